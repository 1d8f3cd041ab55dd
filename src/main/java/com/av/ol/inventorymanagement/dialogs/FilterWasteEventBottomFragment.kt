/*
 * Shows a bottom-sheet dialog for filtering waste events by search phrase, location, brand and a
 * from/to date range, and reports every change to a listener. `newInstance` packs the starting
 * values into the arguments bundle, and `onCreateView` reads them back and wires the views. It
 * then asks `DatabaseViewModel` for locations. The locations observer builds the location list and
 * picks a default, then calls `loadBrands`, whose result the brands observer turns into the brand
 * list. Each edit, pick or date choice sends all five current values through `filteringChanged`,
 * while reset sends defaults and dismisses.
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
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterWasteEventBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class FilterWasteEventBottomFragment : BottomBaseDialogFragment() {

    private var _binding: FragmentBottomFilterWasteEventBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding: FragmentBottomFilterWasteEventBinding get() = _binding!!

    private var listener: FilterWasteEventBottomListener? = null

    /**
     * Null until the locations observer runs; an entry with id -1 stands for all locations.
     */
    var selectedLocation: LocationFilter? = null
    private var locations: ArrayList<LocationFilter>? = null
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null
    var selectedBrand: BrandFilter? = null
    private var brands: ArrayList<BrandFilter>? = null
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    /**
     * Seeded from the arguments and replaced by the date pickers; null leaves the matching date
     * field empty.
     */
    var dateFrom: Calendar? = null
    var dateTo: Calendar? = null

    private val databaseViewModel: DatabaseViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomFilterWasteEventBinding.inflate(LayoutInflater.from(context))

        dialog?.apply {
            // The window feature is requested while the view is being created, before the dialog's
            // content is set; resize mode keeps the inputs visible above the keyboard.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The database request comes after `setListeners` has registered the observers, and its
        // result drives the brand loading.
        setData()
        setListeners()
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    private fun setData() {
        // A missing key gives null, so the date stays unset.
        dateFrom = requireArguments().getSerializable(ARG_FROM_DATE) as Calendar?
        dateTo = requireArguments().getSerializable(ARG_TO_DATE) as Calendar?

        binding.txtTitle.setText(R.string.im_filter_title_waste_events)
        binding.editTxtFilterByTypeInput.setText(requireArguments().getString(ARG_SEARCH_PHRASE) ?: "")

        // Writes the dates into their fields; `filteringChanged` calls it again so the fields
        // follow picker changes.
        updateData()
    }

    private fun updateData() {
        setFilterInputValue(binding.txtDateFrom, dateFrom?.formatByDateLongFormatter())
        setFilterInputValue(binding.txtDateTo, dateTo?.formatByDateLongFormatter())
    }

    private fun setListeners() {
        binding.txtReset.show()
        binding.txtReset.setOnSafeClickListener {
            // Reset does not clear the fields; it reports defaults and closes the dialog.
            filterDefaultValues()
        }

        // Clearing the search text through the end icon reports the change at once.
        binding.txtInputLtInput.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInput.setText("")
            filteringChanged()
        }
        // Only the IME search action or the search key applies the phrase; returning false for
        // other actions leaves their default handling in place.
        binding.editTxtFilterByTypeInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txtDateFrom.setOnSafeClickListener {
            // The picker opens on the current `dateFrom`; a chosen day becomes a new Calendar and
            // is reported right away.
            CommonDialogUtils.pickDate(childFragmentManager, R.string.im_dialog_pick_from_date, dateFrom, listener = object: PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    dateFrom = DateUtils.calendarFromDateData(day, month, year)
                    filteringChanged()
                }
            })
        }
        binding.txtDateTo.setOnSafeClickListener {
            CommonDialogUtils.pickDate(childFragmentManager, R.string.im_dialog_pick_to_date, dateTo, listener = object: PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    dateTo = DateUtils.calendarFromDateData(day, month, year)
                    filteringChanged()
                }
            })
        }

        // Both the focus listener and the click listener open the dropdown, so it also shows when
        // the field is tapped while it already has focus.
        binding.editTxtLocation.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }
        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // `loadBrands` clears `selectedBrand` before the report, so this report carries a null
        // brand until the brands observer picks a new default.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            selectedLocation = filterLocationsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtLocation, true)
            loadBrands()
            binding.editTxtLocation.setText(selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_brands))
            filteringChanged()
        }

        binding.editTxtBrand.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }
        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }
        // Brand picks do not reload anything; they only update the selection and report it.
        binding.editTxtBrand.setOnItemClickListener { _, _, position, _ ->
            selectedBrand = filterBrandsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        databaseViewModel.locations.observe(viewLifecycleOwner) {
            it?.locations?.let { locs ->
                if (!locs.isNullOrEmpty()) {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()

                    // `Bundle.getInt` returns 0 when the key was never put, which `newInstance`
                    // does for a null location id.
                    var defaultLocationId = requireArguments().getInt(ARG_LOCATION_ID)
                    // A single location is always preselected; for example, locations [id 7] give
                    // default 7 whatever the arguments say.
                    if (locs.size == 1) {
                        defaultLocationId = locs.first().id
                    }

                    // Index 0 is the synthetic all-locations entry with id -1, and real locations
                    // follow at positions 1..n.
                    locations = ArrayList()
                    locations!!.add(LocationFilter(-1, getString(R.string.im_filter_type_all_locations)))
                    locs.forEachIndexed { index, mdl ->
                        locations!!.add(LocationFilter(mdl.id, mdl.name!!, mdl, index + 1))
                    }
                    // An unknown default id falls back to the all-locations entry.
                    selectedLocation = locations!!.firstOrNull { it.locationId == defaultLocationId } ?: locations!![0]
                    binding.editTxtLocation.setText(selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_locations))
                    filterLocationsListAdapter = FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locations!!,
                        object: FilterLocationsListListener {
                            // The adapter asks for the selected id through this callback, so it
                            // always sees the current `selectedLocation`, or -1 when there is
                            // none.
                            override fun getSelectedId(): Int {
                                return selectedLocation?.locationId ?: -1
                            }
                        }
                    )
                    binding.editTxtLocation.setAdapter(filterLocationsListAdapter)

                    loadBrands()
                } else {
                    binding.txtLocation.hide()
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()
                }
            }
        }

        databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) {
            it?.brands?.let { brds ->
                binding.txtBrand.show()
                binding.editTxtBrand.show()
                binding.imgBrandIcon.show()

                // For example, a single brand with id 12 gives "12"; otherwise the argument is
                // used, falling back to "-1" for all brands.
                val defaultBrandId = if (brds.size == 1) "${brds.first().id}" else requireArguments().getString(ARG_BRAND_ID, "-1")

                // Two fixed entries come first: "-1" for all brands (position -1) and "none"
                // (position -2). Real brands follow at positions 1..n.
                brands = ArrayList()
                brands!!.add(BrandFilter("-1", getString(R.string.im_filter_type_all_brands), type = 1, position = -1))
                brands!!.add(BrandFilter("none", getString(R.string.im_status_info_none), type = 2, position = -2))
                brds.forEachIndexed { index, mdl ->
                    brands!!.add(BrandFilter("${mdl.id}", mdl.name!!, type = 3, position = index + 1))
                }
                // No match selects the all-brands entry at index 0.
                selectedBrand = brands!!.firstOrNull { it.brandId == defaultBrandId } ?: brands!![0]
                binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))
                filterBrandsListAdapter = FilterBrandsListAdapter(
                    requireContext(),
                    R.layout.spinner_autocomplete_filter_dropdown_item,
                    brands!!,
                    object: FilterBrandsListListener {
                        override fun getSelectedId(): String {
                            return selectedBrand?.brandId ?: "-1"
                        }
                    }
                )

                binding.editTxtBrand.setAdapter(filterBrandsListAdapter)
            }
        }
    }

    private fun loadBrands() {
        // Dropping the old brand keeps a brand from the previous location from being reported; the
        // brands observer sets the new one.
        selectedBrand = null
        // A location id is passed only when the selection is a specific location type; otherwise
        // null is sent.
        databaseViewModel.getBrandsForLocationForTypesFromDb(if (selectedLocation?.isSpecificLocationType() == true) selectedLocation?.locationId else null, listOf(2, 3))
    }

    private fun filterDefaultValues() {
        hideKeyboard(binding.editTxtFilterByTypeInput, true)
        // The defaults are a null phrase, location -1, and null brand and dates.
        listener?.onFilter(null, -1, null, null, null)
        dismiss()
    }

    /**
     * `hideDialog` defaults to false, and no caller here passes true, so filtering keeps the
     * dialog open.
     */
    private fun filteringChanged(hideDialog: Boolean = false) {
        updateData()
        hideKeyboard(binding.editTxtFilterByTypeInput, true)
        // The location id is null before locations have loaded, and the brand id is null right
        // after a location change.
        listener?.onFilter(binding.editTxtFilterByTypeInput.text.toString(), selectedLocation?.locationId, selectedBrand?.brandId, dateFrom, dateTo)
        if (hideDialog) dismiss()
    }

    fun isLoadingData(isLoading: Boolean) {
        // The safe call ignores loading updates that arrive while no view exists.
        _binding?.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun getRootView() : View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // The binding is released so the fragment holds no views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        private const val ARG_SEARCH_PHRASE = "ARG_SEARCH_PHRASE"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_FROM_DATE = "ARG_FROM_DATE"
        private const val ARG_TO_DATE = "ARG_TO_DATE"

        /**
         * Null values are left out of the bundle, so the reader sees absent keys: location becomes
         * 0, brand becomes "-1", and dates become null.
         */
        fun newInstance(searchPhrase: String?, locationId: Int?, brandId: String?, fromDate: Calendar?, toDate: Calendar?, listener: FilterWasteEventBottomListener?): FilterWasteEventBottomFragment {
            return FilterWasteEventBottomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SEARCH_PHRASE, searchPhrase)
                    locationId?.run { putInt(ARG_LOCATION_ID, this) }
                    brandId?.run { putString(ARG_BRAND_ID, this) }
                    fromDate?.run { putSerializable(ARG_FROM_DATE, this) }
                    toDate?.run { putSerializable(ARG_TO_DATE, this) }
                }
                isCancelable = true
                // The listener is kept in a field, not in the arguments bundle.
                this.listener = listener
            }
        }

    }

}
