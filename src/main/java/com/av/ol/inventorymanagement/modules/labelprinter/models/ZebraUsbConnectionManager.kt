/*
 * Looks for an attached USB printer whose vendor ID matches the configured constant and checks
 * that it can be opened and that an interface can be claimed. It keeps the system UsbManager and
 * the chosen UsbDevice as mutable state. obtainUsbData stores that state through setUsbConnection
 * only when every check passes, so callers test hasData afterwards to learn whether a printer was
 * found. Each early return leaves any previously stored manager and device as they were. No USB
 * connection stays open, because the probe opens, claims, releases and closes within one call.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbEndpoint

import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterConstants

import timber.log.Timber

class ZebraUsbConnectionManager {
    var usbManager: UsbManager? = null
    var usbDevice: UsbDevice? = null

    fun setUsbConnection(context: Context, _usbDevice: UsbDevice?) {
        Timber.d("ZEBRA setUsbConnection")
        // The cast to a non-null UsbManager throws if the service lookup returns null.
        this.usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        this.usbDevice = _usbDevice
    }

    fun setUsbConnection(_usbManager: UsbManager?, _usbDevice: UsbDevice?) {
        Timber.d("ZEBRA setUsbConnection")
        this.usbManager = _usbManager
        this.usbDevice = _usbDevice
    }

    fun clearUsbData() {
        Timber.d("ZEBRA clearUsbData")
        this.usbManager = null
        this.usbDevice = null
    }

    /**
     * True only when both the manager and the device are set; a device stored without a manager
     * still reports false.
     */
    fun hasData(): Boolean {
        return hasUsbManager() && hasUsbDevice()
    }

    fun hasUsbManager(): Boolean {
        return (usbManager != null)
    }

    fun hasUsbDevice(): Boolean {
        return (usbDevice != null)
    }

    /**
     * Only the vendor ID is compared, so any device from that vendor counts as compatible whatever
     * its product ID.
     */
    fun isUsbPrinterCompatible(deviceFound: UsbDevice?): Boolean {
        return if (deviceFound == null) {
            false
        } else {
            deviceFound.vendorId == LabelPrinterConstants.ZEBRA_TARGET_VENDOR_ID
        }
    }

    /**
     * A null context returns at once and stores nothing.
     */
    fun obtainUsbData(context: Context?) {
        if (context == null) {
            Timber.d("ZEBRA obtainUsbData 1")
            return
        }

        try {
            val usbManagerTemp = context.getSystemService(
                Context.USB_SERVICE
            ) as UsbManager

            // Only the first matching device in deviceList iteration order is considered; any
            // other matching printers are ignored.
            val usbDeviceTemp: UsbDevice? = usbManagerTemp.deviceList.values.firstOrNull {
                isUsbPrinterCompatible(it)
            }

            if (usbDeviceTemp == null) {
                return
            }

            // Permission is only checked here, never requested, so an attached printer without
            // granted permission leaves the stored state unchanged.
            if (!usbManagerTemp.hasPermission(usbDeviceTemp)) {
                return
            }

            var usbInterfaceFound: UsbInterface? = null
            var endpointIn: UsbEndpoint? = null
            var endpointOut: UsbEndpoint? = null

            // The last interface offering both a bulk OUT and a bulk IN endpoint is used
            val usbInterfaceCount = usbDeviceTemp.interfaceCount
            for (interfaceIndex in 0 until usbInterfaceCount) {
                val usbInterface = usbDeviceTemp.getInterface(interfaceIndex)
                val endpointCount = usbInterface.endpointCount
                // An interface with fewer than two endpoints cannot hold both a bulk IN and a bulk
                // OUT endpoint, so it is skipped.
                if (endpointCount < 2) {
                    continue
                }

                var interfaceEndpointOut: UsbEndpoint? = null
                var interfaceEndpointIn: UsbEndpoint? = null
                // If an interface has several bulk endpoints in the same direction, the one with
                // the highest index is kept.
                for (endpointIndex in 0 until endpointCount) {
                    if (usbInterface.getEndpoint(endpointIndex).type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (usbInterface.getEndpoint(endpointIndex).direction == UsbConstants.USB_DIR_OUT) {
                            interfaceEndpointOut = usbInterface.getEndpoint(endpointIndex)
                        } else if (usbInterface.getEndpoint(endpointIndex).direction == UsbConstants.USB_DIR_IN) {
                            interfaceEndpointIn = usbInterface.getEndpoint(endpointIndex)
                        }
                    }
                }

                if (interfaceEndpointOut != null && interfaceEndpointIn != null) {
                    usbInterfaceFound = usbInterface
                    endpointOut = interfaceEndpointOut
                    endpointIn = interfaceEndpointIn
                } else {
                    Timber.d("ZEBRA obtainUsbData 2")
                }
            }

            // The endpoints are assigned in the same step as the interface, so a found interface
            // always comes with both endpoints; the endpoints themselves are not stored.
            if (usbInterfaceFound == null || endpointOut == null) {
                Timber.d("ZEBRA usbInterfaceFound ${usbInterfaceFound?.let {"EXISTS"} ?: "IS NULL"}, endpointIn ${endpointIn?.let {"EXISTS"} ?: "IS NULL"}")
                Timber.d("ZEBRA obtainUsbData 3")
                return
            }

            val usbDeviceConnection = usbManagerTemp.openDevice(
                usbDeviceTemp
            )

            if (usbDeviceConnection != null) {
                // With force set, Android detaches a kernel driver bound to the interface if it
                // has to, so the claim can still succeed.
                val forceClaim = true
                val claim = usbDeviceConnection.claimInterface(usbInterfaceFound, forceClaim)
                if (!claim) {
                    Timber.d("ZEBRA obtainUsbData 4")
                    usbDeviceConnection.close()
                    return
                }
                // The claim only proves the interface is usable; it is released and the connection
                // closed straight away so the printer is free for the connection opened later.
                usbDeviceConnection.releaseInterface(usbInterfaceFound)
                usbDeviceConnection.close()
            } else {
                Timber.d("ZEBRA usbDeviceConnection IS NULL")
                Timber.d("ZEBRA obtainUsbData 5")
                return
            }

            // Reached only when a matching, permitted device has a claimable interface with both
            // bulk endpoints.
            setUsbConnection(usbManagerTemp, usbDeviceTemp)
        } catch (ex: Exception) {
            // Any exception, including a failed cast of the system service, is logged, and the
            // stored state stays as it was.
            Timber.d("ZEBRA obtainUsbData 7 %s", ex.message)
            Timber.e(ex)
        }
    }
}
