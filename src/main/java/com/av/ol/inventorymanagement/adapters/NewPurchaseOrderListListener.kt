/*
 * Callback a list uses to report a request to increase a purchase order item, with a possibly null
 * parent account.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl

interface NewPurchaseOrderListListener {
    fun onIncreaseItem (parentAccount: AccountMdl?, item: NewPurchaseOrderItemHolder)
}
