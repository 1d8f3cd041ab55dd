/*
 * Gives the item category list the id of the category currently selected in the filter fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterStockTakeItemCategoriesListListener

class FilterStockTakeItemCategoriesSelection(
    private val fragment: FilterStockTakeBottomFragment
) : FilterStockTakeItemCategoriesListListener {

    /**
     * Returns null when no category is selected.
     */
    override fun getSelectedId(): String? =
        fragment.selectedItemCategory?.categoryId

}
