/*
 * Shows a bottom-sheet dialog of filters for preparation-sheet batch items and reports each change
 * through the listener's onFilter. newInstance packs the current filter values into the arguments
 * bundle. onCreateView shows progress placeholders and registers observers, then asks ApiViewModel
 * for filter options and DatabaseViewModel for locations. Each observer rebuilds one list with an
 * "all" entry at its head, installs a fresh adapter and restores the launch choice from the
 * arguments; a location result also starts a brand load for the current location. Picks, the
 * search action, clearing and the spinners call filteringChanged, which merges the current picks
 * with the launch arguments, while reset reports defaults and dismisses.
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
import android.widget.ArrayAdapter
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPreparationSheetBatchItemsBinding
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

/**
 * Bottom dialog holding a search field, location, brand and category drop-downs, and storage type,
 * replenishment class and inventory management class spinners; the launch values live in the
 * arguments bundle so they can be read back whenever a list has not loaded or nothing has been
 * picked.
 */
class FilterPreparationSheetBatchItemsBottomFragment : BottomBaseDialogFragment() {

    /**
     * Bundle keys for the launch filter values; the same key is used when writing in newInstance
     * and when reading in setData, the observers and filteringChanged.
     */
    companion object {
        private const val ARG_SEARCH_PHRASE = "ARG_SEARCH_PHRASE"
        private const val ARG_ITEM_CATEGORY_ID = "ARG_ITEM_CATEGORY_ID"
        private const val ARG_STORAGE_TYPE = "ARG_STORAGE_TYPE"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_REPLENISHMENT_ITEM_CLASS = "ARG_REPLENISHMENT_ITEM_CLASS"
        private const val ARG_INVENTORY_MANAGEMENT_CLASS = "ARG_INVENTORY_MANAGEMENT_CLASS"

        /**
         * Builds the dialog with the current filter values. Most null values are left out of the
         * bundle, so later reads see a missing key. The item category id is stored even when null;
         * getString with a default of "-1" then turns both a missing key and a stored null into
         * "-1", which matches the id of the all-categories entry.
         */
        fun newInstance(
            searchPhrase: String?,
            itemCategoryId: String?,
            storageType: String?,
            locationId: Int?,
            brandId: String?,
            replenishmentItemClass: String?,
            inventoryManagementClass: String?,
            listener: FilterPreparationSheetBatchItemsBottomListener?
        ): FilterPreparationSheetBatchItemsBottomFragment {
            val fragment = FilterPreparationSheetBatchItemsBottomFragment()
            val args = Bundle()
            if (searchPhrase != null) args.putString(ARG_SEARCH_PHRASE, searchPhrase)
            args.putString(ARG_ITEM_CATEGORY_ID, itemCategoryId)
            if (storageType != null) args.putString(ARG_STORAGE_TYPE, storageType)
            // A null location id leaves the key absent; filteringChanged relies on that with
            // containsKey, because getInt would return 0 for a missing key.
            if (locationId != null) args.putInt(ARG_LOCATION_ID, locationId)
            if (brandId != null) args.putString(ARG_BRAND_ID, brandId)
            if (replenishmentItemClass != null) args.putString(
                ARG_REPLENISHMENT_ITEM_CLASS,
                replenishmentItemClass
            )
            if (inventoryManagementClass != null) args.putString(
                ARG_INVENTORY_MANAGEMENT_CLASS,
                inventoryManagementClass
            )

            fragment.arguments = args
            fragment.isCancelable = true
            // The listener is kept only in a field and not in the bundle, so an instance rebuilt
            // through the no-argument constructor has no listener and every onFilter call below is
            // skipped by its safe call.
            fragment.listener = listener
            return fragment
        }
    }

    private var _binding: FragmentBottomFilterPreparationSheetBatchItemsBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws, so
     * callers that may run outside that window use _binding directly.
     */
    private val binding get() = _binding!!

    private var listener: FilterPreparationSheetBatchItemsBottomListener? = null

    private val databaseViewModel by viewModel<DatabaseViewModel>()
    private val apiViewModel by viewModel<ApiViewModel>()

    /**
     * Location, brand and category lists are rebuilt by the observers each time data arrives;
     * index 0 always holds the "all" entry, followed by the loaded items.
     */
    private var locations: ArrayList<LocationFilter>? = null
    private var brands: ArrayList<BrandFilter>? = null
    private var itemCategories: ArrayList<CategoryFilter>? = null

