/*
 * Wraps the single string that Gson reads from the response key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderApproveInternalResponse(
    @SerializedName("response") val response: String
)
