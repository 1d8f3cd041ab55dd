/*
 * Carries the "metrics" JSON array, which Gson maps to a list of MetricModel.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.MetricModel
import com.google.gson.annotations.SerializedName

data class GetMetricsResponse(
    @SerializedName("metrics") val metrics: List<MetricModel>
)
