/*
 * Base for output rows, holding a row type code and supplier identity.
 */
package com.av.ol.inventorymanagement.adapters

open class PurchaseOrderOutputBaseModel(val rowType: Int, val supplierId: Int,
                                        val supplierName: String?)
