/*
 * Lowercase status strings are held as compile-time constants. Multi-word values use spaces rather
 * than underscores, as in "partially picked", unlike the snake_case keys in PermissionSectionType.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderStatusType {
    companion object {
        const val Submitted = "submitted"
        const val Confirmed = "confirmed"
        const val Shipped = "shipped"
        const val Received = "received"
        const val PartiallyReceived = "partially received"
        const val Cancelled = "cancelled"
        const val Approved = "approved"
        const val Rejected = "rejected"
        const val PartiallyPicked = "partially picked"
        const val Processed = "processed"

        const val Placed = "placed"
    }
}
