/*
 * Int codes 1 to 5 for the options offered on a stock take procedure detail.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class StockTakeProcedureDetailOptionType {
    companion object {
        const val ApproveProcedure = 1
        const val EditOrder = 2
        const val RemoveOrder = 3
        const val ShowDeactivated = 4
        const val HideDeactivated = 5
    }
}
