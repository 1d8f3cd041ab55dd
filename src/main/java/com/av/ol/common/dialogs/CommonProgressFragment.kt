/*
 * Shows a borderless progress dialog with an animated indicator and a message, configured entirely
 * from its arguments bundle. The companion factory packs the message, cancel flag and dark-mode
 * flag into that bundle, and onCreateView reads them back to build and colour the view. onCancel
 * forwards cancellation to the listener, and updateMessage can be called whether or not a view
 * exists.
 */
package com.av.ol.common.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogProgressBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.ProgressDialogListener

class CommonProgressFragment : CommonDialogFragment() {

    private var _binding: CommonDialogProgressBinding? = null
    /**
     * Throws when read outside the span between onCreateView and onDestroyView; code that may run
     * outside it uses _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Not stored in the arguments, so an instance the system recreates has a null listener until
     * it is assigned again.
     */
    var listener: ProgressDialogListener? = null

    override fun getRootView(): View? = _binding?.root

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_IS_CANCELLABLE = "ARG_IS_CANCELLABLE"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        fun newInstance(
            message: String?,
            cancellable: Boolean,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null,
            listener: ProgressDialogListener?
        ): CommonProgressFragment {
            val arg = bundleOf(
                ARG_MESSAGE to message,
                ARG_IS_CANCELLABLE to cancellable,
                ARG_IS_DARK_MODE to isDarkMode
            )
            dialogWindowType?.let {
                arg.putInt(ARG_DIALOG_WINDOW_TYPE, it)
            }
            return CommonProgressFragment().apply {
                arguments = arg
                isCancelable = cancellable
                this.listener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogProgressBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.setCancelable(isCancellable())
        dialog?.setCanceledOnTouchOutside(isCancellable())
        // Window features must be requested before content is added to the window, which is why
        // this runs while the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        if (requireArguments().getBoolean(ARG_IS_DARK_MODE)) {
            binding.ltRoot.setBackgroundColor(R.color.identity_grey_darker_pressed.getColor(requireContext()))
            binding.txtMessage.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.progressView.setColor(R.color.identity_white.getColor(requireContext()))
        }
        return binding.root
    }

    private fun setData() {
        binding.progressView.startAnimation()
        binding.txtMessage.text = requireArguments().getString(ARG_MESSAGE)
    }

    private fun isCancellable(): Boolean {
        // Defaults to true when the key is missing, though newInstance always writes it.
        return requireArguments().getBoolean(ARG_IS_CANCELLABLE, true)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for back presses or outside touches while cancellable, not for a plain dismiss().
        listener?.cancelled()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing when no view exists, and the text is not saved to the arguments, so a recreated
     * view shows the original message.
     */
    fun updateMessage(message: String?) {
        _binding?.txtMessage?.text = message
    }

}
