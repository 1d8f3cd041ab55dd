/*
 * Int codes 1 to 3 for the stock take configuration types.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class StockTakeConfigType {
    companion object {
        const val AllItems = 1
        const val AdhocType = 2
        const val Config = 3
    }
}
