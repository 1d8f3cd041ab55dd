/*
 * Defines callbacks for the ordered-item rows of the acceptance procedure. Implementers are told
 * about filter, status, quantity, delivery date and comment events, and get confirm, reset and
 * scroll requests by row position. They also supply the selected category, storage type and brand
 * filters, each of which may be null, along with a filter data type code.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.StringRes
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter

interface PurchaseOrderAcceptanceProcedureOrderedItemsListener {
    fun onFilterChanged()
    fun onCopyToClipboard(value: String)
    fun onStatusChanged()
    fun onQuantityChange(purchaseOrderItem: PurchaseOrderItem)
    fun onDeliverAtChange()
    fun onConfirmClicked(position: Int)
    fun onResetClicked(position: Int)
    fun scrollToPosition(position: Int)
    fun onCommentClick(purchaseOrderItem: PurchaseOrderItem)
    fun pickDiscrepancyReason(purchaseOrderItem: PurchaseOrderItem)
    fun getSelectedCategory(): CategoryFilter?
    fun getSelectedStorageType(): StorageTypeFilter?
    fun getSelectedBrand(): BrandFilter?
    fun getFilterDataType(): Int
    fun displayError(@StringRes textId: Int)
}
