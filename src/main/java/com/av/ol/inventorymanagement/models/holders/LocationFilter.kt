/*
 * Describes one location filter entry: id -1 means all locations, any other id a specific
 * location, detailed by the optional model.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class LocationFilter(val locationId:Int, val locationName:String, val locationMdl: LocationMdl? = null, val position:Int? = null){

    fun getLocationTypeAsName(context:Context):String? {
        return when {
            // Central is checked before retail; the result is null when neither matches or no
            // model is attached.
            locationMdl?.isCentralLocationType() == true -> context.getString(R.string.im_stock_info_type_kitchens_type)
            locationMdl?.isRetailsLocationType() == true -> context.getString(R.string.im_stock_info_type_retail_type)
            else -> null
        }
    }

    override fun toString(): String {
        // For example, position 3 and name Bar give "3. Bar".
        val position = if (position != null) "$position. " else ""
        return "$position$locationName"
    }

    fun isSpecificLocationType() = locationId != -1
    fun isAllLocationsType() = locationId == -1
    fun containsSupplierId(supplierId:Int) = locationMdl?.containsSupplierId(supplierId) == true

    /**
     * Only a specific location whose model is deactivated returns true.
     */
    fun isDeactivatedLocation(): Boolean {
        if (isSpecificLocationType()) {
            locationMdl?.apply {
                if (isDeactivated) return true
            }
        }
        return false
    }
}
