/*
 * Builds a text report of thermal zone readings by running cat on each zone's temp and type files
 * under sys/class/thermal. The report method probes zones 0 through 28. It calls the temperature
 * reader first and calls the type reader only for zones with a nonzero reading. Each reader starts
 * its own child process and waits for it to finish.
 */
package com.av.ol.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object CommonTemperatureUtils {

    fun getTemperatureData(context: Context?): String?{
        var temperatureData: String? = null
        try {
            val stringBuilder = StringBuilder()
            for (i in 0 until 29) {
                // A failed reading aborts the whole report
                val temp = getThermalTemp(i)!!
                // Zones reading "0.0" are skipped, and so are zones whose type cannot be read.
                // Each kept zone adds "\n<type> - 45.0 °C", so a nonempty report starts with a
                // newline, and a run with no kept zones returns an empty string.
                if (temp != "0.0") {
                    val type = getThermalType(i)
                    if (type != null) {
                        stringBuilder.append("\n").append(type).append(" - ")
                            .append(temp).append(" °C")
                    }
                }
            }
            temperatureData = stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return temperatureData
    }

    fun getThermalTemp(i: Int): String? {
        return try {
            val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone$i/temp")
            process.waitFor()
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            // An empty file gives 0, which is reported as "0.0". Text that is not a number throws,
            // so the method returns null, and that null aborts the whole report.
            var temp = bufferedReader.readLine()?.toFloat() ?: 0f
            bufferedReader.close()
            process.destroy()
            // Scale raw sensor values down to degrees depending on their magnitude
            when {
                // The comparisons use the value truncated to Int. 45000, 4500, 450 and 45 all give
                // 45.0. Exactly 10000 falls to the hundreds branch and gives 100.0. Values that
                // truncate to 0, such as 0.5, give "0.0", and negative values are left unscaled.
                temp.toInt() == 0 -> "0.0"
                temp.toInt() > 10000 -> {
                    temp /= 1000
                    temp.toString()
                }
                temp.toInt() > 1000 -> {
                    temp /= 100
                    temp.toString()
                }
                temp.toInt() > 100 -> {
                    temp /= 10
                    temp.toString()
                }
                else -> {
                    temp.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getThermalType(i: Int): String? {
        return try {
            var type: String? = null
            val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone$i/type")
            process.waitFor()
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            // Only the first line of the type file is kept. The method returns null when the file
            // is empty or the command fails.
            bufferedReader.readLine()?.let {
                type = it
            }
            bufferedReader.close()
            process.destroy()
            type
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
