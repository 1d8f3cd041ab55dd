/*
 * Handles the confirm answer of the reset dialog by asking the view model to reset all partially
 * picked items of the current transfer.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R

class ResetAllItemsListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    CommonSimpleDialogListener {
    override fun onYes() {
        if (fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.im_progress_reset_all_items)
            // Requires a loaded holder with a non-null order id, or the !! throws.
            fragment.purchaseOrderModel.resetAllPartiallyPickedInternalTransfer(fragment.holder!!.purchaseOrder.id!!)
        }
    }
}
