/*
 * Gives the brand filter list the fragment's selected brand id, or "-1" when no brand is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener

class BrandSelectionListener(
    private val fragment: FilterPreparationSheetBatchItemsBottomFragment
) : FilterBrandsListListener {
    override fun getSelectedId() = fragment.selectedBrand?.brandId ?: "-1"
}
