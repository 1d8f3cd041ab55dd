/*
 * Label print row that holds one barcode string and passes the fixed value 4 to its base row.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrintRowBarcode(
    val barcode: String
): BasePrepSheetLabelPrintRow(4)
