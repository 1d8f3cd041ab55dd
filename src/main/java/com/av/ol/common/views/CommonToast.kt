package com.av.ol.common.views

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonToastBinding
import kotlin.annotation.AnnotationRetention

/// Global access point for displaying common Android Toast (uses ToastType and ToastGravity annotations)
object CommonToast {

    /// Integer annotation definition for ToastType
    @IntDef(ToastType.DEFAULT,
            ToastType.WARNING,
            ToastType.INFO,
            ToastType.SUCCESS,
            ToastType.ERROR,
            ToastType.BLACK)
    /**
     * SOURCE retention means only lint checks these values, and only at compile time. At runtime
     * any Int can arrive, which is why the mapping functions below end in an else fallback.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ToastType {
        companion object {
            const val DEFAULT = 1
            const val WARNING = 2
            const val INFO = 3
            const val SUCCESS = 4
            const val ERROR = 5
            const val BLACK = 6
        }
    }

    /// Integer annotation definition for ToastGravity
    @IntDef(ToastGravity.BOTTOM,
            ToastGravity.CENTER,
            ToastGravity.TOP)
    /**
     * SOURCE retention means out-of-range ints still reach getGravity and getGravityYOffset at
     * runtime. Both fall back to bottom placement.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ToastGravity {
        companion object {
            const val BOTTOM = 1
            const val CENTER = 2
            const val TOP = 3
        }
    }

    /// Properties for controlling a way of showing Toast messages
    // Toast messages can use either the custom style or the Default Android Toast style
    var CAN_USE_CUSTOM_STYLE = true

    /// Gravity used when FORCE_OVERDRAW_GRAVITY is set
    private val DEFAULT_TOAST_GRAVITY = ToastGravity.TOP

    /// Duration used when FORCE_OVERDRAW_DURATION is set
    private const val DEFAULT_TOAST_DURATION = Toast.LENGTH_SHORT

    /// Always use default gravity for Toast message
    var FORCE_OVERDRAW_GRAVITY = false

    /// Always use default duration for Toast message
    var FORCE_OVERDRAW_DURATION = false


    /// Set to use custom toast style
    fun setCanUseCustomStyle(canUseCustomStyle: Boolean) {
        // This takes effect for the next call only. Toasts already shown keep their style.
        CAN_USE_CUSTOM_STYLE = canUseCustomStyle
    }

    /// Set to always use the default duration instead of the requested one
    fun setForceOverdrawDuration(forceOverdrawDuration: Boolean) {
        FORCE_OVERDRAW_DURATION = forceOverdrawDuration
    }

    /// Set to always use the default gravity instead of the requested one
    fun setForceOverdrawGravity(forceOverdrawGravity: Boolean) {
        FORCE_OVERDRAW_GRAVITY = forceOverdrawGravity
    }

    fun displayToast(context: Context?, @StringRes textId: Int): Toast? {
        // Resource ids are positive, so 0 or a negative id returns null without calling getString.
        return if (textId > 0 && context != null)
            displayToast(context, context.getString(textId))
        else
            null
    }

    /// Generic display toast method (uses Android Toast regardless if CAN_USE_CUSTOM_STYLE is set)
    fun displayToast(context: Context?, text: String?): Toast? {
        // Unlike the other overloads, this one neither checks for empty text nor uses the custom
        // style. A null or empty string is passed straight to Toast.makeText.
        return if (context != null) {
            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            toast.show()
            toast
        } else
            null
    }

    /// Display a Short Toast message
    fun displayShortToast(context: Context?, text: String?): Toast? {
        return if (context != null) {
            if (!TextUtils.isEmpty(text)) {
                val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                toast.show()
                toast
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Long Toast message
    fun displayLongToast(context: Context?, text: String?): Toast? {
        return if (context != null) {
            if (!TextUtils.isEmpty(text)) {
                val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
                toast.show()
                toast
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Short Toast message
    fun displayShortToast(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                val toast = Toast.makeText(context, context.getString(textId), Toast.LENGTH_SHORT)
                toast.show()
                toast
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Long Toast message
    fun displayLongToast(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                val toast = Toast.makeText(context, context.getString(textId), Toast.LENGTH_LONG)
                toast.show()
                toast
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayLongWarning(context: Context?, text: String?): Toast? {
        return if (context != null) {
            // Empty text is rejected here as well as in the core method, so a null context or
            // empty text never reaches it.
            if (TextUtils.isEmpty(text)) null else displayToast(context, text, ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayShortWarning(context: Context?, text: String?): Toast? {
        return if (context != null) {
            if (TextUtils.isEmpty(text)) null else displayToast(context, text, ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayWarning(context: Context?, text: String?): Toast? {
        return if (context != null) {
            if (TextUtils.isEmpty(text)) null else displayToast(context, text, ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayWarning(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Warning Toast message with additional options (duration)
    fun displayWarning(context: Context?, text: String?, duration: Int): Toast? {
        return if (context != null) {
            if (TextUtils.isEmpty(text)) null else displayToast(context, text, ToastType.WARNING, ToastGravity.BOTTOM, duration)
        } else {
            null
        }
    }

    /// Display a Warning Toast message with additional options (duration, gravity)
    fun displayWarning(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.WARNING, gravity, duration)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Warning Toast message with additional options (duration)
    fun displayWarning(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.WARNING, ToastGravity.BOTTOM, duration)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayShortWarning(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Warning Toast message
    fun displayLongWarning(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.WARNING, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Default Toast message
    fun displayDefault(context: Context?, text: String?): Toast? {
        return if (context != null) {
            if (TextUtils.isEmpty(text)) null else displayToast(context, text, ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        } else {
            null
        }
    }

    /// Display a Default Toast message
    fun displayDefault(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Default Toast message
    fun displayShortDefault(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Default Toast message
    fun displayLongDefault(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Default Toast message
    fun displayShortDefault(context: Context?, text: String?): Toast? {
        // Null context and empty text are handled by the core displayToast, so this overload has
        // no checks of its own.
        return displayToast(context, text, ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Default Toast message
    fun displayLongDefault(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.DEFAULT, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
    }

    /// Display a Default Toast message with additional options (duration)
    fun displayDefault(context: Context?, text: String?, duration: Int): Toast? {
        return displayToast(context, text, ToastType.DEFAULT, ToastGravity.BOTTOM, duration)
    }

    /// Display a Default Toast message with additional options (duration, gravity)
    fun displayDefault(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.DEFAULT, gravity, duration)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display a Default Toast message with additional options (duration)
    fun displayDefault(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0) {
            if (context != null) {
                displayToast(context, context.getString(textId), ToastType.DEFAULT, ToastGravity.BOTTOM, duration)
            } else {
                null
            }
        } else {
            null
        }
    }

    /// Display an Info Toast message
    fun displayInfo(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display an Info Toast message
    fun displayInfo(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null)
                displayToast(context, context.getString(textId), ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            else
                null
        } else {
            null
        }
    }

    /// Display an Info Toast message
    fun displayShortInfo(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display an Info Toast message
    fun displayLongInfo(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
    }

    /// Display an Info Toast message
    fun displayShortInfo(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            // With a null context, context?.getString yields null. The core method then returns
            // null because the context is null.
            displayToast(context, context?.getString(textId), ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display an Info Toast message
    fun displayLongInfo(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.INFO, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
        else
            null
    }

    /// Display an Info Toast message
    fun displayInfo(context: Context?, text: String?, duration: Int): Toast? {
        return displayToast(context, text, ToastType.INFO, ToastGravity.BOTTOM, duration)
    }

    /// Display an Info Toast message
    fun displayInfo(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.INFO, gravity, duration)
        else
            null
    }

    /// Display a Info Toast message
    fun displayInfo(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.INFO, ToastGravity.BOTTOM, duration)
        else
            null
    }

    /// Display a Success Toast message
    fun displaySuccess(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Success Toast message
    fun displaySuccess(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0) {
            if (context != null)
                displayToast(context, context.getString(textId), ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
            else
                null
        } else {
            null
        }
    }

    /// Display a Success Toast message
    fun displayShortSuccess(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Success Toast message
    fun displayLongSuccess(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
    }

    /// Display a Success Toast message
    fun displayShortSuccess(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display a Success Toast message
    fun displayLongSuccess(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.SUCCESS, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
        else
            null
    }

    /// Display a Success Toast message with additional options (duration)
    fun displaySuccess(context: Context?, text: String?, duration: Int): Toast? {
        return displayToast(context, text, ToastType.SUCCESS, ToastGravity.BOTTOM, duration)
    }

    /// Display a Success Toast message with additional options (duration, gravity)
    fun displaySuccess(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.SUCCESS, gravity, duration)
        else
            null
    }

    /// Display a Success Toast message with additional options (duration)
    fun displaySuccess(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.SUCCESS, ToastGravity.BOTTOM, duration)
        else
            null
    }

    /// Display a Error Toast message
    fun displayError(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Error Toast message
    fun displayError(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display a Error Toast message
    fun displayShortError(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Error Toast message
    fun displayLongError(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
    }

    /// Display a Error Toast message
    fun displayShortError(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display a Error Toast message
    fun displayLongError(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.ERROR, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
        else
            null
    }

    /// Display a Error Toast message
    fun displayError(context: Context?, text: String?, duration: Int): Toast? {
        return displayToast(context, text, ToastType.ERROR, ToastGravity.BOTTOM, duration)
    }

    /// Display a Error Toast message
    fun displayError(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.ERROR, gravity, duration)
        else
            null
    }

    /// Display a Error Toast message
    fun displayError(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.ERROR, ToastGravity.BOTTOM, duration)
        else
            null
    }

    /// Display a Black Toast message
    fun displayBlack(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Black Toast message
    fun displayBlack(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display a Black Toast message
    fun displayShortBlack(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
    }

    /// Display a Black Toast message
    fun displayLongBlack(context: Context?, text: String?): Toast? {
        return displayToast(context, text, ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
    }

    /// Display a Black Toast message
    fun displayShortBlack(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_SHORT)
        else
            null
    }

    /// Display a Black Toast message
    fun displayLongBlack(context: Context?, @StringRes textId: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.BLACK, ToastGravity.BOTTOM, Toast.LENGTH_LONG)
        else
            null
    }

    /// Display a Black Toast message with additional options (duration)
    fun displayBlack(context: Context?, text: String?, duration: Int): Toast? {
        return displayToast(context, text, ToastType.BLACK, ToastGravity.BOTTOM, duration)
    }

    /// Display a Black Toast message with additional options (duration, gravity)
    fun displayBlack(context: Context?, @StringRes textId: Int, duration: Int, @ToastGravity gravity: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.BLACK, gravity, duration)
        else
            null
    }

    /// Display a Black Toast message with additional options (duration)
    fun displayBlack(context: Context?, @StringRes textId: Int, duration: Int): Toast? {
        return if (textId > 0)
            displayToast(context, context?.getString(textId), ToastType.BLACK, ToastGravity.BOTTOM, duration)
        else
            null
    }

    /// Core Toast method, that uses the custom toast layout styled by ToastType and placed by ToastGravity,
    /// or uses Default Android Toast when CAN_USE_CUSTOM_STYLE is not set
    @JvmOverloads
    fun displayToast(context: Context?, text: String?, @ToastType type: Int, @ToastGravity gravity: Int = ToastGravity.BOTTOM, duration: Int = Toast.LENGTH_SHORT): Toast? {
        // Every overload funnels here. A null context or null/empty text returns null and shows
        // nothing.
        return if (context == null)
            null
        else {
            if (TextUtils.isEmpty(text)) {
                null
            } else {
                var toast: Toast? = null
                if (CAN_USE_CUSTOM_STYLE) {
                    // The parameters are shadowed so the forced defaults replace the requested
                    // values only in the custom-style branch. The plain branch below still reads
                    // the original duration.
                    var gravity = gravity
                    var duration = duration
                    if (FORCE_OVERDRAW_GRAVITY) {
                        gravity = DEFAULT_TOAST_GRAVITY
                    }
                    if (FORCE_OVERDRAW_DURATION) {
                        duration = DEFAULT_TOAST_DURATION
                    }
                    // A custom Toast has no default view, so the view must be assigned before
                    // show() is called.
                    toast = Toast(context)
                    val binding = CommonToastBinding.inflate(LayoutInflater.from(context))
                    val layout = binding.root
                    // The background drawable selects the visual style. The text view itself is
                    // shared by all types.
                    binding.txtToast.setBackgroundResource(getBackgroundResource(type))
                    binding.txtToast.text = text

                    toast.duration = duration
                    toast.setGravity(getGravity(gravity), 0, getGravityYOffset(gravity))
                    toast.view = layout
                    toast.show()

                } else {
                    // This branch ignores type, gravity and both FORCE_OVERDRAW flags. Any
                    // duration other than LENGTH_LONG, including custom millisecond values,
                    // becomes a short toast.
                    when (duration) {
                        Toast.LENGTH_LONG -> toast = displayLongToast(context, text)
                        Toast.LENGTH_SHORT -> toast = displayShortToast(context, text)
                        else -> toast = displayShortToast(context, text)
                    }
                }
                // Once the context is non-null and the text non-empty, both branches produce a
                // shown toast. Null is returned only by the early exits.
                toast
            }
        }
    }

    /**
     * Unknown type values fall back to the default background rather than failing.
     */
    @DrawableRes
    private fun getBackgroundResource(@ToastType type: Int): Int {
        @DrawableRes val backgroundResource: Int
        when (type) {
            ToastType.DEFAULT -> backgroundResource = R.drawable.common_btn_toast_default
            ToastType.WARNING -> backgroundResource = R.drawable.common_btn_toast_warning
            ToastType.INFO -> backgroundResource = R.drawable.common_btn_toast_info
            ToastType.SUCCESS -> backgroundResource = R.drawable.common_btn_toast_success
            ToastType.ERROR -> backgroundResource = R.drawable.common_btn_toast_error
            ToastType.BLACK -> backgroundResource = R.drawable.common_btn_toast_black
            else -> backgroundResource = R.drawable.common_btn_toast_default
        }
        return backgroundResource
    }

