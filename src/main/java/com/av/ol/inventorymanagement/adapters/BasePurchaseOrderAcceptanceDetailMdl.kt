/*
 * Purchase order acceptance detail model; type 0–3 selects row, row date, item header date or item
 * date, and other values set no flag.
 */
package com.av.ol.inventorymanagement.adapters

open class BasePurchaseOrderAcceptanceDetailMdl(val type: Int) {
    val isRowType: Boolean
        get() {
            return type == 0
        }

    val isRowDateType: Boolean
        get() {
            return type == 1
        }

    val isItemHeaderDateType: Boolean
        get() {
            return type == 2
        }

    val isItemDateType: Boolean
        get() {
            return type == 3
        }
}
