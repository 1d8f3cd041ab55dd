package com.av.ol.common.controllers

import android.app.Application
import com.av.ol.common.utils.CommonDebugUtils
import timber.log.Timber

/**
 * Starts the common library once, from Application.onCreate.
 */
object CommonController {

    /**
     * isDebugMode makes CommonDebugUtils.isDebug true even in a build that is not debuggable.
     * debugTree, when given, is planted in Timber.
     */
    fun init(application: Application, isDebugMode: Boolean, debugTree: Timber.Tree?) {
        CommonDebugUtils.isDebugModeForced = isDebugMode
        if (debugTree != null) {
            Timber.plant(debugTree)
        }
    }
}
