/*
 * Room DAO for base_item_brands, built on GenericDao for writes. It reads all rows, the rows for
 * one location_server_id, or one row by id, and offers bulk delete and a count.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.BaseItemBrandMdl

import io.reactivex.Single

@Dao
interface BaseItemBrandDao : GenericDao<BaseItemBrandMdl> {

    @Query("SELECT * FROM base_item_brands")
    fun getAll(): List<BaseItemBrandMdl>

    @Query("SELECT * FROM base_item_brands WHERE id == :id")
    fun loadAllById(id: Int): List<BaseItemBrandMdl>

    /**
     * An unmatched locationServerId gives an empty list, since Room returns an empty list rather
     * than null for list queries even though the type allows null.
     */
    @Query("SELECT * FROM base_item_brands WHERE location_server_id == :locationServerId")
    fun loadAllByLocationServerId(locationServerId: Int): List<BaseItemBrandMdl>?

    @Query("SELECT * FROM base_item_brands")
    fun loadAllData(): List<BaseItemBrandMdl>?

    @Query("SELECT * FROM base_item_brands WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<BaseItemBrandMdl>

    @Query("SELECT * FROM base_item_brands WHERE id == :id LIMIT 1")
    fun getById(id: Int?): BaseItemBrandMdl

    @Query("DELETE FROM base_item_brands")
    fun deleteAll()

    @Query("SELECT COUNT(id) FROM base_item_brands")
    fun getRowCount(): Int
}
