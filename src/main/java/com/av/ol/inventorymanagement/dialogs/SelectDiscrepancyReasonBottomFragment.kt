/*
 * Shows a bottom dialog listing checkable discrepancy-reason rows from the fragment arguments and
 * reports the id of the row the user taps. newInstance puts the rows into the arguments and keeps
 * the listener in a field. setList builds the adapter with this fragment as its callback, so a tap
 * in the list arrives at onOptionSelected, which forwards the id and dismisses. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.adapters.SelectDiscrepancyReasonBottomAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomSelectDiscrepancyReasonBinding
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow

class SelectDiscrepancyReasonBottomFragment : BottomBaseDialogFragment(), SelectDiscrepancyReasonBottomListener {
    private var _binding: FragmentBottomSelectDiscrepancyReasonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding: FragmentBottomSelectDiscrepancyReasonBinding
        get() = _binding!!
    private var adapter: SelectDiscrepancyReasonBottomAdapter? = null
    /**
     * Kept only in this field, not in the arguments; when it is null a selection still closes the
     * dialog.
     */
    private var listener: SelectDiscrepancyReasonBottomListener? = null

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(options: ArrayList<BottomOptionCheckableRow>,
                        listener: SelectDiscrepancyReasonBottomListener?): SelectDiscrepancyReasonBottomFragment {
            val fragment = SelectDiscrepancyReasonBottomFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OPTIONS, options)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomSelectDiscrepancyReasonBinding.inflate(LayoutInflater.from(context))
        // Window features must be requested before the window gets its content, so this runs while
        // the view is still being built.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setList()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        val itemDecoration = CommonRecyclerViewUtils.getVerticalDecoration(requireContext())
        binding.recyclerView.addItemDecoration(itemDecoration)
        // Requires a fragment made by newInstance; without the list in the arguments, casting null
        // to this non-null type throws.
        val options: ArrayList<BottomOptionCheckableRow> =
            requireArguments().getParcelableArrayList<BottomOptionCheckableRow>(ARG_OPTIONS) as ArrayList<BottomOptionCheckableRow>
        // Passing the fragment itself routes row taps to onOptionSelected.
        adapter = SelectDiscrepancyReasonBottomAdapter(options, this)
        binding.recyclerView.adapter = adapter
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionSelected(id: String) {
        listener?.onOptionSelected(id)
        dismiss()
    }

    /**
     * Reads the nullable field, so it returns null instead of throwing once the view is gone.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
