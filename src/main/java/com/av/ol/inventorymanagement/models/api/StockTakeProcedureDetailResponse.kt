/*
 * Holds a stock take procedure's details, filled by Gson through the SerializedName keys, and
 * turns them into answers the screens need. The status helpers compare the status field with fixed
 * labels, ignoring case. getColorIdForStatus and isPlacedButCantApprove combine those checks. The
 * resolution helpers read nextResolutionAction, and the canOrder helpers read permittedGuiActions.
 * getType needs a Context to resolve string resources for the type label.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.google.gson.annotations.SerializedName
import java.util.Date

data class StockTakeProcedureDetailResponse(
        @SerializedName("account_id")
        var accountId: Int? = null,

        @SerializedName("approver")
        var approver: Approver? = null,

        @SerializedName("approver_id")
        var approverId: Int? = null,

        @SerializedName("created_at")
        var createdAt: Date? = null,

        @SerializedName("creator")
        var creator: StockTakeCreator? = null,

        @SerializedName("creator_id")
        var creatorId: Int? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("location_id")
        var locationId: Int? = null,

        @SerializedName("next_resolution_action")
        var nextResolutionAction: NextResolutionAction? = null,

        @SerializedName("permitted_gui_actions")
        var permittedGuiActions: List<String>? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("stock_take_config")
        val stockTakeConfig: StockTakeConfigHolder? = null,

        @SerializedName("stock_take_config_id")
        var stockTakeConfigId: Int? = null,

        @SerializedName("stock_take_type")
        var stockTakeType: String? = null,

        @SerializedName("stock_take_values")
        val stockTakeValues: List<StockTakeValueHolder>,

        @SerializedName("total_stock_value")
        var totalStockValue: Double? = null,

        @SerializedName("total_stock_diff_value")
        var totalStockDiffValue: Double? = null,

        @SerializedName("updated_at")
        var updatedAt: Date? = null

) {
    // Returns a display label for stockTakeType: "all_items" and "ad_hoc" map to string resources
    // in any letter case, and "config" returns the name of the attached config, or null if there
    // is no config.
    fun getType(context: Context?): String? {
        if (stockTakeType != null && context != null) {
            when {
                stockTakeType!!.equals("all_items", true) -> return context.getString(R.string.im_info_all_items)
                stockTakeType!!.equals("ad_hoc", true) -> return context.getString(R.string.im_info_ad_hoc)
                stockTakeType!!.equals("config", true) -> return stockTakeConfig?.name
                else -> {
                    context.getString(R.string.im_info_all_items)
                }
            }
        }
        // Reached when stockTakeType or context is null, or when no branch above returned, and
        // gives back the raw stockTakeType, so a null context yields the unlocalised type string.
        return stockTakeType
    }

    // True only when a next resolution action exists and carries a non-null link;
    // isPlacedButCantApprove depends on this.
    fun existsLink(): Boolean {
        return nextResolutionAction != null && nextResolutionAction!!.link != null
    }

    // Compares the action name exactly and case-sensitively, unlike the status checks below, so
    // "accept" does not match.
    fun canAccept(): Boolean {
        return nextResolutionAction != null && nextResolutionAction!!.name != null && nextResolutionAction!!.name == "Accept"
    }

    fun canApprove(): Boolean {
        return nextResolutionAction != null && nextResolutionAction!!.name != null && nextResolutionAction!!.name == "Approve"
    }

    // Each status check treats a null status as false and ignores case, so "submitted" and
    // "SUBMITTED" both match.
    fun isSubmitted(): Boolean {
        return status?.equals("Submitted", true) ?: false
    }

    fun isApproved(): Boolean {
        return status?.equals("Approved", true) ?: false
    }

    fun isPlaced(): Boolean {
        return status?.equals("Placed", true) ?: false
    }

    fun isConfirmed(): Boolean {
        return status?.equals("Confirmed", true) ?: false
    }

    fun isShipped(): Boolean {
        return status?.equals("Shipped", true) ?: false
    }

    fun isProcessed(): Boolean {
        return status?.equals("Processed", true) ?: false
    }

    fun isCancelled(): Boolean {
        return status?.equals("Cancelled", true) ?: false
    }

    fun isReceived(): Boolean {
        return status?.equals("Received",true) ?: false
    }

    fun isPartiallyReceived(): Boolean {
        return status?.equals("Partially received",true) ?: false
    }

    fun isPartiallyPicked(): Boolean {
        return status?.equals("Partially picked",true) ?: false
    }

    fun isRejected(): Boolean {
        return status?.equals("Rejected",true) ?: false
    }

    // A placed procedure with no resolution link counts as one that cannot be approved, whatever
    // the action name says.
    fun isPlacedButCantApprove(): Boolean {
        return isPlaced() && !existsLink()
    }

    // Maps status to a colour resource: Approved and Processed use the success colour, Cancelled
    // uses the error colour, and every other status, including null, uses the dark content colour.
    // Because Approved is tested first, a status of "approved" returns the success colour before
    // any later check runs.
    fun getColorIdForStatus(): Int {
        return if (isApproved()) {
            R.color.reef_utility_success_pressed
        } else if (isSubmitted()) {
            R.color.reef_content_dark
        } else if (isProcessed()) {
            R.color.reef_utility_success_pressed
        } else if (isCancelled()) {
            R.color.reef_utility_error_pressed
        } else if (isShipped()) {
            R.color.reef_content_dark
        } else {
            R.color.reef_content_dark
        }
    }

    // A null permittedGuiActions list allows the action; otherwise the action must appear exactly,
    // with matching case. For example, ["create"] allows create but not delete, and an empty list
    // allows none of the four actions.
    fun canOrderCreate(): Boolean {
        return if (permittedGuiActions == null) {
            true
        } else {
            permittedGuiActions?.firstOrNull {action -> action == "create"} != null
        }
    }

    fun canOrderUpdate(): Boolean {
        return if (permittedGuiActions == null) {
            true
        } else {
            permittedGuiActions?.firstOrNull {action -> action == "update"} != null
        }
    }

    fun canOrderEdit(): Boolean {
        return if (permittedGuiActions == null) {
            true
        } else {
            permittedGuiActions?.firstOrNull {action -> action == "edit"} != null
        }
    }

    fun canOrderDelete(): Boolean {
        return if (permittedGuiActions == null) {
            true
        } else {
            permittedGuiActions?.firstOrNull {action -> action == "delete"} != null
        }
    }
}
