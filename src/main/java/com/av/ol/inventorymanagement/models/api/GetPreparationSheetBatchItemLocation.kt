/*
 * Gson-mapped id and name pair, both nullable and mutable, defaulting to null when missing.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetBatchItemLocation (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
        )
