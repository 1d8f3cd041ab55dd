/*
 * Room data access for the pos_item_brands table: id lookups, a count, a full wipe and a listing
 * of rows tied to one location_server_id.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.PosItemBrandMdl
import io.reactivex.Single

@Dao
interface PosItemBrandDao : GenericDao<PosItemBrandMdl> {

    /**
     * Returns the same rows as getAll, only typed as a nullable list.
     */
    @Query("SELECT * FROM pos_item_brands")
    fun loadAllData(): List<PosItemBrandMdl>?

    @Query("SELECT * FROM pos_item_brands WHERE location_server_id == :locationServerId")
    fun loadAllByLocationServerId(locationServerId: Int): List<PosItemBrandMdl>?

    @Query("SELECT * FROM pos_item_brands WHERE id == :id LIMIT 1")
    fun getById(id: Int?): PosItemBrandMdl

    /**
     * With no matching row the Single fails with an error instead of emitting null.
     */
    @Query("SELECT * FROM pos_item_brands WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<PosItemBrandMdl>

    @Query("SELECT * FROM pos_item_brands WHERE id == :id")
    fun loadAllById(id: Int) : List<PosItemBrandMdl>

    @Query("SELECT * FROM pos_item_brands")
    fun getAll(): List<PosItemBrandMdl>

    @Query("SELECT COUNT(id) FROM pos_item_brands")
    fun getRowCount(): Int

    @Query("DELETE FROM pos_item_brands")
    fun deleteAll()

}
