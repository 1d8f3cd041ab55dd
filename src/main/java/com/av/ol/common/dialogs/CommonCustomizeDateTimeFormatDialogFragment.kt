/*
 * Shows a dialog where the user picks one date/time format from a searchable list and saves it to
 * preferences. newInstance stores a row type in the arguments. getDateTimeType turns that row type
 * into the stored format type, and getDateTimeTextId turns it into the title string. The adapter
 * is built with that format type so it can mark the current choice. Typing in the search field
 * filters the adapter, Reset restores the adapter's selection for the type, and Set writes the
 * adapter's selected format under the type, notifies the listener and closes.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.SimpleItemAnimator
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonCustomizeDateTimeListAdapter
import com.av.ol.common.databinding.CommonDialogCustomizeDateTimeListBinding
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.interfaces.CommonTextWatcher
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonViewUtils

class CommonCustomizeDateTimeFormatDialogFragment : CommonDialogFragment(), CommonTextWatcher {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: CommonDialogCustomizeDateTimeListBinding? = null

    /**
     * Throws if read while _binding is null, so it may only be used while the view exists;
     * getRootView reads _binding directly instead.
     */
    private val binding get() = _binding!!
    var listener: CommonSimpleDialogListener? = null
    /**
     * Initialised in setList during onCreateView; the click handlers and onTextChanged read it, so
     * they must not run before that.
     */
    private lateinit var adapter: CommonCustomizeDateTimeListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogCustomizeDateTimeListBinding.inflate(LayoutInflater.from(context))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark))
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        // setList runs first so the lateinit adapter exists before any click handler or text
        // watcher can reach it.
        setList()
        setListeners()
        setData()
        return binding.root
    }

    private fun setData() {
        binding.txtTitle.setText(getDateTimeTextId())
    }

    private fun setList() {
        adapter = CommonCustomizeDateTimeListAdapter(getDateTimeType())
        binding.recyclerView.adapter = adapter
        // Brings the currently selected format into view when the dialog opens.
        binding.recyclerView.scrollToPosition(adapter.getSelectedPos())
    }

    // Maps the settings row type to the stored date/time format type
    private fun getDateTimeType(): Int {
        if (arguments != null) {
            // Row types 2101 to 2105 map to format types 1 to 5, and any other value or missing
            // arguments give 0; getDateTimeTextId switches on the same row types to pick the
            // title.
            return when (requireArguments().getInt(ARG_ROW_TYPE)) {
                2101 -> {
                    1
                }
                2102 -> {
                    2
                }
                2103 -> {
                    3
                }
                2104 -> {
                    4
                }
                2105 -> {
                    5
                }
                else -> {
                    0
                }
            }
        }
        return 0
    }

    private fun getDateTimeTextId(): Int {
        if (arguments != null) {
            return when (requireArguments().getInt(ARG_ROW_TYPE)) {
                2101 -> {
                    R.string.settings_date_time_date_long_format
                }
                2102 -> {
                    R.string.settings_date_time_date_short_format
                }
                2103 -> {
                    R.string.settings_date_time_time_long_format
                }
                2104 -> {
                    R.string.settings_date_time_time_short_format
                }
                2105 -> {
                    R.string.settings_date_time_date_time_long_format
                }
                else -> R.string.settings_date_time_date_time_format
            }
        }
        return R.string.settings_date_time_date_time_format
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtSet.setOnClickListener {
            val selectedFormat = adapter.selectedDateTimeFormatType
            // Saves the adapter's chosen format under the format type, for example row type 2103
            // saves under type 3; the listener is called only after this write.
            CommonPreferencesUtil.setDateTimeFormatterPattern(getDateTimeType(), selectedFormat)
            CommonKeyboardUtils.hideKeyboard(context, binding.editTxtSearch)
            listener?.onYes()
            dismiss()
        }
        binding.txtReset.setOnClickListener {
            // Lets the adapter restore its selection for this format type, then scrolls to
            // wherever that selection now sits; nothing is saved until Set is pressed.
            adapter.resetData(getDateTimeType())
            binding.recyclerView.smoothScrollToPosition(adapter.getSelectedPos())
        }
        binding.editTxtSearch.addTextChangedListener(this)
        binding.ltSearch.setOnClickListener {
            CommonViewUtils.focusEditText(context, binding.editTxtSearch)
        }
        binding.txtClearSearch.setOnClickListener {
            // Clearing the text also fires onTextChanged with an empty sequence, which refilters
            // with an empty query and hides the clear button as well.
            binding.editTxtSearch.setText("")
            binding.txtClearSearch.visibility = View.GONE
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Filter.filter runs asynchronously, so the list may update after this method returns.
        adapter.filter.filter(charSequence.toString())
        binding.recyclerView.postInvalidate()
        // The clear button is visible only while the search text is non-empty.
        if (charSequence.isNotEmpty()) {
            binding.txtClearSearch.visibility = View.VISIBLE
        } else {
            binding.txtClearSearch.visibility = View.GONE
        }
    }

    /**
     * Reads _binding rather than binding so it returns null instead of throwing after
     * onDestroyView.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment itself may
        // live on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ROW_TYPE = "ARG_ROW_TYPE"

        /**
         * dialogWindowType is added to the Bundle only when non-null, and listener is kept as a
         * plain field rather than in the arguments, so a fragment rebuilt from its arguments alone
         * has no listener.
         */
        fun newInstance(rowType: Int, dialogWindowType: Int? = null, listener: CommonSimpleDialogListener?): CommonCustomizeDateTimeFormatDialogFragment {
            val frag = CommonCustomizeDateTimeFormatDialogFragment()
            val b = Bundle()
            b.putInt(ARG_ROW_TYPE, rowType)
            if (dialogWindowType != null) {
                b.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
            }
            frag.arguments = b
            frag.isCancelable = true
            frag.listener = listener
            return frag
        }
    }
}
