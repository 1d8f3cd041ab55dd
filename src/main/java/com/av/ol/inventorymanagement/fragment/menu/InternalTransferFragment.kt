/*
 * Shows a paged, filterable list of internal transfers and a button for create actions that depend
 * on the account's permissions. Setup registers LiveData observers, builds the list and asks for
 * permissions and the first page. loadData sends the current filter fields and page to
 * PurchaseOrderViewModel, and the internalTransfers observer later clears isLoading, stores
 * totalPages and either replaces or appends rows. The scroll listener, swipe refresh, filter sheet
 * and retry buttons all lead back to loadData, so page, totalPages and isLoading are shared by all
 * these paths.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.InternalTransferListener
import com.av.ol.inventorymanagement.adapters.InternalTransfersAdapter
import com.av.ol.inventorymanagement.databinding.FragmentInternalTransferBinding
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticInternalTransferBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticInternalTransferBottomListener
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticPurchaseOrderBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticPurchaseOrderBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterInternalTransferBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterInternalTransferBottomListener
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also receives row taps from InternalTransfersAdapter through InternalTransferListener, and
 * subscribes to EventBus events while started.
 */
class InternalTransferFragment : BaseFragment(), InternalTransferListener {

    companion object {
        fun newInstance() = InternalTransferFragment()
    }

