/*
 * Callback fired on creation that receives the location model and a possibly null stock-take
 * configuration creation response.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl

interface CreateNewStockTakeConfigurationBottomListener {
    fun onCreate(
        locationMdl: LocationMdl,
        stockTakeConfigurationResponse: CreateStockTakeConfigurationResponse?
    )
}
