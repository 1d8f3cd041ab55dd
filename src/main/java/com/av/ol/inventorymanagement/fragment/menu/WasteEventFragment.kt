/*
 * Shows a paged, filterable list of waste events and lets users with create rights open a create
 * screen, or open any event for editing. On view creation it attaches its LiveData observers
 * first, then asks for wastage types and account permissions. The arrival of wastage types starts
 * the first page request, and each result from WasteEventViewModel either replaces or appends
 * adapter rows, depending on isLoadingMore. The paging fields page, totalPages and isLoading are
 * shared by the scroll listener, loadData and the result observer. The filter sheet writes the
 * filter fields back and reloads from page one.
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
import com.av.ol.inventorymanagement.adapters.WasteEventListener
import com.av.ol.inventorymanagement.adapters.WasteEventsAdapter
import com.av.ol.inventorymanagement.databinding.FragmentWasteEventBinding
import com.av.ol.inventorymanagement.dialogs.FilterWasteEventBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterWasteEventBottomListener
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.WasteEventHolder
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.WasteEventViewModel

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the WasteEventListener for its own adapter, so row taps, image taps and wastage type
 * lookups from rows all come back here.
 */
class WasteEventFragment: BaseFragment(), WasteEventListener {

    //<editor-fold desc="Variables">
    private val wasteEventViewModel by viewModel<WasteEventViewModel>()
    /**
     * Kept so that result handling and loadData can toggle the sheet's loading indicator. The
     * field stays set after the sheet closes, so CommonDialogUtils.isShowingFragment is checked
     * before each use.
     */
    private var filterWasteEventBottomFragment: FilterWasteEventBottomFragment? = null

    /**
     * Null until databaseViewModel reports. Until then hasCreatePermissions receives null, both
     * for the FAB visibility and for the action sheet.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null
    private var adapter: WasteEventsAdapter? = null

    /**
     * Filled from the wastage types response and read by getWastageTypeForKey.
     */
    private var wastageTypes: List<GetWastageTypesResponse>? = null

    //variables for filtering
    private var filterName: String? = null
    /**
     * These filter values prefill the filter sheet and are passed to getWasteEvents on every page
     * request.
     */
    private var locationId: Int? = null
    private var brandId: String? = null
    private var dateFrom: Calendar? = null
    private var dateTo: Calendar? = null

    /**
     * One-based index of the page to request next. The scroll listener raises it before loading
     * more, and reloadAllData or an error result resets it to 1.
     */
    private var page = 1
    /**
     * Updated only from non-empty results. It starts at 1, so no extra page is requested before
     * the first response arrives.
     */
    private var totalPages = 1
    /**
     * Set when a request goes out and cleared when any result arrives, so the scroll listener
     * cannot send a second request while one is pending.
     */
    private var isLoading = false

    private var _binding: FragmentWasteEventBinding? = null
    /**
     * Throws if read outside the view's lifetime, so code that can run late, like loadData, checks
     * _binding first.
     */
    private val binding get() = _binding!!
    //</editor-fold>

    //<editor-fold desc="Functions">
    override fun onStart() {
        super.onStart()

        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // unregistration in onStop mirrors this check.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentWasteEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.viewHeader.setTitle(R.string.menu_type_im_waste_events)
        setStatusBarColor(R.color.reef_content_black)
        initSwitchAppView(_binding?.ltRoot)

        // Observers are attached before loadFilters starts the requests, so every result has an
        // observer waiting for it.
        setListeners()
        setList()

        loadFilters()
    }

    private fun loadFilters() {

        // The list itself is not requested here; the wastage types observer calls loadData once
        // the types arrive.
        wasteEventViewModel.getWastageTypes()

        databaseViewModel.loadAccountWithPermissionsData()
    }

