/*
 * Integer codes 0 to 2 for how scanning is triggered; 2 combines hardware buttons and the in-app
 * button.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeScannerTypeOfTriggeringScanningType {
    companion object {
        const val HardwareButtons = 0
        const val ButtonOnTopInApp = 1
        const val BothOptionsSimultaneously = 2
    }
}
