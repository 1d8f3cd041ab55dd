package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Stock take configurations of one location; a missing key gives null, not an empty list.
 */
data class GetStockTakeConfigurationResponse(
    @SerializedName("stock_take_configs") val stockTakeConfigs: List<StockTakeConfig?>? = null
)
