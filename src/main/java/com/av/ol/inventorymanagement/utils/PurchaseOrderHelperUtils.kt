/*
 * Formats purchase-order and internal-transfer data for display: amounts become strings, status
 * codes become localized labels, type codes become drawable icons, and an order's allowed actions
 * become a list of BottomOptionRow entries. It also works out an expected delivery date from the
 * requested time, the creation time, the supplier's lead time and its weekend rule. The object
 * holds no fields, so each function reads only its arguments and the given Context and can be
 * called in any order.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.common.extensions.addDays
import com.av.ol.common.extensions.calendar
import com.av.ol.common.extensions.isSaturday
import com.av.ol.common.extensions.isSunday
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import java.util.Calendar
import java.util.Date

object PurchaseOrderHelperUtils {
    /**
     * Internal orders take the UoO field and others take the plain field. Only the chosen value is
     * used, so a null there gives null even if the other field is set. Double formatting is kept,
     * so 5.0 becomes "5.0".
     */
    fun poiOrderedAmount(
        isInternal: Boolean = false, orderedAmountInUoo: Double?,
        orderedAmount: Double?
    ): String? {
        return if (isInternal) orderedAmountInUoo?.toString()
        else orderedAmount?.toString()
    }

    /**
     * Uses the same selection as the ordered amount: isInternal picks realAmountInUoo, otherwise
     * realAmount, and a null passes through as null.
     */
    fun poiRealAmount(
        isInternal: Boolean = false, realAmountInUoo: Double?,
        realAmount: Double?
    ): String? {
        return if (isInternal) realAmountInUoo?.toString()
        else realAmount?.toString()
    }

    fun poiShippedAmount(
        shippedAmount: Double?
    ): String? {
        // The shipped amount has no internal variant, so it is only converted, and null stays
        // null.
        return shippedAmount?.toString()
    }

    /**
     * Method that returns the expected delivery time based on the purchase order data
     */
    fun getExpectedDeliveryTime(
        requestedDeliveryTime: Date?, createdAt: Date?, supplier: SupplierMdl?
    ): Date {
        // Sets the lead time in hours, falling back to 24 when there is no supplier or the
        // supplier has no default delivery time.
        val deliveryPeriod = supplier?.defaultDeliveryTime?.toInt() ?: 24
        var expectedDeliveryTime: Date

        // If requested not null and createdAt not null, minimum delivery time from created date
        if (requestedDeliveryTime != null && createdAt != null) {
            // Adding to HOUR_OF_DAY on a Calendar carries into the day, month and year, so a lead
            // time of 48 hours moves the date two days forward.
            val createdAtCalendar = createdAt.calendar()
            createdAtCalendar.add(Calendar.HOUR_OF_DAY, deliveryPeriod)

            // Takes the later of the requested time and createdAt plus the lead time. For an order
            // created Monday 10:00 with 24 hours, a request for Monday 18:00 becomes Tuesday
            // 10:00, while a request for Wednesday stays Wednesday. When the two are equal, the
            // computed time is picked, which is the same instant.
            expectedDeliveryTime =
                if (requestedDeliveryTime.after(createdAtCalendar.time)) requestedDeliveryTime
                else createdAtCalendar.time
        } else {
            // If either date is missing, the lead time is not applied and the current moment is
            // used as the expected delivery.
            expectedDeliveryTime = Date()
        }

        // If the supplier doesn't support weekend deliveries
        if (supplier != null && !supplier.hasWeekendDelivery) {
            // A missing supplier skips this shift entirely. A Sunday gets one day added and a
            // Saturday two, so both move to the following Monday, and weekdays are left alone.
            if (expectedDeliveryTime.isSunday) {
                expectedDeliveryTime = expectedDeliveryTime.addDays(1)
            } else if (expectedDeliveryTime.isSaturday) {
                expectedDeliveryTime = expectedDeliveryTime.addDays(2)
            }
        }

        return expectedDeliveryTime
    }

    /**
     * Method that translates the status
     */
    fun getStatusTranslation(
        context: Context?, status: String?, useShortName: Boolean,
        isInternal: Boolean
    ): String? {
        // A null context or status returns the status unchanged, as does any code not listed
        // below; matching ignores case.
        if (context == null || status == null) return status
        return when {
            status.equals("placed", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_placed
                        isInternal -> R.string.im_purchase_order_filter_placed_internal_transfers
                        else -> R.string.im_purchase_order_filter_placed_purchase_orders
                    }
                )

            status.equals("approved", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_approved
                        isInternal -> R.string.im_purchase_order_filter_approved_internal_transfers
                        else -> R.string.im_purchase_order_filter_approved_purchase_orders
                    }
                )

            status.equals("cancelled", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_cancelled
                        isInternal -> R.string.im_purchase_order_filter_cancelled_internal_transfers
                        else -> R.string.im_purchase_order_filter_cancelled_purchase_orders
                    }
                )

            status.equals("received", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_processing
                        isInternal -> R.string.im_purchase_order_filter_processing_internal_transfers
                        else -> R.string.im_purchase_order_filter_processing_purchase_orders
                    }
                )

            status.equals("rejected", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_rejected
                        isInternal -> R.string.im_purchase_order_filter_rejected_internal_transfers
                        else -> R.string.im_purchase_order_filter_rejected_purchase_orders
                    }
                )

            status.equals("submitted", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_submitted
                        isInternal -> R.string.im_purchase_order_filter_submitted_internal_transfers
                        else -> R.string.im_purchase_order_filter_submitted_purchase_orders
                    }
                )

            status.equals("confirmed", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_confirmed
                        isInternal -> R.string.im_purchase_order_filter_confirmed_internal_transfers
                        else -> R.string.im_purchase_order_filter_confirmed_purchase_orders
                    }
                )

            status.equals("shipped", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_shipped
                        isInternal -> R.string.im_purchase_order_filter_shipped_internal_transfers
                        else -> R.string.im_purchase_order_filter_shipped_purchase_orders
                    }
                )

            status.equals("processed", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_received
                        isInternal -> R.string.im_purchase_order_filter_received_internal_transfers
                        else -> R.string.im_purchase_order_filter_received_purchase_orders
                    }
                )

            status.equals("partially received", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_partially_received
                        isInternal -> R.string.im_purchase_order_filter_partially_received_internal_transfers
                        else -> R.string.im_purchase_order_filter_partially_received_purchase_orders
                    }
                )

            status.equals("partially picked", true) ->
                context.getString(
                    when {
                        useShortName -> R.string.im_purchase_order_filter_partially_picked
                        isInternal -> R.string.im_purchase_order_filter_partially_picked_internal_transfers
                        else -> R.string.im_purchase_order_filter_partially_picked_purchase_orders
                    }
                )

            else ->
                status
        }
    }

    /**
     * Method to generate the options array dynamic based on some features
     */
    fun getOptionsForPurchaseOrder(
        context: Context, holder: PurchaseOrderHolder,
        accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?
    ): ArrayList<BottomOptionRow> {
        // Each option is added only when the order allows that action. The first argument of a row
        // identifies the action, not its position in the list: reset (7) and reset partially
        // picked (8) are added before edit (5) and remove (6).
        val list = arrayListOf<BottomOptionRow>()

        // Accept, approve, confirm, receive, ship and edit choose transfer or purchase-order
        // wording from isTypeInternalTransfer, and all of them use the edit icon.
        if (holder.purchaseOrder.canAccept()) {
            list.add(
                BottomOptionRow(
                    0,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_accept_internal_transfer
                        else R.string.im_popup_option_accept_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        if (holder.purchaseOrder.canApprove()) {
            list.add(
                BottomOptionRow(
                    1,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_approve_internal_transfer
                        else R.string.im_popup_option_approve_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        if (holder.purchaseOrder.canConfirm()) {
            list.add(
                BottomOptionRow(
                    2,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_confirm_internal_transfer
                        else R.string.im_popup_option_confirm_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        if (holder.purchaseOrder.canReceive()) {
            list.add(
                BottomOptionRow(
                    3,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_receive_internal_transfer
                        else R.string.im_popup_option_receive_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        if (holder.purchaseOrder.canToShip()) {
            list.add(
                BottomOptionRow(
                    4,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_ship_internal_transfer
                        else R.string.im_popup_option_ship_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        // Both reset options, edit and remove also take the account permissions, which may be
        // null. How a null is treated is decided by the purchase order's own checks.
        if (holder.purchaseOrder.canReset(accountPermissions)) {
            list.add(
                BottomOptionRow(
                    7,
                    context.getString(R.string.im_popup_option_reset_all_items),
                    null,
                    R.drawable.ic_common_refresh
                )
            )
        }

        if (holder.purchaseOrder.canResetAllPartiallyPickedItems(accountPermissions)) {
            list.add(
                BottomOptionRow(
                    8,
                    context.getString(R.string.im_action_reset_partially_picked_items),
                    null,
                    R.drawable.ic_common_refresh
                )
            )
        }

        if (holder.purchaseOrder.canEdit(accountPermissions)) {
            list.add(
                BottomOptionRow(
                    5,
                    context.getString(
                        if (holder.purchaseOrder.isTypeInternalTransfer()) R.string.im_popup_option_edit_internal_transfer
                        else R.string.im_popup_option_edit_purchase_order
                    ),
                    null,
                    R.drawable.ic_common_edit
                )
            )
        }

        if (holder.purchaseOrder.canRemove(accountPermissions)) {
            list.add(
                BottomOptionRow(
                    6,
                    context.getString(
                        when {
                            // An internal transfer is checked first. Otherwise the purchase-order
                            // wording applies when the type is purchase order or not blind. The
                            // blind wording therefore appears only for a non-internal order that
                            // is blind and not typed as a purchase order.
                            holder.purchaseOrder.isTypeInternalTransfer() ->
                                R.string.im_popup_option_remove_internal_transfer

                            holder.purchaseOrder.isTypePurchaseOrder() ||
                                    !holder.purchaseOrder.isTypeBlindPurchaseOrder() ->
                                R.string.im_popup_option_remove_purchase_order

                            else ->
                                R.string.im_popup_option_remove_blind_purchase_order
                        }
                    ),
                    null,
                    R.drawable.ic_common_delete
                )
            )
        }

        // The sort option (id 100) is added unconditionally, so the returned list always has at
        // least one row, even when no action is allowed.
        list.add(
            BottomOptionRow(
                100,
                context.getString(R.string.im_popup_option_sort_data),
                null,
                R.drawable.ic_common_sort_ascending
            )
        )

        return list
    }

    fun getIconForType(
        isBlindNumber: Boolean?, poType: String?
    ): Int? {
        // A missing type gives no icon even when isBlindNumber is true, because this check comes
        // first.
        if (poType == null) return null
        // A true blind flag outranks the type code, while a null or false flag falls through to
        // the type checks. Those comparisons are exact and case-sensitive, so "EXT_PO" or any
        // unlisted code returns null.
        return if (isBlindNumber != null && isBlindNumber == true) {
            R.drawable.ic_common_cart
        } else if (poType == "stock_received") {
            R.drawable.ic_common_bag
        } else if (poType == "ext_po") {
            R.drawable.ic_common_basket
        } else if (poType == "int_po") {
            R.drawable.ic_common_swap
        } else {
            null
        }
    }
}
