/*
 * Keeps a fixed list of system service names and captures what the dumpsys command prints for one
 * named service. The two methods share no state. A caller can pick a name from the list and pass
 * it to the capture method. That method blocks until the child process exits and returns the
 * process's standard output as one string.
 */
package com.av.ol.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object CommonShellUtils {

    /**
     * Builds a new array on each call, so a caller may change the returned array without affecting
     * later calls.
     */
    fun getListOfServices(): Array<String>{
        return arrayOf(
            "SurfaceFlinger",
            "accessibility",
            "account",
            "activity",
            "alarm",
            "appwidget",
            "audio",
            "backup",
            "battery",
            "batteryinfo",
            "clipboard",
            "connectivity",
            "content",
            "cpuinfo",
            "device_policy",
            "devicestoragemonitor",
            "diskstats",
            "dropbox",
            "entropy",
            "hardware",
            "input_method",
            "iphonesubinfo",
            "isms",
            "location",
            "mediaaudio_flinger",
            "mediaaudio_policy",
            "mediaplayer",
            "meminfo",
            "mount",
            "netstat",
            "network_management",
            "notification",
            "package",
            "permission",
            "phone",
            "power",
            "reboot",
            "screenshot",
            "search",
            "sensor",
            "simphonebook",
            "statusbar",
            "telephonyregistry",
            "throttle",
            "usagestats",
            "vibrator",
            "wallpaper",
            "wifi",
            "window"

        )
    }

    fun getDumpSysDataForService(context: Context?, serviceName: String): String {
        val stringBuilder = StringBuilder()
        try {
            // The command is a single string that Runtime.exec splits on whitespace, so a service
            // name containing spaces turns into several dumpsys arguments.
            val process = Runtime.getRuntime().exec("dumpsys $serviceName")

            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )

            while (true) {
                bufferedReader.readLine()?.let {
                    // A newline is added only between lines: output lines a and b give "a\nb",
                    // with no trailing newline.
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(it)
                } ?: break
            }

            bufferedReader.close()
            // Waited for only after its output is read, so a full pipe cannot stall the child.
            process.waitFor()
            process.destroy()
        } catch (e: Exception) {
            // A failure is only logged, and the method then returns the lines read so far, or an
            // empty string if none were read.
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }
}
