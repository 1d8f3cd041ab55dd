/*
 * Pairs a position with a StockTakeValueHolder as a detail model, passing 2 to
 * BaseStockTakeDetailMdl.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.StockTakeValueHolder

data class StockTakeOrderItemMdl(
        val position: Int,
        val stockTakeValueHolder: StockTakeValueHolder) : BaseStockTakeDetailMdl(2)
