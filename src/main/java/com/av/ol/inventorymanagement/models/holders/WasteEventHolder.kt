/*
 * Pairs a waste event with its optional location and a display name for its wastage reason.
 * Callers set the name through defineWastageName, and getWastageName reads it.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.utils.WastageReasonHelperUtils

data class WasteEventHolder (
    val wasteEvent: WasteEventModel,
    val locationMdl: LocationMdl?,
    var wastageReasonName: String? = null
) {

    fun defineWastageName(context: Context?, wastageTypeForKey: GetWastageTypesResponse?){
        wastageReasonName = WastageReasonHelperUtils.getWastageReasonTranslation(context, wastageTypeForKey)
    }

    /**
     * Returns the event's raw wastageType until defineWastageName stores a non-null translation.
     */
    fun getWastageName(): String?{
        if(wastageReasonName != null){
            return wastageReasonName
        }
        return wasteEvent.wastageType
    }
}
