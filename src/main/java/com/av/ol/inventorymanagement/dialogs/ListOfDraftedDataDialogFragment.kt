/*
 * Shows a cancellable dialog that lists drafted records whose database ids arrive in the fragment
 * arguments, and lets the user load one draft, delete one, or delete all drafts of a section type.
 * onCreateView builds the list, wires the buttons and observers, then asks the view model to load.
 * The view model does all loading and deleting. Three LiveData observers react to its results by
 * updating the adapter or, once nothing is left, telling the listener and dismissing. The listener
 * is handed in by newInstance as a plain field, not through the arguments.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.ListOfDraftedDataAdapter
import com.av.ol.inventorymanagement.adapters.ListOfDraftedDataItemListener
import com.av.ol.inventorymanagement.databinding.DialogListDraftedDataBinding
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.viewmodels.DraftedDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListOfDraftedDataDialogFragment : BaseDialogFragment(),
    ListOfDraftedDataItemListener {

    private var _binding: DialogListDraftedDataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the observers check
     * _binding instead.
     */
    private val binding: DialogListDraftedDataBinding get() = _binding!!

    private var listener: ListOfDraftedDataListener? = null

    private val draftedDataViewModel by viewModel<DraftedDataViewModel>()

    private var adapter: ListOfDraftedDataAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the context's inflater and no parent, ignoring the inflater and container
        // passed in.
        _binding = DialogListDraftedDataBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //used to remove title

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // setList must run before setListeners, because the observers reach the list through
        // adapter, which stays null until setList assigns it.
        setList()
        setListeners()
        loadData()

        return binding.root
    }

    private fun loadData() {
        //show ids that are in the array only
        draftedDataViewModel.getDraftedDataForListOfDbIds(getListOfDbIds())
    }

    private fun getListOfDbIds(): ArrayList<Int> {
        // A missing id list becomes an empty list, so the view model is asked for no ids at all.
        return requireArguments().getIntegerArrayList(ARG_DB_IDS) ?: arrayListOf()
    }

    private fun getSectionType(): String {
        // A null section type, which is the newInstance default, falls back to "stock_takes".
        return requireArguments().getString(ARG_SECTION_TYPE) ?: "stock_takes"
    }

    private fun setListeners() {

        binding.txtCancel.setOnSafeClickListener {
            dismiss()
        }

        binding.txtDeleteAll.setOnSafeClickListener {
            CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_drafted_data_delete_all_drafts,
                R.string.im_drafted_data_delete_all_drafts_desc,
                R.string.im_drafted_data_delete_all,
                R.string.action_cancel,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        // Disabled before the request so repeated taps cannot start a second
                        // delete-all.
                        binding.txtDeleteAll.isEnabled = false
                        draftedDataViewModel.deleteAllDraftedDataForSectionType(getSectionType())
                    }
                }
            )
        }

        //listen for changes to the data
        draftedDataViewModel.draftedData.observe(viewLifecycleOwner) {
            // A result can be delivered while the view is being torn down, so it is ignored when
            // there is no binding.
            if (_binding == null) {
                return@observe
            }

            // A null or empty result counts the same as everything deleted, for example when none
            // of the requested ids exist. The listener is told and the dialog closes.
            if (it.draftedData.isNullOrEmpty()) {
                listener?.onDeleteAllDraftedData()
                dismiss()
            } else {
                adapter?.setData(it.draftedData)
            }
        }

        draftedDataViewModel.deleteAllDraftedDataForSectionType.observe(viewLifecycleOwner) {
            // Comparing with true treats a null success as failure. On failure nothing happens
            // here.
            if (it.success == true) {
                listener?.onDeleteAllDraftedData()
                dismiss()
            }
        }

        draftedDataViewModel.deleteDraftedData.observe(viewLifecycleOwner) {
            if (it.success == true) {
                // The row is removed locally instead of reloading. When the last row goes, hasData
                // is no longer true and the dialog closes as in the delete-all case.
                adapter?.deleteDraftedData(it.draftedDataMdl)
                if (adapter?.hasData() != true) {
                    listener?.onDeleteAllDraftedData()
                    dismiss()
                }
            }
        }
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        // Passing this fragment as the item listener routes row taps to onFillSelected and
        // onDeleteSelected.
        adapter = ListOfDraftedDataAdapter(this)
        binding.recyclerView.adapter = adapter

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun getRootView(): View? {
        // Uses the nullable field so the base class gets null rather than an exception once the
        // view is gone.
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onFillSelected(draftedDataMdl: DraftedDataMdl) {
        CommonDialogUtils.displaySimple(
            childFragmentManager,
            R.string.im_drafted_data_load_draft,
            R.string.im_drafted_data_load_draft_desc,
            R.string.im_drafted_data_load,
            R.string.action_cancel,
            listener = object : CommonSimpleDialogListener {
                override fun onYes() {
                    // The listener is called before dismiss, while this fragment is still
                    // attached.
                    listener?.onDraftedDataSelected(draftedDataMdl)
                    dismiss()
                }
            }
        )
    }

    override fun onDeleteSelected(draftedDataMdl: DraftedDataMdl) {
        CommonDialogUtils.displaySimple(
            childFragmentManager,
            R.string.im_drafted_data_delete_draft,
            R.string.im_drafted_data_delete_draft_desc,
            R.string.action_delete,
            R.string.action_cancel,
            listener = object : CommonSimpleDialogListener {
                override fun onYes() {
                    // Only sends the request. The row is removed by the deleteDraftedData observer
                    // once success comes back.
                    draftedDataViewModel.deleteDraftedData(draftedDataMdl)
                }
            }
        )
    }

    companion object {

        private const val ARG_DB_IDS = "ARG_DB_IDS"
        private const val ARG_SECTION_TYPE = "ARG_SECTION_TYPE"

        fun newInstance(
            sectionType: String? = null,
            dbIds: ArrayList<Int>,
            listener: ListOfDraftedDataListener
        ): ListOfDraftedDataDialogFragment {
            val fragment = ListOfDraftedDataDialogFragment()

            val bundle = Bundle()
            bundle.putIntegerArrayList(ARG_DB_IDS, dbIds)
            bundle.putString(ARG_SECTION_TYPE, sectionType)
            fragment.arguments = bundle
            // Back press or an outside touch closes the dialog without calling the listener.
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }
}
