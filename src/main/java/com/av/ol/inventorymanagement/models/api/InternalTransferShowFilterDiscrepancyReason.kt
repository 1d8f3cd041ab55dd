/*
 * Gson model of a discrepancy reason filter option, with both key and name nullable.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class InternalTransferShowFilterDiscrepancyReason(
    @SerializedName("key") val key: String?=null,
    @SerializedName("name") val name: String?=null
)
