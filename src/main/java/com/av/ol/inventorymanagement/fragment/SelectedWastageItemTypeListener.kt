/*
 * Gives the filter list the key of the fragment's selected wastage item type, or null if none is
 * selected.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.adapters.FilterWastageItemTypesListListener

class SelectedWastageItemTypeListener(
    private val fragment: NewOrEditWasteEventFragment
) : FilterWastageItemTypesListListener {

    override val selectedKey get() = fragment.selectedWastageItemType?.key
}
