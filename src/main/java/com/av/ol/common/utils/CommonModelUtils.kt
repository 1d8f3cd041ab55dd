package com.av.ol.common.utils

/**
 * Tells a device model line (Build.MODEL), ignoring case.
 */
object CommonModelUtils {

    fun isModelNexus(model: String?): Boolean = model?.contains("nexus", ignoreCase = true) == true

    fun isModelPixel(model: String?): Boolean = model?.contains("pixel", ignoreCase = true) == true
}
