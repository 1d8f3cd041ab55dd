package com.av.ol.inventorymanagement.fragment

import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.av.ol.inventorymanagement.utils.SoundUtils
import com.av.ol.inventorymanagement.utils.VibrationUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.google.zxing.Result

class PurchaseOrderAcceptanceProcedureFragment: BaseFragment(), PurchaseOrderAcceptanceProcedureOrderedItemsListener, BarcodeView.ResultHandler {
    companion object {
        private const val DELAY_SCAN_SUCCESS = 500L
    }

    private val analytics = PurchaseOrderAcceptanceProcedureAnalytics()

    // Data
    lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
    var holder: PurchaseOrderHolder? = null

    // Barcode Scanner
    var scannerView: BarcodeView? = null
    private var canStartScanning = false

    // Dialogs..
    var dialog: DialogFragment? = null

    // other
    private val REQUEST_CAMERA_PERMISSION = 1001

    override fun handleResult(rawResult: Result) {
        // The result is handled after DELAY_SCAN_SUCCESS (500 ms), and the preview resumes only
        // after the check runs. This gives at most one scan per delay window.
        handler.postDelayed({
            checkScannedResult(
                rawResult.text,
                BarcodeScannerUtils.convertZXingBarcodeFormatToName(rawResult.barcodeFormat)
            )
            scannerView?.resumeCameraPreview(this)
        }, DELAY_SCAN_SUCCESS)
    }

