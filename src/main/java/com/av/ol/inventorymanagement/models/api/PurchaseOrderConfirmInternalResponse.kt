/*
 * Holds the one string that Gson maps from the response key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderConfirmInternalResponse(
    @SerializedName("response") val response: String
)
