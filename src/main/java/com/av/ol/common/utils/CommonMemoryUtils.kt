/*
 * Collects memory, CPU and storage figures for an Android device and turns byte counts into
 * readable text. getMemoryData is the main path: it queries ActivityManager, counts CPU cores from
 * sysfs, reads the Java runtime heap, and formats each value with byteToReadableSize. The
 * properties and helpers below it work independently, reading StatFs block counts or /proc/meminfo
 * on each call. The only shared state is sTotalMem, a cache of total RAM used on older platform
 * versions.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

object CommonMemoryUtils {
    const val BYTE = 0x1
    /**
     * KB, MB and GB are binary multiples (1024, 1024², 1024³) and act as the unit boundaries in
     * byteToReadableSize.
     */
    private const val KB = 0x400
    private const val MB = 0x100000
    private const val GB = 0x40000000

    /**
     * Caches total RAM read from /proc/meminfo; zero means not read yet, so a failed read that
     * returned 0 is retried on the next call.
     */
    private val sTotalMem = AtomicLong(0)

    /**
     * 获取设备内存及Dalvik堆内存信息的描述文本
     */
    fun getMemoryData(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val numberOfCores = getNumOfCores()
        val isLowMemory = memoryInfo.lowMemory
        val totalMemory = byteToReadableSize(getRamTotalMemSync(context))
        val availableMemory = byteToReadableSize(memoryInfo.availMem)
        val threshold = byteToReadableSize(memoryInfo.threshold)
        val dalvikHeapMem = getAppDalvikHeapMem()

        val sb = StringBuilder().apply {
            append("\n")
            append("Number of cores - " + numberOfCores)
            append("\n")

            append("Device isLowMemory - " + isLowMemory)
            append("\n")

            append("Device total memory - " + totalMemory)
            append("\n")

            append("Device available memory - " + availableMemory)
            append("\n")

            append("Device threshold memory - " + threshold)
            append("\n")

            append("DalvikHeapMem total memory - " + dalvikHeapMem.totalMem?.let { byteToReadableSize(it) })
            append("\n")

            append("DalvikHeapMem free memory - " + dalvikHeapMem.freeMem?.let { byteToReadableSize(it) })
            append("\n")

            append("DalvikHeapMem max memory - " + dalvikHeapMem.maxMem?.let { byteToReadableSize(it) })
            append("\n")

            append("DalvikHeapMem allocated memory - " + dalvikHeapMem.allocated?.let { byteToReadableSize(it) })
        }

        return sb.toString()
    }


    fun byteToReadableSize(dataSize: Long): String {
        return byteToReadableSize(dataSize, true)
    }

    @SuppressLint("DefaultLocale")
    fun byteToReadableSize(byteSize: Long, show: Boolean): String {
        return when {
            byteSize < 0 -> "shouldn't be less than zero!"
            byteSize < KB -> if (show) String.format("%.3f B", byteSize.toDouble()) else String.format("%.3f", byteSize.toDouble())
            byteSize < MB -> if (show) String.format("%.3f KB", byteSize.toDouble() / KB) else String.format("%.3f", byteSize.toDouble() / KB)
            byteSize < GB -> if (show) String.format("%.2f MB", byteSize.toDouble() / MB) else String.format("%.2f", byteSize.toDouble() / MB)
            else -> if (show) String.format("%.3f GB", byteSize.toDouble() / GB) else String.format("%.3f", byteSize.toDouble() / GB)
        }
    }

    private fun getAppDalvikHeapMem(): DalvikHeapMem {
        val runtime = Runtime.getRuntime()
        return DalvikHeapMem().apply {
            freeMem = runtime.freeMemory()
            maxMem = runtime.maxMemory()
            totalMem = runtime.totalMemory()
            // totalMemory and freeMemory are read again here, so allocated comes from fresh reads
            // rather than from the fields set just above.
            allocated = runtime.totalMemory() - runtime.freeMemory()
        }
    }

    /**
     * When CommonBuildUtils.equalOrHigher(JELLY_BEAN) is true, the value comes from
     * MemoryInfo.totalMem on every call. Otherwise the cached value is returned if positive, or
     * the file is read and its result stored.
     */
    private fun getRamTotalMemSync(context: Context): Long {
        return if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.JELLY_BEAN)) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            memoryInfo.totalMem
        } else sTotalMem.takeIf { it.get() > 0 }?.get() ?: getRamTotalMemByFile().also { sTotalMem.set(it) }
    }

    /**
     * 低于JELLY_BEAN时，通过读取/proc/meminfo文件获得
     */
    private fun getRamTotalMemByFile(): Long {
        try {
            val localFileReader = FileReader("/proc/meminfo")
            val localBufferedReader = BufferedReader(localFileReader, 0x800)
            var str = localBufferedReader.readLine()
            // Keeps the text from "MemTotal:" onward and then strips every non-digit. For example,
            // "MemTotal:  2048000 kB" yields 2048000.
            str = str.substring(str.indexOf("MemTotal:"))
            localBufferedReader.close()
            return str.replace("\\D+".toRegex(), "").toInt().toLong()
        } catch (ioExc: IOException) {
            ioExc.printStackTrace()
        }
        return 0

    }

    private fun getNumOfCores(): Int {
        return try {
            val pattern = "cpu[0-9]"
            // Pattern.matches must match the whole name, so only "cpu" followed by one digit
            // counts: "cpu3" is counted, while "cpufreq" and "cpu10" are not. If listing fails,
            // listFiles gives null, .size throws, and the catch returns 1.
            File("/sys/devices/system/cpu/").listFiles { file -> Pattern.matches(pattern, file.name) }.size

        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }


    /**
     * Free space on the data partition in bytes, computed as available blocks times block size.
     */
    val availableInternalMemorySize: Long
        get() {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.getPath())
            val blockSize = stat.getBlockSize().toLong()
            val availableBlocks = stat.getAvailableBlocks().toLong()
            return availableBlocks * blockSize
        }

    val totalInternalMemorySize: Long
        get() {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.getPath())
            val blockSize = stat.getBlockSize().toLong()
            val totalBlocks = stat.getBlockCount().toLong()
            return totalBlocks * blockSize
        }

    /**
     * Returns 0 when external storage is not mounted, so callers cannot tell that case from a full
     * volume.
     */
    val availableExternalMemorySize: Long
        get() {
            if (externalMemoryAvailable()) {
                val path = Environment.getExternalStorageDirectory()
                val stat = StatFs(path.getPath())
                val blockSize = stat.getBlockSize().toLong()
                val availableBlocks = stat.getAvailableBlocks().toLong()
                return availableBlocks * blockSize
            } else {
                return 0
            }
        }

    val totalExternalMemorySize: Long
        get() {
            if (externalMemoryAvailable()) {
                val path = Environment.getExternalStorageDirectory()
                val stat = StatFs(path.getPath())
                val blockSize = stat.getBlockSize().toLong()
                val totalBlocks = stat.getBlockCount().toLong()
                return totalBlocks * blockSize
            } else {
                return 0
            }
        }

    fun externalMemoryAvailable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    val totalMemory: Long
        get() {
            var totalSize: Long
            try {
                val fileReader = FileReader("/proc/meminfo")
                val bufferedReader = BufferedReader(fileReader, 0x2000)
                // Splits the first line on whitespace and takes the second token, the kB figure.
                // For example, "MemTotal: 3881012 kB" gives 3881012, which becomes 3881012 × 1024
                // bytes below. An IOException yields -1.
                totalSize = bufferedReader.readLine().split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1].toInt().toLong()
                totalSize *= 1024
                bufferedReader.close()
            } catch (e: IOException) {
                totalSize = -1
            }
            return totalSize
        }

    fun hasAvailableEnoughExternalMemory(): Boolean {
        val result: Boolean
        if (CommonFileUtils.isExternalStorageAvailable()) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.getPath())
            val blockSize = stat.getBlockSizeLong()
            val availableBlocks = stat.getAvailableBlocksLong()
            val availableSize = blockSize * availableBlocks
            // Uses integer division into whole megabytes, so more than 100 MB is needed. For
            // example, exactly 104857600 bytes gives 100, and the result is false.
            result = availableSize / (1024 * 1024) > 100
        } else {
            result = false
        }
        return result
    }

    /**
     * Holds Java runtime heap figures in bytes, filled by getAppDalvikHeapMem. Every field starts
     * at 0.
     */
    class DalvikHeapMem {
        var maxMem: Long = 0

        var totalMem: Long = 0

        var freeMem: Long = 0

        var allocated: Long = 0
    }
}
