/*
 * Gson model of one stock-take procedure record, mapping the snake_case JSON keys to properties.
 * Every field except id is nullable, so keys missing from the JSON stay null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All parameters have defaults, so the class also has a no-argument constructor, and an absent id
 * becomes 0 rather than null.
 */
data class StockTakeProcedureResponse(
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("approver_id")
    var approverId: Int? = null,
    @SerializedName("created_at")
    var createdAt: Date? = null,
    @SerializedName("creator_id")
    var creatorId: Int? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("stock_take_config_id")
    var stockTakeConfigId: Int? = null,
    @SerializedName("total_stock_value")
    var totalStockValue: Double? = null,
    @SerializedName("total_stock_diff_value")
    var totalStockDiffValue: Double? = null,
    @SerializedName("updated_at")
    var updatedAt: Date? = null,
)
