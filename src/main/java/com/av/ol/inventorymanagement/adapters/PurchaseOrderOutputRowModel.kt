/*
 * Row model for one purchase order item: it passes view type 2 and the item's supplier id and name
 * to the base model, and its count starts at 1.0. Construction throws when supplierId is null.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder

data class PurchaseOrderOutputRowModel(
        val newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder,
        var count: Double = 1.0
) : PurchaseOrderOutputBaseModel(2, newPurchaseOrderItemHolder.supplierId!!, newPurchaseOrderItemHolder.supplierName)