    private fun setList() {

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        adapter = WasteEventsAdapter(requireContext(), arrayListOf(), this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // canScrollVertically(1) is false only at the bottom edge, and waiting for
                // SCROLL_STATE_IDLE fires once per stop rather than on every scroll frame.
                // Example: on page 2 of 5 with no request pending, this loads page 3.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (!isLoading && page < totalPages && isNetworkAvailable(true)) {
                        page += 1
                        loadData()
                    }
                }

                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        // The adapter also serves as the section indexer for the fast scroller, which is shown
        // only while there are rows.
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners(){

        // getColor turns the resource id into the color int that setColorSchemeColors expects.
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        binding.ltSwipeRefresh.setOnRefreshListener { reloadAllData() }

        binding.fabBottom.setOnSafeClickListener {

            val actions = arrayListOf<BottomOptionRow>()

            // Without create permission the actions list stays empty, and the sheet opens with
            // only its title.
            if(hasCreatePermissions("waste_events", accountPermissions)) {
                // Id 6 must match the branch in onOptionSelected below.
                actions.add(BottomOptionRow(6, getString(R.string.im_popup_option_create_waste_event), null,
                        R.drawable.ic_common_delete_variant))
            }

            val bottomFragment = OptionBottomFragment.newInstance(
                    getString(R.string.im_popup_option_title_list_of_actions), actions, object: OptionBottomListener {
                override fun onOptionSelected(id: Int) {

                    when (id) {

                        6 -> {

                            if(isNetworkAvailable(true)) {
                                startFragmentWithBackAnim("NewWasteEvent")
                            }
                        }
                    }
                }
            })
            bottomFragment.show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        binding.imgSearch.setOnSafeClickListener { displayFiltering() }

        binding.viewHeader.setListener(object : HeaderListener {

            override fun clickOnMenu() {
                openMenu()
            }
        })

        // Every result ends the pending request and the filter sheet's loading state, whether it
        // carries events, an error or neither.
        wasteEventViewModel.wasteEventsDate.observe(viewLifecycleOwner,  { result ->

            binding.ltSwipeRefresh.setRefreshingView(false)
            isLoading = false

            if(CommonDialogUtils.isShowingFragment(filterWasteEventBottomFragment)) {
                filterWasteEventBottomFragment?.isLoadingData(false)
            }

            if (result?.wasteEvents != null) {

                if (result.wasteEvents.isNotEmpty()) {

                    binding.viewFastScroller.show()
                    binding.emptyState.hide()

                    totalPages = result.totalPages!!

                    // Load-more results append to the rows; any other result replaces them, as
                    // happens after a reload or a filter change.
                    if(result.isLoadingMore!!) {

                        val beforeSize = adapter?.items?.size ?: 0

                        adapter?.addData(context, result.wasteEvents)

                        val afterSize = adapter?.items?.size ?: 0

                        if(afterSize > beforeSize) {
                            // Example: with 20 rows before and 40 after, the list scrolls to
                            // position 21, which is among the newly added rows.
                            binding.recyclerView.scrollToPosition(beforeSize + 1)
                        }

                    } else {
                        adapter?.setData(context, result.wasteEvents)
                    }

                } else {

                    binding.viewFastScroller.gone()
                    adapter?.clearAll()
                    // The action button of the empty state opens the filter sheet.
                    binding.emptyState.setData(
                            R.drawable.ic_common_file_question_outline,
                            R.string.im_empty_state_waste_events_no_data_title, R.string.im_empty_state_no_data_desc,
                            R.string.im_empty_state_no_data_btn, true ) {
                        displayFiltering()
                    }
                }

                // The count is the adapter's total number of rows, not the page size, so after
                // appending page 2 it covers both pages. getQuantityString picks the plural form
                // from the same number.
                binding.viewHeader.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter?.itemCount
                        ?: 0, adapter?.itemCount ?: 0))

            } else if(result?.error != null) {

                // An error drops every loaded row, including earlier pages, and resets paging.
                binding.viewFastScroller.gone()
                adapter?.clearAll()
                page = 1
                binding.viewHeader.hideSubtitle()

                val errorMessage = result.error.getErrorMessage(context)
                if(errorMessage != null) {
                    // The rows are cleared, so retry requests the first page again.
                    binding.emptyState.setGeneralError(errorMessage) { loadData() }
                } else {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_waste_events_no_data_title, true, { loadData() })
                }
            }
        })

        // Runs after getWastageTypes even when the types list is null, and starts the first page
        // load with the current page value.
        wasteEventViewModel.getWastageTypesData.observe(viewLifecycleOwner,  { result ->

            wastageTypes = result?.wastageTypes
            loadData()
        })

        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner,  { result ->

            accountPermissions = result

            // The FAB is hidden when permissions are null or lack create rights.
            if(hasCreatePermissions("waste_events", accountPermissions)) {
                binding.fabBottom.show()
            } else {
                binding.fabBottom.hide()
            }
        })
    }

    private fun displayFiltering() {

        // The sheet is prefilled with the current filters. onFilter replaces all five values at
        // once and then reloads.
        val fragment = FilterWasteEventBottomFragment.newInstance(
                filterName, locationId, brandId, dateFrom, dateTo,
            object : FilterWasteEventBottomListener {
                override fun onFilter(searchPhrase: String?, locationId: Int?, brandId: String?,
                                      dateFrom: Calendar?, dateTo: Calendar?) {

                    this@WasteEventFragment.filterName = searchPhrase
                    this@WasteEventFragment.locationId = locationId
                    this@WasteEventFragment.brandId = brandId
                    this@WasteEventFragment.dateFrom = dateFrom
                    this@WasteEventFragment.dateTo = dateTo

                    reloadAllData()
                }
        })

        fragment.show(childFragmentManager, FilterWasteEventBottomFragment::class.simpleName)
        this.filterWasteEventBottomFragment = fragment
    }

    /**
     * When offline, page is left unchanged and loadData goes straight to its no-network branch, so
     * the rows already shown are kept.
     */
    private fun reloadAllData() {

        if (isNetworkAvailable(false)) {
            page = 1
        }
        loadData(true)
    }

    /**
     * clearData wipes rows only when a request is actually sent. When offline, the refresh spinner
     * stops and loaded rows stay; the no-network state with its retry appears only when the list
     * is empty. The method returns early once the view is gone, because callbacks can reach it
     * after onDestroyView.
     */
    private fun loadData(clearData: Boolean? = false) {

        if(context == null || _binding == null) {
            return
        }

        if (isNetworkAvailable(true)) {

            if(clearData == true) {
                binding.viewFastScroller.gone()
                adapter?.clearAll()
                binding.viewHeader.hideSubtitle()
            }

            if(CommonDialogUtils.isShowingFragment(filterWasteEventBottomFragment)) {
                filterWasteEventBottomFragment?.isLoadingData(true)
            }

            isLoading = true
            binding.emptyState.hide()
            binding.ltSwipeRefresh.setRefreshingView(true)

            wasteEventViewModel.getWasteEvents(filterName, locationId, brandId, dateFrom, dateTo, page)

        } else {

            binding.ltSwipeRefresh.setRefreshingView(false)

            if(adapter != null && adapter!!.hasData()) {
                return
            }

            binding.emptyState.setNoNetwork { loadData() }
        }
    }

    //override method from BaseFragment
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {

        // Cleared so the binding does not outlive the view; loadData and getRootView read _binding
        // and stop on null.
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(baseFragmentEvent: BaseFragmentEvent) {

        when (baseFragmentEvent.type) {

            else -> {}
        }
    }

    override fun onClick(holder: WasteEventHolder) {
        // Opens the edit screen, passing only the event id inside FragmentParameters.
        startFragmentWithSlideAnim("EditWasteEvent", null, FragmentParameters(holder.wasteEvent.id))
    }

    override fun onDisplayImage(holder: WasteEventHolder) {
        CommonDialogUtils.displayImage(childFragmentManager, holder.wasteEvent.name, holder.wasteEvent.attachmentLink!!)
    }

    /**
     * Returns the first type whose key equals key. It returns null when the types are not loaded
     * or nothing matches, and a null key matches only a type with a null key.
     */
    override fun getWastageTypeForKey(key: String?): GetWastageTypesResponse? {

        if(wastageTypes != null) {
            return wastageTypes!!.firstOrNull { item -> item.key == key}
        }

        return null
    }
    //</editor-fold>

    companion object {

        //<editor-fold desc="Functions">
        fun newInstance() = WasteEventFragment()
        //</editor-fold>
    }
}
