/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.comm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Opens a socket to the printer's address and port and writes the bytes it is given. */
public class TcpConnection implements Connection {
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private final String address;
    private final int port;
    private Socket socket;
    private OutputStream output;

    public TcpConnection(String address, int port) {
        this.address = address;
        this.port = port;
    }

    @Override
    public void open() throws ConnectionException {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
            output = socket.getOutputStream();
        } catch (IOException | IllegalArgumentException e) {
            throw new ConnectionException("Could not connect to " + address + ":" + port, e);
        }
    }

    @Override
    public void close() throws ConnectionException {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            throw new ConnectionException(e.getMessage(), e);
        } finally {
            socket = null;
            output = null;
        }
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (output == null) throw new ConnectionException("Connection is not open");
        try {
            output.write(data);
            output.flush();
        } catch (IOException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }
}
