/*
 * Shows stock take configurations in a list with pull-to-refresh, fast scrolling, an empty or
 * error state and a result count in the header. It also lets the user create, edit, delete, sort
 * and filter them. Filter values live in fragment fields, and loadData sends them with the page
 * number to the view model. The configurations LiveData observer then fills the adapter or shows
 * an empty or error state. Create and edit results are merged into the adapter when the response
 * carries the configuration; otherwise the whole list is reloaded. All observers are tied to the
 * view lifecycle, and the binding exists only between onCreateView and onDestroyView.
 */
package com.av.ol.inventorymanagement.fragment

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
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.StockTakeConfigurationsAdapter
import com.av.ol.inventorymanagement.adapters.StockTakeConfigurationsListener
import com.av.ol.inventorymanagement.databinding.FragmentStockTakeConfigurationsBinding
import com.av.ol.inventorymanagement.dialogs.CreateNewStockTakeConfigurationBottomFragment
import com.av.ol.inventorymanagement.dialogs.CreateNewStockTakeConfigurationBottomListener
import com.av.ol.inventorymanagement.dialogs.EditStockTakeConfigurationBottomFragment
import com.av.ol.inventorymanagement.dialogs.EditStockTakeConfigurationBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterStockTakeBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterStockTakeConfigurationBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterStockTakeConfigurationsBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.ListOfStockTakeConfigHolder
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeConfigurationViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's listener, so row taps come back through onClick and list changes through
 * onDataChanged.
 */
