package com.av.ol.common.utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a test-keys build, an installed superuser app, or an su
 * binary in one of the usual places.
 */
object CommonRootUtils {

    private val suPaths = arrayOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    private val superuserPackages = arrayOf("eu.chainfire.supersu", "com.noshufou.android.su", "com.topjohnwu.magisk")

    fun isRooted(context: Context?): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        if (suPaths.any { File(it).exists() }) return true
        return context != null && superuserPackages.any { CommonIntentUtils.isPackageInstalled(context, it) }
    }
}
