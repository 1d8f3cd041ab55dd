/*
 * Lets the user pick which apps belong to the switch-app list from a checkable list and saves the
 * picked app ids to preferences. onCreateView sets texts, builds the adapter with this fragment as
 * its item listener, wires the buttons, and then labels the check-all button. That last call
 * dereferences the adapter, so it must follow setList. The label is refreshed after each toggle
 * and whenever onDataChanged fires. Set writes the selection and calls listChanged, while cancel
 * only dismisses.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.av.ol.common.R
import com.av.ol.common.adapters.CommonSwitchAppListAdapter
import com.av.ol.common.databinding.CommonDialogAppListBinding
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.interfaces.SwitchAppListItemListener
import com.av.ol.common.interfaces.SwitchAppListListener
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonRecyclerViewUtils

import org.json.JSONArray

class CommonSwitchAppListDialogFragment : CommonDialogFragment(),
    SwitchAppListItemListener {

    var listener: SwitchAppListListener? = null

    private var _binding: CommonDialogAppListBinding? = null
    private val binding get() = _binding!!

    private var adapter: CommonSwitchAppListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogAppListBinding.inflate(LayoutInflater.from(requireContext()))

        // dialog!! requires the fragment to be shown as a dialog; otherwise onCreateView throws.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        setData()
        setList()
        setListeners()
        updateSelectionBtn()

        return binding.root
    }

    private fun setListeners() {
        binding.txtSet.setOnSafeClickListener {
            // Collects the appId of each selected item in adapter order; with none selected, an
            // empty array is saved.
            val allApps = adapter!!.array
            val selectedApps = JSONArray()
            for (item in allApps) {
                if (item.isSelected) {
                    selectedApps.put(item.appId)
                }
            }

            CommonPreferencesUtil.setSwitchAppList(selectedApps)

            // Called after the preference write, so the listener sees the new list.
            listener?.listChanged()
            dismiss()
        }

        // Toggles between all and none: 3 of 5 selected leads to check all, and 5 of 5 leads to
        // uncheck all.
        binding.txtChangeSelection.setOnClickListener {
            val allAppCount = adapter!!.itemCount
            if (adapter!!.getSelectedCount() == allAppCount) {
                adapter?.changeCheckAll(false)
            }
            else {
                adapter?.changeCheckAll(true)
            }
            updateSelectionBtn()
        }

        binding.txtCancel.setOnSafeClickListener {
            dismiss()
        }
    }

    private fun setList() {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext(),
            R.drawable.common_list_divider_dark))
        // This fragment is passed as the SwitchAppListItemListener, which is how onDataChanged
        // reaches it.
        adapter = CommonSwitchAppListAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.settings_switch_app_list)
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtSet.setText(R.string.action_set)
    }

    override fun onDataChanged() {
        updateSelectionBtn()
    }

    /**
     * The label shows uncheck all only when the selected count equals the item count. With an
     * empty list, 0 equals 0, so it shows uncheck all there too.
     */
    private fun updateSelectionBtn() {
        val allAppCount = adapter!!.itemCount
        if (adapter!!.getSelectedCount() == allAppCount) {
            binding.txtChangeSelection.setText(R.string.action_uncheck_all)
        }
        else {
            binding.txtChangeSelection.setText(R.string.action_check_all)
        }
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(dialogWindowType: Int? = null,
                        listener: SwitchAppListListener): CommonSwitchAppListDialogFragment {
            val fragment = CommonSwitchAppListDialogFragment()
            val args = Bundle()
            // The window type is stored under a literal key only when given; null leaves the
            // bundle empty.
            dialogWindowType?.let { args.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType) }
            fragment.arguments = args
            fragment.setCancelable(true)
            fragment.listener = listener
            return fragment
        }
    }
}
