/*
 * Shows a full-screen dialog that the user cannot dismiss. It displays three string resources
 * passed through the arguments bundle: an icon shown as text, a title and a description.
 * newInstance stores the ids and flags. onCreateView fills in the texts and recolors them in dark
 * mode, and onStart stretches the window and sets a tinted background. The calling code must
 * dismiss the dialog, and on dismissal the listener given to setListener receives onUnblock.
 */
package com.av.ol.common.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogBlockScreenBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.BlockScreenDialogListener
import android.content.DialogInterface

class CommonBlockScreenDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogBlockScreenBinding? = null
    private val binding get() = _binding!!

    private var listener: BlockScreenDialogListener? = null

    companion object {
        private const val ARG_TEXT_ICON = "ARG_TEXT_ICON"
        private const val ARG_TEXT_TITLE = "ARG_TEXT_TITLE"
        private const val ARG_TEXT_DESC = "ARG_TEXT_DESC"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        fun newInstance(
            textIcon: Int,
            textTitle: Int,
            textDesc: Int,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null
        ): CommonBlockScreenDialogFragment {
            val fragment = CommonBlockScreenDialogFragment()

            val bundle = Bundle()
            // All three values are string resource ids, later passed to setText.
            bundle.putInt(ARG_TEXT_ICON, textIcon)
            bundle.putInt(ARG_TEXT_TITLE, textTitle)
            bundle.putInt(ARG_TEXT_DESC, textDesc)
            bundle.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            dialogWindowType?.let { bundle.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType) }
            fragment.arguments = bundle
            // Back presses do not close the dialog; onCreateView also disables this on the dialog
            // itself and blocks outside taps.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog exists, so it fills the screen instead
        // of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x66000000.toInt()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogBlockScreenBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // requestFeature has to run before the dialog's content is set, which is why it is called
        // here and not later.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setData()

        // Without the dark mode flag the layout's own colors are kept.
        if (requireArguments().getBoolean(ARG_IS_DARK_MODE)) {
            binding.ltRoot.setBackgroundColor(R.color.identity_grey_darker_pressed.getColor(requireContext()))
            binding.txtImage.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtDesc.setTextColor(R.color.identity_white.getColor(requireContext()))
        }

        return binding.root
    }

    override fun getTheme() = R.style.CommonFullScreenDialog

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified before the base dismissal runs; it stays null unless
        // setListener was called, since it is not kept in the arguments.
        listener?.onUnblock()
        super.onDismiss(dialog)
    }

    fun setListener(listener: BlockScreenDialogListener?) {
        this.listener = listener
    }

    private fun setData() {
        // requireArguments throws if the fragment has no arguments, but newInstance always
        // supplies them.
        binding.txtImage.setText(requireArguments().getInt(ARG_TEXT_ICON))
        binding.txtTitle.setText(requireArguments().getInt(ARG_TEXT_TITLE))
        binding.txtDesc.setText(requireArguments().getInt(ARG_TEXT_DESC))
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
