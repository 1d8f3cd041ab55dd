/*
 * Shows one purchase order, blind purchase order or internal transfer, chosen by the type
 * argument, as a filterable list of its ordered items, and offers actions on it from a bottom
 * sheet. Loading is a chain of observers: the account permissions arrive first, then the
 * discrepancy reasons for the type, then the detail itself, which fills the list and rebuilds the
 * brand, storage type and category filters. The adapter reads the current filter choices back
 * through the listener methods at the end of the class, and the fragment re-runs the adapter's
 * filter whenever the text or a choice changes. Each action result observer hides the progress
 * indicator and, on success, navigates back to the matching list screen.
 */
package com.av.ol.inventorymanagement.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.av.ol.common.decorations.SpacesItemDecoration
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.toDp
import com.av.ol.common.utils.CommonClipboardUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListListener
import com.av.ol.inventorymanagement.adapters.PurchaseOrderDetailAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderDetailBinding
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.PreparationSheetHelperUtils
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel.ResultDiscrepancyReasonsInternalTransferModel
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel.ResultDiscrepancyReasonsModel
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel.ResultAccountWithPermissionsModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderApproveExternalModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderApproveInternalModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderConfirmInternalModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderDeleteModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderDetailModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultPurchaseOrderResetModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel.ResultResetAllPartiallyPickedInternalTransferModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseOrderDetailFragment : BaseFragment(), PurchaseOrderOrderedItemsListener {

    companion object {
        private const val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
        private const val ARG_PURCHASE_ORDER_MODEL_TYPE = "ARG_PURCHASE_ORDER_MODEL_TYPE"

        /**
         * The caller must pass non-null params whose first element is an Int, the order id;
         * otherwise the forced unwrap or the cast throws before the fragment exists. The type is
         * stored as given and read later by the is…Type getters (0, 1 or 2).
         */
        fun newInstance(params: FragmentParameters? = null, type: Int): PurchaseOrderDetailFragment {
            val fragment = PurchaseOrderDetailFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_PURCHASE_ORDER_ID, params!!.params[0] as Int)
            arguments.putInt(ARG_PURCHASE_ORDER_MODEL_TYPE, type)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can arrive after that
     * check _binding first.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPurchaseOrderDetailBinding? = null

    internal val purchaseOrderModel: PurchaseOrderViewModel by viewModel()
    private val apiModel: ApiViewModel by viewModel()

    /**
     * Created in setList and given this fragment as its listener, so it can query the selected
     * filters and report count changes.
     */
    internal var adapter: PurchaseOrderDetailAdapter? = null

    /**
     * Set only by the detail observer; the actions button relies on it being non-null, which holds
     * because the button is shown only after a detail has arrived.
     */
    internal var holder: PurchaseOrderHolder? = null

    private var accountPermissions: ResultAccountWithPermissionsModel? = null

    private var selectedBrand: BrandFilter? = null
    private var selectedStorageType: StorageTypeFilter? = null
    private var selectedCategory: CategoryFilter? = null

    /**
     * Receiving reasons for every type; the internal transfer path also fills the shipping list
     * below, and both are handed to the order's prefillDiscrepancyReasons when the detail arrives.
     */
    private var discrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var shippingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var brands = ArrayList<BrandFilter>()
    private var storageTypes = ArrayList<StorageTypeFilter>()
    private var categories = ArrayList<CategoryFilter>()

    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterStorageTypesListAdapter: FilterStorageTypesListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null

    /**
     * EventBus throws if the same subscriber registers twice, hence the check; registration lasts
     * from onStart to onStop.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .unregister(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchaseOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * With arguments present, the list, fast scroller and actions button stay hidden behind the
     * progress view until the detail observer shows them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(title)
        binding.viewHeader.showBackMenuIcon()
        setStatusBarColor(R.color.reef_content_black)
        setListeners()
        setList()

        if (arguments != null) {
            binding.progressView.show()
            binding.progressView.startAnimation()
            binding.viewFastScroller.gone()
            binding.recyclerView.hide()
            binding.fabActions.hide()
            // Defers the permissions request to a later turn of the main thread, after the
            // progress view is showing; its result starts the rest of the loading chain.
            binding.progressView.post {
                databaseViewModel.loadAccountWithPermissionsData()
            }
        }
    }

    /**
     * Defaults to the purchase order title; type 2 gives the blind title and type 1 the internal
     * transfer title, and any other value keeps the default.
     */
    private val title: Int
        get() {
            var title = R.string.menu_type_im_purchase_order_detail
            if (isPurchaseOrderType.not()) {
                if (isBlindPurchaseOrderType) {
                    title = R.string.menu_type_im_blind_purchase_order_detail
                } else if (isInternalTransferType) {
                    title = R.string.menu_type_im_internal_transfer_detail
                }
            }
            return title
        }

    private fun setListeners() {
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        // A pull re-fetches only the order detail, not the permissions or discrepancy reasons, and
        // shows the refreshing indicator while it runs.
        binding.ltSwipeRefresh.setOnRefreshListener {
            loadData(true, true)
        }

        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                closeFragment()
            }
        })

        binding.editTxtFilterInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit re-runs the adapter's filter with the whole current text, so the list
            // follows the input as it is typed.
            override fun afterTextChanged(s: Editable?) {
                adapter?.getFilter()
                    ?.filter(s.toString())
            }
        })

        binding.editTxtFilterInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            var handled = false
            // Both the Done action and a hardware Enter key close the keyboard and consume the
            // event.
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(binding.editTxtFilterInput, true)
                handled = true
            }
            handled
        }

        binding.imgExpandFilter.setOnClickListener { view ->
            hideKeyboard()
            // Flips the persisted expanded flag for this screen's group, so purchase orders and
            // blind purchase orders share one setting (group 1) and internal transfers keep their
            // own (group 2).
            PreferencesUtil.setFilterExpandedState(
                expandedStateType,
                PreferencesUtil.getFilterExpandedState(expandedStateType).not()
            )
            updateFilterExpandedState()
        }


        // Focus and click both open the dropdown, so it appears whether the field is reached by
        // tapping or by moving focus.
        binding.editTxtBrand.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }

        binding.editTxtBrand.setOnClickListener { view ->
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }

        // The chosen row is taken from the adapter's array by the clicked index; the field then
        // shows its name and the list is filtered again with the new choice.
        binding.editTxtBrand.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, index, id ->
                selectedBrand = filterBrandsListAdapter?.array?.get(index)
                hideKeyboard(binding.editTxtBrand, true)
                binding.editTxtBrand.setText(selectedBrand!!.name)
                filteringChanged()
            }

        binding.editTxtStorageType.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtStorageType, context)
                binding.editTxtStorageType.showDropDown()
            }
        }

        binding.editTxtStorageType.setOnClickListener { view ->
            CommonViewUtils.focus(binding.editTxtStorageType, context)
            binding.editTxtStorageType.showDropDown()
        }

        binding.editTxtStorageType.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, index, id ->
                selectedStorageType = filterStorageTypesListAdapter?.array?.get(index)
                hideKeyboard(binding.editTxtStorageType, true)
                binding.editTxtStorageType.setText(selectedStorageType!!.name)
                filteringChanged()
            }

        binding.editTxtCategory.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCategory, context)
                binding.editTxtCategory.showDropDown()
            }
        }

        binding.editTxtCategory.setOnClickListener { view ->
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }

        binding.editTxtCategory.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, index, id ->
            selectedCategory = filterCategoriesListAdapter?.array?.get(index)
            hideKeyboard(binding.editTxtCategory, true)
            binding.editTxtCategory.setText(selectedCategory!!.name)
            filteringChanged()
        }

        // The options depend on the loaded holder and the account permissions; the chosen option
        // is handled by PurchaseOrderDetailOptionListener, which is given this fragment.
        binding.fabActions.setOnSafeClickListener {
            val options = PurchaseOrderHelperUtils.getOptionsForPurchaseOrder(requireContext(), holder!!, accountPermissions)
            OptionBottomFragment.newInstance(
                    getString(R.string.im_popup_option_title_list_of_options),
                    options,
                    PurchaseOrderDetailOptionListener(this@PurchaseOrderDetailFragment))
                    .show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        purchaseOrderModel.purchaseOrderDetail.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderDetailModel? ->
            binding.progressView.hide()
            binding.ltSwipeRefresh.setRefreshingView(false)
            if (_binding != null && model?.purchaseOrderDetail != null) {

                // Copies the loaded reason lists into the order before the adapter receives it, so
                // the item rows can offer them.
                model.purchaseOrderDetail!!.purchaseOrder!!.prefillDiscrepancyReasons(discrepancyReasons, shippingDiscrepancyReasons)

                holder = model.purchaseOrderDetail
                binding.recyclerView.show()
                binding.viewFastScroller.show()
                binding.fabActions.show()
                binding.ltTxtInput.show()
                binding.imgExpandFilter.show()

                adapter?.setData(requireContext(), model.purchaseOrderDetail, false)
                // The item count comes from the adapter after setData; for example, with 1 item
                // the plural resource picks its singular form.
                binding.viewHeader.setSubtitle(resources.getQuantityString(R.plurals.plural_item_count, adapter?.purchaseOrderItemsCount ?: 0, adapter?.purchaseOrderItemsCount ?: 0))

                // The filters are rebuilt from the new items on every load; each setter keeps the
                // previous choice if its id is still present.
                setBrandFilter()
                setCategoryFilter()
                setStorageTypeFilter()

                updateFilterExpandedState()
                // Applies the current text and filter choices to the freshly loaded data.
                filteringChanged()
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
                // A load error closes the screen after the message is shown instead of leaving an
                // empty list.
                closeFragment()
            }
        })

        // Second step of loading: keep the permissions for the actions sheet, then request the
        // reason lists for the type; for any type other than 0, 1 or 2 neither request is made.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner, Observer { model: ResultAccountWithPermissionsModel? ->
            accountPermissions = model

            if (isPurchaseOrderType || isBlindPurchaseOrderType) {
                apiModel.getDiscrepancyReasonsForPurchaseOrder(context)
            } else if (isInternalTransferType) {
                apiModel.getDiscrepancyReasonsForInternalTransferV2(context)
            }
        })

        apiModel.discrepancyReasons.observe(viewLifecycleOwner, Observer { model: ResultDiscrepancyReasonsModel? ->
            if (model?.discrepancyReasons != null) {
                discrepancyReasons = model.discrepancyReasons!!
                // Third step: only once the reasons are known is the detail requested, so
                // prefilling can use them.
                loadData()
            } else if (model?.error != null) {
                binding.progressView.hide()
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        apiModel.internalTransferDiscrepancyReasons.observe(viewLifecycleOwner, Observer { model: ResultDiscrepancyReasonsInternalTransferModel? ->
            if (model?.shippingDiscrepancyReasons != null || model?.receivingDiscrepancyReasons != null) {
                discrepancyReasons = model.receivingDiscrepancyReasons ?: ArrayList()
                shippingDiscrepancyReasons = model.shippingDiscrepancyReasons ?: ArrayList()
                loadData()
            } else if (model?.error != null) {
                binding.progressView.hide()
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.purchaseOrderDelete.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderDeleteModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.purchaseOrderApproveExternal.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderApproveExternalModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        // A reset can fail with a server message in the response, which is shown before falling
        // back to the generic error.
        purchaseOrderModel.purchaseOrderReset.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderResetModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.response?.errorMessage != null) {
                displayLLMError(null, model.response!!.errorMessage)
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.internalTransferReset.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderResetModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.response?.errorMessage != null) {
                displayLLMError(null, model.response!!.errorMessage)
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.resetAllPartiallyPickedInternalTransfer.observe(viewLifecycleOwner, Observer { model: ResultResetAllPartiallyPickedInternalTransferModel? ->
            hideProgress()
            // Unlike the other results, success here is read from the nested response.
            if (model?.response?.success == true) {
                returnToRootScreen()
            } else if (model?.response?.errorMessage != null) {
                displayLLMError(null, model.response!!.errorMessage)
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.purchaseOrderApproveInternal.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderApproveInternalModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })

        purchaseOrderModel.purchaseOrderConfirmInternal.observe(viewLifecycleOwner, Observer { model: ResultPurchaseOrderConfirmInternalModel? ->
            hideProgress()
            if (model?.success == true) {
                returnToRootScreen()
            } else if (model?.error != null) {
                model.error!!.displayErrorMessage(getRootView(), context)
            }
        })
    }

    /**
     * Re-runs the adapter filter with the current text, or an empty string if the text is null, so
     * that a change of dropdown choice takes effect even when the text did not change.
     */
    private fun filteringChanged() {
        adapter?.getFilter()?.filter(binding.editTxtFilterInput.text?.toString() ?: "")
    }

    /**
     * Collects each distinct brand of the ordered base items, sorts them by name without regard to
     * case and numbers them from 1, then adds an All entry (id "-1") at the front and a None entry
     * (id "none") at the end. For example, brands b, A and b give All, A (1), b (2), None.
     */
    private fun setBrandFilter() {
        brands = ArrayList()

        holder?.purchaseOrder?.purchaseOrderItems?.forEach { purchaseOrderItem ->
            purchaseOrderItem?.orderedBaseItem?.brands?.forEach { brand ->
                if (brand != null && brands.any { it.isSpecificBrandType && it.brandId == brand.id.toString() }.not()) {
                    brands.add(
                        BrandFilter(
                            brand.id.toString(),
                            brand.name!!,
                            3
                        )
                    )
                }
            }
        }

        brands.sortWith { brandFilter1, brandFilter2 ->
            brandFilter1.name.compareTo(brandFilter2.name, true)
        }

        brands.forEachIndexed { index, brandFilter ->
            brandFilter.position = index + 1
        }

        // The All and None entries are added after numbering, so they keep their own values
        // instead of positions in the sorted run.
        brands.add(0, BrandFilter("-1", getString(R.string.im_filter_type_all_brands), 1, -1))
        brands.add(BrandFilter("none", getString(R.string.im_status_info_none), 2, -2))

        // Keeps the earlier choice if its id still exists in the rebuilt list; otherwise falls
        // back to All at index 0, which also covers the first load when nothing is selected.
        selectedBrand = brands.find { it.brandId == selectedBrand?.brandId } ?: brands[0]

        binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))

        filterBrandsListAdapter = FilterBrandsListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                brands,
                object : FilterBrandsListListener {
                    // Lets the dropdown adapter know which id is currently selected, defaulting to
                    // All.
                    override fun getSelectedId(): String {
                        return selectedBrand?.brandId ?: "-1"
                    }
                })

        binding.editTxtBrand.setAdapter(filterBrandsListAdapter)
    }

    /**
     * Same steps as the brand filter, keyed by category id, but only an All entry is added and
     * there is no None entry.
     */
    private fun setCategoryFilter() {
        categories = ArrayList()

        holder?.purchaseOrder?.purchaseOrderItems?.forEach { purchaseOrderItem ->
            purchaseOrderItem?.orderedBaseItem?.itemCategory?.let { itemCategory ->
                if (categories.any { it.categoryId == itemCategory.id?.toString() }.not()) {
                    categories.add(
                            CategoryFilter(
                                    itemCategory.id.toString(),
                                    itemCategory.name!!
                            )
                    )
                }
            }
        }

        categories.sortWith { categoryFilter1, categoryFilter2 ->
            categoryFilter1.name.compareTo(categoryFilter2.name, true)
        }

        categories.forEachIndexed { index, categoryFilter ->
            categoryFilter.position = index + 1
        }

        // Inserted after numbering, so the sorted categories keep positions 1 to n.
        categories.add(0, CategoryFilter("-1", getString(R.string.im_filter_all_categories), -1))

        selectedCategory = categories.find { it.categoryId == selectedCategory?.categoryId } ?: categories[0]

        binding.editTxtCategory.setText(selectedCategory?.name ?: getString(R.string.im_filter_all_categories))

        filterCategoriesListAdapter = FilterCategoriesListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                categories,
                object : FilterCategoriesListListener {
                    override fun getSelectedId(): String {
                        return selectedCategory?.categoryId ?: "-1"
                    }
                })

        binding.editTxtCategory.setAdapter(filterCategoriesListAdapter)
    }

    /**
     * Builds one entry per distinct raw storage type, skipping values equal to "none" in any case,
     * and names each by its translation, with the raw value passed as the fallback. After sorting
     * and numbering, All ("-1") goes first and a single None ("none") entry goes last.
     */
    private fun setStorageTypeFilter() {
        storageTypes = ArrayList()

        holder?.purchaseOrder?.purchaseOrderItems?.forEach { purchaseOrderItem ->
            purchaseOrderItem?.orderedBaseItem?.storageType?.let { storageType ->
                if (!storageType.equals("none", true)) {
                    if (storageTypes.any { it.id == storageType }.not()) {
                        storageTypes.add(
                                StorageTypeFilter(
                                        storageType,
                                        PreparationSheetHelperUtils.getStorageTypeTranslation(context, storageType, storageType)
                                )
                        )
                    }
                }
            }
        }

        // The names are forced non-null here, so each translation must return a name.
        storageTypes.sortWith { type1, type2 ->
            type1.name!!.compareTo(type2.name!!, true)
        }

        storageTypes.forEachIndexed { index, storageTypeFilter ->
            storageTypeFilter.position = index + 1
        }

        storageTypes.add(0, StorageTypeFilter("-1", getString(R.string.im_status_info_all_storage_types)))
        storageTypes.add(StorageTypeFilter("none", getString(R.string.im_status_info_none)))

        // Matches the previous choice by id and otherwise falls back to All at index 0.
        selectedStorageType = storageTypes.find { it.id == selectedStorageType?.id } ?: storageTypes[0]

        binding.editTxtStorageType.setText(selectedStorageType?.name ?: getString(R.string.im_status_info_all_storage_types))

        filterStorageTypesListAdapter = FilterStorageTypesListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                storageTypes,
                object : FilterStorageTypesListListener {
                    override fun getSelectedId(): String {
                        return selectedStorageType?.id ?: "-1"
                    }
                })

        binding.editTxtStorageType.setAdapter(filterStorageTypesListAdapter)
    }

    /**
     * Defaults to the persisted state for this screen's group; the expand icon is activated to
     * match, and all three filter rows with their labels and icons are shown or removed together.
     */
    private fun updateFilterExpandedState(isExpanded: Boolean = PreferencesUtil.getFilterExpandedState(expandedStateType)) {
        binding.imgExpandFilter.isActivated = isExpanded
        changeViewVisibility(
                isExpanded,
                binding.editTxtBrand, binding.txtBrand, binding.imgBrandIcon,
                binding.editTxtStorageType, binding.txtStorageType, binding.imgStorageTypeIcon,
                binding.editTxtCategory, binding.txtCategory, binding.imgCategoryIcon,
        )
    }

    private fun changeViewVisibility(isVisible: Boolean, vararg views: View) {
        views.forEach {
            // GONE instead of INVISIBLE, so collapsed filter rows take no space.
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests the detail by the order id from the arguments only when the network check passes;
     * if the check fails during a pull, the refreshing indicator is cleared so it does not keep
     * spinning.
     */
    private fun loadData(clearData: Boolean? = false, displayRefreshing: Boolean? = false) {
        if (isNetworkAvailable(true)) {
            if (displayRefreshing == true) {
                binding.ltSwipeRefresh.setRefreshingView(true)
            }
            arguments?.let {
                purchaseOrderModel.getPurchaseOrderDetail(it.getInt(ARG_PURCHASE_ORDER_ID))
            }
        } else if (displayRefreshing == true) {
            binding.ltSwipeRefresh.setRefreshingView(false)
        }
    }

    /**
     * Blind purchase orders go back to the same purchase order screen as regular ones; for any
     * other type nothing happens.
     */
    private fun returnToRootScreen() {
        when {
            isInternalTransferType -> {
                replaceFragmentWithBackAnim("InternalTransfers")
            }
            isPurchaseOrderType -> {
                replaceFragmentWithBackAnim("PurchaseOrders")
            }
            isBlindPurchaseOrderType -> {
                replaceFragmentWithBackAnim("PurchaseOrders")
            }
        }
    }

    private fun setList() {
        // The adapter is built from the model type argument, so it must be present;
        // requireArguments throws otherwise.
        adapter = PurchaseOrderDetailAdapter(requireArguments().getInt(ARG_PURCHASE_ORDER_MODEL_TYPE), this)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1.toDp(requireContext())))
        binding.recyclerView.setAdapter(adapter)
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        // The adapter also serves as the section indexer for the fast scroller.
        binding.viewFastScroller.setSectionIndexer(adapter)
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Clearing the binding first drops the view references held by the fragment; observers use
     * viewLifecycleOwner, so they stop with the view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * These read the type argument on every call and throw if the fragment has no arguments; 0, 1
     * and 2 are the only values that match.
     */
    internal val isInternalTransferType get() = requireArguments().getInt(ARG_PURCHASE_ORDER_MODEL_TYPE) == 1
    internal val isPurchaseOrderType get() = requireArguments().getInt(ARG_PURCHASE_ORDER_MODEL_TYPE) == 0
    internal val isBlindPurchaseOrderType get() = requireArguments().getInt(ARG_PURCHASE_ORDER_MODEL_TYPE) == 2

    /**
     * Picks the preference group for the expanded flag: 1 for purchase orders and blind purchase
     * orders, 2 for everything else.
     */
    private val expandedStateType get() = if (isPurchaseOrderTypeOrBlindPurchaseOrderType) 1 else 2
    /**
     * Returns true when either type matches, the same as an or of the two checks.
     */
    private val isPurchaseOrderTypeOrBlindPurchaseOrderType get() = if (isPurchaseOrderType) isPurchaseOrderType else isBlindPurchaseOrderType
    private val purchaseOrderId: Int get() = requireArguments().getInt(ARG_PURCHASE_ORDER_ID)

    /**
     * Runs on the main thread; the when has no branches, so every BaseFragmentEvent is received
     * and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
        }
    }

    override fun getHeaderTitle(): Int {
        return title
    }

    /**
     * Called by the adapter; copies the value and confirms with a success message.
     */
    override fun onCopyToClipboard(value: String) {
        CommonClipboardUtils.copyToClipboard(requireContext(), value)
        displayLLMSuccess(null, R.string.option_type_driver_copy_into_clipboard_success)
    }

    /**
     * Called by the adapter after filtering; the context and binding checks mean a result that
     * arrives once the view is gone is dropped instead of touching the cleared binding.
     */
    override fun onFilterChanged() {
        if (context != null && _binding != null) {
            binding.viewHeader?.setSubtitle(
                    resources.getQuantityString(R.plurals.plural_item_count, adapter?.purchaseOrderItemsCount ?: 0, adapter?.purchaseOrderItemsCount ?: 0))
        }
    }

    /**
     * These three getters let the adapter read the current dropdown choices while it filters; each
     * may be null before the first load.
     */
    override fun getSelectedBrand(): BrandFilter? {
        return selectedBrand
    }

    override fun getSelectedCategory(): CategoryFilter? {
        return selectedCategory
    }

    override fun getSelectedStorageType(): StorageTypeFilter? {
        return selectedStorageType
    }
}
