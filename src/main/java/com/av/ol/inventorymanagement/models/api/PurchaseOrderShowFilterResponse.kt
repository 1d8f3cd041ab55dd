package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Filter values for purchase orders; the entries have the same shape as the internal transfer
 * ones. Any list missing from the response stays null.
 */
data class PurchaseOrderShowFilterResponse(
    @SerializedName("statuses") val statuses: List<InternalTransferShowFilterStatus>? = null,
    @SerializedName("discrepancyReasons") val discrepancyReasons: List<InternalTransferShowFilterDiscrepancyReason>? = null,
    @SerializedName("creators") val creators: List<InternalTransferShowFilterCreator>? = null,
)
