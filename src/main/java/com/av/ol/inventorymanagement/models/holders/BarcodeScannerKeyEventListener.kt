package com.av.ol.inventorymanagement.models.holders

/**
 * Runs on the looper of the thread that created the holder, or the main looper.
 */
interface BarcodeScannerKeyEventListener {

    // This function will trigger only once after complete barcode is read from view
    fun onBarcodeScanned(barcode: String)
}
