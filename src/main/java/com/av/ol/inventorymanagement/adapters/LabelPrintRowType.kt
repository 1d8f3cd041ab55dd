/*
 * Defines four integer kinds of label print row, and the source-retained IntDef lets lint check
 * that annotated Int values are one of them.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    LabelPrintRowType.TitleLarge,
    LabelPrintRowType.TitleDesc,
    LabelPrintRowType.Delimiter,
    LabelPrintRowType.Barcode
)
annotation class LabelPrintRowType {
    companion object {
        const val TitleLarge = 1
        const val TitleDesc = 2
        const val Delimiter = 3
        const val Barcode = 4
    }
}
