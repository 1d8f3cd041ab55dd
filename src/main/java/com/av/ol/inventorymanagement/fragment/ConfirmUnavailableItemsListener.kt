/*
 * Handles the confirm answer of the unavailable-items dialog by sending the matching
 * internal-transfer request through the fragment's purchase order view model.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R

class ConfirmUnavailableItemsListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    CommonSimpleDialogListener {
    override fun onYes() {
        // Progress is displayed before the transfer type is checked.
        if (fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.im_progress_confirm_unavailable_items)
            if (fragment.isShippingInternalTransfer()) {
                // The holder and its order id must be non-null here, or the !! throws.
                fragment.purchaseOrderModel.unavailablePartiallyPickedInternalTransfer(fragment.holder!!.purchaseOrder.id!!)
            } else if (fragment.isReceivingInternalTransfer()) {
                fragment.purchaseOrderModel.acceptUnavailableInternalTransfer(fragment.holder!!.purchaseOrder.id!!)
            }
        }
    }
}
