package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterCreatorsListListener

class FilterPurchaseOrderBottomCreatorsListListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    FilterCreatorsListListener {

    override fun getSelectedId(): Int {
        // -1 means no creator selected, when selectedCreator is null.
        return fragment.selectedCreator?.creatorId ?: -1
    }
}
