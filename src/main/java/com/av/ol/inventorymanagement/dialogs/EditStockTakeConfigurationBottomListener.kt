package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl

/**
 * Callback for an edited stock take configuration, given the location and a response that may be
 * null.
 */
interface EditStockTakeConfigurationBottomListener {
    fun onEdit(locationMdl: LocationMdl, stockTakeConfigurationResponse: EditStockTakeConfigurationResponse?)
}
