package com.av.ol.inventorymanagement.adapters

/**
 * Asked on every row bind. Its result is compared with each row's categoryId.
 */
internal interface FilterStockTakeCategoriesListListener {

    /**
     * To get selected category id
     * @return Selected id of [com.av.ol.inventorymanagement.models.holders.NewStockTakeItemCategoryFilter]
     */
    @Suppress("Unused")
    fun getSelectedId(): Int
}
