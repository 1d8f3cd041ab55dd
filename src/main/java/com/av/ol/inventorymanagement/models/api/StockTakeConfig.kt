package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * A stock take configuration offered for one location. The name is changed in place by the
 * screens (status suffixes), so it is a non-null var.
 */
data class StockTakeConfig(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("active") var active: Boolean? = null
)
