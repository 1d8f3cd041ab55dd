/*
 * Defines callbacks for ordered-item rows: they report filter changes and copy requests, and ask
 * for the nullable selected filters and an integer header title.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter

interface PurchaseOrderOrderedItemsListener {
    fun onFilterChanged()
    fun onCopyToClipboard(value: String)
    fun getSelectedCategory(): CategoryFilter?
    fun getSelectedStorageType(): StorageTypeFilter?
    fun getSelectedBrand(): BrandFilter?
    fun getHeaderTitle(): Int
}
