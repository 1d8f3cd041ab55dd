/*
 * Gives the supplier id that the suppliers adapter shows as checked.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterSuppliersListListener {
    fun getSelectedId(): Int
}
