/*
 * Maps weekdays to the string codes "1" through "7", starting from Monday, as constants on an
 * annotation retained only in source.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class StockTakeConfigDay {
    companion object {
        const val Monday = "1"
        const val Tuesday = "2"
        const val Wednesday = "3"
        const val Thursday = "4"
        const val Friday = "5"
        const val Saturday = "6"
        const val Sunday = "7"
    }
}
