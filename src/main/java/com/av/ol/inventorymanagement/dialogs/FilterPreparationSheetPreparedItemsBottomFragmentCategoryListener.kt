/*
 * Gives the category list adapter the fragment's selected category id, falling back to "-1" when
 * no category is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener

class FilterPreparationSheetPreparedItemsBottomFragmentCategoryListener(
    private val fragment: FilterPreparationSheetPreparedItemsBottomFragment
): FilterCategoriesListListener {
    override fun getSelectedId(): String {
        return fragment.selectedCategory?.categoryId ?: "-1"
    }
}
