package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterStockTakeConfigTypeListListener

class FilterStockTakeConfigTypeSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterStockTakeConfigTypeListListener {

    /**
     * Null when no config type is selected; no placeholder id.
     */
    override val selectedId: String?
        get() = fragment.selectedConfigType?.key

}
