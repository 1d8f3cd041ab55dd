/*
 * Wraps one purchase order item as an acceptance detail row tagged with the Item type.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem

data class PurchaseOrderAcceptanceItemMdl(
    val purchaseOrderItem: PurchaseOrderItem
) : BasePurchaseOrderAcceptanceDetailMdl(PurchaseOrderAcceptanceDetailRowType.Item)
