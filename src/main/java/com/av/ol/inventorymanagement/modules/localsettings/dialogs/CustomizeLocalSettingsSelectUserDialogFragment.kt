/*
 * Shows a full-screen dialog that lists SetForServerSettingHolder entries with a search box and
 * lets the user pick one of them for a listener. newInstance stores the entries and an ARG_DELETE
 * flag that records whether the listener is a SelectUserForSettingsAction. When no listener was
 * passed in, onAttach uses that flag to rebuild one from the parent
 * CustomizeLocalSettingsDialogFragment. onCreateView wires the buttons, fills the adapter from the
 * arguments and enables Select only while the adapter reports a selection. Select forwards
 * adapter.getSelectedUser() and dismisses; Cancel only dismisses.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsSelectUserListAdapter
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsSelectUserListListener
import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.dialogs.BaseDialogFragment

class CustomizeLocalSettingsSelectUserDialogFragment : BaseDialogFragment(), CustomizeLocalSettingsSelectUserListListener {

    /**
     * Valid only from onCreateView to onDestroyView; the binding getter throws outside that span,
     * so getRootView tests this field instead.
     */
    private var _binding: CommonDialogCustomizeLocalSettingsSelectUserBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter : CustomizeLocalSettingsSelectUserListAdapter

    /**
     * Set by newInstance, or by onAttach when it is still null.
     */
    private var listener : CustomizeLocalSettingsSelectUserDialogListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // Only an instance without a listener, such as one the system recreates from saved
            // state, takes this path. If the parent fragment is not a
            // CustomizeLocalSettingsDialogFragment, the listener stays null.
            listener = (parentFragment as? CustomizeLocalSettingsDialogFragment)?.let {
                // ARG_DELETE true rebuilds a SelectUserForSettingsAction and false rebuilds a
                // SelectUserAction. Any other listener type passed to newInstance therefore comes
                // back as a SelectUserAction.
                if (requireArguments().getBoolean(ARG_DELETE)) SelectUserForSettingsAction(it) else SelectUserAction(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogCustomizeLocalSettingsSelectUserBinding.inflate(LayoutInflater.from(context))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setListeners()
        // The listener lambdas read adapter only when they fire, but updateSelectionState reads it
        // at once, so it must run after setList.
        setList()
        updateSelectionState()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalGreyDecoration(requireContext()))
        adapter = CustomizeLocalSettingsSelectUserListAdapter(this)
        binding.recyclerView.adapter = adapter
        registerHideKeyboardForRecyclerView(binding.recyclerView)
        val data = requireArguments().getParcelableArrayList<SetForServerSettingHolder>(ARG_OPTIONS)
        // Throws if ARG_OPTIONS is missing from the arguments; newInstance always supplies it.
        adapter.setData(data!!)
    }

    private fun setListeners() {
        binding.editTxtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit sends the whole current text, including an empty string once the field
                // is cleared, to the adapter's filter.
                adapter.filter.filter(p0.toString())
            }
        })
        binding.editTxtSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(
                    binding.editTxtSearch,
                    true
                )
                true
            } else {
                false
            }
        }
        binding.txtSelect.setOnClickListener {
            // Does nothing while getSelectedUser returns null, so the dialog stays open; otherwise
            // it notifies the listener and then dismisses.
            adapter.getSelectedUser()?.let {
                listener?.onUserSelected(it)
                dismiss()
            }
        }
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun updateSelectionState() {
        // Runs at creation and on every adapter selection callback, so Select is tappable only
        // while hasSelected is true.
        binding.txtSelect.isEnabled = adapter.hasSelected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getRootView(): View? {
        return if(_binding != null){
            binding.root
        }
        else {
            null
        }
    }

    override fun onSelectionChanged() {
        updateSelectionState()
    }

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_DELETE = "ARG_DELETE"

        fun newInstance(arrayList: ArrayList<SetForServerSettingHolder>,
                        listener: CustomizeLocalSettingsSelectUserDialogListener
        ) : CustomizeLocalSettingsSelectUserDialogFragment {
            val fragment = CustomizeLocalSettingsSelectUserDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OPTIONS, arrayList)
            // Derived from the listener's runtime type, so onAttach can build the matching action
            // again without the original listener object.
            args.putBoolean(ARG_DELETE, listener is SelectUserForSettingsAction)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }
}
