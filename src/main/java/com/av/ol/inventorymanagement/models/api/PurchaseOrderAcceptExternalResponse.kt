/*
 * Wraps the single string read from this reply's JSON key response.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderAcceptExternalResponse(
    @SerializedName("response") val response: String
)
