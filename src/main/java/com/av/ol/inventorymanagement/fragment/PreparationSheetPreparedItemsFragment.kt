/*
 * Shows a paged, filterable list of prepared items and lets the user print labels for a row.
 * onViewCreated registers the LiveData observers and asks databaseViewModel for account
 * permissions. When they arrive, the RecyclerView and adapter are built and the first page is
 * requested from PreparationSheetViewModel, using the filter values held in this fragment's
 * fields. Each response either replaces the rows (page 1), appends them (later pages), or shows an
 * empty or error state. The fields isLoading, page and totalPages are shared by the scroll
 * listener, loadData and the response observer, and keep paging to one request at a time.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PreparationSheetPreparedItemsListAdapter
import com.av.ol.inventorymanagement.adapters.PreparationSheetPreparedItemsListListener
import com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetPreparedItemsBinding
import com.av.ol.inventorymanagement.dialogs.FilterPreparationSheetPreparedItemsBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterPreparationSheetPreparedItemsBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterPurchaseOrderBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.dialogs.PrepSheetLabelPrintDialogFragment
import com.av.ol.inventorymanagement.dialogs.PrepSheetLabelPrintDialogListener
import com.av.ol.inventorymanagement.fragment.menu.PreparationSheetListener
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PreparationSheetViewModel
import com.av.ol.inventorymanagement.viewmodels.PrintRequestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the adapter's callback target, so onPrintItem and onScrollToItem are invoked by
 * rows of the list this fragment builds.
 */
