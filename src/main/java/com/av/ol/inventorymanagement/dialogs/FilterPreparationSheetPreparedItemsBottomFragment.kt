/*
 * Runs a bottom-sheet dialog that filters a list of prepared items by two search phrases,
 * location, brand, category, storage type, replenishment class, inventory management class and a
 * date range, and reports each change to a listener. newInstance packs the caller's current values
 * into the arguments bundle. onCreateView reads those values, shows progress indicators with the
 * inputs disabled, and starts a local location query and an API filter load. LiveData observers
 * then fill each selector as results arrive; the location result in turn starts a brand query for
 * the chosen location. Every user change goes through filteringChanged, which reports the user's
 * pick where one exists and falls back to the matching argument for any selector the user never
 * touched or that never loaded.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.av.ol.common.extensions.formatByDateLongFormatter
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPreparationSheetPreparedItemsBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.InventoryManagementClassFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.ReplenishmentClassFilter
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.utils.PreparationSheetHelperUtils
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The shown code uses hideKeyboard, setFilterInputValue and the getRootView override from the
 * BottomBaseDialogFragment base class. The listener field is set only by newInstance and is not
 * stored in the arguments.
 */
class FilterPreparationSheetPreparedItemsBottomFragment : BottomBaseDialogFragment() {

    // ViewModels
    private val databaseViewModel: DatabaseViewModel by viewModel()
    /**
     * Supplies the category, storage type and class options through baseItemsShowFilter, which is
     * observed in setListeners.
     */
    private val apiViewModel: ApiViewModel by viewModel()

    // DataBinding
    private var _binding: FragmentBottomFilterPreparationSheetPreparedItemsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window; callers that may run later, such as isLoadingData and getRootView, read _binding
     * directly instead.
     */
    private val binding get() = _binding!!

    // User data filtering
    private var selectedLocation: LocationFilter? = null
    /**
     * A selection stays null until the user picks from its dropdown; filteringChanged treats null
     * as "use the argument value".
     */
    private var selectedBrand: BrandFilter? = null
    private var selectedCategory: CategoryFilter? = null
    /**
     * These are internal, like filteringChanged, so module code such as the date-picker listener
     * objects built with this fragment can read and update them.
     */
    internal var dateFrom: Calendar? = null
    internal var dateTo: Calendar? = null

    // Listeners
    private var listener: FilterPreparationSheetPreparedItemsBottomListener? = null

    // Adapters
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    /**
     * The adapters are kept so the item-click handlers can map a clicked position back to a filter
     * object.
     */
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null

    // Filters
    private var locations: ArrayList<LocationFilter>? = null
    /**
     * In each list index 0 is the "all" entry and the loaded entries follow from index 1. The
     * spinner positions index these lists directly in filteringChanged.
     */
    private var brands: ArrayList<BrandFilter>? = null
    private var itemCategories: ArrayList<CategoryFilter>? = null
    private var storageTypes: ArrayList<StorageTypeFilter>? = null
    private var replenishmentItemClasses: ArrayList<ReplenishmentClassFilter>? = null
    private var inventoryManagementClasses: ArrayList<InventoryManagementClassFilter>? = null

    /**
     * setData has to run before the loads start, so that the progress indicators and disabled
     * inputs are already in place when results arrive. The view is inflated without a parent
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomFilterPreparationSheetPreparedItemsBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // ADJUST_RESIZE lets the sheet shrink when the soft keyboard opens, so the search fields
        // stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setData()
        setListeners()

        // Both loads finish asynchronously, and their results reach the observers registered in
        // setListeners.
        apiViewModel.loadFiltersForBaseItems()
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    /**
     * A missing date argument leaves the date null, and a missing search phrase leaves the field
     * empty.
     */
    private fun setData() {
        dateFrom = requireArguments().getSerializable(ARG_FROM_DATE) as Calendar?
        dateTo = requireArguments().getSerializable(ARG_TO_DATE) as Calendar?

        binding.editTxtFilterByTypeInputNameOrItemId.setText(
            requireArguments().getString(ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID) ?: ""
        )
        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText(
            requireArguments().getString(ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE) ?: ""
        )

        // Each filter row starts busy and disabled. Its observer either enables it or hides the
        // whole row when there is nothing to offer or the load fails.
        binding.progressLocation.show()
        binding.progressBrand.show()
        binding.progressCategory.show()
        binding.progressStorageType.show()
        binding.progressReplenishmentClass.show()
        binding.progressInventoryManagementClass.show()
        binding.editTxtLocation.isEnabled = false
        binding.editTxtBrand.isEnabled = false
        binding.editTxtCategory.isEnabled = false
        binding.spinnerStorageType.isEnabled = false
        binding.spinnerReplenishmentClass.isEnabled = false
        binding.spinnerInventoryManagementClass.isEnabled = false

        updateData()
    }

