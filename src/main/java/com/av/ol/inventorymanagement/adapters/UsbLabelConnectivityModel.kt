/*
 * Wraps a printer discovered over USB as connectivity model type 2 and formats its USB vendor and
 * product ids for display. Both ids are shown as uppercase hex followed by the decimal value. The
 * vendor id gets a vendor name in front when CommonAnnotationUtils finds a non-empty one.
 */
package com.av.ol.inventorymanagement.adapters

import android.hardware.usb.UsbDevice
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb

data class UsbLabelConnectivityModel(override val printer: DiscoveredPrinterUsb) : LabelConnectivityModel(2, printer) {
    private fun getVendorName(): String? {
        return CommonAnnotationUtils.getVendorNameByUsbVendorId(printer.device.vendorId)
    }

    private fun hasVendorName(): Boolean {
        val vendorName = getVendorName()
        return vendorName != null && !CommonStringUtils.isEmpty(vendorName)
    }

    fun getVendorIdAsString(): String {
        // For vendor id 1234 with no known name the result is "0x4D2 (1234)". With a name, that
        // name and a space come first.
        return "${if (hasVendorName()) "${getVendorName()} " else ""}0x${Integer.toHexString(printer.device.vendorId).uppercase()} (${printer.device.vendorId})"
    }

    fun getProductIdAsString(): String {
        return "0x${Integer.toHexString(printer.device.productId).uppercase()} (${printer.device.productId})"
    }

    /**
     * Only product and vendor ids are compared, so any two devices of the same model count as the
     * same device.
     */
    fun isSameDevice(usbDevice: UsbDevice): Boolean {
        return printer.device.productId == usbDevice.productId && printer.device.vendorId == usbDevice.vendorId
    }
}
