package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.BuildConfig

object AppBuildUtils {

    private const val APP_BUILD_TYPE_DEBUG = "debug"
    private const val APP_BUILD_TYPE_API_SWITCH = "api_switch"

    /**
     * True for debug builds and for builds that let the user switch the API server; these show the
     * debug options (debugger, helpdesk, crash log details).
     */
    fun isAppBuildTypeApiSwitchOrDebug(): Boolean =
        BuildConfig.DEBUG ||
                BuildConfig.APP_BUILD_TYPE.equals(APP_BUILD_TYPE_DEBUG, true) ||
                BuildConfig.APP_BUILD_TYPE.equals(APP_BUILD_TYPE_API_SWITCH, true)
}
