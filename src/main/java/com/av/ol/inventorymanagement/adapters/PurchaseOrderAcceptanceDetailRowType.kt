/*
 * Lists the four int codes for purchase order acceptance detail rows. IntDef lets lint check
 * annotated ints, and SOURCE retention keeps the annotation out of compiled code.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef

@IntDef(
    PurchaseOrderAcceptanceDetailRowType.Row,
    PurchaseOrderAcceptanceDetailRowType.RowDate,
    PurchaseOrderAcceptanceDetailRowType.ItemHeader,
    PurchaseOrderAcceptanceDetailRowType.Item
)
@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderAcceptanceDetailRowType {
    companion object {
        const val Row = 0
        const val RowDate = 1
        const val ItemHeader = 2
        const val Item = 3
    }
}