class PreparationSheetPreparedItemsFragment : BaseFragment(),
    PreparationSheetPreparedItemsListListener {

    /**
     * The binding is set only between onCreateView and onDestroyView; `binding` throws outside
     * that window, so callbacks that may run late go through `_binding` instead.
     */
    private var _binding: FragmentPreparationSheetPreparedItemsBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until databaseViewModel emits; setList passes it to the adapter's constructor, which is
     * why the list cannot be built earlier.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    private var adapter: PreparationSheetPreparedItemsListAdapter? = null

    /**
     * Becomes true when loadData sends a request and false only when the observer receives a
     * response, so the scroll listener never asks for a second page while one is in flight.
     */
    private var isLoading = false

    /**
     * Set either by newInstance or, when still null, from the parent fragment in onAttach.
     */
    private var listener: PreparationSheetListener? = null

    private var filterPreparationSheetPreparedItemsBottomFragment: FilterPreparationSheetPreparedItemsBottomFragment? =
        null

    /**
     * The filter fields below are sent with every request in loadData and passed to the filter
     * sheet so it opens with the current values; onFilter replaces all ten of them at once, nulls
     * included.
     */
    private var searchPhraseNameOrItemId: String? = null
    private var searchPhraseRecipeIdOrBarcode: String? = null
    private var locationId: Int? = null
    private var brandId: String? = null
    /**
     * Starts as "-1" rather than null, so the first request already carries a category value.
     */
    private var itemCategoryId: String? = "-1"
    private var storageType: String? = null
    private var replenishmentItemClass: String? = null
    private var inventoryManagementClass: String? = null
    private var dateFrom: Calendar? = null
    private var dateTo: Calendar? = null

    private val preparationSheetModel: PreparationSheetViewModel by viewModel()
    private val printRequestViewModel: PrintRequestViewModel by viewModel()

    /**
     * The page that was last requested, or last loaded. totalPages is copied from each non-empty
     * response; both start at 1, so scroll paging stays off until a response reports more pages.
     */
    private var page = 1
    private var totalPages = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener already supplied by newInstance is kept; the parent is used only when none
        // was given.
        if (listener == null) {
            listener = parentFragment as? PreparationSheetListener
        }
    }

    override fun onStart() {
        super.onStart()

        // The subscription lasts only from onStart to onStop, and the isRegistered checks prevent
        // registering or unregistering the same subscriber twice.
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

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPreparationSheetPreparedItemsBinding.inflate(inflater, container, false)

        val root = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The observers are registered first; the first page is not loaded here but from the
        // accountWithPermissionsData observer once permissions arrive.
        setListeners()

        databaseViewModel.loadAccountWithPermissionsData()
    }

    /**
     * Returns null after onDestroyView instead of throwing, unlike `binding`.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {

        // Releases the view hierarchy; any later access through `binding` would throw.
        _binding = null

        super.onDestroyView()
    }

    /**
     * Builds the list once per permissions emission, wiring the adapter, the paging scroll
     * listener and the fast scroller.
     */
    private fun setList() {

        // Item changes do not resize the RecyclerView itself, so it can skip measuring its own
        // size on each change.
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.addItemDecoration(
            CommonRecyclerViewUtils.getVerticalDecoration(
                requireContext()
            )
        )

        adapter = PreparationSheetPreparedItemsListAdapter(accountPermissions, this)
        binding.recyclerView.adapter = adapter

        // Loads the next page once the list is scrolled to the bottom
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Pages only when the list can no longer scroll down, has come to rest, no request
                // is pending and more pages exist. With page 2 of 3, the page becomes 3 and is
                // loaded; at page 3 of 3, nothing happens.
                if (!recyclerView.canScrollVertically(1)
                    && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && !isLoading
                    && page < totalPages
                ) {

                    // The increment has to come before loadData, because loadData sends whatever
                    // `page` holds.
                    page++

                    loadData()

                    // Offline, no request is sent, so the page goes back to the one last loaded.
                    if (!isLoading) page--
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // The adapter doubles as the fast scroller's section indexer.
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {

        // The color resource is resolved to a color int, which setColorSchemeColors expects.
        binding.ltSwipeRefresh.setColorSchemeColors(
            R.color.reef_brand_action_pink.getColor(requireContext())
        )

        // Pull-to-refresh restarts from page 1 and clears the current rows; see reloadAllData.
        binding.ltSwipeRefresh.setOnRefreshListener {

            reloadAllData()
        }

        binding.fabOptions.setOnSafeClickListener {

            // Option ids 601 and 600 must match the cases in onOptionSelected below.
            val optionList: ArrayList<BottomOptionRow> = ArrayList<BottomOptionRow>()

            optionList.add(
                BottomOptionRow(
                    601,
                    getString(R.string.im_popup_option_search_data),
                    null,
                    R.drawable.ic_common_search
                )
            )

            optionList.add(
                BottomOptionRow(
                    600,
                    getString(R.string.im_popup_option_sort_data),
                    null,
                    R.drawable.ic_common_sort_ascending
                )
            )

            OptionBottomFragment.newInstance(
                getString(R.string.im_popup_option_title_list_of_options),
                optionList,
                object : OptionBottomListener {
                    override fun onOptionSelected(id: Int) {

                        when (id) {

                            601 -> displaySearching()
                            600 -> displaySorting()
                        }
                    }
                }).show(
                childFragmentManager,
                OptionBottomFragment::class.simpleName
            )
        }

        // Runs for every response. The refresh spinner and isLoading are cleared first, whatever
        // the outcome, so paging and refresh can start again.
        preparationSheetModel.preparationSheetPreparedSheets
            .observe(viewLifecycleOwner, { sheet ->
                binding.ltSwipeRefresh.setRefreshingView(false)
                isLoading = false

                // Stops the loading indicator that loadData switched on in the filter sheet, if
                // that sheet is still open.
                if (CommonDialogUtils.isShowingFragment(filterPreparationSheetPreparedItemsBottomFragment))
                    filterPreparationSheetPreparedItemsBottomFragment?.isLoadingData(false)

                when {
                    // A response that arrives before setList has created the adapter is ignored by
                    // this branch.
                    sheet?.preparedItems != null && adapter != null -> {

                        if (sheet.preparedItems.isNotEmpty()) {

                            binding.emptyState.hide()
                            binding.viewFastScroller.show()

                            // page and totalPages come from the server with `!!`, so a response
                            // that has items but no paging values throws here.
                            page = sheet.page!!
                            totalPages = sheet.totalPages!!

                            // Later pages are appended and page 1 replaces the rows. With 20 rows
                            // before and 20 added, the list scrolls to position 21, the second row
                            // of the new page (the first has index 20).
                            if (page > 1) {

                                val oldCount = adapter!!.items.size

                                adapter!!.addData(sheet.preparedItems)

                                if (adapter!!.items.size > oldCount) {

                                    binding.recyclerView.scrollToPosition(
                                        oldCount + 1
                                    )
                                }
                            } else {

                                adapter!!.setData(sheet.preparedItems)
                            }
                        } else {

                            // An empty response clears every row, even one for a later page, and
                            // leaves page and totalPages unchanged.
                            binding.viewFastScroller.gone()
                            adapter?.clearAll()
                            binding.emptyState.setData(
                                R.drawable.ic_common_file_question_outline,
                                R.string.im_empty_state_no_prepared_items_title,
                                R.string.im_empty_state_filtering_no_results_desc
                            )
                        }
                    }

                    // The rows are cleared on error, so the page goes back to 1 and retry loads
                    // the list from the start.
                    sheet?.error != null -> {

                        binding.viewFastScroller.gone()
                        adapter?.clearAll()
                        page = 1
                        // When the error yields no message, the generic unknown-error state is
                        // shown instead. Both states retry through loadData with page 1.
                        val errorMsg = sheet.error.getErrorMessage(this.context)

                        if (errorMsg != null) {

                            binding.emptyState.setGeneralError(
                                message = errorMsg,
                                click = {

                                    loadData()
                                }
                            )
                        } else {

                            binding.emptyState.setUnknownError(
                                titleEmptyState = R.string.im_empty_state_no_prepared_items_title,
                                showTextButton = true,
                                click = {

                                    loadData()
                                }
                            )
                        }
                    }
                }
            })

        // Ignored if the view is gone or the fragment is detached. Otherwise each emission stores
        // the permissions, rebuilds the list and loads the current page.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner, { data ->

            if (_binding != null && context != null) {

                this.accountPermissions = data

                setList()

                loadData()
            }
        })
    }

    /**
     * The sheet is kept in a field so that loadData and the observer can switch its loading
     * indicator on and off while it is open.
     */
    private fun displaySearching() {

        filterPreparationSheetPreparedItemsBottomFragment =
            FilterPreparationSheetPreparedItemsBottomFragment.newInstance(
                searchPhraseNameOrItemId = searchPhraseNameOrItemId,
                searchPhraseRecipeIdOrBarcode = searchPhraseRecipeIdOrBarcode,
                itemCategoryId = itemCategoryId,
                storageType = storageType,
                locationId = locationId,
                brandId = brandId,
                replenishmentItemClass = replenishmentItemClass,
                inventoryManagementClass = inventoryManagementClass,
                fromDate = dateFrom,
                toDate = dateTo,
                listener = object : FilterPreparationSheetPreparedItemsBottomListener {
                    override fun onFilter(
                        searchPhraseNameOrItemId: String?,
                        searchPhraseRecipeIdOrBarcode: String?,
                        locationId: Int?,
                        brandId: String?,
                        itemCategoryId: String?,
                        storageType: String?,
                        replenishmentItemClass: String?,
                        inventoryManagementClass: String?,
                        dateFrom: Calendar?,
                        dateTo: Calendar?
                    ) {

                        // The filter values from the sheet replace the fragment's fields, and
                        // reloadAllData then requests page 1 with them.
                        this@PreparationSheetPreparedItemsFragment.searchPhraseNameOrItemId =
                            searchPhraseNameOrItemId
                        this@PreparationSheetPreparedItemsFragment.searchPhraseRecipeIdOrBarcode =
                            searchPhraseRecipeIdOrBarcode
                        this@PreparationSheetPreparedItemsFragment.locationId = locationId
                        this@PreparationSheetPreparedItemsFragment.brandId = brandId
                        this@PreparationSheetPreparedItemsFragment.itemCategoryId = itemCategoryId
                        this@PreparationSheetPreparedItemsFragment.storageType = storageType
                        this@PreparationSheetPreparedItemsFragment.replenishmentItemClass =
                            replenishmentItemClass
                        this@PreparationSheetPreparedItemsFragment.inventoryManagementClass =
                            inventoryManagementClass
                        this@PreparationSheetPreparedItemsFragment.dateFrom = dateFrom
                        this@PreparationSheetPreparedItemsFragment.dateTo = dateTo

                        reloadAllData()
                    }
                }
            )

        filterPreparationSheetPreparedItemsBottomFragment!!.show(
            childFragmentManager,
            FilterPurchaseOrderBottomFragment::class.simpleName
        )
    }

    /**
     * page is reset only when the network is available. Offline, loadData(true) leaves the rows
     * and page as they are and only stops the spinner.
     */
    private fun reloadAllData() {

        if (isNetworkAvailable(false)) {
            page = 1
        }

        loadData(true)
    }

    /**
     * The chosen order is stored as filter type 1 in PreferencesUtil, and adapter.filterData is
     * then called on the rows already loaded; no request is sent.
     */
    private fun displaySorting() {

        CommonDialogUtils.changeValue(
            fragmentManager = childFragmentManager,
            titleId = R.string.im_popup_option_sort_data,
            arrayList = AnnotationUtils.getFilterList(requireContext(), 1),
            defaultValue = AnnotationUtils.getDefaultFilterForType(1),
            selectedValue = PreferencesUtil.getFilterType(1),
            listener = object : CommonChangeIntValueListener {

                override fun valueChanged(value: Int?) {

                    // A null value leaves the stored preference and the rows unchanged.
                    if (value != null) {

                        PreferencesUtil.setFilterType(1, value)

                        adapter?.filterData()
                    }
                }
            }
        )
    }

    /**
     * clearData is nullable and compared with `== true`, so null behaves like false. Online, it
     * sends a request for `page` with the current filters. Offline, it leaves isLoading false,
     * which the scroll listener checks to undo its page increment.
     */
    private fun loadData(clearData: Boolean? = false) {

        if (isNetworkAvailable(true)) {

            if (clearData == true) {

                // Rows are cleared only when a request is actually sent, so going offline never
                // empties a loaded list.
                adapter?.clearAll()
                binding.viewFastScroller.gone()
            }

            if (CommonDialogUtils.isShowingFragment(filterPreparationSheetPreparedItemsBottomFragment))
                filterPreparationSheetPreparedItemsBottomFragment?.isLoadingData(true)

            // Stays true until the observer handles the response.
            isLoading = true
            binding.emptyState.hide()
            binding.ltSwipeRefresh.setRefreshingView(true)

            preparationSheetModel.getPreparedSheets(
                searchPhraseNameOrItemId = searchPhraseNameOrItemId,
                searchPhraseRecipeIdOrBarcode = searchPhraseRecipeIdOrBarcode,
                locationId = locationId,
                brandId = brandId,
                itemCategoryId = itemCategoryId,
                storageType = storageType,
                replenishmentItemClass = replenishmentItemClass,
                inventoryManagementClass = inventoryManagementClass,
                dateFrom = dateFrom,
                dateTo = dateTo,
                page = page
            )
        } else {

            binding.ltSwipeRefresh.setRefreshingView(false)

            // The no-network state is shown only when there are no rows to display, so rows
            // already loaded stay visible.
            if (adapter == null || !adapter!!.hasData()) {

                binding.emptyState.setNoNetwork {

                    loadData()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {

        event.type
        event.params
    }

    /**
     * Opens a dialog that asks for a quantity; onPrint then either queues the item for printing or
     * reports that the printer is disabled.
     */
    override fun onPrintItem(model: GetPreparationSheetPreparedSheet) {

        PrepSheetLabelPrintDialogFragment.newInstance(
            model,
            object : PrepSheetLabelPrintDialogListener {
                override fun onPrint(model: GetPreparationSheetPreparedSheet, quantity: Int) {

                    // The printer configuration is read when Print is pressed, not when the dialog
                    // opens.
                    if (LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel().isPrintingEnabled) {

                        printRequestViewModel.addPreparedSheetToPrintRequest(
                            model = model,
                            quantity = quantity
                        )
                    } else {

                        CommonDialogUtils.displaySimple(
                            fragmentManager = childFragmentManager,
                            title = R.string.printer_not_enabled_title,
                            message = R.string.printer_not_enabled_msg,
                            btnOk = R.string.action_confirm,
                            btnCancel = R.string.action_cancel,
                            listener = object : CommonSimpleDialogListener {
                                override fun onYes() {

                                    // Confirming posts a BaseActivityEvent of type 24 on the
                                    // default EventBus.
                                    EventBus.getDefault().post(
                                        BaseActivityEvent(
                                            type = 24
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }).show(
                childFragmentManager,
                PrepSheetLabelPrintDialogFragment::class.simpleName
            )
    }

    override fun onScrollToItem(index: Int) {

        // Posting delays the scroll until after pending layout. `_binding` is re-read inside the
        // runnable because the view may be destroyed before it runs.
        _binding?.recyclerView?.post {
            _binding?.recyclerView?.scrollToPosition(index)
        }
    }

    /**
     * Adds one row to the adapter. If the adapter has not been created yet, because permissions
     * have not arrived, nothing is added.
     */
    fun addPreparedItem(model: GetPreparationSheetPreparedSheet)  {

        adapter?.addPreparedItem(model)
        // The list is no longer empty: an empty state shown by an earlier load must not cover the new row.
        _binding?.emptyState?.hide()
    }

    companion object {

        /**
         * The listener is held in a field, not in the arguments Bundle. A fragment the system
         * recreates through the no-argument constructor takes it from its parent fragment in
         * onAttach.
         */
        fun newInstance(listener: PreparationSheetListener?) : PreparationSheetPreparedItemsFragment {

            val f = PreparationSheetPreparedItemsFragment()
            f.listener = listener
            return f
        }
    }
}
