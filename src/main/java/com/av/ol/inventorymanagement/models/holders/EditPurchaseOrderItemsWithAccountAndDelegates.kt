/*
 * Groups an account, a mutable list of purchase order item holders, an order response and merged
 * item info.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl

data class EditPurchaseOrderItemsWithAccountAndDelegates (
    val accountMdl: AccountMdl? = null,
    var editPurchaseOrderItems: ArrayList<NewPurchaseOrderItemHolder> = arrayListOf(),
    var getPurchaseOrderResponse: GetPurchaseOrderResponse?,
    var mergedPurchaseOrderItemInfo: List<MergedPurchaseOrderItemInfo> = arrayListOf()
)
