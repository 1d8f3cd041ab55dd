/*
 * Gson model grouping the four optional lists of filter options for stock-take procedures. Any
 * list is null when its key is missing. These keys are camelCase, unlike the snake_case keys in
 * StockTakeProcedureResponse.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeProcedureShowFilterResponse(
    @SerializedName("statuses")
    val statuses: List<StockTakeProcedureShowFilterStatus>?,
    @SerializedName("itemCategories")
    val itemCategories: List<StockTakeProcedureShowItemCategory>?,
    @SerializedName("brands")
    val brands: List<StockTakeProcedureShowBrand>?,
    @SerializedName("stockTakeConfigs")
    val stockTakeConfigs: List<StockTakeProcedureShowStockTakeConfig>?,
)
