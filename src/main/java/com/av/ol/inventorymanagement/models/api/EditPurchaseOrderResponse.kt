/*
 * Gson-mapped response from editing a purchase order: the order itself plus its line items.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditPurchaseOrderResponse(

        @SerializedName("purchase_order")
        val purchaseOrder: GetPurchaseOrderResponse,

        @SerializedName("items")
        val items: List<NewPurchaseOrderItemHolder>
)