    /**
     * These stay null until the filter response fills them; filteringChanged treats null as "not
     * loaded" and falls back to the launch arguments.
     */
    private var storageTypes: ArrayList<StorageTypeFilter>? = null
    private var replenishmentItemClasses: ArrayList<ReplenishmentClassFilter>? = null
    private var inventoryManagementClasses: ArrayList<InventoryManagementClassFilter>? = null

    /**
     * Null until the user picks from the matching drop-down; the launch arguments are never copied
     * in here, so the fallback in filteringChanged is what carries the launch value.
     */
    private var selectedLocation: LocationFilter? = null
    private var selectedBrand: BrandFilter? = null
    private var selectedCategory: CategoryFilter? = null

    /**
     * Replaced on every data load; their getSelectedId callbacks read the selection fields at call
     * time, so they see later picks without being rebuilt.
     */
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null

    /**
     * The order matters: setData sets the loading state and setListeners registers the observers
     * before the loads are requested, so the first results land on views that are already
     * prepared.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentBottomFilterPreparationSheetBatchItemsBinding.inflate(LayoutInflater.from(context))

        // Removes the dialog title bar and makes the window resize when the soft keyboard opens,
        // so the search and drop-down fields stay reachable while typing.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setData()
        setListeners()

        apiViewModel.loadFiltersForBaseItems()
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    /**
     * Puts the launch search phrase in the input, with an empty string when none was passed. It
     * then shows a progress indicator and disables each API-driven field. Location and brand are
     * not disabled, because their rows are handled by the database observers.
     */
    private fun setData() {
        binding.editTxtFilterByTypeInput.setText(requireArguments().getString(ARG_SEARCH_PHRASE) ?: "")

        binding.progressCategory.show()
        binding.progressStorageType.show()
        binding.progressReplenishmentClass.show()
        binding.progressInventoryManagementClass.show()

        binding.editTxtCategory.isEnabled = false
        binding.spinnerStorageType.isEnabled = false
        binding.spinnerReplenishmentClass.isEnabled = false
        binding.spinnerInventoryManagementClass.isEnabled = false
    }

