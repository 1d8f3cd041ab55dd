/*
 * Shows the items that can be moved in an internal stock transfer and pages through them as the
 * user scrolls. A new transfer is filtered by a source and a destination location picked from two
 * dropdowns; an existing transfer is loaded by its id. Locations from databaseViewModel fill the
 * dropdowns, and picking one calls reloadAllData, which resets paging, clears the adapter and the
 * host's items, then calls loadData. loadData uses the editing flag in the arguments to pick one
 * of two PurchaseOrderViewModel requests, and the matching observer replaces or extends the
 * adapter's data, updates totalPages and sets the empty state. The page, totalPages and isLoading
 * fields are shared by the scroll listener, loadData and both observers, and together they decide
 * when the next page is requested.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.adapters.NewInternalTransferListAdapter
import com.av.ol.inventorymanagement.adapters.NewInternalTransferListListener
import com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferListBinding
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's NewInternalTransferListListener and passes item events on to a
 * NewInternalTransferListener held by the host.
 */
class NewInternalTransferListFragment : BaseFragment(), NewInternalTransferListListener {

    // <editor-fold defaultstate="collapsed" desc="Properties">
    
    private val binding get() = _binding!!
    private var _binding: FragmentNewInternalTransferListBinding? = null

    /**
     * Given through newInstance or, failing that, taken from the parent fragment in onAttach;
     * every call uses ?. so nothing happens when neither source provides one.
     */
    private var listener: NewInternalTransferListener? = null

    /**
     * Created in setList, which onViewCreated runs before loadData; reloadAllData and the
     * observers call it, so none of them may run before setList.
     */
    lateinit var adapter: NewInternalTransferListAdapter

    private var filterSourceLocationsListAdapter: FilterLocationsListAdapter? = null
    private var filterDestinationLocationsListAdapter: FilterLocationsListAdapter? = null
    /**
     * Rebuilt on each locations emission: index 0 is always a placeholder with id -1, and the
     * entries after it follow the database order with positions index + 1.
     */
    private val sourceLocationFilters = ArrayList<LocationFilter>()
    private val destinationLocationFilters = ArrayList<LocationFilter>()
    /**
     * Set only by a click in the source dropdown; loadData reads its id to build the request.
     */
    var selectedSourceLocation: LocationFilter? = null
        private set
    var selectedDestinationLocation: LocationFilter? = null
        private set
    /**
     * -1 means no location chosen; in edit mode it is read from the arguments instead of from the
     * dropdown.
     */
    var sourceLocationId: Int = -1
        private set
    var destinationLocationId: Int = -1
        private set

    /**
     * True from the moment a request starts until either observer gets a result; while it is true
     * the scroll listener requests no further page.
     */
    private var isLoading = false
    /**
     * One-based page of the current request; reloadAllData sets it back to 1, and so does an error
     * on the new-transfer list.
     */
    private var page: Int = 1
    private var totalPages: Int = 1

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Koin injections">

    private val purchaseOrderViewModel by viewModel<PurchaseOrderViewModel>()

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle methods">
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills the listener when newInstance gave none, so a listener passed in explicitly
        // takes precedence over the parent fragment.
        if (listener == null) {
            listener = parentFragment as? NewInternalTransferListener
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep start and stop symmetric, because EventBus throws when the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Override methods">
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentNewInternalTransferListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Pull-to-refresh stays off until loadData starts a request, which turns it on while
        // loading.
        binding.ltSwipeRefresh.isEnabled = false

        // Observers are registered before the first load so that the first result is handled;
        // setList must come before loadData because the new-transfer branch of loadData clears the
        // adapter.
        setListeners()
        setList()
        // In edit mode the location ids come from the arguments and the locations are never
        // fetched; otherwise the fetch fills the dropdowns through the locations observer.
        if (isEditingPurchaseOrder()) {
            sourceLocationId = getSourceLocationIdForEditedOrder()
            destinationLocationId = getDestinationLocationIdForEditedOrder()
        } else {
            databaseViewModel.getLocationsFromDb()
        }
        loadData()
    }

