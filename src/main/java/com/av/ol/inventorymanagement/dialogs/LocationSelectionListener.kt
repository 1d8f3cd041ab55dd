/*
 * Gives the location filter list the fragment's selected location id, or the integer -1 when none
 * is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

class LocationSelectionListener(
    private val fragment: FilterPreparationSheetBatchItemsBottomFragment
) : FilterLocationsListListener {
    override fun getSelectedId() = fragment.selectedLocation?.locationId ?: -1
}