    /**
     * The isRegistered guard matters because EventBus throws when a subscriber registers twice;
     * this pairs with the unregister in onStop.
     */
    override fun onStart() {
        super.onStart()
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

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so callbacks that may run later use _binding with safe calls.
     */
    private var _binding: FragmentInternalTransferBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so the loading state can be passed to the filter sheet while it is showing.
     */
    private var filterInternalTransferBottomFragment: FilterInternalTransferBottomFragment? = null

    private lateinit var adapter: InternalTransfersAdapter

    private val purchaseOrderViewModel by viewModel<PurchaseOrderViewModel>()

    /**
     * True from the moment a request is sent until the internalTransfers observer fires; it stops
     * the scroll listener from asking for the same page twice.
     */
    private var isLoading: Boolean = false

    /**
     * Current filter state, prefilled into the filter sheet and sent with every request; the two
     * location ids start at -1 and are passed on unchanged.
     */
    private var searchPhrase: String? = null
    private var status: String? = null
    private var shippingDiscrepancyReason: String? = null
    private var receivingDiscrepancyReason: String? = null
    private var locationFromId: Int = -1
    private var locationToId: Int = -1
    private var deliveryTimeFrom: Calendar? = null
    private var deliveryTimeTo: Calendar? = null
    private var brandId: String? = null
    private var creatorId: Int? = null
    private var creatorClassName: String? = null

    /**
     * One-based page to request next; totalPages is refreshed from every non-empty response and
     * caps how far scrolling can page.
     */
    private var page: Int = 1
    private var totalPages: Int = 1


    /**
     * Null until the permissions observer fires, so the create options are checked against null
     * before then.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInternalTransferBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Observers are registered before the adapter exists, but LiveData only delivers once the view
     * lifecycle is started, which comes after setList has set the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(R.string.menu_type_im_internal_transfers)

        setStatusBarColor(R.color.reef_content_black)

        setListeners()

        initSwitchAppView(_binding?.ltRoot)

        setList()
        loadFilters()
        loadData()
    }

    /**
     * The result arrives in the accountWithPermissionsData observer, which stores it and shows or
     * hides the create button.
     */
    private fun loadFilters() {
        databaseViewModel.loadAccountWithPermissionsData()
    }

    /**
     * The adapter starts empty and is also the section indexer for the fast scroller, so both read
     * the same rows.
     */
    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
        adapter = InternalTransfersAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // Loads the next page once the list is scrolled to its end
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false only at the bottom; paging also needs the scroll
                // to have stopped, no request in flight and pages left, e.g. page 2 with
                // totalPages 3 asks for page 3.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && !isLoading
                    && page < totalPages
                ) {
                    page++
                    loadData()
                    // Offline, no request was sent and isLoading stays false, so the page goes back.
                    if (!isLoading) page--
                }

                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Sets up refresh, the create menu, search, header and the three LiveData observers.
     */
    private fun setListeners() {
        binding.ltSwipeRefresh.setColorSchemeColors(
            R.color.reef_brand_action_pink.getColor(requireContext())
        )
        binding.ltSwipeRefresh.setOnRefreshListener {
            reloadAllData()
        }

        // Option ids 1 and 2 need internal_transfers create rights and 3, 4 and 7 need
        // purchase_orders; the ids are matched again in onOptionSelected. With no rights the sheet
        // still opens with an empty list.
        binding.fabBottom.setOnSafeClickListener {
            val options: ArrayList<BottomOptionRow> = arrayListOf()
            if (hasCreatePermissions("internal_transfers", accountPermissions)) {
                options.add(
                    BottomOptionRow(
                        1,
                        getString(R.string.im_popup_option_create_automatic_internal_transfer),
                        null,
                        R.drawable.ic_common_swap
                    )
                )
            }
            if (hasCreatePermissions("internal_transfers", accountPermissions)) {
                options.add(
                    BottomOptionRow(
                        2,
                        getString(R.string.im_popup_option_create_internal_transfer),
                        null,
                        R.drawable.ic_common_swap
                    )
                )
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                options.add(
                    BottomOptionRow(
                        3,
                        getString(R.string.im_popup_option_create_automatic_purchase_order),
                        null,
                        R.drawable.ic_common_basket
                    )
                )
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                options.add(
                    BottomOptionRow(
                        4,
                        getString(R.string.im_popup_option_create_purchase_order),
                        null,
                        R.drawable.ic_common_basket
                    )
                )
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                options.add(
                    BottomOptionRow(
                        7,
                        getString(R.string.im_popup_option_create_blind_purchase_order),
                        null,
                        R.drawable.ic_common_cart
                    )
                )
            }

            OptionBottomFragment.newInstance(getString(R.string.im_popup_option_title_list_of_actions),
                options, object: OptionBottomListener {
                    override fun onOptionSelected(id: Int) {
                        // Ids 2, 4 and 7 open screens by name, while 1 and 3 open bottom sheets
                        // that report back through listeners.
                        when(id) {
                            1 -> {
                                CreateAutomaticInternalTransferBottomFragment.newInstance(object : CreateAutomaticInternalTransferBottomListener {
                                    // A response sends a success message and asks the view model
                                    // for the new transfer's row, which arrives in the
                                    // dataForInternalTransferData observer; a null response shows
                                    // only a message.
                                    override fun onSuccess(response: GetPurchaseOrderResponse?) {
                                        if (response != null) {
                                            displayLLMSuccess(errorTextId = R.string.im_toast_automatic_internal_transfer_process_success)
                                            purchaseOrderViewModel.loadDataForInternalTransfer(response)
                                        } else {
                                            displayLLMSuccess(errorTextId = R.string.im_automatic_internal_transfer_action_success_internal_transfer_not_created)
                                        }
                                    }

                                    override fun onNoSourceLocation() {
                                        displayLLMError(errorTextId = R.string.im_automatic_internal_transfer_not_assigned_default_source_location)
                                    }

                                }).show(childFragmentManager, CreateAutomaticInternalTransferBottomFragment::class.simpleName)
                            }
                            2 -> {
                                startFragmentWithBackAnim("NewInternalTransfer")
                            }
                            3 -> {
                                CreateAutomaticPurchaseOrderBottomFragment.newInstance(object : CreateAutomaticPurchaseOrderBottomListener {
                                    // Unlike the transfer case, a created purchase order only
                                    // produces a message and the list is not changed.
                                    override fun onSuccess(response: GetPurchaseOrderResponse?) {
                                        if (response != null) {
                                            displayLLMSuccess(errorTextId = R.string.im_toast_automatic_purchase_order_process_success)
                                        } else {
                                            displayLLMSuccess(errorTextId = R.string.im_automatic_purchase_order_success_processed_wait)
                                        }
                                    }

                                    override fun onNoSourceLocation() {
                                        displayLLMError(errorTextId = R.string.im_automatic_purchase_order_not_assigned_default_source_location)
                                    }

                                }).show(childFragmentManager, CreateAutomaticInternalTransferBottomFragment::class.simpleName)
                            }
                            4 -> {
                                startFragmentWithBackAnim("NewPurchaseOrder")
                            }
                            7 -> {
                                startFragmentWithBackAnim("NewBlindPurchaseOrder")
                            }
                        }
                    }

                }).show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        binding.imgSearch.setOnSafeClickListener {
            displayFiltering()
        }

        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnRightIcon() {
                super.clickOnRightIcon()
            }

            override fun clickOnMenu() {
                openMenu()
            }
        })

