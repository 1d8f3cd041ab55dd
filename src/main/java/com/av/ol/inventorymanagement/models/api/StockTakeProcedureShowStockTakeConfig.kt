/*
 * Holds a stock take config's Gson-mapped name and key, and classifies the config by comparing its
 * key, ignoring case, against three fixed values.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * @property name (nullable)
 * @property key (nullable)
 */
data class StockTakeProcedureShowStockTakeConfig (
    @SerializedName("name") val name: String?,
    @SerializedName("key") val key: String?
){
    /**
     * A null key makes this and both checks below return false, because nullable equals only
     * matches null against null.
     */
    fun isAllStockTakeConfigType() = key.equals("-1", true)

    fun isAllItemsType() = key.equals("all_items", true)

    fun isAdHocType() = key.equals("ad_hoc", true)
}
