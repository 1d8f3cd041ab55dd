/*
 * Base class for bottom-sheet dialog fragments that handles sheet closing, system-bar visibility,
 * keyboard hiding, progress dialogs and on-screen messages. Subclasses supply getRootView(), and
 * most helpers anchor on it, using it for the keyboard window token, the insets controller and the
 * message host. onCreateDialog builds the sheet with the theme from getTheme() and, once shown,
 * dismisses it when it collapses or hides. A progress dialog is opened in the child fragment
 * manager and remembered so hideProgress can close it. One scroll listener is shared by every
 * registered RecyclerView, and the isKeyboardDismissedByScroll flag limits it to hiding the
 * keyboard once per drag.
 */
package com.av.ol.inventorymanagement.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.modules.hlmessage.CommonHLMessage
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.common.views.CommonTextView
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomBaseDialogFragment : BottomSheetDialogFragment() {
    abstract fun getRootView(): View?
    protected var isKeyboardDismissedByScroll = false
    /**
     * Only the most recent progress dialog is kept, so a second displayProgress call replaces the
     * reference and hideProgress closes just that one.
     */
    private var progressFragment: CommonProgressFragment? = null
    protected fun applyFullScreenMode(dialog: Dialog?) {
        // The work is deferred with post on the root view; if getRootView() returns null nothing
        // is queued and the window is left as is.
        getRootView()?.post {
            dialog?.window?.let { window ->
                // 0: system bars visible, 3: system bars hidden
                when (PreferencesUtil.systemBarsVisibilityType) {
                    0 -> {
                        // With true, content is laid out inside the system bars rather than behind
                        // them.
                        WindowCompat.setDecorFitsSystemWindows(window, true)
                        getRootView()?.let { view ->
                            val controller = WindowInsetsControllerCompat(window, view)
                            controller.show(WindowInsetsCompat.Type.systemBars())
                        }
                    }
                    3 -> {
                        // With false, content draws edge to edge behind the now hidden bars.
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        getRootView()?.let { view ->
                            val controller = WindowInsetsControllerCompat(window, view)
                            controller.hide(WindowInsetsCompat.Type.systemBars())
                            // Hidden bars can still be revealed briefly with a swipe and then hide
                            // again.
                            controller.systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet callback is registered from the show listener, so it is added each time the
        // listener fires.
        dialog.setOnShowListener { di: DialogInterface? ->
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsed and hidden are both treated as closing; the keyboard is hidden
                    // first, while the root view still has a window token, and then the dialog is
                    // dismissed.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        val imm = context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(getRootView()?.windowToken, 0)
                        dialog.dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    /**
     * onCreateDialog passes this style through the theme property.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog
    protected fun isNetworkAvailable(): Boolean =
        CommonNetworkUtils.isNetworkAvailable(activity)

    /**
     * Gives the same result as the no-argument overload, and when displayToast is true it also
     * shows a low-level warning on the root view whenever there is no connection.
     */
    protected fun isNetworkAvailable(displayToast: Boolean): Boolean {
        var networkAvailable = this.isNetworkAvailable()
        if (!networkAvailable) {
            if (displayToast) {
                displayLLMWarning(textId = R.string.toast_error_no_connection)
            }
            networkAvailable = false
        }
        return networkAvailable
    }

    /**
     * A null value clears the text and shows the not-set hint instead; an empty string counts as
     * non-null, so the view ends up with empty text and no hint.
     */
    protected fun setFilterInputValue(textView: CommonTextView, value: String?) {
        if (value != null) {
            textView.text = value
            textView.hint = null
        } else {
            textView.text = null
            textView.hint = getString(R.string.im_stock_info_type_not_set)
        }
    }

    protected fun displayProgress(@StringRes textId: Int) {
        this.displayProgress(text = this.getString(textId))
    }

    protected fun displayProgress(text: String) {
        this.progressFragment = CommonDialogUtils.displayProgress(
            fragmentManager = childFragmentManager,
            message = text
        )
    }

    protected fun hideProgress() {
        this.progressFragment?.let { CommonDialogUtils.closeDialog(dialogFragment = it) }
    }

    /**
     * Uses the root view's window token, so a null root view gives a null token; nothing happens
     * while the fragment has no activity.
     */
    protected fun hideKeyboard() {
        if (this.activity != null) {
            val imm = this.context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(this.getRootView()?.windowToken, 0)
        }
    }

    /**
     * Focus is cleared only when clearFocus is true and the target is an EditText; in all other
     * cases the keyboard is simply hidden.
     */
    protected fun hideKeyboard(target: View, clearFocus: Boolean = false) {
        if (this.context != null) {
            if(clearFocus && target is EditText){
                this.clearFocus(target)
            }
            CommonKeyboardUtils.hideKeyboard(context = this.requireContext(), target = target)
        }
    }

    /**
     * The HLM helpers show nothing when rootView is null, including when null is passed
     * explicitly; they do not fall back to getRootView().
     */
    protected open fun displayHLMWarning(rootView: View? = this.getRootView(), textId: Int){
        rootView?.let {
            CommonHLMessage.displayWarning(it, textId, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = this.getRootView(), textId: Int){
        rootView?.let {
            CommonHLMessage.displayError(it, textId, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = this.getRootView(), textId: Int){
        rootView?.let {
            CommonHLMessage.displayInfo(it, textId, null)
        }
    }

    /**
     * Unlike the other id overloads, this one resolves the string with getString before handing it
     * on.
     */
    protected open fun displayHLMSuccess(rootView: View? = this.getRootView(), textId: Int){
        rootView?.let {
            CommonHLMessage.displaySuccess(it, getString(textId), null)
        }
    }

    protected open fun displayHLMWarning(rootView: View? = this.getRootView(), text: String?){
        rootView?.let {
            CommonHLMessage.displayWarning(it, text, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = this.getRootView(), text: String?){
        rootView?.let {
            CommonHLMessage.displayError(it, text, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = this.getRootView(), text: String?){
        rootView?.let {
            CommonHLMessage.displayInfo(it, text, null)
        }
    }

    protected open fun displayHLMSuccess(rootView: View? = this.getRootView(), text: String?){
        rootView?.let {
            CommonHLMessage.displaySuccess(it, text, null)
        }
    }

    /**
     * Unlike the HLM helpers, an explicitly passed null rootView falls back to getRootView(), so
     * the message shows unless the root view itself is null.
     */
    protected open fun displayLLMWarning(rootView: View? = this.getRootView(), textId: Int){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayWarning(it, textId, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = this.getRootView(), textId: Int){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayError(it, textId, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = this.getRootView(), textId: Int){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayInfo(it, textId, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = this.getRootView(), textId: Int){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displaySuccess(it, textId, null, null)
        }
    }

    protected open fun displayLLMWarning(rootView: View? = this.getRootView(), text: String?){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayWarning(it, text, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = this.getRootView(), text: String?){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayError(it, text, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = this.getRootView(), text: String?){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displayInfo(it, text, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = this.getRootView(), text: String?){
        (rootView ?: getRootView())?.let {
            CommonLLMessage.displaySuccess(it, text, null, null)
        }
    }


    /**
     * Open so subclasses can change how focus is cleared; hideKeyboard(target, true) calls it with
     * a single EditText.
     */
    protected open fun clearFocus(vararg editTexts: EditText) {
        if(this.activity != null){
            CommonViewUtils.clearFocus(activity = this.requireActivity(), editTexts = *editTexts)
        }
    }

    protected fun hideViews(vararg views: View) {
        views.forEach(View::gone)
    }

    protected fun showViews(vararg views: View) {
        views.forEach(View::show)
    }
    /**
     * Example: on the first drag the flag is false, so the keyboard is hidden and the flag becomes
     * true; later drags do nothing until the list goes idle and resets it.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isKeyboardDismissedByScroll = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isKeyboardDismissedByScroll) {
                        hideKeyboard()
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
    /**
     * The same listener instance is attached to each RecyclerView, so they all share the one flag.
     */
    protected fun registerHideKeyboardForRecyclerView(vararg recyclerViews: RecyclerView) {
        recyclerViews.forEach { it.addOnScrollListener(onScrollListener) }
    }
}
