/*
 * Header output row with an optional name, which always passes row type 1 to the base.
 */
package com.av.ol.inventorymanagement.adapters

class PurchaseOrderOutputHeaderModel(val name: String? = null, supplierId: Int,
                                              supplierName: String?):
    PurchaseOrderOutputBaseModel(1,
        supplierId, supplierName)
