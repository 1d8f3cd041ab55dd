/*
 * Describes one location option in a waste event filter, with a localized type label and a display
 * string.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.Context
import com.av.ol.inventorymanagement.R

data class WasteEventLocationFilter(
    val locationId: Int,
    val name: String,
    val position: Int? = null,
    val centralProduction: Boolean? = false
) {
    fun getDesc(context: Context): String {
        // A null centralProduction gets the restaurant label, the same as false.
        if (centralProduction == true)
            return context.getString(R.string.im_stock_info_type_location_is_central_production)
        return context.getString(R.string.im_stock_info_type_location_is_restaurant)
    }

    override fun toString(): String {
        // A position of 3 and the name "Bar" give "3. Bar"; a null position gives just "Bar".
        return position?.let { "$position. " }.orEmpty() + name
    }
}
