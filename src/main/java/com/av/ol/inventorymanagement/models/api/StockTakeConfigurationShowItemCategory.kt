/*
 * Maps one item category option from JSON and classifies it by its key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeConfigurationShowItemCategory(
        @SerializedName("name") val name: String?,
        @SerializedName("key") val key: String?){

    fun isAllCategoriesType(): Boolean {
        // Matches the key "-1" ignoring case; a null key gives false instead of throwing.
        return key?.equals("-1", ignoreCase = true) ?: false;
    }

    fun isNoneType(): Boolean {
        return key?.equals("none", ignoreCase = true) ?: false
    }
}
