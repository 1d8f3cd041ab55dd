/*
 * Shows a bottom sheet where the user picks a locally stored location and then a stock take
 * configuration, and confirms to hand both to a listener. onCreateView inflates the view,
 * registers observers and asks the database view model for locations; the locations observer
 * builds the location dropdown. Picking a location clears the chosen configuration, resets the
 * configuration list to its two fixed entries and, when online and not an all-locations entry,
 * requests that location's configurations from the server. The configuration observer then
 * rebuilds the list. selectedLocationFilter and selectedConfig are the shared state that
 * updateSelection turns into enabled or disabled fields.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonViewUtils.focus
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.adapters.FilterStockTakeConfigListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStockTakeConfigListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomCreateNewStockTakeBinding
import com.av.ol.inventorymanagement.models.api.StockTakeConfig
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen to create new stock take
 */
class CreateNewStockTakeBottomFragment : BottomBaseDialogFragment() {

    /**
     * Both view models are resolved lazily by Koin on first access, which here happens inside
     * onCreateView.
     */
    private val stockTakeProcedureViewModel: StockTakeProcedureViewModel by viewModel()
    private val databaseViewModel: DatabaseViewModel by viewModel()

    /**
     * Set only through newInstance and called once on confirm; when null, confirming still
     * dismisses the sheet.
     */
    private var listener: CreateNewStockTakeBottomListener? = null

    /** Nullable until [onCreateView], null after `onDestroyView` */
    private var _binding: FragmentBottomCreateNewStockTakeBinding? = null

    /**Non-nullable value of [_binding], should only be accessed when it is non-null*/
    private val binding: FragmentBottomCreateNewStockTakeBinding
        get() = _binding!!

    /**
     * Location based adapter
     */
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null

    /**
     * Stock take configurations based adapter
     */
    private var filterStockTakeConfigListAdapter: FilterStockTakeConfigListAdapter? = null

    /**
     * Selected location filter
     */
    var selectedLocationFilter: LocationFilter? = null

    /**
     * Selected configuration
     */
    private var selectedConfig: StockTakeConfigFilter? = null

    /**
     * Locations filters
     */
    private var locationFilters: ArrayList<LocationFilter>? = null

    /**
     * Location based [StockTakeConfig] configs
     */
    private var stockTakeConfigs: ArrayList<StockTakeConfigFilter> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so no parent layout params are applied to the root.
        _binding = FragmentBottomCreateNewStockTakeBinding.inflate(
            LayoutInflater.from(context)
        )

        // To remove the title bar
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // To move the bottom sheet when keypad is visible
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Observers must be registered before getLocationsFromDb so the resulting locations update
        // is received.
        setData()
        setListeners()
        // Nothing is selected yet, so this disables both the configuration field and the confirm
        // button.
        updateSelection()

        //Loading Locations into locations view
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    /**
     * Prefill data set here
     */
    private fun setData(){
        binding.txtTitle.setText(R.string.menu_type_im_new_stock_take)
    }

