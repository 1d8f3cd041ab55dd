/*
 * Wraps a network-discovered Zebra printer as a LabelConnectivityModel of kind 1 and reads its
 * port through LabelPrinterDataUtils.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterDataUtils
import com.zebra.sdk.printer.discovery.DiscoveredPrinterNetwork

data class WifiLabelConnectivityModel(override val printer: DiscoveredPrinterNetwork)
    : LabelConnectivityModel(1, printer) {

    fun extractPort(): String? {
        return LabelPrinterDataUtils.extractPort(printer)
    }
}
