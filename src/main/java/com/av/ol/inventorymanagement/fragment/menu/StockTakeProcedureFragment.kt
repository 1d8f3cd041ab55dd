/*
 * Shows a paged, filterable list of stock-take procedures and routes taps to detail, creation and
 * configuration screens. onViewCreated wires the header, list and LiveData observers, then asks
 * for account permissions and the first page. loadData sends the current filter fields and page to
 * the view model, and the observer fills the adapter or an empty or error state. The filter
 * sheet's callback writes its values back into those fields and reloads from page 1. The
 * permissions observer caches the account so the floating button and its option rows match what
 * the user may create.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.StockTakeProceduresAdapter
import com.av.ol.inventorymanagement.adapters.StockTakeProceduresListener
import com.av.ol.inventorymanagement.databinding.FragmentStockTakeProcedureBinding
import com.av.ol.inventorymanagement.dialogs.CreateNewStockTakeBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateNewStockTakeBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterStockTakeBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterStockTakeBottomListener
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureHolder
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class StockTakeProcedureFragment : BaseFragment(), StockTakeProceduresListener {

    companion object {
        /**
         * Takes no arguments; filters start empty and locationId starts at -1 until the filter
         * sheet replaces them.
         */
        fun newInstance(): StockTakeProcedureFragment {
            return StockTakeProcedureFragment()
        }
    }

    private var _binding: FragmentStockTakeProcedureBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val stockTakeProcedureViewModel: StockTakeProcedureViewModel by viewModel()

    private var filterStockTakeBottomFragment: FilterStockTakeBottomFragment? = null
    private var searchPhraseNameOrItemId: String? = null
    private var searchPhraseRecipeIdOrBarcode: String? = null
    /**
     * Starts at -1 and is passed unchanged to the query, the filter sheet and the create dialog;
     * onFilter replaces it with the non-null Int the sheet returns.
     */
    var locationId: Int? = -1
    private var brandId: String? = null
    private var statusKey: String? = null
    private var stockTakeConfigTypeKey: String? = null
    private var itemCategoryKey: String? = null
    private var fromDate: Calendar? = null
    private var toDate: Calendar? = null
    /**
     * Sent with every request; reloadAllData resets it to 1 before a fresh query.
     */
    private var page = 1

    private lateinit var adapter: StockTakeProceduresAdapter
    /**
     * Null until the permissions observer fires; the floating button reads it at tap time to
     * decide whether the create row is offered.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    //region LIFECYCLES
    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStockTakeProcedureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.menu_type_im_stock_take)
        setStatusBarColor(R.color.reef_content_black)

        initSwitchAppView(_binding?.ltRoot)

        // Observers registered here use the adapter created in setList, but LiveData only delivers
        // once the view lifecycle is started, which is after onViewCreated has run both calls.
        setListeners()
        setList()

        // The permissions request and the list request run independently; either result may arrive
        // first.
        loadFilters()
        loadData()
    }
    //endregion

    //region API
    private fun loadFilters() {
        databaseViewModel.loadAccountWithPermissionsData()
    }
    //endregion

    //region MAIN
    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        // Starts empty and is filled by the observer; it also serves as the fast scroller's
        // section indexer.
        adapter = StockTakeProceduresAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })
        // The extension resolves the colour resource to a colour int, which setColorSchemeColors
        // expects.
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        binding.ltSwipeRefresh.setOnRefreshListener { reloadAllData() }

        binding.fabBottom.setOnSafeClickListener {
            val rows = ArrayList<BottomOptionRow>()
            // Row id 500 (create) is offered only with create permission on "stock_takes"; row id
            // 8 (configurations) is always offered, and onOptionSelected matches these same ids.
            if (hasCreatePermissions("stock_takes", accountPermissions)) {
                rows.add(BottomOptionRow(500, getString(R.string.menu_type_im_new_stock_take), null, R.drawable.ic_common_box))
            }
            rows.add(BottomOptionRow(8, getString(R.string.im_stock_take_config_title_multiple), null, R.drawable.ic_common_settings))

            OptionBottomFragment.newInstance(getString(R.string.im_popup_option_title_list_of_actions), rows, object : OptionBottomListener {
                override fun onOptionSelected(id: Int) {
                    when (id) {
                        8 -> startFragmentWithBackAnim("StockTakeConfigurations")
                        500 -> {
                            // The dialog is seeded with the current locationId; its chosen
                            // location and config are passed on to the new-procedure screen.
                            CreateNewStockTakeBottomFragment.newInstance(locationId, object : CreateNewStockTakeBottomListener {
                                override fun onCreate(locationFilter: LocationFilter, selectedStockTakeConfigFilter: StockTakeConfigFilter) {
                                    startFragmentWithFadeAnim("NewStockTakeProcedure", null, FragmentParameters(locationFilter, selectedStockTakeConfigFilter))
                                }
                            }).show(childFragmentManager, FilterStockTakeBottomFragment::class.simpleName)
                        }
                    }
                }
            }).show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        binding.imgSearch.setOnSafeClickListener {
            displayFiltering()
        }

        //API
        stockTakeProcedureViewModel.stockTakeProcedures.observe(viewLifecycleOwner) { model ->
            binding.ltSwipeRefresh.setRefreshingView(false)

            // The sheet's loading indicator is only switched off while it is still on screen; a
            // dismissed sheet is left alone.
            if (CommonDialogUtils.isShowingFragment(filterStockTakeBottomFragment)) {
                filterStockTakeBottomFragment?.isLoadingData(false)
            }

            // addData appends, so replacing the list relies on loadData(true) having cleared the
            // adapter first; a retry through loadData() with no argument adds rows to whatever is
            // already shown.
            if (model?.stockTakeProcedures != null) {
                if (model.stockTakeProcedures.isNotEmpty()) {
                    binding.viewFastScroller.show()
                    binding.emptyState.hide()
                    adapter.addData(model.stockTakeProcedures)
                } else {
                    binding.viewFastScroller.gone()
                    adapter.clearAll()
                    binding.emptyState.setData(R.drawable.ic_common_file_question_outline, R.string.im_empty_state_stock_take_no_data_title, R.string.im_empty_state_no_data_desc, R.string.im_empty_state_no_data_btn, true) {
                        displayFiltering()
                    }
                }

                // The count comes from adapter.itemCount, so it reflects every row held, not just
                // the rows in this response.
                binding.viewHeader.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter.itemCount, adapter.itemCount))
            } else if (model?.error != null) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                binding.viewHeader.hideSubtitle()

                // A null message falls back to the generic unknown-error state; both variants
                // retry with loadData() without clearing.
                val errorMessage = model.error.getErrorMessage(context)
                if (errorMessage != null) {
                    binding.emptyState.setGeneralError(errorMessage) { loadData() }
                } else {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_stock_take_no_data_title, true) { loadData() }
                }
            }
        }
        //API
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) { accountPermissionsLdt ->
            this@StockTakeProcedureFragment.accountPermissions = accountPermissionsLdt
            // The button's visibility is recomputed on every permissions update, using the same
            // check as the option rows.
            if (hasCreatePermissions("stock_takes", accountPermissionsLdt)) {
                binding.fabBottom.show()
            } else {
                binding.fabBottom.hide()
            }
        }
    }

    /**
     * Resetting to page 1 and passing true makes loadData clear the adapter and subtitle before
     * the new query.
     */
    private fun reloadAllData() {
        page = 1

        binding.viewHeader.hideSubtitle()
        loadData(true)
    }

    /**
     * A new sheet is built on every call, seeded with the current filters; the reference is kept
     * so loadData and the observer can toggle its loading indicator.
     */
    private fun displayFiltering(requestFocusForLocations: Boolean = false) {
        filterStockTakeBottomFragment = FilterStockTakeBottomFragment.newInstance(
                searchPhraseNameOrItemId,
                searchPhraseRecipeIdOrBarcode,
                locationId,
                brandId,
                statusKey,
                stockTakeConfigTypeKey,
                itemCategoryKey,
                fromDate,
                toDate,
                requestFocusForLocations, object : FilterStockTakeBottomListener {
            // The callback's parameter order differs from newInstance's, so each value is mapped
            // by name: itemCategoryId to itemCategoryKey, stockTakeTypeConfigId to
            // stockTakeConfigTypeKey, status to statusKey.
            override fun onFilter(searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?, locationId: Int, brandId: String?, itemCategoryId: String?, stockTakeTypeConfigId: String?, status: String?, fromDate: Calendar?, toDate: Calendar?) {
                this@StockTakeProcedureFragment.searchPhraseNameOrItemId = searchPhraseNameOrItemId
                this@StockTakeProcedureFragment.searchPhraseRecipeIdOrBarcode = searchPhraseRecipeIdOrBarcode
                this@StockTakeProcedureFragment.locationId = locationId
                this@StockTakeProcedureFragment.brandId = brandId
                this@StockTakeProcedureFragment.statusKey = status
                this@StockTakeProcedureFragment.stockTakeConfigTypeKey = stockTakeTypeConfigId
                this@StockTakeProcedureFragment.itemCategoryKey = itemCategoryId
                this@StockTakeProcedureFragment.fromDate = fromDate
                this@StockTakeProcedureFragment.toDate = toDate
                reloadAllData()
            }
        })
        filterStockTakeBottomFragment?.show(childFragmentManager, FilterStockTakeBottomFragment::class.simpleName)
    }

    /**
     * clearData is nullable and only an explicit true clears; null and false both keep the current
     * rows.
     */
    private fun loadData(clearData: Boolean? = false) {
        val hasInternet = isNetworkAvailable(true)
        if (hasInternet) {
            if (clearData == true) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                binding.viewHeader.hideSubtitle()
            }

            if (CommonDialogUtils.isShowingFragment(filterStockTakeBottomFragment)) {
                filterStockTakeBottomFragment?.isLoadingData(true)
            }

            // Turned off again by the stockTakeProcedures observer on success or error.
            binding.ltSwipeRefresh.setRefreshingView(true)
            binding.emptyState.hide()

            // Arguments are passed in the view model's order, which differs from the field order
            // above: dates before location, category before config type, status before page.
            stockTakeProcedureViewModel.getStockTakeProcedures(
                    searchPhraseNameOrItemId,
                    searchPhraseRecipeIdOrBarcode,
                    fromDate,
                    toDate,
                    locationId,
                    brandId,
                    itemCategoryKey,
                    stockTakeConfigTypeKey,
                    statusKey,
                    page)
        } else {
            // Offline, the no-network state is shown only when the adapter is empty, so rows
            // already loaded stay visible.
            binding.ltSwipeRefresh.setRefreshingView(false)
            if (!adapter.hasData()) {
                binding.emptyState.setNoNetwork { loadData() }
            }
        }
    }
    //endregion

    //region LISTENERS
    override fun getRootView(): View? {
        // Returns null once onDestroyView has cleared the binding.
        return _binding?.root
    }
    //endregion

    //region EVENTBUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view hierarchy, which the
        // fragment instance can outlive.
        _binding = null
        super.onDestroyView()
    }
    //endregion

    //region RECYCLERVIEW EVENTS
    override fun onClick(holder: StockTakeProcedureHolder) {
        // The `!!` throws if the procedure has no id; otherwise that id is the detail screen's
        // parameter.
        startFragmentWithSlideAnim("StockTakeProcedureDetail", null, FragmentParameters(holder.stockTakeProcedure.id!!))
    }
    //endregion

}
