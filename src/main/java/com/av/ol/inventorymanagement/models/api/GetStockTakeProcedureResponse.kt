package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * One page of stock take procedures together with the configurations they can be filtered by.
 * Either list stays null when its key is absent.
 */
data class GetStockTakeProcedureResponse(
    @SerializedName("stock_takes") val stockTakes: List<StockTakeHolder?>? = null,
    @SerializedName("stock_take_configs") val stockTakeConfigs: List<StockTakeConfigHolder>? = null
)
