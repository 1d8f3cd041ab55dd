/*
 * Room data access for the suppliers table, adding an id lookup, a name-sorted list, a row count
 * and a full wipe to the inherited insert, update and delete calls.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import io.reactivex.Single

@Dao
interface SupplierDao : GenericDao<SupplierMdl> {

    @Query("SELECT * FROM suppliers WHERE id == :id LIMIT 1")
    fun getById(id: Int?): SupplierMdl

    @Query("SELECT * FROM suppliers WHERE id == :id")
    fun loadAllById(id: Int): List<SupplierMdl>

    @Query("SELECT * FROM suppliers")
    fun getAll(): List<SupplierMdl>

    /**
     * Names sort ignoring letter case.
     */
    @Query("SELECT * FROM suppliers ORDER BY name COLLATE NOCASE")
    fun loadAllSortedByName(): Single<List<SupplierMdl>>

    @Query("SELECT COUNT(id) FROM suppliers")
    fun getRowCount(): Int

    @Query("DELETE FROM suppliers")
    fun deleteAll()
}
