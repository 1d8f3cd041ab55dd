/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.comm;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/** Writes to the first bulk OUT endpoint of the USB device, through the platform's USB API. */
public class UsbConnection implements Connection {
    private static final int TIMEOUT_MS = 5000;
    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private UsbDeviceConnection deviceConnection;
    private UsbEndpoint endpointOut;

    public UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    @Override
    public void open() throws ConnectionException {
        if (usbManager == null || usbDevice == null) throw new ConnectionException("No USB printer");
        for (int i = 0; i < usbDevice.getInterfaceCount() && endpointOut == null; i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    deviceConnection = usbManager.openDevice(usbDevice);
                    if (deviceConnection == null || !deviceConnection.claimInterface(usbInterface, true)) {
                        throw new ConnectionException("Could not open the USB printer");
                    }
                    endpointOut = endpoint;
                    break;
                }
            }
        }
        if (endpointOut == null) throw new ConnectionException("The USB device has no bulk OUT endpoint");
    }

    @Override
    public void close() {
        if (deviceConnection != null) deviceConnection.close();
        deviceConnection = null;
        endpointOut = null;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (deviceConnection == null) throw new ConnectionException("Connection is not open");
        if (deviceConnection.bulkTransfer(endpointOut, data, data.length, TIMEOUT_MS) < 0) {
            throw new ConnectionException("USB write failed");
        }
    }
}
