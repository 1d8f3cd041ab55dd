/*
 * Holds the string codes for purchase order types as constants on an annotation kept only in
 * source.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderType {
    companion object {
        const val InternalPo = "int_po"
        const val ExternalPo = "ext_po"
        const val StockReceived = "stock_received"
    }
}
