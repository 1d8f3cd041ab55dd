/*
 * Callbacks an internal transfer screen raises to its host, keyed by location id so that dates,
 * notes, item quantities, removal and submission are handled per location; only onDataChanged
 * carries no id.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.NewInternalTransferItemResponse

import java.util.Date

interface NewInternalTransferOutputListener {
    fun onChangeDate(locationId: Int, date: Date)
    fun onDataChanged()
    fun checkToRemoveDataForLocationId(locationId: Int)
    fun clearLocation(locationId: Int)
    fun displayDialogForRemoveItem(locationId: Int, position: Int)
    fun onAddNote(locationId: Int, note: String?)
    fun onChangeQuantityByInput(locationId: Int, position: Int, newQuantity: Double, it: NewInternalTransferItemResponse)
    fun onSubmit(locationId: Int)
}
