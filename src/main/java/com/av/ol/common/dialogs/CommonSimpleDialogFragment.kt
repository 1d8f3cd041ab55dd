/*
 * Shows a two-button confirmation dialog whose title, message and button labels come either as
 * strings or as string resource ids, depending on which factory builds it. Both factories write
 * their values under separate keys in the arguments bundle. onCreateView reads those keys back,
 * shows or hides each text view through setText, wires the buttons to the listener and, if
 * requested, applies the dark theme. Each button click reports to the listener and then dismisses
 * the dialog.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogSimpleBinding
import com.av.ol.common.interfaces.CommonSimpleDialogListener

class CommonSimpleDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogSimpleBinding? = null
    /**
     * Throws when read outside the span between onCreateView and onDestroyView; getRootView uses
     * the nullable field instead.
     */
    private val binding get() = _binding!!

    /**
     * Not stored in the arguments, so an instance the system recreates has a null listener until
     * it is assigned again.
     */
    var listener: CommonSimpleDialogListener? = null

    override fun getRootView(): View? = _binding?.root

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BTN_OK = "ARG_BTN_OK"
        private const val ARG_BTN_CANCEL = "ARG_BTN_CANCEL"
        private const val ARG_TITLE_INT = "ARG_TITLE_INT"
        private const val ARG_MESSAGE_INT = "ARG_MESSAGE_INT"
        private const val ARG_BTN_OK_INT = "ARG_BTN_OK_INT"
        private const val ARG_BTN_CANCEL_INT = "ARG_BTN_CANCEL_INT"
        private const val ARG_IS_CANCELLABLE = "ARG_IS_CANCELLABLE"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * String variant: a null value is stored as null under the string key, and no id key is
         * written, so setText hides that view.
         */
        fun newInstance(
            title: String?,
            message: String?,
            btnOk: String?,
            btnCancel: String?,
            isCancellable: Boolean,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null,
            listener: CommonSimpleDialogListener?
        ): CommonSimpleDialogFragment {
            val args = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_BTN_OK to btnOk,
                ARG_BTN_CANCEL to btnCancel,
                ARG_IS_CANCELLABLE to isCancellable,
                ARG_IS_DARK_MODE to isDarkMode,
            )
            dialogWindowType?.let {
                args.putInt(ARG_DIALOG_WINDOW_TYPE, it)
            }
            return CommonSimpleDialogFragment().apply {
                arguments = args
                this.isCancelable = isCancellable
                this.listener = listener
            }
        }

        /**
         * Resource variant: leaves the string keys unset so that setText falls through to the ids;
         * passing 0 for an id hides its view.
         */
        fun newInstance(
            title: Int,
            message: Int,
            btnOk: Int,
            btnCancel: Int,
            isCancellable: Boolean,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null,
            listener: CommonSimpleDialogListener?
        ): CommonSimpleDialogFragment {
            val args = bundleOf(
                ARG_TITLE_INT to title,
                ARG_MESSAGE_INT to message,
                ARG_BTN_OK_INT to btnOk,
                ARG_BTN_CANCEL_INT to btnCancel,
                ARG_IS_CANCELLABLE to isCancellable,
                ARG_IS_DARK_MODE to isDarkMode
            )
            dialogWindowType?.let {
                args.putInt(ARG_DIALOG_WINDOW_TYPE, it)
            }
            return CommonSimpleDialogFragment().apply {
                arguments = args
                this.isCancelable = isCancellable
                this.listener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogSimpleBinding.inflate(LayoutInflater.from(requireContext()))
        // Both factories always write this flag, so the false default of getBoolean is never
        // reached through them.
        dialog?.setCancelable(requireArguments().getBoolean(ARG_IS_CANCELLABLE))
        dialog?.setCanceledOnTouchOutside(requireArguments().getBoolean(ARG_IS_CANCELLABLE))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        setListeners()
        if (requireArguments().getBoolean(ARG_IS_DARK_MODE, false)) {
            applyDarkColorTheme(
                binding.ltRoot,
                binding.txtTitle,
                binding.txtDesc,
                binding.txtCancel,
                binding.txtSet
            )
            // These run after applyDarkColorTheme, so these drawables are the backgrounds left on
            // the buttons.
            binding.txtSet.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }
        return binding.root
    }

    private fun setData() {
        // Hidden first; the setText call below makes it visible again when an OK label exists.
        binding.txtSet.visibility = View.GONE
        arguments?.let {
            setText(binding.txtTitle, ARG_TITLE, ARG_TITLE_INT)
            setText(binding.txtDesc, ARG_MESSAGE, ARG_MESSAGE_INT)
            setText(binding.txtCancel, ARG_BTN_CANCEL, ARG_BTN_CANCEL_INT)
            setText(binding.txtSet, ARG_BTN_OK, ARG_BTN_OK_INT)
        }
    }

    /**
     * Prefers the string key, then an id above zero. A missing id key reads as -1, so the string
     * factory called with btnOk = null leaves txtSet hidden.
     */
    private fun setText(textView: TextView, textKey: String, textIdKey: String) {
        if (requireArguments().getString(textKey) != null) {
            textView.isVisible = true
            textView.text = requireArguments().getString(textKey)
        } else if ((requireArguments().getInt(textIdKey, -1)) > 0) {
            textView.isVisible = true
            textView.setText(requireArguments().getInt(textIdKey))
        } else {
            textView.isVisible = false
        }
    }

    private fun setListeners() {
        // A click calls dismiss(), which does not count as cancellation, so it reports only onYes
        // or onNo; a back press or outside-touch cancellation reports neither.
        binding.txtSet.setOnClickListener {
            listener?.onYes()
            dismiss()
        }
        binding.txtCancel.setOnClickListener {
            listener?.onNo()
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
