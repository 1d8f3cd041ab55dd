package com.av.ol.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber

/**
 * Debug state of the app and debug output. The app counts as debug when it is built debuggable or
 * when CommonController.init switched debug mode on.
 */
object CommonDebugUtils {

    /**
     * Set by CommonController.init.
     */
    var isDebugModeForced: Boolean = false

    fun isDebug(context: Context?): Boolean {
        if (isDebugModeForced) return true
        val flags = context?.applicationInfo?.flags ?: return false
        return flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun print(message: String?) {
        Timber.d(message)
    }

    /**
     * App, device, memory and battery data for a bug report, one block a line. Empty without a
     * context.
     */
    fun prepareDebugInfo(context: Context?): ArrayList<String> {
        val list = ArrayList<String>()
        if (context == null) return list
        list.add("APP:" + CommonAppUtils.getAppData(context))
        list.add("DEVICE:" + CommonDeviceUtils.getDeviceData(context))
        list.add("MEMORY:" + CommonMemoryUtils.getMemoryData(context))
        list.add("BATTERY:" + CommonBatteryUtils.getBatteryData(context))
        return list
    }

    /**
     * The installed applications, one a line, for a bug report. Empty without a context.
     */
    fun prepareAdditionalDebugInfo(context: Context?): ArrayList<String> {
        val list = ArrayList<String>()
        if (context == null) return list
        list.add("INSTALLED APPLICATIONS:")
        CommonAppUtils.getListOfInstalledApplications(context)?.let { list.addAll(it) }
        return list
    }
}
