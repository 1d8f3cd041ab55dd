package com.av.ol.common.utils

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.regex.Pattern

object CommonCpuUtils {
    /**
     * The pattern allows one digit only, so cpu0 to cpu9 are counted and the result never exceeds
     * 10. Any exception, including an unreadable directory listing, gives 1.
     */
    fun getNumOfCores(): Int {
        try {
            // Get directory containing CPU info
            val dir = File("/sys/devices/system/cpu/")
            // Filter to only list the devices we care about
            val files = dir.listFiles { param -> Pattern.matches("cpu[0-9]", param.name) }
            // Return the number of cores (virtual CPU devices)
            return files.size
        } catch (e: Exception) {
            // Print exception
            e.printStackTrace()
            // Default to return 1 core
            return 1
        }
    }

    /**
     * Returns [text, digits]. Both start empty. Words from the third on of the first line are each
     * followed by a space.
     */
    fun getCpuInfo(): Array<String> {
        var result = arrayOf("", "")
        try {
            val mReader = BufferedReader(
                FileReader("/proc/cpuinfo"), 8192
            )
            // Read the first line
            var vals = mReader.readLine().split("\\s+".toRegex())
            // Skip the first two words
            for (i in 2 until vals.size) result[0] += vals[i] + " "

            // Read the second line
            vals = mReader.readLine().split("\\s+".toRegex())
            // Uses the third word if present, else the second, else the first, keeping only
            // digits. For example, "BogoMIPS : 38.40" gives "3840".
            if (vals.size > 2) {
                // Copy the numerical value only
                result[1] += vals[2].filter { it.isDigit() }
            } else if (vals.size > 1) {
                result[1] += vals[1].filter { it.isDigit() }
            } else if (vals.size == 1) {
                result[1] += vals[0].filter { it.isDigit() }
            }
            // Close the reader
            mReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Return string array
        return result
    }
}
