/*
 * Contract the host fragment implements so the list and output pages coordinate only through it:
 * adding items, reading the chosen locations, clearing items, switching back to the list, setting
 * the header subtitle and marking that a transfer was created.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates

/**
 * Obligates implementing class to create methods to manage interaction between
 * fragments that are listening for this.
 */
interface NewInternalTransferListener {

    fun increaseItemQuantity(
        accountMdl: AccountMdl?,
        newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates
    )

    fun getSourceLocationId(): Int

    fun getSelectedSourceLocation(): LocationFilter?

    fun getDestinationLocationId(): Int

    fun getSelectedDestinationLocation(): LocationFilter?

    fun deleteAllItems()

    fun displayListOfItems()

    fun addMultipleItems(
        accountMdl: AccountMdl?,
        data: EditInternalTransferItemsWithAccountAndDelegates
    )
    fun hideSubtitle()

    fun setSubtitle(value: String)

    /**
     * The host records this call and uses it to choose where back navigation leads.
     */
    fun wasCreatedInternalTransfer()
}
