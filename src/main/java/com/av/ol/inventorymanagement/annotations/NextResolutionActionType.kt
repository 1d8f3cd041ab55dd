/*
 * Title-case string constants for resolution actions and states sit behind a SOURCE-retention
 * marker annotation.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class NextResolutionActionType {
    companion object {
        const val Accept = "Accept"
        const val Approve = "Approve"
        const val ToConfirm = "To Confirm"
        const val ToReceive = "To Receive"
        const val ToShip = "To Ship"
        const val Received = "Received"
        /**
         * The case differs from PurchaseOrderStatusType ("Partially received" versus "partially
         * received"), so plain equality between the two sets fails.
         */
        const val PartiallyReceived = "Partially received"
        const val Shipped = "Shipped"
        const val PartiallyPicked = "Partially picked"
        const val Completed = "Completed"
    }
}
