/*
 * Holds one base item as Gson reads it from or writes it to JSON, with each Kotlin property bound
 * to a snake_case key by its SerializedName annotation. Stock amounts, costs, units, status,
 * timestamps and an optional nested ItemCategory all travel together in one flat object, and every
 * property is a var, so a decoded instance can be changed in place.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.ItemCategory
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * A key missing from the JSON therefore leaves id at 0, isBatch false, enabled true and every
 * nullable field null. As a data class, its equals, hashCode and copy cover all these properties.
 */
data class EditBaseItemMdl(
    @SerializedName(value = "id")
    var id: Int = 0,

    @SerializedName(value = "name")
    var name: String? = null,

    @SerializedName(value = "location_id")
    var locationId: Int? = null,

    @SerializedName(value = "account_id")
    var accountId: Int? = null,

    @SerializedName(value = "vertical_id")
    var verticalId: String? = null,

    @SerializedName(value = "item_id")
    var itemId: String? = null,

    @SerializedName(value = "on_hand")
    var onHand: Double? = null,

    @SerializedName(value = "min_on_hand")
    var minOnHand: Double? = null,

    @SerializedName(value = "warning_level")
    var warningLevel: Int? = null,

    @SerializedName(value = "average_cost")
    var averageCost: Double? = null,

    @SerializedName(value = "item_category_id")
    var itemCategoryId: Int? = null,

    @SerializedName(value = "uom")
    var uom: String? = null,

    @SerializedName(value = "is_batch")
    var isBatch: Boolean = false,

    @SerializedName(value = "enabled")
    var enabled: Boolean = true,

    @SerializedName(value = "procedure")
    var procedure: String? = null,

    @SerializedName(value = "prep_note")
    var prepNote: String? = null,

    @SerializedName(value = "status")
    var status: String? = null,

    @SerializedName(value = "created_at")
    var createdAt: Date? = null,

    @SerializedName(value = "updated_at")
    var updatedAt: Date? = null,

    @SerializedName(value = "plu")
    var plu: String? = null,

    @SerializedName(value = "default_uom")
    var defaultUom: String? = null,

    @SerializedName(value = "deleted_at")
    var deletedAt: Date? = null,

    @SerializedName(value = "cooking_uom")
    var cookingUom: String? = null,

    @SerializedName(value = "cooking_quantity")
    var cookingQuantity: Float? = null,

    @SerializedName(value = "in_transit")
    var inTransit: Double? = null,

    @SerializedName(value = "barcode")
    var barcode: String? = null,

    @SerializedName(value = "is_deactivated")
    var isDeactivated: Boolean? = null,

    @SerializedName(value = "item_category")
    var itemCategory: ItemCategory? = null
)
