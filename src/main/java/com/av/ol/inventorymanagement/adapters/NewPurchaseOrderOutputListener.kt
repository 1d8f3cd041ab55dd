/*
 * Callbacks a purchase order screen raises to its host, keyed by supplier id, except that the date
 * change is keyed by a holder data id and onDataChanged takes no id; submission also passes a
 * possibly null supplier name.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder

import java.util.Date

interface NewPurchaseOrderOutputListener {
    fun onChangeDate(holderDataId: Int, date: Date)
    fun onDataChanged()
    fun checkToRemoveDataForSupplierId(supplierId: Int)
    fun clearSupplier(supplierId: Int)
    fun displayDialogForRemoveItem(supplierId: Int, position: Int)
    fun onAddNote(supplierId: Int, note: String?)
    fun onChangeQuantityByInput(supplierId: Int, position: Int, newQuantity: Double, it: NewPurchaseOrderItemHolder)
    fun onSubmit(supplierId: Int, supplierName: String?)
}
