package com.av.ol.common.utils

import android.content.Context
import android.os.Build

import java.util.Locale

/**
 * Object class to get all the device related info
 * Every function is exposed through the singleton instance to use it from anywhere
 */
object CommonDeviceUtils
{
    /**
     * Returns all the device data in a single string with new lines (\n) as delimiters
     * @return All the device data in a single string
     */
    fun getDeviceData(context: Context?): String
    {
        // Each entry starts with "\n", so the result begins with a newline and has no trailing
        // one.
        val builder = StringBuilder()
        builder.append("\nDevice - ").append(getDeviceName())
        builder.append("\nVersion release - ").append(Build.VERSION.RELEASE)
        builder.append("\nVersion SDK - ").append(Build.VERSION.SDK_INT)
        builder.append("\nCPU ABI - ").append(Build.CPU_ABI)
        builder.append("\nCPU ABI2 - ").append(Build.CPU_ABI2)
        builder.append("\nOS Architecture - ").append(System.getProperty("os.arch"))
        // The SUPPORTED_*_ABIS fields exist only from API 21, so older runtimes skip these three
        // lines.
        if (CommonBuildUtils.equalOrHigherThan21())
        {
            builder.append("\nSupported ABIS - ").append(arraysToString(Build.SUPPORTED_ABIS))
            builder.append("\nSupported 32-BIT ABIS - ").append(arraysToString(Build.SUPPORTED_32_BIT_ABIS))
            builder.append("\nSupported 64-BIT ABIS - ").append(arraysToString(Build.SUPPORTED_64_BIT_ABIS))
        }
        builder.append("\nIs Tablet - ").append(CommonScreenUtils.isTablet(context))
        val res = CommonScreenUtils.getScreenDimens(context)
        // Expects at least two entries, width first and height second.
        builder.append("\nScreen dimensions WxH - ").append(res[0]).append("x").append(res[1])
        builder.append("\nDPI type - ").append(CommonScreenUtils.getDpiTypeAsString(context))
        builder.append("\nScreen layout - ").append(CommonScreenUtils.getScreenLayoutAsString(context))
        return builder.toString()
    }

    /**
     * Joins the array items with ", " as delimiter
     */
    fun arraysToString(array: Array<String?>?): String
    {
        val b = StringBuilder()
        // A null or empty array gives an empty string, and ["a", "b"] gives "a, b". A null item is
        // written as "null".
        if ((array != null) && array.isNotEmpty())
        {
            for (it in array)
            {
                if (b.isNotEmpty())
                {
                    b.append(", ")
                }

                b.append(it)
            }
        }

        return b.toString()
    }

    /**
     * Returns the user-visible name for the product like: "Samsung Galaxy S20"
     * @return The user-visible name for the product
     */
    fun getDeviceName(): String
    {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (CommonStringUtils.isEmpty(manufacturer) || CommonStringUtils.isEmpty(model))
        {
            "---"
        }
        else if (model!!.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT)))
        {
            capitalize(model)
        }
        else
        {
            capitalize(manufacturer) + " " + model
        }
    }


    private fun capitalize(str: String?): String
    {
        if ((str == null) || (str.isEmpty()))
        {
            return ""
        }

        val first = str[0]
        // Only the first character changes, so "x1 pro" becomes "X1 pro".
        return if (first.isUpperCase())
        {
            str
        }
        else
        {
            first.uppercaseChar().toString() + str.substring(1)
        }
    }

    /**
     * Returns the readable name for the mobile OS version like "SDK_21"
     * @return The readable name for the system version
     */
    fun getOSName(): String
    {
        val sdk = Build.VERSION.SDK_INT
        // Levels 24 to 32 map to letter codes. Every other level, above or below, falls back to
        // "SDK_<level>", so 33 gives "SDK_33" and 23 gives "SDK_23".
        return if (sdk > 32)
        {
            "SDK_$sdk"
        }
        else
        {
            when (sdk)
            {
                32 -> "S_V2"
                31 -> "S"
                30 -> "R"
                29 -> "Q"
                28 -> "P"
                27 -> "O_MR1"
                26 -> "O"
                25 -> "N_MR1"
                24 -> "N"
                else -> "SDK_$sdk"
            }
        }
    }

    /**
     * Returns a unique build name representing this device. It consists of:
     * MANUFACTURER_MODEL_MAC_ADDRESS(wlan0) (all on lowercase) if we are able to get MAC address from WLAN0,
     * MANUFACTURER_MODEL_RANDOM_STRING (all on lowercase) otherwise
     * @return A unique build name
     */
    fun getUniqueName(): String
    {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val mac = CommonNetworkUtils.getMACAddress("wlan0")
        val b = StringBuilder()

        if (!CommonStringUtils.isEmpty(manufacturer))
        {
            b.append(manufacturer)
        }

        // An underscore goes only between parts that are present, so the name never starts with a
        // separator.
        if (!CommonStringUtils.isEmpty(model))
        {
            if (b.isNotEmpty())
            {
                b.append("_")
            }

            b.append(model)
        }

        // Without an address an 8-character random suffix is used, so on such devices the name
        // differs between calls.
        if ((mac != null) && (!CommonStringUtils.isEmpty(mac.address)))
        {
            if (b.isNotEmpty())
            {
                b.append("_")
            }

            b.append(mac.address)
        }
        else
        {
            if (b.isNotEmpty())
            {
                b.append("_")
            }

            b.append(CommonStringUtils.getRandomString(8))
        }

        // Locale.ROOT makes the lowercasing independent of the device language. Any address or
        // random part is lowercased too.
        return b.toString().lowercase(Locale.ROOT)
    }

    /**
     * Returns [Device Brand] [Device Model], each with its first letter on uppercase
     * @return [Device Brand] [Device Model], which are good values to build a random IMEI
     */
    fun generateImei(): String
    {
        // Uses BRAND rather than MANUFACTURER. The parts are joined by a single space, and the
        // result is an empty string when both are empty.
        val brand = Build.BRAND
        val model = Build.MODEL
        val b = StringBuilder()

        if (!CommonStringUtils.isEmpty(brand))
        {
            b.append(CommonStringUtils.firstLetterUppercase(brand))
        }

        if (!CommonStringUtils.isEmpty(model))
        {
            if (b.isNotEmpty())
            {
                b.append(" ")
            }

            b.append(CommonStringUtils.firstLetterUppercase(model))
        }

        return b.toString()
    }
}
