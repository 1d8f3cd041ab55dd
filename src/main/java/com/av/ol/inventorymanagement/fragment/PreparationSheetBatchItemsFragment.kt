/*
 * Shows a paged, filterable list of a preparation sheet's batch items and lets the user confirm an
 * item, change its prepared quantity, or read its preparation note and procedure. Nothing is
 * requested until the database view model delivers account permissions; that observer builds the
 * list and asks for the first page. Every request goes through loadData with the current filter
 * fields and page, and the preparationSheetItems observer either replaces or appends rows, stores
 * the page counts and clears isLoading. Confirmations come back through
 * preparationSheetConfirmItem, which removes the row and passes the updated sheet to the parent
 * listener.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PreparationSheetBatchItemsListAdapter
import com.av.ol.inventorymanagement.adapters.PreparationSheetItemSublistCntMdl
import com.av.ol.inventorymanagement.adapters.PreparationSheetItemsListListener
import com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetBatchItemsBinding
import com.av.ol.inventorymanagement.dialogs.FilterPreparationSheetBatchItemsBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterPreparationSheetBatchItemsBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterPurchaseOrderBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.dialogs.WebViewPreviewDialogFragment
import com.av.ol.inventorymanagement.dialogs.WebViewPreviewListener
import com.av.ol.inventorymanagement.fragment.menu.PreparationSheetListener
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PreparationSheetViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Row actions from the adapter come back here through PreparationSheetItemsListListener, and
 * results go up to the parent through PreparationSheetListener.
 */
class PreparationSheetBatchItemsFragment : BaseFragment(), PreparationSheetItemsListListener {

	/**
	 * Holds a value only between onCreateView and onDestroyView; reading binding outside that
	 * window throws because of the non-null assertion.
	 */
	private var _binding : FragmentPreparationSheetBatchItemsBinding? = null
	private val binding get() = _binding!!

	// VIEW MODELS
	private val preparationSheetModel : PreparationSheetViewModel by viewModel()

	// PROPERTIES
	private var listener: PreparationSheetListener? = null
	/**
	 * Stays null until permissions arrive and setList runs, so observers and callbacks check it
	 * before use.
	 */
	internal var adapter : PreparationSheetBatchItemsListAdapter? = null
	/**
	 * One-based page that is shown or being requested; it is replaced by the page number in each
	 * non-empty response.
	 */
	private var page = 1
	private var totalPages = 1
	/**
	 * Set by loadData and cleared by the items observer, so scrolling cannot start a second
	 * request while one is running.
	 */
	private var isLoading = false
	private var accountPermissions : DatabaseViewModel.ResultAccountWithPermissionsModel? = null
	/**
	 * Kept so that loadData and the items observer can tell the open filter sheet when loading
	 * starts and ends.
	 */
	private var filterPreparationSheetBatchItemsBottomFragment: FilterPreparationSheetBatchItemsBottomFragment? = null
	// FILTERS
	private var searchPhrase : String? = null
	private var locationId : Int? = null
	private var brandId : String? = null
	/**
	 * Starts as "-1" rather than null and is sent unchanged to the filter sheet and to every
	 * request until onFilter replaces it.
	 */
	private var itemCategoryId : String? = "-1"
	private var storageType : String? = null
	private var replenishmentItemClass : String? = null
	private var inventoryManagementClass : String? = null

