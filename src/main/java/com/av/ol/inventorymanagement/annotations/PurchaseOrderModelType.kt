/*
 * Integer codes 0 to 2 tell purchase order, internal transfer and blind purchase order models
 * apart.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderModelType {
    companion object {
        const val PurchaseOrder = 0
        const val InternalTransfer = 1
        const val BlindPurchaseOrder = 2
    }
}
