/*
 * One status option: a key and name, each null when absent.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class InternalTransferShowFilterStatus(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
)
