package com.av.ol.inventorymanagement.adapters

/**
 * This is a header of a section of items. After it, all rows with type
 * BasePurchaseOrderDetailMdl(PurchaseOrderDetailRowType.Item) are items
 */
internal class PurchaseOrderItemHeaderMdl: BasePurchaseOrderDetailMdl(PurchaseOrderDetailRowType.ItemHeader)
