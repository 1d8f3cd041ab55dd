/*
 * Exposes the fragment's selected creator id to the creators list, read anew on each access and
 * falling back to -1 when selectedCreator is null.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterCreatorsListListener

class FilterPurchaseOrderBottomCreatorsListListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    FilterCreatorsListListener {

    override val selectedId: Int get() {
        return fragment.selectedCreator?.creatorId ?: -1
    }
}
