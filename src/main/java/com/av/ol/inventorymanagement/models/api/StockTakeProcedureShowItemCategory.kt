/*
 * Named item category filter option with the same special-key checks as the brand option.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeProcedureShowItemCategory(
    @SerializedName("name")
    val name: String?,
    @SerializedName("key")
    val key: String?,
) {
    /**
     * Comparison ignores case, and a null key yields false.
     */
    fun isAllCategoriesType() = key.equals("-1", ignoreCase = true)
    fun isNoneType() = key.equals("none", ignoreCase = true)
}
