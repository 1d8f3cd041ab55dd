/*
 * Maps one inventory item to snake_case JSON keys through Gson's SerializedName, covering stock
 * figures, units, timestamps, its category and its brands. The helper methods only read the
 * mutable properties: they check whether the barcode, category name, item id and brands are
 * present, and build display text from the brand names.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor; enabled starts as
 * true and isBatch as false.
 */
data class OrderedBaseItem(
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("average_cost") var averageCost: Double? = null,
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("cooking_quantity") var cookingQuantity: Float? = null,
    @SerializedName("cooking_uom") var cookingUom: String? = null,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("default_uom") var defaultUom: String? = null,
    @SerializedName("deleted_at") var deletedAt: Date? = null,
    @SerializedName("enabled") var enabled: Boolean = true,
    @SerializedName("in_transit") var inTransit: Double? = null,
    @SerializedName("is_batch") var isBatch: Boolean = false,
    @SerializedName("item_category_id") var itemCategoryId: Int? = null,
    @SerializedName("item_id") var itemId: String? = null,
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("min_on_hand") var minOnHand: Double? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("on_hand") var onHand: Double? = null,
    @SerializedName("plu") var plu: String? = null,
    @SerializedName("prep_note") var prepNote: String? = null,
    @SerializedName("procedure") var procedure: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("storage_type") var storageType: String? = null,
    @SerializedName("uom") var uom: String? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null,
    @SerializedName("vertical_id") var verticalId: String? = null,
    @SerializedName("warning_level") var warningLevel: Double? = null,
    @SerializedName("availability_uoo") var availabilityUoo: String? = null,
    @SerializedName("availability_in_uoo") var availabilityInUoo: Double? = null,
    @SerializedName("brands") var brands: ArrayList<GetPurchaseOrderItemBrand>? = null,
    @SerializedName("item_category") var itemCategory: GetPurchaseOrderItemCategory? = null
) {

    // Helper functions

    fun isSameBarcode(text: String): Boolean {
        // The comparison ignores case, so a barcode "abc12" matches the text "ABC12"; a null
        // barcode falls through to false.
        this.barcode?.let {
            return it.equals(text, true)
        }

        return false
    }

    fun hasBarcode(): Boolean {
        return !CommonStringUtils.isEmpty(barcode)
    }

    fun hasCategoryName(): Boolean {
        // The safe call hands null to the check when itemCategory is missing.
        return !CommonStringUtils.isEmpty(itemCategory?.name)
    }

    fun hasItemId(): Boolean {
        return !CommonStringUtils.isEmpty(itemId)
    }

    fun hasBrands(): Boolean {
        // A null list and an empty list both give false through the == true comparison.
        return brands?.isNotEmpty() == true
    }

    fun getBrandsAsText(): String? {
        return when (hasBrands()) {
            // Names are joined with ", ", so brands A and B give "A, B"; joinToString writes a
            // null name as "null".
            true -> brands?.map { it?.name }?.joinToString(", ")
            // With no brands the result is null rather than an empty string.
            false -> null
        }
    }
}
