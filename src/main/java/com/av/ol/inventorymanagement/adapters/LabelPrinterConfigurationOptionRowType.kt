/*
 * Integer view types for the label printer configuration list; onCreateViewHolder and
 * onBindViewHolder switch on these three values, and lint checks annotated Ints against them.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    LabelPrinterConfigurationOptionRowType.SimpleRightInfoRow,
    LabelPrinterConfigurationOptionRowType.Checkbox,
    LabelPrinterConfigurationOptionRowType.UpdateRow
)
annotation class LabelPrinterConfigurationOptionRowType {
    companion object {
        const val SimpleRightInfoRow = 1
        const val Checkbox = 2
        const val UpdateRow = 3
    }
}
