package com.av.ol.common.interfaces

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Gives the activity for the in-app update flow and is told when an update is available.
 */
interface InAppUpdateControllerListener {
    fun getActivity(): Activity?

    fun updateAvailable(appUpdateInfo: AppUpdateInfo)
}
