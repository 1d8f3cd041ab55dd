package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

class FilterStockTakeLocationsSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterLocationsListListener {

    /**
     * With no location selected this reports -1 rather than null.
     */
    override val selectedId: Int
        get() = fragment.selectedLocation?.locationId ?: -1

}
