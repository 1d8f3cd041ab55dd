/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

import android.hardware.usb.UsbDevice;

public class DiscoveredPrinterUsb extends DiscoveredPrinter {
    public final UsbDevice device;

    public DiscoveredPrinterUsb(String address, UsbDevice device) {
        super(address);
        this.device = device;
    }
}
