package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Either field may arrive null.
 */
data class GetPurchaseOrderItemCategory(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
)
