/*
 * Wraps a window's existing Window.Callback and forwards every callback to it unchanged, returning
 * its result. The one addition is in touch dispatch. On ACTION_DOWN it first calls
 * onUserInteraction on the given activity, so the activity learns of the touch before the wrapped
 * callback handles it. A null activity turns the wrapper into a pure pass-through. The wrapped
 * callback is required and receives every event.
 */
package com.av.ol.common.helpers

import android.annotation.TargetApi
import android.os.Build
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.fragment.app.FragmentActivity

@Suppress("unused")
class WrappedWindowCallback(private val originalCallback: Window.Callback, private val activity: FragmentActivity?) : Window.Callback {

	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		return originalCallback.dispatchKeyEvent(event)
	}

	override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
		return originalCallback.dispatchKeyShortcutEvent(event)
	}

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		// Only the first touch of a gesture counts, so a swipe triggers one onUserInteraction call
		// rather than one per move event.
		if (event.action == MotionEvent.ACTION_DOWN && null != activity) {
			activity.onUserInteraction()
		}
		// Consumption is decided solely by the wrapped callback; the extra notification never
		// changes the returned value.
		return originalCallback.dispatchTouchEvent(event)
	}

	override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
		return originalCallback.dispatchTrackballEvent(event)
	}

	override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
		return originalCallback.dispatchGenericMotionEvent(event)
	}

	override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
		return originalCallback.dispatchPopulateAccessibilityEvent(event)
	}

	override fun onCreatePanelView(featureId: Int): View? {
		return originalCallback.onCreatePanelView(featureId)
	}

	override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
		return originalCallback.onCreatePanelMenu(featureId, menu)
	}

	override fun onPreparePanel(featureId: Int, v: View?, menu: Menu): Boolean {
		return originalCallback.onPreparePanel(featureId, v, menu)
	}

	override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
		return originalCallback.onMenuOpened(featureId, menu)
	}

	override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
		return originalCallback.onMenuItemSelected(featureId, item)
	}

	override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
		originalCallback.onWindowAttributesChanged(attrs)
	}

	override fun onContentChanged() {
		originalCallback.onContentChanged()
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		originalCallback.onWindowFocusChanged(hasFocus)
	}

	override fun onAttachedToWindow() {
		originalCallback.onAttachedToWindow()
	}

	override fun onDetachedFromWindow() {
		originalCallback.onDetachedFromWindow()
	}

	override fun onPanelClosed(featureId: Int, menu: Menu) {
		originalCallback.onPanelClosed(featureId, menu)
	}

	override fun onSearchRequested(): Boolean {
		return originalCallback.onSearchRequested()
	}

	/**
	 * SearchEvent arrived in API 23; TargetApi only silences lint and adds no runtime version
	 * check.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
		return originalCallback.onSearchRequested(searchEvent)
	}

	override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
		return originalCallback.onWindowStartingActionMode(callback)
	}

	/**
	 * The typed action-mode overload is also API 23 and is forwarded unchanged, like the
	 * single-argument version above.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
		return originalCallback.onWindowStartingActionMode(callback, type)
	}

	override fun onActionModeStarted(mode: ActionMode) {
		originalCallback.onActionModeStarted(mode)
	}

	override fun onActionModeFinished(mode: ActionMode) {
		originalCallback.onActionModeFinished(mode)
	}
}
