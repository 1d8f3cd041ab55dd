package com.av.ol.inventorymanagement.viewmodels

import com.av.ol.inventorymanagement.models.api.GetLocationsResponse

/**
 * The login flow's name for the body of the locations request.
 */
typealias LocationsList = GetLocationsResponse
