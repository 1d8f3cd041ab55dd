/*
 * Wraps one purchase order item as a list row of type Item.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem

data class PurchaseOrderItemMdl(val purchaseOrderItem: PurchaseOrderItem):
    BasePurchaseOrderDetailMdl(PurchaseOrderDetailRowType.Item)
