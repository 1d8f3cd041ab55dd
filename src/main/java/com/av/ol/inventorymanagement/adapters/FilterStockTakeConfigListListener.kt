package com.av.ol.inventorymanagement.adapters

/**
 * Asked on every row bind. Its result is compared with each row's uuidInt.
 */
internal interface FilterStockTakeConfigListListener {

    /**
     * To get selected id
     * @return Selected id of [com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter]
     */
    @Suppress("Unused")
    fun getSelectedId(): Int
}
