/*
 * Focuses or unfocuses EditTexts together with the soft keyboard, runs work once a view has been
 * laid out, sets icon-font checkbox and radio states, logs the screen density, renders a view into
 * a bitmap, sets tooltips and detaches views from their parents. addListener is the shared path:
 * focusEditText and simpleFocusEditText pass their focus code through it. That code runs at once
 * if the view is attached, or else after the view's next global layout.
 */
package com.av.ol.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.av.ol.common.R
import com.av.ol.common.interfaces.GlobalViewListener
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import timber.log.Timber

object CommonViewUtils {

  fun focus(editText: EditText, context: Context?) {
    editText.apply {
      requestFocus()
      // Puts the cursor after the existing text rather than at its start.
      setSelection(text.length)
    }
    context?.let {
      UIUtil.showKeyboard(context, editText)
    }
  }

  fun clearFocus(activity: Activity?, vararg editTexts: EditText?) {
    if (editTexts.isNotEmpty()) {
      editTexts.forEach { view -> view?.clearFocus() }
    }
    activity?.let {
      // Hiding the keyboard is skipped when the activity is already finishing.
      if (!activity.isFinishing) {
        UIUtil.hideKeyboard(activity)
      }
    }
  }

  /**
   * If context is null nothing happens, and focus is not cleared either. The Activity overload
   * still clears focus when its activity is null.
   */
  fun clearFocus(context: Context?, vararg editTexts: EditText?) {
    context?.let {
      if (editTexts.isNotEmpty()) {
        editTexts.forEach { view ->
          view?.apply {
            clearFocus()
            UIUtil.hideKeyboard(context, this)
          }
        }
      }
    }
  }

  fun focusEditText(context: Context?, view: EditText?) {
    addListener(view, object : GlobalViewListener {
      override fun onGlobalLayout(width: Int, height: Int) {
        // Goes through focus, so the cursor also moves to the end. simpleFocusEditText leaves the
        // selection as it is.
        view?.let { focus(it, context) }
      }
    })
  }

  fun simpleFocusEditText(context: Context?, view: EditText?) {
    addListener(view, object : GlobalViewListener {
      override fun onGlobalLayout(width: Int, height: Int) {
        if (view != null && context != null) {
          view.requestFocus()
          UIUtil.showKeyboard(context, view)
        }
      }
    })
  }

  fun directFocusEditText(context: Context?, view: EditText) {
    view.apply {
      requestFocus()
      setSelection(text.length)
      // context must be non-null; a null context throws a NullPointerException here.
      UIUtil.showKeyboard(context!!, this)
    }
  }

  fun addListener(view: View?, listener: GlobalViewListener?) {
    view?.let {
      // When the view is attached, the callback runs synchronously with the current measured width
      // and height.
      if (ViewCompat.isAttachedToWindow(view)) {
        listener?.onGlobalLayout(view.measuredWidth, view.measuredHeight)
      } else {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
              override fun onGlobalLayout() {
                // The listener removes itself first, so the callback fires only once and not on
                // every later layout pass.
                removeOnGlobalLayoutListener(view, this)
                listener?.onGlobalLayout(view.measuredWidth, view.measuredHeight)
              }
            })
      }
    }
  }

  fun removeOnGlobalLayoutListener(
      view: View,
      listener: ViewTreeObserver.OnGlobalLayoutListener?) {
    // Before Jelly Bean only the older removeGlobalOnLayoutListener name exists.
    if (CommonBuildUtils.equalOrHigher(android.os.Build.VERSION_CODES.JELLY_BEAN)) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    } else {
      view.viewTreeObserver.removeGlobalOnLayoutListener(listener)
    }
  }

  fun setChecked(context: Context?, textView: TextView?, state: Boolean) {
    if (textView != null && context != null) {
      textView.apply {
        // The text is an icon glyph string. A checked box is shown in identity_grey and an
        // unchecked one in white_40.
        setText(if (state) R.string.icon_check_box else R.string.icon_check_box_outline_blank)
        setTextColor(ContextCompat.getColor(context, if (state) R.color.identity_grey else R.color.white_40))
      }
    }
  }

  fun setRadioButton(context: Context?, textView: TextView?, state: Boolean) {
    if (textView != null && context != null) {
      textView.apply {
        setText(
            if (state) R.string.icon_radio_button_checked
            else R.string.icon_radio_button_unchecked)
        setTextColor(ContextCompat.getColor(context, if (state) R.color.identity_grey else R.color.white_40))
      }
    }
  }

  fun checkDensity(activity: Activity) {
    when (activity.resources.displayMetrics.densityDpi) {
      DisplayMetrics.DENSITY_LOW -> Timber.e("LDPI density")
      DisplayMetrics.DENSITY_MEDIUM -> Timber.e("MDPI density")
      DisplayMetrics.DENSITY_HIGH -> Timber.e("HDPI density")
      DisplayMetrics.DENSITY_XHIGH -> Timber.e("XHDPI density")
      // 280 is written as a literal with no named constant. Densities not listed here log nothing.
      280 -> Timber.e("XHDPI (280) density")
      DisplayMetrics.DENSITY_360 -> Timber.e("XXHDPI (360) density")
      DisplayMetrics.DENSITY_400 -> Timber.e("XXHDPI (400) density")
      DisplayMetrics.DENSITY_420 -> Timber.e("XXHDPI (420) density")
      DisplayMetrics.DENSITY_XXHIGH -> Timber.e("XXHDPI density")
      DisplayMetrics.DENSITY_560 -> Timber.e("XXXHDPI (560) density")
      DisplayMetrics.DENSITY_XXXHIGH -> Timber.e("XXXHDPI density")
    }
  }

  /**
   * Renders the view, with its background, into a bitmap of its measured size
   **/
  fun convertLayout(view: View): Bitmap {
    // An UNSPECIFIED spec lets the view take its wanted size. The layout call at 0,0 then gives it
    // that size before drawing.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val width = view.measuredWidth
    val height = view.measuredHeight
    view.layout(0, 0, width, height)
    view.buildDrawingCache()
    val bmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val bcanvas = Canvas(bmap)
    val bgDrawable = view.background
    if (bgDrawable != null) {
      // The background is drawn onto the canvas first, then view.draw paints the view over it.
      bgDrawable.draw(bcanvas)
    }
    view.draw(bcanvas)
    return bmap
  }

  fun applyLongClickTooltip(tooltipTextId: Int, view: View) {
    // Ids of zero or below count as no tooltip and are skipped.
    if (tooltipTextId > 0) {
      val tooltipText = view.context.resources.getString(tooltipTextId)
      applyLongClickTooltip(tooltipText, view)
    }
  }

  /**
   * A null view throws a NullPointerException at the !! below.
   */
  fun applyLongClickTooltip(tooltipText: String?, view: View?) {
    //noinspection RestrictedApi
    TooltipCompat.setTooltipText(view!!, tooltipText)
  }

  /**
   * Removes given views
   *
   * @param views Views to remove
   */
  fun removeView(vararg views: View?) {
    // Only forwards the varargs to removeViews.
    removeViews(*views)
  }

  /**
   * Removes given views
   *
   * @param views Views to remove
   */
  fun removeViews(vararg views: View?) {
    views.forEach {
      if (it != null) {
        // A view with no parent, or whose parent is not a ViewGroup, fails the cast. That
        // exception is swallowed so the rest of the views are still processed.
        try {
          (it.parent as ViewGroup).removeView(it)
        } catch (ignored: Exception) {
        }
      }
    }
  }
}
