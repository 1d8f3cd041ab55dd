/*
 * Shows a bottom-sheet dialog for filtering internal transfers by search text, status, shipping
 * and receiving discrepancy reasons, from and to location, brand, creator and delivery date range,
 * and reports the chosen values to a FilterInternalTransferBottomListener. newInstance packs the
 * current filter into the arguments bundle, and onCreateView restores it, wires the views,
 * attaches LiveData observers, and then starts the database location load and the API filter load.
 * Each observer rebuilds its backing list and adapter and picks the entry that matches the
 * matching argument. The selected* fields are shared by the item-click handlers, the adapter
 * listener objects and filteringChanged, which sends the whole current filter on every change.
 * Picking a to-location reloads the brand list, so brands always follow that location.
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
import com.av.ol.common.extensions.formatByDateLongFormatter
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R.layout
import com.av.ol.inventorymanagement.R.string
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCreatorsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCreatorsListListener
import com.av.ol.inventorymanagement.adapters.FilterLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterLocationsListListener
import com.av.ol.inventorymanagement.databinding.FragmentBottomFilterInternalTransferBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CreatorFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.TypeFilter
import com.av.ol.inventorymanagement.utils.DiscrepancyReasonHelperUtils
import com.av.ol.inventorymanagement.utils.StatusHelperUtils
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class FilterInternalTransferBottomFragment : BottomBaseDialogFragment() {

	/**
	 * Throws while no view exists, between onDestroyView and the next onCreateView, so
	 * isLoadingData and getRootView read _binding directly.
	 */
	private val binding get() = _binding!!
	private var _binding: FragmentBottomFilterInternalTransferBinding? = null

	/**
	 * Kept only in memory and not in the arguments bundle; every call goes through ?., so with no
	 * listener a filter change reaches no one.
	 */
	private var listener: FilterInternalTransferBottomListener? = null

	/**
	 * A null selection is sent as -1 by filteringChanged, the same id the synthetic "all
	 * locations" entry carries.
	 */
	private var selectedFromLocation: LocationFilter? = null
	private var selectedToLocation: LocationFilter? = null
	private var selectedBrand: BrandFilter? = null
	private var selectedCreator: CreatorFilter? = null
	/**
	 * Public and mutable, so code outside this class can set it; updateData, which
	 * filteringChanged runs first, redraws the date field from this value.
	 */
	var deliveryTimeFrom: Calendar? = null
	var deliveryTimeTo: Calendar? = null

	/**
	 * One list backs both the from-location and to-location adapters, so each rebuild in the
	 * locations observer changes both dropdowns.
	 */
	private val locations = ArrayList<LocationFilter>()
	private var filterFromLocationsListAdapter: FilterLocationsListAdapter? = null
	private var filterToLocationsListAdapter: FilterLocationsListAdapter? = null
	private val brands = ArrayList<BrandFilter>()
	private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
	/**
	 * Index i here matches spinner position i, because this list is the spinner adapter's data;
	 * filteringChanged depends on that alignment.
	 */
	private val statuses = ArrayList<TypeFilter>()
	private val creators = ArrayList<CreatorFilter>()
	private var filterCreatorsListAdapter: FilterCreatorsListAdapter? = null
	private val shippingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
	private val receivingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()

	private val databaseViewModel by viewModel<DatabaseViewModel>()
	private val apiViewModel by viewModel<ApiViewModel>()

	companion object {
		private const val ARG_SEARCH_PHRASE = "ARG_SEARCH_PHRASE"
		private const val ARG_STATUS = "ARG_STATUS"
		private const val ARG_SHIPPING_DISCREPANCY_REASON = "ARG_SHIPPING_DISCREPANCY_REASON"
		private const val ARG_RECEIVING_DISCREPANCY_REASON = "ARG_RECEIVING_DISCREPANCY_REASON"
		private const val ARG_LOCATION_FROM_ID = "ARG_LOCATION_FROM_ID"
		private const val ARG_LOCATION_TO_ID = "ARG_LOCATION_TO_ID"
		private const val ARG_BRAND_ID = "ARG_BRAND_ID"
		private const val ARG_CREATOR_ID = "ARG_CREATOR_ID"
		private const val ARG_CREATOR_CLASS_NAME = "ARG_CREATOR_CLASS_NAME"
		private const val ARG_DELIVERY_TIME_FROM = "ARG_DELIVERY_TIME_FROM"
		private const val ARG_DELIVERY_TIME_TO = "ARG_DELIVERY_TIME_TO"

		fun newInstance(
			searchPhrase: String?,
			status: String?,
			receivingDiscrepancyReason: String?,
			shippingDiscrepancyReason: String?,
			locationFromId: Int,
			locationToId: Int,
			brandId: String?,
			creatorId: Int?,
			creatorClassName: String?,
			deliveryTimeFrom: Calendar?,
			deliveryTimeTo: Calendar?,
			listener: FilterInternalTransferBottomListener?
		): FilterInternalTransferBottomFragment {
			val fragment = FilterInternalTransferBottomFragment()
			val arguments = Bundle()
			arguments.putString(ARG_SEARCH_PHRASE, searchPhrase)
			// Nullable values are stored only when non-null, so an absent key reads back as null,
			// or as the given default for the brand and creator lookups.
			if (status != null) arguments.putString(ARG_STATUS, status)
			if (shippingDiscrepancyReason != null) arguments.putString(ARG_SHIPPING_DISCREPANCY_REASON, shippingDiscrepancyReason)
			if (receivingDiscrepancyReason != null) arguments.putString(ARG_RECEIVING_DISCREPANCY_REASON, receivingDiscrepancyReason)
			// Location ids are always stored. The value -1 later matches the "all locations"
			// entry, whose id is -1.
			arguments.putInt(ARG_LOCATION_FROM_ID, locationFromId)
			arguments.putInt(ARG_LOCATION_TO_ID, locationToId)
			if (brandId != null) arguments.putString(ARG_BRAND_ID, brandId)
			// When no creator is stored, getInt(ARG_CREATOR_ID, -1) in the creators observer
			// returns -1 and selects the "all creators" entry.
			if (creatorId != null) arguments.putInt(ARG_CREATOR_ID, creatorId)
			if (creatorClassName != null) arguments.putString(ARG_CREATOR_CLASS_NAME, creatorClassName)
			if (deliveryTimeFrom != null) arguments.putSerializable(ARG_DELIVERY_TIME_FROM, deliveryTimeFrom)
			if (deliveryTimeTo != null) arguments.putSerializable(ARG_DELIVERY_TIME_TO, deliveryTimeTo)
			fragment.arguments = arguments
			fragment.isCancelable = true
			fragment.listener = listener
			return fragment
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflated with no parent container, from the context's inflater rather than the one
		// passed in.
		_binding = FragmentBottomFilterInternalTransferBinding.inflate(LayoutInflater.from(context))

		// Window features only take effect before the dialog's content is set, so the title is
		// removed here, before the view is returned.
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		// setData must run before updateData, since it restores the dates that updateData formats.
		// The observers in setListeners are attached before the two loads below start.
		setData()
		setListeners()
		updateData()

		databaseViewModel.getLocationsFromDb()
		apiViewModel.loadFiltersForInternalTransfer()

		return binding.root
	}

	private fun updateData() {
		setFilterInputValue(binding.txtDateFrom, deliveryTimeFrom.formatByDateLongFormatter())
		setFilterInputValue(binding.txtDateTo, deliveryTimeTo.formatByDateLongFormatter())
	}

	private fun setData() {
		binding.editTxtFilterByTypeInput.setText(requireArguments().getString(ARG_SEARCH_PHRASE) ?: "")
		// as? gives null both for a missing key and for a value that isn't a Calendar.
		deliveryTimeFrom = requireArguments().getSerializable(ARG_DELIVERY_TIME_FROM) as? Calendar
		deliveryTimeTo = requireArguments().getSerializable(ARG_DELIVERY_TIME_TO) as? Calendar

		// Progress bars stay visible and the controls stay disabled until the API filter response
		// arrives; that observer hides the bars and enables the controls that have data.
		binding.progressShippingDiscrepancyReason.show()
		binding.progressReceivingDiscrepancyReason.show()
		binding.progressStatus.show()
		binding.progressCreator.show()
		binding.spinnerShippingDiscrepancyReason.setEnabled(false)
		binding.spinnerReceivingDiscrepancyReason.setEnabled(false)
		binding.spinnerStatus.setEnabled(false)
		binding.editTxtCreator.setEnabled(false)
	}

	private fun setListeners() {
		binding.txtReset.show()

		// Reset does not clear the fields in place: it sends the default filter and closes the
		// dialog.
		binding.txtReset.setOnSafeClickListener {
			filterDefaultValues()
		}

		// The end icon clears the search text and applies the change at once instead of waiting
		// for the search action.
		binding.txtInputLtInput.setEndIconOnClickListener {
			binding.editTxtFilterByTypeInput.setText("")
			filteringChanged()
		}
		// Handles both the IME search action and a hardware search key. Returning true consumes
		// the event, and any other action falls through to the default handling.
		binding.editTxtFilterByTypeInput.setOnEditorActionListener { _, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
				filteringChanged()
				true
			} else {
				false
			}
		}

		binding.txtDateFrom.setOnSafeClickListener {
			// Opens the picker preset to the current start date; the result comes back through a
			// FilterFromDateListener that holds this fragment.
			CommonDialogUtils.pickDate(childFragmentManager, string.im_dialog_pick_delivery_start_date, deliveryTimeFrom, null, null, false, true, listener = FilterFromDateListener(this@FilterInternalTransferBottomFragment))
		}
		binding.txtDateTo.setOnSafeClickListener {
			CommonDialogUtils.pickDate(childFragmentManager, string.im_dialog_pick_delivery_end_date, deliveryTimeTo, null, null, false, true, listener = FilterToDateListener(this@FilterInternalTransferBottomFragment))
		}

		// The focus listener opens the dropdown when focus arrives, and the click listener covers
		// taps on a field that already has focus, which raise no new focus change.
		binding.editTxtFromLocation.setOnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				CommonViewUtils.focus(binding.editTxtFromLocation, context)
				binding.editTxtFromLocation.showDropDown()
			}
		}
		binding.editTxtFromLocation.setOnClickListener {
			CommonViewUtils.focus(binding.editTxtFromLocation, context)
			binding.editTxtFromLocation.showDropDown()
		}
		binding.editTxtFromLocation.setOnItemClickListener { parent, view, position, id ->
			selectedFromLocation = filterFromLocationsListAdapter?.array?.get(position)
			hideKeyboard(binding.editTxtFromLocation, true)
			binding.editTxtFromLocation.setText(selectedFromLocation!!.locationName)
			filteringChanged()
		}

		binding.editTxtToLocation.setOnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				CommonViewUtils.focus(binding.editTxtToLocation, context)
				binding.editTxtToLocation.showDropDown()
			}
		}
		binding.editTxtToLocation.setOnClickListener {
			CommonViewUtils.focus(binding.editTxtToLocation, context)
			binding.editTxtToLocation.showDropDown()
		}
		binding.editTxtToLocation.setOnItemClickListener { parent, view, position, id ->
			selectedToLocation = filterToLocationsListAdapter?.array?.get(position)
			hideKeyboard(binding.editTxtToLocation, true)
			// The brand list depends on the to-location, so it is requested again. loadBrands
			// clears selectedBrand, so the filteringChanged call just below reports no brand until
			// the brands observer reselects one from ARG_BRAND_ID.
			loadBrands()
			binding.editTxtToLocation.setText(selectedToLocation!!.locationName)
			filteringChanged()
		}

		binding.editTxtBrand.setOnFocusChangeListener { view, hasFocus ->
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

		binding.editTxtCreator.setOnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				CommonViewUtils.focus(binding.editTxtCreator, context)
				binding.editTxtCreator.showDropDown()
			}
		}
		binding.editTxtCreator.setOnClickListener {
			CommonViewUtils.focus(binding.editTxtCreator, context)
			binding.editTxtCreator.showDropDown()
		}
		binding.editTxtCreator.setOnItemClickListener { parent, view, position, id ->
			selectedCreator = filterCreatorsListAdapter?.array?.get(position)
			hideKeyboard(binding.editTxtCreator, true)
			binding.editTxtCreator.setText(selectedCreator!!.name)
			filteringChanged()
		}

		// Each of the four sections is handled on its own. An empty or null list hides the label,
		// the control and the progress bar; otherwise the section's list is rebuilt and bound.
		apiViewModel.internalTransferShowFilter.observe(viewLifecycleOwner) {
			if (it?.internalTransferShowFilterResponse != null) {
				if (it.internalTransferShowFilterResponse.shippingDiscrepancyReasons.isNullOrEmpty()) {
					binding.txtShippingDiscrepancyReason.gone()
					binding.spinnerShippingDiscrepancyReason.gone()
					binding.progressShippingDiscrepancyReason.gone()
				} else {
					binding.txtShippingDiscrepancyReason.show()
					binding.spinnerShippingDiscrepancyReason.show()
					binding.progressShippingDiscrepancyReason.gone()
					binding.spinnerShippingDiscrepancyReason.setEnabled(true)
					shippingDiscrepancyReasons.clear()
					// Null entries are skipped, while key and name are asserted non-null. The last
					// argument is the entry's 1-based position in the response.
					it.internalTransferShowFilterResponse.shippingDiscrepancyReasons.forEachIndexed { index, discrepancyReason ->
						if (discrepancyReason != null) shippingDiscrepancyReasons.add(
							DiscrepancyReasonFilter(
								discrepancyReason.key!!,
								DiscrepancyReasonHelperUtils.getShippingItDiscrepancyReasonTranslation(context, discrepancyReason.key, discrepancyReason.name!!),
								index + 1
							)
						)
					}
					// "All" is inserted at index 0 after the list is filled, so spinner position 0
					// always means "all" and is the fallback selection.
					shippingDiscrepancyReasons.add(
						0,
						DiscrepancyReasonFilter("-1", getString(string.im_discrepancy_reason_type_all_internal_transfers))
					)
					// A "none" entry is appended unless one already reports isNoneType, so the
					// option appears exactly once.
					if (shippingDiscrepancyReasons.find { discrepancyReason -> discrepancyReason.isNoneType() } == null)
						shippingDiscrepancyReasons.add(
							DiscrepancyReasonFilter(
								"none",
								getString(
									string.im_status_info_none
								)
							)
						)
					val adapter = ArrayAdapter(requireContext(), layout.spinner_filter_dropdown_item, shippingDiscrepancyReasons)
					adapter.setDropDownViewResource(layout.spinner_filter_dropdown_checkbox_item)
					binding.spinnerShippingDiscrepancyReason.setAdapter(adapter)
					val shippingDiscrepancyReasonId = requireArguments().getString(ARG_SHIPPING_DISCREPANCY_REASON)
					// Selects the entry whose id equals the argument, otherwise the first entry.
					// For example, an argument of "none" selects the appended none entry, and no
					// argument selects "All" at position 0.
					binding.spinnerShippingDiscrepancyReason.setSelection(
						shippingDiscrepancyReasons.indexOf(
							shippingDiscrepancyReasons.find { discrepancyReason -> shippingDiscrepancyReasonId != null && discrepancyReason.id == shippingDiscrepancyReasonId }
								?: shippingDiscrepancyReasons.first()
						)
					)
					// Attached only after the initial selection is set. It calls filteringChanged
					// on each selection.
					binding.spinnerShippingDiscrepancyReason.setOnItemSelectedEvenIfUnchangedListener { filteringChanged() }
				}

				if (it.internalTransferShowFilterResponse.receivingDiscrepancyReasons.isNullOrEmpty()) {
					binding.txtReceivingDiscrepancyReason.gone()
					binding.spinnerReceivingDiscrepancyReason.gone()
					binding.progressReceivingDiscrepancyReason.gone()
				} else {
					binding.txtReceivingDiscrepancyReason.show()
					binding.spinnerReceivingDiscrepancyReason.show()
					binding.progressReceivingDiscrepancyReason.gone()
					binding.spinnerReceivingDiscrepancyReason.setEnabled(true)
					receivingDiscrepancyReasons.clear()
					it.internalTransferShowFilterResponse.receivingDiscrepancyReasons.forEachIndexed { index, discrepancyReason ->
						if (discrepancyReason != null) receivingDiscrepancyReasons.add(
							DiscrepancyReasonFilter(
								discrepancyReason.key!!,
								DiscrepancyReasonHelperUtils.getDiscrepancyReasonTranslation(context, discrepancyReason.key, discrepancyReason.name!!),
								index + 1
							)
						)
					}
					receivingDiscrepancyReasons.add(
						0,
						DiscrepancyReasonFilter("-1", getString(string.im_discrepancy_reason_type_all_internal_transfers))
					)
					if (receivingDiscrepancyReasons.find { discrepancyReason -> discrepancyReason.isNoneType() } == null)
						receivingDiscrepancyReasons.add(
							DiscrepancyReasonFilter(
								"none",
								getString(
									string.im_status_info_none
								)
							)
						)
					val adapter = ArrayAdapter(requireContext(), layout.spinner_filter_dropdown_item, receivingDiscrepancyReasons)
					adapter.setDropDownViewResource(layout.spinner_filter_dropdown_checkbox_item)
					binding.spinnerReceivingDiscrepancyReason.setAdapter(adapter)
					val receivingDiscrepancyReasonId = requireArguments().getString(ARG_RECEIVING_DISCREPANCY_REASON)
					binding.spinnerReceivingDiscrepancyReason.setSelection(
						receivingDiscrepancyReasons.indexOf(
							receivingDiscrepancyReasons.find { discrepancyReason -> receivingDiscrepancyReasonId != null && discrepancyReason.id == receivingDiscrepancyReasonId }
								?: receivingDiscrepancyReasons.first()
						)
					)
					binding.spinnerReceivingDiscrepancyReason.setOnItemSelectedEvenIfUnchangedListener { filteringChanged() }
				}

				if (it.internalTransferShowFilterResponse.statuses.isNullOrEmpty()) {
					binding.txtStatus.gone()
					binding.spinnerStatus.gone()
					binding.progressStatus.gone()
				} else {
					binding.txtStatus.show()
					binding.spinnerStatus.show()
					binding.progressStatus.gone()
					binding.spinnerStatus.setEnabled(true)
					statuses.clear()
					it.internalTransferShowFilterResponse.statuses.forEachIndexed { index, status ->
						if (status != null) statuses.add(TypeFilter(status.key!!, StatusHelperUtils.getStatusTranslation(context, status.key, status.name!!), index + 1))
					}
					// Unlike the discrepancy lists, statuses get only an "All" entry at index 0
					// and no "none" entry.
					statuses.add(0, TypeFilter("-1", getString(string.im_filter_all_statuses)))
					val adapter = ArrayAdapter(requireContext(), layout.spinner_filter_dropdown_item, statuses)
					adapter.setDropDownViewResource(layout.spinner_filter_dropdown_checkbox_item)
					binding.spinnerStatus.setAdapter(adapter)
					val statusId = requireArguments().getString(ARG_STATUS)
					binding.spinnerStatus.setSelection(statuses.indexOf(statuses.find { status -> statusId != null && status.typeId == statusId } ?: statuses.first()))
					binding.spinnerStatus.setOnItemSelectedEvenIfUnchangedListener { filteringChanged() }
				}

				if (it.internalTransferShowFilterResponse.creators.isNullOrEmpty()) {
					binding.txtCreator.gone()
					binding.editTxtCreator.gone()
					binding.imgCreatorIcon.gone()
					binding.progressCreator.gone()
				} else {
					binding.txtCreator.show()
					binding.editTxtCreator.show()
					binding.imgCreatorIcon.show()
					binding.progressCreator.gone()
					binding.editTxtCreator.setEnabled(true)
					creators.clear()
					// "All" is added before the sorted response entries, so it stays at index 0
					// whatever the sort order.
					creators.add(CreatorFilter(-1, getString(string.im_filter_all_creators)))
					// Sorts by name ignoring case when both names are present, otherwise by id. A
					// null entry compares equal to anything, and null entries are then skipped
					// when added.
					it.internalTransferShowFilterResponse.creators.sortedWith { lhs, rhs ->
						when {
							lhs != null && rhs != null -> when {
								lhs.name != null && rhs.name != null -> lhs.name.compareTo(rhs.name, true)
								else -> compareValues(lhs.id, rhs.id)
							}
							else -> 0
						}
					}
						.forEachIndexed { index, creator ->
							if (creator != null) creators.add(
								CreatorFilter(
									creator.id,
									creator.name!!,
									creator.className!!,
									index + 1
								)
							)
						}
					// A missing creator argument reads as -1, which matches the "all" entry. An id
					// absent from the list also falls back to creators[0].
					selectedCreator = creators.find { creator -> creator.creatorId == requireArguments().getInt(ARG_CREATOR_ID, -1) } ?: creators[0]
					binding.editTxtCreator.setText(selectedCreator?.name ?: getString(string.im_filter_all_creators))
					// The listener reads selectedCreator on each call, so the adapter always sees
					// the current selection rather than a copy.
					val adapter = FilterCreatorsListAdapter(requireContext(), layout.spinner_autocomplete_filter_dropdown_item, creators, object : FilterCreatorsListListener {
						override val selectedId: Int get() = selectedCreator?.creatorId ?: -1
					})
					binding.editTxtCreator.setAdapter(adapter)
					filterCreatorsListAdapter = adapter
				}
			} else if (it?.error != null) {
				// On an error, every control fed by this response is hidden, including its
				// progress bar, and the error message is shown on the dialog's root view.
				hideViews(
					binding.txtShippingDiscrepancyReason,
					binding.spinnerShippingDiscrepancyReason,
					binding.progressShippingDiscrepancyReason,
					binding.txtReceivingDiscrepancyReason,
					binding.spinnerReceivingDiscrepancyReason,
					binding.progressReceivingDiscrepancyReason,
					binding.txtStatus,
					binding.spinnerStatus,
					binding.progressStatus,
					binding.txtCreator,
					binding.editTxtCreator,
					binding.imgCreatorIcon,
					binding.progressCreator
				)
				it.error.displayErrorMessage(getRootView(), context)
			}
		}

		// The list is rebuilt only when the result is non-empty. An empty result keeps the
		// previous list, and if no list was built before, locations stays empty and the location
		// fields are hidden.
		databaseViewModel.locations.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.locations != null) {
					if (it.locations.isNotEmpty()) {
						locations.clear()
						locations.add(LocationFilter(-1, getString(string.im_filter_type_all_locations)))
						it.locations.forEachIndexed { index, mdl -> locations.add(LocationFilter(mdl.id, mdl.name!!, mdl, index + 1)) }
					}
					if (locations.isNotEmpty()) {
						binding.txtFromLocation.show()
						binding.imgFromLocationIcon.show()
						binding.editTxtFromLocation.show()
						// newInstance always stores this key. A stored -1 selects the "all" entry;
						// an id not in the list leaves the selection null while the field still
						// shows the "all" text.
						val locationFromId = requireArguments().getInt(ARG_LOCATION_FROM_ID)
						selectedFromLocation = locations.find { it.locationId == locationFromId }
						binding.editTxtFromLocation.setText(selectedFromLocation?.locationName ?: getString(string.im_filter_type_all_locations))
						val adapter = FilterLocationsListAdapter(requireContext(), layout.spinner_autocomplete_filter_dropdown_item, locations, object : FilterLocationsListListener {
							override fun getSelectedId(): Int = selectedFromLocation?.locationId ?: -1
						})
						binding.editTxtFromLocation.setAdapter(adapter)
						filterFromLocationsListAdapter = adapter
						val locationToId = requireArguments().getInt(ARG_LOCATION_TO_ID)
						selectedToLocation = locations.find { it.locationId == locationToId }
						binding.editTxtToLocation.setText(selectedToLocation?.locationName ?: getString(string.im_filter_type_all_locations))
						binding.txtToLocation.show()
						binding.imgToLocationIcon.show()
						binding.editTxtToLocation.show()
						// A second adapter over the same list, whose listener reports the
						// to-location selection instead of the from-location.
						val toLocationsAdapter = FilterLocationsListAdapter(requireContext(), layout.spinner_autocomplete_filter_dropdown_item, locations, object : FilterLocationsListListener {
							override fun getSelectedId(): Int = selectedToLocation?.locationId ?: -1
						})
						binding.editTxtToLocation.setAdapter(toLocationsAdapter)
						filterToLocationsListAdapter = toLocationsAdapter
						// The first brand load happens here, once the to-location chosen from the
						// arguments is known.
						loadBrands()
					} else {
						binding.txtFromLocation.hide()
						binding.imgFromLocationIcon.hide()
						binding.editTxtFromLocation.hide()
						binding.txtToLocation.hide()
						binding.imgToLocationIcon.hide()
						binding.editTxtToLocation.hide()
					}
				}
			}
		}

		databaseViewModel.brandsForLocationForTypes.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.brands != null) {
					binding.txtBrand.show()
					binding.editTxtBrand.show()
					binding.imgBrandIcon.show()
					// Defaults to "-1" so that a missing argument matches the "all brands" entry.
					val brandId = requireArguments().getString(ARG_BRAND_ID, "-1")
					brands.clear()
					// Real brands get 3 as their third argument and their 1-based position as the
					// fourth. The synthetic "all" and "none" entries get 1 and 2 with positions -1
					// and -2.
					it.brands.forEachIndexed { index, brand -> brands.add(BrandFilter(brand.id.toString(), brand.name!!, 3, index + 1)) }
					brands.add(0, BrandFilter("-1", getString(string.im_filter_type_all_brands), 1, -1))
					brands.add(BrandFilter("none", getString(string.im_status_info_none), 2, -2))
					// The selection is restored from the original argument on every reload. That
					// is why a to-location change can bring the same brand back, or fall back to
					// "all" when the brand is missing.
					selectedBrand = brands.find { it.brandId == brandId } ?: brands[0]
					binding.editTxtBrand.setText(selectedBrand?.name ?: getString(string.im_filter_type_all_brands))
					val adapter = FilterBrandsListAdapter(requireContext(), layout.spinner_autocomplete_filter_dropdown_item, brands, object : FilterBrandsListListener {
						override fun getSelectedId(): String? = selectedBrand?.brandId
					})
					binding.editTxtBrand.setAdapter(adapter)
					filterBrandsListAdapter = adapter
				}
			}
		}
	}

	private fun loadBrands() {
		selectedBrand = null
		// Passes the to-location id only when isSpecificLocationType holds, otherwise null,
		// together with the fixed type list listOf(2).
		databaseViewModel.getBrandsForLocationForTypesFromDb(selectedToLocation?.let { if (it.isSpecificLocationType()) it.locationId else null }, listOf(2))
	}

	private fun filterDefaultValues() {
		hideKeyboard(binding.editTxtFilterByTypeInput, true)
		// Sends the default filter in onFilter's argument order: text, status, creator id, creator
		// class, shipping reason, receiving reason, from-location, to-location, brand, date from,
		// date to. Everything is null except the two locations, which are -1.
		listener?.onFilter(
			null,
			null,
			null,
			null,
			null,
			null,
			-1,
			-1,
			null,
			null,
			null
		)
		dismiss()
	}

	/**
	 * Internal and parameterised so that callers in this module can apply the filter and, with
	 * hideDialog set to true, close the dialog as well.
	 */
	internal fun filteringChanged(hideDialog: Boolean = false) {
		updateData()
		hideKeyboard(binding.editTxtFilterByTypeInput, true)
		listener?.onFilter(
			binding.editTxtFilterByTypeInput.text.toString(),
			statuses.getOrNull(binding.spinnerStatus.selectedItemPosition)?.typeId ?: "-1",
			selectedCreator?.creatorId,
			selectedCreator?.className,
			shippingDiscrepancyReasons.getOrNull(binding.spinnerShippingDiscrepancyReason.selectedItemPosition)?.id ?: requireArguments().getString(ARG_SHIPPING_DISCREPANCY_REASON),
			receivingDiscrepancyReasons.getOrNull(binding.spinnerReceivingDiscrepancyReason.selectedItemPosition)?.id ?: requireArguments().getString(ARG_RECEIVING_DISCREPANCY_REASON),
			selectedFromLocation?.locationId ?: -1,
			selectedToLocation?.locationId ?: -1,
			selectedBrand?.brandId,
			deliveryTimeFrom,
			deliveryTimeTo
		)
		if (hideDialog) dismiss()
	}

	fun isLoadingData(isLoading: Boolean) {
		// Reads _binding so the call does nothing while no view exists.
		_binding?.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		// Clears the binding before the view is torn down, so that binding throws and
		// _binding-based calls do nothing until the view is created again.
		_binding = null
		super.onDestroyView()
	}

	override fun getRootView(): View? {
		// Returns null while no view exists. The error handler in the filter observer passes this
		// view to displayErrorMessage.
		return _binding?.root
	}
}
