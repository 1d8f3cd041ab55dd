/*
 * Room data access for the user_roles table: lookups by id, the full list, a row count and a full
 * wipe beside the inherited writes.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.UserRoleMdl

@Dao
interface UserRoleDao : GenericDao<UserRoleMdl> {
    @Query("SELECT * FROM user_roles WHERE id == :id")
    fun loadAllById(id: Int) : List<UserRoleMdl>

    @Query("SELECT * FROM user_roles")
    fun getAll(): List<UserRoleMdl>

    @Query("SELECT COUNT(id) FROM user_roles")
    fun getRowCount(): Int

    @Query("DELETE FROM user_roles")
    fun deleteAll()
}
