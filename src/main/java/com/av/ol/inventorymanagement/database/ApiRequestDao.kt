/*
 * Room DAO for api_requests, built on GenericDao for writes, that counts rows and deletes them
 * all, by an id list, or oldest first by created_at.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.ApiRequestMdl

@Dao
interface ApiRequestDao : GenericDao<ApiRequestMdl> {

    @Query("SELECT * FROM api_requests")
    fun getAll(): List<ApiRequestMdl>

    @Query("SELECT * FROM api_requests WHERE id == :id")
    fun loadAllById(id: Int): List<ApiRequestMdl>

    @Query("DELETE FROM api_requests")
    fun deleteAll()

    /**
     * Deleting ids 2 and 5 removes only those two rows, and an empty ids array leaves every row in
     * place, since IN () matches nothing.
     */
    @Query("DELETE FROM api_requests WHERE id in (:ids)")
    fun deleteDataForIds(ids: IntArray)

    @Query("DELETE FROM api_requests WHERE id IN (SELECT id FROM api_requests ORDER BY created_at ASC LIMIT :count)")
    fun deleteOldDataForIds(count: Int)

    @Query("SELECT id FROM api_requests ORDER BY id ASC LIMIT :count")
    fun getOldDataAsIds(count: Int): IntArray

    @Query("SELECT COUNT(id) FROM api_requests")
    fun getRowCount(): Int
}
