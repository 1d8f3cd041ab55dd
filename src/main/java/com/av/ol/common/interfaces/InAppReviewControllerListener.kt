package com.av.ol.common.interfaces

import android.app.Activity

/**
 * Gives the activity the in-app review flow is launched from.
 */
interface InAppReviewControllerListener {
    fun getActivity(): Activity?
}
