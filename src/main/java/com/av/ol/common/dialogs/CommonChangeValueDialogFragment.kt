/*
 * Shows a dialog with a scrollable list of rows that have either integer ids or text ids, lets the
 * user pick one, and reports the pick to a registered listener when Set is tapped. One of two
 * newInstance factories fills the arguments bundle with a type flag (0 for ModelIntRow, 1 for
 * ModelTextRow), the list, and optional title, default and selected values. onCreateView then
 * reads them in turn: the title, the initial selection, the adapter, and the button handlers. Set
 * calls the matching listener only when the selection differs from the initial one, Reset moves
 * the selection to the default value, and Cancel just dismisses.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonChangeIntValueAdapter
import com.av.ol.common.adapters.CommonChangeTextValueAdapter
import com.av.ol.common.databinding.CommonDialogChangeValueListBinding
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonRecyclerViewUtils

class CommonChangeValueDialogFragment : CommonDialogFragment() {
    private var _binding: CommonDialogChangeValueListBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so code that may run after that point checks
     * _binding directly, as getRootView does.
     */
    private val binding get() = _binding!!
    private var adapterInt: CommonChangeIntValueAdapter? = null
    private var adapterText: CommonChangeTextValueAdapter? = null
    /**
     * The initial selections set in obtainArgs; clickOnSet compares the adapter's final choice
     * with them to decide whether a listener fires.
     */
    private var savedIntValue: Int? = null
    private var savedStringValue: String? = null
    // 0 = integer values, 1 = text values
    private var type = 0
    private var listenerInt: CommonChangeIntValueListener? = null
    private var listenerText: ChangeTextValueListener? = null
    private fun isIntType(): Boolean {
        return type == 0
    }

    private fun isTextType(): Boolean {
        return type == 1
    }

    /**
     * Listeners are held only in fields, not in the arguments bundle; only the one matching the
     * type flag is ever called.
     */
    fun setListener(listener: CommonChangeIntValueListener?) {
        listenerInt = listener
    }

    fun setListener(listener: ChangeTextValueListener?) {
        listenerText = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogChangeValueListBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = dialog
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // obtainArgs must run before setList, which needs the type flag and the initial selection
        // to build the adapter and scroll to the selected row; setData reads only title keys.
        setData()
        obtainArgs()
        setList()
        setListeners()
        return binding.root
    }

    private fun obtainArgs() {
        // getInt returns 0 for a missing key, so a fragment with no ARG_TYPE behaves as the
        // integer type.
        type = requireArguments().getInt(ARG_TYPE)
        if (isIntType()) {
            // The containsKey check keeps a missing value as null rather than getInt's default 0,
            // which could be a real row id.
            savedIntValue =
                if (requireArguments().containsKey(ARG_SELECTED_VALUE)) requireArguments()
                    .getInt(ARG_SELECTED_VALUE) else null
            if (savedIntValue == null) {
                // If no value was passed, the first row flagged isSelected wins: for rows with ids
                // 5, 7 and 9 where 7 and 9 are flagged, savedIntValue becomes 7. If no row is
                // flagged it stays null. Both factories always put ARG_LIST, which the !! relies
                // on.
                for (row in requireArguments().getParcelableArrayList<ModelIntRow>(
                    ARG_LIST
                )!!) {
                    if (row.isSelected) {
                        savedIntValue = row.id
                        break
                    }
                }
            }
        } else if (isTextType()) {
            savedStringValue =
                if (requireArguments().containsKey(ARG_SELECTED_VALUE)) requireArguments()
                    .getString(ARG_SELECTED_VALUE) else null
            if (savedStringValue == null) {
                for (row in requireArguments().getParcelableArrayList<ModelTextRow>(
                    ARG_LIST
                )!!) {
                    if (row.isSelected) {
                        savedStringValue = row.id
                        break
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.txtSet.setOnClickListener { v: View? ->
            clickOnSet()
            dismiss()
        }
        binding.txtReset.setOnClickListener { v: View? ->
            if (requireArguments().containsKey(ARG_DEFAULT_VALUE)) {
                if (isIntType()) {
                    if (adapterInt != null) {
                        adapterInt!!.updateSelected(requireArguments().getInt(ARG_DEFAULT_VALUE))
                    }
                    // Scrolls to the position the adapter reports after the update, so the newly
                    // selected default row comes into view.
                    binding.recyclerView.smoothScrollToPosition(if (adapterInt != null) adapterInt!!.getSelectedPos() else 0)
                } else if (isTextType()) {
                    if (adapterText != null) {
                        adapterText!!.updateSelected(requireArguments().getString(ARG_DEFAULT_VALUE)!!)
                    }
                    binding.recyclerView.smoothScrollToPosition(if (adapterText != null) adapterText!!.getSelectedPos() else 0)
                }
            }
        }
        binding.txtCancel.setOnClickListener { v: View? -> dismiss() }
    }

    private fun clickOnSet() {
        if (isIntType()) {
            // For example, with a saved value of 7, picking 9 calls valueChanged(9), while picking
            // 7 again calls nothing.
            if (savedIntValue != adapterInt!!.selectedValue && listenerInt != null) {
                listenerInt!!.valueChanged(adapterInt!!.selectedValue)
            }
        } else if (isTextType()) {
            // With no initial text value, the listener fires only if the adapter reports a
            // selection; with one, it fires only when the selection differs from it.
            if (savedStringValue == null && adapterText!!.hasSelectedValue()) {
                if (listenerText != null) {
                    listenerText!!.valueChanged(adapterText!!.selectedValue)
                }
            } else if (savedStringValue != null && savedStringValue != adapterText!!.selectedValue) {
                if (listenerText != null) {
                    listenerText!!.valueChanged(adapterText!!.selectedValue)
                }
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
        if (isIntType()) {
            val items = requireArguments().getParcelableArrayList<ModelIntRow>(ARG_LIST)!!
            adapterInt = CommonChangeIntValueAdapter(items, savedIntValue)
            binding.recyclerView.adapter = adapterInt
            // Brings the preselected row into view as soon as the dialog opens.
            binding.recyclerView.scrollToPosition(adapterInt!!.getSelectedPos())
        } else if (isTextType()) {
            val items = requireArguments().getParcelableArrayList<ModelTextRow>(ARG_LIST)!!
            adapterText = CommonChangeTextValueAdapter(items, savedStringValue)
            binding.recyclerView.adapter = adapterText
            binding.recyclerView.scrollToPosition(adapterText!!.getSelectedPos())
        }
    }

    private fun setData() {
        // A resource title id takes precedence over a plain string title when both are given; with
        // neither, the title is left empty.
        if (requireArguments().containsKey(ARG_TITLE_ID)) {
            binding.txtTitle.setText(requireArguments().getInt(ARG_TITLE_ID))
        } else if (requireArguments().containsKey(ARG_TITLE)) {
            binding.txtTitle.text = requireArguments().getString(ARG_TITLE)
        } else {
            binding.txtTitle.text = ""
        }
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtReset.setText(R.string.action_reset)
        binding.txtSet.setText(R.string.action_set)
    }

    /**
     * Returns null after the view is destroyed instead of going through the throwing binding
     * getter.
     */
    override fun getRootView(): View? {
        return if (_binding != null) {
            binding.root
        } else null
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // still be kept.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"
        private const val ARG_DEFAULT_VALUE = "ARG_DEFAULT_VALUE"
        private const val ARG_SELECTED_VALUE = "ARG_SELECTED_VALUE"
        fun newInstance(
            titleId: Int? = null, title: String? = null,
            arrayList: ArrayList<ModelIntRow>,
            defaultValue: Int? = null, selectedValue: Int? = null, dialogWindowType: Int? = null
        ): CommonChangeValueDialogFragment {
            val fragment = CommonChangeValueDialogFragment()
            val args = Bundle()
            // Flag 0 marks the integer type for obtainArgs, setList and the click handlers.
            args.putInt(ARG_TYPE, 0)
            if (title != null) {
                args.putString(ARG_TITLE, title)
            }
            if (titleId != null) {
                args.putInt(ARG_TITLE_ID, titleId)
            }
            if (defaultValue != null) {
                args.putInt(ARG_DEFAULT_VALUE, defaultValue)
            }
            if (selectedValue != null) {
                args.putInt(ARG_SELECTED_VALUE, selectedValue)
            }
            if (dialogWindowType != null) {
                // Passed on only when given, under a key that this class does not declare in its
                // companion.
                args.putInt(ARG_DIALOG_WINDOW_TYPE, dialogWindowType)
            }
            args.putParcelableArrayList(ARG_LIST, arrayList)
            fragment.arguments = args
            // Together with setCancelable and setCanceledOnTouchOutside in onCreateView, lets back
            // press and outside touches dismiss the dialog without calling any listener.
            fragment.isCancelable = true
            return fragment
        }

        fun newInstance(
            titleId: Int? = null, title: String? = null,
            arrayList: ArrayList<ModelTextRow>,
            defaultValue: String? = null, selectedValue: String? = null,
            dialogWindowType: Int? = null
        ): CommonChangeValueDialogFragment {
            val fragment = CommonChangeValueDialogFragment()
            val args = Bundle()
            // Flag 1 marks the text type, so string default and selected values are read back with
            // getString.
            args.putInt(ARG_TYPE, 1)
            if (title != null) {
                args.putString(ARG_TITLE, title)
            }
            if (titleId != null) {
                args.putInt(ARG_TITLE_ID, titleId)
            }
            if (defaultValue != null) {
                args.putString(ARG_DEFAULT_VALUE, defaultValue)
            }
            if (selectedValue != null) {
                args.putString(ARG_SELECTED_VALUE, selectedValue)
            }
            if (dialogWindowType != null) {
                args.putInt(ARG_DIALOG_WINDOW_TYPE, dialogWindowType)
            }
            args.putParcelableArrayList(ARG_LIST, arrayList)
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }
    }
}
