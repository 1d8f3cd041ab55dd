/*
 * Room data access for the users table: lookups by id, the full list, a row count and a full wipe
 * beside the inherited writes.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.UserMdl

@Dao
interface UserDao : GenericDao<UserMdl> {

    @Query("SELECT * FROM users WHERE id == :id")
    fun loadAllById(id: Int) : List<UserMdl>

    @Query("SELECT * FROM users")
    fun getAll(): List<UserMdl>

    @Query("SELECT COUNT(id) FROM users")
    fun getRowCount(): Int

    @Query("DELETE FROM users")
    fun deleteAll()

}
