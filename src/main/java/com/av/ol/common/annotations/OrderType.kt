/*
 * Lists the four Int codes, 0 to 3, that @OrderType admits; lint checks them at build time.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    OrderType.DELIVERY,
    OrderType.COLLECTION,
    OrderType.STORE,
    OrderType.DP_DELIVERY,
)
@Retention(AnnotationRetention.SOURCE)
annotation class OrderType {
    companion object {
        const val DELIVERY = 0
        const val COLLECTION = 1
        const val STORE = 2
        const val DP_DELIVERY = 3 // Delivery Platform
    }
}
