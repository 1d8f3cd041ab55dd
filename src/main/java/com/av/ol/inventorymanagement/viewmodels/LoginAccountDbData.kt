/*
 * Groups five optional Retrofit responses (account permissions, one account, suppliers, locations
 * and brands) into one mutable holder.
 */
package com.av.ol.inventorymanagement.viewmodels

import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import retrofit2.Response

/**
 * Each field is a nullable var that defaults to null, so an instance can start empty and take
 * responses one at a time; callers must null-check before reading.
 */
data class LoginAccountDbData(
    var accountsPermission: Response<List<AccountsPermission>>? = null,
    var accountsMy: Response<AccountMdl>? = null,
    var suppliers: Response<GetSuppliersResponse>? = null,
    var locations: Response<GetLocationsResponse>? = null,
    var brands: Response<GetBrandsResponse>? = null
)
