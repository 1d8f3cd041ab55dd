/*
 * Declares a source-only IntDef typedef for menu row layouts, where Header 0, Row 1, SmallRow 2
 * and Delimiter 3 are the only accepted values.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        MenuRowType.Header,
        MenuRowType.Row,
        MenuRowType.SmallRow,
        MenuRowType.Delimiter
    ]
)
annotation class MenuRowType {
    companion object {
        const val Header = 0
        const val Row = 1
        const val SmallRow = 2
        const val Delimiter = 3
    }
}
