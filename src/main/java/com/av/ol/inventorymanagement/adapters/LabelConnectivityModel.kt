/*
 * Pairs a discovered Zebra printer with an integer connection type: 3 counts as Bluetooth, 1 as
 * Wi-Fi, 2 as USB, and any other value as none of them.
 */
package com.av.ol.inventorymanagement.adapters

import com.zebra.sdk.printer.discovery.DiscoveredPrinter

open class LabelConnectivityModel(val connectionType: Int, open val printer: DiscoveredPrinter) {
    open fun isBluetoothType(): Boolean {
        return connectionType == 3
    }

    open fun isWifiType(): Boolean {
        return connectionType == 1
    }

    open fun isUsbType(): Boolean {
        return connectionType == 2
    }
}
