/*
 * Holds a unit-metric conversion record mapped by Gson from snake_case JSON keys: from and to
 * symbols with names, a conversion factor, an account and timestamps.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these values, such as id 0.
 */
data class MetricModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("from_symbol") var fromSymbol: String? = null,
    @SerializedName("from_name") var fromName: String? = null,
    @SerializedName("to_symbol") var toSymbol: String? = null,
    @SerializedName("to_name") var toName: String? = null,
    @SerializedName("base_item_vertical_id") var baseItemVerticalId: String? = null,
    @SerializedName("conversion") var conversion: Double? = null,
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null,
    @SerializedName("is_override_reverse_conversion") var isOverrideReverseConversion: Boolean = false
)
