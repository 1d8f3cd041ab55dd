/*
 * Holds a Gson-decoded list response: a date plus the stock take configs and procedures, each
 * mapped to holder models.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.StockTakeConfigModel
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureModel
import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw String here, unlike the Date-typed timestamps in the edit response.
 */
data class StockTakeProcedureListResponse(
    @SerializedName("date")
    val date: String,
    @SerializedName("stock_take_configs")
    val stockTakeConfigs: List<StockTakeConfigModel>,
    @SerializedName("stock_takes")
    val stockTakes: List<StockTakeProcedureModel>
)
