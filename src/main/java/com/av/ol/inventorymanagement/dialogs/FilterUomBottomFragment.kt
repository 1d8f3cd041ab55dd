/*
 * Dialog fragment that lists checkable options and reports the id of the option the user picks.
 * newInstance stores the options as a parcelable list in the arguments bundle and keeps the
 * listener in a field. onCreateView inflates the layout and builds the list from those arguments.
 * A pick is forwarded to the listener and then the dialog is dismissed.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.adapters.FilterUomBottomAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterUomBinding
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow
import java.util.ArrayList

class FilterUomBottomFragment : BottomBaseDialogFragment(), FilterUomBottomListener {

    private var _binding: FragmentBottomFilterUomBinding? = null
    /**
     * binding is valid only between onCreateView and onDestroyView; the !! throws if it is read
     * outside that window.
     */
    private val binding get() = _binding!!
    private var listener: FilterUomBottomListener? = null
    private var adapter: FilterUomBottomAdapter? = null

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(options: ArrayList<BottomOptionCheckableRow>, listener: FilterUomBottomListener?): FilterUomBottomFragment {
            val fragment = FilterUomBottomFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OPTIONS, options)
            fragment.arguments = args
            fragment.isCancelable = true
            // The listener is held in a field, not in the arguments, so it is null in an instance
            // the system recreates; a pick then only dismisses the dialog.
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomFilterUomBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setList()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
        // The cast makes the list non-null and throws if ARG_OPTIONS is absent, which newInstance
        // prevents by always storing it.
        val options = requireArguments().getParcelableArrayList<BottomOptionCheckableRow>(ARG_OPTIONS) as ArrayList<BottomOptionCheckableRow>
        // The dialog itself is the adapter's listener, so adapter picks reach onOptionSelected
        // below.
        adapter = FilterUomBottomAdapter(options, this)
        binding.recyclerView.adapter = adapter
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy because the fragment can outlive its
        // view.
        _binding = null
        super.onDestroyView()
    }


    /**
     * Returns null after the view is destroyed instead of throwing, as binding would.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Forwards the id first and then dismisses, so the listener is notified before the dialog
     * closes.
     */
    override fun onOptionSelected(id: String) {
        listener?.onOptionSelected(id)
        dismiss()
    }
}
