/*
 * Named status filter option; both name and key may be null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeProcedureShowFilterStatus(
    @SerializedName("name")
    val name: String?,
    @SerializedName("key")
    val key: String?
) {
    /**
     * True only for key "-1", and false for a null key.
     */
    fun isAllStatusesType() = key.equals("-1", ignoreCase = true)
}
