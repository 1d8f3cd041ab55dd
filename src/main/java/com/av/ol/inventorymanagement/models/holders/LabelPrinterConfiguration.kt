/*
 * Holds a label printer's settings, which are stored as a JSON string. The string is parsed once
 * into a mutable JSONObject, and every getter reads from it and every setter writes to it. Each
 * setting reads as null when its key is absent, and the OrDefault functions supply fallbacks.
 * Edits change only configurationJson, never the configuration string, so callers must take the
 * updated text from generateJsonToString.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.common.utils.CommonStringUtils
import org.json.JSONObject

data class LabelPrinterConfiguration (
    val configuration: String?
) {

    /**
     * Built at construction, and a null or empty string gives an empty object so that every
     * setting falls back. Malformed text makes the JSONObject constructor throw JSONException.
     */
    var configurationJson: JSONObject = if (configuration != null && !CommonStringUtils.isEmpty(configuration!!)) {
        JSONObject(configuration)
    } else {
        JSONObject()
    }

    // External

    fun switchPrintingEnabled() {
        // A missing key reads as false, so the first call on a fresh configuration stores true.
        configurationJson.put("is_enabled", !isPrintingEnabled)
    }

    /**
     * Type codes are 1 for Wi-Fi, 2 for USB and 3 for Bluetooth. An unset type defaults to 1, so
     * it counts as Wi-Fi.
     */
    fun isWifiConnectionType() = getConnectionTypeOrDefault() == 1
    fun isBluetoothConnectionType() = getConnectionTypeOrDefault() == 3
    fun isUsbConnectionType() = getConnectionTypeOrDefault() == 2

    // Getters / Setters


    var isPrintingEnabled: Boolean
        get() = when {configurationJson.has("is_enabled") -> configurationJson.optBoolean("is_enabled")
            else -> false
        }
        set(isPrintingEnabled) { configurationJson.put("is_enabled", isPrintingEnabled) }

    /**
     * When the key is present but its value is not a number, optInt gives 0 rather than null.
     */
    val connectionType: Int?
        get() = when {configurationJson.has("connection_type") -> configurationJson.optInt("connection_type")
            else -> null
        }

    fun setConnectionType(connectionType: Int) { configurationJson.put("connection_type", connectionType) }

    fun getConnectionTypeOrDefault() = connectionType ?: 1

    /**
     * Setting null removes the key through JSONObject.put, so the getter returns null again.
     */
    var connectionIpAddress: String?
        get() = when {configurationJson.has("connection_ip_address") -> configurationJson.optString("connection_ip_address")
            else -> null
        }
        set(connectionIpAddress) { configurationJson.put("connection_ip_address", connectionIpAddress) }

    /**
     * Setting null removes the key, and a present but non-numeric value reads as 0.
     */
    var connectionTcpPort: Int?
        get() = when {configurationJson.has("connection_tcp_port") -> configurationJson.optInt("connection_tcp_port")
            else -> null
        }
        set(connectionTcpPort) { configurationJson.put("connection_tcp_port", connectionTcpPort) }


    /**
     * An unset port reads as 0.
     */
    fun getConnectionTcpPortOrDefault() = connectionTcpPort ?: 0

    var connectionBluetoothAddress: String?
        get() = when {configurationJson.has("connection_bluetooth_address") -> configurationJson.optString("connection_bluetooth_address")
            else -> null
        }
        set(connectionBluetoothAddress) { configurationJson.put("connection_bluetooth_address", connectionBluetoothAddress) }

    val connectionUsbVendorId: Int?
        get() = when {configurationJson.has("connection_usb_vendor_id") -> {
            // -1 is the fallback for a non-numeric value, and it maps to null just like an absent
            // key. A stored -1 therefore also reads as null.
            val vendorId = configurationJson.optInt("connection_usb_vendor_id", -1)
            when {vendorId != -1 -> vendorId
                else -> null
            }
        }
            else -> null
        }

    fun setConnectionUsbVendorId(connectionUsbVendorId: Int) { configurationJson.put("connection_usb_vendor_id", connectionUsbVendorId) }

    /**
     * Follows the same rules as the vendor id: an absent key, a non-numeric value or a stored -1
     * all read as null.
     */
    val connectionUsbProductId: Int?
        get() = when {configurationJson.has("connection_usb_product_id") -> {
            val productId = configurationJson.optInt("connection_usb_product_id", -1)
            when {productId != -1 -> productId
                else -> null
            }
        }
            else -> null
        }

    fun setConnectionUsbProductId(connectionUsbProductId: Int) { configurationJson.put("connection_usb_product_id", connectionUsbProductId) }

    val offsetOriginX: Int?
        get() = when {configurationJson.has("offset_origin_x") -> configurationJson.optInt("offset_origin_x")
            else -> null
        }

    fun setOffsetOriginX(offsetOriginX: Int) { configurationJson.put("offset_origin_x", offsetOriginX) }


    /**
     * The horizontal offset falls back to 20 when unset, and the vertical one to 45.
     */
    fun getOffsetOriginXOrDefault() = offsetOriginX ?: 20

    val offsetOriginY: Int?
        get() = when {configurationJson.has("offset_origin_y") -> configurationJson.optInt("offset_origin_y")
            else -> null
        }

    fun setOffsetOriginY(offsetOriginY: Int) { configurationJson.put("offset_origin_y", offsetOriginY) }

    fun getOffsetOriginYOrDefault() = offsetOriginY ?: 45

    val maximumWidthPx: Int?
        get() = when {configurationJson.has("maximum_width_px") -> configurationJson.optInt("maximum_width_px")
            else -> null
        }

    fun setMaximumWidthPx(maximumWidthPx: Int) { configurationJson.put("maximum_width_px", maximumWidthPx) }


    /**
     * The width falls back to 728 px when no maximum is stored.
     */
    fun getMaximumWidthPxOrDefault() = maximumWidthPx ?: 728

    val programmingLanguage: Int?
        get() = when {configurationJson.has("programming_language") -> configurationJson.optInt("programming_language")
            else -> null
        }

    fun setProgrammingLanguage(programmingLanguage: Int) { configurationJson.put("programming_language", programmingLanguage) }

    /**
     * An unset language reads as code 3.
     */
    fun getProgrammingLanguageOrDefault() = programmingLanguage ?: 3

    val printingSpeedType: Int?
        get() = when {configurationJson.has("printing_speed_type") -> configurationJson.optInt("printing_speed_type")
            else -> null
        }

    fun setPrintingSpeedType(printingSpeedType: Int) { configurationJson.put("printing_speed_type", printingSpeedType) }

    /**
     * An unset speed type reads as code 1.
     */
    fun getPrintingSpeedTypeOrDefault() = printingSpeedType ?: 1

    // Retrievers

    fun generateJsonToString(): String = configurationJson.toString()
}
