/*
 * Room DAO for app_messages, built on GenericDao for writes, that counts rows and deletes them
 * all, by an id list, or oldest first by created_at.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.AppMessageMdl

@Dao
interface AppMessageDao : GenericDao<AppMessageMdl> {

    @Query("SELECT * FROM app_messages")
    fun getAll(): List<AppMessageMdl>

    @Query("SELECT * FROM app_messages WHERE id == :id")
    fun loadAllById(id: Int): List<AppMessageMdl>

    @Query("DELETE FROM app_messages")
    fun deleteAll()

    @Query("DELETE FROM app_messages WHERE id in (:ids)")
    fun deleteDataForIds(ids: IntArray)

    @Query("DELETE FROM app_messages WHERE id IN (SELECT id FROM app_messages ORDER BY created_at ASC LIMIT :count)")
    fun deleteOldDataForIds(count: Int)

    /**
     * Unlike deleteOldDataForIds, this orders by id rather than created_at, and the ids come back
     * as boxed Int values in ascending order.
     */
    @Query("SELECT id FROM app_messages ORDER BY id ASC LIMIT :count")
    fun getOldDataAsIds(count: Int): Array<Int>

    @Query("SELECT COUNT(id) FROM app_messages")
    fun getRowCount(): Int
}
