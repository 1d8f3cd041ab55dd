/*
 * Maps a purchase order record from the API through Gson annotations and derives status, type,
 * colour and permission answers from it. Status checks compare fields of nextResolutionAction
 * without regard to case, and a missing action reads as an empty string, so every status check is
 * then false. Type checks read poType and isBlindOrder, and each can* action check uses them to
 * pick the internal or external rule on NextResolutionAction. Permission checks combine
 * permittedGuiActions with UserPermissionUtils under a module key chosen by type. The prefill and
 * update methods change the item objects in place.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils
import com.av.ol.inventorymanagement.utils.UserPermissionUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable with a null default, so any key missing from the JSON simply stays null,
 * and each method below has to cope with that.
 */
data class GetPurchaseOrderResponse(

    @SerializedName("accepted_note")
    var acceptedNote: String? = null,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("approver")
    var approver: Approver? = null,

    @SerializedName("approver_id")
    var approverId: Int? = null,

    @SerializedName("cancelled_at")
    var cancelledAt: Date? = null,

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("created_note")
    var createdNote: String? = null,

    @SerializedName("creator")
    var creator: PurchaseOrderCreator? = null,

    @SerializedName("creator_id")
    var creatorId: Int? = null,

    @SerializedName("creator_type")
    var creatorType: String? = null,

    @SerializedName("deleted_at")
    var deletedAt: Date? = null,

    @SerializedName("delivered_at")
    var deliveredAt: Date? = null,

    @SerializedName("delivery_accepted_by_id")
    var deliveryAcceptedById: Int? = null,

    @SerializedName("emailed_order_at")
    var emailedOrderAt: Date? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("next_resolution_action")
    var nextResolutionAction: NextResolutionAction? = null,

    @SerializedName("permitted_gui_actions")
    var permittedGuiActions: List<String>? = null,

    @SerializedName("order_number")
    var orderNumber: String? = null,

    @SerializedName("po_type")
    var poType: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("processed_at")
    var processedAt: Date? = null,

    @SerializedName("purchase_order_items")
    var purchaseOrderItems: List<PurchaseOrderItem?>? = null,

    @SerializedName("real_price")
    var realPrice: Double? = null,

    @SerializedName("requested_delivery_time")
    var requestedDeliveryTime: Date? = null,

    @SerializedName("expected_delivery_time")
    var expectedDeliveryTime: Date? = null,

    @SerializedName("shipped_at")
    var shippedAt: Date? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("supplier_confirmer_id")
    var supplierConfirmerId: Int? = null,

    @SerializedName("supplier_id")
    var supplierId: Int? = null,

    @SerializedName("supplier_shipper_id")
    var supplierShipperId: Int? = null,

    @SerializedName("is_blind_order")
    var isBlindOrder: Boolean? = null,

    @SerializedName("supplier_type")
    var supplierType: String? = null,

    @SerializedName("updated_at")
    var updatedAt: Date? = null,
) {

    fun existsLink(): Boolean {
        // True only when a next action is present and its link is non-null.
        return (nextResolutionAction != null && nextResolutionAction?.link != null)
    }

    fun canProcessNextResolutionAction(): Boolean {
        // For types that are neither int_po nor ext_po, for example stock_received or a null
        // poType, all five checks fall to their else branch, so the result is false.
        return canAccept() || canApprove() || canConfirm() || canReceive() || canToShip()
    }

    fun canAccept(): Boolean {
        // An order cannot be both int_po and ext_po, so at most one branch applies. A null
        // nextResolutionAction makes the safe call yield null, which is not equal to true.
        return if (isTypeInternalTransfer()) {
            nextResolutionAction?.canAcceptInternal() == true
        } else if (isTypePurchaseOrderOrBlindPurchaseOrder()) {
            nextResolutionAction?.canAcceptExternal() == true
        } else {
            // Reached for stock_received orders and for any unknown or null poType.
            false
        }
    }

    fun canApprove(): Boolean {
        return if (isTypeInternalTransfer()) {
            nextResolutionAction?.canApproveInternal() == true
        } else if (isTypePurchaseOrderOrBlindPurchaseOrder()) {
            nextResolutionAction?.canApproveExternal() == true
        } else {
            false
        }
    }

    fun canConfirm(): Boolean {
        return if (isTypeInternalTransfer()) {
            nextResolutionAction?.canConfirmInternal() == true
        } else if (isTypePurchaseOrderOrBlindPurchaseOrder()) {
            nextResolutionAction?.canConfirmExternal() == true
        } else {
            false
        }
    }

    fun canReceive(): Boolean {
        return if (isTypeInternalTransfer()) {
            nextResolutionAction?.canReceiveInternal() == true
        } else if (isTypePurchaseOrderOrBlindPurchaseOrder()) {
            nextResolutionAction?.canReceiveExternal() == true
        } else {
            false
        }
    }

    fun canToShip(): Boolean {
        return if (isTypeInternalTransfer()) {
            nextResolutionAction?.canShipInternal() == true
        } else if (isTypePurchaseOrderOrBlindPurchaseOrder()) {
            nextResolutionAction?.canShipExternal() == true
        } else {
            false
        }
    }

    fun getRequestedDeliveryTime(supplier: SupplierMdl?): Date {
        // Calls the same helper as getExpectedDeliveryTime and differs only in passing
        // requestedDeliveryTime as the first argument, alongside createdAt and the supplier.
        return PurchaseOrderHelperUtils.getExpectedDeliveryTime(
            requestedDeliveryTime,
            createdAt,
            supplier
        )
    }

    fun getExpectedDeliveryTime(supplier: SupplierMdl?): Date {
        return PurchaseOrderHelperUtils.getExpectedDeliveryTime(
            expectedDeliveryTime,
            createdAt,
            supplier
        )
    }

    fun getColorIdForStatus(): Int {
        // Each predicate compares internalStatus with a different literal, so at most one branch
        // can match. For example, "Processed" gives the success colour, while "Submitted",
        // "Confirmed", "Shipped" or a null action fall to the default.
        return when {
            isReceived() -> {
                R.color.reef_content_crayola_pressed
            }
            isPartiallyReceived() || isPartiallyPicked() || isProcessed() -> {
                R.color.reef_utility_success_pressed
            }
            isApproved() -> {
                R.color.reef_utility_info
            }
            isCancelled() || isRejected() -> {
                R.color.reef_utility_error_pressed
            }
            else -> {
                R.color.reef_content_dark
            }
        }
    }

    // Same mapping as getColorIdForStatus, but the fallback colour is black instead of dark.
    fun getColorIdForStatusDetail(): Int {
        return when {
            isReceived() -> {
                R.color.reef_content_crayola_pressed
            }
            isPartiallyReceived() || isPartiallyPicked() || isProcessed() -> {
                R.color.reef_utility_success_pressed
            }
            isApproved() -> {
                R.color.reef_utility_info
            }
            isCancelled() || isRejected() -> {
                R.color.reef_utility_error_pressed
            }
            else -> {
                R.color.reef_content_black
            }
        }
    }

    /// PURCHASE ORDER ACTIONS

    fun isAwaitingReceipt(): Boolean {
        // These three checks match nextResolutionAction.name, the spaced form, whereas the checks
        // below match internalStatus.
        return (nextResolutionAction?.name ?: "").equals("Awaiting Receipt", true)
    }

    fun isAwaitingConfirmation(): Boolean {
        return (nextResolutionAction?.name ?: "").equals("Awaiting Confirmation", true)
    }

    fun isAwaitingShipment(): Boolean {
        return (nextResolutionAction?.name ?: "").equals("Awaiting Shipment", true)
    }

    fun isAwaitingApproval(): Boolean {
        // The literal has no space here, unlike "Partially received" below, so the exact spelling
        // has to match the server value apart from letter case.
        return (nextResolutionAction?.internalStatus ?: "").equals("AwaitingApproval", true)
    }

    fun isSubmitted(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Submitted", true)
    }

    /// GENERAL STATUS

    fun isApproved(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Approved", true)
    }

    fun isConfirmed(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Confirmed", true)
    }

    fun isShipped(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Shipped", true)
    }

    fun isProcessed(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Processed", true)
    }

    fun isCancelled(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Cancelled", true)
    }

    fun isReceived(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Received", true)
    }

    fun isPartiallyReceived(): Boolean {
        // Because the comparison ignores case, "partially RECEIVED" also matches, but the inner
        // space is still required.
        return (nextResolutionAction?.internalStatus ?: "").equals("Partially received", true)
    }

    fun isPartiallyPicked(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Partially picked", true)
    }

    fun isRejected(): Boolean {
        return (nextResolutionAction?.internalStatus ?: "").equals("Rejected", true)
    }

    fun isTypePurchaseOrderException(): Boolean {
        // Tests the same value as isTypeStockReceived, so the two always agree.
        return poType == "stock_received"
    }

    fun isTypePurchaseOrder(): Boolean {
        // A null isBlindOrder counts as not blind, so an ext_po whose flag is missing is treated
        // as a regular purchase order.
        return (poType == "ext_po" && isBlindOrder != true)
    }

    fun isTypePurchaseOrderOrBlindPurchaseOrder(): Boolean {
        return isTypePurchaseOrder() || isTypeBlindPurchaseOrder()
    }

    fun isTypeBlindPurchaseOrder(): Boolean {
        // Requires an explicit true, so together with isTypePurchaseOrder every ext_po order falls
        // into exactly one of the two.
        return (poType == "ext_po" && isBlindOrder == true)
    }

    fun isTypeInternalTransfer(): Boolean {
        return poType == "int_po"
    }

    fun isTypeStockReceived(): Boolean {
        return poType == "stock_received"
    }

    fun canOrderCreate(): Boolean {
        // A null list allows every GUI action, but an empty list allows none. For example, null
        // makes this true, while an empty list or ["edit"] makes it false.
        return permittedGuiActions == null || permittedGuiActions?.contains("create") == true
    }

    fun canOrderUpdate(): Boolean {
        return permittedGuiActions == null || permittedGuiActions?.contains("update") == true
    }

    fun canOrderEdit(): Boolean {
        return permittedGuiActions == null || permittedGuiActions?.contains("edit") == true
    }

    fun canOrderDelete(): Boolean {
        return permittedGuiActions == null || permittedGuiActions?.contains("delete") == true
    }

    fun canEdit(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // && binds tighter than ||, so this reads canOrderEdit() && ((external && edit right on
        // "purchase_orders") || (internal && edit right on "internal_transfers")). The order type
        // decides which permission key is consulted.
        return canOrderEdit() && (isTypePurchaseOrderOrBlindPurchaseOrder() && UserPermissionUtils.hasEditPermissions(
            "purchase_orders",
            accountPermissions
        ) || isTypeInternalTransfer() && UserPermissionUtils.hasEditPermissions(
            "internal_transfers",
            accountPermissions
        ))
    }

    fun canUpdate(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // Same structure as canEdit, but the GUI gate is the "update" action. The account check
        // still uses hasEditPermissions.
        return canOrderUpdate() && (isTypePurchaseOrderOrBlindPurchaseOrder() && UserPermissionUtils.hasEditPermissions(
            "purchase_orders",
            accountPermissions
        ) || isTypeInternalTransfer() && UserPermissionUtils.hasEditPermissions(
            "internal_transfers",
            accountPermissions
        ))
    }

    fun canReset(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // Depends only on the partially received status, whatever the order type or account.
        return isPartiallyReceived()
    }

    fun canResetAllPartiallyPickedItems(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // Needs an internal transfer in partially picked status that already has at least one
        // accepted item. Null items are skipped, and a null item list gives false.
        return isTypeInternalTransfer() && isPartiallyPicked() && purchaseOrderItems?.any { it?.accepted == true } == true
    }

    fun canRemove(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // Same structure as canEdit, with the "delete" GUI action and hasDeletePermissions.
        return canOrderDelete() && (isTypePurchaseOrderOrBlindPurchaseOrder() && UserPermissionUtils.hasDeletePermissions(
            "purchase_orders",
            accountPermissions
        ) || isTypeInternalTransfer() && UserPermissionUtils.hasDeletePermissions(
            "internal_transfers",
            accountPermissions
        ))
    }

    fun prefillDiscrepancyReasons(
        discrepancyReasons: ArrayList<DiscrepancyReasonFilter>,
        shippingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter>
    ) {
        // For each item, looks up its reason ids in the given lists and copies the matching names
        // onto the item. If an id appears twice in a list, the first entry wins. An id with no
        // match sets the name to null, which overwrites any earlier value. Items with a null id
        // keep their current name.
        purchaseOrderItems?.forEach { item ->
            if (item?.discrepancyReason != null) {
                val discrepancyReason = discrepancyReasons.firstOrNull {discrepancy -> discrepancy.id == item.discrepancyReason}
                item.discrepancyReasonName = discrepancyReason?.name
            }
            if (item?.shippingDiscrepancyReason != null) {
                // Shipping reasons are looked up only in the second list, so the two id spaces
                // never mix.
                val shippingDiscrepancyReason = shippingDiscrepancyReasons.firstOrNull {shippingDiscrepancy -> shippingDiscrepancy.id == item.shippingDiscrepancyReason}
                item.shippingDiscrepancyReasonName = shippingDiscrepancyReason?.name
            }
        }
    }

    fun prefillShippingDiscrepancyReasons(
        discrepancyReasons: ArrayList<DiscrepancyReasonFilter>
    ) {
        // Fills only the shipping reason names. The single list passed here is used for the
        // shipping lookup.
        purchaseOrderItems?.forEach { item ->
            if (item?.shippingDiscrepancyReason != null) {
                val shippingDiscrepancyReason = discrepancyReasons.firstOrNull {shippingDiscrepancy -> shippingDiscrepancy.id == item.shippingDiscrepancyReason}
                item.shippingDiscrepancyReasonName = shippingDiscrepancyReason?.name
            }
        }
    }

    fun updateAcceptedStatusForPartiallyPicked() {
        // Marks every unaccepted item whose isPartiallyPickedStatus is true as accepted. Null
        // items and items already accepted are skipped.
        purchaseOrderItems?.forEachIndexed { index, it ->
            if (it != null && it.accepted != true) {
                if (it.isPartiallyPickedStatus) {
                    // The index comes from the list being iterated and the element was checked for
                    // null just above, so this reaches the same object as it.
                    purchaseOrderItems!![index]!!.accepted = true
                }
            }
        }
    }
}
