/*
 * Bottom sheet dialog fragment that closes itself when the sheet is dragged down. onCreateDialog
 * builds a BottomSheetDialog styled by getTheme and, once the dialog is shown, attaches a behavior
 * callback that hides the soft keyboard and dismisses the dialog when the sheet reaches the hidden
 * or collapsed state. onActivityCreated separately hides the keyboard for the fragment's own
 * window. Subclasses supply getRootView, which is the default target of every display helper; each
 * helper forwards a string resource id or text to CommonHLMessage or CommonLLMessage and does
 * nothing when the view is null.
 */
package com.av.ol.common.dialogs

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.av.ol.common.R
import com.av.ol.common.modules.hlmessage.CommonHLMessage
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonKeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom sheet dialog that hides the keyboard and dismisses itself once collapsed or hidden.
 */
abstract class CommonBottomBaseDialogFragment : BottomSheetDialogFragment() {
    /**
     * Built on the main looper, so anything posted through it runs on the UI thread.
     */
    protected var handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onCreateDialog reads this back through the theme property, so overriding it restyles the
     * sheet.
     */
    override fun getTheme(): Int {
        return R.style.CommonBottomSheetDialog
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = this.activity
        activity?.let {
            val mInputMethodManager = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // If the fragment has no view, view?.windowToken is null, so requireView is never
            // reached and cannot throw here.
            if (view?.windowToken != null) {
                mInputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The callback is attached in the show listener, not at creation, and reads
        // dialog.behavior at that moment.
        dialog.setOnShowListener { di ->
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The activity check keeps requireActivity from throwing once the fragment is
                    // detached. Collapsed counts as closing, so dragging the sheet down to its
                    // peek height dismisses it instead of leaving it collapsed.
                    if (activity != null && (newState == BottomSheetBehavior.STATE_HIDDEN ||
                                newState == BottomSheetBehavior.STATE_COLLAPSED)) {
                        CommonKeyboardUtils.hideKeyboard(requireActivity())
                        dialog.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return dialog
    }

    /**
     * Default view for every display helper below. If it returns null and no view is passed, the
     * helpers show nothing.
     */
    abstract fun getRootView(): View?

    protected open fun displayHLMWarning(view: View? = getRootView(), textId: Int) {
        // Because view comes first and has a default, a caller who relies on getRootView must name
        // the second argument, as in displayHLMWarning(textId = id). The Int and String? overloads
        // are told apart by that argument's type.
        view?.let {
            CommonHLMessage.displayWarning(it, textId, null)
        }
    }

    protected open fun displayHLMError(view: View? = getRootView(), textId: Int) {
        view?.let {
            CommonHLMessage.displayError(it, textId, null)
        }
    }

    protected open fun displayHLMInfo(view: View? = getRootView(), textId: Int) {
        view?.let {
            CommonHLMessage.displayInfo(it, textId, null)
        }
    }

    protected open fun displayHLMSuccess(view: View? = getRootView(), textId: Int) {
        view?.let {
            // Unlike the other HL id overloads, this one resolves the id to a string itself with
            // getString. That call needs the fragment to be attached to a context.
            CommonHLMessage.displaySuccess(it, getString(textId), null)
        }
    }

    protected open fun displayHLMWarning(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonHLMessage.displayWarning(it, text, null)
        }
    }

    protected open fun displayHLMError(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonHLMessage.displayError(it, text, null)
        }
    }

    protected open fun displayHLMInfo(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonHLMessage.displayInfo(it, text, null)
        }
    }

    protected open fun displayHLMSuccess(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonHLMessage.displaySuccess(it, text, null)
        }
    }

    protected open fun displayLLMWarning(view: View? = getRootView(), textId: Int) {
        view?.let {
            // The LL helpers pass two trailing nulls where the HL helpers pass one. Their id
            // overloads pass the id through unresolved.
            CommonLLMessage.displayWarning(it, textId, null, null)
        }
    }

    protected open fun displayLLMError(view: View? = getRootView(), textId: Int) {
        view?.let {
            CommonLLMessage.displayError(it, textId, null, null)
        }
    }

    protected open fun displayLLMInfo(view: View? = getRootView(), textId: Int) {
        view?.let {
            CommonLLMessage.displayInfo(it, textId, null, null)
        }
    }

    protected open fun displayLLMSuccess(view: View? = getRootView(), textId: Int) {
        view?.let {
            CommonLLMessage.displaySuccess(it, textId, null, null)
        }
    }

    protected open fun displayLLMWarning(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonLLMessage.displayWarning(it, text, null, null)
        }
    }

    protected open fun displayLLMError(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonLLMessage.displayError(it, text, null, null)
        }
    }

    protected open fun displayLLMInfo(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonLLMessage.displayInfo(it, text, null, null)
        }
    }

    protected open fun displayLLMSuccess(view: View? = getRootView(), text: String?) {
        view?.let {
            CommonLLMessage.displaySuccess(it, text, null, null)
        }
    }
}
