/*
 * Shows a dialog listing barcode scanner code types for selection. newInstance puts the
 * preselected ids in the arguments bundle and stores the listener on the instance. onCreateView
 * then inflates the binding, sets the texts, builds the list from those ids and wires the buttons.
 * Set hands the adapter's selection to the listener and dismisses, Reset asks the adapter to
 * reload and keeps the dialog open, and Cancel only dismisses.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.BarcodeScannerCodeTypesListAdapter
import com.av.ol.inventorymanagement.databinding.DialogMultiListBinding

class BarcodeScannerCodeTypesDialogFragment : BaseDialogFragment() {

    private var _binding: DialogMultiListBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding: DialogMultiListBinding
        get() = _binding!!

    private var adapter: BarcodeScannerCodeTypesListAdapter? = null

    private var listener: BarcodeScannerCodeTypeOptionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMultiListBinding.inflate(LayoutInflater.from(context))

        // Requesting to turn the title OFF
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // These steps must follow inflation because they use binding, and setList relies on
        // requireContext and requireArguments, which are available while the fragment is attached.
        setData()
        setList()

        setListeners()

        return binding.root
    }

    private fun setListeners() {
        binding.txtSet.setOnSafeClickListener {
            // adapter is non-null here because setList assigns it before setListeners runs.
            listener?.onValueChanged(adapter!!.getSelected())
            dismiss()
        }
        binding.txtReset.setOnSafeClickListener {
            // Unlike Set, Reset neither notifies the listener nor dismisses the dialog.
            adapter?.setData(true)
        }
        binding.txtCancel.setOnSafeClickListener {
            dismiss()
        }
    }

    private fun setList() {
        adapter = BarcodeScannerCodeTypesListAdapter(requireContext())
        val verticalDecoration =
            CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark)
        binding.recyclerView.addItemDecoration(verticalDecoration)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        this.registerHideKeyboardForRecyclerView(binding.recyclerView)

        // If newInstance got a null list, the key is absent, getIntegerArrayList returns null, and
        // the adapter receives null as the preselection.
        adapter!!.setData(
            requireContext(),
            requireArguments().getIntegerArrayList(
                ARG_SELECTED_CODE_TYPES
            )
        )
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.settings_kds_barcode_scanner_code_type)
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtSet.setText(R.string.action_set_selected)
        binding.txtReset.setText(R.string.action_reset_default)
    }

    /**
     * Returns null before inflation instead of throwing as binding would.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    companion object {
        private const val ARG_SELECTED_CODE_TYPES = "ARG_SELECTED_CODE_TYPES"

        fun newInstance(
            selectedCodeTypes: ArrayList<Int>?,
            listener: BarcodeScannerCodeTypeOptionListener?
        ): BarcodeScannerCodeTypesDialogFragment {
            val dialog = BarcodeScannerCodeTypesDialogFragment()
            val bundle = Bundle()

            // A null list is not stored, so the argument key stays absent.
            selectedCodeTypes?.let {
                bundle.putIntegerArrayList(ARG_SELECTED_CODE_TYPES, it)
            }

            dialog.arguments = bundle
            dialog.isCancelable = true
            // The listener is kept only as a field on this instance and is not written to the
            // arguments bundle.
            dialog.listener = listener
            return dialog
        }
    }
}
