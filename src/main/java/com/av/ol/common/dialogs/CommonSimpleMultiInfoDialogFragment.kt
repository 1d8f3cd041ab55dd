/*
 * Shows a cancelable, titleless dialog with a title, a list of info rows and up to two buttons,
 * all read back from the arguments bundle that one of three newInstance factories fills.
 * onCreateView inflates the binding, fills the views through setData and setText, wires the
 * buttons through setListeners, and then applies dark colors when the dark-mode flag is set. Each
 * text comes from a string key or, failing that, a resource-id key. Rows come from an int array
 * first, else from a string array, and with neither the dialog dismisses itself. The listener is
 * held only on the instance, not in the bundle.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.av.ol.common.R
import com.av.ol.common.adapters.CommonSimpleMultiInfoAdapter
import com.av.ol.common.databinding.CommonDialogSimpleMultiInfoBinding
import com.av.ol.common.interfaces.CommonSimpleDialogListener

class CommonSimpleMultiInfoDialogFragment : CommonDialogFragment() {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, so
     * binding throws outside that span.
     */
    private var _binding: CommonDialogSimpleMultiInfoBinding? = null
    private val binding get() = _binding!!

    private var adapter: CommonSimpleMultiInfoAdapter? = null
    var listener: CommonSimpleDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, from the fragment's context rather than the passed inflater.
        _binding = CommonDialogSimpleMultiInfoBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setData()
        setListeners()

        if (requireArguments().getBoolean(ARG_IS_DARK_MODE, false)) {
            applyDarkColorTheme(
                binding.ltRoot,
                binding.txtTitle,
                null,
                binding.txtCancel,
                binding.txtSet
            )
            // Runs after applyDarkColorTheme, so these are the last backgrounds set on both
            // buttons.
            binding.txtSet.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }

        return binding.root
    }

    private fun setData() {
        // Hidden by default, but setText below reassigns its visibility, so the OK button shows
        // only when an OK label was passed.
        binding.txtSet.visibility = View.GONE

        arguments?.let {
            setText(binding.txtTitle, ARG_TITLE, ARG_TITLE_INT)
            setText(binding.txtCancel, ARG_BTN_CANCEL, ARG_BTN_CANCEL_INT)
            setText(binding.txtSet, ARG_BTN_OK, ARG_BTN_OK_INT)

            // The int array wins when both arrays are present, and only the int-array adapter also
            // gets the context.
            if (requireArguments().getIntArray(ARG_INFO_INT_ARRAY) != null) {
                adapter = CommonSimpleMultiInfoAdapter(
                    requireContext(),
                    requireArguments().getIntArray(ARG_INFO_INT_ARRAY)!!,
                    requireArguments().getBoolean(ARG_IS_DARK_MODE, false)
                )
            }
            else if (requireArguments().getStringArray(ARG_INFO_STRING_ARRAY) != null) {
                adapter = CommonSimpleMultiInfoAdapter(
                    requireArguments().getStringArray(ARG_INFO_STRING_ARRAY)!!,
                    requireArguments().getBoolean(ARG_IS_DARK_MODE, false)
                )
            }

            if (adapter != null) {
                binding.recyclerView.adapter = adapter
            }
            else {
                // Neither array holds rows (a null one may have been stored), so the dialog closes
                // itself.
                dismiss()
            }
        }
    }

    /**
     * Shows the text under textKey if present, else the string resource under textIdKey, else
     * hides the view. A missing int reads as -1, and an id of 0 also fails the > 0 test, so
     * newInstance(R.string.t, 0, R.string.c, rows, false, l) hides the OK button.
     */
    private fun setText(textView: TextView, textKey: String, textIdKey: String) {
        if (requireArguments().getString(textKey)                       != null) {
            textView.visibility = View.VISIBLE
            textView.text = requireArguments().getString(textKey)
        }
        else if (requireArguments().getInt(textIdKey, -1) > 0) {
            textView.visibility = View.VISIBLE
            textView.setText(requireArguments().getInt(textIdKey))
        }
        else {
            textView.visibility = View.GONE
        }
    }

    private fun setListeners() {
        // The listener is called before dismiss; with no listener the button only dismisses.
        binding.txtSet.setOnClickListener {
            listener?.onYes()
            dismiss()
        }

        binding.txtCancel.setOnClickListener {
            listener?.onNo()
            dismiss()
        }
    }

    /**
     * Reads the nullable field, so it returns null after onDestroyView instead of throwing.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Each text has a string key and an int resource-id key, and setText checks the string key
         * first.
         */
        private const val ARG_TITLE                                                             = "ARG_TITLE"
        private const val ARG_TITLE_INT                                                         = "ARG_TITLE_INT"
        private const val ARG_INFO_STRING_ARRAY                                                = "ARG_INFO_STRING_ARRAY"
        private const val ARG_INFO_INT_ARRAY                                                   = "ARG_INFO_INT_ARRAY"
        private const val ARG_BTN_OK                                                            = "ARG_BTN_OK"
        private const val ARG_BTN_OK_INT                                                        = "ARG_BTN_OK_INT"
        private const val ARG_BTN_CANCEL                                                        = "ARG_BTN_CANCEL"
        private const val ARG_BTN_CANCEL_INT                                                    = "ARG_BTN_CANCEL_INT"
        private const val ARG_IS_DARK_MODE                                                      = "ARG_IS_DARK_MODE"

        /**
         * String labels with int-array rows. A null label is stored as null and no id is stored,
         * so setText hides that view.
         */
        fun newInstance(title: String?,
                        btnOk: String?,
                        btnCancel: String?,
                        info: IntArray?,
                        isDarkMode: Boolean,
                        listener: CommonSimpleDialogListener?): CommonSimpleMultiInfoDialogFragment {
            val fragment = CommonSimpleMultiInfoDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putIntArray(ARG_INFO_INT_ARRAY, info)
            args.putString(ARG_BTN_OK, btnOk)
            args.putString(ARG_BTN_CANCEL, btnCancel)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            fragment.arguments = args
            fragment.setCancelable(true)
            fragment.listener = listener
            return fragment
        }

        /**
         * Resource-id labels with int-array rows; passing 0 for a label hides it.
         */
        fun newInstance(title: Int,
                        btnOk: Int,
                        btnCancel: Int,
                        info: IntArray?,
                        isDarkMode: Boolean,
                        listener: CommonSimpleDialogListener?): CommonSimpleMultiInfoDialogFragment {
            val fragment = CommonSimpleMultiInfoDialogFragment()
            val args = Bundle()
            args.putInt(ARG_TITLE_INT, title)
            args.putIntArray(ARG_INFO_INT_ARRAY, info)
            args.putInt(ARG_BTN_OK_INT, btnOk)
            args.putInt(ARG_BTN_CANCEL_INT, btnCancel)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            fragment.arguments = args
            fragment.setCancelable(true)
            fragment.listener = listener
            return fragment
        }

        /**
         * Same as the previous overload but with string rows, which setData uses because no int
         * array is stored.
         */
        fun newInstance(title: Int,
                        btnOk: Int,
                        btnCancel: Int,
                        info: Array<String>?,
                        isDarkMode: Boolean,
                        listener: CommonSimpleDialogListener?): CommonSimpleMultiInfoDialogFragment {
            val fragment = CommonSimpleMultiInfoDialogFragment()
            val args = Bundle()
            args.putInt(ARG_TITLE_INT, title)
            args.putStringArray(ARG_INFO_STRING_ARRAY, info)
            args.putInt(ARG_BTN_OK_INT, btnOk)
            args.putInt(ARG_BTN_CANCEL_INT, btnCancel)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            fragment.arguments = args
            fragment.setCancelable(true)
            fragment.listener = listener
            return fragment
        }
    }
}