    private fun getGravity(@ToastGravity gravity: Int): Int {
        // Gravity.CENTER's vertical bit is already contained in TOP and BOTTOM. So TOP or CENTER
        // gives top edge, horizontally centred, and BOTTOM or CENTER gives bottom edge,
        // horizontally centred.
        var realGravity = Gravity.BOTTOM or Gravity.CENTER
        when (gravity) {
            ToastGravity.TOP -> realGravity = Gravity.TOP or Gravity.CENTER
            ToastGravity.CENTER -> realGravity = Gravity.CENTER
            ToastGravity.BOTTOM -> realGravity = Gravity.BOTTOM or Gravity.CENTER
            else -> realGravity = Gravity.BOTTOM or Gravity.CENTER
        }
        return realGravity
    }

    private fun getGravityYOffset(@ToastGravity gravity: Int): Int {
        // The offset is in pixels, measured from the edge chosen by gravity. For TOP and BOTTOM
        // the toast sits 30 px from that edge. CENTER uses 0 so the toast stays at the exact
        // middle.
        var yOffset = 30
        when (gravity) {
            ToastGravity.TOP -> yOffset = 30
            ToastGravity.CENTER -> yOffset = 0
            ToastGravity.BOTTOM -> yOffset = 30
            else -> yOffset = 30
        }
        return yOffset
    }
}
