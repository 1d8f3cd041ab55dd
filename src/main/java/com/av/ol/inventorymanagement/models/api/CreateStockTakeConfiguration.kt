/*
 * Gson body for a stock take configuration, with a name, a location id and an optional mutable
 * list of active days under snake_case keys.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreateStockTakeConfiguration (

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("location_id")
    val locationId: Int,

    @field:SerializedName("active_days")
    val activeDays: MutableList<String>?

)
