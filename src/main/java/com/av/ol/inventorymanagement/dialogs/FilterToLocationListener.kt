/*
 * Gives the locations list the fragment's selected destination location ID, or -1 when no
 * destination location is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

/**
 * Listener for locations list
 */
class FilterToLocationListener(private val fragment: FilterInternalTransferBottomFragment):
    FilterLocationsListListener {
    override fun getSelectedId() = fragment.selectedToLocation?.locationId ?: -1
}
