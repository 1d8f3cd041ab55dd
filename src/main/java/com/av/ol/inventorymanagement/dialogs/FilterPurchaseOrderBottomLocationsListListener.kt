/*
 * Tells the locations list which location id the fragment has selected, falling back to -1 when
 * selectedLocation is null.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener

class FilterPurchaseOrderBottomLocationsListListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    FilterLocationsListListener {

    override fun getSelectedId(): Int {
        return fragment.selectedLocation?.locationId ?: -1
    }
}
