/*
 * Gson-mapped result of a stock take configuration edit: an optional configuration and an optional
 * error message.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditStockTakeConfigurationResponse(

        @SerializedName("stock_take_config")
        val stockTakeConfig: StockTakeConfigurationResponse? = null,

        @SerializedName("error_message")
        val errorMessage: String?
)
