/*
 * Holds one purchase order line mapped from JSON by Gson through the SerializedName keys, with
 * amounts and prices kept both plainly and in uoo form. The type checks read purchasableType, and
 * receivedAmountInUoo falls back from the real to the ordered uoo amount.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field has a default, so Kotlin code can build one from any subset of fields: id defaults
 * to 0, accepted to false, and all the rest to null.
 */
data class PurchaseOrderItemModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("purchasable_id") val purchasableId: Int? = null,
    @SerializedName("purchase_order_id") val purchaseOrderId: Int? = null,
    @SerializedName("ordered_amount") val orderedAmount: Double? = null,
    @SerializedName("real_amount") val realAmount: Double? = null,
    @SerializedName("accepted") val accepted: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("purchasable_type") val purchasableType: String? = null,
    @SerializedName("ordered_uom_price") val orderedUomPrice: Double? = null,
    @SerializedName("ordered_base_item_id") val orderedBaseItemId: Int? = null,
    @SerializedName("ordered_uom") val orderedUom: String? = null,
    @SerializedName("ordered_uoo") val orderedUoo: String? = null,
    @SerializedName("ordered_amount_in_uoo") val orderedAmountInUoo: Double? = null,
    @SerializedName("real_amount_in_uoo") val realAmountInUoo: Double? = null,
    @SerializedName("ordered_uoo_price") val orderedUooPrice: Double? = null
) {
    /**
     * Matches purchasableType exactly and case-sensitively, so null or any other value gives false
     * here and in isBaseItem.
     */
    val isItem: Boolean
        get() = "Item" == purchasableType

    val isBaseItem: Boolean
        get() = "BaseItem" == purchasableType

    /**
     * Uses realAmountInUoo, then orderedAmountInUoo, then 0.0 when both are null; e.g. realAmountInUoo null and
     * orderedAmountInUoo 5.0 gives 5.0.
     */
    fun receivedAmountInUoo(): Double = realAmountInUoo ?: orderedAmountInUoo ?: 0.0
}
