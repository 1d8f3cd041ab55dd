/*
 * Gson-mapped default waste event location: nullable id, name and centralProduction flag, each
 * defaulting to null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class WasteEventDefaultLocationResponse(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("centralProduction")
    var centralProduction: Boolean? = null
)
