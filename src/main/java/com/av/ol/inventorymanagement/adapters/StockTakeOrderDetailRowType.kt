/*
 * Source-retained IntDef constants for the stock-take order detail row kinds. The detail models
 * pass one of these to BaseStockTakeDetailMdl to tag which kind they are.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(StockTakeOrderDetailRowType.Row, StockTakeOrderDetailRowType.ItemHeader, StockTakeOrderDetailRowType.Item)
annotation class StockTakeOrderDetailRowType {

    companion object {
        const val Row = 0
        const val ItemHeader = 1
        const val Item = 2
    }

}
