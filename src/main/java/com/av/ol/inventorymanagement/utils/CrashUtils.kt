package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonInstabugUtils
import com.instabug.crash.CrashReporting
import com.instabug.crash.models.IBGNonFatalException
import timber.log.Timber

/**
 * Crash reporting goes through Instabug: handled errors are reported as non-fatal crashes, and
 * custom values and the user id become user attributes attached to every report.
 */
object CrashUtils {

    private const val USER_ID_ATTRIBUTE = "crash_user_id"

    fun recordError(throwable: Throwable) {
        Timber.e(throwable)
        try {
            CrashReporting.report(IBGNonFatalException.Builder(throwable).build())
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * A null or empty value removes the attribute.
     */
    fun setCustomValue(key: String, value: Any?) {
        CommonInstabugUtils.setOrRemoveUserAttribute(key, value?.toString())
    }

    fun setUserId(userId: String?) {
        CommonInstabugUtils.setOrRemoveUserAttribute(USER_ID_ATTRIBUTE, userId)
    }
}
