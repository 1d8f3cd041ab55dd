/*
 * Gives the configuration type list the key of the type currently selected in the filter fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterStockTakeConfigTypeListListener

class FilterStockTakeConfigTypeSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterStockTakeConfigTypeListListener {

    /**
     * Returns null when nothing is selected.
     */
    override fun getSelectedId(): String? =
        fragment.selectedConfigType?.key

}
