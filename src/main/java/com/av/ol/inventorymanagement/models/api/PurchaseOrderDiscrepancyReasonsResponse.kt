/*
 * Gson reads key and name; both are nullable, so an absent field stays null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderDiscrepancyReasonsResponse(
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null
)