    /**
     * Refreshes the two date labels from dateFrom and dateTo. A null date is passed on as null to
     * setFilterInputValue.
     */
    private fun updateData() {
        setFilterInputValue(binding.txtDateFrom, dateFrom?.formatByDateLongFormatter())
        setFilterInputValue(binding.txtDateTo, dateTo?.formatByDateLongFormatter())
    }

    /**
     * Wires every input to filteringChanged and registers the observers that build the selector
     * lists. The handlers read the adapter and list fields those observers fill.
     */
    private fun setListeners() {

        binding.txtReset.show()
        // Reset does not touch the fields. It reports the default values through
        // filterDefaultValues and closes the sheet.
        binding.txtReset.setOnSafeClickListener {
            filterDefaultValues()
        }

        binding.txtDateFrom.setOnSafeClickListener {
            // The picker opens on the current dateFrom (possibly null). The result goes to a
            // listener object that holds a reference to this fragment.
            CommonDialogUtils.pickDate(childFragmentManager, R.string.im_dialog_pick_from_date, dateFrom, listener = FilterPreparationSheetPreparedItemsBottomFragmentDateFromListener(this@FilterPreparationSheetPreparedItemsBottomFragment))
        }
        binding.txtDateTo.setOnSafeClickListener {
            CommonDialogUtils.pickDate(childFragmentManager, R.string.im_dialog_pick_to_date, dateTo, listener = FilterPreparationSheetPreparedItemsBottomFragmentDateToListener(this@FilterPreparationSheetPreparedItemsBottomFragment))
        }
        // Both focus and click open the dropdown. On Android the first tap on a focusable field
        // only gives it focus without a click, so the focus listener covers that tap and the click
        // listener covers later taps.
        binding.editTxtCategory.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtCategory, context)
                    binding.editTxtCategory.showDropDown()
                }
            }
        binding.editTxtCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }
        // The clicked position is looked up in the adapter's array, so the dropdown's positions
        // must line up with that list.
        binding.editTxtCategory.setOnItemClickListener { parent, view, position, id ->
            selectedCategory = filterCategoriesListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtCategory, true)
            binding.editTxtCategory.setText(selectedCategory!!.name)
            filteringChanged()
        }

        // Clearing the field with its end icon re-runs the filter at once with an empty phrase.
        binding.txtInputLtInputNameOrItemId.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputNameOrItemId.setText("")
            filteringChanged()
        }
        // The search filter is applied only on the IME search action or the hardware search key;
        // returning true consumes the event. Any other action returns false and keeps its default
        // handling.
        binding.editTxtFilterByTypeInputNameOrItemId.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event?.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.txtInputLtInputRecipeIdOrBarcode.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setText("")
            filteringChanged()
        }
        binding.editTxtFilterByTypeInputRecipeIdOrBarcode.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event?.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.editTxtLocation.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtLocation, context)
                    binding.editTxtLocation.showDropDown()
                }
            }
        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // Picking a location reloads the brand list for it before the label is set. Picking the
        // "all" entry (id -1) leads loadBrands to query without a location.
        binding.editTxtLocation.setOnItemClickListener { parent, view, position, id ->
            selectedLocation =
                filterLocationsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtLocation, true)
            loadBrands()
            binding.editTxtLocation.setText(
                selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_locations)
            )
            filteringChanged()
        }

        binding.editTxtBrand.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtBrand, context)
                    binding.editTxtBrand.showDropDown()
                }
            }
        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }
        binding.editTxtBrand.setOnItemClickListener { parent, view, position, id ->
            selectedBrand = filterBrandsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        // LOCAL
        databaseViewModel.locations.observe(viewLifecycleOwner) { model ->
            model?.locations?.let { locations ->
                if (locations.isEmpty()) {
                    // With no stored locations the whole location row is hidden. In that case this
                    // observer never calls loadBrands.
                    binding.txtLocation.gone()
                    binding.editTxtLocation.gone()
                    binding.imgLocationIcon.gone()
                    binding.progressLocation.gone()
                } else {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()
                    binding.editTxtLocation.isEnabled = true
                    binding.progressLocation.gone()
                    // The list is rebuilt from scratch on every emission, with "all locations" (id
                    // -1) first. ++position numbers the loaded entries from 1, e.g. locations A, B
                    // give [all, A (1), B (2)].
                    var position = 0
                    this.locations = arrayListOf(LocationFilter(-1, getString(R.string.im_filter_type_all_locations)))
                    locations.forEach { location -> this.locations!!.add(LocationFilter(location.id, location.name!!, location, ++position)) }
                    // An earlier pick keeps its label when the list is refreshed; otherwise the
                    // "all" label is shown.
                    binding.editTxtLocation.setText(selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_locations))
                    val filterLocationsListAdapter = FilterLocationsListAdapter(
                        requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, this.locations!!,
                        object : FilterLocationsListListener {
                            // Returns -1 when nothing is picked, which equals the id of the "all
                            // locations" entry.
                            override fun getSelectedId(): Int = selectedLocation?.locationId ?: -1
                        }
                    )
                    binding.editTxtLocation.setAdapter(filterLocationsListAdapter)
                    this.filterLocationsListAdapter = filterLocationsListAdapter
                    // The brand query can only start once the locations are known, which is why it
                    // is launched here as well as on a location pick.
                    loadBrands()
                }
            }
        }
        // Unlike the location row, the brand row is never hidden on an empty result, because the
        // list always holds at least its two fixed entries.
        databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) { model ->
            model?.brands?.let { brands ->
                binding.txtBrand.show()
                binding.editTxtBrand.show()
                binding.imgBrandIcon.show()
                binding.editTxtBrand.isEnabled = true
                binding.progressBrand.gone()
                // Fixed entries come first: "-1" for all brands, then "none". Each loaded brand
                // follows with its id as a string and index + 1 as its last argument, e.g. brands
                // with ids 7 and 9 give ids ["-1", "none", "7", "9"].
                this.brands = arrayListOf(
                    BrandFilter("-1", getString(R.string.im_filter_type_all_brands), 1, -1)
                )
                // Entry for items without a brand
                this.brands!!.add(
                    BrandFilter("none", getString(R.string.im_status_info_none), 2, -2)
                )
                brands.forEachIndexed { index, brand ->
                    this.brands!!.add(
                        BrandFilter(brand.id.toString(), brand.name!!, 3, index + 1)
                    )
                }
                // A previous brand pick keeps its label even after the list is reloaded for
                // another location.
                binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))
                val filterBrandsListAdapter = FilterBrandsListAdapter(
                    requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, this.brands!!,
                    object : FilterBrandsListListener {
                        // Returns null when nothing is picked; no entry in the list has a null id.
                        override fun getSelectedId(): String? = selectedBrand?.brandId
                    }
                )
                binding.editTxtBrand.setAdapter(filterBrandsListAdapter)
                this.filterBrandsListAdapter = filterBrandsListAdapter
            }
        }

        // API
        apiViewModel.baseItemsShowFilter.observe(viewLifecycleOwner) { model ->
            context?.let { context ->
                model?.apply {
                    // A present response fills the API-driven rows; otherwise the run block
                    // further down handles the error case.
                    this.baseItemShowFilterResponse?.let {
                        if (baseItemShowFilterResponse.itemCategories.isNullOrEmpty()) {
                            binding.txtCategory.gone()
                            binding.editTxtCategory.gone()
                            binding.imgCategoryIcon.gone()
                            binding.progressCategory.gone()
                        } else {
                            binding.txtCategory.show()
                            binding.editTxtCategory.show()
                            binding.imgCategoryIcon.show()
                            binding.editTxtCategory.isEnabled = true
                            binding.progressCategory.gone()
                            itemCategories = ArrayList()
                            baseItemShowFilterResponse.itemCategories?.forEach {
                                // Entries without a key or a name are dropped.
                                if (it?.key != null && it.name != null) {
                                    itemCategories!!.add(CategoryFilter(it.key!!.toString(), it.name!!))
                                }
                            }
                            // The sort ignores case, positions are numbered from 1, and only then
                            // is "all" inserted at index 0, so it stays first and gets no position
                            // here. For example, "beta" and "Alpha" become [all, Alpha (1), beta
                            // (2)].
                            itemCategories!!.sortWith { c1, c2 -> c1.name.compareTo(c2.name, true) }
                            itemCategories!!.forEachIndexed { position, category -> category.position = position + 1 }
                            itemCategories!!.add(0, CategoryFilter("-1", getString(R.string.im_filter_all_categories)))
                            // The label shows the argument's category, or "all" when the argument
                            // is absent or unknown. selectedCategory stays null, so
                            // filteringChanged keeps reporting the argument until the user picks.
                            val itemCategoryId = requireArguments().getString(ARG_ITEM_CATEGORY_ID, "-1")
                            binding.editTxtCategory.setText((itemCategories!!.find { it.categoryId == itemCategoryId } ?: itemCategories!![0]).name)
                            val filterCategoriesListAdapter = FilterCategoriesListAdapter(
                                requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, itemCategories!!,
                                object : FilterCategoriesListListener {
                                    override fun getSelectedId(): String? = selectedCategory?.categoryId
                                }
                            )
                            binding.editTxtCategory.setAdapter(filterCategoriesListAdapter)
                            this@FilterPreparationSheetPreparedItemsBottomFragment.filterCategoriesListAdapter = filterCategoriesListAdapter
                        }
                        if (baseItemShowFilterResponse.storageTypes.isNullOrEmpty()) {
                            binding.txtStorageType.gone()
                            binding.spinnerStorageType.gone()
                            binding.progressStorageType.gone()
                        } else {
                            binding.txtStorageType.show()
                            binding.spinnerStorageType.show()
                            binding.progressStorageType.gone()
                            binding.spinnerStorageType.isEnabled = true
                            storageTypes = ArrayList()
                            baseItemShowFilterResponse.storageTypes?.forEach {
                                if (it?.key != null && it.name != null) {
                                    // The displayed name comes from PreparationSheetHelperUtils,
                                    // which is given both the key and the server name.
                                    storageTypes!!.add(StorageTypeFilter(it.key!!, PreparationSheetHelperUtils.getStorageTypeTranslation(context, it.key, it.name)))
                                }
                            }
                            // Named entries first, then entries without a name ordered by id
                            storageTypes!!.sortWith { c1, c2 ->
                                if (c1.name != null && c2.name != null) c1.name!!.compareTo(c2.name!!, true)
                                else if (c1.name == null && c2.name != null) 1
                                else if (c1.name != null && c2.name == null) -1
                                else if (c1.id != null && c2.id != null) c1.id!!.compareTo(c2.id!!)
                                else if (c1.id == null && c2.id != null) 1
                                else -1
                            }
                            // Positions are numbered from 1 after sorting, so the "all" entry
                            // inserted next takes index 0 and stays first.
                            storageTypes!!.forEachIndexed { position, storageType -> storageType.position = position + 1 }
                            // The "all" storage entry has id "-1", not null. Choosing it therefore
                            // reports "-1" rather than falling back to the argument.
                            storageTypes!!.add(0, StorageTypeFilter("-1", getString(R.string.im_status_info_all_storage_types)))
                            val storageTypesAdapter = ArrayAdapter(requireContext(), R.layout.spinner_filter_dropdown_item, storageTypes!!)
                            storageTypesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)
                            binding.spinnerStorageType.adapter = storageTypesAdapter
                            val storageType = requireArguments().getString(ARG_STORAGE_TYPE)
                            // The spinner starts on the entry whose id equals the argument, else
                            // on "all". For example, an absent or unknown storage type selects
                            // position 0.
                            binding.spinnerStorageType.setSelection(storageTypes!!.indexOf(storageTypes?.firstOrNull {
                                storageType?.let { type -> type == it.id } ?: false
                            } ?: storageTypes!![0]))
                            // Any selection calls filteringChanged, which reads the spinner
                            // position back into storageTypes.
                            binding.spinnerStorageType.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    filteringChanged()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            })
                        }
                        if (baseItemShowFilterResponse.replenishmentItemClasses.isNullOrEmpty()) {
                            binding.txtReplenishmentClass.gone()
                            binding.spinnerReplenishmentClass.gone()
                            binding.progressReplenishmentClass.gone()
                        } else {
                            binding.txtReplenishmentClass.show()
                            binding.spinnerReplenishmentClass.show()
                            binding.progressReplenishmentClass.gone()
                            binding.spinnerReplenishmentClass.isEnabled = true
                            replenishmentItemClasses = ArrayList()
                            baseItemShowFilterResponse.replenishmentItemClasses?.forEach {
                                if (it?.key != null && it.name != null) {
                                    // Unlike storage types, the label is translated from the key
                                    // alone; the server name is only checked for null.
                                    replenishmentItemClasses!!.add(ReplenishmentClassFilter(it.key!!, PreparationSheetHelperUtils.getReplenishmentClassTranslation(context, it.key)))
                                }
                            }
                            replenishmentItemClasses!!.sortWith { c1, c2 ->
                                if (c1.name != null && c2.name != null) c1.name!!.compareTo(c2.name!!, true)
                                else if (c1.name == null && c2.name != null) 1
                                else if (c1.name != null && c2.name == null) -1
                                else if (c1.id != null && c2.id != null) c1.id!!.compareTo(c2.id!!)
                                else if (c1.id == null && c2.id != null) 1
                                else -1
                            }
                            replenishmentItemClasses!!.forEachIndexed { position, itemClass -> itemClass.position = position + 1 }
                            // The "all" entry has a null id. Choosing it reports null, not the
                            // argument.
                            replenishmentItemClasses!!.add(0, ReplenishmentClassFilter(null, getString(R.string.im_status_info_all_replenishment_classes)))
                            val itemClassesAdapter = ArrayAdapter(requireContext(), R.layout.spinner_filter_dropdown_item, replenishmentItemClasses!!)
                            itemClassesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)
                            binding.spinnerReplenishmentClass.adapter = itemClassesAdapter
                            val itemClassId = requireArguments().getString(ARG_REPLENISHMENT_ITEM_CLASS)
                            // Preselects the entry whose id equals the argument, and position 0
                            // ("all") when the argument is absent or unknown.
                            binding.spinnerReplenishmentClass.setSelection(replenishmentItemClasses!!.indexOf(
                                replenishmentItemClasses?.firstOrNull {
                                    itemClassId?.let { classId -> classId == it.id } ?: false
                                } ?: replenishmentItemClasses!![0]
                            ))
                            binding.spinnerReplenishmentClass.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    filteringChanged()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            })
                        }
                        // Inventory management classes follow the same steps as replenishment
                        // classes: filter, translate by key, sort, number, then prepend an "all"
                        // entry with a null id.
                        if (baseItemShowFilterResponse.inventoryManagementClasses.isNullOrEmpty()) {
                            binding.txtInventoryManagementClass.gone()
                            binding.spinnerInventoryManagementClass.gone()
                            binding.progressInventoryManagementClass.gone()
                        } else {
                            binding.txtInventoryManagementClass.show()
                            binding.spinnerInventoryManagementClass.show()
                            binding.progressInventoryManagementClass.gone()
                            binding.spinnerInventoryManagementClass.isEnabled = true
                            inventoryManagementClasses = ArrayList()
                            baseItemShowFilterResponse.inventoryManagementClasses?.forEach {
                                if (it?.key != null && it.name != null) {
                                    inventoryManagementClasses!!.add(InventoryManagementClassFilter(it.key!!, PreparationSheetHelperUtils.getInventoryManagementClassTranslation(context, it.key)))
                                }
                            }
                            inventoryManagementClasses!!.sortWith { c1, c2 ->
                                if (c1.name != null && c2.name != null) c1.name!!.compareTo(c2.name!!, true)
                                else if (c1.name == null && c2.name != null) 1
                                else if (c1.name != null && c2.name == null) -1
                                else if (c1.id != null && c2.id != null) c1.id!!.compareTo(c2.id!!)
                                else if (c1.id == null && c2.id != null) 1
                                else -1
                            }
                            inventoryManagementClasses!!.forEachIndexed { position, itemClass -> itemClass.position = position + 1 }
                            // The null id on "all" makes filteringChanged report null for this
                            // class whenever "all" is chosen.
                            inventoryManagementClasses!!.add(0, InventoryManagementClassFilter(null, getString(R.string.im_status_info_all_inventory_management_classes)))
                            val itemClassesAdapter = ArrayAdapter(requireContext(), R.layout.spinner_filter_dropdown_item, inventoryManagementClasses!!)
                            itemClassesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)
                            binding.spinnerInventoryManagementClass.adapter = itemClassesAdapter
                            val itemClassId = requireArguments().getString(ARG_INVENTORY_MANAGEMENT_CLASS)
                            // Preselects the entry matching the argument, falling back to position
                            // 0.
                            binding.spinnerInventoryManagementClass.setSelection(inventoryManagementClasses!!.indexOf(
                                inventoryManagementClasses?.firstOrNull {
                                    itemClassId?.let { classId -> classId == it.id } ?: false
                                } ?: inventoryManagementClasses!![0]
                            ))
                            binding.spinnerInventoryManagementClass.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    filteringChanged()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            })
                        }
                    } ?: run {
                        // The rows are hidden only when an error is present. If the response and
                        // the error are both null, the rows keep their progress indicators and
                        // stay disabled.
                        this.error?.let {
                            hideViews(
                                binding.txtCategory, binding.editTxtCategory, binding.imgCategoryIcon,
                                binding.progressCategory, binding.txtStorageType, binding.spinnerStorageType,
                                binding.progressStorageType, binding.txtReplenishmentClass, binding.spinnerReplenishmentClass, binding.progressReplenishmentClass,
                                binding.txtInventoryManagementClass, binding.spinnerInventoryManagementClass, binding.progressInventoryManagementClass,
                            )
                            // The error message is shown on the view returned by getRootView.
                            it.displayErrorMessage(getRootView(), context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the brand input disabled and busy until brandsForLocationForTypes emits again. A
     * location is passed only when the selection is a specific location type; otherwise null is
     * passed. The type list is always listOf(1).
     */
    private fun loadBrands() {
        binding.editTxtBrand.isEnabled = false
        binding.progressBrand.show()
        databaseViewModel.getBrandsForLocationForTypesFromDb(
            selectedLocation?.takeIf { it.isSpecificLocationType() }?.locationId, listOf(1)
        )
    }

    /**
     * Reports the default state: no search phrases, location -1 and category "-1" (the ids of the
     * "all" entries), and null for everything else including both dates. It then closes the sheet.
     */
    private fun filterDefaultValues() {
        hideKeyboard(binding.txtInputLtInputNameOrItemId, true)
        listener?.onFilter(
            null, null, -1, null, "-1",
            null, null, null, null, null
        )
        dismiss()
    }

    /**
     * Builds the full filter from the inputs. Each selector reports the user's pick, or else the
     * original argument. For example, with no location picked and ARG_LOCATION_ID set to 5, the
     * location reported is 5; with the key absent it is null. hide = true also closes the sheet.
     */
    internal fun filteringChanged(hide: Boolean = false) {
        updateData()
        hideKeyboard(binding.txtInputLtInputNameOrItemId, true)
        hideKeyboard(binding.txtInputLtInputRecipeIdOrBarcode, true)
        // containsKey is checked because getInt returns 0 for a missing key, which would otherwise
        // be reported as a real location id.
        listener?.onFilter(
            binding.editTxtFilterByTypeInputNameOrItemId.text.toString(),
            binding.editTxtFilterByTypeInputRecipeIdOrBarcode.text.toString(),
            selectedLocation?.locationId
                ?: if (requireArguments().containsKey(ARG_LOCATION_ID)) requireArguments().getInt(ARG_LOCATION_ID) else null,
            selectedBrand?.brandId ?: requireArguments().getString(ARG_BRAND_ID),
            selectedCategory?.categoryId ?: requireArguments().getString(ARG_ITEM_CATEGORY_ID, "-1"),
            storageTypes?.get(binding.spinnerStorageType.selectedItemPosition)?.id ?: requireArguments().getString(ARG_STORAGE_TYPE),
            if (replenishmentItemClasses != null) replenishmentItemClasses!![binding.spinnerReplenishmentClass.selectedItemPosition].id
                else requireArguments().getString(ARG_REPLENISHMENT_ITEM_CLASS),
            if (inventoryManagementClasses != null) inventoryManagementClasses!![binding.spinnerInventoryManagementClass.selectedItemPosition].id
                else requireArguments().getString(ARG_INVENTORY_MANAGEMENT_CLASS),
            dateFrom,
            dateTo,
        )
        // Filtering from the inputs leaves the sheet open unless a caller passes hide = true.
        if (hide) {
            dismiss()
        }
    }

    /**
     * Works through _binding, so a call that arrives after the view is destroyed changes nothing.
     */
    fun isLoadingData(isLoading: Boolean) {
        _binding?.progressView?.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    /**
     * The binding is dropped before the super call, so no views are held after the view is gone.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null once the view is destroyed; the error branch passes this view to
     * displayErrorMessage.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    companion object {

        // Arguments
        private const val ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID = "ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID"
        private const val ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE = "ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE"
        private const val ARG_ITEM_CATEGORY_ID = "ARG_ITEM_CATEGORY_ID"
        private const val ARG_STORAGE_TYPE = "ARG_STORAGE_TYPE"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_FROM_DATE = "ARG_FROM_DATE"
        private const val ARG_TO_DATE = "ARG_TO_DATE"
        private const val ARG_REPLENISHMENT_ITEM_CLASS = "ARG_REPLENISHMENT_ITEM_CLASS"
        private const val ARG_INVENTORY_MANAGEMENT_CLASS = "ARG_INVENTORY_MANAGEMENT_CLASS"

        /**
         * Null parameters are left out of the bundle. That lets filteringChanged and the
         * preselection code tell "not given" apart from a real value, which matters most for the
         * Int location, where getInt would return 0.
         */
        fun newInstance(
            searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?, itemCategoryId: String?, storageType:String?, locationId: Int?, brandId: String?,
            replenishmentItemClass: String?, inventoryManagementClass: String?, fromDate: Calendar?, toDate: Calendar?,
            listener: FilterPreparationSheetPreparedItemsBottomListener?
        ): FilterPreparationSheetPreparedItemsBottomFragment {
            val fragment = FilterPreparationSheetPreparedItemsBottomFragment()
            val bundle = Bundle()
            searchPhraseNameOrItemId?.let { bundle.putString(ARG_SEARCH_PHRASE_NAME_OR_ITEM_ID, searchPhraseNameOrItemId) }
            searchPhraseRecipeIdOrBarcode?.let { bundle.putString(ARG_SEARCH_PHRASE_RECIPE_ID_OR_BARCODE, searchPhraseRecipeIdOrBarcode) }
            itemCategoryId?.let { bundle.putString(ARG_ITEM_CATEGORY_ID, itemCategoryId) }
            storageType?.let { bundle.putString(ARG_STORAGE_TYPE, storageType) }
            locationId?.let { bundle.putInt(ARG_LOCATION_ID, locationId) }
            brandId?.let { bundle.putString(ARG_BRAND_ID, brandId) }
            fromDate?.let { bundle.putSerializable(ARG_FROM_DATE, fromDate) }
            toDate?.let { bundle.putSerializable(ARG_TO_DATE, toDate) }
            replenishmentItemClass?.let { bundle.putString(ARG_REPLENISHMENT_ITEM_CLASS, replenishmentItemClass) }
            inventoryManagementClass?.let { bundle.putString(ARG_INVENTORY_MANAGEMENT_CLASS, inventoryManagementClass) }
            fragment.arguments = bundle
            // The sheet can be closed by back press or an outside tap without reporting anything
            // to the listener.
            fragment.isCancelable = true
            // The listener lives only in this field, not in the arguments bundle, so an instance
            // rebuilt by the system from its arguments has none and its onFilter calls do nothing.
            fragment.listener = listener
            return fragment
        }
    }
}
