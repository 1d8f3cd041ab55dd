/*
 * Shows a bottom-sheet dialog for filtering stock takes by two free-text searches, location,
 * brand, item category, stock take configuration type, status and a date range, and reports each
 * change to a FilterStockTakeBottomListener. Starting values come only from the arguments bundle
 * built by newInstance. onCreateView fills the static fields, registers listeners and LiveData
 * observers, then asks DatabaseViewModel for locations and ApiViewModel for the server-side filter
 * lists. The locations observer builds its dropdown and then starts a brand query, whose observer
 * builds the brand dropdown; the API observer builds the category, configuration type and status
 * dropdowns. The selected* fields hold the current picks, and filteringChanged reads them, falling
 * back to -1, "-1" or the argument keys for anything not picked.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.av.ol.common.extensions.formatByDateLongFormatter
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStockTakeConfigTypeListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStockTakeItemCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStockTakeStatusesListAdapter
import com.av.ol.inventorymanagement.adapters.StockTakeConfigTypeFilter
import com.av.ol.inventorymanagement.adapters.StockTakeItemCategoryFilter
import com.av.ol.inventorymanagement.adapters.StockTakeStatusFilter
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterStockTakeBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.StockTakeHelperUtils
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Build instances through newInstance so that the arguments bundle and listener are set;
 * requireArguments() is called throughout and throws for an instance with no arguments.
 */
