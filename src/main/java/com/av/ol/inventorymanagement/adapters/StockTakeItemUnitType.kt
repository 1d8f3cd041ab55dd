/*
 * Compile-time IntDef constants for the two view types of the unit list adapter: a metric row or
 * the trailing total row.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(StockTakeItemUnitType.Unit, StockTakeItemUnitType.Total)
annotation class StockTakeItemUnitType {

    companion object {
        const val Unit = 0
        const val Total = 1
    }

}
