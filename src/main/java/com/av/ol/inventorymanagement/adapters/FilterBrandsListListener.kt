/*
 * Supplies the currently selected brand id so the brand adapter can check the matching row.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterBrandsListListener {
    fun getSelectedId(): String?
}
