package com.av.ol.inventorymanagement.dialogs

/**
 * Callback the code type dialog invokes with the adapter's selection on confirmation.
 */
interface BarcodeScannerCodeTypeOptionListener {
    fun onValueChanged(output: String?)
}