        // Every result stops the refresh spinner, clears isLoading and ends the filter sheet's
        // loading state before the rows are handled.
        purchaseOrderViewModel.internalTransfers.observe(viewLifecycleOwner) {

            binding.ltSwipeRefresh.setRefreshingView(false)
            isLoading = false

            if (CommonDialogUtils.isShowingFragment(filterInternalTransferBottomFragment)) {
                filterInternalTransferBottomFragment?.isLoadingData(false)
            }

            val internalTransfers = it?.internalTransfers
            if (internalTransfers != null) {
                // An empty list replaces any shown rows with an empty state whose button opens the
                // filter sheet.
                if (internalTransfers.isEmpty()) {
                    binding.viewFastScroller.gone()
                    adapter.clearAll()
                    binding.emptyState.setData(
                        iconEmptyState = R.drawable.ic_common_file_question_outline,
                        titleEmptyState = R.string.im_empty_state_internal_transfers_no_data_title,
                        textEmptyState = R.string.im_empty_state_internal_transfers_no_data_desc,
                        iconTextButton = R.string.im_empty_state_internal_transfers_no_data_btn,
                        showTextButton = true,
                        click = {
                            displayFiltering()
                        }
                    )
                } else {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()

                    totalPages = it.totalPages!!

                    // isLoadingMore picks appending for a later page or replacing for a first
                    // page; e.g. with 20 rows and 20 appended, the list scrolls to position 21,
                    // and it does not scroll when nothing was added.
                    if (it.isLoadingMore!!) {
                        val start = adapter.items.size
                        adapter.addData(internalTransfers)
                        if (adapter.items.size > start) {
                            binding.recyclerView.scrollToPosition(start + 1)
                        }
                    } else {
                        adapter.setData(internalTransfers)
                    }
                }
                // The subtitle counts rows loaded so far in the adapter, not a server total, so it
                // grows as pages are appended.
                binding.viewHeader.setSubtitle(
                    resources.getQuantityString(
                        R.plurals.plural_results,
                        adapter.itemCount,
                        adapter.itemCount
                    )
                )
            } else if (it?.error != null) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                // Resetting to page 1 makes the retry buttons below ask for the first page again.
                page = 1

                binding.viewHeader.hideSubtitle()

                // A null message from the error falls back to the generic unknown-error state;
                // both states retry through loadData.
                val message = it.error.getErrorMessage(context)

                if (message != null) {
                    binding.emptyState.setGeneralError(
                        message = message,
                        click = {
                            loadData()
                        }
                    )
                } else {
                    binding.emptyState.setUnknownError(
                        titleEmptyState = R.string.im_empty_state_internal_transfers_no_data_title,
                        showTextButton = true,
                        click = {
                            loadData()
                        }
                    )
                }
            }
        }

        // Rows from an automatic transfer are inserted by addRow and the list scrolls to the top;
        // the safe calls cover a result that arrives without a view.
        purchaseOrderViewModel.dataForInternalTransferData.observe(viewLifecycleOwner) {
            if (it.internalTransferHolder != null) {
                adapter.addRow(it.internalTransferHolder)

                _binding?.recyclerView?.scrollToPosition(0)
                _binding?.viewHeader?.setSubtitle(
                    resources.getQuantityString(
                        R.plurals.plural_results,
                        adapter.itemCount,
                        adapter.itemCount
                    )
                )
            }
        }

        // The create button follows only the internal_transfers right, so the purchase order
        // options are reachable only when that right is also granted.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) {
            accountPermissions = it

            if (hasCreatePermissions(
                    tab = "internal_transfers",
                    accountWithPermissions = it
                )
            ) {
                binding.fabBottom.show()
            } else {
                binding.fabBottom.hide()
            }
        }
    }

    /**
     * A new sheet is built on every call, prefilled with the current filters; onFilter copies all
     * eleven values back and then reloads from the first page.
     */
    private fun displayFiltering() {
        filterInternalTransferBottomFragment = FilterInternalTransferBottomFragment.newInstance(
            searchPhrase = searchPhrase,
            status = status,
            receivingDiscrepancyReason = receivingDiscrepancyReason,
            shippingDiscrepancyReason = shippingDiscrepancyReason,
            locationFromId = locationFromId,
            locationToId = locationToId,
            brandId = brandId,
            creatorId = creatorId,
            creatorClassName = creatorClassName,
            deliveryTimeFrom = deliveryTimeFrom,
            deliveryTimeTo = deliveryTimeTo,
            listener = object : FilterInternalTransferBottomListener {
                override fun onFilter(
                    searchPhrase: String?,
                    status: String?,
                    creatorId: Int?,
                    creatorClassName: String?,
                    shippingDiscrepancyReason: String?,
                    receivingDiscrepancyReason: String?,
                    locationFromId: Int,
                    locationToId: Int,
                    brandId: String?,
                    deliveryTimeFrom: Calendar?,
                    deliveryTimeTo: Calendar?
                ) {
                    this@InternalTransferFragment.searchPhrase = searchPhrase
                    this@InternalTransferFragment.status = status
                    this@InternalTransferFragment.creatorId = creatorId
                    this@InternalTransferFragment.creatorClassName = creatorClassName
                    this@InternalTransferFragment.shippingDiscrepancyReason =
                        shippingDiscrepancyReason
                    this@InternalTransferFragment.receivingDiscrepancyReason =
                        receivingDiscrepancyReason
                    this@InternalTransferFragment.locationFromId = locationFromId
                    this@InternalTransferFragment.locationToId = locationToId
                    this@InternalTransferFragment.brandId = brandId
                    this@InternalTransferFragment.deliveryTimeFrom = deliveryTimeFrom
                    this@InternalTransferFragment.deliveryTimeTo = deliveryTimeTo

                    this@InternalTransferFragment.reloadAllData()

                }
            })

        filterInternalTransferBottomFragment?.show(
            childFragmentManager,
            FilterInternalTransferBottomFragment::class.simpleName
        )
    }

    /**
     * page is reset only when the network check passes, so offline the old page number stays with
     * the rows still shown; loadData then checks the network again with true.
     */
    private fun reloadAllData() {
        if (isNetworkAvailable(false)) {
            page = 1
        }
        loadData(true)
    }

    /**
     * clearData is nullable and only true empties the list first, so the returned first page
     * replaces the rows instead of being appended to stale ones.
     */
    private fun loadData(clearData: Boolean? = false) {
        if (isNetworkAvailable(true)) {

            if (clearData == true) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                binding.viewHeader.hideSubtitle()
            }

            // Lets the open filter sheet show that its filters are being applied; the observer
            // turns this off.
            if (CommonDialogUtils.isShowingFragment(filterInternalTransferBottomFragment)) {
                filterInternalTransferBottomFragment?.isLoadingData(true)
            }

            isLoading = true
            binding.emptyState.hide()
            binding.ltSwipeRefresh.setRefreshingView(true)
            purchaseOrderViewModel.getInternalTransfers(
                searchInput = searchPhrase,
                status = status,
                creatorId = creatorId,
                creatorClassName = creatorClassName,
                shippingDiscrepancyReason = shippingDiscrepancyReason,
                receivingDiscrepancyReason = receivingDiscrepancyReason,
                locationFromId = locationFromId,
                locationToId = locationToId,
                brandId = brandId,
                deliveryTimeFrom = deliveryTimeFrom,
                deliveryTimeTo = deliveryTimeTo,
                page = page
            )
        } else {
            // Offline, rows already loaded stay visible and the no-network state with a retry
            // appears only when the list is empty.
            binding.ltSwipeRefresh.setRefreshingView(false)

            if (!adapter.hasData()) {
                binding.emptyState.setNoNetwork {
                    loadData()
                }
            }
        }
    }

    override fun getRootView(): View? = _binding?.root

    /**
     * Clearing the binding first means any later use of binding throws instead of holding the old
     * views.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread and only between onStart and onStop, while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        event.type
    }

    /**
     * Opens the detail screen with the tapped row's purchase order id, which must be set.
     */
    override fun onClick(holder: InternalTransferHolder) {
        startFragmentWithSlideAnim("InternalTransfersDetail", params = FragmentParameters(holder.purchaseOrder.id!!))
    }
}
