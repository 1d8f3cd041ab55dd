/*
 * Holds one inventory item record as mutable nullable properties, each tied to a snake_case JSON
 * key through Gson's SerializedName, with a nested ItemCategory object next to its plain id. The
 * only behaviour is an in-place cleanup of the name.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Equality, hashCode and copy cover every constructor property, including the var ones. Changing
 * any field after the object is put in a hash-based collection changes its hash.
 */
data class BaseItemHolder(

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("average_cost")
    var averageCost: Double? = null,

    @SerializedName("cooking_quantity")
    var cookingQuantity: Float? = null,

    @SerializedName("cooking_uom")
    var cookingUom: String? = null,

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("default_uom")
    var defaultUom: String? = null,

    @SerializedName("deleted_at")
    var deletedAt: Date? = null,

    @SerializedName("enabled")
    var enabled: Boolean = true,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("in_transit")
    var inTransit: Int? = null,

    @SerializedName("is_batch")
    var isBatch: Boolean = false,

    @SerializedName("item_category")
    var itemCategory: ItemCategory? = null,

    @SerializedName("item_category_id")
    var itemCategoryId: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("min_on_hand")
    var minOnHand: Double? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("is_deactivated")
    var isDeactivated: Boolean? = null,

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
) {
    // Changes name in place. " Flour " becomes "Flour", a null name stays null, and an all-blank
    // name becomes an empty string rather than null.
    fun trimName() {
        name = name?.trim()
    }
}
