/*
 * Gson reads the "locations" JSON array into a list of LocationHolder.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetLocationsResponse(
    @SerializedName("locations") val locations: List<LocationHolder>
)
