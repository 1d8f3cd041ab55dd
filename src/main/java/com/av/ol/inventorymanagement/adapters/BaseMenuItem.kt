/*
 * Menu entry whose menuRowType 0–3 marks header, row, small row or delimiter; other values match
 * no flag.
 */
package com.av.ol.inventorymanagement.adapters

open class BaseMenuItem(val menuRowType: Int, open val menuType: String) {
    open val isHeaderRow: Boolean get() = menuRowType == 0
    open val isRow: Boolean get() = menuRowType == 1
    open val isSmallRow: Boolean get() = menuRowType == 2
    open val isDelimiter: Boolean get() = menuRowType == 3
}
