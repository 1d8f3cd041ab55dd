/*
 * Gson model of a creator filter option: a required numeric id, with optional name and class name.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class InternalTransferShowFilterCreator(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?=null,
    @SerializedName("class_name") val className: String?=null
)