    /**
     * Returns null once the view has been destroyed, so callers must expect no view.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Private methods">
    
    private fun setList() {

        // Starts empty; the observers fill it with setData, addData or their edit counterparts.
        adapter = NewInternalTransferListAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom of the list, so a new page is
                // requested only when the list is idle at its end and no request is running.
                // Example: page 1 of totalPages 3 becomes page 2 and loadData runs; at page 3 of 3
                // nothing happens.
                if (!recyclerView.canScrollVertically(1) && (newState == RecyclerView.SCROLL_STATE_IDLE) && (!isLoading)) {
                    if (page < totalPages) {
                        ++page
                        loadData()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // The fast scroller takes its section labels from the adapter, which acts as its section
        // indexer.
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }
    
    private fun setListeners() {

        // Any new location list clears the refresh spinner, since the location fetch is a separate
        // load.
        databaseViewModel.locations.observe(viewLifecycleOwner) {
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)

            it?.locations?.let { locations ->

                if (locations.isEmpty()) {
                    destinationLocationId = -1

                    binding.editTxtSourceLocation.hide()
                    binding.imgSourceLocationIcon.hide()
                    binding.txtSourceLocation.hide()

                    binding.editTxtDestinationLocation.hide()
                    binding.imgDestinationLocationIcon.hide()
                    binding.txtDestinationLocation.hide()

                    binding.ltTxtInput.hide()

                } else {

                    // Clearing first keeps repeated emissions from duplicating entries.
                    sourceLocationFilters.clear()
                    destinationLocationFilters.clear()
                    sourceLocationFilters.add(
                        LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_choose_location)
                        )
                    )
                    destinationLocationFilters.add(
                        LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_choose_location)
                        )
                    )

                    // Example: locations A (id 5) and B (id 9) give source entries placeholder, "A
                    // (default label)" at 1, "B (default label)" at 2, and destination entries
                    // placeholder, "A" at 1, "B" at 2. A location whose name is null fails on the
                    // assertion.
                    locations.forEachIndexed { index, location ->

                        sourceLocationFilters.add(
                            LocationFilter(
                                location.id,
                                location.name!! + " (" + getString(R.string.im_popup_option_default) + ")",
                                location,
                                index + 1
                            )
                        )

                        destinationLocationFilters.add(
                            LocationFilter(
                                location.id,
                                location.name!!,
                                location,
                                index + 1
                            )
                        )
                    }

                    val sourceLocationsAdapter = FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        sourceLocationFilters,
                        listener = object : FilterLocationsListListener {
                            // Lets the dropdown adapter learn the current source selection; -1
                            // stands for none, the same id the placeholder has.
                            override fun getSelectedId(): Int {
                                return selectedSourceLocation?.locationId ?: -1
                            }
                        }
                    )

                    binding.editTxtSourceLocation.setAdapter(sourceLocationsAdapter)
                    filterSourceLocationsListAdapter = sourceLocationsAdapter

                    val destinationLocationsAdapter = FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        destinationLocationFilters,
                        listener = object : FilterLocationsListListener {
                            override fun getSelectedId(): Int {
                                return selectedDestinationLocation?.locationId ?: -1
                            }
                        }
                    )

                    binding.editTxtDestinationLocation.setAdapter(destinationLocationsAdapter)
                    filterDestinationLocationsListAdapter = destinationLocationsAdapter

                }
            }

        }

        // Results for a new transfer; isLoading is cleared on every emission, so one result always
        // unblocks paging.
        purchaseOrderViewModel.itemsForNewInternalTransfer.observe(viewLifecycleOwner) {
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            isLoading = false

            if (it?.data != null) {
                val data = it.data
                if (data.items.isNotEmpty()) {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()

                    binding.fabFilter.show()
                    totalPages = it.totalPages!!

                    // isLoadingMore tells an appended page apart from a first page, which replaces
                    // the data instead.
                    if (it.isLoadingMore!!) {
                        // Holds the item count before the append; the list scrolls only if the
                        // append grew it. Example: 20 items before and 40 after gives
                        // scrollToPosition(21).
                        val newItemCount = adapter.originalItems.size
                        adapter.addData(data.accountMdl, data.items)

                        if (adapter.originalItems.size > newItemCount) {
                            binding.recyclerView.scrollToPosition(newItemCount + 1)
                        }

                    } else {
                        adapter.setData(data.accountMdl, data.items)
                    }

                } else {
                    // With no items there is no next page, so the scroll listener stops asking.
                    totalPages = 1

                    binding.viewFastScroller.gone()
                    adapter.clearAll()

                    binding.emptyState.setData(R.drawable.ic_common_file_question_outline, R.string.im_empty_state_filtering_no_results_title, R.string.im_empty_state_filtering_no_results_desc)
                }

                // Counted from adapter.itemCount after the set, add or clear above, so the
                // subtitle matches what the adapter holds.
                listener?.setSubtitle(resources.getQuantityString(R.plurals.plural_item_count, adapter.itemCount, adapter.itemCount))

            } else if (it?.error != null) {
                // An error drops the list and hides the subtitle; page goes back to 1, so the
                // retry buttons reload from the first page.
                totalPages = 1

                binding.viewFastScroller.gone()
                adapter.clearAll()

                listener?.hideSubtitle()

                page = 1

                // A readable error message gives a general error state; with no message an unknown
                // error state is shown, and both retry through loadData.
                it.error.getErrorMessage(context)?.let { generalErrorMessage ->
                    binding.emptyState.setGeneralError(message = generalErrorMessage) {
                        loadData()
                    }
                } ?: run {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_no_items_title, showTextButton = true) {
                        loadData()
                    }
                }
            }

        }

        // Results when editing an existing transfer; unlike the new-transfer observer, data.items
        // may be null and is treated like an empty list.
        purchaseOrderViewModel.itemsLoadDataForEditInternalTransfer.observe(viewLifecycleOwner) {
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            isLoading = false

            if (it?.data != null) {
                val data = it.data
                if (!data.items.isNullOrEmpty()) {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()

                    binding.fabFilter.show()
                    totalPages = it.totalPages!!

                    if (it.isLoadingMore!!) {
                        val newItemCount = adapter.originalItems.size
                        adapter.addDataToEdit(data)

                        if (adapter.originalItems.size > newItemCount) {
                            binding.recyclerView.scrollToPosition(newItemCount + 1)
                        }

                    } else {
                        adapter.setDataToEdit(data)
                    }

                    // Each loaded page, appended ones included, is also handed to the host so it
                    // holds the transfer's existing items.
                    listener?.addMultipleItems(data.accountMdl, data)

                } else {
                    totalPages = 1

                    binding.viewFastScroller.gone()
                    adapter.clearAll()

                    binding.emptyState.setData(R.drawable.ic_common_file_question_outline, R.string.im_empty_state_filtering_no_results_title, R.string.im_empty_state_filtering_no_results_desc)
                }

                listener?.setSubtitle(resources.getQuantityString(R.plurals.plural_item_count, adapter.itemCount, adapter.itemCount))

            } else if (it?.error != null) {
                // Unlike the new-transfer error path, page is kept here, so a retry asks for the
                // same page again.
                totalPages = 1

                binding.viewFastScroller.gone()
                adapter.clearAll()

                listener?.hideSubtitle()

                it.error.getErrorMessage(context)?.let { generalErrorMessage ->
                    binding.emptyState.setGeneralError(message = generalErrorMessage) {
                        loadData()
                    }
                } ?: run {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_no_items_title, showTextButton = true) {
                        loadData()
                    }
                }
            }

        }

        binding.ltSwipeRefresh.setColorSchemeColors(
            R.color.reef_brand_action_pink.getColor(requireContext())
        )

        // Refreshing goes through reloadAllData, so it also clears the items held by the host.
        binding.ltSwipeRefresh.setOnRefreshListener {
            reloadAllData()
        }

        // Filter type 2 is the sort type used for the internal transfer item list
        binding.fabFilter.setOnSafeClickListener {
            // Shows the sort choices for filter type 2 with the stored choice selected; a non-null
            // pick is saved and the adapter re-sorts its current data without a new request.
            CommonDialogUtils.changeValue(
                childFragmentManager,
                titleId = R.string.im_popup_option_sort_data,
                arrayList = AnnotationUtils.getFilterList(requireContext(), 2),
                defaultValue = AnnotationUtils.getDefaultFilterForType(2),
                selectedValue = PreferencesUtil.getFilterType(2),
                listener = object : CommonChangeIntValueListener {
                    override fun valueChanged(newValue: Int?) {
                        newValue?.let {
                            PreferencesUtil.setFilterType(2, newValue)
                            adapter.filterData()
                        }
                    }
                }
            )
        }

        // Opening the dropdown on both focus and click means a tap shows the list whether or not
        // the field already had focus.
        binding.editTxtSourceLocation.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtSourceLocation, context)
                binding.editTxtSourceLocation.showDropDown()
            }
        }

        binding.editTxtSourceLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtSourceLocation, context)
            binding.editTxtSourceLocation.showDropDown()
        }

        // inx is the position in the adapter's array; picking position 0 selects the placeholder
        // with id -1, so loadData treats it as no location chosen.
        binding.editTxtSourceLocation.setOnItemClickListener { _, _, inx,  _ ->
            selectedSourceLocation = filterSourceLocationsListAdapter?.let { adapter -> adapter.array?.let { array -> array[inx] }}
            hideKeyboard(binding.editTxtSourceLocation, true)
            // Shows the chosen name, or the placeholder text when nothing was found, then reloads
            // from page 1.
            binding.editTxtSourceLocation.setText(selectedSourceLocation?.let { selectedSourceLocation?.locationName } ?: run { getString(R.string.im_filter_type_choose_location) })
            reloadAllData()
        }

        binding.editTxtDestinationLocation.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtDestinationLocation, context)
                binding.editTxtDestinationLocation.showDropDown()
            }
        }

        binding.editTxtDestinationLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtDestinationLocation, context)
            binding.editTxtDestinationLocation.showDropDown()
        }

        // Same flow as the source dropdown, writing to selectedDestinationLocation instead.
        binding.editTxtDestinationLocation.setOnItemClickListener { _, _, inx,  _ ->
            selectedDestinationLocation = filterDestinationLocationsListAdapter?.let { adapter -> adapter.array?.let { array -> array[inx] }}
            hideKeyboard(binding.editTxtDestinationLocation, true)
            binding.editTxtDestinationLocation.setText(selectedDestinationLocation?.let { selectedDestinationLocation?.locationName } ?: run { getString(R.string.im_filter_type_choose_location) })
            reloadAllData()
        }

        binding.editTxtFilterInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs on the adapter's loaded items only; typing never starts a
                // request.
                adapter.filter.filter(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Returning isDone consumes only the Done action or the Enter key, so other editor actions
        // keep their default handling.
        binding.editTxtFilterInput.setOnEditorActionListener { _, actionId, event ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (isDone) {
                hideKeyboard(binding.editTxtFilterInput)
            }
            isDone
        }
    }

    private fun reloadAllData() {
        // page must be reset before loadData so that the request asks for the first page;
        // deleteAllItems empties the host's items along with the list.
        page = 1
        adapter.clearAll()
        listener?.deleteAllItems()
        loadData()
    }

    private fun loadData() {

        // Edit mode never shows the location pickers or the location warning, since the locations
        // come fixed from the arguments.
        if (isEditingPurchaseOrder()) {
            binding.editTxtSourceLocation.hide()
            binding.imgSourceLocationIcon.hide()
            binding.txtSourceLocation.hide()

            binding.editTxtDestinationLocation.hide()
            binding.imgDestinationLocationIcon.hide()
            binding.txtDestinationLocation.hide()

            binding.txtWarning.hide()

            // When offline, the no-network state's retry calls loadData again with the same page.
            if (isNetworkAvailable(withWarning = true)) {
                binding.ltSwipeRefresh.isEnabled = true
                binding.ltSwipeRefresh.setRefreshingView(true)

                isLoading = true

                binding.fabFilter.hide()
                binding.emptyState.hide()

                // The subtitle is hidden until the edit observer sets it from the loaded count.
                listener?.hideSubtitle()

                purchaseOrderViewModel.loadItemsForEditInternalTransfer(getInternalTransferIdForEdit(), page)
            } else {
                binding.ltSwipeRefresh.isEnabled = false
                binding.ltSwipeRefresh.setRefreshingView(false)

                binding.emptyState.setNoNetwork {
                    loadData()
                }
            }

        } else {
            // The ids are recomputed from the dropdown selections on every call, so a cleared
            // selection counts as -1 again.
            sourceLocationId = selectedSourceLocation?.locationId ?: -1
            destinationLocationId = selectedDestinationLocation?.locationId ?: -1

            // A request needs two chosen locations that differ. Example: source 5 and destination
            // 9 load items; 5 and 5 show the same-locations state; source -1 shows the no-location
            // state.
            if (sourceLocationId != -1 && destinationLocationId != -1 && sourceLocationId != destinationLocationId) {
                binding.txtWarning.hide()

                if (isNetworkAvailable(withWarning = true)) {
                    binding.ltSwipeRefresh.isEnabled = true
                    binding.ltSwipeRefresh.setRefreshingView(true)

                    isLoading = true

                    binding.emptyState.hide()

                    purchaseOrderViewModel.loadItemsForNewInternalTransfer(sourceLocationId, destinationLocationId, page)
                } else {
                    binding.ltSwipeRefresh.isEnabled = false
                    binding.ltSwipeRefresh.setRefreshingView(false)

                    binding.emptyState.setNoNetwork {
                        loadData()
                    }
                }



            } else {
                // Without a valid pair the list is emptied and the warning is shown together with
                // a state that explains the reason.
                adapter.clearAll()
                binding.txtWarning.show()

                if (sourceLocationId != -1 && destinationLocationId != -1 && sourceLocationId == destinationLocationId) {
                    // Its action opens the source dropdown so the user can choose a different
                    // source.
                    binding.emptyState.setSameLocationsLocation {
                        binding.editTxtSourceLocation.performClick()
                    }
                } else if (sourceLocationId != -1 && destinationLocationId != -1) {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_general_error_title, showTextButton = true) {

                    }
                } else {
                    binding.emptyState.setNoLocation {
                        // The source is asked for first; only when it is set does the action open
                        // the destination dropdown.
                        if (sourceLocationId == -1) {
                            binding.editTxtSourceLocation.performClick()
                        } else if (destinationLocationId == -1) {
                            binding.editTxtDestinationLocation.performClick()
                        }

                    }
                }
            }
        }
    }

    private fun isEditingPurchaseOrder() : Boolean {
        // True only when arguments exist and the editing flag in them is true.
        return arguments != null && arguments?.getBoolean(ARG_IS_EDITING) == true
    }

    private fun getInternalTransferIdForEdit() : Int {
        // newInstance stores this id only when editing, so it is read only in edit mode.
        return arguments?.getInt(ARG_INTERNAL_TRANSFER_ID)!!
    }

    private fun getSourceLocationIdForEditedOrder() : Int {
        return arguments?.getInt(ARG_SOURCE_LOCATION_ID)!!
    }

    private fun getDestinationLocationIdForEditedOrder() : Int {
        return arguments?.getInt(ARG_DESTINATION_LOCATION_ID)!!
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="EventBus">

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        event.type
        event.params
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NewInternalTransferListListener">
    
    override fun onIncreaseItem(accountMdl: AccountMdl?, newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates) {
        // Item increases from the adapter are passed to the host with the account they belong to.
        listener?.increaseItemQuantity(accountMdl, newInternalTransferItemWithDelegates)
    }

    //</editor-fold>

    companion object {

        /**
         * Bundle keys shared by newInstance and the argument readers; a change to any key must be
         * made in both places.
         */
        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_INTERNAL_TRANSFER_ID = "ARG_INTERNAL_TRANSFER_ID"
        private const val ARG_SOURCE_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_DESTINATION_LOCATION_ID = "ARG_SUPPLIER_ID"

        /**
         * When isEditing is true all three ids must be non-null or the assertions throw; when it
         * is false they are ignored and only the flag is stored. The listener is kept on the
         * instance, not in the arguments.
         */
        fun newInstance(isEditing: Boolean = false, internalTransferId: Int? = null, sourceLocationId: Int? = null, destinationLocationId: Int? = null, listener: NewInternalTransferListener?) =
            NewInternalTransferListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_EDITING, isEditing)
                    if (isEditing) {
                        putInt(ARG_INTERNAL_TRANSFER_ID, internalTransferId!!)
                        putInt(ARG_SOURCE_LOCATION_ID, sourceLocationId!!)
                        putInt(ARG_DESTINATION_LOCATION_ID, destinationLocationId!!)
                    }
                }
                this.listener = listener
            }
    }
}
