/*
 * Shows a multi-select list of text rows under the active-days title and returns the selection
 * when Set is tapped. newInstance stores the rows in the arguments and the listener in a field.
 * onCreateView sets the texts, then setList builds the adapter and loads the rows. Only after that
 * does updateSelection label the select-all button, because that label reads the adapter. The
 * select-all button toggles the rows through the adapter and relabels itself; Cancel only
 * dismisses.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.ListMultiselectListAdapter
import com.av.ol.inventorymanagement.databinding.DialogListMultiselectionBinding

/**
 * Fragment dialog for options selection
 */
class StockTakeConfigurationActiveDaysDialogFragment : BaseDialogFragment() {
    private var _binding: DialogListMultiselectionBinding? = null
    private val binding: DialogListMultiselectionBinding
        get() = _binding!!
    /**
     * Created in setList; until then it is null.
     */
    private var adapter: ListMultiselectListAdapter? = null
    private var listener: StockTakeConfigurationActiveDaysOptionListener? = null

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        /**
         * Method to create a new dialog instance
         */
        fun newInstance(
            options: java.util.ArrayList<ModelTextRow>,
            listener: StockTakeConfigurationActiveDaysOptionListener?,
        ): StockTakeConfigurationActiveDaysDialogFragment {
            val fragment = StockTakeConfigurationActiveDaysDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OPTIONS, options)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogListMultiselectionBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        setList()
        updateSelection()
        setListeners()
        return binding.root
    }

    private fun updateSelection() {
        // When hasSelected() returns true the button offers unselect all; otherwise, including
        // when the adapter is null, it offers select all.
        binding.txtSelectAll.setText(if (adapter?.hasSelected() == true) R.string.action_unselect_all else R.string.action_select_all)
    }

    private fun setListeners() {
        binding.txtSet.setOnSafeClickListener {
            if (listener != null) {
                // Passes on whatever getSelected() returns, possibly null; with no listener the
                // dialog just closes.
                listener!!.onSelectedOptions(adapter?.getSelected())
            }
            dismiss()
        }
        binding.txtSelectAll.setOnClickListener {
            adapter?.changeAll()
            // Refreshed after changeAll so the label matches the new selection state.
            updateSelection()
        }
        binding.txtCancel.setOnSafeClickListener { dismiss() }
    }

    private fun setList() {
        adapter = ListMultiselectListAdapter()

        // set item decoration
        // If the drawable can't be loaded, the decoration keeps its default divider.
        val itemDecoration = CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        registerHideKeyboardForRecyclerView(binding.recyclerView)
        // Rows are loaded after the adapter is attached; the !! throws if the fragment was not
        // made through newInstance.
        adapter!!.setData(
            requireArguments().getParcelableArrayList<ModelTextRow>(ARG_OPTIONS)!!)
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.im_info_active_days)
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtSet.setText(R.string.action_set)
    }

    /**
     * Returns null once the binding has been cleared, instead of throwing like binding.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
