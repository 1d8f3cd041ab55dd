/*
 * Gson model holding a success flag and nullable base and POS item lists, which sortData reorders
 * by name.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.extensions.normalizeForSorting
import com.google.gson.annotations.SerializedName

data class GetWasteEventFindBaseAndPosItemsResponse(
    @SerializedName("success") val success: Boolean?=false,
    @SerializedName("baseItems") var baseItems: List<WasteEventBaseItem?>?=null,
    @SerializedName("posItems") var posItems: List<WasteEventPosItem?>?=null
){
    /**
     * Swaps in new sorted copies; null lists stay null, ties keep order.
     */
    fun sortData(){
        baseItems = this.baseItems?.sortedBy { it?.name.normalizeForSorting()}
        posItems = this.posItems?.sortedBy { it?.name.normalizeForSorting()}
    }
}
