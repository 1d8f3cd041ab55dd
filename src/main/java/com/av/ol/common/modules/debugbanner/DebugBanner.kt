package com.av.ol.common.modules.debugbanner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

/**
 * Puts a diagonal ribbon (for example "DEBUG") in a top corner of every activity of the app, drawn
 * over the content and not touchable. init registers it for the activities started afterwards;
 * removeBanner and recreateBanner act on one running activity, for example after the banner's info
 * changed.
 */
class DebugBanner private constructor(private val banner: Banner) : Application.ActivityLifecycleCallbacks {

    fun removeBanner(activity: Activity) {
        val decorView = activity.window?.decorView as? ViewGroup ?: return
        decorView.findViewWithTag<View>(VIEW_TAG)?.let { decorView.removeView(it) }
    }

    fun recreateBanner(activity: Activity) {
        removeBanner(activity)
        addBanner(activity)
    }

    private fun addBanner(activity: Activity) {
        val decorView = activity.window?.decorView as? ViewGroup ?: return
        if (decorView.findViewWithTag<View>(VIEW_TAG) != null) {
            return
        }
        val density = activity.resources.displayMetrics.density
        val size = (BANNER_SIZE_DP * density).toInt()
        val gravity = Gravity.TOP or if (banner.bannerGravity == BannerGravity.START) Gravity.START else Gravity.END
        val params = FrameLayout.LayoutParams(size, size, gravity)
        if (banner.isStatusBarVisible) {
            params.topMargin = getStatusBarHeight(activity)
        }
        val view = BannerView(activity, banner)
        view.tag = VIEW_TAG
        decorView.addView(view, params)
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // The decor view exists once the activity starts, whatever it did in onCreate.
        addBanner(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * The ribbon: a band across the corner with the title, and under it the port (when the
     * subtitle is shown and a port is set) and the info value (when info is shown).
     */
    private class BannerView(context: Context, private val banner: Banner) : View(context) {

        private val density = context.resources.displayMetrics.density
        private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, banner.bannerColorRes)
        }
        private val titlePaint = createTextPaint(context, banner.txtTitleColorRes, 11f, true)
        private val subtitlePaint = createTextPaint(context, banner.txtSubtitleColorRes ?: banner.txtTitleColorRes, 8f, false)
        private val infoPaint = createTextPaint(context, banner.txtInfoColorRes ?: banner.txtTitleColorRes, 8f, false)
        private val bandPath = Path()

        init {
            isClickable = false
            isFocusable = false
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        private fun createTextPaint(context: Context, colorRes: Int, sizeSp: Float, bold: Boolean): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, colorRes)
                textSize = sizeSp * context.resources.displayMetrics.scaledDensity
                textAlign = Paint.Align.CENTER
                typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }

        private fun getLines(): List<Pair<String, Paint>> {
            val lines = ArrayList<Pair<String, Paint>>()
            lines.add(banner.bannerTitle to titlePaint)
            if (banner.displaySubtitle && banner.port != null) {
                lines.add(":${banner.port}" to subtitlePaint)
            }
            if (banner.displayInfo && !banner.infoValue.isNullOrEmpty()) {
                lines.add(banner.infoValue!! to infoPaint)
            }
            return lines
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val size = width.toFloat()
            val lines = getLines()
            val lineGap = 2 * density
            val textHeight = lines.sumOf { (it.second.descent() - it.second.ascent()).toDouble() }.toFloat() +
                    lineGap * (lines.size - 1)
            val bandHeight = textHeight + 4 * density
            // The band runs at 45 degrees across the corner; its centre line is at a third of the
            // view from the corner.
            val offset = size / 3f
            canvas.save()
            if (banner.bannerGravity == BannerGravity.END) {
                canvas.scale(-1f, 1f, size / 2f, size / 2f)
            }
            bandPath.reset()
            bandPath.moveTo(0f, offset * 2 - bandHeight * 0.71f)
            bandPath.lineTo(offset * 2 - bandHeight * 0.71f, 0f)
            bandPath.lineTo(offset * 2 + bandHeight * 0.71f, 0f)
            bandPath.lineTo(0f, offset * 2 + bandHeight * 0.71f)
            bandPath.close()
            canvas.drawPath(bandPath, bandPaint)
            canvas.restore()

            canvas.save()
            val centre = offset
            canvas.rotate(if (banner.bannerGravity == BannerGravity.END) 45f else -45f, if (banner.bannerGravity == BannerGravity.END) size - centre else centre, centre)
            var y = centre - textHeight / 2f
            for ((text, paint) in lines) {
                y -= paint.ascent()
                canvas.drawText(text, if (banner.bannerGravity == BannerGravity.END) size - centre else centre, y, paint)
                y += paint.descent() + lineGap
            }
            canvas.restore()
        }
    }

    companion object {
        private const val VIEW_TAG = "common_debug_banner"
        private const val BANNER_SIZE_DP = 96

        /**
         * Null until init runs.
         */
        var debugBanner: DebugBanner? = null
            private set

        /**
         * Shows the banner on every activity started from now on; a second call replaces the
         * banner for activities started afterwards.
         */
        fun init(application: Application, banner: Banner = Banner()): DebugBanner {
            debugBanner?.let { application.unregisterActivityLifecycleCallbacks(it) }
            val debugBanner = DebugBanner(banner)
            application.registerActivityLifecycleCallbacks(debugBanner)
            this.debugBanner = debugBanner
            return debugBanner
        }
    }
}
