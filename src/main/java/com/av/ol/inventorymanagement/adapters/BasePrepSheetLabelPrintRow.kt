/*
 * Base row for prep sheet label printing, tagged by an overridable rowType.
 */
package com.av.ol.inventorymanagement.adapters

open class BasePrepSheetLabelPrintRow(open val rowType: Int)
