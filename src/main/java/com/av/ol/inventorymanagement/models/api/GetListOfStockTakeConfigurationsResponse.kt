/*
 * Holds the "stock_take_configs" JSON array; the list is nullable and defaults to null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetListOfStockTakeConfigurationsResponse(
    @SerializedName("stock_take_configs") val stockTakeConfigs: List<StockTakeConfigurationResponse>? = null
)
