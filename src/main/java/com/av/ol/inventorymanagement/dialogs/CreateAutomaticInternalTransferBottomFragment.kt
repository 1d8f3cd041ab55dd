/*
 * Shows a bottom-sheet dialog where the user picks a source location and then a destination
 * location, and asks a view model to create an automatic internal transfer between them. When the
 * view is created, the code sets the title, registers observers and click handlers, disables the
 * dependent controls and then requests locations from the database view model. The locations
 * observer fills the source dropdown with default central locations, or dismisses the dialog
 * through onNoSourceLocation if there are none. Picking a source rebuilds the destination list
 * from default retail locations in the source's group and clears any earlier destination, while
 * updateSelection keeps the controls' enabled state in step. A successful creation is reported to
 * the listener passed to newInstance, and the dialog then closes.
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
import com.av.ol.inventorymanagement.databinding.FragmentBottomCreateAutomaticInternalTransferBinding
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAutomaticInternalTransferBottomFragment : BottomBaseDialogFragment() {

    private var _binding: FragmentBottomCreateAutomaticInternalTransferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code that can run outside that window
     * reads _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    private val purchaseOrderModel: PurchaseOrderViewModel by viewModel()
    private val databaseViewModel: DatabaseViewModel by viewModel()

    /**
     * Holds the whole list from the latest locations response; setDestinationLocationAdapter
     * filters it again each time the source changes.
     */
    private var locationList: List<LocationMdl>? = null
    private var sourceLocationFilters: ArrayList<LocationFilter>? = null
    /**
     * Set only by a source dropdown pick, and every new pick resets selectedDestinationLocation to
     * null.
     */
    internal var selectedSourceLocation: LocationFilter? = null
    private var destinationLocationFilters: ArrayList<LocationFilter>? = null
    private var selectedDestinationLocation: LocationFilter? = null
    private var filterSourceLocationsListAdapter: FilterLocationsListAdapter? = null
    private var filterDestinationLocationsListAdapter: FilterLocationsListAdapter? = null
    /**
     * Stored only in this field, not in the arguments bundle; each use goes through a safe call,
     * so a null listener just skips the callback.
     */
    private var listener: CreateAutomaticInternalTransferBottomListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomCreateAutomaticInternalTransferBinding.inflate(LayoutInflater.from(context))
        // The no-title feature has to be requested before the dialog window gets its content, so
        // it is done here while the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Resize mode lets the sheet shrink when the keyboard opens, so the dropdown fields stay
        // visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setData()
        setListeners()
        // Nothing is selected yet, so this disables both the destination field and the create
        // button.
        updateSelection()
        // This is called after setListeners so that the response arrives at an observer that is
        // already registered.
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.im_popup_option_create_automatic_internal_transfer)
    }

    private fun setListeners() {
        // A null response or a null list is ignored, and the fields keep their layout state.
        databaseViewModel.locations.observe(viewLifecycleOwner) { response ->
            if (response != null && response.locations != null) {
                locationList = response.locations
                // An empty list hides both pickers and closes the dialog through
                // onNoSourceLocation.
                if (locationList?.isEmpty() == true) {
                    // no locations available
                    binding.txtSourceLocation.hide()
                    binding.editTxtSourceLocation.hide()
                    binding.imgSourceLocationIcon.hide()

                    binding.txtDestinationLocation.hide()
                    binding.editTxtDestinationLocation.hide()
                    binding.imgDestinationLocationIcon.hide()

                    onNoSourceLocation()
                    return@observe
                }
                binding.txtSourceLocation.show()
                binding.editTxtSourceLocation.show()
                binding.imgSourceLocationIcon.show()

                binding.txtDestinationLocation.show()
                binding.editTxtDestinationLocation.show()
                binding.imgDestinationLocationIcon.show()

                // Builds a new list on every response; i numbers the matches from 1 in list order,
                // so central defaults A and C with a non-default B between them become A=1 and
                // C=2.
                sourceLocationFilters = ArrayList()
                var i = 1
                locationList?.forEach { locationMdl ->
                    if (
                        locationMdl.isDefault == true &&
                        locationMdl.isCentralLocationType()
                    ) {
                        sourceLocationFilters!!.add(
                            LocationFilter(
                                locationMdl.id,
                                locationMdl.name!!,
                                locationMdl,
                                i
                            )
                        )
                        i ++
                    }
                }
                filterSourceLocationsListAdapter = FilterLocationsListAdapter(
                    requireContext(),
                    R.layout.spinner_autocomplete_filter_dropdown_item,
                    sourceLocationFilters!!,
                    object : FilterLocationsListListener {
                        // Gives the adapter the id of the current source entry, or -1 when none is
                        // picked.
                        override fun getSelectedId(): Int {
                            return selectedSourceLocation?.locationId ?: -1
                        }
                    }
                )
                binding.editTxtSourceLocation.setAdapter(filterSourceLocationsListAdapter)

                // Also closes the dialog when locations exist but none is both default and
                // central.
                if (sourceLocationFilters == null || sourceLocationFilters!!.isEmpty()) {
                    onNoSourceLocation()
                }
            }
        }

        // hideProgress runs first, so the progress shown by the create tap is cleared on every
        // outcome; a success goes to the listener, otherwise the server error message is shown,
        // and failing that the error object's message.
        purchaseOrderModel.createNewAutomaticInternalTransfer.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (
                response?.response?.isSuccess() == true
            ) {
                listener?.onSuccess(response.response.internalTransfer)
                dismiss()
                return@observe
            }

            if (response?.response?.errorMessage != null) {
                displayLLMError(null, response.response.errorMessage)
                return@observe
            }

            response?.error?.displayErrorMessage(getRootView(), context)
        }
        // Taps are ignored until both locations are chosen and the network check passes.
        binding.txtCreate.setOnSafeClickListener {
            if (
                selectedSourceLocation == null ||
                selectedDestinationLocation == null ||
                !isNetworkAvailable()
            ) return@setOnSafeClickListener

            displayProgress(R.string.im_progress_processing_automatic_internal_transfer)
            purchaseOrderModel.createNewAutomaticInternalTransfer(
                selectedSourceLocation!!,
                selectedDestinationLocation!!,
            )
        }

        // Both focus and click open the dropdown, so the list appears however the field becomes
        // active.
        binding.editTxtSourceLocation.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtSourceLocation, context)
                    binding.editTxtSourceLocation.showDropDown()
                }
            }
        binding.editTxtSourceLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtSourceLocation, context)
            binding.editTxtSourceLocation.showDropDown()
        }
        // Picking the entry that is already selected returns here, so the destination is not
        // cleared.
        binding.editTxtSourceLocation.setOnItemClickListener { _, _, position, _ ->
            if (
                selectedSourceLocation != null &&
                selectedSourceLocation == filterSourceLocationsListAdapter?.array?.get(position)
            ) {
                return@setOnItemClickListener
            }

            selectedSourceLocation = filterSourceLocationsListAdapter?.array?.get(position)
            // The destination list depends on the source's group, so an earlier destination may no
            // longer be valid; the text is cleared and the adapter rebuilt to match.
            selectedDestinationLocation = null

            hideKeyboard(binding.editTxtSourceLocation, true)
            binding.editTxtSourceLocation.setText(selectedSourceLocation?.locationName ?: "")
            binding.editTxtDestinationLocation.setText("")
            setDestinationLocationAdapter()
            updateSelection()
        }

        binding.editTxtDestinationLocation.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    CommonViewUtils.focus(binding.editTxtDestinationLocation, context)
                    binding.editTxtDestinationLocation.showDropDown()
                }
            }
        binding.editTxtDestinationLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtDestinationLocation, context)
            binding.editTxtDestinationLocation.showDropDown()
        }
        binding.editTxtDestinationLocation.setOnItemClickListener { _, _, position, _ ->
            if (
                selectedDestinationLocation != null &&
                selectedDestinationLocation == filterDestinationLocationsListAdapter?.array?.get(position)
            ) {
                return@setOnItemClickListener
            }

            selectedDestinationLocation = filterDestinationLocationsListAdapter?.array?.get(position)

            hideKeyboard(binding.editTxtDestinationLocation, true)
            binding.editTxtDestinationLocation.setText(selectedDestinationLocation?.locationName ?: "")
            // The list is rebuilt from the unchanged source, so its entries stay the same and this
            // pick stays selected.
            setDestinationLocationAdapter()
            updateSelection()
        }
    }

    private fun onNoSourceLocation() {
        listener?.onNoSourceLocation()
        this.dismiss()
    }

    /**
     * Reuses one ArrayList, clearing and refilling it, and puts a new adapter over it. Entries
     * must be default, retail type and in the selected source's groupId; with no source selected
     * the comparison is null == groupId, so only locations with a null groupId match.
     */
    private fun setDestinationLocationAdapter() {
        if (destinationLocationFilters == null) {
            destinationLocationFilters = ArrayList()
        } else {
            destinationLocationFilters!!.clear()
        }
        if (locationList != null) {
            var i = 1
            locationList!!.forEach { locationMdl ->
                if (
                    locationMdl.isDefault == true &&
                    selectedSourceLocation?.locationMdl?.groupId == locationMdl.groupId &&
                    locationMdl.isRetailsLocationType()
                ) {
                    destinationLocationFilters!!.add(
                        LocationFilter(
                            locationMdl.id,
                            locationMdl.name!!,
                            locationMdl,
                            i
                        )
                    )
                    i ++
                }
            }
        }
        filterDestinationLocationsListAdapter = FilterLocationsListAdapter(
            requireContext(),
            R.layout.spinner_autocomplete_filter_dropdown_item,
            destinationLocationFilters!!,
            object : FilterLocationsListListener {
                override fun getSelectedId(): Int {
                    return selectedDestinationLocation?.locationId ?: -1
                }
            }
        )
        binding.editTxtDestinationLocation.setAdapter(filterDestinationLocationsListAdapter)

        if (
            destinationLocationFilters == null ||
            destinationLocationFilters!!.isEmpty()
        ) {
            // The destination field is disabled but the source field stays usable, so another
            // source can be tried.
            displayLLMError(null, R.string.im_automatic_internal_transfer_destination_location_missing)
            binding.editTxtDestinationLocation.isEnabled = false
            return
        }

        binding.editTxtDestinationLocation.isEnabled = true
    }

    /**
     * Enables the destination field only when a source is chosen and the destination list is not
     * empty, and enables create only when both locations are chosen; for example, a source with no
     * destinations leaves both disabled. It does nothing once the view is destroyed.
     */
    private fun updateSelection() {
        if (
            selectedSourceLocation == null ||
            destinationLocationFilters == null ||
            destinationLocationFilters!!.isEmpty()
            ) _binding?.editTxtDestinationLocation?.isEnabled = false
        else _binding?.editTxtDestinationLocation?.isEnabled = selectedSourceLocation != null

        _binding?.txtCreate?.isEnabled = true
        if (
            selectedSourceLocation == null ||
            selectedDestinationLocation == null
        ) _binding?.txtCreate?.isEnabled = false
    }

    override fun onDestroyView() {
        // After this the binding getter throws, so later callbacks must go through _binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null after onDestroyView; the error display in the create observer uses it.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    companion object {
        /**
         * Creates the dialog with empty arguments, lets it be dismissed by the user and attaches
         * the listener directly.
         */
        fun newInstance(
            listener: CreateAutomaticInternalTransferBottomListener?
        ): CreateAutomaticInternalTransferBottomFragment {
            val frag = CreateAutomaticInternalTransferBottomFragment()
            frag.arguments = Bundle()
            frag.isCancelable = true

            frag.listener = listener
            return frag
        }
    }
}
