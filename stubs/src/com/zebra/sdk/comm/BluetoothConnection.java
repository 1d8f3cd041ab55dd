/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.comm;

/** A Bluetooth printer is a device that is not here: opening the connection fails as with no printer in range. */
public class BluetoothConnection implements Connection {
    private final String macAddress;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void open() throws ConnectionException {
        throw new ConnectionException("No Bluetooth printer reachable at " + macAddress);
    }

    @Override
    public void close() {
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        throw new ConnectionException("Connection is not open");
    }
}
