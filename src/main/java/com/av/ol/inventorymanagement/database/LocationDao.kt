/*
 * Room data access for the locations table, adding id lookups, a name-sorted list, a row count and
 * a full wipe to the inherited insert, update and delete calls.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.LocationMdl
import io.reactivex.Single

@Dao
interface LocationDao : GenericDao<LocationMdl> {

    @Query("SELECT * FROM locations WHERE id == :id LIMIT 1")
    fun getById(id: Int?): LocationMdl

    @Query("SELECT * FROM locations WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<LocationMdl>

    @Query("SELECT * FROM locations WHERE id == :id")
    fun loadAllById(id: Int): List<LocationMdl>

    @Query("SELECT * FROM locations")
    fun getAll(): List<LocationMdl>

    /**
     * COLLATE NOCASE orders names without regard to letter case, so "alpha" sorts before "Beta".
     */
    @Query("SELECT * FROM locations ORDER BY name COLLATE NOCASE")
    fun loadAllSortedByName(): Single<List<LocationMdl>>

    @Query("SELECT COUNT(id) FROM locations")
    fun getRowCount(): Int

    @Query("DELETE FROM locations")
    fun deleteAll()
}
