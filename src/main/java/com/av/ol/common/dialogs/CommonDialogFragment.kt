/*
 * Base dialog fragment that sets how the dialog window shows system bars, guards showing against
 * state loss, and offers shared helpers for network checks, keyboard hiding, dark theming and
 * HL/LL messages. An int stored under ARG_DIALOG_WINDOW_TYPE picks the window mode once the view
 * exists. applyFocusableLogic and setDialogListeners work as a pair: the first makes the window
 * unfocusable and copies the activity's system UI visibility, and the show listener set by the
 * second makes it focusable again. The message helpers default their target view to the subclass's
 * getRootView().
 */
package com.av.ol.common.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.av.ol.common.R
import com.av.ol.common.helpers.UserInteractionInterceptor
import com.av.ol.common.modules.hlmessage.CommonHLMessage
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.views.CommonToast

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

abstract class CommonDialogFragment : DialogFragment() {
    /**
     * Holds the activity decor view's systemUiVisibility as captured by applyFocusableLogic; it
     * stays 0 until that method runs with an attached activity.
     */
    protected var systemUiVis = 0
    /**
     * Bound to the looper of the thread that creates the fragment, falling back to the main looper
     * when that thread has none, so posted work runs on that thread.
     */
    protected var handler =
        Handler(Looper.myLooper() ?: Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before the view, so its window exists here and the mode can be
        // applied. Without arguments or the key, the window keeps its default bars.
        if (arguments != null && requireArguments().containsKey(
                ARG_DIALOG_WINDOW_TYPE
            )
        ) {
            applyDialogWindowType(requireArguments().getInt(ARG_DIALOG_WINDOW_TYPE))
        }
    }

    protected fun applyDialogWindowType(dialogWindowType: Int) {
        // Only 0 (hide status bar) and 1 (hide status and navigation bars) have an effect; any
        // other value is ignored.
        when (dialogWindowType) {
            0 -> applyFullscreenFlag()
            1 -> applyFullFullscreenFlag()
        }
    }

    protected fun applyFullscreenFlag() {
        // On API 30 and above the insets controller hides the bar; older versions fall back to
        // FLAG_FULLSCREEN on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    protected fun applyFullFullscreenFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            // Before API 30, hiding the navigation bar uses the decor view's visibility flags.
            // With plain IMMERSIVE (not sticky), a user swipe brings the bars back and clears
            // these flags, and they stay visible until this is called again.
            dialog?.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    /**
     * Commits the add transaction directly and catches IllegalStateException, which commit throws
     * once the manager has saved its state. In that case the dialog is not shown, and the caller
     * gets no exception.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist. Because onStart runs on every restart, the
        // wrap call is made each time the fragment becomes visible again.
        if (dialog?.window != null) {
            UserInteractionInterceptor.wrapWindowCallback(requireDialog().window!!, activity)
        }
    }

    protected fun isNetworkAvailable(): Boolean =
        CommonNetworkUtils.isNetworkAvailable(activity)

    /**
     * Returns the same result as the no-argument overload. The warning toast appears only when
     * there is no connection and displayToast is true.
     */
    protected fun isNetworkAvailable(displayToast: Boolean): Boolean =
        if (isNetworkAvailable()) {
            true
        } else {
            if (displayToast) {
                CommonToast.displayShortWarning(activity, R.string.toast_error_no_connection)
            }
            false
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class finishes its own dismiss handling.
        setFullScreen()
    }

    protected fun setFullScreen() {
    }

    protected fun setDialogFullScreen(dialog: Dialog?) {
        // Branches are tested top to bottom and the first match wins. The richest flag set (with
        // IMMERSIVE_STICKY) must stay first; otherwise the narrower JELLY_BEAN branch would also
        // match those devices and take over.
        when {
            CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.KITKAT) -> {
                dialog?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.JELLY_BEAN) -> {
                dialog?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            else -> {
                dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    protected fun applyFocusableLogic(dialog: Dialog): Dialog {
        // requestWindowFeature must be called before the dialog's content is set, so this method
        // has to run on a freshly built dialog, for example from onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            // The window is marked not focusable before it is shown, so showing it does not take
            // input focus. The show listener added below clears this flag again.
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // The activity's current systemUiVisibility is stored in systemUiVis and copied onto
            // the dialog's decor view, so the dialog opens with the same bar state as its host.
            if (dialog.window != null && activity != null) {
                systemUiVis = requireActivity().window.decorView.systemUiVisibility
                dialog.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
                setDialogListeners(dialog)
            }
        }
        return dialog
    }


    protected fun setDialogListeners(dialog: Dialog) {
        // Make the window focusable again once the dialog is shown.
        dialog.setOnShowListener {
            // The check goes through the fragment's own dialog property rather than the listener's
            // parameter. It is skipped if the fragment has no dialog or no window at that moment.
            if (this@CommonDialogFragment.dialog != null && this@CommonDialogFragment.dialog!!.window != null) {
                this@CommonDialogFragment.dialog!!.window!!.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }

        // Toggle the soft keyboard when the dialog is dismissed.
        dialog.setOnDismissListener {
            // toggleSoftInput flips the keyboard's current state, so the result depends on whether
            // the keyboard was open at dismiss time. Nothing happens if the fragment is already
            // detached from its context.
            if (context != null) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        }
    }

    protected fun hideKeyboard() {
        if (activity != null) {
            UIUtil.hideKeyboard(requireActivity())
        }
    }

    protected fun hideKeyboard(editText: EditText?) {
        if (activity != null && editText != null) {
            UIUtil.hideKeyboard(requireActivity(), editText)
        }
    }

    /**
     * Only fields that currently have focus are handled; null entries are skipped, and an empty
     * argument list does nothing. A call with a single EditText resolves to the non-vararg
     * overload above.
     */
    protected fun hideKeyboard(vararg editTexts: EditText?) {
        if (activity != null) {
            for (editText in editTexts) {
                if (editText != null && editText.hasFocus()) {
                    UIUtil.hideKeyboard(requireActivity(), editText)
                }
            }
        }
    }

    abstract fun getRootView(): View?

    protected fun getColor(colorId: Int): Int {
        // requireContext throws if the fragment is not attached, so call this only between
        // onAttach and onDetach.
        return ContextCompat.getColor(requireContext(), colorId)
    }

    protected fun isDebug(): Boolean = CommonDebugUtils.isDebug(context)

    /**
     * Messages are printed only when isDebug() reports a debug context.
     */
    protected fun log(message: String?) {
        if (isDebug()) {
            CommonDebugUtils.print(message)
        }
    }

    /**
     * Any null view is skipped, so callers may pass only the parts their layout has. Text colors
     * are also skipped when there is no context.
     */
    protected fun applyDarkColorTheme(
        ltRoot: View?,
        txtTitle: TextView?,
        txtContent: TextView?,
        txtCancel: TextView?,
        txtConfirm: TextView?
    ) {
        applyBgColorColor(ltRoot, R.drawable.common_dialog_full_rounded_black)
        applyTxtColorColor(txtTitle, R.color.identity_white)
        applyTxtColorColor(txtContent, R.color.identity_white)
        applyTxtColorColor(txtCancel, R.color.identity_grey_light)
        applyTxtColorColor(txtConfirm, R.color.identity_white)
    }

    private fun applyBgColorColor(view: View?, drawableId: Int) {
        if (view != null) {
            view.setBackgroundResource(drawableId)
        }
    }

    private fun applyTxtColorColor(textView: TextView?, colorId: Int) {
        if (textView != null && context != null) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), colorId))
        }
    }

