/*
 * Callbacks that the purchase order pages use to reach their host. NewPurchaseOrderFragment
 * implements them by forwarding item additions and deletions to the output page, answering
 * location queries from the list page, switching pages and updating the header subtitle.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.LocationFilter

interface NewPurchaseOrderListener {
    fun deleteAllItems()
    fun wasCreatedPurchaseOrder()
    fun getSelectedLocation(): LocationFilter?
    fun getLocationId(): Int
    fun isBlindPurchaseOrder(): Boolean

    fun increaseItemQuantity(accountMdl: AccountMdl?, newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder)
    fun addMultipleItems(
        accountMdl: AccountMdl?,
        data: EditPurchaseOrderItemsWithAccountAndDelegates
    )
    fun displayListOfItems()

    fun hideSubtitle()
    fun setSubtitle(value: String)
}
