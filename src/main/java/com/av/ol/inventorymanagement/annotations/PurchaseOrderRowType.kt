/*
 * Integer row kinds start at 1, so 0 matches none of them.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PurchaseOrderRowType {
    companion object {
        const val Header = 1
        const val Row = 2
        const val BottomInfo = 3
    }
}
