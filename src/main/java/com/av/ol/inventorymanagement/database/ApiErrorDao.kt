/*
 * Room DAO for api_errors, built on GenericDao for writes, that counts rows and deletes them all,
 * by an id list, or oldest first by created_at.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.ApiErrorMdl

@Dao
interface ApiErrorDao : GenericDao<ApiErrorMdl> {

    @Query("SELECT * FROM api_errors")
    fun getAll(): List<ApiErrorMdl>

    @Query("SELECT * FROM api_errors WHERE id == :id")
    fun loadAllById(id: Int): List<ApiErrorMdl>

    @Query("DELETE FROM api_errors")
    fun deleteAll()

    @Query("DELETE FROM api_errors WHERE id in (:ids)")
    fun deleteDataForIds(ids: IntArray)

    @Query("DELETE FROM api_errors WHERE id IN (SELECT id FROM api_errors ORDER BY created_at ASC LIMIT :count)")
    fun deleteOldDataForIds(count: Int)

    /**
     * Returns the count lowest ids: count 3 over ids 4, 9, 12 and 20 gives 4, 9 and 12, and an
     * empty table gives an empty array.
     */
    @Query("SELECT id FROM api_errors ORDER BY id ASC LIMIT :count")
    fun getOldDataAsIds(count: Int): Array<Int>

    @Query("SELECT COUNT(id) FROM api_errors")
    fun getRowCount(): Int
}
