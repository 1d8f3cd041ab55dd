/*
 * Single callback that receives the purchase order holder that was clicked.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder

interface PurchaseOrderListener {
    fun onClick(holder: PurchaseOrderHolder)
}
