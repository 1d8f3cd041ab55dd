/*
 * Named filter option for brands, read from JSON and tested for two special key values.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeProcedureShowBrand(
    @SerializedName("name")
    val name: String,
    @SerializedName("key")
    val key: String?,
) {
    /**
     * A null key gives false here and in isNoneType, without throwing.
     */
    fun isAllBrandsType() = key.equals("-1", ignoreCase = true)
    fun isNoneType() = key.equals("none", ignoreCase = true)
}
