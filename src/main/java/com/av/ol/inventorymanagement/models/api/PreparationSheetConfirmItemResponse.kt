/*
 * Models a JSON reply with a path, a success flag and a nested prepared sheet; only the sheet
 * lacks a default value.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class PreparationSheetConfirmItemResponse(
    @SerializedName("path") val path: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("prep_sheet") val prepSheet: GetPreparationSheetPreparedSheet?
)
