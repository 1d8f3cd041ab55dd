package com.av.ol.inventorymanagement.viewmodels

import com.av.ol.inventorymanagement.models.api.GetBrandsResponse

/**
 * The login flow's name for the body of the brands request.
 */
typealias BrandsList = GetBrandsResponse
