/*
 * Shows a cancelable list dialog where the user ticks several ModelIntRow entries, then confirms,
 * resets or cancels. newInstance packs the title, button label, rows, default selection and
 * options into the arguments bundle. onCreateView reads them back, builds the adapter over the
 * rows and wires the buttons. The fragment passes itself to the adapter as a
 * CommonChangeMultiValueListener, and its onDataChanged refreshes the select-all label and the Set
 * button. The separate listener field receives the final choice or the cancel.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonChangeMultiValueAdapter
import com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.utils.CommonRecyclerViewUtils

class CommonChangeMultiValueDialogFragment : CommonDialogFragment(), CommonChangeMultiValueListener {

    /**
     * Throws once _binding is null, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: CommonDialogChangeMultiValueListBinding? = null
    private var onInitSelectedValues: ArrayList<Int>? = null
    private var data: ArrayList<ModelIntRow>? = null
    private var adapter: CommonChangeMultiValueAdapter? = null
    var listener: CommonChangeMultiValueListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogChangeMultiValueListBinding.inflate(LayoutInflater.from(requireContext()))
        getDialog()?.setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)
        getDialog()?.getWindow()?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // setData must run first because setList builds the adapter from the data field.
        // onDataChanged comes last so the select-all label and the Set button match the initial
        // selection.
        setData()
        setList()
        setListeners()
        onDataChanged()

        return binding.root
    }

    private fun setListeners() {
        binding.txtSet.setOnClickListener {
            // Hands the listener the adapter's selection and whether every row is selected. The
            // flag falls back to false when there is no adapter.
            val data = adapter?.getSelectedValues()
            listener?.onSelected(data, adapter?.hasSelectedAll()?:false)
            dismiss()
        }
        binding.txtChangeAll.setOnClickListener {
            // Works as a toggle: a full selection is cleared, while a partial or empty one becomes
            // a full selection.
            if (adapter?.hasSelectedAll() == true) {
                adapter?.changeSelectionForAll(false)
            } else {
                adapter?.changeSelectionForAll(true)
            }
        }
        binding.txtReset.setOnClickListener {
            // Reset is visible only when ARG_DEFAULT_VALUE was supplied. It restores those ids,
            // then scrolls to the first selected row, or to the top when none is selected.
            adapter?.updateSelectedValues(requireArguments().getIntArray(ARG_DEFAULT_VALUE))
            binding.recyclerView.smoothScrollToPosition(adapter?.getFirstSelectedPos()?:0)
        }
        binding.txtCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    private fun setList() {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark))
        adapter = CommonChangeMultiValueAdapter(data, this)
        binding.recyclerView.adapter = adapter
        // Jumps without animation to the first selected row so the initial choice is in view,
        // using position 0 when the adapter reports none.
        binding.recyclerView.scrollToPosition(adapter!!.getFirstSelectedPos()?:0)
    }

    private fun setData() {
        binding.txtTitle.text = requireArguments().getString(ARG_TITLE)
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtReset.setText(R.string.action_reset)
        binding.txtSet.setText(R.string.action_set)
        // A literal label takes precedence over a resource id; with neither, the button keeps
        // action_set. If newInstance gets both, the string is shown.
        if (requireArguments().containsKey(ARG_TXT_YES))
            binding.txtSet.text = requireArguments().getString(ARG_TXT_YES)
        else if (requireArguments().containsKey(ARG_TXT_YES_ID))
            binding.txtSet.setText(requireArguments().getInt(ARG_TXT_YES_ID))
        if (requireArguments().containsKey(ARG_DEFAULT_VALUE))
            binding.txtReset.show()
        else
            binding.txtReset.gone()
        // newInstance always stores the rows, so this throws only for arguments built some other
        // way.
        val list = requireArguments().getParcelableArrayList<ModelIntRow>(ARG_LIST)!!
        data = list
        if (list != null) {
            // Records the ids of rows that arrive already marked selected.
            list.filter { it.isSelected }.map { it.id }.forEach { selected ->
                if (onInitSelectedValues == null)
                    onInitSelectedValues = arrayListOf()
                onInitSelectedValues?.add(selected)
            }
        }
    }

    fun updateChangeStatus() {
        if (adapter?.hasSelectedAll() == true)
            binding.txtChangeAll.setText(R.string.action_unselect_all)
        else
            binding.txtChangeAll.setText(R.string.action_select_all)
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDataChanged() {
        updateChangeStatus()
        // With canSetEmpty false, Set is disabled whenever no row is selected. With true, its
        // enabled state is left as it is.
        if (requireArguments().containsKey(ARG_CAN_SET_EMPTY) && !requireArguments().getBoolean(ARG_CAN_SET_EMPTY)) {
            binding.txtSet.isEnabled = adapter?.hasAnySelected() == true
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps the fragment from holding the view hierarchy
        // past destruction.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TXT_YES = "ARG_TXT_YES"
        private const val ARG_TXT_YES_ID = "ARG_TXT_YES_ID"
        private const val ARG_DEFAULT_VALUE = "ARG_DEFAULT_VALUE"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_CAN_SET_EMPTY = "ARG_CAN_SET_EMPTY"

        /**
         * Optional labels and the default selection go into the bundle only when they are given.
         * The listener is assigned to the field and is not stored in the bundle.
         */
        fun newInstance(
            title: String,
            txtYes: String? = null,
            txtYesId: Int? = null,
            arrayList: ArrayList<ModelIntRow>,
            defaultValue: IntArray? = null,
            dialogWindowType: Int? = null,
            canSetEmpty: Boolean = true,
            listener: CommonChangeMultiValueListener
        ): CommonChangeMultiValueDialogFragment {
            val dialog = CommonChangeMultiValueDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, 0)
            bundle.putString(ARG_TITLE, title)
            if (txtYes != null)
                bundle.putString(ARG_TXT_YES, txtYes)
            if (txtYesId != null)
                bundle.putInt(ARG_TXT_YES_ID, txtYesId)
            if (defaultValue != null) {
                bundle.putIntArray(ARG_DEFAULT_VALUE, defaultValue)
            }
            if (dialogWindowType != null) {
                bundle.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
            }
            bundle.putBoolean(ARG_CAN_SET_EMPTY, canSetEmpty)
            bundle.putParcelableArrayList(ARG_LIST, arrayList)
            dialog.arguments = bundle
            dialog.isCancelable = true
            dialog.listener = listener
            return dialog
        }
    }
}
