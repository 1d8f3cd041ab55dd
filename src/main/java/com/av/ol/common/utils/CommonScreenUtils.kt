/*
 * Reads screen size, density, layout bucket and orientation from a Context, and applies window
 * flags for keep-screen-on and fullscreen modes. A null Context never throws here; each query
 * falls back to a sentinel such as zero dimensions, -1, false or ORIENTATION_UNDEFINED. Queries
 * that cast the Context to Activity treat any other Context as a failure and return -1. The
 * fullscreen overloads funnel Activity, DialogFragment and Dialog down to one Window and finally
 * one decor View. Only that last View overload sets the flags.
 */
package com.av.ol.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

object CommonScreenUtils {

    /**
     * A null context yields a two-element array of zeros rather than null, so callers can index it
     * unconditionally.
     */
    fun getScreenDimens(context: Context?): IntArray {
        if (context != null) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return getScreenDimens(context, windowManager)
        } else {
            return IntArray(2)
        }
    }

    /**
     * Fills index 0 with width and index 1 with height in pixels; which Display API is used
     * depends on CommonBuildUtils.equalOrHigher(13).
     */
    fun getScreenDimens(context: Context?, windowManager: WindowManager): IntArray {
        val display = windowManager.defaultDisplay
        val dimens = IntArray(2)
        if (CommonBuildUtils.equalOrHigher(13)) {
            dimens[0] = display.width
            dimens[1] = display.height
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            dimens[0] = displayMetrics.widthPixels
            dimens[1] = displayMetrics.heightPixels
        }

        return dimens
    }

    fun isSmartPhone(context: Context?): Boolean {
        // With a null context isTablet is false, so this returns true.
        return !isTablet(context)
    }

    fun isTablet(context: Context?): Boolean {
        // The infix `and` binds tighter than `>=`, so the masked size bucket is compared, and
        // LARGE or XLARGE counts as a tablet.
        return context != null && context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun isTablet7Inch(context: Context?): Boolean {
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                val configuration = resources.configuration
                if (configuration != null) {
                    // Despite the method name, only the LARGE layout bucket is checked, not a
                    // physical size.
                    return configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)
                }
            }
        }
        return false
    }

    fun isTablet10Inch(context: Context?): Boolean {
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                val configuration = resources.configuration
                if (configuration != null) {
                    // Checks the XLARGE layout bucket through the same null-guarded chain as
                    // isTablet7Inch.
                    return configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE)
                }
            }
        }
        return false
    }

    fun isTablet13Inch(context: Context?): Boolean {
        // Any failure in getDiagonalInches gives -1.0, so this and the 15 and 17 checks return
        // false then.
        return getDiagonalInches(context) >= 13.0
    }

    fun isTablet15Inch(context: Context?): Boolean {
        return getDiagonalInches(context) >= 15.0
    }

    fun isTablet17Inch(context: Context?): Boolean {
        return getDiagonalInches(context) >= 17.0
    }

    /**
     * Physical diagonal from pixels divided by per-axis dpi; for example 1600x2560 px at 320 xdpi
     * and ydpi gives 5 and 8 inches, so sqrt(25+64) is about 9.43.
     */
    private fun getDiagonalInches(context: Context?): Double {
        var result = -1.0
        if (context != null) {
            try {
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val mWidthPixels = displayMetrics.widthPixels.toFloat()
                val mHeightPixels = displayMetrics.heightPixels.toFloat()
                val mDensityDpiX = displayMetrics.xdpi
                val mDensityDpiY = displayMetrics.ydpi
                val mWidthDpi = mWidthPixels / mDensityDpiX
                val mHeightDpi = mHeightPixels / mDensityDpiY
                result = Math.sqrt((mWidthDpi * mWidthDpi + mHeightDpi * mHeightDpi).toDouble())
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }

        }
        return result
    }

    fun getDpiTypeAsString(context: Context?): String {
        // A null or non-Activity context yields -1, which maps to "Unknown_-1"; a density such as
        // 420 that is not listed yields "Unknown_420".
        val dpi = getDpiType(context)

        when (dpi) {
            DisplayMetrics.DENSITY_LOW -> return "LDPI"
                        DisplayMetrics.DENSITY_MEDIUM -> return "MDPI"
                        DisplayMetrics.DENSITY_HIGH -> return "HDPI"
                        DisplayMetrics.DENSITY_XHIGH -> return "XHDPI"
                        DisplayMetrics.DENSITY_XXHIGH -> return "XXHDPI"
                        DisplayMetrics.DENSITY_XXXHIGH -> return "XXXHDPI"
            else -> return "Unknown_" + dpi
        }
    }

    private fun getDpiType(context: Context?): Int {
        var result = -1
        if (context != null) {
            try {
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                result = displayMetrics.densityDpi
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }

        }

        return result
    }

    fun getScreenLayoutAsString(context: Context?): String {
        val screenLayout = getScreenLayout(context)

        when (screenLayout) {
            // The undefined bucket is 0, so this returns "UNDEFINED_0".
            Configuration.SCREENLAYOUT_SIZE_UNDEFINED -> return "UNDEFINED_" + screenLayout
            Configuration.SCREENLAYOUT_SIZE_SMALL -> return "SMALL"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> return "NORMAL"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> return "LARGE"
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> return "XLARGE"
            else -> return "Unknown_" + screenLayout
        }
    }

    /**
     * Returns only the size bits of screenLayout, or -1 for a null context or a failed read.
     */
    private fun getScreenLayout(context: Context?): Int {
        var result = -1
        if (context != null) {
            try {
                result = context.resources.configuration.screenLayout
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                return -1
            }

            result = result and Configuration.SCREENLAYOUT_SIZE_MASK
        }

        return result
    }

    fun isLandscape(context: Context?): Boolean {
        // ORIENTATION_UNDEFINED from a null context makes both isLandscape and isPortrait false.
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
    }

    fun isPortrait(context: Context?): Boolean {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT
    }

    fun getOrientation(context: Context?): Int {
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                val configuration = resources.configuration
                if (configuration != null) {
                    return configuration.orientation
                }
            }
        }
        return Configuration.ORIENTATION_UNDEFINED
    }

    fun applyScreenOnLogic(activity: Activity?) {
        // The preference is read on every call, so call this again after that setting changes for
        // it to take effect.
        if (activity != null && !activity.isFinishing) {
            if (CommonPreferencesUtil.hasKeepScreenOn()) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    fun setFullscreenType(activity: Activity?, fullscreenType: Int) {
        if (activity != null && !activity.isFinishing) {
            setFullscreenType(activity.window, fullscreenType)
        }
    }

    fun setFullscreenType(dialog: Dialog?, fullscreenType: Int) {
        if (dialog != null) {
            setFullscreenType(dialog.window, fullscreenType)
        }
    }

    fun setFullscreenType(dialogFragment: DialogFragment?, fullscreenType: Int) {
        if (dialogFragment != null) {
            // A DialogFragment whose dialog is not yet created passes null, and the call then does
            // nothing.
            setFullscreenType(dialogFragment.dialog, fullscreenType)
        }
    }

    private fun setFullscreenType(window: Window?, fullscreenType: Int) {
        if (window != null) {
            setFullscreenType(window.decorView, fullscreenType)
        }
    }

    /**
     * Applies the system UI flags for the given fullscreen type (0 = off, 1 = low, 2 = high).
     */
    fun setFullscreenType(decorView: View, fullscreenType: Int) {

        // Type 0 only lays content out behind the system bars and leaves them visible. Type 1 also
        // hides the navigation and status bars. Type 2 adds sticky immersive mode, so bars swiped
        // in hide again on their own. Any other value leaves the current flags untouched.
        when (fullscreenType) {
            0 -> decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

            1 -> {
                CommonBuildUtils.equalOrHigherThanKitkat()
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }

            2 -> {
                CommonBuildUtils.equalOrHigherThanKitkat()
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    fun dpToPx(context: Context?, dp: Int): Int {
        if (context != null) {
            val displayMetrics = context.resources.displayMetrics
            // Truncates toward zero; 10 dp at density 2.625 gives 26.25, so 26 px.
            return (dp.toFloat() * displayMetrics.density).toInt()
        }
        // Without a context the value is returned unscaled, as if density were 1.
        return dp
    }

    fun pxToDp(context: Context?, px: Int): Int {
        if (context != null) {
            val displayMetrics = context.resources.displayMetrics
            // Also truncates, so converting back loses precision; 26 px at density 2.625 gives 9
            // dp, not 10.
            return (px.toFloat() / displayMetrics.density).toInt()
        }
        return px
    }
}
