/*
 * Data-free model that marks the item-header row in stock-take order details.
 */
package com.av.ol.inventorymanagement.adapters

class StockTakeOrderItemHeaderMdl : BaseStockTakeDetailMdl(StockTakeOrderDetailRowType.ItemHeader)
