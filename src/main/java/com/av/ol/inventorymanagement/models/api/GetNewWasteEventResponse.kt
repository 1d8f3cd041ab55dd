/*
 * Gson-mapped payload pairing default waste locations with the list of waste type strings.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetNewWasteEventResponse (
    @SerializedName("default_locations") val defaultLocations: List<WasteEventDefaultLocationResponse>,
    @SerializedName("types") val types: List<String>
        )
