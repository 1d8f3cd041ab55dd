/*
 * Shows a two-button dialog whose title, message and button labels arrive either as strings or as
 * string resource ids, and reports the choice to a listener. One newInstance fills the string keys
 * and the other fills the id keys, and both store a cancelable flag. For each view, setData uses
 * the string if there is one, otherwise the id, and otherwise hides the view. The confirm button
 * acts only while the network is available; without it, a warning toast appears and the dialog
 * stays open. Cancel reports onNo and closes.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogSimpleBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.views.CommonToast

class CommonUpdateMenuDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogSimpleBinding? = null
    private val binding: CommonDialogSimpleBinding get() = _binding!!

    var listener: CommonSimpleDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogSimpleBinding.inflate(LayoutInflater.from(requireContext()))

        // The cancelable flag defaults to true when the key is missing, and the same value governs
        // both cancelling and touches outside the dialog.
        dialog?.setCancelable(requireArguments().getBoolean(ARG_IS_CANCELABLE, true))
        dialog?.setCanceledOnTouchOutside(requireArguments().getBoolean(ARG_IS_CANCELABLE, true))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        setListeners()


        return binding.root
    }

    private fun setListeners() {
        binding.txtSet.setOnClickListener {
            // Without a connection onYes is not called and the dialog stays open, so the user can
            // retry or cancel.
            if (CommonNetworkUtils.isNetworkAvailable(context)) {
                listener?.onYes()
                dismiss()
            } else {
                CommonToast.displayShortWarning(context, R.string.toast_error_no_connection)
            }

        }
        binding.txtCancel.setOnClickListener {
            // Cancel reports onNo before closing whatever the network state.
            listener?.onNo()
            dismiss()
        }
    }

    /**
     * Chooses the text in order of priority. A non-null string under textKey comes first.
     * Otherwise an id under textIdKey is used, but only if it is above 0. Otherwise the view is
     * hidden. With the string factory the id keys are absent, getInt returns -1, and a null string
     * hides the view. With the id factory getString returns null, so an id of 0 hides the view.
     */
    private fun setText(textView: TextView, textKey: String, textIdKey: String) {
        if (requireArguments().getString(textKey) != null) {
            textView.show()
            textView.text = requireArguments().getString(textKey)
        } else if (requireArguments().getInt(textIdKey, -1) > 0) {
            textView.show()
            textView.setText(requireArguments().getInt(textIdKey))
        } else {
            textView.gone()
        }
    }

    private fun setData() {
        // Hidden up front so the confirm button appears only when setText finds a label for it.
        binding.txtSet.gone()
        if (arguments != null) {
            setText(binding.txtTitle, ARG_TITLE, ARG_TITLE_INT)
            setText(binding.txtDesc, ARG_MESSAGE, ARG_MESSAGE_INT)
            setText(binding.txtCancel, ARG_BTN_CANCEL, ARG_BTN_CANCEL_INT)
            setText(binding.txtSet, ARG_BTN_OK, ARG_BTN_OK_INT)
        }
    }


    /**
     * Returns null after onDestroyView has cleared the binding, avoiding the !! in binding.
     */
    override fun getRootView(): View? = if (_binding != null) binding.root else null

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BTN_OK = "ARG_BTN_OK"
        private const val ARG_BTN_CANCEL = "ARG_BTN_CANCEL"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
        private const val ARG_TITLE_INT = "ARG_TITLE_INT"
        private const val ARG_MESSAGE_INT = "ARG_MESSAGE_INT"
        private const val ARG_BTN_OK_INT = "ARG_BTN_OK_INT"
        private const val ARG_BTN_CANCEL_INT = "ARG_BTN_CANCEL_INT"

        /**
         * String variant: writes no id keys, so any null argument leaves its view hidden.
         */
        fun newInstance(
            title: String?,
            message: String?,
            btnOk: String?,
            btnCancel: String?,
            isCancelable: Boolean,
            listener: CommonSimpleDialogListener?
        ): CommonUpdateMenuDialogFragment {
            return CommonUpdateMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BTN_OK, btnOk)
                    putString(ARG_BTN_CANCEL, btnCancel)
                    putBoolean(ARG_IS_CANCELABLE, isCancelable)
                }
                // Set on the fragment as well as stored in the arguments, where onCreateView reads
                // it back for the dialog.
                this.isCancelable = isCancelable
                this.listener = listener
            }
        }

        /**
         * Id variant: an id of 0 or below hides that view, because setText only uses ids above 0.
         */
        fun newInstance(
            title: Int,
            message: Int,
            btnOk: Int,
            btnCancel: Int,
            isCancelable: Boolean,
            listener: CommonSimpleDialogListener?
        ): CommonUpdateMenuDialogFragment {
            return CommonUpdateMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TITLE_INT, title)
                    putInt(ARG_MESSAGE_INT, message)
                    putInt(ARG_BTN_OK_INT, btnOk)
                    putInt(ARG_BTN_CANCEL_INT, btnCancel)
                    putBoolean(ARG_IS_CANCELABLE, isCancelable)
                }
                this.isCancelable = isCancelable
                this.listener = listener
            }
        }
    }
}
