package com.av.ol.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. isKeyboardOpen is the state last asked for through this
 * object.
 */
object CommonKeyboardUtils {

    var isKeyboardOpen: Boolean = false
        private set

    /**
     * Hides the keyboard from the activity's focused view, or from its window when nothing has
     * focus.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView
        hideKeyboard(activity, view)
    }

    fun hideKeyboard(context: Context?, target: View?) {
        if (context == null || target == null) return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
        isKeyboardOpen = false
    }

    /**
     * requestFocus moves the focus to the view first, so the keyboard types into it.
     */
    fun showKeyboard(view: View?, requestFocus: Boolean) {
        if (view == null) return
        if (requestFocus) view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        isKeyboardOpen = true
    }
}