    /**
     * Controls on views set here
     */
    private fun setListeners() {
        /*
         * Data notifier from DB
         */
        databaseViewModel.locations.observe(viewLifecycleOwner) { it ->
            it?.locations?.let { locationsFromDb ->
                // If there are no locations from the Database
                // hide the location and configuration views

                if (locationsFromDb.isEmpty()){
                    //TODO Need to add an Image
                    binding.txtLocation.hide()
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()
                    binding.txtConfiguration.hide()
                    binding.editTxtConfiguration.hide()
                    binding.imgConfigurationIcon.hide()
                }
                else {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()
                    binding.txtConfiguration.show()
                    binding.editTxtConfiguration.show()
                    binding.imgConfigurationIcon.show()

                    //Building location filters
                    locationFilters = arrayListOf()
                    // Pre-incremented, so the entries are numbered 1, 2, 3 and so on in database
                    // order.
                    var id = 0
                    locationsFromDb.forEach {
                        // The non-null assertion on name throws if any stored location has no
                        // name.
                        locationFilters?.add(LocationFilter(it.id, it.name!!, it, ++id))
                    }

                    // The adapter is rebuilt on every locations update and replaces the previous
                    // one in the dropdown.
                    filterLocationsListAdapter = FilterLocationsListAdapter(this@CreateNewStockTakeBottomFragment.requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locationFilters!!,
                        object : FilterLocationsListListener {
                            override fun getSelectedId(): Int {
                                // Reports -1 when no location is chosen, so the adapter can tell
                                // that nothing should be shown as selected.
                                return selectedLocationFilter?.locationId ?: -1
                            }
                        }
                    )
                    binding.editTxtLocation.setAdapter(filterLocationsListAdapter)
                }
            }
        }

        // Observe new stock take configuration for this particular location
        stockTakeProcedureViewModel.stockTakeConfiguration.observe(viewLifecycleOwner) {
            // Any configuration result ends the loading state started in loadConfigurations,
            // whether it succeeded or not.
            updateLoadingData(false)

            // Configurations are applied only when the response belongs to the location that is
            // still selected; a response for another location, or one without a body, falls to the
            // error branch below.
            if(selectedLocationFilter != null
                && it.locationServerId != null
                && selectedLocationFilter!!.locationId == it.locationServerId
                && it.stockTakeConfigurationResponse != null) {
                // Update the config
                setConfigurationAdapter(it)
            } else {
                if (it.error != null) {
                    it.error!!.displayErrorMessage(getRootView(), context)
                } else {
                    // Used when the response carries no error object, so a generic title is shown
                    // instead.
                    displayLLMError(null,
                        getString(R.string.im_empty_state_general_error_title))
                }
            }
        }

        /*
         * Perform fragment operations here
         */
        binding.txtConfirm.setOnSafeClickListener {
            when {
                // The confirm button is also disabled by updateSelection until a configuration
                // exists, and this check guards the listener call itself.
                selectedLocationFilter != null
                        && selectedConfig != null-> {

                    listener?.onCreate(selectedLocationFilter!!, selectedConfig!!)

                    dismiss()
                }
            }
        }

        // Focusing the field opens the dropdown straight away, so the user never has to type to
        // see the choices.
        binding.editTxtLocation.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        binding.editTxtLocation.setOnClickListener {
            focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        // Re-picking the current location returns early, so the chosen configuration and any
        // pending load are kept.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            if (selectedLocationFilter != null
                && selectedLocationFilter == filterLocationsListAdapter?.array?.get(position)) {
                return@setOnItemClickListener
            }
            selectedLocationFilter = filterLocationsListAdapter?.array?.get(position)

            // A configuration belongs to the previous location, so it is dropped along with its
            // text.
            selectedConfig = null
            hideKeyboard(binding.editTxtLocation, true)
            binding.editTxtLocation.setText(selectedLocationFilter?.locationName ?: "")
            binding.editTxtConfiguration.setText("")
            // Called without a result, so the list holds only the two fixed entries until the
            // server answers.
            setConfigurationAdapter()
            loadConfigurations()
            updateSelection()
        }

