/*
 * Reads system memory through ActivityManager and native heap figures through android.os.Debug.
 */
package com.av.ol.common.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Debug

/**
 * Device memory and native heap sizes, in bytes.
 */
object CommonRamUtils {

    /**
     * Fills a new MemoryInfo on each call, so every getter reads a fresh snapshot. Returns null
     * when there is no context or no ActivityManager.
     */
    private fun getMemoryInfo(context: Context?): ActivityManager.MemoryInfo? {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * 0 when the memory info cannot be read.
     */
    fun getTotalMemory(context: Context?): Long = getMemoryInfo(context)?.totalMem ?: 0L

    /**
     * Uses the same 0 fallback as getTotalMemory.
     */
    fun getAvailMemory(context: Context?): Long = getMemoryInfo(context)?.availMem ?: 0L

    /**
     * These three need no context. They describe only this process's native heap, not the device.
     */
    fun getNativeHeapSize(): Long = Debug.getNativeHeapSize()

    fun getNativeHeapAllocatedSize(): Long = Debug.getNativeHeapAllocatedSize()

    fun getNativeHeapFreeSize(): Long = Debug.getNativeHeapFreeSize()
}
