/*
 * Shows a cancellable bottom dialog that lists checkable wastage-reason rows and reports the
 * String id of the tapped row. newInstance puts the rows in the argument Bundle and keeps the
 * caller's listener in a field. onCreateView inflates the binding and builds the list from those
 * arguments. The adapter calls back into this fragment, which forwards the id to the listener and
 * then dismisses.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.adapters.FilterWastageReasonBottomAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterWastageReasonBinding
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow

class FilterWastageReasonBottomFragment : BottomBaseDialogFragment(), FilterWastageReasonBottomListener {

    private var _binding: FragmentBottomFilterWastageReasonBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists; code outside that span reads _binding instead.
     */
    private val binding get() = _binding!!

    private var adapter: FilterWastageReasonBottomAdapter? = null

    private var listener: FilterWastageReasonBottomListener? = null

    companion object {

        private const val ARG_OPTIONS = "ARG_OPTIONS"

        /**
         * The rows go into the argument Bundle, so they come back when the system recreates the
         * fragment, while the listener is held only in this object's field.
         */
        fun newInstance(options: java.util.ArrayList<BottomOptionCheckableRow>, listener: FilterWastageReasonBottomListener?) = FilterWastageReasonBottomFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                        ARG_OPTIONS,
                        options
                )
            }
            isCancelable = true
            this.listener = listener
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomFilterWastageReasonBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setList()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        // The !! relies on newInstance having stored ARG_OPTIONS, so creating the fragment any
        // other way throws here.
        val options = requireArguments().getParcelableArrayList<BottomOptionCheckableRow>(ARG_OPTIONS)!!

        // Passing this sends the adapter's taps through onOptionSelected below rather than
        // straight to the caller.
        adapter = FilterWastageReasonBottomAdapter(options, this)
        binding.recyclerView.adapter = adapter

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun onDestroyView() {
        // Cleared before the parent teardown so no reference to the destroyed view tree remains,
        // and getRootView returns null from here on.
        _binding = null

        super.onDestroyView()
    }

    override fun getRootView() = _binding?.root

    /**
     * Forwards the id before dismissing, and with a null listener a tap only closes the dialog.
     */
    override fun onOptionSelected(id: String) {
        listener?.onOptionSelected(id)
        dismiss()
    }

}