    /**
     * Wires user input to filteringChanged and registers the observers that fill the three
     * drop-downs and three spinners.
     */
    private fun setListeners() {
        binding.txtReset.show()
        binding.txtReset.setOnSafeClickListener {
            filterDefaultValues()
        }

        // The focus listener only fires when focus is gained, so the click listener below is also
        // needed to reopen the drop-down on a field that already has focus.
        binding.editTxtCategory.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCategory, context)
                binding.editTxtCategory.showDropDown()
            }
        }

        binding.editTxtCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }

        // The picked entry is read from the adapter's array at the clicked position; the text is
        // then set to its name and the filter is reported straight away.
        binding.editTxtCategory.setOnItemClickListener { _, _, position, _ ->
            selectedCategory = filterCategoriesListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtCategory, true)

            binding.editTxtCategory.setText(selectedCategory!!.name)
            filteringChanged()
        }

        // Clearing the search text with the end icon reports the filter at once, rather than
        // waiting for the search action.
        binding.txtInputLtInput.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInput.setText("")
            filteringChanged()
        }

        // Only the IME search action or the hardware search key applies the filter; returning
        // false for other actions leaves them to the default handling.
        binding.editTxtFilterByTypeInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)
            ) {
                filteringChanged()
                true
            } else {
                false
            }
        }

        binding.editTxtLocation.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        // A new location changes which brands apply, so loadBrands requests the brand list for it
        // before the pick is reported; the brand observer then rebuilds the brand drop-down.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            selectedLocation = filterLocationsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtLocation, true)

            loadBrands()

            binding.editTxtLocation.setText(
                selectedLocation?.locationName
                    ?: getString(R.string.im_filter_type_all_brands)
            )
            filteringChanged()
        }

        binding.editTxtBrand.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }

        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }

        binding.editTxtBrand.setOnItemClickListener { _, _, position, _ ->
            selectedBrand = filterBrandsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtBrand, true)

            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        // An empty location list hides the whole location row. Otherwise the list is rebuilt with
        // an all-locations entry using id -1, followed by the stored locations numbered from 1.
        // For example, three stored locations give positions 1, 2 and 3 after the all entry. The
        // field keeps showing the current pick's name, if there is one.
        databaseViewModel.locations.observe(viewLifecycleOwner) { locationsModel ->
            locationsModel?.locations?.let {
                if (it.isEmpty()) {
                    binding.txtLocation.hide()
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()
                } else {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()

                    var i = 0

                    locations = ArrayList()
                    locations!!.add(
                        LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_all_locations)
                        )
                    )
                    it.forEach {
                        locations!!.add(
                            LocationFilter(
                                it.id,
                                it.name!!,
                                it,
                                position = ++i
                            )
                        )
                    }

                    binding.editTxtLocation.setText(
                        selectedLocation?.locationName
                            ?: getString(R.string.im_filter_type_all_locations)
                    )

                    filterLocationsListAdapter = FilterLocationsListAdapter(
                        context = requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locations!!,
                        object : FilterLocationsListListener {
                            // Returns -1 when nothing is picked, the same id as the all-locations
                            // entry, so the adapter can mark that entry as the current one.
                            override fun getSelectedId(): Int = selectedLocation?.locationId ?: -1
                        }
                    )
                    binding.editTxtLocation.setAdapter(filterLocationsListAdapter)

                    // Brands are loaded only after locations exist, because the brand query uses
                    // the selected location, or none.
                    loadBrands()
                }
            }
        }

        // Any non-null brand list shows the brand row, even an empty one, since the rebuilt list
        // always holds at least the all-brands and none entries. Loaded brands follow those two
        // entries, with ids turned into strings and positions counted from 1.
        databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) { brandsModel ->
            brandsModel?.brands?.let {
                binding.txtBrand.show()
                binding.editTxtBrand.show()
                binding.imgBrandIcon.show()

                var i = 0

                brands = ArrayList()
                brands!!.add(
                    BrandFilter(
                        "-1",
                        getString(R.string.im_filter_type_all_brands),
                        1,
                        -1
                    )
                )
                brands!!.add(
                    BrandFilter(
                        "none",
                        getString(R.string.im_status_info_none),
                        2,
                        -2
                    )
                )
                it.forEach {
                    brands!!.add(
                        BrandFilter(
                            it.id.toString(),
                            it.name!!,
                            3,
                            position = ++i
                        )
                    )
                }

                // Keeps showing the name of the brand picked earlier, if any, when the list
                // reloads after a location change; otherwise it shows the all-brands label.
                binding.editTxtBrand.setText(
                    selectedBrand?.name
                        ?: getString(R.string.im_filter_type_all_brands)
                )

                filterBrandsListAdapter = FilterBrandsListAdapter(
                    context = requireContext(),
                    R.layout.spinner_autocomplete_filter_dropdown_item,
                    brands!!,
                    object : FilterBrandsListListener {
                        override fun getSelectedId(): String? = selectedBrand?.brandId
                    }
                )
                binding.editTxtBrand.setAdapter(filterBrandsListAdapter)
            }
        }
        // Handles the filter-options response. With a response, each of the four sections is shown
        // and filled if its list is non-empty, or hidden. With only an error, all four sections
        // are hidden and the error is shown. The body runs only while the fragment still has a
        // context, so the translation helpers and getString have one to use.
        apiViewModel.baseItemsShowFilter
            .observe(viewLifecycleOwner) { baseItemsShowFilterModel ->
                context?.let { context ->
                    if (baseItemsShowFilterModel?.baseItemShowFilterResponse != null) {
                        if (!baseItemsShowFilterModel.baseItemShowFilterResponse.itemCategories
                                .isNullOrEmpty()
                        ) {
                            binding.txtCategory.show()
                            binding.editTxtCategory.show()
                            binding.imgCategoryIcon.show()
                            binding.editTxtCategory.isEnabled = true
                            binding.progressCategory.gone()

                            itemCategories = ArrayList()
                            baseItemsShowFilterModel.baseItemShowFilterResponse
                                .itemCategories?.forEach {
                                    // Categories with a null key or a null name are skipped; the
                                    // key is turned into a string so it can be compared with the
                                    // string category id from the arguments.
                                    it?.key?.let { key ->
                                        if (it.name != null) {
                                            itemCategories!!.add(
                                                CategoryFilter(
                                                    key.toString(),
                                                    it.name!!
                                                )
                                            )
                                        }
                                    }
                                }
                            // Sorted by name ignoring case, then numbered from 1; the
                            // all-categories entry is inserted at index 0 afterwards, so it has no
                            // number from this loop and stays first.
                            itemCategories!!.sortWith { category1, category2 ->
                                category1.name.compareTo(category2.name, true)
                            }

                            var i = 0
                            itemCategories!!.forEach {
                                it.position = ++i
                            }

                            itemCategories!!.add(
                                0,
                                CategoryFilter(
                                    "-1",
                                    getString(R.string.im_filter_all_categories)
                                )
                            )

                            // The all-categories entry has id "-1", so a missing or null launch
                            // category shows that entry. An id not present in the list also falls
                            // back to index 0.
                            val initialSelectedCategoryId =
                                requireArguments().getString(ARG_ITEM_CATEGORY_ID, "-1")

                            binding.editTxtCategory.setText(
                                itemCategories!!.firstOrNull {
                                    it.categoryId == initialSelectedCategoryId
                                }?.name ?: itemCategories!![0].name
                            )

                            // selectedCategory is not set from the launch id, so the adapter's
                            // callback returns null until the user picks a category.
                            filterCategoriesListAdapter = FilterCategoriesListAdapter(
                                context = requireContext(),
                                R.layout.spinner_autocomplete_filter_dropdown_item,
                                itemCategories!!,
                                object : FilterCategoriesListListener {
                                    override fun getSelectedId(): String? = selectedCategory?.categoryId
                                }
                            )
                            binding.editTxtCategory.setAdapter(filterCategoriesListAdapter)
                        } else {
                            binding.txtCategory.gone()
                            binding.editTxtCategory.gone()
                            binding.imgCategoryIcon.gone()
                            binding.progressCategory.gone()
                        }

                        if (!baseItemsShowFilterModel.baseItemShowFilterResponse.storageTypes
                                .isNullOrEmpty()
                        ) {
                            binding.txtStorageType.show()
                            binding.spinnerStorageType.show()
                            binding.progressStorageType.gone()
                            binding.spinnerStorageType.isEnabled = true

                            storageTypes = ArrayList()
                            baseItemsShowFilterModel.baseItemShowFilterResponse
                                .storageTypes?.forEach { storageType ->
                                    storageType?.key?.let { key ->
                                        if (storageType.name != null) {
                                            // Each storage type is shown under a translated label
                                            // that the helper derives from its key and name; the
                                            // key stays the id that is sent in onFilter.
                                            val translation =
                                                PreparationSheetHelperUtils.getStorageTypeTranslation(
                                                    context,
                                                    storageType.key,
                                                    storageType.name
                                                )
                                            storageTypes!!.add(
                                                StorageTypeFilter(
                                                    id = key,
                                                    name = translation
                                                )
                                            )
                                        }
                                    }
                                }
                            // Named entries first, case-insensitively; unnamed ones ordered by id
                            storageTypes!!.sortWith { storageType1, storageType2 ->
                                if (storageType1.name != null &&
                                    storageType2.name != null
                                ) storageType1.name?.compareTo(storageType2.name!!, true)
                                    ?: -1
                                else if (storageType1.name == null && storageType2.name != null)
                                    1
                                else if (storageType1.name == null && storageType2.name == null)
                                    // Two unnamed entries compare by id, and an entry without an
                                    // id sorts after one that has an id.
                                    if (storageType1.id != null && storageType2.id != null)
                                        storageType1.id!!.compareTo(storageType2.id!!)
                                    else if (storageType1.id == null && storageType2.id != null)
                                        1
                                    else
                                        -1
                                else
                                    -1
                            }

                            var i = 0
                            storageTypes!!.forEach {
                                it.position = ++i
                            }

                            // The all-storage-types entry gets id "-1", so picking it reports "-1"
                            // as the storage type rather than null.
                            storageTypes!!.add(
                                0,
                                StorageTypeFilter(
                                    id = "-1",
                                    name = getString(R.string.im_status_info_all_storage_types)
                                )
                            )

                            // The closed spinner and its drop-down rows use separate layouts; the
                            // rows use the checkbox layout.
                            val storageTypesAdapter = ArrayAdapter(
                                requireContext(),
                                R.layout.spinner_filter_dropdown_item,
                                storageTypes!!
                            )
                            storageTypesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)

                            binding.spinnerStorageType.adapter = storageTypesAdapter

                            // Spinner index is found by finding the entry whose id equals the
                            // launch storage type and taking its index; if no argument was passed
                            // or no entry matches, entry 0 is used. For example, with no
                            // ARG_STORAGE_TYPE the spinner opens on index 0, the all-storage-types
                            // entry.
                            val initialStorageType = requireArguments().getString(ARG_STORAGE_TYPE)

                            binding.spinnerStorageType.setSelection(
                                storageTypes!!.indexOf(
                                    storageTypes!!.firstOrNull { storageType ->
                                        initialStorageType != null && storageType.id == initialStorageType
                                    } ?: storageTypes!![0]
                                )
                            )

                            // Every selection on this spinner reports the full filter through
                            // filteringChanged.
                            binding.spinnerStorageType.setOnItemSelectedEvenIfUnchangedListener {
                                filteringChanged()
                            }
                        } else {
                            binding.txtStorageType.gone()
                            binding.spinnerStorageType.gone()
                            binding.progressStorageType.gone()
                        }

                        if (!baseItemsShowFilterModel.baseItemShowFilterResponse.replenishmentItemClasses
                                .isNullOrEmpty()
                        ) {
                            binding.txtReplenishmentClass.show()
                            binding.spinnerReplenishmentClass.show()
                            binding.progressReplenishmentClass.gone()
                            binding.spinnerReplenishmentClass.isEnabled = true

                            replenishmentItemClasses = ArrayList()
                            baseItemsShowFilterModel.baseItemShowFilterResponse
                                .replenishmentItemClasses
                                ?.forEach { replenishmentItemClass ->
                                    replenishmentItemClass?.key?.let { key ->
                                        if (replenishmentItemClass.name != null) {
                                            // Replenishment classes are translated from their key
                                            // alone; entries with a null key or a null name are
                                            // still skipped.
                                            val translation =
                                                PreparationSheetHelperUtils.getReplenishmentClassTranslation(
                                                    context,
                                                    replenishmentItemClass.key
                                                )
                                            replenishmentItemClasses!!.add(
                                                ReplenishmentClassFilter(
                                                    id = key,
                                                    name = translation
                                                )
                                            )
                                        }
                                    }
                                }
                            // Named entries first, case-insensitively; unnamed ones ordered by id
                            replenishmentItemClasses!!.sortWith { replenishmentClass1, replenishmentClass2 ->
                                if (replenishmentClass1.name != null &&
                                    replenishmentClass2.name != null
                                ) replenishmentClass1.name
                                    ?.compareTo(replenishmentClass2.name!!, true) ?: -1
                                else if (replenishmentClass1.name == null && replenishmentClass2.name != null
                                )
                                    1
                                else if (replenishmentClass1.name == null && replenishmentClass2.name == null
                                )
                                    if (replenishmentClass1.id != null && replenishmentClass2.id != null)
                                        replenishmentClass1.id!!
                                            .compareTo(replenishmentClass2.id!!)
                                    else if (replenishmentClass1.id == null && replenishmentClass2.id != null)
                                        1
                                    else
                                        -1
                                else
                                    -1
                            }

                            var i = 0
                            replenishmentItemClasses!!.forEach {
                                it.position = ++i
                            }

                            // Unlike storage types, the all-replenishment-classes entry has a null
                            // id, so picking it reports null as the replenishment class.
                            replenishmentItemClasses!!.add(
                                0,
                                ReplenishmentClassFilter(
                                    id = null, name = getString(
                                        R.string.im_status_info_all_replenishment_classes
                                    )
                                )
                            )

                            val replenishmentItemClassesAdapter = ArrayAdapter(
                                requireContext(),
                                R.layout.spinner_filter_dropdown_item,
                                replenishmentItemClasses!!
                            )
                            replenishmentItemClassesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)

                            binding.spinnerReplenishmentClass.adapter = replenishmentItemClassesAdapter

                            val initialReplenishmentItemClass = requireArguments().getString(
                                ARG_REPLENISHMENT_ITEM_CLASS
                            )

                            // The launch replenishment class is matched by id. With no argument,
                            // or no match, the spinner opens on index 0, the all entry.
                            binding.spinnerReplenishmentClass.setSelection(
                                replenishmentItemClasses!!.indexOf(
                                    replenishmentItemClasses!!.firstOrNull { replenishmentItemClass ->
                                        initialReplenishmentItemClass != null && replenishmentItemClass.id == initialReplenishmentItemClass
                                    } ?: replenishmentItemClasses!![0]
                                )
                            )

                            binding.spinnerReplenishmentClass.setOnItemSelectedEvenIfUnchangedListener {
                                filteringChanged()
                            }
                        } else {
                            binding.txtReplenishmentClass.gone()
                            binding.spinnerReplenishmentClass.gone()
                            binding.progressReplenishmentClass.gone()
                        }

                        if (!baseItemsShowFilterModel.baseItemShowFilterResponse.inventoryManagementClasses
                                .isNullOrEmpty()
                        ) {
                            binding.txtInventoryManagementClass.show()
                            binding.spinnerInventoryManagementClass.show()
                            binding.progressInventoryManagementClass.gone()
                            binding.spinnerInventoryManagementClass.isEnabled = true

                            inventoryManagementClasses = ArrayList()
                            baseItemsShowFilterModel.baseItemShowFilterResponse
                                .inventoryManagementClasses
                                ?.forEach { inventoryManagementClass ->
                                    inventoryManagementClass?.key?.let { key ->
                                        if (inventoryManagementClass.name != null) {
                                            // Inventory management classes follow the same
                                            // pattern: entries are translated from their key,
                                            // entries missing a key or name are skipped, and the
                                            // rest are sorted and numbered.
                                            val translation =
                                                PreparationSheetHelperUtils.getInventoryManagementClassTranslation(
                                                    context,
                                                    inventoryManagementClass.key
                                                )
                                            inventoryManagementClasses!!.add(
                                                InventoryManagementClassFilter(
                                                    id = key,
                                                    name = translation
                                                )
                                            )
                                        }
                                    }
                                }
                            // Named entries first, case-insensitively; unnamed ones ordered by id
                            inventoryManagementClasses!!.sortWith { inventoryManagementClass1, inventoryManagementClass2 ->
                                if (inventoryManagementClass1.name != null &&
                                    inventoryManagementClass2.name != null
                                ) inventoryManagementClass1.name
                                    ?.compareTo(inventoryManagementClass2.name!!, true) ?: -1
                                else if (inventoryManagementClass1.name == null && inventoryManagementClass2.name != null
                                )
                                    1
                                else if (inventoryManagementClass1.name == null && inventoryManagementClass2.name == null
                                )
                                    if (inventoryManagementClass1.id != null && inventoryManagementClass2.id != null)
                                        inventoryManagementClass1.id!!
                                            .compareTo(inventoryManagementClass2.id!!)
                                    else if (inventoryManagementClass1.id == null && inventoryManagementClass2.id != null)
                                        1
                                    else
                                        -1
                                else
                                    -1
                            }

                            var i = 0
                            inventoryManagementClasses!!.forEach {
                                it.position = ++i
                            }

                            // As with replenishment classes, the all entry has a null id, so
                            // choosing it reports null.
                            inventoryManagementClasses!!.add(
                                0,
                                InventoryManagementClassFilter(
                                    id = null,
                                    name = getString(R.string.im_status_info_all_inventory_management_classes)
                                )
                            )

                            val inventoryManagementClassesAdapter = ArrayAdapter(
                                requireContext(),
                                R.layout.spinner_filter_dropdown_item,
                                inventoryManagementClasses!!
                            )
                            inventoryManagementClassesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)

                            binding.spinnerInventoryManagementClass.adapter =
                                inventoryManagementClassesAdapter

                            val initialInventoryManagementClass = requireArguments().getString(
                                ARG_INVENTORY_MANAGEMENT_CLASS
                            )

                            // With no launch inventory management class, or no matching id, the
                            // spinner opens on index 0, the all-inventory-management-classes
                            // entry.
                            binding.spinnerInventoryManagementClass.setSelection(
                                inventoryManagementClasses!!.indexOf(
                                    inventoryManagementClasses!!.firstOrNull { inventoryManagementClass ->
                                        initialInventoryManagementClass != null && inventoryManagementClass.id == initialInventoryManagementClass
                                    } ?: inventoryManagementClasses!![0]
                                )
                            )

                            binding.spinnerInventoryManagementClass.setOnItemSelectedEvenIfUnchangedListener {
                                filteringChanged()
                            }
                        } else {
                            binding.txtInventoryManagementClass.gone()
                            binding.spinnerInventoryManagementClass.gone()
                            binding.progressInventoryManagementClass.gone()
                        }
                    } else if (baseItemsShowFilterModel?.error != null) {
                        // On an error every API-driven section is hidden, including the progress
                        // indicators that setData showed, so no field is left waiting. The list
                        // fields stay null, so filteringChanged keeps falling back to the launch
                        // arguments.
                        hideViews(
                            binding.txtCategory,
                            binding.editTxtCategory,
                            binding.imgCategoryIcon,
                            binding.progressCategory,
                            binding.txtStorageType,
                            binding.spinnerStorageType,
                            binding.progressStorageType,
                            binding.txtReplenishmentClass,
                            binding.spinnerReplenishmentClass,
                            binding.progressReplenishmentClass,
                            binding.txtInventoryManagementClass,
                            binding.spinnerInventoryManagementClass,
                            binding.progressInventoryManagementClass
                        )

                        // The error is shown against this dialog's own root view rather than the
                        // host screen.
                        baseItemsShowFilterModel.error!!.displayErrorMessage(
                            getRootView(),
                            context
                        )
                    }
                }
            }
    }

    /**
     * Requests brands for the selected location only when isSpecificLocationType returns true;
     * otherwise, as with no pick or the all-locations entry, it passes null as the location. The
     * result arrives through the brandsForLocationForTypes observer.
     */
    private fun loadBrands() {
        databaseViewModel.getBrandsForLocationForTypesFromDb(
            locationServerId = if (selectedLocation?.isSpecificLocationType() == true) selectedLocation!!.locationId else null,
            linkingTypes = listOf(1)
        )
    }

    /**
     * Reset sends a fixed set of default values without reading any widget or selection field,
     * then closes the dialog; the current picks in this instance are not cleared, because the
     * instance is dismissed anyway.
     */
    private fun filterDefaultValues() {
        hideKeyboard(binding.editTxtFilterByTypeInput, true)
        listener?.onFilter(
            null,
            -1,
            null,
            "-1",
            null,
            null,
            null
        )
        dismiss()
    }

    /**
     * Every value falls back to the launch arguments when its list has not loaded or, for location
     * and brand, until one is picked here. For example, before the filter response arrives, the storage type
     * reported is ARG_STORAGE_TYPE, or null if it was not passed. The category stays the launch
     * category until the user picks one here.
     */
    private fun filteringChanged(hideDialog: Boolean = false) {
        // The keyboard is hidden first, so a search action or pick made while typing does not
        // leave the keyboard open.
        hideKeyboard(binding.editTxtFilterByTypeInput, true)
        // Values are collected at call time, a pick first and then the argument. For the location,
        // takeIf with containsKey turns a missing key into null instead of the 0 that getInt would
        // return.
        listener?.onFilter(
            searchPhrase = binding.editTxtFilterByTypeInput.text.toString(),
            locationId = selectedLocation?.locationId
                ?: requireArguments().takeIf { it.containsKey(ARG_LOCATION_ID) }?.getInt(ARG_LOCATION_ID),
            brandId = selectedBrand?.brandId ?: requireArguments().getString(ARG_BRAND_ID),
            itemCategoryId = selectedCategory?.categoryId ?: requireArguments().getString(
                ARG_ITEM_CATEGORY_ID,
                "-1"
            ),
            storageType = (storageTypes?.get(binding.spinnerStorageType.selectedItemPosition)?.id
                ?: requireArguments().getString(ARG_STORAGE_TYPE)),
            replenishmentItemClass = (if (replenishmentItemClasses != null) replenishmentItemClasses!![
                binding.spinnerReplenishmentClass.selectedItemPosition
            ].id else requireArguments().getString(
                ARG_REPLENISHMENT_ITEM_CLASS
            )),
            inventoryManagementClass = (if (inventoryManagementClasses != null) inventoryManagementClasses!![
                binding.spinnerInventoryManagementClass.selectedItemPosition
            ].id else requireArguments().getString(
                ARG_INVENTORY_MANAGEMENT_CLASS
            ))
        )
        if (hideDialog)
            dismiss()
    }

    /**
     * Called from outside the dialog to show or hide its progress view; the safe call on _binding
     * makes it do nothing when no view exists.
     */
    fun isLoadingData(isLoading: Boolean) {
        _binding?.let {
            it.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clearing the binding ends the window in which the binding getter works; observers registered
     * on viewLifecycleOwner stop with the view, so they do not touch the cleared binding.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null once the view is destroyed, which is why error display and other users of the
     * root view must handle a null view.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
