/*
 * Compares the running SDK level with a required level, so each check is true on that level and
 * every later one.
 */
package com.av.ol.common.utils

import android.os.Build

/**
 * Checks of the Android version the app runs on.
 */
object CommonBuildUtils {

    /**
     * Inclusive: equalOrHigher(26) is true on API 26 itself and false on 25.
     */
    fun equalOrHigher(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

    fun equalOrHigherThanKitkat(): Boolean = equalOrHigher(Build.VERSION_CODES.KITKAT)

    fun equalOrHigherThanLollipop(): Boolean = equalOrHigher(Build.VERSION_CODES.LOLLIPOP)

    fun equalOrHigherThanN(): Boolean = equalOrHigher(Build.VERSION_CODES.N)

    fun equalOrHigherThan21(): Boolean = equalOrHigher(21)

    fun equalOrHigherThan26(): Boolean = equalOrHigher(26)

    fun equalOrHigherThan31(): Boolean = equalOrHigher(31)
}
