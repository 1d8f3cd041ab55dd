/*
 * Pairs a supplier id with the list of output models grouped under that supplier.
 */
package com.av.ol.inventorymanagement.adapters

import java.util.ArrayList

data class PurchaseOrderOutputHolder(
        val supplierId: Int,
        val arrayList: ArrayList<PurchaseOrderOutputBaseModel>
)
