/*
 * Tells the locations list which location the filter fragment currently has selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

class FilterStockTakeLocationsSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterLocationsListListener {

    /**
     * Returns -1 when no location is selected.
     */
    override fun getSelectedId(): Int =
        fragment.selectedLocation?.locationId ?: -1

}
