/*
 * Shows a bottom sheet that lists debug options, plus an overflow menu for demo mode and resetting
 * to defaults. The fragment acts as the adapter's DebugLoginBottomListener and forwards every
 * query and change to its own listener field. When no listener is set, queries return false and
 * changes are dropped. The option list comes from the arguments bundle that newInstance fills.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonDebugOptionBottomAdapter
import com.av.ol.common.databinding.CommonDialogDebugBottomListBinding
import com.av.ol.common.interfaces.DebugLoginBottomListener
import com.av.ol.common.utils.CommonRecyclerViewUtils

class CommonDebugOptionBottomDialogFragment : CommonBottomBaseDialogFragment(), DebugLoginBottomListener {
	
	private var _binding: CommonDialogDebugBottomListBinding? = null
	private val binding get() = _binding!!
	
	var listener: DebugLoginBottomListener? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = CommonDialogDebugBottomListBinding.inflate(inflater)
		setListeners()
		setList()
		return binding.root
	}
	
	private fun setListeners() {
		binding.imgMore.setOnClickListener {
			val menu = PopupMenu(requireContext(), binding.imgMore)
			// Item ids 0 and 1 are the values matched in the click handler below, so they must
			// stay in step with it.
			menu.menu.add(0, 0, 0, getString(R.string.action_demo_mode))
			menu.menu.add(0, 1, 1, getString(R.string.action_reset_default))
			menu.setOnMenuItemClickListener {
				if (it.itemId == 0) {
					listener?.applyDemoMode()
				} else if (it.itemId == 1) {
					listener?.resetToDefaultValues()
				}
				// The sheet closes after either menu item is chosen.
				dismiss()
				// Returning true marks the click as handled.
				true
			}
			menu.show()
		}
	}
	
	private fun setList() {
		binding.recyclerView.setHasFixedSize(true)
		binding.recyclerView.addItemDecoration(
				CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider)
		)
		val additionalOptions = requireArguments().getIntegerArrayList(ARG_ADDITIONAL_OPTIONS)
		
		// The `!!` throws if the option list is missing from the arguments; newInstance always
		// stores it.
		val adapter = CommonDebugOptionBottomAdapter(additionalOptions!!, this)
		binding.recyclerView.adapter = adapter
	}
	
	override fun getAdditionalOptionValue(additionalOptionType: Int): Boolean {
		// Falls back to false when no listener is attached, so the adapter always gets a value.
		return listener?.getAdditionalOptionValue(additionalOptionType) ?: false
	}
	
	override fun onAdditionalOptionChanged(additionalOptionType: Int, newValue: Boolean) {
		listener?.onAdditionalOptionChanged(additionalOptionType, newValue)
	}
	
	override fun getRootView(): View? {
		return _binding?.root
	}
	
	override fun onDestroyView() {
		_binding = null
		super.onDestroyView()
	}
	
	companion object {
		
		private const val ARG_ADDITIONAL_OPTIONS = "ARG_ADDITIONAL_OPTIONS"
		
		fun newInstance(
				additionalOptions: ArrayList<Int>,
				listener: DebugLoginBottomListener
		): CommonDebugOptionBottomDialogFragment {
			return CommonDebugOptionBottomDialogFragment().apply {
				arguments = Bundle().apply {
					// The option types are stored as a list of integers and read back in setList.
					putIntegerArrayList(ARG_ADDITIONAL_OPTIONS, additionalOptions)
				}
				isCancelable = true
				this.listener = listener
			}
		}
	}
}
