/*
 * Wraps the "waste_event" JSON object, which Gson reads into one WasteEventModel.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.WasteEventModel
import com.google.gson.annotations.SerializedName

data class GetEditWasteEventResponse(
    @SerializedName("waste_event") val wasteEvent: WasteEventModel
)
