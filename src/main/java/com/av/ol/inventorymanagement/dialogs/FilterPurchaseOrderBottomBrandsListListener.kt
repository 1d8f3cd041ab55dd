/*
 * Tells the brands list which brand id the fragment has selected, falling back to the string "-1"
 * when selectedBrand is null.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener

class FilterPurchaseOrderBottomBrandsListListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    FilterBrandsListListener {

    override fun getSelectedId(): String {
        return fragment.selectedBrand?.brandId ?: "-1"
    }
}
