/*
 * Gives the brand list adapter the fragment's selected brand id, or "-1" when no brand is
 * selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener

class FilterPreparationSheetPreparedItemsBottomFragmentBrandListener(
    private val fragment: FilterPreparationSheetPreparedItemsBottomFragment
): FilterBrandsListListener {
    override fun getSelectedId(): String {
        return fragment.selectedBrand?.brandId ?: "-1"
    }
}
