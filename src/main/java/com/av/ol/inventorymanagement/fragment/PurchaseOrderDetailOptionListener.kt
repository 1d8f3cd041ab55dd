/*
 * Handles a choice from the purchase order detail's bottom options by dispatching on the numeric
 * option id. Each branch reads the owning PurchaseOrderDetailFragment's current holder and type
 * flags. It then either opens another fragment by name or shows a confirmation dialog. That
 * dialog's Yes callback displays a progress text and calls a purchaseOrderModel action with the
 * order id. The results of those model calls are not handled here; ids with no matching branch do
 * nothing.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil

/**
 * Most branches dereference owner.holder with !!, so a choice made while the holder is null throws
 * a NullPointerException; only branches 1 and 7 test for null first.
 */
class PurchaseOrderDetailOptionListener internal constructor(private val owner: PurchaseOrderDetailFragment): OptionBottomListener {

    override fun onOptionSelected(id: Int)
    {
        // Ids 0 to 8 act on the current order, and 100 opens the sort choice.
        when (id)
        {
            // The acceptance procedure opens only for a purchase or blind purchase order that
            // canAccept() allows; otherwise the choice is ignored.
            0 -> {
                if (owner.holder!!.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder() &&
                    owner.holder!!.purchaseOrder.canAccept())
                {
                    // The target fragment is started by its string name, and FragmentParameters
                    // carries the order id with a fixed mode value.
                    owner.startFragmentWithSlideAnim(
                            "PurchaseOrderAcceptanceProcedure", null,
                            FragmentParameters(owner.holder!!.purchaseOrder.id!!, 4))
                }
            }
            // Approval has an external path for purchase types and an internal-transfer path; the
            // first matching test wins, so a purchase-type order never reaches the transfer
            // branch.
            1 -> {
                if (owner.holder?.purchaseOrder != null && owner.holder!!.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder())
                {
                    CommonDialogUtils.displaySimple(
                        owner.childFragmentManager,
                        R.string.im_dialog_approve_purchase_order_title, R.string.im_dialog_approve_purchase_order_desc,
                        R.string.action_approve, R.string.action_cancel,
                        null, null, null, object: CommonSimpleDialogListener
                        {
                            override fun onYes()
                            {
                                // The network is checked only after the user confirms; when
                                // isNetworkAvailable returns false, no progress is displayed and
                                // no approval is requested.
                                if (owner.isNetworkAvailable(true))
                                {
                                    // Progress is displayed before the model call starts.
                                    owner.displayProgress(R.string.im_progress_purchase_order_approve)
                                    owner.purchaseOrderModel.approveExternalPurchaseOrder(owner.holder!!.purchaseOrder.id!!)
                                }
                            }
                        })
                }
                else if (owner.isInternalTransferType)
                {
                    CommonDialogUtils.displaySimple(
                        owner.childFragmentManager,
                        R.string.im_dialog_approve_internal_transfer_title, R.string.im_dialog_approve_internal_transfer_desc,
                        R.string.action_approve, R.string.action_cancel,
                        null, null, null, object: CommonSimpleDialogListener
                        {
                            override fun onYes()
                            {
                                if (owner.isNetworkAvailable(true))
                                {
                                    owner.displayProgress(R.string.im_progress_internal_transfer_approve)
                                    owner.purchaseOrderModel.approveInternalPurchaseOrder(owner.holder!!.purchaseOrder.id!!)
                                }
                            }
                        })
                }
            }
            // Confirmation applies only to internal transfers whose order reports canConfirm();
            // purchase orders get no dialog here.
            2 -> {
                if (owner.isInternalTransferType &&
                    owner.holder!!.purchaseOrder.canConfirm())
                {
                    CommonDialogUtils.displaySimple(
                        owner.childFragmentManager,
                        R.string.im_dialog_confirm_internal_transfer_title, R.string.im_dialog_confirm_internal_transfer_desc,
                        R.string.action_confirm, R.string.action_cancel,
                        null, null, null, object: CommonSimpleDialogListener
                        {
                            override fun onYes() {
                                if (owner.isNetworkAvailable(true))
                                {
                                    owner.displayProgress(R.string.im_progress_internal_transfer_confirm)
                                    owner.purchaseOrderModel.confirmInternalPurchaseOrder(owner.holder!!.purchaseOrder.id!!)
                                }
                            }
                        })
                }
            }
            // Options 3 and 4 open the same InternalTransferAcceptanceProcedure with identical
            // parameters; they differ only in the guard, canReceive() here and canToShip() below.
            3 -> {
                if (owner.isInternalTransferType &&
                    owner.holder!!.purchaseOrder.canReceive()) owner.startFragmentWithSlideAnim(
                    "InternalTransferAcceptanceProcedure", null,
                    FragmentParameters(owner.holder!!.purchaseOrder.id!!, 2))
            }
            4 -> {
                if (owner.isInternalTransferType &&
                    owner.holder!!.purchaseOrder.canToShip()) owner.startFragmentWithSlideAnim(
                    "InternalTransferAcceptanceProcedure", null,
                    FragmentParameters(owner.holder!!.purchaseOrder.id!!, 2))
            }
            // Editing has no guard: isInternalTransferType picks the target fragment, and the
            // whole purchaseOrder object, not just its id, goes into FragmentParameters.
            5 -> owner.startFragmentWithBackAnim(
                if (owner.isInternalTransferType) "EditInternalTransfer" else
                    "EditPurchaseOrder", null, FragmentParameters(owner.holder!!.purchaseOrder))
            6 -> {
                // Title, description and progress text share one three-way choice: internal
                // transfer first, then the purchase-order texts when isPurchaseOrderType is true
                // or isBlindPurchaseOrderType is false, else the blind texts. Example:
                // isPurchaseOrderType false with isBlindPurchaseOrderType true selects the blind
                // strings.
                CommonDialogUtils.displaySimple(
                    owner.childFragmentManager,
                    if (owner.isInternalTransferType) R.string.im_dialog_internal_transfer_remove_title else if
                    (owner.isPurchaseOrderType || !owner.isBlindPurchaseOrderType) R.string.im_dialog_purchase_order_remove_title else
                        R.string.im_dialog_blind_purchase_order_remove_title,
                    if (owner.isInternalTransferType) R.string.im_dialog_internal_transfer_remove_desc else if
                    (owner.isPurchaseOrderType || !owner.isBlindPurchaseOrderType) R.string.im_dialog_purchase_order_remove_desc else
                        R.string.im_dialog_blind_purchase_order_remove_desc,
                    R.string.action_remove, R.string.action_cancel, null, null, null,
                    object: CommonSimpleDialogListener
                    {
                        // Unlike the other confirm callbacks, removal displays progress and calls
                        // the model without checking isNetworkAvailable first.
                        override fun onYes() {
                            owner.displayProgress(if (owner.isInternalTransferType) R.string.im_progress_internal_transfer_remove else if
                                (owner.isPurchaseOrderType || !owner.isBlindPurchaseOrderType) R.string.im_progress_purchase_order_remove else
                                    R.string.im_progress_blind_purchase_order_remove)
                            // One deletePurchaseOrder call serves every order type; only the texts
                            // differ.
                            owner.purchaseOrderModel.deletePurchaseOrder(owner.holder!!.purchaseOrder.id!!)
                        }
                    })
            }
            7 -> {
                // Returns unless the order is a purchase or blind purchase order or the screen is
                // an internal transfer; a null holder or order passes only when
                // isInternalTransferType is true.
                if ((owner.holder == null || owner.holder!!.purchaseOrder == null ||
                            !owner.holder!!.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder()) && !owner.isInternalTransferType) return
                CommonDialogUtils.displaySimple(
                    owner.childFragmentManager,
                    R.string.im_dialog_reset_all_items_title, R.string.im_dialog_reset_all_items_desc,
                    R.string.action_reset, R.string.action_cancel,
                    null, null, null, object: CommonSimpleDialogListener
                    {
                        override fun onYes()
                        {
                            if (owner.isNetworkAvailable(true))
                            {
                                owner.displayProgress(R.string.im_progress_reset_all_items)

                                // The same type test is repeated when Yes is tapped:
                                // resetPurchaseOrder is chosen for purchase types before falling
                                // back to resetInternalTransfer.
                                if (owner.holder != null && owner.holder!!.purchaseOrder != null &&
                                    (owner.holder!!.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder())) {
                                    owner.purchaseOrderModel.resetPurchaseOrder(owner.holder!!.purchaseOrder.id!!)
                                }
                                else if (owner.isInternalTransferType) owner.purchaseOrderModel.resetInternalTransfer(owner.holder!!.purchaseOrder.id!!)
                            }
                        }
                    })
            }
            8 -> {
                // Resetting partially picked items exists only for internal transfers; other types
                // return without a dialog.
                if (!owner.isInternalTransferType) return
                // The action label doubles as the dialog title, and the reset-all progress text is
                // reused below.
                CommonDialogUtils.displaySimple(
                    owner.childFragmentManager, R.string.im_action_reset_partially_picked_items, R.string.im_dialog_reset_partially_picked_items_desc,
                    R.string.action_reset, R.string.action_cancel,
                    null, null, null, object: CommonSimpleDialogListener
                    {
                        override fun onYes()
                        {
                            if (owner.isNetworkAvailable(true))
                            {
                                owner.displayProgress(R.string.im_progress_reset_all_items)
                                owner.purchaseOrderModel.resetAllPartiallyPickedInternalTransfer(owner.holder!!.purchaseOrder.id!!)
                            }
                        }
                    })
            }
            100 -> {
                // Sort option: filter type 6 for internal transfers, 5 otherwise
                val instanceId = if (owner.isInternalTransferType) 6 else 5
                // The list, the type's default and the currently saved filter are all looked up
                // with the same instanceId, so the choice shown and the choice stored stay keyed
                // to one order kind.
                CommonDialogUtils.changeValue(owner.childFragmentManager, R.string.im_popup_option_sort_data, null,
                        AnnotationUtils.getFilterList(owner.requireContext(), instanceId),
                        AnnotationUtils.getDefaultFilterForType(instanceId),
                        PreferencesUtil.getFilterType(instanceId), null,
                        object: CommonChangeIntValueListener
                        {
                            override fun valueChanged(value: Int?)
                            {
                                // On null, neither the preference nor the adapter changes.
                                if (value != null)
                                {
                                    // The filter is saved first, then the adapter re-filters;
                                    // adapter is nullable, so with no adapter only the preference
                                    // changes.
                                    PreferencesUtil.setFilterType(instanceId, value)
                                    owner.adapter?.filterData()
                                }
                            }
                        })
            }
        }
    }
}
