/*
 * Bundles an optional account model with a reassignable, non-null list of internal transfer item
 * holders that starts empty.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.database.AccountMdl
import java.util.ArrayList

data class NewInternalTransferItemsWithAccountAndDelegates(
    val accountMdl: AccountMdl? = null,
    var items: ArrayList<NewInternalTransferItemWithDelegates> = ArrayList()
)
