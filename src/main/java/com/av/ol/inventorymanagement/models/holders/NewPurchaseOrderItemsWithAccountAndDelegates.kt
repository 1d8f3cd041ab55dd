/*
 * Bundles an optional account model with a reassignable, non-null list of purchase order item
 * holders, which is empty by default.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import java.util.ArrayList

data class NewPurchaseOrderItemsWithAccountAndDelegates(
    val accountMdl: AccountMdl? = null,
    var newPurchaseOrderItems: ArrayList<NewPurchaseOrderItemHolder> = ArrayList()
)
