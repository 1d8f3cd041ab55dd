/*
 * Integer codes for purchase order detail options, numbered one after another from 0 to 8.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderDetailOptionType {
    companion object {
        const val AcceptOrder = 0
        const val ApprovedOrder = 1
        const val ConfirmOrder = 2
        const val ReceiveOrder = 3
        const val ShipOrder = 4
        const val EditOrder = 5
        const val RemoveOrder = 6
        const val ResetOrder = 7
        const val ResetAllPartiallyPickedItems = 8

        /**
         * Set apart at 100, so new order options added after 8 do not collide with it.
         */
        const val SortData = 100
    }
}
