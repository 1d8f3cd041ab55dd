/*
 * Shows a modal dialog with a message and a progress line that callers update while some work
 * runs. newInstance stores the initial message and makes the dialog non-cancelable, and
 * onCreateView shows that message. The public update methods go through _binding?.run, so calls
 * made before the view exists or after it is destroyed do nothing instead of throwing.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.databinding.CommonDialogProgressBarBinding

class CommonProgressBarFragment : CommonDialogFragment() {
    private var _binding: CommonDialogProgressBarBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonDialogProgressBarBinding.inflate(LayoutInflater.from(requireContext()))


        dialog?.apply {
            // Follows the fragment's isCancelable flag, which newInstance sets to false, so back
            // presses and outside touches do not close it unless a caller changes that flag first.
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        //region Set Data
        setData()
        //endregion Set Data
        return binding.root
    }

    private fun setData() {
        _binding?.run {
            txtMessage?.text = requireArguments().getString(ARG_MESSAGE)
        }
    }

    /**
     * Passes progress and total to the progress line; the overload below takes a ready percentage
     * instead.
     */
    fun updateStatus(progress: Float, total: Float) {
        _binding?.run {
            progressLineView?.updateStatus(progress, total)
        }
    }

    fun updateStatus(percentageStatus: Float) {
        _binding?.run {
            progressLineView?.updateStatus(percentageStatus)
        }
    }

    /**
     * Replaces the message set from the arguments in setData.
     */
    fun updateMessage(message: String) {
        _binding?.run {
            txtMessage?.text = message
        }
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        // Cleared so that later update calls fall through the null check.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(
            message: String?
        ): CommonProgressBarFragment {
            val fragment = CommonProgressBarFragment()
            val args = Bundle().apply {
                putString(ARG_MESSAGE, message)
            }
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }
}