    // Common HLMessage dialogs
    protected open fun displayHLMWarning(rootView: View? = getRootView(), textId: Int) {
        // rootView comes before textId and has no default for textId, so callers must pass textId
        // by name to use the getRootView() default. A null root view silently drops the message.
        if (rootView != null) {
            CommonHLMessage.displayWarning(rootView, textId, null, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonHLMessage.displayError(rootView, textId, null, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonHLMessage.displayInfo(rootView, textId, null, null)
        }
    }

    protected open fun displayHLMSuccess(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            // Unlike the other id-based helpers, this one resolves the string with getString
            // before passing it on. That call needs an attached fragment.
            CommonHLMessage.displaySuccess(rootView, getString(textId), null, null)
        }
    }

    /**
     * The String overloads have the same shape as the id overloads; with named arguments, textId
     * or text picks the overload.
     */
    protected open fun displayHLMWarning(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonHLMessage.displayWarning(rootView, text, null, null)
        }
    }

    protected open fun displayHLMError(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonHLMessage.displayError(rootView, text, null, null)
        }
    }

    protected open fun displayHLMInfo(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonHLMessage.displayInfo(rootView, text, null, null)
        }
    }

    protected open fun displayHLMSuccess(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonHLMessage.displaySuccess(rootView, text, null, null)
        }
    }

    /**
     * The LL helpers mirror the HL ones and hand the resource id straight to CommonLLMessage.
     */
    protected open fun displayLLMWarning(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonLLMessage.displayWarning(rootView, textId, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonLLMessage.displayError(rootView, textId, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonLLMessage.displayInfo(rootView, textId, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = getRootView(), textId: Int) {
        if (rootView != null) {
            CommonLLMessage.displaySuccess(rootView, textId, null, null)
        }
    }

    protected open fun displayLLMWarning(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonLLMessage.displayWarning(rootView, text, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonLLMessage.displayError(rootView, text, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonLLMessage.displayInfo(rootView, text, null, null)
        }
    }

    protected open fun displayLLMSuccess(rootView: View? = getRootView(), text: String?) {
        if (rootView != null) {
            CommonLLMessage.displaySuccess(rootView, text, null, null)
        }
    }

    companion object {
        /**
         * Key read by onViewCreated. Store an Int of 0 or 1 under it in the fragment arguments to
         * pick the window mode.
         */
        const val ARG_DIALOG_WINDOW_TYPE = "ARG_DIALOG_WINDOW_TYPE"
    }
}
