/*
 * Gson-mapped stock-take configuration whose JSON keys are fixed by SerializedName, so renaming
 * properties keeps the wire format; id defaults to 0, every other field to null.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StockTakeConfigModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("active_days") var activeDays: String? = null,
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null,
)
