/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
