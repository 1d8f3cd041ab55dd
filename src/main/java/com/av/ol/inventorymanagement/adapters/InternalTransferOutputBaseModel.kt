/*
 * Shared base for internal transfer output rows, with an integer row type and a location id that
 * subclasses pass in through the constructor.
 */
package com.av.ol.inventorymanagement.adapters

open class InternalTransferOutputBaseModel(
    val rowType: Int,
    val locationId: Int
)
