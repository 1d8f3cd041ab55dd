/*
 * Two barcode workflow codes, starting at 1: increase automatically on scan, or define manually.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeScannerWorkflowType {
    companion object {
        const val ScanAndIncreaseAutomatically = 1
        const val ScanAndDefineManually = 2
    }
}
