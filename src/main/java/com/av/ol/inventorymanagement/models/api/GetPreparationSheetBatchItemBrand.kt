/*
 * Gson-mapped id and name pair; each stays null when the JSON omits it.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetBatchItemBrand (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
        )
