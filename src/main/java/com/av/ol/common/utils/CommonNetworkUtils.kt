/*
 * Reads the device's network state from Android system services and from the Java network
 * interface list, and returns it as booleans, dotted-quad strings, status codes or MAC strings.
 * Each query gets its own ConnectivityManager, WifiManager or LocationManager from the given
 * Context, so the calls share no state and can run in any order. getNetworkData combines several
 * of the other queries into one text report. getConnectivityStatus supplies the codes for both the
 * string form and the connected check. Most methods catch exceptions and return null, false, 0 or
 * an empty string instead of throwing.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.av.ol.common.models.holders.models.ModelMacAddress
import java.math.BigInteger
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.nio.ByteOrder
import java.util.Collections

object CommonNetworkUtils {
    /**
     * These hold the same string values as the platform's Wi-Fi state change and connectivity
     * change broadcast actions.
     */
    const val WIFI_STATE_ACTION = "android.net.wifi.WIFI_STATE_CHANGED"
    const val CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"

    /**
     * Each item of the report starts on a new line with a label, " - " and a value. Booleans print
     * as Yes or No, and null lookups print as null. If anything throws while the report is built,
     * the whole report is dropped and null is returned.
     */
    fun getNetworkData(context: Context?): String? {
        try {
            val builder = StringBuilder()
            builder.append("\nIs network available - ")
                .append(if (isNetworkAvailable(context)) "Yes" else "No")
            builder.append("\nIs Wi-Fi enabled - ")
                .append(if (isWifiEnabled(context)) "Yes" else "No")
            builder.append("\nAre Mobile Data enabled - ")
                .append(if (isMobileDataEnabled(context)) "Yes" else "No")
            // trimIndent removes the first and last blank lines and the four-space indent, so this
            // appends "\nIPv4 address - <ip>", the same shape as the other items.
            builder.append("""
    
    IPv4 address - ${getWifiNetworkIpAddress(context)}
    """.trimIndent())
            builder.append("\nWi-Fi SSID - ").append(getWifiSSID(context))
            builder.append("\nWi-Fi Gateway - ").append(getGatewayByWifi(context))
            builder.append("\nWi-Fi MAC address - ").append(wifiMacAddress)
            return builder.toString()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var result = false
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            result = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
            return result
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    /**
     * Converts the Wi-Fi connection's int address to dotted text. Only a null context or an
     * UnknownHostException gives null, because getting the service is not inside the try.
     */
    fun getWifiNetworkIpAddress(context: Context?): String? {
        if (context == null) {
            return null
        }
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var ipAddress = wm.connectionInfo.ipAddress

        // On little-endian hosts the bytes are swapped so the int's top byte becomes the first
        // octet; for example 0x0100A8C0 becomes 0xC0A80001, which reads as 192.168.0.1.
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            ipAddress = Integer.reverseBytes(ipAddress)
        }

        // toByteArray gives the minimal two's-complement bytes, so an int of 0 becomes a one-byte
        // array. getByAddress rejects that array, and the method then returns null.
        val ipByteArray = BigInteger.valueOf(ipAddress.toLong()).toByteArray()
        return try {
            InetAddress.getByAddress(ipByteArray).getHostAddress()
        } catch (exception: UnknownHostException) {
            null
        }
    }

    @SuppressLint("WifiManagerLeak")
    fun getWifiSSID(context: Context?): String? {
        try {
            if (context != null) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                return wifiManager.connectionInfo.ssid
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @SuppressLint("WifiManagerLeak")
    fun getIpAddressByWifi(context: Context?): String? {
        try {
            if (context != null) {
                val wifi =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                return Formatter.formatIpAddress(wifi.dhcpInfo.ipAddress)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @SuppressLint("WifiManagerLeak")
    fun getGatewayByWifi(context: Context?): String? {
        try {
            if (context != null) {
                val wifi =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                return Formatter.formatIpAddress(wifi.dhcpInfo.gateway)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @SuppressLint("WifiManagerLeak")
    fun getNetMaskByWifi(context: Context?): String? {
        try {
            if (context != null) {
                val wifi =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                return Formatter.formatIpAddress(wifi.dhcpInfo.netmask)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    @SuppressLint("WifiManagerLeak")
    fun getServerAddressByWifi(context: Context): String? {
        try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return Formatter.formatIpAddress(wifi.dhcpInfo.serverAddress)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Returns the MAC address from the Wi-Fi connection info as reported. Returns null for a null
     * context, missing connection info or any exception. wifiMacAddress reads the wlan0 interface
     * instead.
     */
    fun getWifiMacAddress(context: Context?): String? {
        try {
            if (context != null) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    return wifiInfo.macAddress
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Scans every interface for one named wlan0, ignoring case, and formats its hardware address.
     * Returns an empty string when no interface matches, the match has no hardware address, or an
     * exception occurs.
     */
    val wifiMacAddress: String
        /*
	     * Vraca mac address za wlan0
	     */
        get() {
            try {
                val all: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (nif.getName().equals("wlan0", ignoreCase = true)) {
                        val macBytes: ByteArray = nif.getHardwareAddress() ?: return ""
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // %02X prints each byte as two upper-case hex digits followed by a
                            // colon; a negative byte prints as its unsigned value, so -1 gives FF.
                            res1.append(String.format("%02X:", b))
                        }
                        // Removes the trailing colon, so bytes 0A 1B 2C give 0A:1B:2C. An empty
                        // address skips this step and gives an empty string.
                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        return res1.toString()
                    }
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
            return ""
        }

    // Status codes: 0 not connected, 1 Wi-Fi, 2 mobile data, 3 Ethernet, 4 Bluetooth,
    // 5 USB, 6 VPN, 7 LoWPAN, 8 Wi-Fi Aware
    @SuppressLint("MissingPermission")
    fun getConnectivityStatus(context: Context): Int {
        // The transports are tested in the order below and the first match wins, so a network
        // reporting both Wi-Fi and VPN gives 1, not 6. No active network or no capabilities gives
        // 0.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return 0

        val networkCapabilities = connectivityManager
                .getNetworkCapabilities(network) ?: return 0
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 3
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> 4
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> 5
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 6
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> 7
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> 8
            else -> 0
        }
    }

    /**
     * Only codes 0 to 3 get a name; codes 4 to 8 all map to Unknown.
     */
    fun getConnectivityStatusAsString(context: Context): String {
        return when (getConnectivityStatus(context)) {
            2 -> "Mobile Data"
            1 -> "Wi-Fi"
            3 -> "Ethernet"
            0 -> "Not connected"
            else -> "Unknown"
        }
    }

    /**
     * Only Wi-Fi, mobile data and Ethernet count as connected, the same transports
     * isNetworkAvailable accepts. Bluetooth, USB, VPN and the other codes give false.
     */
    fun isConnected(context: Context): Boolean {
        return when (getConnectivityStatus(context)) {
            1, 2, 3 -> true
            else -> false
        }
    }

    /**
     * With a name, uses the first interface whose name matches it, ignoring case. With null, uses
     * the first interface in enumeration order. The MAC is formatted the same way as in
     * wifiMacAddress. Returns null when nothing matches, the chosen interface has no hardware
     * address, or any exception occurs.
     */
    fun getMACAddress(interfaceName: String?): ModelMacAddress? {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (interfaceName != null) {
                    if (!networkInterface.name.equals(interfaceName, ignoreCase = true)) {
                        continue
                    }
                }
                // Returns at the first matched interface that has no hardware address, without
                // trying later ones.
                val mac: ByteArray = networkInterface.hardwareAddress ?: return null
                val buf = StringBuilder()
                for (aMac in mac) {
                    buf.append(String.format("%02X:", aMac))
                }
                if (buf.length > 0) {
                    buf.deleteCharAt(buf.length - 1)
                }
                // Keeps the caller's spelling of the name when one was given, and otherwise uses
                // the interface's own name.
                return ModelMacAddress(
                    interfaceName ?: networkInterface.name,
                    buf.toString()
                )
            }
        } catch (ex: Exception) { // exceptions are ignored
        }
        return null
    }


    /**
     * Reports whether the location manager's network provider is enabled, which is separate from
     * data connectivity. A null context gives false.
     */
    fun isNetworkProviderEnabled(context: Context?): Boolean {
        if (context != null) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        return false
    }

    /**
     * A null context gives false; otherwise the result is the WifiManager enabled flag.
     */
    fun isWifiEnabled(context: Context?): Boolean {
        if (context != null) {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.isWifiEnabled
        }
        return false
    }

    /**
     * Reads the mobile data setting by calling, through reflection, a getMobileDataEnabled method
     * declared on the ConnectivityManager's runtime class. If that method is missing, cannot be
     * accessed or throws, the result is false.
     */
    fun isMobileDataEnabled(context: Context?): Boolean {
        if (context != null) {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // Class.forName on the object's own class name loads that same runtime class, and
                // getDeclaredMethod looks only at methods declared directly on it.
                val cmClass = Class.forName(cm.javaClass.name)
                val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
                method.isAccessible = true // Make the method callable
                // get the setting for "mobile data"
                return method.invoke(cm) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
        return false
    }

}
