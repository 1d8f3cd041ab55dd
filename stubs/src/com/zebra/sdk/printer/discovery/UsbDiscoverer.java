/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/** Reports the attached USB devices of Zebra's vendor id that the platform lists, then finishes. */
public class UsbDiscoverer {
    private static final int ZEBRA_VENDOR_ID = 0x0A5F;

    private UsbDiscoverer() {
    }

    public static void findPrinters(Context context, DiscoveryHandler handler) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                if (device.getVendorId() == ZEBRA_VENDOR_ID) {
                    handler.foundPrinter(new DiscoveredPrinterUsb(device.getDeviceName(), device));
                }
            }
        }
        handler.discoveryFinished();
    }
}
