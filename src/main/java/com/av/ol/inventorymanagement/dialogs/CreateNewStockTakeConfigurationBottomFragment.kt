/*
 * Presents a bottom dialog that gathers a configuration name, one location and a set of active
 * days, then asks StockTakeConfigurationViewModel to create a stock-take configuration.
 * onCreateView inflates the binding, registers observers and view listeners, sets the initial
 * button state and starts loading locations, which arrive through the databaseViewModel.locations
 * observer and fill the dropdown. The chosen location and days are kept in selectedLocationFilter
 * and activeDays, and every change calls updateSelection to refresh the day summary and the Create
 * button. A successful create result is passed to the listener with the chosen location's model
 * before the dialog closes, while failures are shown as messages.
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
import android.widget.AdapterView
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomCreateNewStockTakeConfigurationBinding
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeConfigurationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateNewStockTakeConfigurationBottomFragment
    : BottomBaseDialogFragment() {

    private var _binding: FragmentBottomCreateNewStockTakeConfigurationBinding? = null
    // Throws once onDestroyView has set _binding to null, which is why updateSelection and
    // getRootView read _binding directly.
    private val binding get() = _binding!!

    private var listener: CreateNewStockTakeConfigurationBottomListener? = null

    private var locationFilters: ArrayList<LocationFilter>? = null
    // Stays null until the user picks a dropdown item, and the create path relies on
    // canCreateConfiguration having checked it before using !!.
    var selectedLocationFilter: LocationFilter? = null
    // Holds day keys "1" to "7" as strings, so picking a day twice keeps one entry, and the
    // HashSet does not keep the days in week order.
    var activeDays: HashSet<String> = hashSetOf()

    private var filterLocationsListAdapter: FilterLocationsListAdapter? = null

    private val stockTakeConfigurationViewModel by viewModel<StockTakeConfigurationViewModel>()
    private val databaseViewModel by viewModel<DatabaseViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomCreateNewStockTakeConfigurationBinding.inflate(LayoutInflater.from(context))

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the keyboard opens, so the fields
        // stay visible while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setData()
        setListeners()

        // No location is selected yet, so this disables Create and leaves the active days summary
        // empty.
        updateSelection()

        // Load Locations
        databaseViewModel.getLocationsFromDb()

        return binding.root
    }

    private fun setData() {
        binding.txtTitle.setText(R.string.im_stock_take_config_new)
    }

    private fun setListeners() {
        // A null model or null list changes nothing, and an empty list hides the location widgets,
        // so selectedLocationFilter stays null and Create stays disabled. Each non-empty emission
        // rebuilds the list with positions starting at 1, so three locations get 1, 2 and 3, and a
        // location with a null name makes the !! throw.
        databaseViewModel.locations.observe(viewLifecycleOwner) { model ->
            model?.locations?.let { locationEntities ->
                if (locationEntities.isEmpty()) {
                    binding.txtLocation.hide()
                    binding.editTxtLocation.hide()
                    binding.imgLocationIcon.hide()
                } else {
                    binding.txtLocation.show()
                    binding.editTxtLocation.show()
                    binding.imgLocationIcon.show()

                    locationFilters = arrayListOf()
                    // Ranks start at 1
                    locationEntities.forEachIndexed { i, locationEntity ->
                        locationFilters!!.add(
                            LocationFilter(
                                locationId = locationEntity.id,
                                locationName = locationEntity.name!!,
                                locationMdl = locationEntity,
                                position = i + 1,
                            )
                        )
                    }

                    // Setup / change dropdown adapter
                    val adapter = FilterLocationsListAdapter(
                        context = requireContext(),
                        resourceId = R.layout.spinner_autocomplete_filter_dropdown_item,
                        arrayList = this.locationFilters!!,
                        listener = object : FilterLocationsListListener {
                            // Returns -1 while nothing is selected, so the adapter can compare
                            // each row's id against the current choice.
                            override fun getSelectedId(): Int {
                                return selectedLocationFilter?.locationId ?: -1
                            }
                        })

                    // Replaces any previous adapter, while a choice made earlier stays in
                    // selectedLocationFilter.
                    binding.editTxtLocation.setAdapter(adapter)
                    filterLocationsListAdapter = adapter
                }
            }
        }

        // Progress is always hidden first. Success uses !! on the selection, which the create
        // click guaranteed. Otherwise a response error message wins over the error object, and a
        // null result with neither shows nothing.
        stockTakeConfigurationViewModel.createNewStockTakeConfiguration.observe(viewLifecycleOwner) { result ->
            hideProgress()
            if (result != null && result.success) {
                listener?.onCreate(selectedLocationFilter!!.locationMdl!!, result.response)
                dismiss()
            } else if (result?.response?.errorMessage != null) {
                displayLLMError(text = result.response.errorMessage)
            } else if (result?.error != null) {
                result.error.displayErrorMessage(getRootView(), context)
            }
        }

        binding.txtCreate.setOnSafeClickListener {
            hideKeyboard()

            // The create request runs only when both the network check and canCreateConfiguration
            // pass, and the progress shown here is hidden by the result observer.
            if (isNetworkAvailable(true) && canCreateConfiguration()) {
                displayProgress(R.string.im_progress_stock_take_configuration_create)
                stockTakeConfigurationViewModel.createNewStockTakeConfiguration(
                    name = binding.editTxtType.text.toString(),
                    locationFilter = selectedLocationFilter!!,
                    activeDays = activeDays
                )
            }
        }

        binding.txtCancel.setOnSafeClickListener {
            dismiss()
        }

        // Opens the dropdown when the field gains focus, and the click listener below covers taps
        // on a field that already has focus, where no focus change occurs.
        binding.editTxtLocation.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        // Tapping the item that is already selected does nothing. A new item is stored, its name
        // is written into the field and the button state is refreshed. If the adapter is null, the
        // selection becomes null.
        binding.editTxtLocation.onItemClickListener = AdapterView.OnItemClickListener { p0: AdapterView<*>?, view1: View?, position: Int, id: Long ->
            if (selectedLocationFilter == null || selectedLocationFilter != this.filterLocationsListAdapter?.array?.get(position)) {
                selectedLocationFilter = this.filterLocationsListAdapter?.array?.get(position)
                hideKeyboard(binding.editTxtLocation, true);
                binding.editTxtLocation.setText(selectedLocationFilter?.locationName ?: "")

                updateSelection()
            }
        }

        binding.editTxtType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rechecks the Create button after every edit of the name, since an empty name must
            // keep it disabled.
            override fun afterTextChanged(p0: Editable?) {
                updateSelection()
            }
        })

        // Opens the day picker with the current days pre-checked. Its callback replaces activeDays
        // entirely, and null selections clear every day.
        binding.txtActiveDaysValue.setOnSafeClickListener {
            StockTakeConfigurationActiveDaysDialogFragment
                .newInstance(
                    options = getActiveDaysAsOptions(),
                    listener = object : StockTakeConfigurationActiveDaysOptionListener {
                        override fun onSelectedOptions(selections: ArrayList<ModelTextRow>?) {
                            activeDays.clear()
                            selections?.forEach {
                                activeDays.add(it.id!!)
                            }
                            updateSelection()
                        }
                    }
                )
                .show(childFragmentManager, StockTakeConfigurationActiveDaysDialogFragment::class.simpleName)
        }
    }

    // Builds one row per key "1" to "7" and skips any day whose text DateUtils returns as null, so
    // the list can hold fewer than seven rows.
    private fun getActiveDaysAsOptions(): ArrayList<ModelTextRow> {
        val returnList = arrayListOf<ModelTextRow>()

        val list = arrayListOf<String>("1", "2", "3", "4", "5", "6", "7")
        list.forEach {
            val text = DateUtils.convertDayKeyToText(requireContext(), it)
            if (text != null) {
                returnList.add(
                    ModelTextRow(
                        id = it,
                        name = text,
                        isSelected = activeDays.contains(it)
                    )
                )
            }
        }

        return returnList
    }

    // Both a selected location and a non-empty name are required, and this same check drives both
    // the button state and the click guard.
    private fun canCreateConfiguration(): Boolean =
        selectedLocationFilter != null && !CommonStringUtils.isEmpty(binding.editTxtType.text.toString())

    // Joins the day labels with ", ", so {"1", "3"} becomes two labels separated by one comma. The
    // _binding?. calls leave the views untouched after the view is destroyed.
    fun updateSelection() {
        val sb = StringBuilder()
        activeDays.forEach {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(DateUtils.convertDayKeyToText(requireContext(), it))
        }

        _binding?.txtActiveDaysValue?.text = sb.toString()

        _binding?.txtCreate?.isEnabled = canCreateConfiguration()
    }

    override fun onDestroyView() {
        // Dropping the binding here lets later callbacks see a null _binding instead of views that
        // no longer exist.
        _binding = null
        super.onDestroyView()
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    companion object {
        /**
         * The listener is set on the instance field rather than in the arguments Bundle, which is
         * left empty, and the dialog can be cancelled by the user.
         */
        fun newInstance(
            listener: CreateNewStockTakeConfigurationBottomListener?,
        ): CreateNewStockTakeConfigurationBottomFragment {
            val fragment = CreateNewStockTakeConfigurationBottomFragment()

            fragment.arguments = Bundle()
            fragment.isCancelable = true
            fragment.listener = listener

            return fragment
        }
    }
}
