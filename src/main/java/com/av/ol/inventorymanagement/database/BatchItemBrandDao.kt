/*
 * Room DAO for batch_item_brands, built on GenericDao for writes. It reads all rows, the rows for
 * one location_server_id, or one row by id, and offers bulk delete and a count.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.BatchItemBrandMdl

import io.reactivex.Single

@Dao
interface BatchItemBrandDao : GenericDao<BatchItemBrandMdl> {

    @Query("SELECT * FROM batch_item_brands")
    fun getAll(): List<BatchItemBrandMdl>

    @Query("SELECT * FROM batch_item_brands WHERE id == :id")
    fun loadAllById(id: Int): List<BatchItemBrandMdl>

    @Query("SELECT * FROM batch_item_brands WHERE location_server_id == :locationServerId")
    fun loadAllByLocationServerId(locationServerId: Int): List<BatchItemBrandMdl>?

    @Query("SELECT * FROM batch_item_brands")
    fun loadAllData(): List<BatchItemBrandMdl>?

    @Query("SELECT * FROM batch_item_brands WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<BatchItemBrandMdl>

    /**
     * getById runs the query on the calling thread, so it must run off the main thread.
     * getByIdAsync instead returns a Single that defers the query until it is subscribed.
     */
    @Query("SELECT * FROM batch_item_brands WHERE id == :id LIMIT 1")
    fun getById(id: Int?): BatchItemBrandMdl

    @Query("DELETE FROM batch_item_brands")
    fun deleteAll()

    @Query("SELECT COUNT(id) FROM batch_item_brands")
    fun getRowCount(): Int
}
