/*
 * Lowercase status strings kept as constants on a source-only annotation. The partially received
 * and partially picked values contain a space rather than an underscore, so any comparison must
 * match that exact text.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class StockTakeStatusType {
    companion object {
        const val Submitted = "submitted"
        const val Cancelled = "cancelled"
        const val Received = "received"
        const val PartiallyReceived = "partially received"
        const val Confirmed = "confirmed"
        const val Placed = "placed"
        const val PartiallyPicked = "partially picked"
        const val Shipped = "shipped"
        const val Approved = "approved"
        const val Rejected = "rejected"
        const val Processed = "processed"
    }
}
