/*
 * Holds the lone string Gson fills from the JSON key response.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderAcceptInternalResponse(
    @SerializedName("response") val response: String
)
