package com.av.ol.inventorymanagement.adapters

import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth

/**
 * Passes type 3 to LabelConnectivityModel and narrows getPrinter to the Bluetooth printer type.
 */
data class BluetoothLabelConnectivityModel(private val printer: DiscoveredPrinterBluetooth): LabelConnectivityModel(3, printer) {
    override fun getPrinter(): DiscoveredPrinterBluetooth {
        return printer
    }
}
