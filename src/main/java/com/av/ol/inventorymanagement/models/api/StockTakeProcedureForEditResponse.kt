/*
 * Holds the JSON body of a stock take loaded for editing, which Gson maps from snake_case keys
 * onto Kotlin properties through @SerializedName. The values list, the next resolution action, the
 * config and the creator are decoded into their own model types, while the permitted GUI actions
 * stay plain strings.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the first three properties have no default, so code that builds this class must pass them.
 * The rest may be left out and start as null, except id, which starts at 0.
 */
data class StockTakeProcedureForEditResponse(
    @SerializedName("permitted_gui_actions")
    val permittedGuiActions: List<String>?,
    @SerializedName("next_resolution_action")
    val nextResolutionAction: NextResolutionAction?,
    @SerializedName("stock_take_values")
    val stockTakeValues: List<EditStockTakeValueMdl>,
    @SerializedName(
        "id"
    )
    var id: Int = 0,
    @SerializedName(
        "account_id"
    )
    var accountId: Int? = null,
    @SerializedName(
        "location_id"
    )
    var locationId: Int? = null,
    @SerializedName(
        "creator_id"
    )
    var creatorId: Int? = null,
    @SerializedName(
        "total_stock_value"
    )
    var totalStockValue: Double? = null,
    @SerializedName(
        "total_stock_diff_value"
    )
    var totalStockDiffValue: Double? = null,
    @SerializedName(
        "created_at"
    )
    var createdAt: Date? = null,
    @SerializedName(
        "updated_at"
    )
    var updatedAt: Date? = null,
    @SerializedName(
        "stock_take_config_id"
    )
    var stockTakeConfigId: Int? = null,
    @SerializedName(
        "status"
    )
    var status: String? = null,
    @SerializedName("stock_take_config")
    val stockTakeConfig: StockTakeConfigHolder? = null,
    @SerializedName("approver_id")
    var approverId: Int? = null,
    @SerializedName("creator")
    var creator: StockTakeCreator? = null
)
