/*
 * Carries one string, taken by Gson from the JSON response key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderApproveExternalResponse(
    @SerializedName("response") val response: String
)
