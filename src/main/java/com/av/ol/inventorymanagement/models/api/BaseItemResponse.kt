/*
 * Holds one inventory item as read from JSON, with Gson mapping each annotated field, and travels
 * between Android components as a Parcelable. Client-side flags for highlighting, adhoc selection
 * and the category name sit alongside the server fields. The computed properties turn the counted
 * amount, the base-unit conversion rate, the average cost and the expected count into quantities
 * and money values. Any of these inputs may be null, and each property replaces a null with a
 * fixed default.
 */
package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable
import com.av.ol.common.extensions.tidy
import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary constructor property, including the unannotated client-side ones,
 * so those flags survive being passed through a Parcel.
 */
@Parcelize
data class BaseItemResponse(
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("average_cost") var averageCost: Double? = null,
    @SerializedName("cooking_quantity") var cookingQuantity: Float? = null,
    @SerializedName("cooking_uom") var cookingUom: String? = null,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("default_uom") var defaultUom: String? = null,
    @SerializedName("default_to_base_uom_rate") var defaultToBaseUomRate: Double? = null,
    @SerializedName("deleted_at") var deletedAt: Date? = null,
    @SerializedName("enabled") var enabled: Boolean = true,
    @SerializedName("id") var id: Int = 0,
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
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("is_deactivated") var isDeactivated: Boolean? = null,
    @SerializedName("uom") var uom: String? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null,
    @SerializedName("vertical_id") var verticalId: String? = null,
    @SerializedName("warning_level") var warningLevel: Int? = null,
    @SerializedName("amount_taken") var amountTaken: Double? = null,
    @SerializedName("in_base_uom") var inBaseUom: Double = 0.0,
    @SerializedName("expected_count") var expectedCount: Double? = null,
    @SerializedName("metrics") var metrics: ArrayList<BaseItemMetricsResponse>? = null,

    var disabledAmountTaken: Boolean = false,
    var isHighlightedNotSet: Boolean = false,
    var animateHighlightedNotSet: Boolean = false,

    var itemCategoryName: String? = null,
    var isSelectedForAdhoc: Boolean = false // To identify if this item is selected for adhoc

) : Parcelable {
    // Overwrites any earlier name, and a null argument clears it.
    fun updateItemCategoryName(categoryName: String?) {
        itemCategoryName = categoryName
    }
    // Returns true only when barcode is non-null and CommonStringUtils.isEmpty reports it as not
    // empty.
    fun hasBarcode(): Boolean = barcode != null && !CommonStringUtils.isEmpty(barcode)
    fun hasUom(): Boolean = uom != null && !CommonStringUtils.isEmpty(uom)

    // Base quantity is only derived when both the taken amount and the conversion rate are known
    val calculatedInBaseUom: Double
        get() = if (amountTaken != null && defaultToBaseUomRate != null) amountTaken!! * defaultToBaseUomRate!! else inBaseUom

    // Gives the raw amountTaken with no rate applied: 3.0 gives 3.0, and a null amountTaken with
    // inBaseUom 12.0 gives 12.0.
    val uomValue: Double
        get() = (amountTaken ?: inBaseUom)

    // A missing rate counts as 1 and a missing amount or cost gives 0; amount 2, rate 6, cost 0.5
    // gives 6.0 before tidy.
    val inventoryValue: Double
        get() = ((amountTaken ?: 0.0) * (defaultToBaseUomRate ?: 1.0) * (averageCost ?: 0.0)).tidy()

    val diffValue: Double
        get() {
            // Counted base quantity minus the expected count, valued at cost: (2*6 - 10)*0.5 =
            // 1.0, which is positive when more was counted than expected.
            return ((((amountTaken ?: 0.0) * (defaultToBaseUomRate ?: 1.0)) - (expectedCount ?: 0.0)) * (averageCost ?: 0.0)).tidy()
        }

    // Unlike diffValue, this keeps a null expectedCount as null instead of turning it into 0.
    val expected: Double?
        get() = expectedCount
}
