/*
 * Label print row with no data of its own that passes the fixed value 3 to its base row.
 */
package com.av.ol.inventorymanagement.adapters

class LabelPrintRowDelimiter : BasePrepSheetLabelPrintRow(3)
