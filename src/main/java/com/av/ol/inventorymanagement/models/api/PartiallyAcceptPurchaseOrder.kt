/*
 * Gson model for partially accepting one purchase order item: confirmed quantity, delivery time,
 * comment and discrepancy reason.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

class PartiallyAcceptPurchaseOrder {
    @SerializedName("comment")
    var comment: String? = null

    /**
     * Double, so fractional quantities are allowed.
     */
    @SerializedName("confirmed_count")
    var confirmedCount: Double? = null

    @SerializedName("delivered_at")
    var deliveredAt: String? = null

    @SerializedName("discrepancy_reason")
    var discrepancyReason: String? = null

    @SerializedName("purchase_order_item_id")
    var purchaseOrderItemId: Int? = null

}
