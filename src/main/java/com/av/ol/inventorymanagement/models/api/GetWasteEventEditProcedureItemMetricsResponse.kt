/*
 * Gson model wrapping the "metrics" JSON array as ItemMetricModel entries, null when the key is
 * absent.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.ItemMetricModel
import com.google.gson.annotations.SerializedName

data class GetWasteEventEditProcedureItemMetricsResponse(
    @SerializedName(value = "metrics") val metrics: List<ItemMetricModel>?=null
)
