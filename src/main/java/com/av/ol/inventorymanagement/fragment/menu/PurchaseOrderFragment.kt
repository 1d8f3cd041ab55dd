/*
 * Shows a paged, filterable list of purchase orders and internal transfers and offers a menu for
 * creating new ones. onViewCreated wires the listeners and observers, builds the list, asks the
 * database view model for account permissions and sends the first page request. Every list request
 * goes through loadData, which sends the filter fields and the page counter to the view model.
 * Results come back through the purchaseOrders observer, which either replaces or appends adapter
 * rows. The filter sheet writes its choices back into the fragment's fields and triggers a full
 * reload, and scrolling to the end requests the next page. The scroll listener, loadData and the
 * observer share isLoading and page, so a request is marked loading before it is sent and cleared
 * when its result arrives.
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
import com.av.ol.inventorymanagement.adapters.PurchaseOrderListener
import com.av.ol.inventorymanagement.adapters.PurchaseOrdersAdapter
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderBinding
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticInternalTransferBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticInternalTransferBottomListener
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticPurchaseOrderBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateAutomaticPurchaseOrderBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterPurchaseOrderBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterPurchaseOrderBottomListener
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Implements PurchaseOrderListener so that taps on adapter rows arrive in onClick.
 */
class PurchaseOrderFragment : BaseFragment(),
    PurchaseOrderListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws while it is null, so code
     * that may run after the view is gone reads _binding with safe calls instead.
     */
    private var _binding: FragmentPurchaseOrderBinding? = null
    private val binding get() = _binding!!

    private val purchaseOrderViewModel by viewModel<PurchaseOrderViewModel>()

    /**
     * The most recently shown filter sheet, kept so that loadData and the list observer can mirror
     * the loading state into it while it is still showing.
     */
    private var filterPurchaseOrderBottomFragment: FilterPurchaseOrderBottomFragment? = null

    /**
     * Stays null until the accountWithPermissionsData observer fires; until then the create menu
     * is built from a null value.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    /**
     * True from the moment loadData sends a request until the purchaseOrders observer receives its
     * result; while true, the scroll listener asks for no further page.
     */
    private var isLoading = false
    /**
     * Comes from the last non-empty response; the scroll listener only requests another page while
     * page is below this value.
     */
    private var totalPages = 1
    /**
     * One-based page that is sent with each request; reset to 1 by reloadAllData when online and
     * by an error result.
     */
    private var page = 1
    /**
     * Each filter field from here to deliveryTimeTo is sent unchanged with every request and is
     * replaced as a group by the filter sheet's onFilter.
     */
    private var searchPhrase: String? = null
    private var status: String? = null
    private var creatorId: Int? = null
    private var creatorClassName: String? = null
    private var discrepancyReason: String? = null
    /**
     * Unlike the other filters, supplierId and locationId are non-null and start at -1; whatever
     * the filter sheet returns is stored and passed on as is.
     */
    private var supplierId = -1
    private var locationId = -1
    private var brandId: String? = null
    private var priceFrom: String? = null
    private var priceTo: String? = null
    private var deliveryTimeFrom: Calendar? = null
    private var deliveryTimeTo: Calendar? = null
    /**
     * Assigned in setList, which runs before the first loadData; loadData and every observer read
     * it.
     */
    private lateinit var adapter: PurchaseOrdersAdapter

    /**
     * The isRegistered check keeps a second register call from throwing, so events are received
     * only between onStart and onStop.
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
     * The view is not attached to the container here because the fragment manager attaches it
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurchaseOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setList must run before loadData, because loadData and its offline path both read adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(R.string.menu_type_im_purchase_order)
        setStatusBarColor(R.color.reef_content_black)

        initSwitchAppView(binding.ltRoot)

        setListeners()
        setList()

        loadFilters()

        loadData()
    }

    /**
     * Only starts the load; the result arrives in the accountWithPermissionsData observer, which
     * stores it and toggles the action button.
     */
    private fun loadFilters() {
        databaseViewModel.loadAccountWithPermissionsData()
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
        // Starts empty; rows arrive only through the purchaseOrders and dataForPurchaseOrderData
        // observers.
        adapter = PurchaseOrdersAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = adapter
        // Load the next page once the list is scrolled to the bottom and comes to rest
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the last row is fully visible, and waiting
                // for SCROLL_STATE_IDLE fires once per stop instead of on every scroll event.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isLoading) {
                            if (page < totalPages) {
                                // The page is advanced before loadData because loadData sends the
                                // current value. If loadData did not start a request (offline),
                                // isLoading is still false and the page is rolled back. For
                                // example, on page 2 of 5 it asks for 3; if offline, page returns
                                // to 2 so the next attempt asks for 3 again.
                                page++
                                loadData()
                                if (!isLoading) {
                                    page--
                                }
                            }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        // The adapter also acts as the section indexer, so the fast scroller takes its labels from
        // the rows.
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {
        // getColor turns the resource id into a color value, which is what setColorSchemeColors
        // expects.
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        binding.ltSwipeRefresh.setOnRefreshListener {
            reloadAllData()
        }

        // The option list is rebuilt on each tap, so it reflects the latest accountPermissions.
        // The ids 1, 2, 3, 4 and 7 link each row to its branch in onOptionSelected, so both sides
        // must change together. Options 1 and 2 need create permission on internal_transfers;
        // options 3, 4 and 7 need it on purchase_orders.
        binding.fabBottom.setOnSafeClickListener {
            val list = ArrayList<BottomOptionRow>()

            if (hasCreatePermissions("internal_transfers", accountPermissions)) {
                list.add(BottomOptionRow(1, getString(R.string.im_popup_option_create_automatic_internal_transfer), imgIconId = R.drawable.ic_common_swap))
            }
            if (hasCreatePermissions("internal_transfers", accountPermissions)) {
                list.add(BottomOptionRow(2, getString(R.string.im_popup_option_create_internal_transfer), imgIconId = R.drawable.ic_common_swap))
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                list.add(BottomOptionRow(3, getString(R.string.im_popup_option_create_automatic_purchase_order), imgIconId = R.drawable.ic_common_basket))
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                list.add(BottomOptionRow(4, getString(R.string.im_popup_option_create_purchase_order), imgIconId = R.drawable.ic_common_basket))
            }
            if (hasCreatePermissions("purchase_orders", accountPermissions)) {
                list.add(BottomOptionRow(7, getString(R.string.im_popup_option_create_blind_purchase_order), imgIconId = R.drawable.ic_common_cart))
            }

            OptionBottomFragment.newInstance(
                title = getString(R.string.im_popup_option_title_list_of_actions),
                options = list,
                listener = object : OptionBottomListener {
                    override fun onOptionSelected(id: Int) {
                        when (id) {
                            1 -> {
                                // Only a message is shown here; a non-null response means a
                                // transfer was created, and the list is not reloaded in either
                                // case.
                                CreateAutomaticInternalTransferBottomFragment
                                    .newInstance(
                                        listener = object : CreateAutomaticInternalTransferBottomListener {
                                            override fun onSuccess(response: GetPurchaseOrderResponse?) {
                                                if (response != null) {
                                                    displayLLMSuccess(null, R.string.im_toast_automatic_internal_transfer_process_success)
                                                } else {
                                                    displayLLMSuccess(null, R.string.im_automatic_internal_transfer_action_success_internal_transfer_not_created)
                                                }
                                            }

                                            override fun onNoSourceLocation() {
                                                displayLLMError(null, R.string.im_automatic_internal_transfer_not_assigned_default_source_location)
                                            }
                                        })
                                    .show(childFragmentManager, CreateAutomaticInternalTransferBottomFragment::class.simpleName)
                            }
                            2 -> {
                                // Each plain create option opens a screen by its key, with a back
                                // animation, and leaves the list as it is.
                                startFragmentWithBackAnim("NewInternalTransfer")
                            }
                            3 -> {
                                // A non-null response is passed to loadDataForPurchaseOrder, whose
                                // result reaches the dataForPurchaseOrderData observer and adds
                                // the new order as a row; a null response only shows the wait
                                // message.
                                CreateAutomaticPurchaseOrderBottomFragment
                                    .newInstance(listener = object : CreateAutomaticPurchaseOrderBottomListener {
                                        override fun onSuccess(response: GetPurchaseOrderResponse?) {
                                            if (response != null) {
                                                displayLLMSuccess(null, R.string.im_toast_automatic_purchase_order_process_success)
                                                purchaseOrderViewModel.loadDataForPurchaseOrder(response)
                                            } else {
                                                displayLLMSuccess(null, R.string.im_automatic_purchase_order_success_processed_wait)
                                            }
                                        }

                                        override fun onNoSourceLocation() {
                                            displayLLMError(null, R.string.im_automatic_purchase_order_not_assigned_default_source_location)
                                        }
                                    })
                                    .show(childFragmentManager, CreateAutomaticInternalTransferBottomFragment::class.simpleName)
                            }
                            4 -> {
                                startFragmentWithBackAnim("NewPurchaseOrder")
                            }
                            7 -> {
                                startFragmentWithBackAnim("NewBlindPurchaseOrder")
                            }
                        }
                    }
                }
            ).show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        binding.imgSearch.setOnSafeClickListener {
            displayFiltering()
        }

        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })

        // Each result first ends the refresh indicator, clears isLoading so the scroll listener
        // can fetch again, and tells an open filter sheet that loading has stopped.
        purchaseOrderViewModel.purchaseOrders.observe(viewLifecycleOwner) { data ->
            binding.ltSwipeRefresh.setRefreshingView(false)
            isLoading = false

            if (CommonDialogUtils.isShowingFragment(filterPurchaseOrderBottomFragment)) {
                filterPurchaseOrderBottomFragment?.isLoadingData(false)
            }

            if (data?.purchaseOrders != null) {
                if (data.purchaseOrders.isNotEmpty()) {
                    binding.emptyState.hide()
                    binding.viewFastScroller.show()

                    // totalPages is updated only from a non-empty page.
                    totalPages = data.totalPages!!
                    val isAdd: Boolean = data.isLoadingMore!!
                    // isLoadingMore decides the mode: true appends the page to the existing rows,
                    // false replaces them.
                    if (isAdd) {
                        // The size is taken before the append so that the view scrolls only when
                        // rows were actually added. For example, 20 rows growing to 40 scrolls to
                        // position 21.
                        val itemCount = adapter.items.size
                        adapter.addData(data.purchaseOrders)
                        if (adapter.items.size > itemCount) {
                            binding.recyclerView.scrollToPosition(itemCount + 1)
                        }
                    } else {
                        adapter.setData(data.purchaseOrders)
                    }
                } else {
                    binding.viewFastScroller.gone()
                    // An empty page clears the rows and shows an empty state whose button opens
                    // the filter sheet, so the user can change the filters.
                    adapter.clearAll()
                    binding.emptyState.setData(
                        R.drawable.ic_common_file_question_outline,
                        R.string.im_empty_state_purchase_orders_no_data_title,
                        R.string.im_empty_state_no_data_desc,
                        R.string.im_empty_state_no_data_btn,
                        true,
                        click = {
                            displayFiltering()
                        })
                }
                // The count is the number of rows loaded into the adapter so far, not a
                // server-side total.
                binding.viewHeader.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter.itemCount, adapter.itemCount))

            } else if (data?.error != null) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                // The page is reset so that the retry buttons below start again from the first
                // page.
                page = 1
                binding.viewHeader.hideSubtitle()

                // When the error has no readable message, a generic error is shown. Both variants
                // retry from the first page with the current filters.
                val err = data.error.getErrorMessage(context)
                if (err != null) {
                    binding.emptyState.setGeneralError(err) {
                        loadData()
                    }
                } else {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_purchase_orders_no_data_title, true) {
                        loadData()
                    }
                }
            }
        }

        // Adds the single order produced by the automatic purchase order flow, scrolls to the top
        // and recounts the subtitle; safe calls are used on _binding here.
        purchaseOrderViewModel.dataForPurchaseOrderData.observe(viewLifecycleOwner) { data ->
            if (data.purchaseOrderHolder != null) {
                adapter.addRow(data.purchaseOrderHolder)
                _binding?.recyclerView?.scrollToPosition(0)
                _binding?.viewHeader?.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter.itemCount, adapter.itemCount))
            }
        }

        // The action button is shown only with create permission on purchase_orders, even though
        // the menu can also hold internal transfer options.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) { account ->
            accountPermissions = account
            if (hasCreatePermissions("purchase_orders", account)) {
                binding.fabBottom.show()
            } else {
                binding.fabBottom.hide()
            }
        }
    }

    /**
     * The sheet opens pre-filled with the current filter values. onFilter uses
     * this@PurchaseOrderFragment because its parameter names shadow the fields; it copies all
     * twelve values back, then calls reloadAllData so the new filters start again from the first
     * page.
     */
    private fun displayFiltering() {
        val fragment = FilterPurchaseOrderBottomFragment
            .newInstance(
                searchPhrase,
                status,
                discrepancyReason,
                supplierId,
                locationId,
                brandId,
                creatorId,
                creatorClassName,
                priceFrom,
                priceTo,
                deliveryTimeFrom,
                deliveryTimeTo,
                object :
                    FilterPurchaseOrderBottomListener {
                    override fun onFilter(
                        searchPhrase: String?, status: String?, creatorId: Int?, creatorClassName: String?, discrepancyReason: String?,
                        supplierId: Int, locationId: Int, brandId: String?, priceFrom: String?, priceTo: String?, deliveryTimeFrom: Calendar?, deliveryTimeTo: Calendar?
                    ) {
                        this@PurchaseOrderFragment.searchPhrase = searchPhrase
                        this@PurchaseOrderFragment.status = status
                        this@PurchaseOrderFragment.creatorId = creatorId
                        this@PurchaseOrderFragment.creatorClassName = creatorClassName
                        this@PurchaseOrderFragment.discrepancyReason = discrepancyReason
                        this@PurchaseOrderFragment.supplierId = supplierId
                        this@PurchaseOrderFragment.locationId = locationId
                        this@PurchaseOrderFragment.brandId = brandId
                        this@PurchaseOrderFragment.priceFrom = priceFrom
                        this@PurchaseOrderFragment.priceTo = priceTo
                        this@PurchaseOrderFragment.deliveryTimeFrom = deliveryTimeFrom
                        this@PurchaseOrderFragment.deliveryTimeTo = deliveryTimeTo

                        reloadAllData()
                    }
                })
        fragment.show(childFragmentManager, FilterPurchaseOrderBottomFragment::class.simpleName)
        // The reference is stored after show so that later loads can mark this sheet as loading.
        filterPurchaseOrderBottomFragment = fragment
    }

    /**
     * When offline, page keeps its value and loadData(true) takes its offline path, which neither
     * clears the rows nor sends a request. A pull-to-refresh without network therefore leaves the
     * current list in place.
     */
    private fun reloadAllData() {
        if (isNetworkAvailable(false)) {
            page = 1
        }
        loadData(true)
    }

    /**
     * clearData is compared with true, so null behaves like false. The offline branch leaves
     * isLoading untouched, which the scroll listener relies on to roll back its page increment.
     */
    private fun loadData(clearData: Boolean? = false) {
        if (isNetworkAvailable(true)) {
            if (clearData == true) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                binding.viewHeader.hideSubtitle()
            }

            // The filter sheet is told that loading has started when it is open, and the result
            // observer turns this off again.
            if (CommonDialogUtils.isShowingFragment(filterPurchaseOrderBottomFragment)) {
                filterPurchaseOrderBottomFragment?.isLoadingData(true)
            }

            // Set before the request is sent, so that the check in the scroll listener right after
            // loadData sees that the request went out.
            isLoading = true

            binding.emptyState.hide()
            binding.ltSwipeRefresh.setRefreshingView(true)
            purchaseOrderViewModel.getPurchaseOrders(
                searchPhrase,
                status,
                creatorId,
                creatorClassName, discrepancyReason, supplierId, locationId,
                brandId, priceFrom, priceTo, deliveryTimeFrom, deliveryTimeTo,
                page
            )
        } else {
            binding.ltSwipeRefresh.setRefreshingView(false)
            // The no-network state replaces only an empty list; existing rows stay visible. Its
            // retry reloads the current page without clearing.
            if (!adapter.hasData()) {
                binding.emptyState.setNoNetwork {
                    loadData()
                }
            }
        }
    }

    /**
     * Returns null once onDestroyView has run, instead of throwing as binding would.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * The binding is dropped before super so that nothing keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Receives BaseFragmentEvent posts on the main thread, and only while registered between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        event.type
    }

    /**
     * The type checks run in order, and the first match picks the detail screen; an order that
     * matches none opens PurchaseOrderDetail. The order id must be non-null, and it is passed to
     * the screen through FragmentParameters.
     */
    override fun onClick(holder: PurchaseOrderHolder) {
        startFragmentWithSlideAnim(
            when {
                holder.purchaseOrder.isTypeInternalTransfer() -> {
                    "InternalTransfersDetail"
                }
                holder.purchaseOrder.isTypePurchaseOrder() -> {
                    "PurchaseOrderDetail"
                }
                holder.purchaseOrder.isTypeBlindPurchaseOrder() -> {
                    "BlindPurchaseOrderDetail"
                }
                else -> {
                    "PurchaseOrderDetail"
                }
            }, params = FragmentParameters(holder.purchaseOrder.id!!)
        )
    }

    companion object {
        /**
         * Takes no arguments, so every filter starts at its default value and the first request
         * asks for page 1.
         */
        fun newInstance(): PurchaseOrderFragment {
            return PurchaseOrderFragment()
        }
    }

}
