/*
 * Per-item price and unit details sent when editing a purchase order. Every field is non-null and
 * pairs the unit price and uom with the uoo price and uoo.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditPurchaseOrderItemDetailItem(
    @SerializedName(value = "price_per_unit")
    val pricePerUnit: Double,
    @SerializedName(value = "price_per_uoo")
    val pricePerUOO: Double,
    @SerializedName(value = "ordered_item_id")
    val orderedItemId: Int,
    @SerializedName(value = "uom")
    val uom: String,
    @SerializedName(value = "uoo")
    val uoo: String
)
