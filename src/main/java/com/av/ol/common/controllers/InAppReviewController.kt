/*
 * Asks the Play in-app review API for a review dialog, gated by a stored permission flag and a
 * 72-hour wait. The constructors run initData, which creates a real or fake ReviewManager only
 * when the build check passes and either the stored flag allows it or quick force check is on;
 * otherwise the manager stays null and createReview does nothing. createReview requests a
 * ReviewInfo, and startCreatingReview then launches the flow on the listener's activity. A failed
 * request, missing info or finished flow clears the stored flag.
 */
package com.av.ol.common.controllers

import android.content.Context
import com.av.ol.common.interfaces.InAppReviewControllerListener
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlin.math.abs
import timber.log.Timber

class InAppReviewController {

    private var reviewManagerFactory: ReviewManager? = null

    private var reviewInfo: ReviewInfo? = null

    private var listener: InAppReviewControllerListener? = null

    /**
     * When true, this skips both the stored flag check in initData and the timing check in
     * canCreateReview.
     */
    private var enableQuickForceCheck: Boolean = false

    private var isDebug = false

    constructor(context: Context, listener: InAppReviewControllerListener) {
        initData(context, false, false, listener)
    }

    constructor(context: Context,
                enableFakeReview: Boolean,
                enableQuickForceCheck: Boolean,
                listener: InAppReviewControllerListener) {
        initData(context, enableFakeReview, enableQuickForceCheck, listener)
    }

    private fun initData(context: Context,
                         enableFakeReview: Boolean,
                         enableQuickForceCheck: Boolean,
                         listener: InAppReviewControllerListener) {
        if (!CommonBuildUtils.equalOrHigherThan21()) return

        // Without the flag and without quick force check, the controller stays inert, with no
        // manager and no listener.
        if (!CommonPreferencesUtil.canBeSentInAppReview() && !enableQuickForceCheck) {
            return
        }

        reviewManagerFactory = if (enableFakeReview)
            FakeReviewManager(context)
        else
            ReviewManagerFactory.create(context)

        this.listener = listener
        this.enableQuickForceCheck = enableQuickForceCheck
        isDebug = CommonDebugUtils.isDebug(context)
    }

    @JvmOverloads
    fun createReview(forceRequest: Boolean = false) {
        if (reviewManagerFactory == null || !canCreateReview(forceRequest))
            return

        log("Task createReview START requestinfFlow")
        val request = reviewManagerFactory!!.requestReviewFlow()
        log("Task createReview START")
        // The callback runs later, so the result is only usable inside it, where it is passed
        // straight to startCreatingReview.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                log("Task isSuccessful: ${
                    if (reviewInfo != null) "Review info exists"
                    else "Review info didn't exists"
                }")
                if (reviewInfo != null) {
                    startCreatingReview(reviewInfo!!)
                }
                else {
                    // Clearing the flag makes later controllers return early in initData unless
                    // quick force check is on.
                    CommonPreferencesUtil.setCanBeSentInAppReview(false)
                }
            }
            else {
                // There was some problem, continue regardless of the result.
                log("There was some problem, continue regardless of the result.")
                CommonPreferencesUtil.setCanBeSentInAppReview(false)
                if (task.exception != null) {
                    Timber.e(task.exception)
                }
            }
        }
    }

    /**
     * The first call with the flag set stores the current time and returns false. A later call
     * returns true once 259200000 ms have passed since that time, for example when stored at 1,000
     * and called at 259,201,000. The stored time is only written when it is zero or less, so the
     * wait counts from the first check.
     */
    private fun canCreateReview(forceRequest: Boolean): Boolean {
        if (forceRequest || enableQuickForceCheck)
            return true

        if (CommonPreferencesUtil.canBeSentInAppReview()) {
            val lastCheck = CommonPreferencesUtil.getInAppReviewLastCheck().toLong()
            val nowTimeMs = System.currentTimeMillis()
            log("canCreateReview preference YES, lastCheck: $lastCheck, nowTimeInMs: $nowTimeMs")
            if (lastCheck <= 0) {
                CommonPreferencesUtil.setInAppReviewLastCheck(nowTimeMs)
            }
            else {
                // abs makes a stored time in the future count the same as one in the past.
                val lastCheckDiffMs = abs(nowTimeMs - lastCheck)
                // 72 hours in milliseconds
                log("canCreateReview diff: $lastCheckDiffMs >= 259200000")
                if (lastCheckDiffMs >= 259200000L)
                    return true
            }
        }
        else {
            log("canCreateReview preference FALSE")
        }

        return false
    }

    private fun startCreatingReview(reviewInfo: ReviewInfo) {
        // If there is no activity, for example after cancelController, nothing launches and the
        // stored flag is left as it was.
        if (reviewManagerFactory == null || listener == null || listener?.getActivity() == null) return

        val flow = reviewManagerFactory!!.launchReviewFlow(listener?.getActivity()!!, reviewInfo)
        flow.addOnSuccessListener {
            // The flow has succeed.
            log("The flow has succeed.")
        }
        flow.addOnFailureListener {
            // The flow has failure.
            log("The flow has failure.")
        }
        flow.addOnCompleteListener {
            // The flow has finished. The API does not indicate whether the user reviewed or not, or
            // even whether the review dialog was shown. Thus, no matter the result, we continue our app flow.
            CommonPreferencesUtil.setCanBeSentInAppReview(false)
            log("The flow has finished. The API does not indicate whether the user reviewed or not, " +
                    "or even whether the review dialog was shown. Thus, no matter the result, " +
                    "we continue our app flow.")
        }
    }

    private fun log(message: String) {
        if (!isDebug) return

        Timber.d(message)
    }

    /**
     * Dropping the listener makes a pending startCreatingReview return before launching.
     */
    fun cancelController() {
        if (listener != null) {
            listener = null
        }
    }
}
