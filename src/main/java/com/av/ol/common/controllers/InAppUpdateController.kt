/*
 * Checks for and runs Play in-app updates through an AppUpdateManager, and the controller also
 * registers itself with that manager for install state. The constructors store the listener, the
 * wanted availability and the update type, then create and register the manager only when the
 * build check passes; without a manager, startUpdate and stopUpdate do nothing. onSuccess receives
 * an AppUpdateInfo and either keeps it and tells the listener when it matches, or resumes or
 * completes an update already under way. startUpdate needs that stored info, so it does nothing
 * until a matching onSuccess has run.
 */
package com.av.ol.common.controllers

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.av.ol.common.interfaces.InAppUpdateControllerListener
import com.av.ol.common.utils.CommonBuildUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateController
    : OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener {

    companion object {
        /**
         * This request code is passed with both update flows so the activity's result can be
         * matched to them.
         */
        private const val REQUEST_CODE_IN_APP_UPDATE = 2670
    }

    private var appUpdateManager: AppUpdateManager? = null

    private var appUpdateInfo: AppUpdateInfo? = null

    // This is the availability that an AppUpdateInfo must report in onSuccess to be kept.
    @UpdateAvailability
    private var updateAvailability: Int = 0

    // This type only filters in onSuccess, because startUpdate takes its own type, so a controller
    // built with FLEXIBLE still starts IMMEDIATE when startUpdate is called without an argument.
    @AppUpdateType
    private var appUpdateType: Int = 0

    private var listener: InAppUpdateControllerListener? = null

    constructor(context: Context, listener: InAppUpdateControllerListener) {
        initData(context,
                UpdateAvailability.UPDATE_AVAILABLE,
                AppUpdateType.IMMEDIATE,
                listener)
    }

    constructor(context: Context,
                @UpdateAvailability updateAvailability: Int,
                @AppUpdateType appUpdateType: Int,
                listener: InAppUpdateControllerListener) {
        initData(context, updateAvailability, appUpdateType, listener)
    }

    private fun initData(context: Context,
                         @UpdateAvailability updateAvailability: Int,
                         @AppUpdateType appUpdateType: Int,
                         listener: InAppUpdateControllerListener) {
        this.listener = listener
        this.updateAvailability = updateAvailability
        this.appUpdateType = appUpdateType

        // The fields above are kept even when this returns, but appUpdateManager stays null.
        if (!CommonBuildUtils.equalOrHigherThanLollipop()) return

        appUpdateManager = AppUpdateManagerFactory.create(context)
        appUpdateManager?.registerListener(this)
    }

    @JvmOverloads
    fun startUpdate(@AppUpdateType appUpdateType: Int = AppUpdateType.IMMEDIATE) {
        if (!hasValidData() || appUpdateInfo == null) return

        try {
            // With no activity from the listener, nothing starts and no error is raised.
            getActivity()?.let {
                appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo!!,
                        appUpdateType,
                        it,
                        REQUEST_CODE_IN_APP_UPDATE)
            }
        }
        catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    fun stopUpdate() {
        if (!hasValidData()) return

        appUpdateManager?.unregisterListener(this)
        listener = null
    }

    override fun onStateUpdate(installState: InstallState) {

    }

    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo == null) return

        // Both tests must pass, so an available update whose type is not allowed falls to the else
        // branch below.
        if (appUpdateInfo.updateAvailability() == updateAvailability &&
                appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            this.appUpdateInfo = appUpdateInfo
            listener?.updateAvailable(appUpdateInfo)
        }
        /**
         * If an in-app update is already running, resume the update.
         */
        else {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    getActivity()?.let {
                        appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                it,
                                REQUEST_CODE_IN_APP_UPDATE)
                    }
                }
                catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
            else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager?.completeUpdate()
            }
        }
    }

    private fun getActivity(): Activity? {
        return listener?.getActivity()
    }

    private fun hasValidData(): Boolean {
        return appUpdateManager != null
    }
}
