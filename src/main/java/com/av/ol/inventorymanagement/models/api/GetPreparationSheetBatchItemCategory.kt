/*
 * Gson-mapped id and name pair; either field is null if absent from the JSON.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetBatchItemCategory (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
        )
