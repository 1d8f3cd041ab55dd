/*
 * Holds the filter option lists read from JSON by Gson: statuses, receiving and shipping
 * discrepancy reasons, and creators; each list is null when its key is missing.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON key discrepancyReasons fills the property receivingDiscrepancyReasons.
 */
data class InternalTransferShowFilterResponse(
    @SerializedName("statuses") val statuses: List<InternalTransferShowFilterStatus>? = null,
    @SerializedName("discrepancyReasons") val receivingDiscrepancyReasons: List<InternalTransferShowFilterDiscrepancyReason>? = null,
    @SerializedName("shippingDiscrepancyReasons") val shippingDiscrepancyReasons: List<InternalTransferShowFilterDiscrepancyReason>? = null,
    @SerializedName("creators") val creators: List<InternalTransferShowFilterCreator>? = null,
)
