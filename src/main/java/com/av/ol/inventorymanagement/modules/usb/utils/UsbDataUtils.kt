package com.av.ol.inventorymanagement.modules.usb.utils

import android.app.PendingIntent
import android.hardware.usb.UsbDevice

import com.av.ol.common.utils.CommonConstantsPrinters

/**
 * This class allows checking which UsbDevices are compatible with the feature.
 */
object UsbDataUtils {

    /**
     * Verifies device Vendor ID is compatible with one of the following:
     * [CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL], [CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL_2],
     * [CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC], [CommonConstantsPrinters.USB_VENDOR_ID_SYMBOL_TECHNOLOGIES]
     */
    fun isExternalUsbBarcodeScannerCompatible(deviceFound: UsbDevice): Boolean{
        return checkUsbCompatible(deviceFound, CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL,
            CommonConstantsPrinters.USB_VENDOR_ID_HONEYWELL_2, CommonConstantsPrinters.USB_VENDOR_ID_DATALOGIC,
            CommonConstantsPrinters.USB_VENDOR_ID_SYMBOL_TECHNOLOGIES)
    }

    /**
     * Verifies device Vendor ID is compatible with [CommonConstantsPrinters.USB_VENDOR_ID_ZEBRA]
     */
    fun isZebraUsbCompatible(deviceFound: UsbDevice): Boolean{
        return checkUsbCompatible(deviceFound, CommonConstantsPrinters.USB_VENDOR_ID_ZEBRA)
    }

    /**
     * Verifies device Vendor Id is in the list of vendorIds passed to the function
     */
    private fun checkUsbCompatible(deviceFound: UsbDevice, vararg vendorIds: Int): Boolean{
        // With no vendor IDs given, nothing can match and the result is false.
        if (vendorIds.isNotEmpty()){
            for (id in vendorIds){
                // Only the vendor ID is compared; the product ID is ignored, so any device from a
                // listed vendor counts as compatible.
                if (deviceFound.vendorId == id)
                    return true
            }
        }
        return false
    }

    // Flags for a PendingIntent that updates an existing one and cannot be modified by the receiver
    private fun getMutabilityPendingFlag() : Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

}
