package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef

/**
 * Various list rows that can be displayed in purchase order details screen.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [PurchaseOrderDetailRowType.Row,
    PurchaseOrderDetailRowType.ItemHeader,
    PurchaseOrderDetailRowType.Item], flag = false)
/**
 * Source retention means only lint checks this; flag = false means types are exclusive, never
 * combined as bits.
 */
annotation class PurchaseOrderDetailRowType {
    /**
     * A new type must also be added to the IntDef value list.
     */
    companion object {
        /**
         * Regular row that can contain name and optional value.
         */
        const val Row = 0

        /**
         * This is a header of a section of items to be displayed. After it, all rows with type
         * PurchaseOrderDetailRowType.Item are items
         */
        const val ItemHeader = 1

        /**
         * This tag is used for every row of purchase order items.
         */
        const val Item = 2
    }
}
