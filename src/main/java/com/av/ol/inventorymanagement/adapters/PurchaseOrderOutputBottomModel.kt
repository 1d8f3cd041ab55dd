package com.av.ol.inventorymanagement.adapters

import java.util.Date

/**
 * @property deliverBy is a user defined date of product delivery of impending purchase order
 * @property note is a user defined note of impending purchase order
 */
class PurchaseOrderOutputBottomModel(var deliverBy: Date = Date(), var note: String? = null,
                                              supplierId: Int, supplierName: String?):
    PurchaseOrderOutputBaseModel(3,
        supplierId, supplierName)
