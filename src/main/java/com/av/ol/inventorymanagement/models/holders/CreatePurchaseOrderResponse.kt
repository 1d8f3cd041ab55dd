/*
 * Gson fills purchaseOrder from the purchase_order JSON field and leaves it null if that field is
 * absent.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class CreatePurchaseOrderResponse (
    @field:SerializedName("purchase_order")
    var purchaseOrder: PurchaseOrderModel? = null
)
