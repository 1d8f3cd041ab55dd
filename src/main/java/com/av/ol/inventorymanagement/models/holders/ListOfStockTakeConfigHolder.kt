/*
 * Pairs a stock-take configuration with its optional location and a mutable flag for highlight
 * animation.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class ListOfStockTakeConfigHolder(
    val stockTakeConfiguration: StockTakeConfigurationResponse,
    val locationMdl: LocationMdl?,
    var animateHighlighted: Boolean = false
){
    /**
     * True only when a location model is attached.
     */
    fun hasLocationName() = locationMdl != null
}
