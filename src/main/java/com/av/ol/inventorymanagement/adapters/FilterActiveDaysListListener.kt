/*
 * Supplies the currently selected filter id, or null, for checkbox state.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterActiveDaysListListener {
    fun getSelectedId(): String?
}
