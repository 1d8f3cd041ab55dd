/*
 * Holds one stock-take procedure record as read from or written to JSON with Gson, where each
 * property is bound to a snake_case key by @SerializedName.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is a mutable var with a default, so an instance can be built with no arguments;
 * id falls back to 0 and all others to null when their key is absent.
 */
data class StockTakeProcedureModel (
    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("creator_id")
    var creatorId: Int? = null,

    @SerializedName("total_stock_value")
    var totalStockValue: Double? = null,

    @SerializedName("total_stock_diff_value")
    var totalStockDiffValue: Double? = null,

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("updated_at")
    var updatedAt: Date? = null,

    @SerializedName("stock_take_config_id")
    var stockTakeConfigId: Int? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("approver_id")
    var approverId: Int? = null
)
