/*
 * Runs a bottom-sheet dialog that narrows a list of stock-take configurations by three free-text
 * search fields and by location, brand, item category and active-day dropdowns. newInstance puts
 * the starting values in the arguments and the callback in a field. onCreateView fills the text
 * fields, attaches listeners and LiveData observers, then posts a database load of locations and
 * an API load of the other filter options. Each observer rebuilds its dropdown with a synthetic
 * "all" entry first, preselects from the current pick or the arguments, and re-enables the field.
 * Every pick, clear or search action reports the whole filter state through listener.onFilter,
 * while reset reports defaults and dismisses.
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
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterActiveDaysListAdapter
import com.av.ol.inventorymanagement.adapters.FilterActiveDaysListListener
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.adapters.FilterStockTakeItemCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStockTakeItemCategoriesListListener
import com.av.ol.inventorymanagement.adapters.StockTakeItemCategoryFilter
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterStockTakeConfigurationBinding
import com.av.ol.inventorymanagement.models.holders.ActiveDayFilter
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterStockTakeConfigurationsBottomFragment : BottomBaseDialogFragment() {





    /**
     * Argument keys that newInstance writes and the rest of the fragment reads back through
     * requireArguments().
     */
    companion object {

        private const val ARG_SEARCH_PHRASE_TYPE = "ARG_SEARCH_PHRASE_TYPE"
        private const val ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID = "ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID"
        private const val ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE =
            "ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_ITEM_CATEGORY_KEY = "ARG_ITEM_CATEGORY_KEY"
        private const val ARG_ACTIVE_DAY = "ARG_ACTIVE_DAY"

        /**
         * The three search strings are always stored, even when null, and are read back with an
         * empty-string fallback. The four dropdown values are stored only when non-null, so
         * containsKey can tell "not given" apart from a real value.
         */
        fun newInstance(
            searchPhraseType: String?,
            searchPhraseNameOrItemId: String?,
            searchPhraseRecipeIdOrBarcode: String?,
            locationId: Int?,
            brandId: String?,
            itemCategoryKey: String?,
            activeDay: String?,
            listener: FilterStockTakeConfigurationBottomListener?
        ): FilterStockTakeConfigurationsBottomFragment {
            val fragment = FilterStockTakeConfigurationsBottomFragment()

            val bundle = Bundle()
            bundle.putString(ARG_SEARCH_PHRASE_TYPE, searchPhraseType)
            bundle.putString(ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID, searchPhraseNameOrItemId)
            bundle.putString(ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE,
                searchPhraseRecipeIdOrBarcode)
            // getInt returns 0 for an absent key, so onCreateView and the location observer check
            // containsKey before reading this value.
            locationId?.let { bundle.putInt(ARG_LOCATION_ID, it) }
            brandId?.let { bundle.putString(ARG_BRAND_ID, it) }
            itemCategoryKey?.let { bundle.putString(ARG_ITEM_CATEGORY_KEY, it) }
            activeDay?.let { bundle.putString(ARG_ACTIVE_DAY, it) }
            fragment.arguments = bundle
            fragment.isCancelable = true

            // The listener lives only in this field and not in the bundle, so onFilter reaches it
            // only on the instance created here.
            fragment.listener = listener

            return fragment
        }
    }

    /**
     * Receives every onFilter call from filteringChanged and filterDefaultValues; when it is null,
     * those calls do nothing.
     */
    private var listener: FilterStockTakeConfigurationBottomListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView. The binding accessor throws outside
     * that window, while isLoadingData and getRootView read this backing field directly and do not
     * throw.
     */
    private var _binding : FragmentBottomFilterStockTakeConfigurationBinding? = null
    private val binding get() = _binding!!

    /**
     * Can be called from outside the class and does nothing when the view does not exist.
     */
    fun isLoadingData(isLoading: Boolean) {
        _binding?.let {
            it.progressView?.visibility = if(isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Koin view models scoped to this fragment; their LiveData is observed in setListeners.
     */
    private val databaseViewModel: DatabaseViewModel by viewModel()
    private val apiViewModel: ApiViewModel by viewModel()

    /**
     * The item-click handlers map a dropdown position to an entry through these adapters' array.
     * Each one is replaced whenever its observer rebuilds the list.
     */
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterItemCategoriesListAdapter: FilterStockTakeItemCategoriesListAdapter? = null
    private var filterActiveDaysListAdapter: FilterActiveDaysListAdapter? = null

    /**
     * Location and brand are preset by their observers. Item category and active day are set only
     * when the user picks an entry, so they stay null until then and filteringChanged falls back
     * to the arguments for them.
     */
    internal var selectedLocation: LocationFilter? = null
    internal var selectedBrand: BrandFilter? = null
    internal var selectedItemCategory: StockTakeItemCategoryFilter? = null
    internal var selectedActiveDay: ActiveDayFilter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without the container, using the context's inflater.
        _binding = FragmentBottomFilterStockTakeConfigurationBinding.inflate(LayoutInflater.from(context))
        // Window.requestFeature must come before any content is set, and the dialog has no content
        // yet at this point.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Resizes the window when the keyboard opens, so the search fields stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setData()
        setListeners()

        // Posted so that both loads start after the observers from setListeners are registered and
        // the root has been attached. The location id from the arguments is passed only when
        // present, because getInt alone would turn a missing id into 0.
        binding.root.post {
            databaseViewModel.getLocationsFromDb()
            loadFiltersForStockTakeConfiguration(
                if(requireArguments().containsKey(ARG_LOCATION_ID)) requireArguments().getInt(
                    ARG_LOCATION_ID) else null)
        }

        return binding.root
    }

    /**
     * Marks the item category, active day and brand fields as loading and disables them. The
     * stockTakeConfigurationShowFilter observer re-enables them when the response arrives. This
     * runs on open and again after each location pick, so these options depend on the chosen
     * location.
     */
    private fun loadFiltersForStockTakeConfiguration(locationId: Int? = null) {
        binding.progressItemCategory.show()
        binding.editTxtItemCategory.isEnabled = false

        binding.progressActiveDay.show()
        binding.editTxtActiveDay.isEnabled = false

        binding.progressBrand.show()
        binding.editTxtBrand.show()
        binding.editTxtBrand.isEnabled = false

        apiViewModel.loadFiltersForStockTakeConfiguration(locationId)
    }



    /**
     * The search fields start from the arguments, or empty when absent. The location field stays
     * disabled with its spinner showing, and the four dropdown texts stay blank until their
     * observers fill them.
     */
    private fun setData() {

        binding.txtTitle.setText(R.string.im_filter_title_stock_take_configurations)

        binding.editTxtFilterByTypeInputType.setText(requireArguments().getString(
            ARG_SEARCH_PHRASE_TYPE)?:"")
        binding.editTxtFilterByTypeInputNameOrItemId.setText(requireArguments().getString(
            ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID)?:"")
        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText(requireArguments().getString(
            ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE)?:"")

        binding.progressLocation.show()
        binding.editTxtLocation.isEnabled = false
        binding.editTxtLocation.setText("")
        binding.editTxtBrand.setText("")
        binding.editTxtItemCategory.setText("")
        binding.editTxtActiveDay.setText("")
    }

    private fun setListeners() {

        binding.txtReset.show()

        // Reset does not use the current field contents; filterDefaultValues reports fixed
        // defaults and closes the dialog.
        binding.txtReset.setOnSafeClickListener {
            filterDefaultValues()
        }

        // The focus listener fires only when the field gains focus, so the click listener below is
        // what reopens the list on a second tap while the field is already focused.
        binding.editTxtLocation.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }
        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // The position indexes the list built by the locations observer, where index 0 is the "all
        // locations" entry.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            selectedLocation = this.filterLocationsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtLocation, true)

            binding.editTxtLocation.setText(selectedLocation!!.locationName)
            // Reports before the reload, so the brand, category and day values sent here are the
            // ones picked before the location changed.
            filteringChanged()
            // Reloads brand, category and day options for the picked location. The brand observer
            // keeps the current brand if its id exists in the new list.
            loadFiltersForStockTakeConfiguration(selectedLocation?.locationId)
        }

        binding.editTxtBrand.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }
        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }
        // Same flow as location, but picking a brand does not reload any options.
        binding.editTxtBrand.setOnItemClickListener { _, _, position, _ ->
            selectedBrand = this.filterBrandsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtBrand, true)

            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        binding.editTxtActiveDay.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                CommonViewUtils.focus(binding.editTxtActiveDay, context)
                binding.editTxtActiveDay.showDropDown()
            }
        }
        binding.editTxtActiveDay.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtActiveDay, context)
            binding.editTxtActiveDay.showDropDown()
        }
        // The position maps into the list built by the filter-options observer: "all days" first,
        // the named days after it, and "no days" last.
        binding.editTxtActiveDay.setOnItemClickListener { _, _, position, _ ->
            selectedActiveDay = this.filterActiveDaysListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtActiveDay, true)

            binding.editTxtActiveDay.setText(selectedActiveDay!!.name)
            filteringChanged()
        }

        binding.editTxtItemCategory.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                CommonViewUtils.focus(binding.editTxtItemCategory, context)
                binding.editTxtItemCategory.showDropDown()
            }
        }
        binding.editTxtItemCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtItemCategory, context)
            binding.editTxtItemCategory.showDropDown()
        }
        // Picking an entry is the only place selectedItemCategory is set.
        binding.editTxtItemCategory.setOnItemClickListener { _, _, position, _ ->
            selectedItemCategory = this.filterItemCategoriesListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtItemCategory, true)

            binding.editTxtItemCategory.setText(selectedItemCategory!!.name)
            filteringChanged()
        }

        // Clearing a search field through its end icon reapplies the filter at once.
        binding.txtInputLtInputType.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputType.setText("")
            filteringChanged()
        }

        // Applies the filter on the keyboard's search action or a hardware search key. Returning
        // true consumes the event; returning false leaves other actions to their default handling.
        binding.editTxtFilterByTypeInputType.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txtInputLtInputNameOrItemId.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputNameOrItemId.setText("")
            filteringChanged()
        }

        binding.editTxtFilterByTypeInputNameOrItemId.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txtInputLtInputRecipeIdOrBarcode.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText("")
            filteringChanged()
        }

        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        // A null emission or a null location list is ignored. An empty list hides the whole
        // location row, and a non-empty one rebuilds the dropdown.
        databaseViewModel.locations.observe(viewLifecycleOwner) { listLocations ->
            listLocations?.let {
                listLocations.locations?.let { list ->
                    if(list.isNotEmpty()) {
                        binding.txtLocation.show()
                        binding.editTxtLocation.show()
                        binding.imgLocationIcon.show()
                        binding.editTxtLocation.isEnabled = true
                        binding.progressLocation.gone()
                        // The user's current pick takes priority over the argument, so a later
                        // emission keeps the user's choice.
                        val tempSelectedLocation : LocationFilter? = this.selectedLocation

                        var locationSelectedId: Int? =  when {
                            tempSelectedLocation != null -> {
                                tempSelectedLocation.locationId
                            }
                            requireArguments().containsKey(ARG_LOCATION_ID) -> {
                                requireArguments().getInt(ARG_LOCATION_ID)
                            }
                            else -> null
                        }

                        // With exactly one location, that location is forced even over an earlier
                        // pick. For example, a list of just [A] selects A, while "all locations"
                        // still stays at index 0.
                        if(list.size == 1) {
                            locationSelectedId = list.first().id
                        }
                        val locations = ArrayList<LocationFilter>()
                        // Uses id -1, which is also the location id filteringChanged reports when
                        // nothing is selected, so choosing "all" and having no selection report
                        // the same value.
                        locations.add(LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_all_locations),
                        ))
                        // Real locations get positions 1..n in list order. Each name must be
                        // non-null because of the !! below.
                        var position = 0
                        list.forEach {
                            position++
                            locations.add(LocationFilter(it.id, it.name!!, it,
                                position))
                        }

                        // Falls back to index 0 ("all") when no id is known or the id is no longer
                        // in the list. For example, an argument id of 7 that is missing from a new
                        // list shows "all locations".
                        selectedLocation = locations.firstOrNull { locationSelectedId != null && it.locationId == locationSelectedId }?:locations[0]
                        binding.editTxtLocation.setText(selectedLocation?.locationName?:getString(R.string.im_filter_type_all_locations))

                        // getSelectedId reads selectedLocation on each call, so the adapter sees
                        // later picks without being rebuilt.
                        this.filterLocationsListAdapter = FilterLocationsListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item,
                            locations, object : FilterLocationsListListener {
                                override fun getSelectedId(): Int {
                                    return selectedLocation?.locationId?:-1
                                }
                            })
                        binding.editTxtLocation.setAdapter(this.filterLocationsListAdapter)
                    } else {
                        binding.txtLocation.gone()
                        binding.editTxtLocation.gone()
                        binding.imgLocationIcon.gone()
                        binding.progressLocation.gone()
                    }
                }

            }
        }

        // Does nothing while the fragment has no context. A response fills all three dropdowns,
        // and an error hides them.
        apiViewModel.stockTakeConfigurationShowFilter.observe(viewLifecycleOwner) { filterModel ->
            context?.let {

                if(filterModel?.stockTakeConfigurationShowFilterResponse != null) {

                    // A null or empty category list hides the category row.
                    if(filterModel.stockTakeConfigurationShowFilterResponse.itemCategories?.isNotEmpty() == true) {
                        binding.txtItemCategory.show()
                        binding.editTxtItemCategory.show()
                        binding.imgItemCategoryIcon.show()
                        binding.editTxtItemCategory.isEnabled = true
                        binding.progressItemCategory.gone()

                        val filterItemCategories = ArrayList<StockTakeItemCategoryFilter>()
                        filterModel.stockTakeConfigurationShowFilterResponse.itemCategories
                            ?.forEach {
                                // Entries without a key or name are dropped, and so are entries of
                                // the all-categories type, because a synthetic "all" entry with
                                // key "-1" is added below.
                                if(it?.key != null && it.name != null && !it.isAllCategoriesType()) {
                                    filterItemCategories.add(
                                        StockTakeItemCategoryFilter(
                                            it.key.toString(),
                                            it.name
                                        )
                                    )
                                }
                            }
                        // Sorts by name, ignoring case, then numbers the entries from 1. For
                        // example, ["beta", "Alpha"] becomes Alpha=1 and beta=2, and "all" is then
                        // inserted at index 0 with no position assigned here.
                        filterItemCategories.sortWith { first, second -> first.name.compareTo(second.name, true) }
                        var count = 0
                        filterItemCategories.forEach {
                            it.position = ++count
                        }
                        filterItemCategories.add(
                            0,
                            StockTakeItemCategoryFilter(
                                "-1",
                                getString(R.string.im_filter_all_categories)
                            )
                        )
                        // Only the field text reflects the argument key; selectedItemCategory
                        // stays null. An unknown or null key shows the "all categories" name.
                        val itemCategoryKeySelected = requireArguments().getString(ARG_ITEM_CATEGORY_KEY)
                        binding.editTxtItemCategory.setText(filterItemCategories.firstOrNull { it.categoryId == itemCategoryKeySelected }?.name?:filterItemCategories[0].name)
                        this.filterItemCategoriesListAdapter = FilterStockTakeItemCategoriesListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item,
                            filterItemCategories, object : FilterStockTakeItemCategoriesListListener {
                                override fun getSelectedId(): String? {
                                    return selectedItemCategory?.categoryId
                                }
                            })
                        binding.editTxtItemCategory.setAdapter(this.filterItemCategoriesListAdapter)
                    } else {
                        binding.txtItemCategory.gone()
                        binding.editTxtItemCategory.gone()
                        binding.imgItemCategoryIcon.gone()
                        binding.progressItemCategory.gone()
                    }

                    // The response's day list is checked only for being non-empty. The entries
                    // come from the fixed keys "1" to "7" as converted by DateUtils, and any key
                    // whose name comes back null is skipped.
                    if(filterModel.stockTakeConfigurationShowFilterResponse.days?.isNotEmpty() == true) {
                        binding.txtActiveDay.show()
                        binding.editTxtActiveDay.show()
                        binding.imgActiveDayIcon.show()
                        binding.editTxtActiveDay.isEnabled = true
                        binding.progressActiveDay.gone()

                        val filterActiveDays = ArrayList<ActiveDayFilter>()
                        val days = arrayOf("1", "2", "3", "4", "5", "6", "7")

                        days.forEach { day ->
                            val dayName =
                                DateUtils.convertDayKeyToText(
                                    requireContext(),
                                    day)
                            dayName?.let {
                                filterActiveDays.add(ActiveDayFilter(
                                    day,
                                    dayName
                                ))
                            }
                        }
                        // The order follows the localized names, ignoring case, not the day keys.
                        // A name starting with "F" lands before one starting with "M", and
                        // positions 1..n follow that order.
                        filterActiveDays.sortWith { first, second -> first.name.compareTo(second.name, true) }
                        var count = 0
                        filterActiveDays.forEach {
                            it.position = ++count
                        }

                        // "all days" (-1) goes first and "none" goes last, so neither one takes
                        // part in the sort or the numbering.
                        filterActiveDays.add(
                            0,
                            ActiveDayFilter(
                                "-1",
                                getString(R.string.im_info_all_days)
                            )
                        )

                        filterActiveDays.add(
                            ActiveDayFilter(
                                "none",
                                getString(R.string.im_info_no_days)
                            )
                        )

                        // Same rule as categories: only the text comes from the argument, and an
                        // unknown id shows "all days".
                        val activeDaySelected = requireArguments().getString(ARG_ACTIVE_DAY)
                        binding.editTxtActiveDay.setText(filterActiveDays.firstOrNull { it.id == activeDaySelected }?.name?:filterActiveDays[0].name)
                        this.filterActiveDaysListAdapter = FilterActiveDaysListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item,
                            filterActiveDays, object : FilterActiveDaysListListener {
                                override fun getSelectedId(): String? {
                                    return selectedActiveDay?.id
                                }
                            })
                        binding.editTxtActiveDay.setAdapter(this.filterActiveDaysListAdapter)
                    } else {
                        binding.txtActiveDay.gone()
                        binding.editTxtActiveDay.gone()
                        binding.imgActiveDayIcon.gone()
                        binding.progressActiveDay.gone()
                    }

                    // The brand row is always shown when a response exists. With no brands, its
                    // list holds only "all" and "none".
                    binding.txtBrand.show()
                    binding.editTxtBrand.show()
                    binding.imgBrandIcon.show()
                    binding.editTxtBrand.isEnabled = true
                    binding.progressBrand.gone()

                    // Keeping the previous pick lets a reload after a location change preserve the
                    // brand when its id is still present.
                    val tempSelectedBrand: BrandFilter? = selectedBrand
                    val brands = ArrayList<BrandFilter>()

                    filterModel.stockTakeConfigurationShowFilterResponse.brands?.let { list ->
                        var count = 0
                        // count goes up for every raw entry, including skipped ones, so positions
                        // can have gaps. For example, [all-type, X, none-type, Y] gives X=2 and
                        // Y=4.
                        list.forEach {
                            count++
                            if(it != null && !it.isAllBrandsType() && !it.isNoneType()) {
                                brands.add(BrandFilter("${it.key}", it.name, 3, count))
                            }
                        }
                    }

                    // "all" and "none" are added with fixed ids "-1" and "none", so the server's
                    // own all and none entries are filtered out above.
                    brands.add(
                        0, BrandFilter("-1",
                            getString(R.string.im_filter_type_all_brands),
                            1, -1
                        )
                    )

                    brands.add(
                        BrandFilter("none",
                            getString(R.string.im_status_info_none),
                            2, -2
                        )
                    )

                    // Defaults to "-1" so that a missing argument matches the "all brands" entry.
                    var brandSelectedId = requireArguments().getString(ARG_BRAND_ID, "-1")

                    // If a previous pick exists, only it is matched and the argument is ignored.
                    // When that pick is missing from the new list, the result is "all" at index 0,
                    // not the argument's brand.
                    selectedBrand = brands.firstOrNull { if(tempSelectedBrand != null) tempSelectedBrand.brandId == it.brandId else  it.brandId == brandSelectedId  }?:brands[0]
                    binding.editTxtBrand.setText(selectedBrand?.name?:getString(R.string.im_filter_type_all_brands))

                    this.filterBrandsListAdapter = FilterBrandsListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item,
                        brands, object : FilterBrandsListListener {
                            override fun getSelectedId(): String {
                                return selectedBrand?.brandId?:"-1"
                            }
                        })
                    binding.editTxtBrand.setAdapter(this.filterBrandsListAdapter)

                } else if(filterModel?.error != null) {
                    // Hides the category, day and brand rows together with their spinners. The
                    // location row is left as it is.
                    hideViews(binding.txtItemCategory, binding.editTxtItemCategory, binding.imgItemCategoryIcon, binding.progressItemCategory,
                        binding.txtActiveDay, binding.editTxtActiveDay, binding.imgActiveDayIcon, binding.progressActiveDay,
                        binding.txtBrand, binding.editTxtBrand, binding.imgBrandIcon, binding.progressBrand)

                    filterModel.error.displayErrorMessage(getRootView(),context)
                }
            }
        }
    }

    /**
     * Reports cleared text filters, location -1 and null for the other values, then closes. The
     * local selections and field texts are not reset, because the dialog is dismissed right after.
     */
    private fun filterDefaultValues() {
        hideKeyboard(binding.editTxtFilterByTypeInputType, true)
        hideKeyboard(binding.editTxtFilterByTypeInputRecipeIdOrBarcode, true)
        hideKeyboard(binding.editTxtFilterByTypeInputNameOrItemId, true)

        listener?.onFilter(
            null,
            null,
            null,
            -1,
            null,
            null,
            null)

        dismiss()
    }

    /**
     * Reports the full current state. The text fields are always sent as strings, empty when
     * blank. Location falls back to -1 and brand to "-1", while category and day fall back to
     * their argument values, which may be null. Every caller in this class uses the default, so
     * the dialog stays open after filtering.
     */
    private fun filteringChanged(hideDialog: Boolean = false) {
        hideKeyboard(binding.editTxtFilterByTypeInputType, true)
        hideKeyboard(binding.editTxtFilterByTypeInputRecipeIdOrBarcode, true)
        hideKeyboard(binding.editTxtFilterByTypeInputNameOrItemId, true)

        listener?.onFilter(
            "${binding.editTxtFilterByTypeInputType.text}",
            "${binding.editTxtFilterByTypeInputNameOrItemId.text}",
            "${binding.editTxtFilterByTypeInputRecipeIdOrBarcode.text}",
            selectedLocation?.locationId?:-1,
            selectedBrand?.brandId?:"-1",
            selectedItemCategory?.categoryId?:requireArguments().getString(ARG_ITEM_CATEGORY_KEY),
            selectedActiveDay?.id?:requireArguments().getString(ARG_ACTIVE_DAY))

        if (hideDialog) dismiss()
    }

    override fun onDestroyView() {
        // Cleared before super so that isLoadingData and getRootView see null once the view is
        // gone.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null after onDestroyView. Used as the target for error messages in the
     * filter-options observer.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
