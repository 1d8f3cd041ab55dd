/*
 * Pairs a new purchase order item holder with a purchase order item, carried together as one
 * value.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem

data class MergedPurchaseOrderItemInfo(
    val newPurchaseOrderItemHolder:NewPurchaseOrderItemHolder,
    val purchaseOrderItem: PurchaseOrderItem
)
