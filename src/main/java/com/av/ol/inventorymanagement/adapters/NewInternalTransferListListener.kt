/*
 * Callback a list uses to report a request to increase an internal transfer item, with a possibly
 * null parent account.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates

interface NewInternalTransferListListener {
    fun onIncreaseItem (parentAccount: AccountMdl?, item: NewInternalTransferItemWithDelegates)
}
