/*
 * Gson maps success and error_message; a missing success is null, so test it as nullable.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PurchaseOrderPartiallyAcceptExternalResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("error_message")
    var errorMessage: String? = null
)
