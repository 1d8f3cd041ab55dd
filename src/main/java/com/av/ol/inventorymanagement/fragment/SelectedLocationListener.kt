/*
 * Tells the location filter list which location is selected, and reports -1 when the fragment has
 * none.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.adapters.FilterWasteEventLocationsListListener

class SelectedLocationListener(
    private val fragment: NewOrEditWasteEventFragment
) : FilterWasteEventLocationsListListener {

    override val selectedId: Int get() {
        return fragment.selectedLocation?.locationId ?: -1
    }

}
