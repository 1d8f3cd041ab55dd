/*
 * Gives the locations list the fragment's selected source location ID, or -1 when no source
 * location is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

/**
 * Listener for locations list
 */
class FilterFromLocationListener(private val fragment: FilterInternalTransferBottomFragment):
    FilterLocationsListListener {
    override fun getSelectedId() = fragment.selectedFromLocation?.locationId ?: -1
}
