/*
 * Row entry that wraps one transfer item, with a count starting at 1.0.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates

/**
 * Passes 2 and the item's sourceLocationMdl to the base, and throws NullPointerException when that
 * location is null.
 */
data class InternalTransferOutputRowModel(
    val newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates,
    var count:Double=1.0
) :
    InternalTransferOutputBaseModel(2, newInternalTransferItemWithDelegates.sourceLocationMdl!!)
