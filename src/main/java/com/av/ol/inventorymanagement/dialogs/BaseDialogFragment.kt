package com.av.ol.inventorymanagement.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.interfaces.ProgressDialogListener
import com.av.ol.common.modules.hlmessage.CommonHLMessage
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.PreferencesUtil

/**
 * Abstract base class for creating custom dialog fragments with built-in UI utilities.
 *
 * This class extends [DialogFragment] and includes support for:
 * - Displaying a progress dialog that can optionally be cancelled.
 * - Managing keyboard visibility and focus clearing.
 * - Displaying various types of messages (warning, error, info, success) using both high-level and low-level message modules.
 * - Registering keyboard hiding behavior for [RecyclerView] scroll events.
 *
 * Subclasses are required to implement [getRootView] to provide a root view for UI operations.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Holds the last progress dialog shown through displayProgress. hideProgress and
     * updateProgressMessage act only on this reference.
     */
    protected var progressFragment: CommonProgressFragment? = null

    /**
     * May return null. Every message helper and applyFullScreenMode then skip their work without
     * error.
     */
    abstract fun getRootView(): View?

    protected var isKeyboardDismissedByScroll = false
    /**
     * Bound to the looper of the thread that constructs the fragment, falling back to the main
     * looper when that thread has none.
     */
    var handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        protected set

    /**
     * A scroll listener that hides the keyboard when dragging starts
     * and resets the flag when scrolling stops, so the keyboard is
     * hidden only once per drag.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> { // User started scrolling
                    if (!isKeyboardDismissedByScroll) {
                        hideKeyboard()
                        // The branch only runs while the flag is false, so this always sets it to
                        // true. That keeps later drag events in the same gesture from hiding the
                        // keyboard again until the IDLE state resets it.
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }

                RecyclerView.SCROLL_STATE_IDLE -> { // Scrolling stopped
                    isKeyboardDismissedByScroll = false // Reset the flag
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Checks if the network is available by utilizing a utility function.
     *
     * @return True if the network is available, false otherwise.
     */
    protected fun isNetworkAvailable(): Boolean {
        return CommonNetworkUtils.isNetworkAvailable(activity)
    }

    /**
     * Checks if the network is available and optionally displays a warning message if not.
     *
     * @param isDisplayWarning A boolean indicating whether to display a warning message.
     * @return True if the network is available, false otherwise.
     */
    fun isNetworkAvailable(isDisplayWarning: Boolean): Boolean {
        val hasInternet = isNetworkAvailable()
        // A warning is shown only when the network is missing and the caller asks for one. It is
        // skipped silently if there is no root view.
        if (!hasInternet && isDisplayWarning) {
            displayLLMWarning(getRootView(), R.string.toast_error_no_connection)
        }
        return hasInternet
    }

    protected fun applyFullScreenMode(dialog: Dialog?) {
        // The work is posted to the root view's queue, so the dialog window is read when the
        // callback runs, not at call time. If there is no root view or no window at that point,
        // nothing changes.
        getRootView()?.post {
            val window = dialog?.window ?: return@post
            // Only values 0 and 3 are handled. Any other value leaves the window's current
            // decor-fit and system-bar settings untouched.
            when (PreferencesUtil.systemBarsVisibilityType) {
                0 -> {
                    WindowCompat.setDecorFitsSystemWindows(window, true) // Show system bars
                    getRootView()?.let { view ->
                        WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
                    }
                }
                3 -> {
                    WindowCompat.setDecorFitsSystemWindows(window, false) // Hide system bars
                    getRootView()?.let { view ->
                        WindowInsetsControllerCompat(window, view).apply {
                            hide(WindowInsetsCompat.Type.systemBars())
                            // With this behaviour a swipe shows the hidden bars only for a while,
                            // and they hide again without the bars setting being changed.
                            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
            }
        }
    }

    /**
     * Displays a progress dialog with the specified message and optional cancel functionality.
     *
     * @param resText     The string resource of the message to display on the progress dialog.
     * @param cancellable Whether the dialog can be canceled by the user (default is false).
     * @param listener    An optional listener for dialog events (default is null).
     */
    fun displayProgress(
        @StringRes resText: Int,
        cancellable: Boolean = false,
        listener: ProgressDialogListener? = null
    ) {
        // getString throws when the fragment is not attached, so this must be called while
        // attached.
        val text = getString(resText)
        displayProgress(text, cancellable, listener)
    }

    /**
     * Displays a progress dialog with the specified message and optional cancel functionality.
     *
     * @param text        The message to display on the progress dialog.
     * @param cancellable Whether the dialog can be canceled by the user (default is false).
     * @param listener    An optional listener for dialog events (default is null).
     */
    private fun displayProgress(
        text: String,
        cancellable: Boolean = false,
        listener: ProgressDialogListener? = null
    ) {
        // This must match the default tag of the public overload, so both paths see the same
        // existing dialog.
        val dialogTag = "fragment_progress"
        displayProgress(text, cancellable, listener, dialogTag)
    }

    /**
     * Displays a progress dialog with the specified message and optional cancel functionality.
     *
     * @param text        The message to display on the progress dialog.
     * @param cancellable Whether the dialog can be canceled by the user (default is false).
     * @param listener    An optional listener for dialog events (default is null).
     * @param dialogTag   The tag to identify the dialog (default is "fragment_progress").
     */
    protected fun displayProgress(
        text: String,
        cancellable: Boolean = false,
        listener: ProgressDialogListener? = null,
        dialogTag: String = "fragment_progress",
    ) {
        // When a fragment with this tag already exists, no second progress dialog is stacked.
        // progressFragment is then not replaced, and the new text is not shown.
        if (!CommonDialogUtils.existsFragment(childFragmentManager, dialogTag)) {
            progressFragment = CommonProgressFragment.newInstance(text, cancellable, false, listener = listener).also {
                it.show(childFragmentManager, dialogTag)
            }
        }
    }

    protected fun updateProgressMessage(@StringRes resText: Int) {
        val text = getString(resText)
        updateProgressMessage(text)
    }

    /**
     * Updates the message displayed on the progress dialog.
     *
     * @param text The new message to display.
     */
    fun updateProgressMessage(text: String) {
        // Does nothing when no progress dialog has been created.
        progressFragment?.updateMessage(text)
    }

    /**
     * Hides the displayed progress dialog, if any.
     */
    protected fun hideProgress() {
        // Close the progress dialog if one has been created.
        progressFragment?.let { CommonDialogUtils.closeDialog(it) }
    }

    /**
     * Hides the keyboard in the dialog context.
     *
     * This method uses the [InputMethodManager] service to detach the currently displayed
     * keyboard from the dialog's root view.
     */
    protected fun hideKeyboard() {
        if (activity != null) { // Ensure the activity is valid
            // The activity check comes first because context is non-null whenever the host
            // activity is. Without it, the cast of a null context would throw.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 requests no special hide behaviour. If the root view is missing,
            // the window token passed is null.
            imm.hideSoftInputFromWindow(getRootView()?.windowToken, 0)
        }
    }

    /**
     * Hides the keyboard associated with the given target view.
     *
     * This function triggers [CommonKeyboardUtils.hideKeyboard] to hide the keyboard
     * and provides an option to clear focus if the target view is an [EditText].
     *
     * @param target The view that currently has focus and is associated with the keyboard.
     * @param clearFocus Whether to clear focus from the target if it is an [EditText] (default: false).
     */
    protected fun hideKeyboard(target: View, clearFocus: Boolean = false) {
        // This check keeps requireContext from throwing when the fragment is detached. In that
        // case neither the keyboard nor the focus is touched.
        if (context != null) {
            CommonKeyboardUtils.hideKeyboard(requireContext(), target)
            if (clearFocus && target is EditText) {
                clearFocus(target)
            }
        }
    }

    /**
     * Clears the focus from the specified [EditText] views.
     *
     * @param editTexts The [EditText] views to clear focus from.
     */
    protected open fun clearFocus(vararg editTexts: EditText) {
        // requireActivity throws when the fragment is detached, so the call is skipped in that
        // state.
        if (activity != null) { // Ensure the activity is valid before calling the utility
            CommonViewUtils.clearFocus(requireActivity(), *editTexts)
        }
    }

    /**
     * When rootView is null, whether passed in or from getRootView, the message is dropped without
     * error. The same holds for every display helper below.
     */
    protected open fun displayHLMWarning(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonHLMessage.displayWarning(view, message, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonHLMessage.displayError(view, message, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonHLMessage.displayInfo(view, message, null)
        }
    }

    /**
     * Unlike the other resource overloads, this one resolves the text here with getString, which
     * throws when the fragment is detached.
     */
    protected open fun displayHLMSuccess(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonHLMessage.displaySuccess(view, getString(message), null)
        }
    }

    protected open fun displayHLMWarning(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonHLMessage.displayWarning(view, message, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonHLMessage.displayError(view, message, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonHLMessage.displayInfo(view, message, null)
        }
    }

    protected open fun displayHLMSuccess(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonHLMessage.displaySuccess(view, message, null)
        }
    }

    protected open fun displayLLMWarning(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonLLMessage.displayWarning(view, message, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonLLMessage.displayError(view, message, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonLLMessage.displayInfo(view, message, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = getRootView(), @StringRes message: Int) {
        rootView?.let { view ->
            CommonLLMessage.displaySuccess(view, message, null, null)
        }
    }

    protected open fun displayLLMWarning(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonLLMessage.displayWarning(view, message, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonLLMessage.displayError(view, message, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonLLMessage.displayInfo(view, message, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = getRootView(), message: String?) {
        rootView?.let { view ->
            CommonLLMessage.displaySuccess(view, message, null, null)
        }
    }

    /**
     * Registers a hide keyboard on scroll behavior for one or more RecyclerViews.
     *
     * @param recyclerViews The RecyclerViews to register the scroll behavior for.
     */
    protected fun registerHideKeyboardForRecyclerView(vararg recyclerViews: RecyclerView) {
        // Add the scroll listener to each provided RecyclerView.
        recyclerViews.forEach {
            // Every RecyclerView gets the same listener instance, so all of them share one
            // dismissal flag. A drag on one view and an idle state on another affect the same
            // flag.
            it.addOnScrollListener(onScrollListener)
        }
    }
}