class FilterStockTakeBottomFragment : BottomBaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so getRootView and isLoadingData, which can be called from outside, read _binding
     * instead.
     */
    private var _binding: FragmentBottomFilterStockTakeBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in newInstance; every call goes through ?. so a null listener makes filtering
     * a no-op.
     */
    private var listener: FilterStockTakeBottomListener? = null

    /**
     * Current dropdown picks, null until something is chosen. The observers read them before
     * rebuilding a list so that a pick survives a reload, and filteringChanged sends their keys to
     * the listener.
     */
    private var selectedLocation: LocationFilter? = null
    private var selectedBrand: BrandFilter? = null
    private var selectedItemCategory: StockTakeItemCategoryFilter? = null
    private var selectedConfigType: StockTakeConfigTypeFilter? = null
    private var selectedStatus: StockTakeStatusFilter? = null

    /**
     * Internal rather than private so code elsewhere in the module can change them;
     * filteringChanged and updateData read them, and each date picker uses the other date as its
     * bound.
     */
    internal var dateFrom: Calendar? = null
    internal var dateTo: Calendar? = null

    /**
     * Koin viewModel() delegates, scoped to this fragment; their LiveData is observed in
     * setListeners.
     */
    private val databaseViewModel: DatabaseViewModel by viewModel()
    private val apiViewModel: ApiViewModel by viewModel()
    /**
     * Lists behind the location and brand dropdowns; each is cleared and refilled every time its
     * observer fires.
     */
    private var locations: ArrayList<LocationFilter> = ArrayList()
    private var brands: ArrayList<BrandFilter> = ArrayList()

    /**
     * Kept so item-click handlers can turn a dropdown position back into a filter object through
     * the adapter's array.
     */
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterItemCategoriesListAdapter: FilterStockTakeItemCategoriesListAdapter? = null
    private var filterConfigTypesListAdapter: FilterStockTakeConfigTypeListAdapter? = null
    private var filterStatusesListAdapter: FilterStockTakeStatusesListAdapter? = null

    /**
     * Order matters: setData and setListeners need the binding, and observers must be registered
     * in setListeners before the two load calls below produce results.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the dialog hosts the returned root.
        _binding = FragmentBottomFilterStockTakeBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setData()
        setListeners()

        // Results arrive through databaseViewModel.locations, whose observer then triggers the
        // brand query.
        databaseViewModel.getLocationsFromDb()

        // Try to load it from server
        loadFiltersForStockTake(if (requireArguments().containsKey(ARG_LOCATION_ID)) requireArguments().getInt(ARG_LOCATION_ID) else null)

        return binding.root
    }

    /**
     * Shows the three spinners and disables the category, config type and status fields until the
     * stockTakeShowFilter observer re-enables or hides them. A null locationId means no location
     * is sent to the API call.
     */
    private fun loadFiltersForStockTake(locationId: Int?) {
        binding.progressItemCategory.show()
        binding.progressStockTakeConfigType.show()
        binding.progressStatus.show()
        binding.editTxtItemCategory.isEnabled = false
        binding.editTxtStockTakeConfigType.isEnabled = false
        binding.editTxtStatus.isEnabled = false
        apiViewModel.loadFiltersForStockTake(locationId)
    }

    /**
     * Copies the argument values into fields and views and puts the location and brand rows into a
     * loading state; it only touches views, so it runs before any data arrives.
     */
    private fun setData() {
        // A missing key yields null here, because newInstance stores a date only when it is
        // non-null.
        dateFrom = requireArguments().getSerializable(ARG_FROM_DATE) as Calendar?
        dateTo = requireArguments().getSerializable(ARG_TO_DATE) as Calendar?

        binding.txtTitle.setText(R.string.im_filter_title_stock_takes)

        // A null or absent search phrase becomes an empty field.
        binding.editTxtFilterByTypeInputNameOrItemId.setText(requireArguments().getString(ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID) ?: "")
        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText(requireArguments().getString(ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE) ?: "")

        // Location and brand stay disabled with spinners showing until their observers enable them
        // or hide the row.
        binding.progressLocation.show()
        binding.progressBrand.show()
        binding.editTxtLocation.isEnabled = false
        binding.editTxtBrand.isEnabled = false
        // Dropdown texts start empty; each observer writes the restored pick or the "all" entry.
        binding.editTxtLocation.setText("")
        binding.editTxtBrand.setText("")
        binding.editTxtItemCategory.setText("")
        binding.editTxtStockTakeConfigType.setText("")
        binding.editTxtStatus.setText("")

        updateData()
    }

    /**
     * Refreshes only the two date labels from dateFrom and dateTo; filteringChanged calls it so
     * the labels match the values it reports.
     */
    private fun updateData() {
        setFilterInputValue(binding.txtDateFrom, dateFrom?.formatByDateLongFormatter())
        setFilterInputValue(binding.txtDateTo, dateTo?.formatByDateLongFormatter())
    }

    /**
     * Wires every view listener and the three LiveData observers; the observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setListeners() {
        // Reset clears every filter and closes the dialog through filterDefaultValues.
        binding.txtReset.show()
        binding.txtReset.setOnSafeClickListener { filterDefaultValues() }
        // The start picker is capped at dateTo and the end picker below is floored at dateFrom, so
        // the pickers do not offer a start after the end; canDeleteDate lets the user clear either
        // date.
        binding.txtDateFrom.setOnSafeClickListener {
            CommonDialogUtils.pickDate(
                    childFragmentManager,
                    R.string.im_dialog_pick_start_date,
                    calendar = dateFrom,
                    calendarMaxDate = dateTo,
                    canDeleteDate = true,
                    listener = FilterStockTakeDateFromListener(this@FilterStockTakeBottomFragment)
            )
        }
        binding.txtDateTo.setOnSafeClickListener {
            CommonDialogUtils.pickDate(
                    childFragmentManager,
                    R.string.im_dialog_pick_end_date,
                    calendar = dateTo,
                    calendarMinDate = dateFrom,
                    canDeleteDate = true,
                    listener = FilterStockTakeDateToListener(this@FilterStockTakeBottomFragment)
            )
        }

        // Location dropdown: open it on focus or click and apply the picked location
        binding.editTxtLocation.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Opening on focus as well as on click lets the first tap open the list, and a tap
                // on a field that already has focus reopens it.
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }
        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // The position is looked up in the adapter's array, not in the locations field. The order
        // of steps matters: selectedLocation must be set before loadBrands reads it.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            val filteredList = filterLocationsListAdapter?.array
            selectedLocation = filteredList?.get(position)
            hideKeyboard(binding.editTxtLocation, true)
            loadBrands()
            binding.editTxtLocation.setText(selectedLocation!!.locationName)
            filteringChanged()

            // Reloads category, config type and status lists for the new location; picking the
            // "all locations" entry sends -1 here, while the first load in onCreateView sends null
            // when no location argument exists.
            loadFiltersForStockTake(selectedLocation?.locationId)
        }

        // Brand dropdown: open it on focus or click and apply the picked brand
        binding.editTxtBrand.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }
        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }
        // A brand pick only reports the change; unlike a location pick, it starts no reload.
        binding.editTxtBrand.setOnItemClickListener { _, _, position, _ ->
            val filteredList = filterBrandsListAdapter?.array
            selectedBrand = filteredList?.get(position)
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        // Item category dropdown: open it on focus or click and apply the picked category
        binding.editTxtItemCategory.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtItemCategory, context)
                binding.editTxtItemCategory.showDropDown()
            }
        }
        binding.editTxtItemCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtItemCategory, context)
            binding.editTxtItemCategory.showDropDown()
        }
        binding.editTxtItemCategory.setOnItemClickListener { _, _, position, _ ->
            val filteredList = filterItemCategoriesListAdapter?.array
            selectedItemCategory = filteredList?.get(position)
            hideKeyboard(binding.editTxtItemCategory, true)
            binding.editTxtItemCategory.setText(selectedItemCategory!!.name)
            filteringChanged()
        }

        // Stock take configuration type dropdown: open it on focus or click and apply the picked type
        binding.editTxtStockTakeConfigType.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtStockTakeConfigType, context)
                binding.editTxtStockTakeConfigType.showDropDown()
            }
        }
        binding.editTxtStockTakeConfigType.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtStockTakeConfigType, context)
            binding.editTxtStockTakeConfigType.showDropDown()
        }
        binding.editTxtStockTakeConfigType.setOnItemClickListener { _, _, position, _ ->
            val filteredList = filterConfigTypesListAdapter?.array
            selectedConfigType = filteredList?.get(position)
            hideKeyboard(binding.editTxtStockTakeConfigType, true)
            binding.editTxtStockTakeConfigType.setText(selectedConfigType!!.name)
            filteringChanged()
        }

        // Status dropdown: open it on focus or click and apply the picked status
        binding.editTxtStatus.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtStatus, context)
                binding.editTxtStatus.showDropDown()
            }
        }
        binding.editTxtStatus.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtStatus, context)
            binding.editTxtStatus.showDropDown()
        }
        binding.editTxtStatus.setOnItemClickListener { _, _, position, _ ->
            val filteredList = filterStatusesListAdapter?.array
            selectedStatus = filteredList?.get(position)
            hideKeyboard(binding.editTxtStatus, true)
            binding.editTxtStatus.setText(selectedStatus!!.name)
            filteringChanged()
        }

        // The clear icon empties the field and applies the filter right away instead of waiting
        // for a search action.
        binding.txtInputLtInputNameOrItemId.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputNameOrItemId.setText("")
            filteringChanged()
        }
        // Fires on the keyboard's search action or a hardware search key; returning true consumes
        // the event, and any other action returns false so default handling continues.
        binding.editTxtFilterByTypeInputNameOrItemId.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                filteringChanged()
                true
            } else {
                false
            }
        }
        binding.txtInputLtInputRecipeIdOrBarcode.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText("")
            filteringChanged()
        }
        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                filteringChanged()
                true
            } else {
                false
            }
        }

        // A null result or a null locations list leaves the row in its loading state; only a
        // non-null list is handled below.
        databaseViewModel.locations.observe(viewLifecycleOwner) { res ->
            res?.let {
                res.locations?.let {
                    // An empty list hides the whole location row, and loadBrands is not called
                    // from this branch.
                    if (it.isNotEmpty()) {
                        binding.txtLocation.show()
                        binding.editTxtLocation.show()
                        binding.imgLocationIcon.show()
                        binding.editTxtLocation.isEnabled = true
                        binding.progressLocation.gone()

                        // Priority: current pick, then ARG_LOCATION_ID (containsKey is needed
                        // because getInt returns 0 for a missing key), then null; a single
                        // location overrides all of these. Example: argument 7 and database ids
                        // [3, 7] select 7; database ids [5] alone select 5 whatever the argument
                        // says.
                        var storedSelectedLocationId = if (selectedLocation != null) selectedLocation!!.locationId else if (requireArguments().containsKey(ARG_LOCATION_ID)) requireArguments().getInt(ARG_LOCATION_ID) else null
                        if (it.size == 1) {
                            storedSelectedLocationId = it.first().id
                        }

                        // index gives the real locations positions 1..n; the "all locations" entry
                        // at index 0 carries locationId -1.
                        var index = 0
                        locations.clear()
                        locations.add(LocationFilter(locationId = -1, locationName = getString(R.string.im_filter_type_all_locations)))
                        it.forEach {
                            index++
                            locations.add(LocationFilter(locationId = it.id, locationName = it.name!!, locationMdl = it, position = index))
                        }
                        // An id that is not in the list, including null, falls back to
                        // locations[0], the "all locations" entry.
                        selectedLocation = locations.firstOrNull { it.locationId == storedSelectedLocationId } ?: locations[0]
                        binding.editTxtLocation.setText(selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_locations))
                        // The adapter's own item callback repeats the steps of the item-click
                        // listener above, including the brand and API reloads.
                        val locationsListAdapter = FilterLocationsListAdapter(
                            requireContext(),
                            R.layout.spinner_autocomplete_filter_dropdown_item,
                            locations,
                            object : FilterLocationsListAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    val filteredList = filterLocationsListAdapter?.array
                                    selectedLocation = filteredList?.get(position)
                                    hideKeyboard(binding.editTxtLocation, true)
                                    loadBrands()
                                    binding.editTxtLocation.setText(selectedLocation!!.locationName)
                                    filteringChanged()

                                    loadFiltersForStockTake(selectedLocation?.locationId)
                                }
                            }
                        )
                        binding.editTxtLocation.setAdapter(locationsListAdapter)
                        filterLocationsListAdapter = locationsListAdapter
                        // When requested, a posted performClick runs the click listener after this
                        // layout pass, which focuses the field and opens the list; this happens
                        // each time the observer delivers a non-empty list.
                        if (arguments != null && requireArguments().getBoolean(ARG_REQUEST_FOCUS_FOR_LOCATIONS, false)) {
                            binding.editTxtLocation.post {
                                binding.editTxtLocation.performClick()
                            }
                        }
                        // Runs after selectedLocation is settled, because loadBrands reads it to
                        // choose the location filter.
                        loadBrands()
                    } else {
                        binding.txtLocation.gone()
                        binding.editTxtLocation.gone()
                        binding.imgLocationIcon.gone()
                        binding.progressLocation.gone()
                    }
                }
            }
        }

        // Any non-null brands list is handled, even an empty one, which leaves only the "all" and
        // "none" entries.
        databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) { res ->
            res?.let {
                res.brands?.let {
                    binding.txtBrand.show()
                    binding.editTxtBrand.show()
                    binding.imgBrandIcon.show()
                    binding.editTxtBrand.isEnabled = true
                    binding.progressBrand.gone()

                    // Without a current pick or an argument, "-1" matches the "all brands" entry.
                    val storedSelectedBrandId = selectedBrand?.brandId ?: requireArguments().getString(ARG_BRAND_ID, "-1")

                    var index = 0
                    brands.clear()
                    // Example: database brands with ids 10 and 20 give [("-1", all, type 1,
                    // position -1), ("10", type 3, position 1), ("20", type 3, position 2),
                    // ("none", type 2, position -2)]; the pre-increment makes the positions start
                    // at 1.
                    brands.addAll(it.map { BrandFilter(brandId = it.id.toString(), name = it.name!!, type = 3, position = ++index) })
                    brands.add(0, BrandFilter(brandId = "-1", name = getString(R.string.im_filter_type_all_brands), type = 1, position = -1))
                    brands.add(BrandFilter(brandId = "none", name = getString(R.string.im_status_info_none), type = 2, position = -2))
                    // The current pick wins, then ARG_BRAND_ID. After a location change the brand
                    // field therefore keeps the picked brand, or shows "all brands" when that
                    // brand is not in the new list.
                    selectedBrand = brands.firstOrNull { it.brandId == storedSelectedBrandId } ?: brands[0]
                    // The fallback text is only used if selectedBrand is null, which brands[0]
                    // above prevents.
                    binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))
                    val brandsListAdapter = FilterBrandsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        brands,
                        object : FilterBrandsListAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                val filteredList = filterBrandsListAdapter?.array
                                selectedBrand = filteredList?.get(position)
                                hideKeyboard(binding.editTxtBrand, true)
                                binding.editTxtBrand.setText(selectedBrand!!.name)
                                filteringChanged()
                            }
                        }
                    )
                    binding.editTxtBrand.setAdapter(brandsListAdapter)
                    filterBrandsListAdapter = brandsListAdapter
                }
            }
        }

        // The context check skips results that arrive while the fragment is detached. A null
        // response, or one with neither a payload nor an error, changes nothing, so the spinners
        // keep showing.
        apiViewModel.stockTakeShowFilter.observe(viewLifecycleOwner) { res ->
            if (context != null) {
                when {
                    res?.stockTakeShowFilterResponse != null ->{
                        // Stored keys are taken once, before any list is rebuilt, so all three
                        // lists restore against the same values.
                        val storedSelectedItemCategoryId = selectedItemCategory?.categoryId ?: requireArguments().getString(ARG_ITEM_CATEGORY_KEY)
                        // Each field prefers the current selection over the argument key, so a
                        // pick is restored when this observer fires again.
                        val storedStockTakeConfigTypeId = selectedConfigType?.key ?: requireArguments().getString(ARG_STOCK_TAKE_CONFIG_TYPE_KEY)
                        // Status keys come from the current pick first, then the argument; both
                        // may be null, and then the "all statuses" entry is shown.
                        val storedStatusId = selectedStatus?.key ?: requireArguments().getString(ARG_STATUS_KEY)

                        // isNullOrEmpty() == false is true only for a list that is non-null and
                        // has elements; null or empty hides the row in the else branch.
                        if (res.stockTakeShowFilterResponse.itemCategories?.isNullOrEmpty() == false) {
                            binding.txtItemCategory.show()
                            binding.editTxtItemCategory.show()
                            binding.imgItemCategoryIcon.show()
                            binding.editTxtItemCategory.isEnabled = true
                            binding.progressItemCategory.gone()

                            val listOfCategories = ArrayList<StockTakeItemCategoryFilter>()
                            res.stockTakeShowFilterResponse.itemCategories?.forEach {
                                // Null entries, entries without a key or name, and the server's
                                // own all-categories entry are dropped, because a local "all"
                                // entry with key "-1" is added at index 0.
                                if (it?.key != null && it.name != null && !it.isAllCategoriesType()) {
                                    listOfCategories.add(
                                        StockTakeItemCategoryFilter(
                                            categoryId = it.key,
                                            name = it.name
                                        )
                                    )
                                }
                            }
                            // Case-insensitive name order; positions are assigned after sorting,
                            // so they follow the displayed order starting at 1.
                            listOfCategories.sortWith { one, two -> one.name.compareTo(two.name, ignoreCase = true) }
                            listOfCategories.forEachIndexed { index, one -> one.position = index + 1 }
                            listOfCategories.add(0, StockTakeItemCategoryFilter(
                                categoryId = "-1",
                                name = getString(R.string.im_filter_all_categories)
                            ))

                            // Only the text is restored here; selectedItemCategory is not
                            // assigned, so until the user picks one, filteringChanged sends the
                            // ARG_ITEM_CATEGORY_KEY value unchanged, even one not present in this
                            // list.
                            binding.editTxtItemCategory.setText(
                                listOfCategories.firstOrNull { it.categoryId == storedSelectedItemCategoryId }?.name ?: listOfCategories[0].name
                            )
                            val itemCategoriesListAdapter = FilterStockTakeItemCategoriesListAdapter(
                                requireContext(),
                                R.layout.spinner_autocomplete_filter_dropdown_item,
                                listOfCategories,
                                object : FilterStockTakeItemCategoriesListAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int) {
                                        val filteredList = filterItemCategoriesListAdapter?.array
                                        selectedItemCategory = filteredList?.get(position)
                                        hideKeyboard(binding.editTxtItemCategory, true)
                                        binding.editTxtItemCategory.setText(selectedItemCategory!!.name)
                                        filteringChanged()
                                    }
                                }
                            )
                            // The adapter reference is replaced each time a response arrives, so
                            // item clicks always resolve against the newest list.
                            binding.editTxtItemCategory.setAdapter(itemCategoriesListAdapter)
                            filterItemCategoriesListAdapter = itemCategoriesListAdapter
                        } else {
                            // A missing or empty category list hides the row, and its spinner too.
                            binding.txtItemCategory.gone()
                            binding.editTxtItemCategory.gone()
                            binding.imgItemCategoryIcon.gone()
                            binding.progressItemCategory.gone()
                        }

                        // Same non-null-and-non-empty test as for categories.
                        if (res.stockTakeShowFilterResponse.stockTakeConfigs?.isNullOrEmpty() == false) {
                            binding.txtStockTakeConfigType.show()
                            binding.editTxtStockTakeConfigType.show()
                            binding.imgStockTakeConfigTypeIcon.show()
                            binding.editTxtStockTakeConfigType.isEnabled = true
                            binding.progressStockTakeConfigType.gone()

                            val listOfConfigTypes = ArrayList<StockTakeConfigTypeFilter>()
                            res.stockTakeShowFilterResponse.stockTakeConfigs?.forEach {
                                // The server's all-config-types entry is skipped, since a local
                                // "all" entry with key "-1" is added at index 0.
                                if (it?.key != null && it.name != null && !it.isAllStockTakeConfigType()) {
                                    // The all-items and ad hoc types get local display names and
                                    // fixed positions 1 and 2 instead of the server name.
                                    if (it.isAllItemsType()) {
                                        listOfConfigTypes.add(
                                            StockTakeConfigTypeFilter(
                                                key = it.key,
                                                name = getString(R.string.im_stock_take_filter_all_items),
                                                position = 1
                                            )
                                        )
                                    } else if (it.isAdHocType()) {
                                        listOfConfigTypes.add(
                                            StockTakeConfigTypeFilter(
                                                key = it.key,
                                                name = getString(R.string.im_info_ad_hoc),
                                                position = 2
                                            )
                                        )
                                    } else {
                                        // Other types keep the server name and a null position,
                                        // which is filled after sorting.
                                        listOfConfigTypes.add(
                                            StockTakeConfigTypeFilter(
                                                key = it.key,
                                                name = it.name
                                            )
                                        )
                                    }
                                }
                            }
                            // Entries with a fixed position come by position, the others by name
                            listOfConfigTypes.sortWith { one, two ->
                                if (one.position != null && two.position != null) {
                                    // The !! is safe because both positions were just checked for
                                    // null.
                                    one.position!!.compareTo(two.position!!)
                                } else {
                                    one.name.compareTo(two.name, ignoreCase = true)
                                }
                            }
                            // Only missing positions are filled, with the one-based index in the
                            // sorted list; for example, if the sorted list is all-items, ad hoc,
                            // Weekly, then Weekly at index 2 gets position 3.
                            listOfConfigTypes.forEachIndexed { index, one -> if (one.position == null) one.position = index + 1 }
                            // Added after sorting and numbering, so the "all types" entry stays at
                            // index 0 with a null position.
                            listOfConfigTypes.add(0, StockTakeConfigTypeFilter(
                                key = "-1",
                                name = getString(R.string.im_filter_title_all_stock_take_types)
                            ))

                            // Unlike categories and statuses, this assigns selectedConfigType,
                            // falling back to the "all types" entry. After that, filteringChanged
                            // sends "-1" rather than the argument key when that key is not in the
                            // list.
                            selectedConfigType = listOfConfigTypes.firstOrNull { it.key == (if (selectedConfigType != null) selectedConfigType?.key else storedStockTakeConfigTypeId) } ?: listOfConfigTypes[0]
                            binding.editTxtStockTakeConfigType.setText(selectedConfigType?.name ?: "")
                            val itemCategoriesListAdapter = FilterStockTakeConfigTypeListAdapter(
                                requireContext(),
                                R.layout.spinner_autocomplete_filter_dropdown_item,
                                listOfConfigTypes,
                                object : FilterStockTakeConfigTypeListAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int) {
                                        val filteredList = filterConfigTypesListAdapter?.array
                                        selectedConfigType = filteredList?.get(position)
                                        hideKeyboard(binding.editTxtStockTakeConfigType, true)
                                        binding.editTxtStockTakeConfigType.setText(selectedConfigType!!.name)
                                        filteringChanged()
                                    }
                                }
                            )
                            binding.editTxtStockTakeConfigType.setAdapter(itemCategoriesListAdapter)
                            filterConfigTypesListAdapter = itemCategoriesListAdapter
                        } else {
                            binding.txtStockTakeConfigType.gone()
                            binding.editTxtStockTakeConfigType.gone()
                            binding.imgStockTakeConfigTypeIcon.gone()
                            binding.progressStockTakeConfigType.gone()
                        }

                        // Same non-null-and-non-empty test as the other two lists.
                        if (res.stockTakeShowFilterResponse.statuses?.isNullOrEmpty() == false) {
                            binding.txtStatus.show()
                            binding.editTxtStatus.show()
                            binding.imgStatusIcon.show()
                            binding.editTxtStatus.isEnabled = true
                            binding.progressStatus.gone()

                            val listOfStatuses = ArrayList<StockTakeStatusFilter>()
                            res.stockTakeShowFilterResponse.statuses?.forEach {
                                // The server's all-statuses entry is skipped in favour of the
                                // local "all" entry with key "-1".
                                if (it?.key != null && it.name != null && !it.isAllStatusesType()) {
                                    // When StockTakeHelperUtils has no translation for the name,
                                    // the server name is shown as it is.
                                    listOfStatuses.add(
                                        StockTakeStatusFilter(
                                            key = it.key,
                                            name = StockTakeHelperUtils.getStatusTranslation(context, it.name) ?: it.name
                                        )
                                    )
                                }
                            }
                            // Statuses are not sorted; they keep the server's order, with
                            // positions 1..n.
                            listOfStatuses.forEachIndexed { index, one -> one.position = index + 1 }
                            listOfStatuses.add(0, StockTakeStatusFilter(
                                key = "-1",
                                name = getString(R.string.im_filter_all_statuses)
                            ))

                            // As with categories, only the text is restored; selectedStatus
                            // changes only when the user picks a status.
                            binding.editTxtStatus.setText(
                                listOfStatuses.firstOrNull { it.key == storedStatusId }?.name ?: listOfStatuses[0].name
                            )
                            val statusesListAdapter = FilterStockTakeStatusesListAdapter(
                                requireContext(),
                                R.layout.spinner_autocomplete_filter_dropdown_item,
                                listOfStatuses,
                                object : FilterStockTakeStatusesListAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int) {
                                        val filteredList = filterStatusesListAdapter?.array
                                        selectedStatus = filteredList?.get(position)
                                        hideKeyboard(binding.editTxtStatus, true)
                                        binding.editTxtStatus.setText(selectedStatus!!.name)
                                        filteringChanged()
                                    }
                                }
                            )
                            binding.editTxtStatus.setAdapter(statusesListAdapter)
                            filterStatusesListAdapter = statusesListAdapter
                        } else {
                            binding.txtStatus.gone()
                            binding.editTxtStatus.gone()
                            binding.imgStatusIcon.gone()
                            binding.progressStatus.gone()
                        }
                    }
                    // On error, all three server-driven rows are hidden, spinners included, and
                    // the error is shown on the dialog's root view.
                    res?.error != null ->{
                        hideViews(
                            binding.txtItemCategory,
                            binding.editTxtItemCategory,
                            binding.imgItemCategoryIcon,
                            binding.progressItemCategory,
                            binding.txtStockTakeConfigType,
                            binding.editTxtStockTakeConfigType,
                            binding.imgStockTakeConfigTypeIcon,
                            binding.progressStockTakeConfigType,
                            binding.txtStatus,
                            binding.editTxtStatus,
                            binding.imgStatusIcon,
                            binding.progressStatus
                        )
                        // getRootView may return null if the view is already gone; the call passes
                        // it on as is.
                        res.error.displayErrorMessage(getRootView(), context)
                    }
                }
            }
        }
    }

    /**
     * Disables the brand field and shows its spinner until the brandsForLocationForTypes observer
     * re-enables it.
     */
    private fun loadBrands() {
        binding.editTxtBrand.isEnabled = false
        binding.progressBrand.show()

        // The location id is sent only when selectedLocation reports isSpecificLocationType,
        // otherwise null; the type list listOf(2) is passed as is.
        databaseViewModel.getBrandsForLocationForTypesFromDb(
            if (selectedLocation?.isSpecificLocationType() == true) selectedLocation?.locationId else null,
            listOf(2)
        )
    }

    /**
     * Clears every filter for the caller and closes the dialog.
     */
    private fun filterDefaultValues() {
        hideKeyboard(binding.editTxtFilterByTypeInputRecipeIdOrBarcode, true)
        hideKeyboard(binding.editTxtFilterByTypeInputNameOrItemId, true)
        // Sends null search phrases, location -1, a null brand, null category, config type and
        // status keys, and null dates; the brand is null here, whereas filteringChanged defaults
        // it to "-1".
        listener?.onFilter(null, null, -1, null, null, null, null, null, null)
        dismiss()
    }

    /**
     * Reports the full current filter state on every change; it dismisses the dialog only when
     * hideDialog is true, and the calls in this file use the default false.
     */
    internal fun filteringChanged(hideDialog: Boolean = false) {
        updateData()
        hideKeyboard(binding.editTxtFilterByTypeInputRecipeIdOrBarcode, true)
        hideKeyboard(binding.editTxtFilterByTypeInputNameOrItemId, true)
        // The onFilter argument order (category, config type, status) differs from the newInstance
        // parameter order (status, config type, category). Unpicked values fall back to -1 for
        // location, "-1" for brand and the argument keys for the other three.
        listener?.onFilter(
            binding.editTxtFilterByTypeInputNameOrItemId.text.toString(),
            binding.editTxtFilterByTypeInputRecipeIdOrBarcode.text.toString(),
            selectedLocation?.locationId ?: -1,
            selectedBrand?.brandId ?: "-1",
            selectedItemCategory?.categoryId ?: requireArguments().getString(ARG_ITEM_CATEGORY_KEY),
            selectedConfigType?.key ?: requireArguments().getString(ARG_STOCK_TAKE_CONFIG_TYPE_KEY),
            selectedStatus?.key ?: requireArguments().getString(ARG_STATUS_KEY),
            dateFrom,
            dateTo
        )
        // Dismiss comes after the listener call, so the listener sees the values before the dialog
        // closes.
        if (hideDialog) {
            dismiss()
        }
    }

    /**
     * Clearing _binding before super releases the view references; any later use of binding
     * throws, while _binding readers get null.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null once the view is destroyed instead of throwing.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Does nothing when the view is gone; progressView is nullable in the binding, so it is also
     * skipped when that view is absent.
     */
    fun isLoadingData(isLoading: Boolean) {
        _binding?.let { binding ->
            binding.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Argument keys shared by newInstance and the readers; a key that is missing means "not set".
     */
    companion object {
        private const val ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID = "ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID"
        private const val ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE = "ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE"
        /**
         * Stored only for a non-null location, so readers check containsKey before getInt.
         */
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_ITEM_CATEGORY_KEY = "ARG_ITEM_CATEGORY_KEY"
        private const val ARG_STOCK_TAKE_CONFIG_TYPE_KEY = "ARG_STOCK_TAKE_CONFIG_TYPE_KEY"
        private const val ARG_STATUS_KEY = "ARG_STATUS_KEY"
        private const val ARG_FROM_DATE = "ARG_FROM_DATE"
        private const val ARG_TO_DATE = "ARG_TO_DATE"
        private const val ARG_REQUEST_FOCUS_FOR_LOCATIONS = "ARG_REQUEST_FOCUS_FOR_LOCATIONS"

        /**
         * Builds a dialog with its filter state in the arguments bundle; it is cancelable, and the
         * listener is attached directly.
         */
        fun newInstance(
            searchPhraseNameOrItemId: String?,
            searchPhraseRecipeIdOrBarcode: String?,
            locationId: Int?,
            brandId: String?,
            statusKey: String?,
            stockTakeConfigTypeKey: String?,
            itemCategoryKey: String?,
            fromDate: Calendar?,
            toDate: Calendar?,
            requestFocusForLocations: Boolean,
            listener: FilterStockTakeBottomListener?
        ): FilterStockTakeBottomFragment {
            val fragment = FilterStockTakeBottomFragment()
            val args = Bundle()
            // The search phrases are always stored, possibly as null, and setData turns null into
            // an empty field.
            args.putString(ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID, searchPhraseNameOrItemId)
            args.putString(ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE, searchPhraseRecipeIdOrBarcode)
            // The optional values are stored only when non-null, so readers see an absent key for
            // them rather than a null.
            if (locationId != null) {
                args.putInt(ARG_LOCATION_ID, locationId)
            }
            if (brandId != null) {
                args.putString(ARG_BRAND_ID, brandId)
            }
            if (statusKey != null) {
                args.putString(ARG_STATUS_KEY, statusKey)
            }
            if (stockTakeConfigTypeKey != null) {
                args.putString(ARG_STOCK_TAKE_CONFIG_TYPE_KEY, stockTakeConfigTypeKey)
            }
            if (itemCategoryKey != null) {
                args.putString(ARG_ITEM_CATEGORY_KEY, itemCategoryKey)
            }
            if (fromDate != null) {
                args.putSerializable(ARG_FROM_DATE, fromDate)
            }
            if (toDate != null) {
                args.putSerializable(ARG_TO_DATE, toDate)
            }
            // Read by the locations observer to open the location dropdown automatically.
            args.putBoolean(ARG_REQUEST_FOCUS_FOR_LOCATIONS, requestFocusForLocations)
            fragment.arguments = args
            fragment.isCancelable = true
            // The listener lives only in a field, not in the bundle, so an instance re-created
            // from its arguments alone has no listener and its onFilter calls do nothing.
            fragment.listener = listener
            return fragment
        }
    }
}
