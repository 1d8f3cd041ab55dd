/*
 * Five integer scanner status codes, numbered 1 to 5; none of them is zero.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeScannerZebraStatusType {
    companion object {
        const val Waiting = 1
        const val Scanning = 2
        const val Disabled = 3
        const val Connected = 4
        const val Disconnected = 5
    }
}
