package com.av.ol.common.components.photoview

import android.view.View

/**
 * Told of a single tap on a [PhotoView], with the tap's coordinates in the view.
 */
interface OnViewTapListener {
    fun onViewTap(view: View?, x: Float, y: Float)
}
