/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

/** No printer answers a broadcast here: the discovery finishes with none found. */
public class NetworkDiscoverer {
    private NetworkDiscoverer() {
    }

    public static void localBroadcast(DiscoveryHandler handler) throws DiscoveryException {
        handler.discoveryFinished();
    }
}
