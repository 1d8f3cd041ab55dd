package com.av.ol.inventorymanagement.viewmodels

import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse

/**
 * The login flow's name for the body of the suppliers request.
 */
typealias SuppliersList = GetSuppliersResponse
