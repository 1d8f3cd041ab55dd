/*
 * Gives the brands list the fragment's selected brand ID, or the string "-1" when no brand is
 * selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener

/**
 * Listener for brands list
 */
class FilterBrandSelectionListener(private val fragment: FilterInternalTransferBottomFragment): FilterBrandsListListener {
    override fun getSelectedId() = fragment.selectedBrand?.brandId ?: "-1"
}
