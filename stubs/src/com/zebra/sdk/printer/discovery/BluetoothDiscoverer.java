/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zebra.sdk.comm.ConnectionException;

/** Reports the Bluetooth devices that the platform lists as bonded, then finishes. */
public class BluetoothDiscoverer {
    private BluetoothDiscoverer() {
    }

    @SuppressLint("MissingPermission")
    public static void findPrinters(Context context, DiscoveryHandler handler) throws ConnectionException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) throw new ConnectionException("Bluetooth is not available");
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                handler.foundPrinter(new DiscoveredPrinterBluetooth(device.getAddress(), device.getName()));
            }
        } catch (SecurityException e) {
            handler.discoveryError(e.getMessage());
            return;
        }
        handler.discoveryFinished();
    }
}
