/*
 * Room DAO for api_buffer_requests, built on GenericDao for writes, that reads and trims the table
 * as a queue in ascending id order. getFirstInBuffer yields null once the table is empty.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl

@Dao
interface ApiBufferRequestDao : GenericDao<ApiBufferRequestMdl> {

    @Query("SELECT * FROM api_buffer_requests")
    fun getAll(): List<ApiBufferRequestMdl>

    @Query("SELECT * FROM api_buffer_requests WHERE id == :id")
    fun loadAllById(id: Int): List<ApiBufferRequestMdl>

    @Query("DELETE FROM api_buffer_requests")
    fun deleteAll()

    @Query("DELETE FROM api_buffer_requests WHERE account_id == :accountId AND user_id == :userId")
    fun deleteDataForAccountIdAndUserId(accountId: Int, userId: Int)

    @Query("DELETE FROM api_buffer_requests WHERE id IN (:ids)")
    fun deleteDataForIds(ids: IntArray)

    /**
     * This trims by created_at, while getOldDataAsIds and getFirstInBuffer order by id, so the
     * removed rows match theirs only when both orders agree. A negative count means no limit in
     * SQLite.
     */
    @Query("DELETE FROM api_buffer_requests WHERE id IN (SELECT id FROM api_buffer_requests ORDER BY created_at ASC LIMIT :count)")
    fun deleteOldDataForIds(count: Int)

    @Query("SELECT id FROM api_buffer_requests ORDER BY id ASC LIMIT :count")
    fun getOldDataAsIds(count: Int): IntArray

    @Query("SELECT COUNT(id) FROM api_buffer_requests")
    fun getRowCount(): Int

    @Query("SELECT * FROM api_buffer_requests ORDER BY id ASC LIMIT 1")
    fun getFirstInBuffer(): ApiBufferRequestMdl?
}
