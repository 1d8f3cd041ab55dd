/*
 * Answers the category-list listener with the fragment's selected category id, read on every call
 * so a later selection is seen.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.adapters.FilterStockTakeCategoriesListListener

internal class NewStockTakeProcedureFragmentItemCategory(private val fragment: NewStockTakeProcedureFragment) :
    FilterStockTakeCategoriesListListener {
    /**
     * Returns -1 when no category is selected.
     */
    override fun getSelectedId(): Int {
        return fragment.selectedCategory?.categoryId ?: -1
    }
}
