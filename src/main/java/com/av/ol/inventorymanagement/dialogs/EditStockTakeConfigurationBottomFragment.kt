/*
 * Shows a bottom dialog for editing a stock take configuration that arrives as a parcelable
 * argument. It fills in the name and active days from that configuration, then loads locations
 * from the local database through DatabaseViewModel and preselects the one whose id matches the
 * configuration. The location picked in the autocomplete field and the days picked in a child
 * dialog are kept in selectedLocationFilter and activeDays. updateSelection turns that state into
 * the days label and decides whether the edit button is enabled. A confirmed edit goes through
 * StockTakeConfigurationViewModel, and its observer either reports success to the listener and
 * closes, or shows an error.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomCreateNewStockTakeConfigurationBinding
import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeConfigurationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditStockTakeConfigurationBottomFragment : BottomBaseDialogFragment() {

    /**
     * Assigned only in newInstance and never written to the arguments bundle, so it is not
     * restored when the fragment is rebuilt from saved state.
     */
    private var listener: EditStockTakeConfigurationBottomListener? = null

    private var _binding: FragmentBottomCreateNewStockTakeConfigurationBinding? = null

    /**
     * Throws outside the span between onCreateView and onDestroyView, so code that may run outside
     * that span reads _binding directly instead.
     */
    private val binding: FragmentBottomCreateNewStockTakeConfigurationBinding
        get() = _binding!!

    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null

    private val stockTakeConfigurationViewModel: StockTakeConfigurationViewModel by viewModel()

    private val databaseViewModel: DatabaseViewModel by viewModel()

    /**
     * Appended to by the locations observer, and the dropdown adapter is built on this same list.
     */
    private val locationFilters = ArrayList<LocationFilter>()

    /**
     * Read from the arguments in onCreateView; when it is null the dialog dismisses itself.
     */
    private var createdConfiguration: StockTakeConfigurationResponse? = null

    private var selectedLocationFilter: LocationFilter? = null

    /**
     * Holds day keys "1" to "7", the same keys getActiveDaysAsOptions offers. It starts as a copy
     * from the configuration and is rewritten by the active days dialog.
     */
    private var activeDays = HashSet<String>()

    companion object {
        private const val ARG_CONFIGURATION = "ARG_CONFIGURATION"

        // Puts the configuration in the arguments so it can be read in onCreateView, and makes the
        // dialog cancelable.
        fun newInstance(
            configuration: StockTakeConfigurationResponse,
            listener: EditStockTakeConfigurationBottomListener?
        ): EditStockTakeConfigurationBottomFragment {
            val fragment = EditStockTakeConfigurationBottomFragment()
            val args = Bundle()
            args.putParcelable(ARG_CONFIGURATION, configuration)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomCreateNewStockTakeConfigurationBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The observers are registered before getLocationsFromDb is requested below, so the load
        // result always has a receiver. This first updateSelection runs while activeDays is still
        // empty.
        setData()
        setListeners()
        updateSelection()

        createdConfiguration = requireArguments().getParcelable(ARG_CONFIGURATION)

        if (createdConfiguration != null) {
            // setText fires the name watcher, which calls updateSelection before activeDays is
            // replaced on the next line. The days label next refreshes when the locations observer
            // calls updateSelection.
            binding.editTxtType.setText(createdConfiguration!!.name.orEmpty())
            activeDays = createdConfiguration!!.getActiveDaysAsHashSet()
            // The result is delivered to the locations observer in setListeners, which builds the
            // dropdown.
            databaseViewModel.getLocationsFromDb()
        } else {
            dismiss()
        }

        return binding.root
    }

    /**
     * Set the data.
     */
    private fun setData() {
        binding.txtTitle.setText(R.string.im_stock_take_config_edit)
        binding.txtCreate.setText(R.string.action_edit)
    }

    private fun setListeners() {
        databaseViewModel.locations.observe(viewLifecycleOwner) { model ->
            val locations = model?.locations ?: return@observe
            if (locations.isNotEmpty()) {
                binding.txtLocation.show()
                binding.editTxtLocation.show()
                binding.imgLocationIcon.show()
                for ((i, mdl) in locations.withIndex()) {
                    // The last argument is a 1-based order, so the third location gets 3.
                    locationFilters.add(LocationFilter(mdl.id, mdl.name!!, mdl, i + 1))
                }

                // A configuration without a locationId makes the predicate return false, so
                // nothing is preselected and the edit button stays disabled.
                selectedLocationFilter = locationFilters.firstOrNull {
                    it.locationId == (createdConfiguration?.locationId ?: return@firstOrNull false)
                }

                binding.editTxtLocation.setText(selectedLocationFilter?.locationName.orEmpty())
                val adapter =
                    FilterLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locationFilters,
                        object : FilterLocationsListListener {
                            // The adapter asks for the current selection through this call and
                            // gets -1 when nothing is selected.
                            override fun getSelectedId(): Int {
                                return selectedLocationFilter?.locationId
                                    ?: -1
                            }
                        }
                    )
                binding.editTxtLocation.setAdapter(adapter)
                filterLocationsListAdapter = adapter
                // Runs again now that a location may be preselected, which can enable the edit
                // button and redraw the days label.
                updateSelection()
            } else {
                binding.txtLocation.hide()
                binding.editTxtLocation.hide()
                binding.imgLocationIcon.hide()
            }
        }

        stockTakeConfigurationViewModel.editStockTakeConfiguration.observe(viewLifecycleOwner) { model ->
            hideProgress()
            if (model?.success == true) {
                // The double-bang operators depend on canEditConfiguration having required a
                // location before the request was sent.
                listener?.onEdit(selectedLocationFilter!!.locationMdl!!, model.response)
                dismiss()
            } else {
                // An error message in the response body takes priority; otherwise the generic
                // error from the model is shown on the root view.
                val errorMessage = model?.response?.errorMessage

                if (errorMessage != null) {
                    displayLLMError(text = errorMessage)
                } else {
                    model?.error?.displayErrorMessage(getRootView(), context)
                }
            }
        }

        // Checks in this order: network, then the name and location through canEditConfiguration,
        // then a confirmation dialog. The request is sent only after the user confirms.
        binding.txtCreate.setOnSafeClickListener {
            hideKeyboard()

            if (isNetworkAvailable(true)) {
                if (canEditConfiguration()) {
                    CommonDialogUtils.displaySimple(
                        childFragmentManager,
                        R.string.im_dialog_stock_take_configuration_edit_title,
                        R.string.im_dialog_stock_take_configuration_edit_desc,
                        R.string.action_confirm,
                        R.string.action_cancel,
                        listener = object : CommonSimpleDialogListener {
                            override fun onYes() {
                                displayProgress(R.string.im_progress_stock_take_configuration_edit)
                                // Sends the configuration id, the typed name, the chosen location
                                // and the current activeDays set.
                                stockTakeConfigurationViewModel.editStockTakeConfiguration(
                                    createdConfiguration!!.id!!,
                                    binding.editTxtType.text.toString(),
                                    selectedLocationFilter!!,
                                    activeDays
                                )
                            }
                        }
                    )
                }
            }
        }

        binding.txtCancel.setOnSafeClickListener {
            dismiss()
        }

        // Opens the dropdown whenever the field gains focus, so the list appears without typing.
        binding.editTxtLocation.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        // Acts only when nothing is selected or the tapped adapter item differs from the current
        // selection, so tapping the same location again changes nothing.
        binding.editTxtLocation.setOnItemClickListener { parent, view, position, id ->
            if (selectedLocationFilter == null || selectedLocationFilter != filterLocationsListAdapter?.array?.get(
                    position
                )
            ) {
                selectedLocationFilter = filterLocationsListAdapter?.array?.get(position)
                hideKeyboard(binding.editTxtLocation, true)
                binding.editTxtLocation.setText(selectedLocationFilter?.locationName.orEmpty())
                updateSelection()
            }
        }

        binding.editTxtType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit to the name re-runs updateSelection, so an empty name disables the edit
            // button at once.
            override fun afterTextChanged(s: Editable?) {
                updateSelection()
            }

        })

        // Opens the days dialog with the current days marked.
        binding.txtActiveDaysValue.setOnSafeClickListener {
            StockTakeConfigurationActiveDaysDialogFragment.newInstance(getActiveDaysAsOptions(),
                object : StockTakeConfigurationActiveDaysOptionListener {
                    override fun onSelectedOptions(selectedOptions: ArrayList<ModelTextRow>?) {
                        // The returned rows replace the set entirely; a null result leaves no
                        // active days.
                        activeDays.clear()
                        selectedOptions?.forEach {
                            activeDays.add(it.id!!)
                        }

                        updateSelection()
                    }
                }
            )
                .show(childFragmentManager,
                    StockTakeConfigurationActiveDaysDialogFragment::class.simpleName
                )
        }
    }

    /**
     * Builds one row for each key from "1" to "7" and marks the rows whose key is in activeDays. A
     * key that DateUtils cannot turn into text is left out.
     */
    private fun getActiveDaysAsOptions(): ArrayList<ModelTextRow> {
        val modelTextRows = ArrayList<ModelTextRow>()
        for (i in arrayOf("1", "2", "3", "4", "5", "6", "7")) {
            val text = DateUtils.convertDayKeyToText(requireContext(), i)
            if (text != null) {
                modelTextRows.add(
                    ModelTextRow(
                        i,
                        text,
                        isSelected = activeDays.contains(i)
                    )
                )
            }
        }
        return modelTextRows
    }

    /**
     * Needs a selected location and a non-empty name; the number of active days is not checked.
     */
    private fun canEditConfiguration(): Boolean {
        return selectedLocationFilter != null && !CommonStringUtils.isEmpty(binding.editTxtType.text.toString())
    }

    /**
     * Redraws the days label and the edit button's enabled state from the current fields. It reads
     * views through _binding, so it leaves the views alone when the binding is null.
     */
    private fun updateSelection() {
        val stringBuilder = StringBuilder()

        // Joins names in the HashSet's iteration order, not sorted by day. For {"2","5"}, the
        // label shows both names separated by ", " in whichever order the set yields them.
        for (selected in activeDays) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }

            stringBuilder.append(
                DateUtils.convertDayKeyToText(
                    requireContext(),
                    selected
                )
            )
        }
        _binding?.txtActiveDaysValue?.text = stringBuilder.toString()
        _binding?.txtCreate?.isEnabled = canEditConfiguration()
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy is not held; any later use of binding throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null once the view is destroyed.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
