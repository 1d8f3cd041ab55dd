package com.av.ol.inventorymanagement.fragment

import android.view.View
import com.av.ol.common.extensions.gone
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListListener
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBinding
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.models.holders.ZebraScanner
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.PreparationSheetHelperUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import org.greenrobot.eventbus.EventBus

/**
 * Before fillData, setList must run so the lateinit adapter exists, and the filters are rebuilt
 * from holder on every fillData call.
 */
class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(), PurchaseOrderAcceptanceProcedureOrderedItemsListener,
    BarcodeView.ResultHandler {

    private var _binding: FragmentPurchaseOrderAcceptanceProcedureBinding? = null
    private lateinit var storageTypes: ArrayList<StorageTypeFilter>
    private var selectedStorageType: StorageTypeFilter? = null
    private var filterStorageTypesListAdapter: FilterStorageTypesListAdapter? = null

    private lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
    private var discrepancyReasons: ArrayList<DiscrepancyReasonFilter> = ArrayList()
    private var shippingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter> = ArrayList()
    private var holder: PurchaseOrderHolder? = null

    private var scannerView: BarcodeView? = null
    private var zebraScanner: ZebraScanner? = null
    private var currentWorkflowState: Int? = null

    private fun setStorageTypeFilter() {
        // get storage types from data
        storageTypes = ArrayList()

        holder
                ?.purchaseOrder
                ?.purchaseOrderItems
                ?.forEach { purchaseOrderItem ->
                    purchaseOrderItem?.orderedBaseItem?.storageType?.let {
                        // "none" is left out here and appended as its own fixed entry after
                        // sorting, so it always ends up last instead of sorted among the named
                        // types.
                        if (!it.equals("none", true)) {

                            // Several items can share one storage type; only its first occurrence
                            // adds an entry, so each id appears once.
                            if (storageTypes.none { storageType -> storageType.id == it }) {
                                val storageTypeName =
                                        PreparationSheetHelperUtils.getStorageTypeTranslation(context, it, it)
                                storageTypes.add(StorageTypeFilter(it, storageTypeName))
                            }
                        }

                    }
                }

        // sort
        storageTypes.sortWith { storageType1, storageType2 ->
            checkNotNull(storageType1.name)
                    .compareTo(checkNotNull(storageType2.name), true)
        }

        // Positions run 1..n over the sorted named types only; the "all" and "none" entries added
        // below get no position here.
        storageTypes.forEachIndexed { index, storageType ->
            storageType.position = index + 1
        }

        // add id for all storageTypes
        storageTypes.add(
                0,
                StorageTypeFilter("-1", getString(R.string.im_status_info_all_storage_types))
        )
        // Index 0 is always the "all" entry with id "-1", and the last index is always "none".
        storageTypes.add(
                StorageTypeFilter("none", getString(R.string.im_status_info_none))
        )

        // keep the previous selection, otherwise select all storage types
        selectedStorageType =
                storageTypes.firstOrNull { storageType -> storageType.id == selectedStorageType?.id } ?: storageTypes[0]

        binding.editTxtStorageType.setText(
                selectedStorageType?.name ?: getString(R.string.im_status_info_all_storage_types)
        )

        filterStorageTypesListAdapter = FilterStorageTypesListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                storageTypes,
                object : FilterStorageTypesListListener {
                    // "-1" matches the id of the "all" entry, so a missing selection reads as "all
                    // storage types".
                    override fun getSelectedId(): String = this@PurchaseOrderAcceptanceProcedureFragment
                            .selectedStorageType?.id
                            ?: "-1"
                })

        binding.editTxtStorageType.setAdapter(filterStorageTypesListAdapter)
    }

    private fun updateFilterExpandedState(isExpanded: Boolean = PreferencesUtil.getFilterExpandedState(
            getExpandedStateType()
    )
    ) {
        binding.imgExpandFilter.isActivated = isExpanded
        changeViewVisibility(
                isExpanded,
                binding.editTxtBrand,
                binding.txtBrand,
                binding.imgBrandIcon,
                binding.editTxtStorageType,
                binding.txtStorageType,
                binding.imgStorageTypeIcon,
                binding.editTxtCategory,
                binding.txtCategory,
                binding.imgCategoryIcon,
        )
    }

    private fun changeViewVisibility(isVisible: Boolean, vararg views: View) {
        for (view in views) {
            // GONE rather than INVISIBLE, so collapsed filter rows take no space.
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun fillData() {
        holder?.purchaseOrder
            ?.prefillDiscrepancyReasons(
                discrepancyReasons,
                shippingDiscrepancyReasons
            )

        holder?.let { adapter.setData(requireContext(), it, false) }

        setBrandFilter()
        setCategoryFilter()
        // Runs after setData and before filteringChanged, so the filter is built from the current
        // holder and applied once it is set; a previous selection is kept by id.
        setStorageTypeFilter()
        updateFilterExpandedState()
        filteringChanged()

        binding.fabOptions.show()

        if (canDisplayBulkOption()) {
            binding.fabConfirm.show()

            // When both type checks are true, the purchase-order label is used.
            if (isPurchaseOrderType()) {
                binding.fabConfirm.setText(R.string.im_popup_option_accept_order)
            } else if (isInternalTransferType()) {
                if (checkNotNull(holder).purchaseOrder.canReceive()) {
                    binding.fabConfirm.setText(R.string.im_popup_option_receive_internal_transfer)
                } else if (checkNotNull(holder).purchaseOrder.canToShip()) {
                    binding.fabConfirm.setText(R.string.im_popup_option_ship_internal_transfer)
                }
            }
        } else {
            binding.fabConfirm.gone()
        }

        checkReceiveBtn()
    }

    internal fun isShippingInternalTransfer(): Boolean {
        // Throws if holder is still null while the type check is true, which option 4 can cause.
        return isInternalTransferType() && checkNotNull(holder).purchaseOrder.canToShip()
    }

    internal fun isReceivingInternalTransfer(): Boolean {
        return isInternalTransferType() && checkNotNull(holder).purchaseOrder.canReceive()
    }

    /**
     * The confirm button is shown only for an internal transfer that can still be shipped.
     */
    private fun canDisplayBulkOption(): Boolean = isShippingInternalTransfer()

    internal fun isPurchaseOrderType(): Boolean {
        // The holder's own type is tried first; a missing argument counts as 4, and option 4 makes
        // this and isInternalTransferType both true.
        return (holder?.purchaseOrder?.let {
            checkNotNull(holder).purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder()
        }
                ?: false)
                || requireArguments().getInt("ARG_PURCHASE_ORDER_OPTION_TYPE", 4) == 4
    }

    private fun isInternalTransferType(): Boolean {
        return (holder?.purchaseOrder?.let { checkNotNull(holder).purchaseOrder.isTypeInternalTransfer() }
                ?: false)
                || requireArguments().getInt("ARG_PURCHASE_ORDER_OPTION_TYPE", 4) == 4
    }

    /**
     * Expanded state is stored per type, so the two kinds of order keep separate filter states.
     */
    private fun getExpandedStateType(): Int = if (isPurchaseOrderType()) {
        3
    } else {
        4
    }

    private fun sendPurchaseOrder() {
        if (isNetworkAvailable(true)) {
            // Receiving is checked before shipping; anything else is sent as an external purchase
            // order. Nothing is sent when no network is available.
            if (isReceivingInternalTransfer()) {
                displayProgress(R.string.im_progress_internal_transfer_receive)
                purchaseOrderModel.acceptInternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.purchaseOrderItemData,
                        checkNotNull(holder).purchaseOrder.deliveredAt
                )
            } else if (isShippingInternalTransfer()) {
                displayProgress(R.string.im_progress_internal_transfer_ship)
                purchaseOrderModel.shipInternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.purchaseOrderItemData
                )
            } else {
                displayProgress(R.string.im_progress_purchase_order_accept)
                purchaseOrderModel.acceptExternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.purchaseOrderItemData,
                        checkNotNull(holder).purchaseOrder.deliveredAt
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        initScanner()
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner?.registerZebraReceivers(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()

        // EventBus throws when a subscriber registers twice, so registration is guarded for
        // repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (hasEnabledScanningThrough2DImager()) {
            // Done before super.onStop while the fragment still has a context for requireContext.
            zebraScanner?.changeZebraStatus(requireContext(), false)
        }

        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (hasEnabledScanningThroughCameraFast()) {
            // The camera preview stops on every pause, so the workflow state is reset with it.
            currentWorkflowState = 0
            stopCameraPreview()
        } else if (hasEnabledScanningThrough2DImager()) {
            zebraScanner?.unregisterReceiver(requireContext())
            zebraScanner?.unregisterScannerStatus(requireContext())
        }
    }

    override fun onDestroy() {
        if (PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }

        super.onDestroy()
    }

    private fun setList() {
        adapter = PurchaseOrderAcceptanceProcedureOrderedItemsAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        // Dropping the binding lets the view be collected; getRootView returns null after this.
        _binding = null
        super.onDestroyView()
    }

}
