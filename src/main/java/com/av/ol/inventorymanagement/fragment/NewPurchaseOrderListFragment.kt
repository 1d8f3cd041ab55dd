/*
 * Shows a paged list of items for a purchase order, either one being created (filtered by a chosen
 * location and supplier) or an existing one being edited (identified by ids in the arguments).
 * onViewCreated registers the observers, builds the list, then either copies the ids from the
 * arguments or asks databaseViewModel for locations and suppliers, and finally calls loadData.
 * loadData sends one of two view model requests, and the matching observer fills the adapter,
 * updates totalPages, clears isLoading and reports the item count to the listener. Scrolling to
 * the bottom advances page and loads more; picking a filter resets to page 1 through
 * reloadAllData.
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
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.adapters.FilterSuppliersListAdapter
import com.av.ol.inventorymanagement.adapters.FilterSuppliersListListener
import com.av.ol.inventorymanagement.adapters.NewPurchaseOrderListAdapter
import com.av.ol.inventorymanagement.adapters.NewPurchaseOrderListListener
import com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderListBinding
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment which displays list of items for location
 */
class NewPurchaseOrderListFragment : BaseFragment(), NewPurchaseOrderListListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is cleared in
     * onDestroyView so the fragment keeps no views after they are destroyed.
     */
    private var _binding: FragmentNewPurchaseOrderListBinding? = null

    /**
     * Throws if read outside that window, so every use here runs from view callbacks or observers
     * tied to viewLifecycleOwner.
     */
    private val binding: FragmentNewPurchaseOrderListBinding get() = _binding!!

    /**
     * Unlike binding, this returns null instead of throwing when there is no view.
     */
    override fun getRootView(): View? = _binding?.root
    /**
     * Initialized in setList; observers and listeners that touch it run only after onViewCreated
     * has called setList.
     */
    lateinit var adapter: NewPurchaseOrderListAdapter
    /**
     * Receives the subtitle, item and quantity callbacks; every call uses a safe call, so with no
     * listener those updates are dropped.
     */
    private var listener: NewPurchaseOrderListener? = null
    /**
     * True from the moment a request is sent until an items observer gets the response; the scroll
     * listener checks it so two page requests never overlap.
     */
    private var isLoading: Boolean = false
    /**
     * -1 means no location is chosen; in the creating mode loadData then sends no request and
     * shows the no-location state.
     */
    private var locationId = -1
    /**
     * -1 is the id of the all-suppliers placeholder entry, so it is passed to the request as is.
     */
    private var supplierId = -1
    /**
     * 1-based page of the next request. Example: with totalPages 3, two bottom-of-list scrolls
     * move page 1 to 2 to 3, and a third does nothing.
     */
    private var page = 1
    /**
     * Taken from each non-empty response and set back to 1 on empty or failed results, which stops
     * further paging.
     */
    private var totalPages = 1
    private val purchaseOrderViewModel by viewModel<PurchaseOrderViewModel>()
    /**
     * Built in the locations observer; its array is what the dropdown position indexes into on
     * selection.
     */
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    private var selectedLocation: LocationFilter? = null
    /**
     * Once filled, index 0 is always the choose-location placeholder with id -1, followed by the
     * locations in response order.
     */
    private val locationFilters: ArrayList<LocationFilter> = arrayListOf()
    private var filterSuppliersListAdapter: FilterSuppliersListAdapter? = null
    private var selectedSupplier: SupplierFilter? = null
    /**
     * Same layout as locationFilters: index 0 is the all-suppliers placeholder with id -1.
     */
    private val supplierFilters: ArrayList<SupplierFilter> = arrayListOf()

    companion object {
        private const val ARG_IS_EDITING = "ARG_IS_EDITING"
        private const val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
        private const val ARG_SUPPLIER_ID = "ARG_SUPPLIER_ID"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"

        /**
         * Method for creating
         */
        fun newInstance(
            isEditing: Boolean = false, purchaseOrderId: Int? = null,
            supplierId: Int? = null, locationId: Int? = null, listener: NewPurchaseOrderListener?
        ): NewPurchaseOrderListFragment {
            val fragment = NewPurchaseOrderListFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_EDITING, isEditing)
            // In editing mode all three ids must be non-null or the !! throws; in creating mode
            // they are not stored.
            if (isEditing) {
                args.putInt(ARG_PURCHASE_ORDER_ID, purchaseOrderId!!)
                args.putInt(ARG_LOCATION_ID, locationId!!)
                args.putInt(ARG_SUPPLIER_ID, supplierId!!)
            }
            fragment.arguments = args
            // The listener lives only in this field, not in the arguments. A fragment re-created
            // from its arguments takes it from its parent fragment in onAttach.
            fragment.listener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to newInstance is kept; otherwise the parent fragment is used, and
        // `as?` leaves it null when the parent does not implement the interface.
        if (listener == null) {
            listener = parentFragment as? NewPurchaseOrderListener
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception;
        // registration lasts from onStart to onStop.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentNewPurchaseOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The swipe layout serves as the loading indicator, so it stays disabled until loadData
        // starts a request.
        binding.ltSwipeRefresh.isEnabled = false
        // The observers registered here read the adapter that setList creates next; as they are
        // bound to viewLifecycleOwner, they deliver only once the view is started, after this
        // method returns.
        setListeners()
        setList()
        // check if its new purchase order or editing the existing one
        if (isEditingPurchaseOrder()) { // editing
            // Editing mode takes the ids from the arguments and never requests the lists, so the
            // dropdowns stay empty and loadData hides them.
            supplierId = getSupplierIdForEditedOrder()
            locationId = getLocationIdForEditedOrder()
        } else { // creating new
            // loading suppliers and locations
            databaseViewModel.getSuppliersFromDb()
            databaseViewModel.getLocationsFromDb()
        }
        // In creating mode no location is selected yet, so this first call shows the no-location
        // state until the user picks one.
        loadData()
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Method to set adapter
     */
    private fun setList() {
        // initialize adapter
        adapter = NewPurchaseOrderListAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = adapter

        // initialize scroll listener
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) false means the list is at its bottom; waiting for the
                // idle state makes the check run once per finished scroll.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // check if data still needs to be loaded
                    if (!isLoading && page < totalPages) {
                        page++
                        loadData()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // adjust fast-scroller
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        // Uses the base fragment helper so that touching the list dismisses the keyboard.
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Method to set listeners
     */
    private fun setListeners() {
        // An empty location list hides all location controls and leaves locationId at -1, so
        // loadData keeps showing the no-location state.
        databaseViewModel.locations.observe(viewLifecycleOwner) { response ->
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            val locations = response?.locations
            if (locations != null) {
                if (locations.isEmpty()) {
                    locationId = -1
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()
                    binding.txtLocation.hide()
                    binding.ltTxtInput.hide()
                } else {
                    // Numbers the real entries from 1. Example: locations A and B become
                    // [placeholder -1, A with 1, B with 2].
                    var itemCount = 0
                    locationFilters.clear()
                    locationFilters.add(
                        LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_choose_location)
                        )
                    )
                    // name!! throws if any location comes back without a name.
                    for (locationMdl in locations) {
                        itemCount++
                        locationFilters.add(
                            LocationFilter(
                                locationMdl.id,
                                locationMdl.name!!,
                                locationMdl,
                                itemCount
                            )
                        )
                    }
                    // Every new location list resets the choice to the placeholder, so an earlier
                    // selection is lost and loading waits for a new pick.
                    this.selectedLocation = locationFilters[0]
                    binding.editTxtLocation.setText(
                        selectedLocation?.locationName
                            ?: getString(R.string.im_filter_type_choose_location)
                    )
                    // The adapter asks for the selected id through this callback, so it always
                    // reads the current selection rather than a stored copy.
                    val adapter = FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locationFilters,
                        object : FilterLocationsListListener {
                            override fun getSelectedId(): Int {
                                return getSelectedLocationId()
                            }
                        })
                    binding.editTxtLocation.setAdapter(adapter)
                    filterLocationsListAdapter = adapter
                }
            }
        }
        // Mirrors the locations observer; an empty list hides the supplier controls and leaves
        // supplierId at -1, which still allows loading.
        databaseViewModel.suppliers.observe(viewLifecycleOwner) { response ->
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            val suppliers = response?.suppliers
            if (suppliers != null) {
                if (suppliers.isEmpty()) {
                    supplierId = -1
                    binding.editTxtSupplier.hide()
                    binding.imgSupplierIcon.hide()
                    binding.txtSupplier.hide()
                } else {
                    // Same numbering as for locations: index 0 is the placeholder and the
                    // suppliers follow from 1.
                    var itemCount = 0
                    supplierFilters.clear()
                    supplierFilters.add(
                        SupplierFilter(
                            -1,
                            getString(R.string.im_filter_type_all_suppliers)
                        )
                    )
                    for (supplierMdl in suppliers) {
                        itemCount++
                        supplierFilters.add(
                            SupplierFilter(
                                supplierMdl.id,
                                supplierMdl.name!!,
                                supplierMdl,
                                itemCount
                            )
                        )
                    }
                    // Resetting to the all-suppliers placeholder means the next load requests
                    // items with supplier id -1.
                    this.selectedSupplier = supplierFilters[0]
                    binding.editTxtSupplier.setText(
                        selectedSupplier?.supplierName
                            ?: getString(R.string.im_filter_type_all_suppliers)
                    )
                    val adapter = FilterSuppliersListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        supplierFilters,
                        object : FilterSuppliersListListener {
                            override fun getSelectedId(): Int {
                                return getSelectedSupplierId()
                            }
                        })
                    binding.editTxtSupplier.setAdapter(adapter)
                    filterSuppliersListAdapter = adapter
                }
            }
        }
        // Handles pages of items for a new order. isLoading is cleared before the branches, so
        // paging resumes after empty or failed results too.
        purchaseOrderViewModel.itemsForNewPurchaseOrder.observe(viewLifecycleOwner) { response ->
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            // data has loaded
            isLoading = false
            if (response?.data != null) {
                // totalPages!! and isLoadingMore!! below throw if a non-empty response lacks them.
                if (response.data.newPurchaseOrderItems.isNotEmpty()) {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()
                    binding.fabFilter.show()

                    // set data
                    totalPages = response.totalPages!!
                    // notify adapter
                    if (response.isLoadingMore!!) {
                        // additional data has loaded
                        val size: Int = adapter.originalItems.size
                        // Appends the new page; sizes are compared before and after to scroll only
                        // when items were actually added.
                        adapter.addData(response.data.newPurchaseOrderItems)
                        if (adapter.originalItems.size > size) {
                            // Example: with 20 items before and 20 added, the list scrolls to
                            // position 21, just past the old end.
                            binding.recyclerView.scrollToPosition(size + 1)
                        }
                    } else {
                        // first page
                        adapter.setData(response.data.accountMdl, response.data.newPurchaseOrderItems)
                    }
                } else {
                    // An empty result stops paging but leaves page as it is; the subtitle below
                    // then reports the adapter count after clearing.
                    totalPages = 1
                    binding.viewFastScroller.gone()
                    adapter.clearAll()
                    // set no data
                    binding.emptyState.setData(
                        R.drawable.ic_common_file_question_outline,
                        R.string.im_empty_state_filtering_no_results_title,
                        R.string.im_empty_state_filtering_no_results_desc
                    )
                }
                // set count
                listener?.setSubtitle(
                    resources.getQuantityString(
                        R.plurals.plural_item_count,
                        adapter.itemCount,
                        adapter.itemCount
                    )
                )
            } else if (response?.error != null) {
                // Resets page too, so a retry starts over from the first page.
                totalPages = 1
                page = 1
                binding.viewFastScroller.gone()
                adapter.clearAll()
                // The subtitle is hidden while the error view is shown instead of reporting a zero
                // count.
                listener?.hideSubtitle()
                // set error view
                val errorMessage = response.error.getErrorMessage(context)
                // Both retry actions call loadData(), which requests the first page again since
                // the page was reset above.
                if (errorMessage != null) {
                    binding.emptyState.setGeneralError(errorMessage) {
                        loadData()
                    }
                } else {
                    binding.emptyState.setUnknownError(
                        R.string.im_empty_state_no_items_title,
                        true,
                        object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                loadData()
                            }
                        })
                }
            }
        }
        // Handles pages of an existing order; it has the same shape as the new-order observer,
        // plus handing each page to the listener.
        purchaseOrderViewModel.itemsLoadDataForEditPurchaseOrder.observe(viewLifecycleOwner) { response ->
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            // data has loaded
            isLoading = false
            if (response?.data != null) {
                if (response.data.editPurchaseOrderItems.isNotEmpty()) {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()
                    binding.fabFilter.show()

                    // set data
                    totalPages = response.totalPages!!
                    // notify adapter
                    if (response.isLoadingMore!!) {
                        // additional data has loaded
                        val size: Int = adapter.originalItems.size
                        adapter.addData(response.data.editPurchaseOrderItems)
                        if (adapter.originalItems.size > size) {
                            binding.recyclerView.scrollToPosition(size + 1)
                        }
                    } else {
                        // first page
                        adapter.setData(response.data.accountMdl, response.data.editPurchaseOrderItems)
                    }
                    // Every page, first or later, is passed on with its account, so the listener
                    // receives the order's items as they load.
                    listener?.addMultipleItems(response.data.accountMdl, response.data)
                } else {
                    // As in the new-order observer, an empty result ends paging without resetting
                    // page.
                    totalPages = 1
                    binding.viewFastScroller.gone()
                    adapter.clearAll()
                    // set no data
                    binding.emptyState.setData(
                        R.drawable.ic_common_file_question_outline,
                        R.string.im_empty_state_filtering_no_results_title,
                        R.string.im_empty_state_filtering_no_results_desc
                    )
                }
                // set count
                listener?.setSubtitle(
                    resources.getQuantityString(
                        R.plurals.plural_item_count,
                        adapter.itemCount,
                        adapter.itemCount
                    )
                )
            } else if (response?.error != null) {
                // Unlike the new-order observer, page is left unchanged here, so a retry requests
                // the page that failed again.
                totalPages = 1
                binding.viewFastScroller.gone()
                adapter.clearAll()
                listener?.hideSubtitle()
                // set error view
                val errorMessage = response.error.getErrorMessage(context)
                if (errorMessage != null) {
                    binding.emptyState.setGeneralError(errorMessage) {
                        loadData()
                    }
                } else {
                    binding.emptyState.setUnknownError(
                        R.string.im_empty_state_no_items_title,
                        true,
                        object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                loadData()
                            }
                        })
                }
            }
        }
        // Every change to the text is passed to the adapter's filter; no new request is sent.
        binding.editTxtFilterInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                adapter.filter.filter(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Done or Enter hides the keyboard and consumes the action; any other action returns false
        // and keeps its default handling.
        binding.editTxtFilterInput.setOnEditorActionListener { _, actionId, p2 ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (p2 != null && p2.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboard(binding.editTxtFilterInput, true)
                true
            } else{
                false
            }
        }

        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        // set refresh listener
        binding.ltSwipeRefresh.setOnRefreshListener {
            reloadAllData()
        }

        // Shows a sort dialog for filter type 3, preselecting the type stored in preferences and
        // offering the default type for 3.
        binding.fabFilter.setOnSafeClickListener {
            CommonDialogUtils.changeValue(
                childFragmentManager,
                R.string.im_popup_option_sort_data,
                null,
                AnnotationUtils.getFilterList(requireContext(), 3),
                AnnotationUtils.getDefaultFilterForType(3),
                PreferencesUtil.getFilterType(3),
                null,
                object : CommonChangeIntValueListener {
                    override fun valueChanged(value: Int?) {
                        // A chosen value is saved first so that adapter.filterData can re-sort by
                        // it; a null value leaves the stored type and the list unchanged.
                        if (value != null) {
                            PreferencesUtil.setFilterType(
                                3,
                                value
                            )
                            adapter.filterData()
                        }
                    }
                })
        }

        // Gaining focus opens the supplier dropdown; the click listener below covers taps while
        // the field already has focus, when the focus listener does not fire.
        binding.editTxtSupplier.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtSupplier, context)
                    binding.editTxtSupplier.showDropDown()
                }
            }
        binding.editTxtSupplier.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtSupplier, context)
            binding.editTxtSupplier.showDropDown()
        }
        // The tapped position indexes into the adapter's array, so the selected supplier is that
        // entry, and the whole list is reloaded from page 1 for it.
        binding.editTxtSupplier.setOnItemClickListener { _, _, i, _ ->
            // set selected supplier
            selectedSupplier = filterSuppliersListAdapter?.array?.get(i)
            hideKeyboard(binding.editTxtSupplier, true)
            binding.editTxtSupplier.setText(
                selectedSupplier?.supplierName ?: getString(R.string.im_filter_type_all_suppliers)
            )
            reloadAllData()
        }
        // Same focus and click handling as for the supplier field.
        binding.editTxtLocation.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtLocation, context)
                    binding.editTxtLocation.showDropDown()
                }
            }
        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // Picking any entry other than the placeholder gives a real location id, so the reload
        // that follows sends a request.
        binding.editTxtLocation.setOnItemClickListener { _, _, i, _ ->
            // set selected location
            selectedLocation = filterLocationsListAdapter?.array?.get(i)
            hideKeyboard(binding.editTxtLocation, true)
            binding.editTxtLocation.setText(
                selectedLocation?.locationName ?: getString(R.string.im_filter_type_choose_location)
            )
            reloadAllData()
        }
    }

    /**
     * Method to reload all data
     */
    private fun reloadAllData() {
        // Page is reset before loading so the request asks for the first page, and the adapter and
        // listener are cleared so no old items remain.
        page = 1
        adapter.clearAll()
        listener?.deleteAllItems()
        loadData()
    }

    /**
     * Method to load data according to provided page
     */
    private fun loadData() {
        // Editing mode hides the location and supplier filters and the warning on every call,
        // since the order's ids come from the arguments.
        if (isEditingPurchaseOrder()) {
            // getting data for editing
            binding.editTxtLocation.hide()
            binding.imgLocationIcon.hide()
            binding.txtLocation.hide()
            binding.editTxtSupplier.hide()
            binding.imgSupplierIcon.hide()
            binding.txtSupplier.hide()
            binding.txtWarning.hide()
            // With no network, the spinner is stopped and a retry button calls this method again
            // with the same page.
            if (isNetworkAvailable(true)) {
                binding.ltSwipeRefresh.isEnabled = true
                binding.ltSwipeRefresh.setRefreshingView(true)
                isLoading = true
                binding.fabFilter.hide()
                binding.emptyState.hide()
                listener?.hideSubtitle()
                // Sends the order id from the arguments along with the current page; the edit
                // observer handles the response.
                purchaseOrderViewModel.loadItemsForEditPurchaseOrder(getPurchaseOrderIdForEdit(), page)
            } else {
                binding.ltSwipeRefresh.isEnabled = false
                binding.ltSwipeRefresh.setRefreshingView(false)
                binding.emptyState.setNoNetwork(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        loadData()
                    }
                })
            }
        } else {
            // getting data for creating new
            supplierId = getSelectedSupplierId()
            // Ids are refreshed from the current selections before each request, so getLocationId
            // reflects the last value loaded or checked.
            locationId = getSelectedLocationId()
            // Example: with the placeholder selected the id is -1, so no request is sent and the
            // warning and no-location state are shown.
            if (locationId != -1) {
                binding.txtWarning.hide()
                if (isNetworkAvailable(true)) {
                    binding.ltSwipeRefresh.isEnabled = true
                    binding.ltSwipeRefresh.setRefreshingView(true)
                    isLoading = true
                    binding.emptyState.hide()
                    // supplierId may be -1 here, which is the all-suppliers entry.
                    purchaseOrderViewModel.loadItemsForNewPurchaseOrder(supplierId, locationId, page)
                } else {
                    binding.ltSwipeRefresh.isEnabled = false
                    binding.ltSwipeRefresh.setRefreshingView(false)
                    binding.emptyState.setNoNetwork(object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            loadData()
                        }
                    })
                }
            } else {
                // The no-location action performs a click on the location field, and its click
                // listener opens the dropdown.
                adapter.clearAll()
                binding.txtWarning.show()
                binding.emptyState.setNoLocation(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        binding.editTxtLocation.performClick()
                    }
                })
            }
        }
    }

    /**
     * Returns -1 until suppliers are loaded and one is selected; the placeholder entry also gives
     * -1.
     */
    internal fun getSelectedSupplierId(): Int {
        return if (supplierFilters.isNotEmpty() && selectedSupplier != null) {
            selectedSupplier!!.supplierId
        } else {
            -1
        }
    }

    /**
     * Returns -1 until locations are loaded, while the placeholder is selected, or when none
     * exist.
     */
    internal fun getSelectedLocationId(): Int {
        return if (locationFilters.isNotEmpty() && selectedLocation != null) {
            selectedLocation!!.locationId
        } else {
            -1
        }
    }

    /**
     * May be null before the location list arrives, and it is the placeholder right after each
     * list is loaded.
     */
    fun getSelectedLocation(): LocationFilter? {
        return selectedLocation
    }

    /**
     * Returns the stored field, which loadData, the edit arguments or an empty location list set;
     * it is not read from the current selection.
     */
    fun getLocationId(): Int {
        return locationId
    }

    /**
     * Method which returns true if we are editing the purchase order
     * @return [Boolean]
     */
    private fun isEditingPurchaseOrder(): Boolean {
        // False when the fragment has no arguments, so such a fragment behaves as a new order.
        return arguments != null && requireArguments().getBoolean(ARG_IS_EDITING)
    }

    /**
     * Method which returns value if of purchase order which we are editing
     * @return [Int]
     */
    private fun getPurchaseOrderIdForEdit(): Int {
        // Bundle.getInt returns 0 for a missing key, so the !! throws only when there are no
        // arguments at all.
        return arguments?.getInt(ARG_PURCHASE_ORDER_ID)!!
    }

    /**
     * Method which returns location id of edited order
     * @return [Int]
     */
    private fun getLocationIdForEditedOrder(): Int {
        // As with the order id, a missing key gives 0 rather than a failure.
        return arguments?.getInt(ARG_LOCATION_ID)!!
    }

    /**
     * Method which returns supplier id of edited order
     * @return [Int]
     */
    private fun getSupplierIdForEditedOrder(): Int {
        return arguments?.getInt(ARG_SUPPLIER_ID)!!
    }

    /**
     * Receives events on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        event.type
        event.params
    }

    /**
     * Method for handling increase of item quantity
     */
    override fun onIncreaseItem(
        accountMdl: AccountMdl?,
        newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder
    ) {
        // Forwards to the listener with the account of the row; with no listener the change is
        // dropped.
        listener?.increaseItemQuantity(accountMdl, newPurchaseOrderItemHolder)
    }
}
