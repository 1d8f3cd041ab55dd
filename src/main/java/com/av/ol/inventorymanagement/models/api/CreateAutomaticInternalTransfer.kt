/*
 * Gson-mapped request body naming the source and destination location ids for an automatic
 * internal transfer.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreateAutomaticInternalTransfer(
    @SerializedName("source_location_id") var sourceLocationId: Int,
    @SerializedName("destination_location_id") var destinationLocationId: Int
)
