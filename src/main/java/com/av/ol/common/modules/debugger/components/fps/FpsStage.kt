package com.av.ol.common.modules.debugger.components.fps

import android.app.Activity
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.av.ol.common.databinding.CommonViewFpsStageBinding

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The frames-per-second label over an activity: frames are counted with Choreographer and the
 * count of the last second is shown once a second. One stage at a time, kept while the debugger
 * screen is left, so other screens can be watched.
 */
internal object FpsStage : Choreographer.FrameCallback {

    private var binding: CommonViewFpsStageBinding? = null
    private var frameCount = 0
    private var intervalStartNanos = 0L

    val isShown: Boolean
        get() = binding != null

    fun show(activity: Activity) {
        hide()
        val decorView = activity.window?.decorView as? ViewGroup ?: return
        val stage = CommonViewFpsStageBinding.inflate(LayoutInflater.from(activity), decorView, false)
        stage.txtFps.text = "-- FPS"
        decorView.addView(
            stage.root,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        )
        binding = stage
        frameCount = 0
        intervalStartNanos = 0L
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun hide() {
        Choreographer.getInstance().removeFrameCallback(this)
        binding?.root?.let { root -> (root.parent as? ViewGroup)?.removeView(root) }
        binding = null
    }

    override fun doFrame(frameTimeNanos: Long) {
        val stage = binding ?: return
        if (intervalStartNanos == 0L) {
            intervalStartNanos = frameTimeNanos
        } else {
            frameCount++
            val elapsed = frameTimeNanos - intervalStartNanos
            if (elapsed >= TimeUnit.SECONDS.toNanos(1)) {
                val fps = frameCount * TimeUnit.SECONDS.toNanos(1).toDouble() / elapsed
                stage.txtFps.text = String.format(Locale.ROOT, "%.0f FPS", fps)
                frameCount = 0
                intervalStartNanos = frameTimeNanos
            }
        }
        // A stage whose activity went away stops counting.
        if (stage.root.isAttachedToWindow) {
            Choreographer.getInstance().postFrameCallback(this)
        } else {
            hide()
        }
    }
}
