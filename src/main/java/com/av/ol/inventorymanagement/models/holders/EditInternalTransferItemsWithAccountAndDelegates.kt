/*
 * Groups an account, source and destination locations, a purchase order response and two transfer
 * item lists in one value.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferItemResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class EditInternalTransferItemsWithAccountAndDelegates(
    val accountMdl: AccountMdl? = null,
    val sourceLocationMdl: LocationMdl? = null,
    val destinationLocationMdl: LocationMdl? = null,
    var getPurchaseOrderResponse: GetPurchaseOrderResponse?,
    var orderedItems: List<NewInternalTransferItemResponse>? = null,
    var items: List<NewInternalTransferItemResponse>? = null
)
