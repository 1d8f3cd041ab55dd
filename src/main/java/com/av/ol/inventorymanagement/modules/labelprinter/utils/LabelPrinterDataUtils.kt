/*
 * Reads the PORT_NUMBER entry from a discovered Zebra printer's discovery map and returns null
 * when the map or the key is absent; the cast throws if the stored value is not a String.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.utils

import com.zebra.sdk.printer.discovery.DiscoveredPrinter

object LabelPrinterDataUtils {
    fun extractPort(printer: DiscoveredPrinter): String? {
        return if (printer.discoveryDataMap == null) {
            null
        } else {
            if (printer.discoveryDataMap.containsKey("PORT_NUMBER")) {
                printer.discoveryDataMap["PORT_NUMBER"] as String?
            } else {
                null
            }
        }
    }
}
