/*
 * Holds one inventory item's stock, cost, unit-of-measure and timestamp fields, each mapped by
 * Gson from the snake_case JSON key named in its SerializedName annotation.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is a nullable var, so a key absent from the JSON stays null, and callers must
 * null-check before using values such as onHand or averageCost. Unlike the rest, defaultUom and
 * deletedAt have no default, so Kotlin callers must pass them, even if only as null. How
 * createdAt, updatedAt and deletedAt are parsed depends on the date format of the Gson instance
 * used.
 */
data class NewInternalTransferItemHolder (
        @SerializedName("account_id")
        var accountId: Int? = null,
        @SerializedName("average_cost")
        var averageCost: Double? = null,
        @SerializedName("barcode")
        var barcode: String? = null,
        @SerializedName("cooking_quantity")
        var cookingQuantity: Double? = null,
        @SerializedName("cooking_uom")
        var cookingUom: String? = null,
        @SerializedName("created_at")
        var createdAt: Date? = null,
        @SerializedName("default_uom")
        var defaultUom: String?,
        @SerializedName("deleted_at")
        var deletedAt: Date?,
        @SerializedName("enabled")
        var enabled: Boolean? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("in_transit")
        var in_transit : Int? =null,
        @SerializedName("is_batch")
        var isBatch: Boolean? = null,
        @SerializedName("item_category_id")
        var itemCategoryId: Int? = null,
        @SerializedName("location_id")
        var locationId: Int? = null,
        @SerializedName("min_on_hand")
        var minOnHand: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("on_hand")
        var onHand: Double? = null,
        @SerializedName("plu")
        var plu: String? = null,
        @SerializedName("prep_note")
        var prepNote: String? = null,
        @SerializedName("procedure")
        var procedure: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("uom")
        var uom: String? = null,
        @SerializedName("updated_at")
        var updatedAt: Date? = null,
        @SerializedName("vertical_id")
        var verticalId: String? = null,
        @SerializedName("warning_level")
        var warningLevel: Int? = null
)