        binding.editTxtConfiguration.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                focus(binding.editTxtConfiguration, context)
                binding.editTxtConfiguration.showDropDown()
            }
        }

        binding.editTxtConfiguration.setOnClickListener {
            focus(binding.editTxtConfiguration, context)
            binding.editTxtConfiguration.showDropDown()
        }

        // Any entry counts, including the fixed "all items" and ad-hoc entries, and it enables the
        // confirm button through updateSelection.
        binding.editTxtConfiguration.setOnItemClickListener { _, _, position, _ ->
            selectedConfig = filterStockTakeConfigListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtConfiguration, true)
            binding.editTxtConfiguration.setText(selectedConfig?.name ?: "")
            updateSelection()
        }
    }

    /**
     * Configuration spinner
     *
     * @param it [StockTakeProcedureViewModel.ResultStockTakeConfigurationModel]
     */
    private fun setConfigurationAdapter(it: StockTakeProcedureViewModel.ResultStockTakeConfigurationModel? = null) {
        // sid numbers server configurations from 3, leaving 1 and 2 to the two fixed entries added
        // below.
        var sid = 3
        var index = 0
        // Load latest configurations
        stockTakeConfigs.clear()

        // Add configs from server
        if(it != null && it.stockTakeConfigurationResponse != null
            && it.stockTakeConfigurationResponse?.stockTakeConfigs != null
            && it.stockTakeConfigurationResponse?.stockTakeConfigs?.isNotEmpty() == true) {

            // Sorting puts active configurations first, because false sorts before true, then
            // orders by name and then by id. For an active B and an inactive A, B gets index 0 and
            // sid 3 and A gets index 1 and sid 4.
            it.stockTakeConfigurationResponse?.let { resp ->
                resp.stockTakeConfigs?.sortedWith(compareBy({ config ->
                    // Sort by active states
                    config?.active == false
                }, { config ->
                    // Sort by names
                    config?.name
                }, { config ->
                    // Sort by ids
                    config?.id
                }))
            }?.forEach { config ->
                // Generate suffix
                config?.let {
                    // Clean
                    it.name = it.name.removeSuffix(" (Active)")
                    // Any state suffix already on the name is removed first, so that
                    // generateSuffixName does not stack a second one on the same object.
                    it.name = it.name.removeSuffix(" (Inactive)")

                    val filter = StockTakeConfigFilter(index++, 3, sid++, it.name,
                        config)
                    // Needs a context to build the displayed name.
                    filter.generateSuffixName(context)
                    stockTakeConfigs.add(filter)
                }
            }

            stockTakeConfigs.sortedWith{ o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
        }

        // Add ad-hoc fixed configs
        stockTakeConfigs.add(0, StockTakeConfigFilter(index,
            2, 2, getString(R.string.im_info_ad_hoc)))

        // Both fixed entries are inserted at position 0, so "all items" ends up first and ad-hoc
        // second, ahead of the server entries. In the example above, ad-hoc gets index 2 and sid
        // 2, and "all items" gets index 3 and sid 1.
        stockTakeConfigs.add(0, StockTakeConfigFilter(index + 1,
            1, 1, getString(R.string.im_stock_take_filter_all_items)))

        /*
         * binding adapter with revised array list
         */
        filterStockTakeConfigListAdapter =
            FilterStockTakeConfigListAdapter(this@CreateNewStockTakeBottomFragment.requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                stockTakeConfigs,
                object : FilterStockTakeConfigListListener {
                    override fun getSelectedId(): Int {
                        return selectedLocationFilter?.locationId ?: -1
                    }
                }
            )
        binding.editTxtConfiguration.setAdapter(filterStockTakeConfigListAdapter)
    }

    /**
     * Load stock take configs for the location
     */
    private fun loadConfigurations() {
        // Disables the configuration field when the new location is an all-locations entry, even
        // if no request follows.
        updateSelection()
        // Offline, or with an all-locations entry, no request is made, so only the two fixed
        // entries stay available.
        if (selectedLocationFilter != null && isNetworkAvailable() &&
                !selectedLocationFilter!!.isAllLocationsType()) {
            updateLoadingData(true)
            stockTakeProcedureViewModel.loadStockTakeConfigsForLocationId(selectedLocationFilter!!.locationId)
        }
    }

    /**
     * Update progress view
     *
     * @param isLoading True to show progress state
     */
    fun updateLoadingData(isLoading: Boolean) {
        // Does nothing when the view is not present, because it goes through _binding.
        _binding?.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Perform button selection
     */
    private fun updateSelection() {

        // The configuration field is enabled only for a selected location that is not an
        // all-locations entry.
        _binding?.editTxtConfiguration?.isEnabled =
            if(selectedLocationFilter != null) {
                !selectedLocationFilter!!.isAllLocationsType()
            } else false
        // Confirm needs a configuration; a location alone is not enough.
        _binding?.txtConfirm?.isEnabled = selectedConfig != null
    }

    override fun onDestroyView() {
        // Consider not storing the binding instance in a field
        // if not needed.
        _binding = null
        // The binding is cleared before the superclass call, so rootView and the loading and
        // selection helpers see no view from this point on.
        super.onDestroyView()
    }

    /**
     * Get root view
     */
    override fun getRootView(): View? {
        // This is the view used at the error display; it is null once the view is destroyed.
        return _binding?.root
    }

    /**
     * Declare companion objects
     */
    companion object {
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"

        /**
         * Fragment launcher
         *
         * @param locationId Optional location Id to select
         * @param listener [CreateNewStockTakeBottomListener]
         */
        fun newInstance(
            locationId: Int?,
            listener: CreateNewStockTakeBottomListener?
        ): CreateNewStockTakeBottomFragment {
            val fragment = CreateNewStockTakeBottomFragment()
            val args = Bundle()
            // The id is put into the arguments only when it is given; otherwise the bundle stays
            // empty.
            locationId?.let { args.putInt(ARG_LOCATION_ID, it) }
            fragment.arguments = args
            fragment.isCancelable = true
            // The listener is held in a field on the instance and not in the arguments bundle.
            fragment.listener = listener
            return fragment
        }
    }
}
