/*
 * Reads device-wide byte counters from TrafficStats and formats them as "▼received - ▲sent"
 * strings through CommonMemoryUtils.byteToReadableSize, returning null when the platform reports a
 * counter as unsupported. Wi-Fi figures are derived as total minus mobile. getNetSpeed keeps the
 * last received total and its time in object fields, so each call measures the rate since the
 * previous call.
 */
package com.av.ol.common.utils

import android.content.Context
import android.net.TrafficStats

object CommonDataUsageUtils {
    /**
     * Last received total in kilobytes and its timestamp in milliseconds, shared across
     * getNetSpeed calls; a timestamp of 0 means no earlier sample exists.
     */
    private var lastTotalRxKb = 0L
    private var lastSpeedTimeStamp = 0L
    fun getDataTotalTrafficSize(context: Context?): String? {
        val totalTxBytes = TrafficStats.getTotalTxBytes()
        val totalRxBytes = TrafficStats.getTotalRxBytes()

        val result: String? = if (totalTxBytes != TrafficStats.UNSUPPORTED.toLong()
            && totalRxBytes != TrafficStats.UNSUPPORTED.toLong()
        ) {
            "\u25BC" + CommonMemoryUtils.byteToReadableSize(totalRxBytes) + " - " +
                    "\u25B2" + CommonMemoryUtils.byteToReadableSize(totalTxBytes)
        } else {
            null
        }

        return result
    }

    fun getDataMobileTrafficSize(context: Context?): String? {
        val mobileTxBytes = TrafficStats.getMobileTxBytes()
        val mobileRxBytes = TrafficStats.getMobileRxBytes()

        val result: String? = if (mobileTxBytes != TrafficStats.UNSUPPORTED.toLong()
            && mobileRxBytes != TrafficStats.UNSUPPORTED.toLong()
        ) {
            "\u25BC" + CommonMemoryUtils.byteToReadableSize(mobileRxBytes) + " - " +
                    "\u25B2" + CommonMemoryUtils.byteToReadableSize(mobileTxBytes)
        } else {
            null
        }
        return result
    }

    fun getDataWifiTrafficSize(context: Context?): String? {
        val mobileTxBytes = TrafficStats.getMobileTxBytes()
        val mobileRxBytes = TrafficStats.getMobileRxBytes()

        // Wi-Fi traffic is total traffic minus mobile traffic
        val txBytes = TrafficStats.getTotalTxBytes() - mobileTxBytes
        val rxBytes = TrafficStats.getTotalRxBytes() - mobileRxBytes


        val result: String? = if (mobileTxBytes != TrafficStats.UNSUPPORTED.toLong()
            && mobileRxBytes != TrafficStats.UNSUPPORTED.toLong()
            &&
            txBytes != TrafficStats.UNSUPPORTED.toLong()
            && rxBytes != TrafficStats.UNSUPPORTED.toLong()
        ) {
            val rx = rxBytes
            val tx = txBytes
            "\u25BC" + CommonMemoryUtils.byteToReadableSize(rx) + " - " +
                    "\u25B2" + CommonMemoryUtils.byteToReadableSize(tx)
        } else {
            null
        }


        return result
    }

    fun getNetSpeed(context: Context): String {
        val receiveBytes =
            TrafficStats.getTotalRxBytes() / 1024

        val time = System.currentTimeMillis()
        val elapsed = time - lastSpeedTimeStamp

        // Returns 0 on the first call or when elapsed is not positive, which also avoids division
        // by zero. Example: 10,000 KB then 10,500 KB two seconds later gives 500 * 1000 / 2000 =
        // 250 kb/s.
        var netSpeed = if (TrafficStats.getUidRxBytes(context.applicationInfo.uid) ==
            TrafficStats.UNSUPPORTED.toLong() || lastSpeedTimeStamp == 0L || elapsed <= 0L
        ) 0L else ((receiveBytes - lastTotalRxKb) * 1000 / elapsed)
        lastTotalRxKb = receiveBytes
        lastSpeedTimeStamp = time

        return "$netSpeed kb/s"

    }

}
