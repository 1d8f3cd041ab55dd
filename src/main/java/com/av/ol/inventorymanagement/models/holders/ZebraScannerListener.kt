/*
 * Receives ZebraScanner's decoded barcodes and, optionally, its numeric scanner-status codes.
 */
package com.av.ol.inventorymanagement.models.holders

interface ZebraScannerListener {
    fun onCodeScanner(code: String, labelType: String?)
    fun onScannerStatusChanged(status: Int){}
}
