/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterNetwork extends DiscoveredPrinter {
    public DiscoveredPrinterNetwork(String address, int port) {
        super(address);
        discoSettings.put("PORT_NUMBER", String.valueOf(port));
    }
}
