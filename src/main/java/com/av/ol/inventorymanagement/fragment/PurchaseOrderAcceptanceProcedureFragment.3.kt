package com.av.ol.inventorymanagement.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView.OnItemClickListener
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.view.BarcodeView
import com.av.ol.inventorymanagement.view.HeaderListener
import java.util.ArrayList

/**
 * Screen for working through the items of a purchase order or internal transfer. Items are
 * accepted or picked one by one, then the whole order is confirmed. It also takes barcode results
 * and filter selections.
 */
class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(), PurchaseOrderAcceptanceProcedureOrderedItemsListener, BarcodeView.ResultHandler {

    /**
     * Request code passed to the permission check, so the permission result can be matched to this
     * request.
     */
    private val REQUEST_CAMERA_PERMISSION: Int

    /**
     * Becomes true once the detail observer has had a response, whether data or an error.
     */
    private var canStartScanning = false
    var holder: PurchaseOrderHolder? = null

    private var selectedBrand: BrandFilter? = null
    private var selectedStorageType: StorageTypeFilter? = null
    private var selectedCategory: CategoryFilter? = null

    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterStorageTypesListAdapter: FilterStorageTypesListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null

    /**
     * Only the discrepancy observers assign these. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discrepancyReasons: ArrayList<DiscrepancyReasonFilter>
    private lateinit var shippingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter>

    private val analytics: PurchaseOrderAcceptanceProcedureAnalytics
    lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                closeFragment()
            }
        })
        // Filtering runs on every edit through afterTextChanged. The editor action below only
        // closes the keyboard.
        binding.editTxtFilterInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Returning true consumes Done and Enter, so the keyboard is hidden without any further
        // default handling.
        binding.editTxtFilterInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                hideKeyboard(binding.editTxtFilterInput, true)
                return@setOnEditorActionListener true
            }
            false
        }
        // The expanded state is stored per expandedStateType before the view is updated. The
        // layout is therefore driven by the stored value, which persists beyond this screen.
        binding.imgExpandFilter.setOnClickListener {
            hideKeyboard()
            PreferencesUtil.setFilterExpandedState(
                expandedStateType,
                !PreferencesUtil.getFilterExpandedState(expandedStateType)
            )
            updateFilterExpandedState()
        }
        // Focus and click both open the dropdown. A tap on a field that already has focus gets no
        // focus change, so the click listener covers that case.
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
        // The selection is read by position from the adapter's own array. The text, then the
        // filtering, follow from that selection.
        binding.editTxtBrand.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedBrand =
                if (filterBrandsListAdapter == null || filterBrandsListAdapter?.array == null) null else filterBrandsListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }
        binding.editTxtStorageType.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtStorageType, context)
                binding.editTxtStorageType.showDropDown()
            }
        }
        binding.editTxtStorageType.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtStorageType, context)
            binding.editTxtStorageType.showDropDown()
        }
        binding.editTxtStorageType.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedStorageType =
                if (filterStorageTypesListAdapter == null || filterStorageTypesListAdapter?.array == null) null else filterStorageTypesListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtStorageType, true)
            binding.editTxtStorageType.setText(selectedStorageType!!.name)
            filteringChanged()
        }
        binding.editTxtCategory.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCategory, context)
                binding.editTxtCategory.showDropDown()
            }
        }
        binding.editTxtCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }
        binding.editTxtCategory.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedCategory =
                if (filterCategoriesListAdapter == null || filterCategoriesListAdapter?.array == null) null else filterCategoriesListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtCategory, true)
            binding.editTxtCategory.setText(selectedCategory!!.name)
            filteringChanged()
        }
        binding.fabConfirm.setOnSafeClickListener {
            sendPurchaseOrder()
        }
        binding.fabOptions.setOnSafeClickListener {
            val options: ArrayList<BottomOptionRow> = ArrayList()

            // Ids 0 and 1 are a complementary pair, so exactly one of hide and show is offered.
            // Confirm (4) appears only while some unavailable item is still unconfirmed.
            if (this.isShippingInternalTransfer()) {

                if (holder?.hasUnavailableItemsForShippingInternalTransfer() == true) {

                    if (adapter.hasVisibleUnavailableItemsForShippingInternalTransfer()) {
                        options.add(
                            BottomOptionRow(
                                0,
                                getString(R.string.im_action_hide_unavailable_items),
                                icon = R.drawable.ic_common_eye_disabled
                            )
                        )
                    }
                    if (!adapter.hasVisibleUnavailableItemsForShippingInternalTransfer()) {
                        options.add(
                            BottomOptionRow(
                                1,
                                getString(R.string.im_action_show_unavailable_items),
                                icon = R.drawable.ic_common_eye_enabled
                            )
                        )
                    }
                    if (holder?.hasAllUnavailableItemsAsConfirmedForShippingInternalTransfer() == false) {
                        options.add(
                            BottomOptionRow(
                                4,
                                getString(R.string.im_action_confirm_unavailable_items),
                                icon = R.drawable.ic_common_done_all
                            )
                        )
                    }

                }

                // Reset (5) is offered only on the shipping side, for an internal transfer with at
                // least one confirmed item.
                if (this.isInternalTransferType() && this.adapter.hasAnyItemConfirmed()) {
                    options.add(
                        BottomOptionRow(
                            5,
                            getString(R.string.im_action_reset_partially_picked_items),
                            icon = R.drawable.ic_common_backup_restore
                        )
                    )
                }

            } else if (this.isReceivingInternalTransfer()
                && holder?.hasUnavailableItemsForReceivingInternalTransfer() == true
            ) {

                if (adapter.hasVisibleUnavailableItemsForReceivingInternalTransfer()) {
                    options.add(
                        BottomOptionRow(
                            0,
                            getString(R.string.im_action_hide_unavailable_items),
                            icon = R.drawable.ic_common_eye_disabled
                        )
                    )
                }
                if (!adapter.hasVisibleUnavailableItemsForReceivingInternalTransfer()) {
                    options.add(
                        BottomOptionRow(
                            1,
                            getString(R.string.im_action_show_unavailable_items),
                            icon = R.drawable.ic_common_eye_enabled
                        )
                    )
                }
                if (holder?.hasAllUnavailableItemsAsConfirmedForReceivingInternalTransfer() == false) {
                    options.add(
                        BottomOptionRow(
                            4,
                            getString(R.string.im_action_confirm_unavailable_items),
                            icon = R.drawable.ic_common_done_all
                        )
                    )
                }

            }

            // Sorting is offered in every mode and always comes last.
            options.add(
                BottomOptionRow(
                    6,
                    getString(R.string.im_popup_option_sort_data),
                    icon = R.drawable.ic_common_sort_ascending
                )
            )

            OptionBottomFragment.newInstance(
                getString(R.string.im_popup_option_title_list_of_options),
                options, OptionSelectionListener(this)
            ).show(childFragmentManager, OptionBottomFragment::class.simpleName)

        }
        // The permission outcome is delivered to CameraPermissionListener.
        binding.txtScannerPermissionBtn.setOnSafeClickListener {
            PermissionUtils.checkCameraPermission(
                this,
                REQUEST_CAMERA_PERMISSION,
                CameraPermissionListener(this)
            )
        }
        binding.imgFlashIcon.setOnClickListener {
            // 1 = purchase order flash options, 2 = internal transfer flash options
            FlashModeTypesBottomFragment.newInstance(
                BarcodeScannerUtils.getFlashTypeOptions(
                    requireContext(), if (this.isPurchaseOrderType()) {
                        1
                    } else {
                        2
                    }
                ),
                FlashTypeSelectionListener(this)
            ).show(
                childFragmentManager,
                FlashModeTypesBottomFragment::class.simpleName
            )
        }

        // Any emission allows scanning, even an error. Purchase-order and internal-transfer types
        // show nothing yet. Content appears only after their discrepancy reasons arrive in the
        // observers below. Other types fill the screen at once. An error here closes the fragment,
        // because the screen has nothing to show without the detail.
        purchaseOrderModel.purchaseOrderDetail.observe(viewLifecycleOwner) {
            canStartScanning = true
            if (it?.purchaseOrderDetail != null) {
                this.holder = it.purchaseOrderDetail
                if (isPurchaseOrderType()) {
                    apiModel.getDiscrepancyReasonsForPurchaseOrder(context)
                } else if (isInternalTransferType()) {
                    apiModel.getDiscrepancyReasonsForInternalTransferV2(context)
                } else {
                    showContent()
                    fillData()
                }
            } else if (it?.error != null){
                binding.progressView.hide()
                it.error.displayErrorMessage(rootView, context)
                closeFragment()
            }
        }

        // On success the screen is replaced by the list named by the tag. On failure it stays
        // open, so the user can retry.
        purchaseOrderModel.purchaseOrderAcceptExternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("PurchaseOrders")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        purchaseOrderModel.purchaseOrderAcceptInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("InternalTransfers")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        purchaseOrderModel.purchaseOrderShipInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("InternalTransfers")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        // Success reloads the whole order, because the server changes several items at once.
        purchaseOrderModel.unavailablePartiallyPickedInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.response?.success == true) {
                loadPurchaseOrder()
            } else {
                // A server-provided message takes precedence over the generic error. With neither
                // present the failure is silent.
                if (it.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        // Unavailable items are marked accepted in the adapter first, so hasAllConfirmedData
        // counts them. If nothing is left open the screen goes back to the internal transfers
        // list; otherwise the order is reloaded to pick up server state.
        purchaseOrderModel.acceptUnavailableInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.response?.success == true) {

                this.adapter.setUnavailableItemsAsAcceptedForReceivingInternalTransfer()

                if (this.adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("InternalTransfers")
                } else {
                    loadPurchaseOrder()
                }

            } else {
                if (it.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        purchaseOrderModel.resetAllPartiallyPickedInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            // The counter rises only on success, so failed resets are not counted.
            if (it.response?.success == true) {
                analytics.increaseResetAllPartiallyPicked()

                loadPurchaseOrder()
            } else {
                if (it.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }

        // The item is blocked before the receive button and completion are checked. Once the last
        // item is accepted, the fragment leaves for the purchase orders list without a separate
        // confirm.
        purchaseOrderModel.purchaseOrderPartiallyAcceptExternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("PurchaseOrders")
                }
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        // Unlike the purchase-order path, a picked internal-transfer item never leaves the screen
        // here. Finishing needs the confirm button.
        purchaseOrderModel.partiallyPickedInternalTransferItem.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.response?.success == true) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        // Resetting unblocks the item in the adapter and re-evaluates the receive button.
        // Completion is then checked the same way as in the accept path.
        purchaseOrderModel.purchaseOrderItemReset.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increaseResetItem()

                adapter.unblockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("PurchaseOrders")
                }
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        purchaseOrderModel.resetPartiallyPickedInternalTransferItem.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.response?.success == true) {
                analytics.increaseResetItem()

                adapter.unblockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(message = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        purchaseOrderModel.purchaseOrderPartiallyAcceptInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("InternalTransfers")
                }
            } else {
                // This result carries its server message in a nested field rather than in
                // response, as the other partial results do.
                if (it?.purchaseOrderPartiallyAcceptInternal?.errorMessage != null) {
                    displayLLMError(
                        message = it.purchaseOrderPartiallyAcceptInternal.errorMessage
                    )
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }

        apiModel.discrepancyReasons.observe(viewLifecycleOwner) {
            binding.progressView.hide()
            // A missing or empty list leaves the progress hidden and the content not shown. A
            // message appears only when an error came back.
            if (it?.discrepancyReasons != null && !it.discrepancyReasons.isEmpty()) {
                this.discrepancyReasons = it.discrepancyReasons!!
                showContent()
                fillData()
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(rootView, context)
                }
            }
        }
        apiModel.internalTransferDiscrepancyReasons.observe(viewLifecycleOwner) {
            binding.progressView.hide()
            if (it?.receivingDiscrepancyReasons != null && !it.receivingDiscrepancyReasons!!.isEmpty()
                || it?.shippingDiscrepancyReasons != null && !it.shippingDiscrepancyReasons!!.isEmpty()
            ) {
                // Receiving reasons go into the same field the purchase-order path fills, so code
                // reading discrepancyReasons gets receiving reasons for an internal transfer.
                // Shipping reasons are kept apart. Content is shown only after both fields are
                // assigned.
                this.discrepancyReasons = it.receivingDiscrepancyReasons!!
                this.shippingDiscrepancyReasons = it.shippingDiscrepancyReasons!!
                showContent()
                fillData()
            } else if (it?.error != null) {
                it.error.displayErrorMessage(rootView, context)
            }
        }

    }

}