    private fun checkScannedResult(code: String?, codeType: String? = null) {
        // While a dialog stored in `dialog` is showing, scans are dropped so quantity dialogs
        // don't stack. The preview still resumes afterwards.
        if (dialog?.let { CommonDialogUtils.isShowingFragment(it) } == true) {
            return
        }

        // Scans that arrive before this flag is set only show the not-loaded message. They are not
        // counted in analytics.
        if (!canStartScanning) {
            displayBarcodeScanningAvailableDataLoaded()
            return
        }

        // First we will display scanned barcode
        if (canBarcodeScannerDisplayScannedBarcode() && !CommonStringUtils.isEmpty(code)) {
            binding.txtScannerScannedBarcode.show()
            // Code "123" with type "X" shows "123 (X)". With a null type it shows just "123".
            binding.txtScannerScannedBarcode.text = "$code${codeType?.let { " ($it)" } ?: ""}"
        }

        // Increase scanned
        analytics.increaseScannedBarcode()

        // Check scanned record
        val purchaseOrderItem = adapter.checkScannedBarcode(code)
        if (purchaseOrderItem != null) {
            analytics.increaseScannedSuccessItem()

            if (canScanAndIncreaseAutomaticallyWorkflow()) {
                adapter.updateQuantityFromScanning(
                    id = purchaseOrderItem.id,
                    newQuantity = (purchaseOrderItem.realAmountInUoo ?: 0.0).plus(1.0)
                )
                SoundUtils.playSound(context, R.raw.scan_upc_success)
            } else {
                // The dialog is kept in `dialog` so the guard at the top of this method blocks
                // further scans while it is open.
                dialog = CommonDialogUtils.changeInput(
                    childFragmentManager,
                    R.string.im_dialog_set_quantity,
                    null,
                    purchaseOrderItem.realAmountInUoo ?: 1.0,
                    4,
                    true,
                    1.0,
                    false,
                    true,
                    changeDoubleValueListener = object: CommonChangeDoubleValueListener {
                        override fun valueChanged(result: Double?) {
                            analytics.increaseSetQuantityByInput()
                            // A result of -1.0 is passed on as null, the same as a null result.
                            adapter.updateQuantityFromScanning(purchaseOrderItem.id, result.takeIf { it != -1.0 })
                            SoundUtils.playSound(context, R.raw.scan_upc_success)
                        }
                    }
                )
            }
        } else {
            analytics.increaseScannedFailedItem()
            SoundUtils.playSound(context, R.raw.scan_upc_error)
            VibrationUtils.vibrate(context)
            displayLLMError(null, R.string.im_error_state_scanned_barcode_not_found)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            var allowPermission = true
            var denyWithPermanently = false
            // Any denial clears allowPermission. A denial for which no rationale may be shown is
            // treated as permanent ("don't ask again"), so the loop stops there. A denial that
            // still allows a rationale shows nothing. Empty arrays skip the loop and go straight
            // to initScanner.
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allowPermission = false
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        denyWithPermanently = true
                        break
                    }
                }
            }
            when {
                allowPermission -> initScanner()
                // The context check keeps requireContext from throwing when the fragment is
                // detached.
                denyWithPermanently && context != null -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.permission_dialog_title_missing_permissions)
                        .setMessage(R.string.permission_dialog_deny_camera)
                        .setPositiveButton(R.string.permission_dialog_button_allow) { _, _ ->
                            CommonIntentUtils.openAppPermissions(requireContext())
                        }
                        .setNegativeButton(R.string.permission_dialog_button_deny, null)
                        .show()
                }
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Confirm is enabled only when the list has items and all of them are confirmed.
     */
    private fun checkReceiveBtn() {
        if (!adapter.hasData()) {
            binding.fabConfirm.isEnabled = false
        } else {
            binding.fabConfirm.isEnabled = adapter.hasAllConfirmedData()
        }
    }

    override fun displayError(textId: Int) {
        displayLLMError(null, textId)
    }

    override fun scrollToPosition(position: Int) {
        // Posting runs the scroll after any pending layout of the list.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    override fun onStatusChanged() {
        checkReceiveBtn()
    }

    override fun onConfirmClicked(position: Int) {
        when {
            // For purchase orders we will accept item partially
            isPurchaseOrderType -> {
                dialog = CommonDialogUtils.displaySimple(
                    childFragmentManager,
                    R.string.im_dialog_accept_item_title,
                    R.string.im_dialog_accept_item_desc,
                    R.string.im_popup_option_accept_item,
                    R.string.action_cancel,
                    buttonPositiveListener = object : CommonSimpleDialogListener {
                        override fun onYes() {
                            // The confirmation is counted and sent only when isNetworkAvailable
                            // returns true.
                            if (isNetworkAvailable(true)) {
                                analytics.increaseConfirmed()
                                displayProgress(R.string.im_progress_purchase_order_accepting)
                                // This throws if holder or the order id is null.
                                purchaseOrderModel.partiallyAcceptExternalPurchaseOrderItem(
                                    holder!!.purchaseOrder.id!!,
                                    adapter.getPurchaseOrderItem(position),
                                    holder!!.purchaseOrder.deliveredAt
                                )
                            }
                        }
                    }
                )
            }
            isInternalTransferType -> {
                when {
                    // For internal transfer shipping..
                    // We will check if we have enough quantity
                    isShippingInternalTransfer -> {
                        // When shipping, the on-hand check runs before any dialog. An item without
                        // enough quantity only gets an error.
                        if (!adapter.hasAvailableForShip(position)) {
                            val purchaseOrderItem = adapter.getPurchaseOrderItem(position)
                            displayLLMError(
                                null,
                                getString(
                                    R.string.im_toast_internal_transfer_shipped_greater_than_on_hand,
                                    purchaseOrderItem.availability,
                                    purchaseOrderItem.name ?: "",
                                    purchaseOrderItem.orderedBaseItem?.plu ?: ""
                                )
                            )
                        } else {
                            dialog = CommonDialogUtils.displaySimple(
                                childFragmentManager,
                                R.string.im_dialog_confirm_and_pick_item,
                                R.string.im_dialog_confirm_and_pick_item_desc,
                                R.string.action_confirm,
                                R.string.action_cancel,
                                buttonPositiveListener = object : CommonSimpleDialogListener {
                                    override fun onYes() {
                                        if (isNetworkAvailable(true)) {
                                            analytics.increaseConfirmed()
                                            displayProgress(R.string.im_progress_confirm_item)
                                            purchaseOrderModel.partiallyPickedInternalTransferItem(
                                                adapter.getPurchaseOrderItem(position)
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }

                    // For internal transfer receiving..
                    else -> {
                        dialog = CommonDialogUtils.displaySimple(
                            childFragmentManager,
                            R.string.im_dialog_accept_item_title,
                            R.string.im_dialog_accept_item_desc,
                            R.string.im_popup_option_accept_item,
                            R.string.action_cancel,
                            buttonPositiveListener = object : CommonSimpleDialogListener {
                                override fun onYes() {
                                    if (isNetworkAvailable(true)) {
                                        analytics.increaseConfirmed()
                                        displayProgress(R.string.im_progress_internal_transfer_accepting)
                                        purchaseOrderModel.partiallyAcceptInternalPurchaseOrderItem(
                                            holder!!.purchaseOrder.id!!,
                                            adapter.getPurchaseOrderItem(position),
                                            holder!!.purchaseOrder.deliveredAt
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onResetClicked(position: Int) {
        // A shipping transfer resets the picked item through the item object. Other types reset by
        // id, which throws if the id is null.
        if (isShippingInternalTransfer) {
            dialog = CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_dialog_reset_item_title,
                R.string.im_dialog_reset_item_desc,
                R.string.action_reset,
                R.string.action_cancel,
                buttonPositiveListener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.im_progress_reset_item)
                            purchaseOrderModel.resetPartiallyPickedInternalTransferItem(adapter.getPurchaseOrderItem(position))
                        }
                    }
                }
            )
        } else {
            dialog = CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_dialog_reset_item_title,
                R.string.im_dialog_reset_item_desc,
                R.string.action_reset,
                R.string.action_cancel,
                buttonPositiveListener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.im_progress_reset_item)
                            purchaseOrderModel.resetPurchaseOrderItem(adapter.getPurchaseOrderItem(position).id!!)
                        }
                    }
                }
            )
        }
    }
}
