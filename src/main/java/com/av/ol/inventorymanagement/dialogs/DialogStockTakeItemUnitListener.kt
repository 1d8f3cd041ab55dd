/*
 * Callback that delivers a changed stock-take item unit value as a Double.
 */
package com.av.ol.inventorymanagement.dialogs

interface DialogStockTakeItemUnitListener {
    fun onValueChanged(value: Double)
}
