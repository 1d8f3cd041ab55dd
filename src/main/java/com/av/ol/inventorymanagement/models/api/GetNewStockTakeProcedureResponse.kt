/*
 * Bundles a new stock-take procedure with its base items and item categories, each read by Gson
 * from its own JSON key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetNewStockTakeProcedureResponse(
    @SerializedName("stock_take_procedure") val stockTakeProcedure: StockTakeProcedureResponse,
    @SerializedName("base_items") val baseItems: List<BaseItemResponse>,
    @SerializedName("item_categories") val itemCategories: List<NewStockTakeItemCategory>
)
