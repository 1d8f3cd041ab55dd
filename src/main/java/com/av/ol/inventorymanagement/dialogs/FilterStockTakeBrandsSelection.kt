/*
 * Tells the brands list adapter which brand the filter fragment currently has selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener

class FilterStockTakeBrandsSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterBrandsListListener {

    /**
     * Returns "-1" when no brand is selected.
     */
    override fun getSelectedId(): String =
        fragment.selectedBrand?.brandId ?: "-1"

}
