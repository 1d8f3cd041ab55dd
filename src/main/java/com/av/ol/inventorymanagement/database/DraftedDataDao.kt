/*
 * Room data access for the drafted_data table, where rows are grouped by a section_type string and
 * carry an updated_at time. Callers can read, count or clear one section, look rows up by id, and
 * purge rows last updated before a cut-off.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import io.reactivex.Single

@Dao
interface DraftedDataDao : GenericDao<DraftedDataMdl> {

    @Query("SELECT * FROM drafted_data")
    fun loadAllData(): List<DraftedDataMdl>?

    @Query("SELECT * FROM drafted_data WHERE section_type == :sectionType")
    fun getBySectionType(sectionType: String): List<DraftedDataMdl>

    /**
     * Counts only rows of the given section, so a section with no rows gives 0.
     */
    @Query("SELECT COUNT(id) FROM drafted_data WHERE section_type == :sectionType")
    fun getCountBySectionType(sectionType: String): Int

    @Query("SELECT * FROM drafted_data WHERE section_type == :sectionType")
    fun getBySectionTypeAsync(sectionType: String): Single<List<DraftedDataMdl>>

    @Query("DELETE FROM drafted_data WHERE section_type == :sectionType")
    fun deleteForSectionType(sectionType: String)

    @Query("SELECT * FROM drafted_data WHERE id == :id LIMIT 1")
    fun getById(id: Int?): DraftedDataMdl?

    @Query("SELECT * FROM drafted_data WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<DraftedDataMdl>

    @Query("SELECT * FROM drafted_data WHERE id == :id")
    fun loadAllById(id: Int): List<DraftedDataMdl>

    @Query("SELECT * FROM drafted_data")
    fun getAll(): List<DraftedDataMdl>

    @Query("SELECT COUNT(id) FROM drafted_data")
    fun getRowCount(): Int

    @Query("DELETE FROM drafted_data")
    fun deleteAll()

    /**
     * Removes rows whose updated_at is strictly less than the cut-off, so a row updated exactly at
     * lastUpdatedTime is kept; the argument must use the same time unit as the stored updated_at
     * values.
     */
    @Query("DELETE FROM drafted_data WHERE updated_at < :lastUpdatedTime")
    fun deleteOldDraftedData(lastUpdatedTime: Long)

}
