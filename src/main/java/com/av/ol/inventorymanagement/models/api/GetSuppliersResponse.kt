package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Entries are parsed as SupplierModelResponse, whose location ids come as a JSON list.
 */
data class GetSuppliersResponse(
    @SerializedName("suppliers") val suppliers: List<SupplierModelResponse>
)
