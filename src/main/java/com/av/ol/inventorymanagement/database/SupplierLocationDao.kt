/*
 * Room data access for supplier_locations, with rows filtered by location_server_id, id lookups in
 * blocking and Single form, a count and a full wipe.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.SupplierLocationMdl
import io.reactivex.Single

@Dao
interface SupplierLocationDao : GenericDao<SupplierLocationMdl> {

    /**
     * Matches rows of one location only, and a location with no rows gives an empty list.
     */
    @Query("SELECT * FROM supplier_locations WHERE location_server_id == :locationServerId")
    fun loadAllByLocationServerId(locationServerId: Int): List<SupplierLocationMdl>?

    @Query("SELECT * FROM supplier_locations WHERE id == :id LIMIT 1")
    fun getById(id: Int?): SupplierLocationMdl

    @Query("SELECT * FROM supplier_locations WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<SupplierLocationMdl>

    @Query("SELECT * FROM supplier_locations WHERE id == :id")
    fun loadAllById(id: Int): List<SupplierLocationMdl>

    /**
     * Same query as getAll, differing only in its nullable list type.
     */
    @Query("SELECT * FROM supplier_locations")
    fun loadAllData(): List<SupplierLocationMdl>?

    @Query("SELECT * FROM supplier_locations")
    fun getAll(): List<SupplierLocationMdl>

    @Query("SELECT COUNT(id) FROM supplier_locations")
    fun getRowCount(): Int

    @Query("DELETE FROM supplier_locations")
    fun deleteAll()

}
