/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * The printer is a device: this is a plain stand-in, except that a TcpConnection really opens a socket.
 */
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class ZebraPrinterFactory {
    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(Connection connection)
            throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (connection == null) throw new ConnectionException("No connection");
        return new StandInPrinter();
    }

    public static ZebraPrinterLinkOs createLinkOsPrinter(ZebraPrinter printer) {
        return printer == null ? null : new StandInPrinter();
    }

    private static final class StandInPrinter implements ZebraPrinterLinkOs {
        @Override
        public PrinterStatus getCurrentStatus() {
            return new PrinterStatus();
        }
    }
}
