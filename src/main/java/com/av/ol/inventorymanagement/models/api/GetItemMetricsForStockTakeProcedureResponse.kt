/*
 * Pairs one item under "item" with its "metrics" list; both fields are nullable and default to
 * null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetItemMetricsForStockTakeProcedureResponse(
    @SerializedName("item") val item: BaseItemResponse? = null,
    @SerializedName("metrics") val itemMetrics: ArrayList<BaseItemMetricsResponse>? = null
)
