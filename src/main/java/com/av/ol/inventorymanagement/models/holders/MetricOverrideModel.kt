/*
 * Maps the same JSON fields as MetricModel but as a plain class, so Gson fills its properties and
 * it has no data-class equality or copy.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

class MetricOverrideModel {
    /**
     * Stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("from_symbol")
    var fromSymbol: String? = null

    @SerializedName("from_name")
    var fromName: String? = null

    @SerializedName("to_symbol")
    var toSymbol: String? = null

    @SerializedName("to_name")
    var toName: String? = null

    @SerializedName("base_item_vertical_id")
    var baseItemVerticalId: String? = null

    @SerializedName("conversion")
    var conversion: Double? = null

    @SerializedName("account_id")
    var accountId: Int? = null

    @SerializedName("created_at")
    var createdAt: Date? = null

    @SerializedName("updated_at")
    var updatedAt: Date? = null

    /**
     * Stays false when the JSON omits this key.
     */
    @SerializedName("is_override_reverse_conversion")
    var isOverrideReverseConversion: Boolean = false
}
