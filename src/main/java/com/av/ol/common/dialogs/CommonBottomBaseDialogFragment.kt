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
     * Runnables posted here run on the UI thread.
     */
    protected var handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int {
        return R.style.CommonBottomSheetDialog
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = this.activity
        activity?.let {
            val mInputMethodManager = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // A view that is null or not yet attached has no window token, and hiding the keyboard
            // needs one. This check also keeps requireView() from throwing.
            if (view?.windowToken != null) {
                mInputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The callback is added in the show listener rather than at creation. If the dialog is
        // shown again, the listener runs again and adds one more callback.
        dialog.setOnShowListener { di ->
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The activity check comes first because requireActivity() throws once the
                    // fragment is detached. Collapsed counts as closing, so dragging the sheet
                    // down to its peek height dismisses it rather than leaving it half open.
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
     * This is the default target for every display helper below; when it is null they show
     * nothing. Because view is the first parameter, callers relying on the default must name the
     * message argument, e.g. textId = R.string.x.
     */
    abstract val rootView: View?

    protected open fun displayHLMWarning(view: View? = rootView, textId: Int) {
        view?.let {
            CommonHLMessage.displayWarning(it, textId)
        }
    }

    protected open fun displayHLMError(view: View? = rootView, textId: Int) {
        view?.let {
            CommonHLMessage.displayError(it, textId)
        }
    }

    protected open fun displayHLMInfo(view: View? = rootView, textId: Int) {
        view?.let {
            CommonHLMessage.displayInfo(it, textId)
        }
    }

    /**
     * Unlike the other id overloads, this one resolves the id itself through getString(), which
     * throws if the fragment is not attached.
     */
    protected open fun displayHLMSuccess(view: View? = rootView, textId: Int) {
        view?.let {
            CommonHLMessage.displaySuccess(it, getString(textId))
        }
    }

    protected open fun displayHLMWarning(view: View? = rootView, text: String?) {
        view?.let {
            CommonHLMessage.displayWarning(it, text)
        }
    }

    protected open fun displayHLMError(view: View? = rootView, text: String?) {
        view?.let {
            CommonHLMessage.displayError(it, text)
        }
    }

    protected open fun displayHLMInfo(view: View? = rootView, text: String?) {
        view?.let {
            CommonHLMessage.displayInfo(it, text)
        }
    }

    protected open fun displayHLMSuccess(view: View? = rootView, text: String?) {
        view?.let {
            CommonHLMessage.displaySuccess(it, text)
        }
    }

    protected open fun displayLLMWarning(view: View? = rootView, textId: Int) {
        view?.let {
            CommonLLMessage.displayWarning(it, textId)
        }
    }

    protected open fun displayLLMError(view: View? = rootView, textId: Int) {
        view?.let {
            CommonLLMessage.displayError(it, textId)
        }
    }

    protected open fun displayLLMInfo(view: View? = rootView, textId: Int) {
        view?.let {
            CommonLLMessage.displayInfo(it, textId)
        }
    }

    protected open fun displayLLMSuccess(view: View? = rootView, textId: Int) {
        view?.let {
            CommonLLMessage.displaySuccess(it, textId)
        }
    }

    protected open fun displayLLMWarning(view: View? = rootView, text: String?) {
        view?.let {
            CommonLLMessage.displayWarning(it, text)
        }
    }

    protected open fun displayLLMError(view: View? = rootView, text: String?) {
        view?.let {
            CommonLLMessage.displayError(it, text)
        }
    }

    protected open fun displayLLMInfo(view: View? = rootView, text: String?) {
        view?.let {
            CommonLLMessage.displayInfo(it, text)
        }
    }

    protected open fun displayLLMSuccess(view: View? = rootView, text: String?) {
        view?.let {
            CommonLLMessage.displaySuccess(it, text)
        }
    }
}
