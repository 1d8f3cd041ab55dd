/*
 * Callback that receives the chosen location filter and stock-take configuration filter when a new
 * stock take is created.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter

interface CreateNewStockTakeBottomListener {
    fun onCreate(locationFilter: LocationFilter, selectedStockTakeConfigFilter: StockTakeConfigFilter)
}
