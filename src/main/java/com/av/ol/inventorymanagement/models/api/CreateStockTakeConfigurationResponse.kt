/*
 * Gson-mapped reply to creating a stock take configuration, carrying either the created
 * configuration or an error message.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreateStockTakeConfigurationResponse(
    @SerializedName(value = "stock_take_config")
    val stockTakeConfig: StockTakeConfigurationResponse? = null,
    @SerializedName(value = "error_message")
    val errorMessage: String?
)
