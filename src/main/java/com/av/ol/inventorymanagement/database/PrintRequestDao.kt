/*
 * Room data access for print_requests, read as a buffer in ascending id order. Rows track quantity
 * and printed_quantity, so callers can fetch the next request not fully printed, record progress
 * and trim old rows by count, id or creation time.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl

@Dao
interface PrintRequestDao : GenericDao<PrintRequestMdl> {

    @Query("SELECT * FROM print_requests ORDER BY id ASC LIMIT 1")
    fun getFirstInBuffer(): PrintRequestMdl?

    @Query("SELECT * FROM print_requests WHERE printed_quantity < quantity ORDER BY id ASC LIMIT 1")
    fun getFirstInBufferBelowTotalPrintedQuantity(): PrintRequestMdl?

    @Query("SELECT * FROM print_requests WHERE id == :id")
    fun loadAllById(id: Int) : List<PrintRequestMdl>

    @Query("SELECT * FROM print_requests")
    fun getAll(): List<PrintRequestMdl>

    @Query("SELECT id FROM print_requests ORDER BY id ASC LIMIT :count")
    fun getOldDataAsIds(count: Int): IntArray

    @Query("SELECT COUNT(id) FROM print_requests")
    fun getRowCount(): Int

    /**
     * Writes the given value rather than adding to it: to go from 2 to 3 printed, the caller
     * passes 3.
     */
    @Query("UPDATE print_requests SET printed_quantity = :newPrintedQuantity WHERE id = :id")
    fun increasePrintedQuantityForPrintRequest(id: Int , newPrintedQuantity: Int)

    @Query("DELETE FROM print_requests WHERE id == :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM print_requests")
    fun deleteAll()

    @Query("DELETE FROM print_requests WHERE type == :type")
    fun deleteByType(type: Int)

    /**
     * Deletes the count rows with the earliest created_at, so 3 out of 10 leaves 7, and a count
     * above the row count removes all.
     */
    @Query("DELETE FROM print_requests WHERE id IN (SELECT id FROM print_requests ORDER BY created_at ASC LIMIT :count)")
    fun deleteOldDataForIds(count: Int)

    @Query("DELETE FROM print_requests WHERE id IN (:ids)")
    fun deleteDataForIds(ids: IntArray)

    @Query("DELETE FROM print_requests WHERE created_at < :time")
    fun deleteOldDataForCreatedAt(time: Long)

}
