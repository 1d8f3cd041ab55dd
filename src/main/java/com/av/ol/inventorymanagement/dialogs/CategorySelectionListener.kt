/*
 * Gives the category filter list the fragment's selected category id, or "-1" when no category is
 * selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener

class CategorySelectionListener(
    private val fragment: FilterPreparationSheetBatchItemsBottomFragment
) : FilterCategoriesListListener {
    override fun getSelectedId() = fragment.selectedCategory?.categoryId ?: "-1"
}
