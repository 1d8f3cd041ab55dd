package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.google.gson.annotations.SerializedName

/***************************** LOCATIONS ******************************/
data class GetLocationResponse(
    @SerializedName("location") val location: LocationMdl
)
