/*
 * Delivery acceptance option codes 0 to 6; 0 to 3 are hide/show pairs, and 4 to 6 are single
 * actions.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class DeliveryAcceptanceOptionType {
    companion object {
        const val HideUnavailableItems = 0
        const val ShowUnavailableItems = 1
        const val HideQuickSearch = 2
        const val ShowQuickSearch = 3
        const val ConfirmUnavailableItems = 4
        const val ResetPartiallyPickedItems = 5
        const val SortData = 6
    }
}
