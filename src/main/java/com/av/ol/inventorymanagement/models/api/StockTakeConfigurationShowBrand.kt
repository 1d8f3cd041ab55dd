/*
 * A brand option for stock-take filtering. A key of "-1" in any case marks the all-brands entry,
 * and "none" marks the no-brand entry.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeConfigurationShowBrand(@SerializedName("name")
                                      val name: String,
                                      @SerializedName("key")
                                      val key: String?) {
    fun isAllBrandsType(): Boolean {
        // A null key gives false in both checks.
        return key?.equals("-1", ignoreCase = true) == true
    }

    fun isNoneType(): Boolean {
        return key?.equals("none", ignoreCase = true) == true
    }
}
