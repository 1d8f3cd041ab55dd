/*
 * Stand-in for the Zebra Link-OS SDK (not served by Maven Central): only the members the app calls.
 * Discoverers report what the platform gives them (none on a machine without printers) and finish.
 */
package com.zebra.sdk.printer.discovery;

import java.util.HashMap;
import java.util.Map;

public abstract class DiscoveredPrinter {
    public final String address;
    protected final Map<String, String> discoSettings = new HashMap<>();

    protected DiscoveredPrinter(String address) {
        this.address = address;
        discoSettings.put("ADDRESS", address);
    }

    public Map<String, String> getDiscoveryDataMap() {
        return discoSettings;
    }
}
