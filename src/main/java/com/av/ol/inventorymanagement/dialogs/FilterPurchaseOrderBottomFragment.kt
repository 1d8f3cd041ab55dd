/*
 * Shows a bottom-sheet dialog in which the user narrows a purchase-order list by search text,
 * status, discrepancy reason, creator, supplier, location, brand, price range and delivery-date
 * range, and passes the result to a FilterPurchaseOrderBottomListener. newInstance packs the
 * current filter into arguments. onCreateView inflates the layout, restores the simple fields,
 * attaches listeners and LiveData observers, then starts the supplier and location database loads
 * and the API load of purchase-order filter options. Each observer rebuilds its option list with a
 * leading "all" entry, preselects the entry matching the argument and installs an adapter; a
 * location result or pick triggers a brand reload for that location. Spinner selections, dropdown
 * picks and the search action call filteringChanged, which sends one onFilter call, while reset
 * sends default values and closes the dialog.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.av.ol.common.extensions.formatByDateLongFormatter
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCreatorsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterSuppliersListAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPurchaseOrderBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CreatorFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.models.holders.TypeFilter
import com.av.ol.inventorymanagement.utils.DiscrepancyReasonHelperUtils
import com.av.ol.inventorymanagement.utils.StatusHelperUtils
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar

class FilterPurchaseOrderBottomFragment : BottomBaseDialogFragment() {
    /**
     * Bundle keys under which newInstance stores the incoming filter values; the restoring code
     * looks them up by the same constants, so a key renamed in one place only is simply read as
     * absent.
     */
    companion object {
        private const val ARG_SEARCH_PHRASE = "ARG_SEARCH_PHRASE"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_DISCREPANCY_REASON = "ARG_DISCREPANCY_REASON"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_SUPPLIER_ID = "ARG_SUPPLIER_ID"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_CREATOR_ID = "ARG_CREATOR_ID"
        private const val ARG_CREATOR_CLASS_NAME = "ARG_CREATOR_CLASS_NAME"
        private const val ARG_PRICE_FROM = "ARG_PRICE_FROM"
        private const val ARG_PRICE_TO = "ARG_PRICE_TO"
        private const val ARG_DELIVERY_TIME_FROM = "ARG_DELIVERY_TIME_FROM"
        private const val ARG_DELIVERY_TIME_TO = "ARG_DELIVERY_TIME_TO"

        /**
         * Nullable values are written only when non-null, so a missing key later falls back to the
         * reader's default: getInt(ARG_CREATOR_ID, -1) gives -1, which matches the "all creators"
         * entry, and getString(ARG_BRAND_ID, "-1") matches "all brands". The listener goes into a
         * field rather than into the Bundle.
         */
        fun newInstance(
            searchPhrase: String?,
            status: String?,
            discrepancyReason: String?,
            supplierId: Int,
            locationId: Int,
            brandId: String?,
            creatorId: Int?,
            creatorClassName: String?,
            priceFrom: String?,
            priceTo: String?,
            deliveryTimeFrom: Calendar?,
            deliveryTimeTo: Calendar?,
            listener: FilterPurchaseOrderBottomListener?,
        ): FilterPurchaseOrderBottomFragment {
            val args = Bundle()
            val instance = FilterPurchaseOrderBottomFragment()

            // Written even when null; setData turns a null phrase into an empty search field.
            args.putString(ARG_SEARCH_PHRASE, searchPhrase)

            status?.let {
                args.putString(ARG_STATUS, it)
            }

            discrepancyReason?.let {
                args.putString(ARG_DISCREPANCY_REASON, it)
            }

            // Both ids are always written, so the observers read them with plain getInt; a caller
            // passing -1 gets the "all" entry, because that entry is built with id -1.
            args.putInt(ARG_SUPPLIER_ID, supplierId)
            args.putInt(ARG_LOCATION_ID, locationId)

            brandId?.let {
                args.putString(ARG_BRAND_ID, it)
            }

            creatorId?.let {
                args.putInt(ARG_CREATOR_ID, it)
            }

            creatorClassName?.let {
                args.putString(ARG_CREATOR_CLASS_NAME, it)
            }

            priceFrom?.let {
                args.putString(ARG_PRICE_FROM, it)
            }

            priceTo?.let {
                args.putString(ARG_PRICE_TO, it)
            }

            deliveryTimeFrom?.let {
                // Calendar is Serializable, so it fits in the Bundle; setData reads it back with
                // as?, which turns a missing key into null.
                args.putSerializable(ARG_DELIVERY_TIME_FROM, it)
            }

            deliveryTimeTo?.let {
                args.putSerializable(ARG_DELIVERY_TIME_TO, it)
            }

            instance.arguments = args
            // Lets the user close the sheet by back press or by touching outside, without any
            // onFilter call.
            instance.isCancelable = true
            instance.listener = listener
            return instance
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why getRootView and isLoadingData read _binding directly.
     */
    private var _binding: FragmentBottomFilterPurchaseOrderBinding? = null
    private val binding get() = _binding!!

    /**
     * Obtained through Koin's viewModel delegate; onCreateView starts their loads, and the results
     * come back through the LiveData observed in setListeners.
     */
    private val databaseViewModel by viewModel<DatabaseViewModel>()
    private val apiViewModel by viewModel<ApiViewModel>()

    /**
     * Receives each onFilter call; while null, the safe calls drop the reports without error.
     */
    private var listener: FilterPurchaseOrderBottomListener? = null

    /**
     * The selected* fields hold the current dropdown choices: the matching observer first sets
     * each one from the arguments, and item clicks change it later. filteringChanged turns a null
     * supplier, location or brand into -1 or "-1", but passes a null creator id and class name on
     * as null. The price and date fields are internal rather than private, so other code in the
     * module can set them, and updateData copies them into their text fields.
     */
    private var selectedLocation = null as LocationFilter?
    private var selectedBrand = null as BrandFilter?
    private var selectedSupplier = null as SupplierFilter?
    private var selectedCreator = null as CreatorFilter?
    internal var priceFrom = null as String?
    internal var priceTo = null as String?
    internal var deliveryTimeFrom = null as Calendar?
    internal var deliveryTimeTo = null as Calendar?

    private var locations = ArrayList<LocationFilter>()
    /**
     * Option lists behind the spinners and dropdowns; each observer clears and refills its list in
     * place, with the "all" entry at index 0.
     */
    private var brands = ArrayList<BrandFilter>()
    private var suppliers = ArrayList<SupplierFilter>()
    private var statuses = ArrayList<TypeFilter>()
    private var creators = ArrayList<CreatorFilter>()
    /**
     * Kept so the item-click listeners can map a clicked position back to a filter object through
     * the adapter's array; each stays null until its observer first runs.
     */
    private var supplierFilterAdapter: FilterSuppliersListAdapter? = null
    private var locationFilterAdapter: FilterLocationsListAdapter? = null
    private var brandFilterAdapter: FilterBrandsListAdapter? = null
    private var creatorFilterAdapter: FilterCreatorsListAdapter? = null
    /**
     * Read by spinner position in filteringChanged, so its order must match the order the
     * spinner's adapter shows.
     */
    private var discrepancyReasons = ArrayList<DiscrepancyReasonFilter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; binding.root is returned as the dialog's content at the end
        // of onCreateView.
        _binding = FragmentBottomFilterPurchaseOrderBinding.inflate(LayoutInflater.from(context))

        // The title bar is removed, and the window resizes when the soft keyboard opens, so the
        // search and dropdown fields stay visible above it.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // setData disables the API-fed controls and shows their loaders before setListeners
        // attaches the observers that enable or hide them, and both run before any load below
        // starts.
        setData()
        setListeners()
        updateData()

        // Only suppliers and locations are requested here; brands are requested by loadBrands once
        // the location observer has picked a location.
        databaseViewModel.getSuppliersFromDb()
        databaseViewModel.getLocationsFromDb()

        apiViewModel.loadFiltersForPurchaseOrder()

        return binding.root
    }

    /**
     * Called at creation and again at the start of each filteringChanged, so a price or date set
     * since the last report appears in its field. A null date goes to formatByDateLongFormatter as
     * it is.
     */
    private fun updateData() {
        setFilterInputValue(binding.txtPriceFrom, priceFrom)
        setFilterInputValue(binding.txtPriceTo, priceTo)
        setFilterInputValue(binding.txtDateFrom, deliveryTimeFrom.formatByDateLongFormatter())
        setFilterInputValue(binding.txtDateTo, deliveryTimeTo.formatByDateLongFormatter())
    }

    /**
     * Restores only the search phrase and delivery dates. The spinners and dropdowns are restored
     * from the arguments later, in their observers, once their options exist. Until then status,
     * discrepancy reason and creator stay disabled behind progress indicators.
     */
    private fun setData() {
        binding.spinnerDiscrepancyReason.isEnabled = false
        binding.spinnerStatus.isEnabled = false
        binding.editTxtCreator.isEnabled = false

        binding.progressDiscrepancyReason.show()
        binding.progressStatus.show()
        binding.progressCreator.show()

        binding.editTxtFilterByTypeInput.setText(requireArguments().getString(ARG_SEARCH_PHRASE) ?: "")
        // as? yields null when the key is absent or holds something other than a Calendar, which
        // leaves that date unset.
        deliveryTimeFrom = requireArguments().getSerializable(ARG_DELIVERY_TIME_FROM) as? Calendar
        deliveryTimeTo = requireArguments().getSerializable(ARG_DELIVERY_TIME_TO) as? Calendar
    }

    private fun setListeners() {
        // Reset skips the field values and reports the default filter straight away through
        // filterDefaultValues.
        binding.txtReset.show()
        binding.txtReset.setOnSafeClickListener {
            filterDefaultValues()
        }

        // Clearing the search text with the end icon reports the change at once, without waiting
        // for a search action.
        binding.txtInputLtInput.setEndIconOnClickListener {
            binding.editTxtFilterByTypeInput.setText("")
            filteringChanged()
        }

        // Reports only on the keyboard's search action or a hardware search key; returning true
        // consumes the event, and returning false leaves other editor actions to their default
        // handling.
        binding.editTxtFilterByTypeInput.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_SEARCH
            ) {
                filteringChanged()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txtDateFrom.setOnSafeClickListener {
            // Opens a picker seeded with the current start date; the chosen date comes back
            // through the listener object built with this fragment, not as a return value.
            CommonDialogUtils.pickDate(
                childFragmentManager,
                R.string.im_dialog_pick_delivery_start_date,
                deliveryTimeFrom,
                null,
                null,
                false,
                true,
                listener = FilterPurchaseOrderBottomDeliveryFromListener(this@FilterPurchaseOrderBottomFragment),
            )
        }

        // Same as the start-date picker, but seeded with and reporting the end date.
        binding.txtDateTo.setOnSafeClickListener {
            CommonDialogUtils.pickDate(
                childFragmentManager,
                R.string.im_dialog_pick_delivery_end_date,
                deliveryTimeTo,
                null,
                null,
                false,
                true,
                listener = FilterPurchaseOrderBottomDeliveryToListener(this@FilterPurchaseOrderBottomFragment),
            )
        }

        // Seeds the input dialog with the current lower price bound parsed to Double, or null when
        // no bound is set; the result comes back through the given listener object.
        binding.txtPriceFrom.setOnSafeClickListener {
            CommonDialogUtils.changeInput(
                childFragmentManager,
                R.string.im_dialog_change_price_from,
                null,
                priceFrom?.toDouble(),
                4,
                true,
                0.0,
                true,
                listener = FilterPurchaseOrderBottomPriceFromListener(this@FilterPurchaseOrderBottomFragment),
            )
        }

        // Same as the lower bound, but for the upper price bound.
        binding.txtPriceTo.setOnSafeClickListener {
            CommonDialogUtils.changeInput(
                childFragmentManager,
                R.string.im_dialog_change_price_to,
                null,
                priceTo?.toDouble(),
                4,
                true,
                0.0,
                true,
                listener = FilterPurchaseOrderBottomPriceToListener(this@FilterPurchaseOrderBottomFragment),
            )
        }

        // The dropdown opens both on gaining focus and on click: the tap that first focuses the
        // field fires only the focus change, and later taps on the focused field fire only the
        // click.
        binding.editTxtSupplier.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtSupplier, context)
                binding.editTxtSupplier.showDropDown()
            }
        }

        binding.editTxtSupplier.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtSupplier, context)
            binding.editTxtSupplier.showDropDown()
        }

        // The clicked position is looked up in the adapter's array, the field shows the chosen
        // supplier's name, and the new filter is reported straight away.
        binding.editTxtSupplier.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            selectedSupplier = supplierFilterAdapter?.array?.get(i)
            hideKeyboard(binding.editTxtSupplier, true)
            binding.editTxtSupplier.setText(selectedSupplier!!.supplierName)
            filteringChanged()
        }

        // Location dropdown opens on focus and on click, for the same reason as the supplier
        // field.
        binding.editTxtLocation.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }

        binding.editTxtLocation.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }

        // Order matters here: selectedLocation is set before loadBrands so the brand query uses
        // the new location. loadBrands nulls selectedBrand, so the filteringChanged below reports
        // brand "-1" unless the brand observer has already refilled it; the observer then
        // preselects the brand from the arguments again.
        binding.editTxtLocation.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            selectedLocation = locationFilterAdapter?.array?.get(i)

            hideKeyboard(binding.editTxtLocation, true)

            loadBrands()

            binding.editTxtLocation.setText(selectedLocation!!.locationName)
            filteringChanged()
        }

        // Brand dropdown opens on focus and on click, like the other autocomplete fields.
        binding.editTxtBrand.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }

        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }

        // Picks a brand from the current list, which loadBrands rebuilt for the selected location.
        binding.editTxtBrand.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            selectedBrand = brandFilterAdapter?.array?.get(i)
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }

        // Creator dropdown opens on focus and on click; the field stays disabled until the API
        // observer enables it.
        binding.editTxtCreator.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCreator, context)
                binding.editTxtCreator.showDropDown()
            }
        }

        binding.editTxtCreator.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtCreator, context)
            binding.editTxtCreator.showDropDown()
        }

        // Sets the creator whose id and class name filteringChanged passes on.
        binding.editTxtCreator.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            selectedCreator = creatorFilterAdapter?.array?.get(i)
            hideKeyboard(binding.editTxtCreator, true)
            binding.editTxtCreator.setText(selectedCreator!!.name)
            filteringChanged()
        }

        // Fills the three API-fed controls. A response fills or hides each section on its own; an
        // error hides all three and shows the message; a value with neither leaves the progress
        // indicators running. Updates are skipped while the fragment has no context.
        apiViewModel.purchaseOrderShowFilter.observe(viewLifecycleOwner) {
            if (context == null) {
                return@observe
            }

            if (it?.purchaseOrderShowFilterResponse != null) {
                // A non-empty list shows and enables the spinner and drops its loader; an empty or
                // missing list hides the whole row.
                if (!it.purchaseOrderShowFilterResponse?.discrepancyReasons.isNullOrEmpty()) {
                    binding.txtDiscrepancyReason.show()
                    binding.spinnerDiscrepancyReason.show()
                    binding.spinnerDiscrepancyReason.isEnabled = true

                    binding.progressDiscrepancyReason.gone()

                    discrepancyReasons.clear()
                    // count advances for every source item, nulls included, so the stored order
                    // numbers can skip: items [A, null, B] give A the number 1 and B the number 3.
                    var count = 0
                    for (item in it.purchaseOrderShowFilterResponse?.discrepancyReasons!!) {
                        count++
                        if (item != null) {
                            discrepancyReasons.add(
                                DiscrepancyReasonFilter(
                                    item.key!!,
                                    DiscrepancyReasonHelperUtils.getDiscrepancyReasonTranslation(
                                        context,
                                        item.key,
                                        item.name!!,
                                    ),
                                    count,
                                ),
                            )
                        }
                    }

                    // Add all option to filter by
                    discrepancyReasons.add(0, DiscrepancyReasonFilter("-1", getString(R.string.im_discrepancy_reason_type_all_purchase_orders)))
                    // Add none option to filter by
                    discrepancyReasons.add(
                        DiscrepancyReasonFilter("none", getString(R.string.im_status_info_none)),
                    )

                    // The list is now [all "-1", reasons…, "none"]; for reasons A and B that is
                    // [all, A, B, none], with "all" at index 0 as the fallback selection.
                    val discrepancyReasonsAdapter: ArrayAdapter<DiscrepancyReasonFilter> =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.spinner_filter_dropdown_item,
                            discrepancyReasons,
                        )

                    discrepancyReasonsAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)
                    binding.spinnerDiscrepancyReason.adapter = discrepancyReasonsAdapter

                    // Preselects the entry whose id equals the argument. With no argument, or an
                    // id the API no longer lists, index 0 ("all") is chosen; an argument of "none"
                    // selects the last entry.
                    val discrepancyReasonArg = requireArguments().getString(ARG_DISCREPANCY_REASON)

                    binding.spinnerDiscrepancyReason.setSelection(
                        discrepancyReasons.indexOf(
                            discrepancyReasons.find { tempDiscrepancyReason ->
                                discrepancyReasonArg != null && tempDiscrepancyReason.id == discrepancyReasonArg
                            } ?: discrepancyReasons[0],
                        ),
                    )

                    // Attached after setSelection, and each selection reports a new filter.
                    binding.spinnerDiscrepancyReason.setOnItemSelectedEvenIfUnchangedListener(
                        object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                filteringChanged()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        },
                    )
                } else {
                    binding.txtDiscrepancyReason.gone()
                    binding.spinnerDiscrepancyReason.gone()
                    binding.progressDiscrepancyReason.gone()
                }

                // Status section works like the discrepancy section, but only an "all" entry
                // ("-1") is added, with no "none".
                if (!it.purchaseOrderShowFilterResponse?.statuses.isNullOrEmpty()) {
                    binding.txtStatus.show()
                    binding.spinnerStatus.show()
                    binding.spinnerStatus.isEnabled = true

                    binding.progressStatus.gone()

                    statuses.clear()
                    var count = 0
                    for (item in it.purchaseOrderShowFilterResponse!!.statuses!!) {
                        count++
                        if (item != null) {
                            statuses.add(
                                TypeFilter(
                                    item.key!!,
                                    StatusHelperUtils.getStatusTranslation(
                                        context,
                                        item.key,
                                        item.name!!,
                                    ),
                                    count,
                                ),
                            )
                        }
                    }

                    // Add all option to filter by
                    statuses.add(0, TypeFilter("-1", getString(R.string.im_filter_all_statuses)))

                    val statusesAdapter: ArrayAdapter<TypeFilter> = ArrayAdapter(
                        requireContext(),
                        R.layout.spinner_filter_dropdown_item,
                        statuses,
                    )
                    statusesAdapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_checkbox_item)
                    binding.spinnerStatus.adapter = statusesAdapter

                    // A null argument, or a status key the API no longer lists, falls back to
                    // index 0, the "all statuses" entry with typeId "-1".
                    val statusArg = requireArguments().getString(ARG_STATUS)

                    binding.spinnerStatus.setSelection(
                        statuses.indexOf(
                            statuses.find { tempStatus ->
                                statusArg != null && tempStatus.typeId == statusArg
                            } ?: statuses[0],
                        ),
                    )

                    binding.spinnerStatus.setOnItemSelectedEvenIfUnchangedListener(
                        object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                filteringChanged()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        },
                    )
                } else {
                    binding.txtStatus.gone()
                    binding.spinnerStatus.gone()
                    binding.progressStatus.gone()
                }

                // Creator section: fills an autocomplete list instead of a spinner, so its
                // selection lives in selectedCreator.
                if (!it.purchaseOrderShowFilterResponse?.creators.isNullOrEmpty()) {
                    binding.txtCreator.show()
                    binding.editTxtCreator.show()
                    binding.imgCreatorIcon.show()
                    binding.editTxtCreator.isEnabled = true

                    binding.progressCreator.gone()

                    // "All creators" (id -1) is added before the sorted entries, so it stays first
                    // whatever the sort does.
                    creators.clear()

                    // Add all option to filter by
                    creators.add(CreatorFilter(-1, getString(R.string.im_filter_all_creators)))

                    var count = 0
                    // Sorts by name ignoring case and compares ids when either name is null; a
                    // pair with a null item counts as equal. Example: "bob", "Alice" become Alice,
                    // bob. count follows the sorted order.
                    for (item in it.purchaseOrderShowFilterResponse!!.creators!!.sortedWith { o1, o2 ->
                        if (o1 != null && o2 != null) {
                            if (o1.name != null && o2.name != null) {
                                o1.name.compareTo(o2.name, ignoreCase = true)
                            } else {
                                o1.id.compareTo(o2.id)
                            }
                        } else {
                            0
                        }
                    }) {
                        count++
                        if (item != null) {
                            creators.add(
                                CreatorFilter(
                                    item.id,
                                    item.name!!,
                                    item.className!!,
                                    count,
                                ),
                            )
                        }
                    }

                    // The argument defaults to -1 when absent, which matches the "all" entry; an
                    // id not in the list also falls back to index 0.
                    selectedCreator =
                        creators.find { tempCreator ->
                            tempCreator.creatorId == requireArguments().getInt(ARG_CREATOR_ID, -1)
                        } ?: creators[0]

                    binding.editTxtCreator.setText(selectedCreator?.name ?: getString(R.string.im_filter_all_creators))

                    // Replaced on every response; creatorFilterAdapter then points at the new
                    // adapter for the click listener.
                    val creatorsAdapter = FilterCreatorsListAdapter(
                        context = requireContext(),
                        textViewResourceId = R.layout.spinner_autocomplete_filter_dropdown_item,
                        array = creators,
                        listener = object : FilterCreatorsListAdapter.FilterListener {
                            override fun onFilterResults(count: Int) {
                            }
                        },
                    )

                    binding.editTxtCreator.setAdapter(creatorsAdapter)
                    creatorFilterAdapter = creatorsAdapter
                } else {
                    binding.txtCreator.gone()
                    binding.editTxtCreator.gone()
                    binding.imgCreatorIcon.gone()
                    binding.progressCreator.gone()
                }
            } else if (it?.error != null) {
                // On error all three sections are hidden, including their loaders, so nothing is
                // left spinning.
                hideViews(
                    binding.txtDiscrepancyReason,
                    binding.spinnerDiscrepancyReason,
                    binding.progressDiscrepancyReason,
                    binding.txtStatus,
                    binding.spinnerStatus,
                    binding.progressStatus,
                    binding.txtCreator,
                    binding.editTxtCreator,
                    binding.imgCreatorIcon,
                    binding.progressCreator,
                )
                // getRootView supplies the view for the message and returns null once the view is
                // destroyed.
                it?.error?.displayErrorMessage(getRootView(), context)
            }
        }

        // Skips the update when the fragment is detached or the result has no list; an empty list
        // hides the location row.
        databaseViewModel.locations.observe(viewLifecycleOwner) {
            if (context == null || it == null || it.locations == null) {
                return@observe
            }

            if (it.locations!!.isNotEmpty()) {
                binding.txtLocation.show()
                binding.editTxtLocation.show()
                binding.imgLocationIcon.show()

                // Always present, because newInstance always writes it; a value that matches no
                // location falls back to "all" at index 0.
                val locationId = requireArguments().getInt(ARG_LOCATION_ID)

                locations.clear()

                // Add all option to filter by
                locations.add(0, LocationFilter(-1, getString(R.string.im_filter_type_all_locations)))

                // count numbers the database locations from 1 in their given order, after the
                // "all" entry.
                var count = 0
                for (location in it.locations!!) {
                    count++
                    locations.add(LocationFilter(location.id, location.name!!, location, count))
                }

                selectedLocation =
                    locations.find { location ->
                        location.locationId == locationId
                    } ?: locations[0]

                binding.editTxtLocation.setText(selectedLocation?.locationName ?: getString(R.string.im_filter_type_all_locations))

                // The list behind this adapter is the one item clicks index into through
                // locationFilterAdapter.
                val locationsAdapter =
                    FilterLocationsListAdapter(
                        context = requireContext(),
                        textViewResourceId = R.layout.spinner_autocomplete_filter_dropdown_item,
                        array = locations,
                        listener = object : FilterLocationsListAdapter.FilterListener {
                            override fun onFilterResults(count: Int) {
                            }
                        },
                    )

                binding.editTxtLocation.setAdapter(locationsAdapter)
                locationFilterAdapter = locationsAdapter

                // Called after selectedLocation is preselected, so the first brand query already
                // uses the location passed in.
                loadBrands()
            } else {
                binding.txtLocation.hide()
                binding.editTxtLocation.hide()
                binding.imgLocationIcon.hide()
            }
        }

        // Receives each brand load started by loadBrands; unlike the other observers it has no
        // context check. The list is rebuilt as [all "-1", brands…, "none"]: real brands carry 3
        // and their running count, "all" carries 1 and -1, and "none" carries 2 and -2.
        databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) {
            if (it == null || it.brands == null) {
                return@observe
            }

            binding.txtBrand.show()
            binding.editTxtBrand.show()
            binding.imgBrandIcon.show()

            // Brand ids are compared as strings, because they are built with
            // brandMdl.id.toString(); a missing argument gives "-1", which selects "all".
            val brandId = requireArguments().getString(ARG_BRAND_ID, "-1")

            brands.clear()
            var count = 0
            for (brandMdl in it.brands!!) {
                count++
                brands.add(
                    BrandFilter(
                        brandMdl.id.toString(),
                        brandMdl.name!!,
                        3,
                        count,
                    ),
                )
            }

            // Add all option to filter by
            brands.add(
                0,
                BrandFilter(
                    "-1",
                    getString(R.string.im_filter_type_all_brands),
                    1,
                    -1,
                ),
            )

            // Add none option to filter by
            brands.add(
                BrandFilter(
                    "none",
                    getString(R.string.im_status_info_none),
                    2,
                    -2,
                ),
            )

            // Each reload preselects from the arguments, not from an earlier pick in this dialog;
            // an unmatched id falls back to index 0.
            selectedBrand =
                brands.find { brand ->
                    brand.brandId == brandId
                } ?: brands[0]

            binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))

            // Replaced on every brand load; brandFilterAdapter then points at the new adapter for
            // the click listener.
            val brandsAdapter =
                FilterBrandsListAdapter(
                    context = requireContext(),
                    textViewResourceId = R.layout.spinner_autocomplete_filter_dropdown_item,
                    array = brands,
                    listener = object : FilterBrandsListAdapter.FilterListener {
                        override fun onFilterResults(count: Int) {
                        }
                    },
                )

            binding.editTxtBrand.setAdapter(brandsAdapter)
            brandFilterAdapter = brandsAdapter
        }

        // Suppliers are handled like locations: "all" (-1) first, then the database rows numbered
        // from 1, with an empty list hiding the row.
        databaseViewModel.suppliers.observe(viewLifecycleOwner) {
            if (context == null || it == null || it.suppliers == null) {
                return@observe
            }

            if (it.suppliers!!.isNotEmpty()) {
                binding.txtSupplier.show()
                binding.editTxtSupplier.show()
                binding.imgSupplierIcon.show()

                // Always present, because newInstance always writes it; passing -1 selects the
                // "all" entry.
                val supplierId = requireArguments().getInt(ARG_SUPPLIER_ID)

                suppliers.clear()

                // Add all option to filter by
                suppliers.add(SupplierFilter(-1, getString(R.string.im_filter_type_all_suppliers)))

                var count = 0
                for (supplierMdl in it.suppliers!!) {
                    count++
                    suppliers.add(SupplierFilter(supplierMdl.id, supplierMdl.name!!, supplierMdl, count))
                }

                // A supplier id missing from the list falls back to the "all" entry at index 0.
                selectedSupplier =
                    suppliers.find { supplier ->
                        supplier.supplierId == supplierId
                    } ?: suppliers[0]

                binding.editTxtSupplier.setText(selectedSupplier?.supplierName ?: getString(R.string.im_filter_type_all_suppliers))

                val suppliersAdapter =
                    FilterSuppliersListAdapter(
                        context = requireContext(),
                        textViewResourceId = R.layout.spinner_autocomplete_filter_dropdown_item,
                        array = suppliers,
                        listener = object : FilterSuppliersListAdapter.FilterListener {
                            override fun onFilterResults(count: Int) {
                            }
                        },
                    )

                binding.editTxtSupplier.setAdapter(suppliersAdapter)
                supplierFilterAdapter = suppliersAdapter
            } else {
                binding.txtSupplier.hide()
                binding.editTxtSupplier.hide()
                binding.imgSupplierIcon.hide()
            }
        }
    }

    /**
     * Clears the brand choice and requests brands. The selected location's id is passed only when
     * its isSpecificLocationType() returns true; otherwise, or with no location selected, null is
     * passed. The type list is always listOf(2). Results arrive in the brandsForLocationForTypes
     * observer.
     */
    private fun loadBrands() {
        selectedBrand = null

        databaseViewModel.getBrandsForLocationForTypesFromDb(
            selectedLocation?.let {
                if (it.isSpecificLocationType()) {
                    selectedLocation!!.locationId
                } else {
                    null
                }
            },
            listOf(2),
        )
    }

    /**
     * Reports the default filter (nulls, with -1 for the supplier and location ids) and closes the
     * dialog; the fields themselves are not reset.
     */
    private fun filterDefaultValues() {
        hideKeyboard(binding.editTxtFilterByTypeInput, true)

        listener?.onFilter(
            null,
            null,
            null,
            null,
            null,
            -1,
            -1,
            null,
            null,
            null,
            null,
            null,
        )
        dismiss()
    }

    /**
     * Sends the whole current state in one onFilter call. Spinners are read by position: before
     * the statuses load, selectedItemPosition is -1, getOrNull(-1) gives null, and "-1" is sent.
     * The discrepancy reason falls back to the incoming argument instead, so a reason passed in is
     * kept through changes made before the API responds. hideDialog dismisses after reporting; the
     * calls in this class leave it false.
     */
    internal fun filteringChanged(
        hideDialog: Boolean = false,
    ) {
        updateData()

        // Hides the keyboard on each report, since most changes come from a dropdown pick or a
        // search action.
        hideKeyboard(binding.editTxtFilterByTypeInput, true)

        // filter changes during dialog showing
        listener?.onFilter(
            binding.editTxtFilterByTypeInput.text.toString(),
            statuses.getOrNull(binding.spinnerStatus.selectedItemPosition)?.typeId ?: "-1",
            selectedCreator?.creatorId,
            selectedCreator?.className,
            discrepancyReasons.getOrNull(binding.spinnerDiscrepancyReason.selectedItemPosition)?.id
                ?: requireArguments().getString(ARG_DISCREPANCY_REASON),
            selectedSupplier?.supplierId ?: -1,
            selectedLocation?.locationId ?: -1,
            selectedBrand?.brandId ?: "-1",
            priceFrom,
            priceTo,
            deliveryTimeFrom,
            deliveryTimeTo,
        )

        if (hideDialog) {
            dismiss()
        }
    }

    /**
     * Reads _binding rather than binding, so it returns null instead of throwing once the view is
     * destroyed.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Shows or removes the overall progress view; it does nothing while no view exists.
     */
    fun isLoadingData(isLoading: Boolean) {
        _binding?.progressView?.visibility =
            if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Releases the binding when the view goes away; any later use of binding throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
