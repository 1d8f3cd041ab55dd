/*
 * Label print row with a nullable title and description that passes the fixed value 2 to its base
 * row.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrintRowTitleDesc(
    val title: String?,
    val desc: String?
): BasePrepSheetLabelPrintRow(2)
