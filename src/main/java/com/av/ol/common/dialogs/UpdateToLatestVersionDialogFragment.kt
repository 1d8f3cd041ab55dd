/*
 * Shows a dialog that asks the user to update and cannot be dismissed, whose button opens the
 * app's store page. newInstance stores a dark-mode flag in the arguments and turns off cancelling.
 * onCreateView inflates the binding, wires the button and applies dark styling when the flag is
 * set. The binding exists only between onCreateView and onDestroyView, and getRootView returns
 * null outside that window.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogUpdateToLatestVersionBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.utils.CommonIntentUtils

class UpdateToLatestVersionDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogUpdateToLatestVersionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; code that may run then should use
     * _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        fun newInstance(
            isDarkMode: Boolean,
        ): UpdateToLatestVersionDialogFragment {
            val fragment = UpdateToLatestVersionDialogFragment()
            val args = Bundle().apply {
                putBoolean(
                    ARG_IS_DARK_MODE,
                    isDarkMode,
                )
            }
            args.also {
                fragment.arguments = args
            }
            // onCreateView copies this onto the dialog, so back presses and outside taps do not
            // close it.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogUpdateToLatestVersionBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.txtUpdate.setOnClickListener {
            CommonIntentUtils.openPackageAppStore(requireContext())
        }

        // A missing flag reads as false, which keeps the layout's default colours.
        requireArguments().getBoolean(ARG_IS_DARK_MODE).also {
            if (it) {
                binding.ltRoot.setBackgroundResource(R.drawable.common_dialog_full_rounded_black)
                binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
                binding.txtDesc.setTextColor(R.color.identity_white.getColor(requireContext()))
                binding.txtUpdate.setTextColor(R.color.identity_white.getColor(requireContext()))
                binding.txtUpdate.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            }
        }

        return binding.root
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }
}
