package com.av.ol.inventorymanagement.adapters

import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth

/**
 * Passes type 3 to LabelConnectivityModel and narrows printer to the Bluetooth printer type.
 */
data class BluetoothLabelConnectivityModel(override val printer: DiscoveredPrinterBluetooth): LabelConnectivityModel(3, printer)
