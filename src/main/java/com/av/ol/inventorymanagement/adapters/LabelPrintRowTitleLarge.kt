/*
 * Row model for a label print layout that holds an optional large title.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrintRowTitleLarge(
    val title: String?
) : BasePrepSheetLabelPrintRow(LabelPrintRowType.TitleLarge)
