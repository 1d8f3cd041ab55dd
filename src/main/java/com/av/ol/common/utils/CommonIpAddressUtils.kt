/*
 * Validates IPv4-style address strings and port numbers, and normalizes dotted addresses by
 * stripping leading zeros from each part.
 */
package com.av.ol.common.utils

import android.util.Patterns

object CommonIpAddressUtils {

    /**
     * Each octet group accepts 0–255: [01]?\d\d? covers 0–199, including padded forms such as 007;
     * 2[0-4]\d covers 200–249; 25[0-5] covers 250–255.
     */
    private const val IPADDRESS_PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$"

    /**
     * Null gives false; otherwise the platform's Patterns.IP_ADDRESS must match the whole string.
     */
    fun isValidIp(address: String?): Boolean {
        return if (address != null) {
            Patterns.IP_ADDRESS.matcher(address).matches()
        } else {
            false
        }
    }

    private fun isBetween(number: String, min: Int, max: Int): Boolean {
        try {
            val value = number.toInt()
            return value in min..max
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A non-numeric string such as "80a" throws NumberFormatException when parsed, which is caught
     * and gives false.
     */
    fun isValidPort(port: String): Boolean {
        try {
            return isValidPort(port.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 1 until 65536 is the range 1..65535, so port 0 is rejected.
     */
    fun isValidPort(value: Int): Boolean {
        return value in 1 until 65536
    }

    /**
     * For " 010.001.000 " trimming and stripping give "10.1.0". The lookahead (?!$) keeps the last
     * zero, so "000" becomes "0". A string with no dot is only trimmed.
     */
    fun removeLeadingZeros(address: String?): String? {
        var address1: String? = address
        if (!CommonStringUtils.isEmpty(address1)) {
            address1 = address1!!.trim()
            if (!CommonStringUtils.isEmpty(address1)) {

                // strip leading zeros from every dot-separated part
                if (address1!!.contains(".")) {
                    val parts = address1.split("\\.".toRegex()).toTypedArray()
                    val stringBuilder = StringBuilder()
                    for (part in parts) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(".")
                        }
                        stringBuilder.append(part.replaceFirst("^0+(?!$)".toRegex(), ""))
                    }
                    address1 = stringBuilder.toString()
                }
            }
        }
        return address1
    }

    private fun convertToNumber(part: String): String {
        return if (!CommonStringUtils.isEmpty(part)) {
            try {
                "" + part.toInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
                part
            }
        } else {
            part
        }
    }

}
