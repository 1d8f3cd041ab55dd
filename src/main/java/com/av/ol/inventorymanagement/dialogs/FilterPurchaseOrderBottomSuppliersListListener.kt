/*
 * Tells the suppliers list which supplier id the fragment has selected, falling back to -1 when
 * selectedSupplier is null.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterSuppliersListListener

class FilterPurchaseOrderBottomSuppliersListListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    FilterSuppliersListListener {

    override fun getSelectedId(): Int {
        return fragment.selectedSupplier?.supplierId ?: -1
    }
}
