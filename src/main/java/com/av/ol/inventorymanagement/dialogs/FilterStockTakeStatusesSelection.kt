/*
 * Tells the statuses list the key of the status currently selected in the filter fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterStockTakeStatusesListListener

class FilterStockTakeStatusesSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterStockTakeStatusesListListener {

    /**
     * Exposed as a property that is read fresh on each access; it is null when nothing is
     * selected.
     */
    override val selectedId: String?
        get() = fragment.selectedStatus?.key

}
