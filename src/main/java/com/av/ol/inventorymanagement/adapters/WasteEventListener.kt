/*
 * Declares callbacks for waste event holders: look up a wastage type by a possibly null key,
 * handle a click, and display an event's image.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.holders.WasteEventHolder

interface WasteEventListener {
    fun getWastageTypeForKey(key: String?): GetWastageTypesResponse?
    fun onClick(holder: WasteEventHolder)
    fun onDisplayImage(holder: WasteEventHolder)
}
