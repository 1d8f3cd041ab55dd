/*
 * Shows a list dialog where the user picks either the decimal or the grouping separator for number
 * formatting, with the mode chosen by an integer argument. onCreateView first reads the mode and
 * sets the title, then builds the adapter with that mode, then wires the buttons. That order
 * matters because setList and setListeners both read type, which setData fills in. On Set, the
 * adapter's selected value is compared with the stored preference and written only when it
 * differs, and only then is the listener told before the dialog closes.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonNumberFormatterAdapter
import com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding
import com.av.ol.common.interfaces.NumberFormatterDialogListener
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonRecyclerViewUtils

class CommonNumberFormatterDialogFragment : CommonDialogFragment() {
    /**
     * Stays -1 until setData reads the argument; 0 means decimal separator and 1 means grouping
     * separator, and with any other value the title is left as inflated and Set just dismisses.
     */
    private var type: Int = -1
    private var _binding: CommonDialogListNumberFormattingBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var adapter: CommonNumberFormatterAdapter? = null
    private var listener: NumberFormatterDialogListener? = null
    /**
     * The listener is optional and is only called when a separator preference was actually
     * changed.
     */
    fun setListener(listener: NumberFormatterDialogListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonDialogListNumberFormattingBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Window features must be requested before content is set, so this runs here, before
            // DialogFragment installs the returned view.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        //region Set Data
        setData()
        //endregion

        //region SetList
        setList()
        //endregion

        //region Set Listeners
        setListeners()
        //endregion
        return binding.root
    }

    private fun setListeners() {
        with(binding) {
            txtSet.setOnClickListener {
                // The adapter exists by now because setList runs before setListeners;
                // selectedValue is whatever row is currently chosen.
                val selectedValue = adapter!!.selectedValue
                // 0 = decimal separator, 1 = grouping separator
                if (type == 0 && selectedValue != CommonPreferencesUtil.getNumberFormatterDecimalSeparator()) {
                    CommonPreferencesUtil.setNumberFormatterDecimalSeparator(selectedValue)
                } else if (type == 1 && selectedValue != CommonPreferencesUtil.getNumberFormatterGroupingSeparator()) {
                    CommonPreferencesUtil.setNumberFormatterGroupingSeparator(selectedValue)
                } else {
                    dismiss()
                    return@setOnClickListener
                }

                // Reached only after one of the two preference writes above.
                listener?.numberFormatChanged()
                dismiss()
            }
            txtCancel.setOnClickListener { dismiss() }

            txtReset.visibility = View.VISIBLE
            txtReset.setOnClickListener {
                // The adapter resets its selection for the current mode, then the list scrolls to
                // the first selected row, or to the top when getFirstSelectedPos returns null.
                adapter!!.resetData(type)
                recyclerView.scrollToPosition(adapter!!.getFirstSelectedPos() ?: 0)
            }
        }
    }

    private fun setList() {
        binding.recyclerView.addItemDecoration(
            CommonRecyclerViewUtils.getVerticalDecoration(
                requireContext(),
                R.drawable.common_list_divider_dark
            )
        )
        // The adapter is built with type, so setData must already have run.
        adapter = CommonNumberFormatterAdapter(activity,type)
        binding.recyclerView.adapter = adapter

        // The scroll is posted to handler so that it runs later from the handler's queue instead
        // of during view creation; a null first-selected position falls back to 0.
        handler.post {
            binding.recyclerView.scrollToPosition(adapter!!.getFirstSelectedPos() ?: 0)
        }
    }

    private fun setData() {
        with(binding) {
            // requireArguments throws when no arguments were set, and getInt returns 0 for a
            // missing key, so a missing type opens in decimal mode.
            type = requireArguments().getInt(ARG_FORMATTER_TYPE)
            if (type == 0)
            {
                txtTitle.setText(R.string.settings_number_formatter_decimal_separator)
            } else if (type == 1)
            {
                txtTitle.setText(R.string.settings_number_formatter_grouping_separator)
            }
        }
    }

    /**
     * Returns null once the view has been destroyed.
     */
    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_FORMATTER_TYPE = "ARG_FORMATTER_TYPE"
        private const val ARG_LAYOUT_ID = "ARG_LAYOUT_ID"

        /**
         * dialogWindowType is stored only when non-null, so the key is absent otherwise.
         */
        fun newInstance(
            layoutId: Int,
            type: Int,
            dialogWindowType: Int? = null
        ): CommonNumberFormatterDialogFragment {
            val fragment = CommonNumberFormatterDialogFragment()
            val args = Bundle().apply {
                putInt(ARG_LAYOUT_ID, layoutId)
                putInt(ARG_FORMATTER_TYPE, type)
                dialogWindowType?.let { putInt(ARG_DIALOG_WINDOW_TYPE, it) }
            }
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }
    }
}