class StockTakeConfigurationsFragment : BaseFragment(),
    StockTakeConfigurationsListener {

    companion object {
        /**
         * Takes no arguments, so every instance starts with all filters null and page 1.
         */
        fun newInstance(): StockTakeConfigurationsFragment {
            return StockTakeConfigurationsFragment()
        }
    }

    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    private val stockTakeConfigurationViewModel: StockTakeConfigurationViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks arriving outside that
     * window must not go through binding.
     */
    private var _binding: FragmentStockTakeConfigurationsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; getRootView reads the nullable
     * field instead.
     */
    private val binding get() = _binding!!

    /**
     * Sent with every request; this fragment only ever sets it to 1, initially and in
     * reloadAllData.
     */
    private var page: Int = 1
    /**
     * Assigned in setList; any use before that throws.
     */
    private lateinit var adapter: StockTakeConfigurationsAdapter

    /**
     * Kept so loadData and the results observer can switch the open filter sheet's loading
     * indicator on and off; replaced each time displayFiltering runs.
     */
    private var filterStockTakeConfigurationsBottomFragment: FilterStockTakeConfigurationsBottomFragment? = null

    /**
     * These filter fields seed the filter sheet and are sent with every request; they change only
     * through the sheet's onFilter callback.
     */
    private var activeDay: String? = null
    private var searchPhraseType: String? = null
    private var searchPhraseNameOrItemId: String? = null
    private var searchPhraseRecipeIdOrBarcode: String? = null
    private var locationId: Int? = null
    private var brandId: String? = null
    private var itemCategoryKey: String? = null
    /**
     * Stored when the account data arrives; that same arrival is what makes the options button
     * visible.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    /**
     * Returns null instead of throwing once the view is destroyed, which is why error display uses
     * this rather than binding.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The check matters because EventBus throws when one subscriber registers twice; pairing
        // with onStop limits events to the started state.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Guarded so an unmatched stop does not unregister a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStockTakeConfigurationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header
        binding.viewHeader.setTitle(R.string.im_stock_take_config_title_multiple)
        binding.viewHeader.showBackMenuIcon()

        setStatusBarColor(R.color.reef_content_black)
        // setListeners runs before setList even though the observers use adapter; LiveData
        // delivers values only once the view lifecycle is STARTED, and by then setList has
        // assigned adapter.
        setListeners()
        setList()
        // Requests account data, whose arrival shows the options button; loadData then asks for
        // page 1 with the current, initially null, filters.
        loadFilters()
        loadData()
    }


    /**
     * LISTENERS
     */

    private fun loadFilters() {
        // Only starts the load; the result comes back through the accountWithPermissionsData
        // observer registered in setListeners.
        databaseViewModel.loadAccountWithPermissionsData()
    }

    private fun setList() {
        // Declares that content changes do not resize the RecyclerView itself, so it can skip a
        // full layout pass when items change.
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.addItemDecoration(
            CommonRecyclerViewUtils.getVerticalDecoration(requireContext())
        )

        // Starts empty; rows arrive only through the configurations observer or the create and
        // edit callbacks.
        adapter = StockTakeConfigurationsAdapter(
            items = arrayListOf(),
            listener = this
        )
        binding.recyclerView.adapter = adapter

        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        // The adapter also serves as the section indexer that feeds the fast scroller.
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                closeFragment()
            }
        })

        // Swipe refresh.
        binding.ltSwipeRefresh.setColorSchemeColors(
            R.color.reef_brand_action_pink.getColor(requireContext())
        )
        // A pull resets to page 1 and clears the list before requesting again.
        binding.ltSwipeRefresh.setOnRefreshListener {
            reloadAllData()
        }

        // FAB options.
        binding.fabOptions.setOnSafeClickListener {
            // The ids given to these rows are the values matched in onOptionSelected below, so
            // change both together.
            val rows = arrayListOf<BottomOptionRow>()
            rows.add(BottomOptionRow(
                id = 800,
                name = getString(R.string.im_stock_take_config_new),
                imgIconId = R.drawable.ic_common_plus
            ))
            rows.add(BottomOptionRow(
                id = 600,
                name = getString(R.string.im_popup_option_sort_data),
                imgIconId = R.drawable.ic_common_sort_ascending
            ))
            rows.add(BottomOptionRow(
                id = 601,
                name = getString(R.string.im_popup_option_search_data),
                imgIconId = R.drawable.ic_common_search
            ))

            OptionBottomFragment.newInstance(
                title = getString(R.string.im_popup_option_title_list_of_actions),
                options = rows,
                listener = object : OptionBottomListener {
                    override fun onOptionSelected(id: Int) {
                        when (id) {
                            800 -> {
                                CreateNewStockTakeConfigurationBottomFragment.newInstance(
                                    object : CreateNewStockTakeConfigurationBottomListener {
                                        override fun onCreate(
                                            locationMdl: LocationMdl,
                                            stockTakeConfigurationResponse: CreateStockTakeConfigurationResponse?
                                        ) {
                                            displayLLMSuccess(
                                                errorTextId = R.string.im_toast_stock_take_configuration_new_success
                                            )

                                            // When the response carries the created configuration,
                                            // it is added locally with the chosen location and
                                            // scrolled into view, avoiding a network round trip;
                                            // otherwise a full reload makes the new entry appear
                                            // anyway.
                                            if (stockTakeConfigurationResponse?.stockTakeConfig != null) {
                                                adapter.addNewConfiguration(
                                                    ListOfStockTakeConfigHolder(
                                                        stockTakeConfiguration = stockTakeConfigurationResponse.stockTakeConfig,
                                                        locationMdl = locationMdl
                                                    )
                                                )
                                                // Scroll to the configuration.
                                                adapter
                                                    .getPositionForId(stockTakeConfigurationResponse.stockTakeConfig.id)
                                                    ?.toInt()
                                                    ?.let { position ->
                                                        binding.recyclerView.scrollToPosition(position)
                                                    }

                                            } else {
                                                // Resets to page 1 and clears the list, so the new
                                                // configuration arrives with the reloaded data.
                                                reloadAllData()
                                            }
                                        }
                                    }
                                ).show(
                                    childFragmentManager,
                                    CreateNewStockTakeConfigurationBottomFragment::class.simpleName
                                )
                            }
                            // Sort and search options reuse the same dialogs that the empty state
                            // and filter flow open.
                            600 -> displaySorting()
                            601 -> displayFiltering()
                        }
                    }
                }
            ).show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        // Data results.
        stockTakeConfigurationViewModel.stockTakeConfigurations
            .observe(viewLifecycleOwner) { model ->

                binding.ltSwipeRefresh.setRefreshingView(false)

                // The sheet is told only while it is actually showing; this false pairs with the
                // true set in loadData.
                if (CommonDialogUtils.isShowingFragment(filterStockTakeConfigurationsBottomFragment)) {
                    filterStockTakeConfigurationsBottomFragment?.isLoadingData(false)
                }

                when {
                    // Configs are checked before error, so a model carrying both takes the list
                    // branch; when both are null only the refresh indicator changes.
                    model?.stockTakeConfigs != null -> {
                        if (model.stockTakeConfigs.isNotEmpty()) {
                            binding.viewFastScroller.show()
                            binding.emptyState.hide()

                            // Whether earlier rows are still present depends on whether the
                            // triggering loadData call cleared the adapter.
                            adapter.addData(model.stockTakeConfigs)

                        } else {
                            // An empty result clears any rows shown before, then offers the filter
                            // sheet so the user can change criteria.
                            binding.viewFastScroller.gone()
                            adapter.clearAll()

                            binding.emptyState.setData(
                                R.drawable.ic_common_file_question_outline,
                                R.string.im_empty_state_stock_take_configuration_no_data_title,
                                R.string.im_empty_state_no_data_desc,
                                R.string.im_empty_state_no_data_btn,
                                true
                            ) {
                                displayFiltering()
                            }
                        }

                        // Uses the adapter count after this update; a count of 1 selects the
                        // singular plural form, and other counts follow the locale's plural rules.
                        binding.viewHeader.setSubtitle(
                            resources.getQuantityString(
                                R.plurals.plural_results, adapter.itemCount, adapter.itemCount
                            )
                        )
                    }
                    // Any failure empties the list and drops the result count, so stale rows are
                    // never shown beside an error.
                    model?.error != null -> {
                        binding.viewFastScroller.gone()
                        adapter.clearAll()

                        binding.viewHeader.hideSubtitle()

                        // A null message means the error could not be described, which selects the
                        // unknown-error state below.
                        val errorMessage = model.error.getErrorMessage(context)
                        when {
                            // General error.
                            errorMessage != null -> {
                                binding.emptyState.setGeneralError(
                                    errorMessage,
                                ) {
                                    // Retry keeps the current page and filters and does not clear
                                    // first.
                                    loadData()
                                }
                            }
                            // Unknown error.
                            else -> {
                                binding.emptyState.setUnknownError(
                                    R.string.im_empty_state_stock_take_no_data_title,
                                    true
                                ) {
                                    loadData()
                                }
                            }
                        }
                    }
                }
            }

        // hideProgress runs for every emission, ending the progress shown in onYes whether the
        // delete succeeded or failed.
        stockTakeConfigurationViewModel.deleteStockTakeConfiguration
            .observe(viewLifecycleOwner) { model ->
                hideProgress()
                when {
                    model?.success == true -> {
                        // The row is removed by the id reported back in the result, not by the
                        // holder that was tapped.
                        adapter.removeRow(model.deletedStockTakeProcedureId)
                    }
                    model?.error != null -> {
                        // Errors go to the root view, which is null if the view is gone.
                        model.error.displayErrorMessage(getRootView(), context = context)
                    }
                }
            }

        // The options button becomes visible only here, so create, sort and filter cannot be
        // opened before account data has loaded.
        databaseViewModel.accountWithPermissionsData
            .observe(viewLifecycleOwner) { accountPermissions ->
                this.accountPermissions = accountPermissions
                binding.fabOptions.show()
            }
    }

    private fun reloadAllData() {
        // Page 1 with clearData true removes old rows, the fast scroller and the subtitle before
        // the new request.
        page = 1
        loadData(true)
    }

    private fun displaySorting() {
        // The same key 9 is used for the option list, the default, the stored value and the write
        // below, so all four must stay in sync.
        CommonDialogUtils.changeValue(
            fragmentManager = childFragmentManager,
            titleId = R.string.im_popup_option_sort_data,
            arrayList = AnnotationUtils.getFilterList(requireContext(), 9),
            defaultValue = AnnotationUtils.getDefaultFilterForType(9),
            selectedValue = PreferencesUtil.getFilterType(9),
            listener = object : CommonChangeIntValueListener {
                override fun valueChanged(value: Int?) {
                    // A null value means nothing was chosen and leaves the stored sort untouched.
                    if (value != null) {
                        // Saved before filterData runs, so the adapter works with the new
                        // preference already stored.
                        PreferencesUtil.setFilterType(9, value)
                        adapter.filterData()
                    }
                }
            }
        )
    }

    private fun displayFiltering() {
        // A new sheet is built each time, seeded with the current filter values, so reopening it
        // shows the last applied filters.
        filterStockTakeConfigurationsBottomFragment = FilterStockTakeConfigurationsBottomFragment.newInstance(
            searchPhraseType = searchPhraseType,
            searchPhraseNameOrItemId = searchPhraseNameOrItemId,
            searchPhraseRecipeIdOrBarcode = searchPhraseRecipeIdOrBarcode,
            locationId = locationId,
            brandId = brandId,
            itemCategoryKey = itemCategoryKey,
            activeDay = activeDay,
            listener = object : FilterStockTakeConfigurationBottomListener {
                override fun onFilter(
                    searchPhraseType: String?,
                    searchPhraseNameOrItemId: String?,
                    searchPhraseRecipeIdOrBarcode: String?,
                    locationId: Int,
                    brandId: String?,
                    itemCategoryId: String?,
                    activeDay: String?
                ) {
                    // The this@ qualifier is needed because the callback parameters shadow the
                    // fields of the same names.
                    this@StockTakeConfigurationsFragment.searchPhraseType = searchPhraseType
                    this@StockTakeConfigurationsFragment.searchPhraseNameOrItemId = searchPhraseNameOrItemId
                    this@StockTakeConfigurationsFragment.searchPhraseRecipeIdOrBarcode = searchPhraseRecipeIdOrBarcode
                    this@StockTakeConfigurationsFragment.locationId = locationId
                    this@StockTakeConfigurationsFragment.brandId = brandId
                    // The sheet's itemCategoryId becomes itemCategoryKey, the name under which it
                    // is sent to the view model.
                    this@StockTakeConfigurationsFragment.itemCategoryKey = itemCategoryId
                    this@StockTakeConfigurationsFragment.activeDay = activeDay

                    // Applying filters always restarts from page 1 with an emptied list.
                    reloadAllData()
                }
            }
        )

        // show is called through the stored reference so later isShowingFragment checks refer to
        // this same sheet.
        filterStockTakeConfigurationsBottomFragment?.show(
            childFragmentManager,
            FilterStockTakeBottomFragment::class.simpleName
        )
    }

    private fun loadData(clearData: Boolean = false) {
        // With no network nothing is requested, and the refresh indicator is turned off in the
        // else branch.
        if (isNetworkAvailable(true)) {
            if (clearData) {
                binding.viewFastScroller.gone()
                adapter.clearAll()
                binding.viewHeader.hideSubtitle()
            }

            if (CommonDialogUtils.isShowingFragment(filterStockTakeConfigurationsBottomFragment)) {
                // Lets the open filter sheet show that its filters are being applied; the results
                // observer turns this off again.
                filterStockTakeConfigurationsBottomFragment?.isLoadingData(true)
            }

            binding.ltSwipeRefresh.setRefreshingView(true)
            binding.emptyState.hide()

            // Every argument is positional, so the order must match the view model's parameter
            // list exactly.
            stockTakeConfigurationViewModel.getStockTakeConfigurations(
                searchPhraseType, searchPhraseNameOrItemId, searchPhraseRecipeIdOrBarcode, locationId, brandId, itemCategoryKey, activeDay, page
            )

        } else {
            binding.ltSwipeRefresh.setRefreshingView(false)

            // Rows already shown stay visible offline; the no-network state appears only when the
            // list is empty, and its retry calls loadData again without clearing.
            if (!adapter.hasData()) {
                binding.emptyState.setNoNetwork {
                    loadData()
                }
            }
        }
    }

    /**
     * OTHER
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // EventBus refuses to register a class with no @Subscribe method, so this method is what
        // lets the registration in onStart succeed.
        when (event.type) {

        }
    }

    /**
     * Re-syncs the fast scroller, empty state and result count from the adapter's current rows,
     * using the same empty state as the results observer.
     */
    override fun onDataChanged() {
        if (adapter.hasData()) {
            binding.viewFastScroller.show()
            binding.emptyState.hide()
        } else {
            binding.viewFastScroller.gone()
            binding.emptyState.setData(
                R.drawable.ic_common_file_question_outline,
                R.string.im_empty_state_stock_take_configuration_no_data_title,
                R.string.im_empty_state_no_data_desc,
                R.string.im_empty_state_no_data_btn,
                true
            ) {
                // As in the results observer, the empty state's button opens the filter sheet.
                displayFiltering()
            }
        }

        binding.viewHeader.setSubtitle(
            resources.getQuantityString(
                R.plurals.plural_results, adapter.itemCount, adapter.itemCount
            )
        )
    }

    /**
     * A tap on a row opens an edit-or-delete sheet bound to that row's holder.
     */
    override fun onClick(holder: ListOfStockTakeConfigHolder) {
        val rows = arrayListOf<BottomOptionRow>()
        // Ids 801 and 802 are the values matched in onOptionSelected below.
        rows.add(
            BottomOptionRow(
                id = 801,
                name = getString(R.string.im_stock_take_config_edit),
                imgIconId = R.drawable.ic_common_edit
            )
        )
        rows.add(
            BottomOptionRow(
                id = 802,
                name = getString(R.string.im_stock_take_config_delete),
                imgIconId = R.drawable.ic_common_delete
            )
        )

        OptionBottomFragment.newInstance(
            title = getString(R.string.im_popup_option_title_list_of_actions),
            options = rows,
            listener = object : OptionBottomListener {
                override fun onOptionSelected(id: Int) {
                    when (id) {
                        801 -> {
                            EditStockTakeConfigurationBottomFragment.newInstance(
                                configuration = holder.stockTakeConfiguration,
                                listener = object : EditStockTakeConfigurationBottomListener {
                                    override fun onEdit(
                                        locationMdl: LocationMdl,
                                        stockTakeConfigurationResponse: EditStockTakeConfigurationResponse?
                                    ) {
                                        displayLLMSuccess(
                                            errorTextId = R.string.im_toast_stock_take_configuration_edit_success
                                        )

                                        // A returned configuration replaces its row in place and
                                        // is scrolled into view; without one, the list is reloaded
                                        // from page 1.
                                        if (stockTakeConfigurationResponse?.stockTakeConfig != null) {
                                            adapter.updateRow(
                                                ListOfStockTakeConfigHolder(
                                                    stockTakeConfiguration = stockTakeConfigurationResponse.stockTakeConfig,
                                                    locationMdl = locationMdl
                                                )
                                            )

                                            // Scroll to the configuration.
                                            adapter
                                                .getPositionForId(stockTakeConfigurationResponse.stockTakeConfig.id)
                                                ?.toInt()
                                                ?.let { position ->
                                                    binding.recyclerView.scrollToPosition(position)
                                                }

                                        } else {
                                            // Resets to page 1 and clears the list, so the edited
                                            // configuration arrives with the reloaded data.
                                            reloadAllData()
                                        }
                                    }
                                }
                            ).show(
                                childFragmentManager,
                                EditStockTakeConfigurationBottomFragment::class.simpleName
                            )
                        }
                        802 -> {
                            // Deletion asks for confirmation first; only onYes acts, and
                            // cancelling leaves the list untouched.
                            CommonDialogUtils.displaySimple(
                                fragmentManager = childFragmentManager,
                                title = R.string.im_dialog_stock_take_configuration_remove_title,
                                message = R.string.im_dialog_stock_take_configuration_remove_desc,
                                btnOk = R.string.action_remove,
                                btnCancel = R.string.action_cancel,
                                listener = object : CommonSimpleDialogListener {
                                    override fun onYes() {
                                        // Offline, no progress is shown and no request is made, so
                                        // nothing waits for a later hideProgress.
                                        if (isNetworkAvailable(true)) {
                                            displayProgress(
                                                textId = R.string.im_progress_stock_take_configuration_remove
                                            )

                                            // The result arrives through the
                                            // deleteStockTakeConfiguration observer, which hides
                                            // this progress and removes the row.
                                            stockTakeConfigurationViewModel.deleteStockTakeConfiguration(holder.stockTakeConfiguration.id!!)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        ).show(childFragmentManager, OptionBottomFragment::class.simpleName)
    }
}
