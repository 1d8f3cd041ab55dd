/*
 * Decides whether to fetch version data from the network or reuse the cached result, then asks the
 * listener to show a new-version prompt. checkVersion downloads when the one-hour interval has
 * passed or the cached result is missing or invalid. Otherwise it passes the cached model to
 * hasAppVersionParameter. That method compares version codes and checks Play availability and a
 * per-version preference before calling displayNewVersion. Downloads run as a VersionCheckerTask
 * on the shared thread pool. Only the latest task is kept, the previous one is closed first, and
 * destroy closes the current one.
 */
package com.av.ol.common.helpers

import android.content.Context
import android.os.AsyncTask
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.av.ol.common.interfaces.AppVersionListener
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import com.av.ol.common.tasks.VersionCheckerTask
import com.av.ol.common.utils.CommonAppUtils
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonPreferencesUtil

import java.util.Date

class AppVersionChecker {
	private val listener: AppVersionListener
	private var urlAddress: String
	/**
	 * Latest download task, kept so it can be closed when replaced or when destroy is called.
	 */
	private var taskCheckUpdate: VersionCheckerTask? = null

	@JvmOverloads
	constructor(listener: AppVersionListener, urlAddress: String = "https://pastebin.com/raw/2BbJ6gKt") {
		this.listener = listener
		this.urlAddress = urlAddress
	}

	/**
	 * Affects only downloads started after this call, because a running task keeps the address it
	 * was built with.
	 */
	fun switchUrlAddressToV3() {
		urlAddress = "https://pastebin.com/raw/mb4vdeyJ"
	}

	fun checkVersion(activity: FragmentActivity?) {
		try {
			if (activity == null || activity.isFinishing) {
				return
			}
			// Activity.isDestroyed exists only from API 17, so the check is skipped on older
			// devices.
			if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
				if (activity.isDestroyed) {
					return
				}
			}
			if (canDownloadAfterInterval(activity)) {
				downloadVersionData(activity, listener)
			} else {
				// Cached result read from preferences; an unparseable or invalid cache falls back
				// to a fresh download.
				val model = ModelVersionChecker().parseStringToModel(CommonPreferencesUtil.getCheckAppVersionResult())
				if (model == null || !model.hasValidData()) {
					downloadVersionData(activity, listener)
				} else {
					hasAppVersionParameter(activity, model)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Unlike checkVersion, this ignores the interval and downloads only when a valid cached model
	 * already exists.
	 */
	fun notifyAboutNewVersion(activity: FragmentActivity?) {
		if (activity == null || activity.isFinishing) {
			return
		}
		if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
			if (activity.isDestroyed) {
				return
			}
		}
		val model = ModelVersionChecker().parseStringToModel(CommonPreferencesUtil.getCheckAppVersionResult())
		if (model != null && model.hasValidData()) {
			downloadVersionData(activity, listener)
		}
	}

	private fun downloadVersionData(activity: FragmentActivity, listener: AppVersionListener) {
		if (!CommonNetworkUtils.isNetworkAvailable(activity)) {
			return
		}
		// Closing the previous task first means overlapping calls leave at most one task tracked
		// here.
		CommonAsyncTaskUtils.closeTask(taskCheckUpdate)
		taskCheckUpdate = VersionCheckerTask(activity, urlAddress, listener)
		taskCheckUpdate!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
	}

	private fun canDownloadAfterInterval(context: Context): Boolean {
		val last = CommonPreferencesUtil.getLastCheckNewVersion()
		val now = Date().time
		if (CommonDebugUtils.isDebug(context)) {
			CommonDebugUtils.print("canDownloadAfterInterval: $last, now $now, ${now - last} > $INTERVAL")
		}
		// A value of 0 or less forces a download; with last 30 minutes ago, 1,800,000 ms is not
		// above 3,600,000 ms, so it returns false.
		return last <= 0L || now - last > INTERVAL
	}

	fun hasAppVersionParameter(activity: FragmentActivity?, model: ModelVersionChecker?) {
		if (activity == null || activity.isFinishing) {
			return
		}
		if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
			if (activity.isDestroyed) {
				return
			}
		}
		if (model == null) {
			return
		}
		if (CommonDebugUtils.isDebug(activity)) {
			CommonDebugUtils.print("hasAppVersionParameter: $model")
		}
		// All three must hold: newer code, Play installed, and the preference allowing a dialog
		// for this particular versionCode.
		if (isNewerVersion(activity, model.versionCode) && hasGooglePlayInstalled(activity)) {
			if (CommonPreferencesUtil.canDisplayDialogNewVersion(model.versionCode)) {
				listener.displayNewVersion(model)
			}
		}
	}

	private fun hasGooglePlayInstalled(activity: FragmentActivity): Boolean {
		return CommonIntentUtils.isGooglePlayInstalled(activity)
	}

	fun isNewerVersion(context: Context?, newVersion: Long): Boolean {
		try {
			val oldVersion = CommonAppUtils.getVersionCode(context)
			// -1 or an unknown installed version yields false; installed 41 and remote 42 yields
			// true, and equal codes yield false.
			return newVersion != -1L && oldVersion != null && newVersion > oldVersion
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

	fun destroy() {
		CommonAsyncTaskUtils.closeTask(taskCheckUpdate)
	}

	companion object {
		/**
		 * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
		 */
		private const val INTERVAL = (1 * 60 * 60 * 1000).toLong()
	}
}
