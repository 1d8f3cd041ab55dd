/*
 * Gson model pairing a "key" and a "value" string; either stays null when absent.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetWastageTypesResponse(
    @SerializedName("key") val key: String?=null,
    @SerializedName("value") val value: String?=null
)
