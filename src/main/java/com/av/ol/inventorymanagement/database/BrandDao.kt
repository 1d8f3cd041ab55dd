/*
 * Room data access for the brands table, adding id lookups, a name-sorted list, a row count and a
 * full wipe to the inherited insert, update and delete calls.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.BrandMdl
import io.reactivex.Single

@Dao
interface BrandDao : GenericDao<BrandMdl> {

    /**
     * A null id matches no row, because SQL equality with NULL is never true, so this returns
     * null.
     */
    @Query("SELECT * FROM brands WHERE id == :id LIMIT 1")
    fun getById(id: Int?): BrandMdl?

    @Query("SELECT * FROM brands WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<BrandMdl>

    @Query("SELECT * FROM brands WHERE id == :id")
    fun loadAllById(id: Int): List<BrandMdl>

    @Query("SELECT * FROM brands")
    fun getAll(): List<BrandMdl>

    @Query("SELECT * FROM brands ORDER BY name COLLATE NOCASE")
    fun loadAllSortedByName(): Single<List<BrandMdl>>

    @Query("SELECT COUNT(id) FROM brands")
    fun getRowCount(): Int

    @Query("DELETE FROM brands")
    fun deleteAll()

}
