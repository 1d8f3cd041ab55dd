/*
 * Carries a prepared count that Gson maps to the JSON key prepared_count.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class PreparationSheetConfirmItem(
    @SerializedName("prepared_count")
    val preparedCount: Double
)
