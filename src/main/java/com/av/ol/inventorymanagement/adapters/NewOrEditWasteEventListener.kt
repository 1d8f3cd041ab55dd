/*
 * Callbacks a waste event list raises to its host, where every row callback passes the row
 * position with its NewOrEditWasteEvent, plus a lookup the list uses to resolve a wastage type
 * from a possibly null key.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent

interface NewOrEditWasteEventListener {
    fun onChangeWastageReason(position: Int, data: NewOrEditWasteEvent)
    fun onChangeLogo(position: Int, data: NewOrEditWasteEvent)
    fun onChangeQuantity(position: Int, data: NewOrEditWasteEvent)
    fun onDeleteItem(position: Int, data: NewOrEditWasteEvent)
    fun onChangeNote(position: Int, data: NewOrEditWasteEvent)
    fun onChangeUom(position: Int, data: NewOrEditWasteEvent)
    fun getWastageTypeForKey(newKey: String?): GetWastageTypesResponse?
}