	companion object {
		fun newInstance(listener: PreparationSheetListener?): PreparationSheetBatchItemsFragment {
			val fragment = PreparationSheetBatchItemsFragment()
			// The listener is kept only in this field. A fragment created any other way takes it
			// from its parent fragment in onAttach.
			fragment.listener = listener
			return fragment
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A listener passed to newInstance wins; otherwise the parent fragment is used if it
		// implements PreparationSheetListener.
		if (listener == null) {
			listener = parentFragment as? PreparationSheetListener
		}
	}

	override fun onStart() {
		super.onStart()
		// EventBus refuses to register the same subscriber twice, so the check keeps repeated
		// onStart calls from failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}

	override fun onStop() {
		super.onStop()
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentPreparationSheetBatchItemsBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * Loading waits for the permissions observer, because the adapter needs the permissions when
	 * it is built.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setListeners()
		databaseViewModel.loadAccountWithPermissionsData()
	}

	/**
	 * Returns null once the view is destroyed, which callers such as the confirm error display
	 * receive unchanged.
	 */
	override fun getRootView(): View? {
		return _binding?.root
	}

	override fun onDestroyView() {
		_binding = null
		super.onDestroyView()
	}

	/**
	 * The adapter is built with the loaded permissions and also serves as the fast scroller's
	 * section indexer.
	 */
	private fun setList() {
		binding.recyclerView.setHasFixedSize(true)
		binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
		adapter = PreparationSheetBatchItemsListAdapter(accountPermissions, this)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// A new page is requested only when the list cannot scroll further down, scrolling
				// has stopped, no request is running and more pages exist. For example, page 2 of
				// 3 becomes 3; if loadData finds no network it leaves isLoading false, so page
				// falls back to 2 and the next scroll tries again.
				if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && (page < totalPages)) {
						page++
						loadData()
						if (!isLoading) {
							page--
						}
				}
				super.onScrollStateChanged(recyclerView, newState)
			}
		})
		binding.viewFastScroller.setRecyclerView(binding.recyclerView)
		binding.viewFastScroller.setSectionIndexer(adapter)
		registerHideKeyboardForRecyclerView(binding.recyclerView)
	}

	private fun setListeners() {
		// On floating button click
		binding.fabOptions.setOnSafeClickListener {
			// IDs 601 and 600 open search and sort; exactly one of 700 or 701 is offered, chosen
			// by whether extra columns are shown now.
			val list = ArrayList<BottomOptionRow>()
			list.add(BottomOptionRow(601, getString(R.string.im_popup_option_search_data), null, R.drawable.ic_common_search))
			list.add(BottomOptionRow(600, getString(R.string.im_popup_option_sort_data), null, R.drawable.ic_common_sort_ascending))
			if (adapter != null && adapter!!.hasExpandedColumns) {
				list.add(BottomOptionRow(701, getString(R.string.im_stock_info_type_hide_days), null, R.drawable.ic_common_eye_disabled))
			} else {
				list.add(BottomOptionRow(700, getString(R.string.im_stock_info_type_show_more_days), null, R.drawable.ic_common_eye_enabled))
			}
			val bottomFragment = OptionBottomFragment.newInstance(getString(R.string.im_popup_option_title_list_of_options), list, object : OptionBottomListener {
				override fun onOptionSelected(id: Int) {
					when (id) {
						601 -> displaySearching()
						600 -> displaySorting()
						// Both IDs toggle the same adapter state, so the label only reflects which
						// way the toggle will go.
						701, 700 -> adapter?.changeExpandedColumns()
					}
				}
			})
			bottomFragment.show(childFragmentManager, OptionBottomFragment::class.simpleName)
		}
		// On swipe refresh listener
		binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
		binding.ltSwipeRefresh.setOnRefreshListener {
			reloadAllData()
		}
		// Preparation sheet items live data
		preparationSheetModel.preparationSheetItems.observe(viewLifecycleOwner) { param ->
			binding.ltSwipeRefresh.setRefreshingView(false)
			// Cleared before the result is examined, so an error or empty response still allows
			// later paging.
			isLoading = false
			// NOTIFY FILTER ABOUT RESULT
			if (CommonDialogUtils.isShowingFragment(filterPreparationSheetBatchItemsBottomFragment)) {
				filterPreparationSheetBatchItemsBottomFragment?.isLoadingData(false)
			}
			// HANDLE ITEMS RESULTS
			if (param?.preparedItems != null && adapter != null) {
				// An empty page clears all rows, even ones loaded from earlier pages, and the
				// empty-state button opens the filter sheet.
				if (param.preparedItems.isEmpty()) { // EMPTY ADAPTER - NO DATA
					binding.viewFastScroller.gone()
					adapter!!.clearAll()
					binding.emptyState.setData(R.drawable.ic_common_file_question_outline, R.string.im_empty_state_no_batch_items_title, R.string.im_empty_state_no_data_desc, R.string.im_empty_state_no_data_btn, true) {
						displaySearching()
					}
				} else {
					binding.emptyState.hide()
					binding.viewFastScroller.show()
					// The non-null assertions assume every non-empty response carries both page
					// numbers.
					page = param.page!!
					totalPages = param.totalPages!!
					// SET NEW DATA TO ADAPTER
					if (page > 1) {
						val currentSize = adapter!!.items.size
						adapter!!.addData(param.preparedItems)
						if (adapter!!.items.size > currentSize) {
							binding.recyclerView.scrollToPosition(currentSize + 1)
						}
					} else {
						adapter!!.setData(param.preparedItems)
					}
				}
				// UPDATE ITEMS COUNT
				listener?.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter!!.itemCount, adapter!!.itemCount))
			} else if (param?.error != null){
				binding.viewFastScroller.gone()
				adapter?.clearAll()
				page = 1
				listener?.hideSubtitle()
				val message = param.error!!.getErrorMessage(context)
				if (message != null) {
					binding.emptyState.setGeneralError(message) {
						loadData()
					}
				} else {
					binding.emptyState.setUnknownError(R.string.im_empty_state_no_batch_items_title, true) {
						loadData()
					}
				}
			}
		}
		// Preparation sheet confirm items
		preparationSheetModel.preparationSheetConfirmItem.observe(viewLifecycleOwner) { param ->
			hideProgress()
			// HANDLE CONFIRM RESULTS
			if (param?.response != null) {
				// REMOVE CONFIRMED ITEM FROM ADAPTER
				if (adapter != null) {
					// The confirmed row is found by batchItemId, which is cast to Int.
					adapter!!.removeItem(param.batchItemId as Int)
				}
				// IS THERE ANYTHING TO SHOW???
				if (adapter != null && !adapter!!.hasData()) {
					binding.viewFastScroller.gone()
				}
				// NOTIFY PREPARATION SHEET MAIN LIST ABOUT BATCH ITEM CHANGED
				if (param.response!!.prepSheet != null) {
					// The parent only hears about the change when the response includes the
					// updated preparation sheet.
					listener?.onBatchItemConfirmed(param.response!!.prepSheet!!)
				}
			} else if (param?.error != null) {
				param.error!!.displayErrorMessage(getRootView(), context)
			}
		}
		// Account with permissions live data
		databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) { param ->
			if (_binding != null && context != null) {
				this.accountPermissions = param
				setList()
				loadData() // INIT DATA
			}
		}
	}

	/**
	 * The page is reset only when a network is present; offline, loadData shows the no-network
	 * state and the current page is kept.
	 */
	private fun reloadAllData() {
		if (isNetworkAvailable(false)) {
			page = 1
		}
		loadData(true)
	}

	/**
	 * The chosen sort is stored under filter type 8 and applied by the adapter to its loaded rows
	 * without a new request.
	 */
	internal fun displaySorting() {
		CommonDialogUtils.changeValue(childFragmentManager, R.string.im_popup_option_sort_data, null, AnnotationUtils.getFilterList(requireContext(), 8), 43, PreferencesUtil.getFilterType(8), null, object : CommonChangeIntValueListener {
			override fun valueChanged(newValue: Int?) {
				if (newValue != null) {
					PreferencesUtil.setFilterType(8, newValue)
					adapter?.filterData()
				}
			}
		})
	}

	internal fun displaySearching() {
		// The sheet opens with the current filter values; onFilter replaces all seven and reloads
		// from the first page.
		filterPreparationSheetBatchItemsBottomFragment = FilterPreparationSheetBatchItemsBottomFragment.newInstance(searchPhrase, itemCategoryId, storageType, locationId, brandId, replenishmentItemClass, inventoryManagementClass, object : FilterPreparationSheetBatchItemsBottomListener {
			override fun onFilter(searchPhrase: String?, locationId: Int?, brandId: String?, itemCategoryId: String?, storageType: String?, replenishmentItemClass: String?, inventoryManagementClass: String?) {
				this@PreparationSheetBatchItemsFragment.searchPhrase = searchPhrase
				this@PreparationSheetBatchItemsFragment.locationId = locationId
				this@PreparationSheetBatchItemsFragment.brandId = brandId
				this@PreparationSheetBatchItemsFragment.itemCategoryId = itemCategoryId
				this@PreparationSheetBatchItemsFragment.storageType = storageType
				this@PreparationSheetBatchItemsFragment.replenishmentItemClass = replenishmentItemClass
				this@PreparationSheetBatchItemsFragment.inventoryManagementClass = inventoryManagementClass
				reloadAllData()
			}
		})
		filterPreparationSheetBatchItemsBottomFragment!!.show(childFragmentManager, FilterPurchaseOrderBottomFragment::class.simpleName)
	}

	/**
	 * clearList empties the list and subtitle first, used by reloads so old rows do not mix with
	 * new filter results.
	 */
	private fun loadData(clearList : Boolean = false) {
		if (isNetworkAvailable(true)) {
			// CLEAR OLD DATA
			if (clearList) {
				adapter?.clearAll()
				listener?.hideSubtitle()
				binding.viewFastScroller.gone()
			}
			// NOTIFY FILTER
			if (CommonDialogUtils.isShowingFragment(filterPreparationSheetBatchItemsBottomFragment)) {
				filterPreparationSheetBatchItemsBottomFragment?.isLoadingData(true)
			}
			isLoading = true
			// BACKDROP CONTENT
			binding.emptyState.hide()
			binding.ltSwipeRefresh.setRefreshingView(true)
			// The request uses the current filter fields and page, and its result arrives in the
			// preparationSheetItems observer.
			preparationSheetModel.getBaseItems(searchPhrase, locationId, brandId, itemCategoryId, storageType, replenishmentItemClass, inventoryManagementClass, page)
		} else {
			binding.ltSwipeRefresh.setRefreshingView(false)
			// Offline, rows already loaded stay visible; the no-network state appears only when
			// there is nothing to show.
			if (adapter == null || !adapter!!.hasData()) {
				binding.emptyState.setNoNetwork { loadData() }
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onBaseFragmentEvent(event: BaseFragmentEvent) {
		event.type
		event.params
	}

	//region * PreparationSheetItemsListListener *

	override fun onProceedItem(model: GetPreparationSheetBatchItem) {
		// A confirmation dialog comes first; the progress shown on Yes is hidden by the
		// preparationSheetConfirmItem observer.
		CommonDialogUtils.displaySimple(childFragmentManager, R.string.im_dialog_make_screen_confirm_title, R.string.im_dialog_make_screen_confirm_desc, R.string.action_confirm, R.string.action_cancel, listener = object : CommonSimpleDialogListener {
			override fun onYes() {
				if (isNetworkAvailable(true)) {
					displayProgress(R.string.im_progress_make_screen_confirming)
					preparationSheetModel.confirmItem(model)
				}
			}
		})
	}

	override fun onReportItem(model: GetPreparationSheetBatchItem) {
	}

	override fun onChangePrepared(model: GetPreparationSheetBatchItem) {
		// The title adds the item name and its cooking unit, so an item "Rice" with unit "kg"
		// gives "<title>\nRice (kg)", and a missing unit gives " (---)".
		val title = "${getString(R.string.im_dialog_change_quantity)}\n${model.name}${if (model.cookingUom != null) " (${model.cookingUom})" else " (---)"}"
		// Input starts at the predicted quantity; a null result does nothing, negatives show a
		// warning, and other values only update the adapter's row.
		CommonDialogUtils.changeInput(childFragmentManager, null, title, model.predictionQuantityForDate, 4, true, 0.0, true, listener = object : CommonChangeDoubleValueListener {
			override fun valueChanged(newValue: Double?) {
				if (newValue != null) {
					if (newValue < 0) {
						onBlockedDecreaseBelowZero()
					} else {
						adapter?.updatePreparedValue(model, newValue)
					}
				}
			}
		})
	}

	override fun onBlockedDecreaseBelowZero() {
		displayLLMError(null, R.string.im_toast_warning_prepared_count_below_zero)
	}

	override fun onPreparationNoteClicked(model: PreparationSheetItemSublistCntMdl) {
		// The dialog's text is read from prepNote through a non-null assertion when the dialog
		// asks for it, so a null note throws then.
		val preparationNoteDialog = WebViewPreviewDialogFragment.newInstance(getString(R.string.im_make_screen_info_preparation_note), "Preparation sheet - Batch items - Display preparation note",object : WebViewPreviewListener {
			override fun loadWebViewText(): String {
				return model.prepNote!!
			}
		})
		preparationNoteDialog.show(childFragmentManager, WebViewPreviewDialogFragment::class.simpleName)
	}

	override fun onProcedureClicked(model: PreparationSheetItemSublistCntMdl) {
		// Same as the preparation note dialog, but the text comes from procedure, also through a
		// non-null assertion.
		val procedureDialog = WebViewPreviewDialogFragment.newInstance(getString(R.string.im_make_screen_info_procedure), "Preparation sheet - Batch items - Display procedure", object : WebViewPreviewListener {
			override fun loadWebViewText(): String {
				return model.procedure!!
			}
		})
		procedureDialog.show(childFragmentManager, WebViewPreviewDialogFragment::class.simpleName)
	}

	//endregion

}
