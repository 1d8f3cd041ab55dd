/*
 * Gives the location list adapter the fragment's selected location id, or -1 when no location is
 * selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

class FilterPreparationSheetPreparedItemsBottomFragmentLocationListener(
    private val fragment: FilterPreparationSheetPreparedItemsBottomFragment
): FilterLocationsListListener {
    override fun getSelectedId(): Int {
        return fragment.selectedLocation?.locationId ?: -1
    }
}
