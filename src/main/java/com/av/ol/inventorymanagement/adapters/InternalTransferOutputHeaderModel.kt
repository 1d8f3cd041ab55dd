/*
 * Header entry with an optional name, giving the base 1 and locationId.
 */
package com.av.ol.inventorymanagement.adapters

class InternalTransferOutputHeaderModel(val name: String? = null, locationId: Int) :
    InternalTransferOutputBaseModel(1, locationId)
