/*
 * Pairs a location id with a mutable list of base-model entries.
 */
package com.av.ol.inventorymanagement.adapters

data class InternalTransferOutputHolder(
        val locationId: Int,
        val arrayList: ArrayList<InternalTransferOutputBaseModel>
)
