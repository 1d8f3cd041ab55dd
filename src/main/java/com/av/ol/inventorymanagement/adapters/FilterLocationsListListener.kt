/*
 * Supplies the location id that FilterLocationsListAdapter draws as checked.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterLocationsListListener {
    fun getSelectedId(): Int
}
