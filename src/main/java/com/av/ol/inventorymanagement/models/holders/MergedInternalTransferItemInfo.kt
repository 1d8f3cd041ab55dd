/*
 * Pairs a purchase order item with a new internal transfer item and its delegates.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem

data class MergedInternalTransferItemInfo(
    val purchaseOrderItem: PurchaseOrderItem,
    val newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates
)
