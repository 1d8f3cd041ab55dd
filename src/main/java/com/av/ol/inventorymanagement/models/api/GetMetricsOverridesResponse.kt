package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.MetricOverrideModel
import com.google.gson.annotations.SerializedName

/***************************** METRICS *********************************/

data class GetMetricsOverridesResponse(
    @SerializedName("metrics") val metricsOverrides: List<MetricOverrideModel>
)
