/*
 * Holds Gson-mapped stock take filter options as brand, day and item category lists; a list is
 * null when its key is absent from the JSON.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeConfigurationShowFilterResponse(

    @SerializedName("brands") val brands: List<StockTakeConfigurationShowBrand>?,
    @SerializedName("days") val days: List<StockTakeConfigurationShowFilterDay>?,
    @SerializedName("itemCategories") val itemCategories: List<StockTakeConfigurationShowItemCategory>?

)
