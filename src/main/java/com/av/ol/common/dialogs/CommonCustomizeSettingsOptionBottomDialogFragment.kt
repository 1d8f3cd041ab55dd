/*
 * Shows a list of integer option types in a bottom sheet and reports the one the user taps.
 * newInstance puts the options into the arguments, and setList builds the adapter from them with
 * this fragment as its callback. onOptionSelected forwards the chosen type to the outer listener
 * before dismissing the sheet.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonCustomizeSettingsOptionBottomAdapter
import com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding
import com.av.ol.common.utils.CommonRecyclerViewUtils
import java.util.ArrayList

/**
 * Purpose: Options will be shown in bottom sheet
 */
class CommonCustomizeSettingsOptionBottomDialogFragment : CommonBottomBaseDialogFragment(), CustomizeSettingsBottomListener {

    private var _binding: CommonDialogCustomizeSettingsBottomListBinding? = null

    /**
     * Throws when _binding is null, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    var listener: CustomizeSettingsBottomListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogCustomizeSettingsBottomListBinding.inflate(inflater)
        setList()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider))

        // The !! throws if the arguments lack the list; newInstance always supplies it.
        val options = requireArguments().getIntegerArrayList(ARG_OPTIONS)!!
        // Passing this routes each tapped row back through onOptionSelected rather than straight
        // to the outer listener.
        val adapter = CommonCustomizeSettingsOptionBottomAdapter(options, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onOptionSelected(type: Int) {
        listener?.onOptionSelected(type)
        // The sheet dismisses after every selection, even when no listener is set.
        dismiss()
    }

    /**
     * Uses _binding so it yields null rather than throwing once the view is gone.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_OPTIONS = "ARG_OPTIONS"

        /**
         * The options travel in the Bundle, while listener is only a field and is not restored
         * with the arguments.
         */
        fun newInstance(
            options: ArrayList<Int>,
            listener: CustomizeSettingsBottomListener
        ): CommonCustomizeSettingsOptionBottomDialogFragment {
            val frag = CommonCustomizeSettingsOptionBottomDialogFragment()
            val b = Bundle()
            b.putIntegerArrayList(ARG_OPTIONS, options)
            frag.arguments = b
            frag.isCancelable = true
            frag.listener = listener
            return frag
        }
    }
}
