/*
 * Shows a bottom-sheet dialog where the user can optionally narrow an automatic purchase order to
 * one source location and one supplier, then asks the purchase order view model to create it. Work
 * starts with a database request for locations. The location observer builds the location list and
 * then requests suppliers. The supplier observer builds the supplier list and enables Create.
 * Choosing a location rebuilds the supplier list to match it, and the reverse, so both lists share
 * the two selection fields. A successful create reports back to the listener and closes the
 * dialog, and an empty location list closes it through onNoSourceLocation.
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
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.adapters.FilterSuppliersListAdapter
import com.av.ol.inventorymanagement.adapters.FilterSuppliersListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomCreateAutomaticPurchaseOrderBinding
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAutomaticPurchaseOrderBottomFragment : BottomBaseDialogFragment() {
    companion object {
        /**
         * The listener is stored in a field rather than in the arguments Bundle, which stays
         * empty.
         */
        fun newInstance(
            listener: CreateAutomaticPurchaseOrderBottomListener?
        ): CreateAutomaticPurchaseOrderBottomFragment {
            val fragment = CreateAutomaticPurchaseOrderBottomFragment()
            fragment.arguments = Bundle()
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Both view models come from Koin's viewModel delegate and are scoped to this fragment.
     */
    private val purchaseOrderModel by viewModel<PurchaseOrderViewModel>()
    private val databaseViewModel by viewModel<DatabaseViewModel>()

    private var _binding: FragmentBottomCreateAutomaticPurchaseOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var listener: CreateAutomaticPurchaseOrderBottomListener? = null

    /**
     * The raw database rows are kept so each picker's list can be rebuilt whenever the other
     * picker's selection changes.
     */
    private var locationsList: List<LocationMdl>? = null
    /**
     * Backs the location dropdown; entry 0 is always the "all locations" item with id -1.
     */
    private var locationFilters: ArrayList<LocationFilter>? = null
    /**
     * Null stands for "all locations" and is passed to the create call unchanged.
     */
    var selectedLocation: LocationFilter? = null
    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null

    private var suppliersList: List<SupplierMdl>? = null
    private var supplierFilters: ArrayList<SupplierFilter>? = null
    /**
     * Null stands for "all suppliers", the same way selectedLocation does for locations.
     */
    private var selectedSupplier: SupplierFilter? = null
    private var filterSuppliersListAdapter: FilterSuppliersListAdapter? = null

    // region Overridden Fun
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomCreateAutomaticPurchaseOrderBinding
            .inflate(LayoutInflater.from(context))

        // The title feature must be requested before the dialog content is set, so this happens
        // while the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Observers are registered before the locations request below, so its result reaches them.
        setData()
        setListeners()

        // Create stays disabled until the supplier observer has filled the supplier list.
        initData()

        // Starts the chain: locations result, then the suppliers request, then Create is enabled.
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    /**
     * Returns null once the view is destroyed; it serves as the anchor for error messages.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Drops the view references so the destroyed view hierarchy is not kept alive.
        _binding = null
        super.onDestroyView()
    }
    // endregion Overridden Fun

    // region Private Fun
    private fun initData() {
        binding.editTxtLocation.setText(getString(R.string.im_filter_type_all_locations))
        binding.editTxtSupplier.setText(getString(R.string.im_filter_type_all_suppliers))

        binding.txtCreate.isEnabled = false
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.im_popup_option_create_automatic_purchase_order)
    }

    private fun setListeners() {
        databaseViewModel.locations.observe(viewLifecycleOwner) { result ->
            result?.locations?.let { locationsList ->
                this.locationsList = locationsList

                // With no locations at all, both pickers are hidden and the dialog closes through
                // onNoSourceLocation.
                if (locationsList.isEmpty()) {
                    binding.txtLocation.hide()
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()

                    binding.txtSupplier.hide()
                    binding.editTxtSupplier.hide()
                    binding.imgSupplierIcon.hide()

                    onNoSourceLocation()
                } else {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()

                    // The first list offers only default locations. For example, A (default) and B
                    // (not default) give [All(-1), A(1)].
                    locationFilters = arrayListOf()
                    locationFilters?.add(
                        LocationFilter(
                            -1,
                            getString(R.string.im_filter_type_all_locations)
                        )
                    )

                    // Only default locations are offered as sources
                    var index = 1
                    locationsList.forEach { location ->
                        if (location.isDefault == true) {
                            locationFilters?.add(
                                LocationFilter(
                                    location.id,
                                    location.name!!,
                                    location,
                                    index++
                                )
                            )
                        }
                    }

                    filterLocationsListAdapter = FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locationFilters!!,
                        object : FilterLocationsListListener {
                            // Lets the adapter know the current id so it can mark it; -1 means the
                            // "all" entry.
                            override fun getSelectedId(): Int {
                                return if (selectedLocation != null) {
                                    selectedLocation!!.locationId
                                } else {
                                    -1
                                }
                            }
                        })
                    binding.editTxtLocation.setAdapter(filterLocationsListAdapter)

                    if (locationFilters != null && locationFilters!!.isNotEmpty()) {
                        // Suppliers are requested only after the location list exists, so the
                        // supplier observer runs with locations already loaded.
                        databaseViewModel.getSuppliersFromDb()
                    } else {
                        onNoSourceLocation()
                    }
                }
            }
        }

        databaseViewModel.suppliers.observe(viewLifecycleOwner) { result ->
            result?.suppliers?.let { suppliersList ->
                this.suppliersList = suppliersList
                binding.txtSupplier.show()
                binding.editTxtSupplier.show()
                binding.imgSupplierIcon.show()
                // Built against the current selectedLocation, so it is already filtered if a
                // location was picked before suppliers arrived.
                setSupplierAdapter()

                binding.txtCreate.isEnabled = true
            }
        }

        purchaseOrderModel.createNewAutomaticPurchaseOrder.observe(viewLifecycleOwner) { result ->
            hideProgress()
            // Checks run in order: success, then a server error message, then a request error. If
            // none matches, only the progress indicator is hidden.
            if (result?.response?.isSuccess() == true) {
                listener?.onSuccess(result.response?.purchaseOrder)
                // The listener is told about the new order before the dialog is dismissed.
                this.dismiss()
            } else if (result?.response?.errorMessage != null) {
                displayLLMError(null, result.response?.errorMessage)
            } else if (result?.error != null) {
                result.error.displayErrorMessage(getRootView(), context)
            }
        }

        //Set create button click listener.
        binding.txtCreate.setOnSafeClickListener {
            // When offline, the tap does nothing here.
            if (isNetworkAvailable()) {
                displayProgress(R.string.im_progress_processing_automatic_purchase_order)
                // Null selections are sent as they are, meaning no location or supplier
                // restriction.
                purchaseOrderModel.createNewAutomaticPurchaseOrder(selectedLocation, selectedSupplier)
            }
        }

        //Set focus change listener for location edit text.
        binding.editTxtLocation.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Opening the dropdown when focus arrives means one tap both focuses the field and
                // shows the list.
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        //Set click listener for location edit text.
        binding.editTxtLocation.setOnClickListener { v ->
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        //Set item selection listener.
        binding.editTxtLocation.setOnItemClickListener { parent, view, position, id ->
            if (selectedLocation != null && selectedLocation == filterLocationsListAdapter?.array?.get(position)) {
                return@setOnItemClickListener
            }
            filterLocationsListAdapter?.array
                ?.getOrNull(position)
                ?.let { selectedLocation = if (it.isAllLocationsType()) null else it }

            hideKeyboard(binding.editTxtLocation, true)
            // Shows the chosen name, or the "all locations" label when the selection is null.
            binding.editTxtLocation.setText(
                selectedLocation?.locationName
                    ?: getString(R.string.im_filter_type_all_locations)
            )

            // Narrows the supplier list to suppliers linked to the new location, or restores every
            // supplier when "all" was chosen.
            setSupplierAdapter()
        }

        //Set focus change listener for supplier edit text.
        binding.editTxtSupplier.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtSupplier, context)
                binding.editTxtSupplier.showDropDown()
            }
        }

        //Set click listener for supplier edit text.
        binding.editTxtSupplier.setOnClickListener { v ->
            CommonViewUtils.focus(binding.editTxtSupplier, context)
            binding.editTxtSupplier.showDropDown()
        }

        //Set item selection listener.
        binding.editTxtSupplier.setOnItemClickListener { parent, view, position, id ->
            if (selectedSupplier != null && selectedSupplier == filterSuppliersListAdapter?.array?.get(position)) {
                return@setOnItemClickListener
            }
            filterSuppliersListAdapter?.array
                ?.getOrNull(position)
                ?.let { selectedSupplier = if (it.isAllSuppliersType()) null else it }

            hideKeyboard(binding.editTxtSupplier, true)
            binding.editTxtSupplier.setText(
                selectedSupplier?.supplierName
                    ?: getString(R.string.im_filter_type_all_suppliers)
            )

            // Narrows the location list to locations linked to the chosen supplier.
            setLocationAdapter()
        }
    }

    private fun onNoSourceLocation() {
        // The listener is notified before the dialog closes.
        listener?.onNoSourceLocation()
        dismiss()
    }

    private fun setLocationAdapter() {
        // The same ArrayList instance is cleared and refilled when one exists.
        if (locationFilters == null) {
            locationFilters = arrayListOf()
        } else {
            locationFilters!!.clear()
        }

        // The "all locations" entry is always re-added first, so index 0 stays the reset choice.
        locationFilters?.add(
            LocationFilter(
                -1,
                getString(R.string.im_filter_type_all_locations)
            )
        )

        // The index grows only for entries that are added. For example, with locations X, Y and Z
        // and a supplier linked to X and Z, the list is [All, X(1), Z(2)].
        var index = 1
        locationsList?.forEach { location ->
            selectedSupplier?.let {
                // return@forEach skips only this location, working like continue. Unlike the first
                // list, non-default locations can be included here.
                if (!it.containsLocationId(location.id)) return@forEach
            }
            locationFilters?.add(
                LocationFilter(
                    location.id,
                    location.name!!,
                    location,
                    index++
                )
            )
        }

        // A new adapter is created on every rebuild so the dropdown shows the refilled list.
        filterLocationsListAdapter = FilterLocationsListAdapter(
            requireContext(),
            R.layout.spinner_autocomplete_filter_dropdown_item,
            locationFilters!!,
            object : FilterLocationsListListener {
                override fun getSelectedId(): Int {
                    return if (selectedLocation != null) {
                        selectedLocation!!.locationId
                    } else {
                        -1
                    }
                }
            })
        binding.editTxtLocation.setAdapter(filterLocationsListAdapter)
    }

    private fun setSupplierAdapter() {
        // Mirrors setLocationAdapter: the same instance is reused and the "all suppliers" entry
        // with id -1 goes first.
        if (supplierFilters == null) {
            supplierFilters = arrayListOf()
        } else {
            supplierFilters!!.clear()
        }

        supplierFilters?.add(
            SupplierFilter(
                -1,
                getString(R.string.im_filter_type_all_suppliers)
            )
        )

        var index = 1
        suppliersList?.forEach { supplier ->
            selectedLocation?.let {
                // Suppliers not linked to the selected location are skipped; with no location
                // selected, every supplier is listed.
                if (!it.containsSupplierId(supplier.id)) return@forEach
            }
            supplierFilters?.add(
                SupplierFilter(
                    supplier.id,
                    supplier.name!!,
                    supplier,
                    index++
                )
            )
        }

        // Recreated on every rebuild; its getSelectedId reports -1 while no supplier is selected.
        filterSuppliersListAdapter = FilterSuppliersListAdapter(
            requireContext(),
            R.layout.spinner_autocomplete_filter_dropdown_item,
            supplierFilters!!,
            object : FilterSuppliersListListener {
                override fun getSelectedId(): Int {
                    return if (selectedSupplier != null) {
                        selectedSupplier!!.supplierId
                    } else {
                        -1
                    }
                }
            })
        binding.editTxtSupplier.setAdapter(filterSuppliersListAdapter)
    }
    // endregion private fun
}
