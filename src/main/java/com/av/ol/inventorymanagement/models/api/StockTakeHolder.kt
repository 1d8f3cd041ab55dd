/*
 * Holds one stock take record deserialized by Gson, with every field nullable and defaulting to
 * null. The status checks compare the status string case-insensitively and return false when
 * status is null. getColorIdForStatus and isPlacedButCantApprove are built from those checks, and
 * existsLink reads the nested resolution action. getType turns the stock take type code into a
 * display label using Android string resources.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context

import com.av.ol.inventorymanagement.R
import com.google.gson.annotations.SerializedName

import java.util.Date

data class StockTakeHolder(
    @SerializedName("account_id")
    var accountId: Int? = null,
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
    @SerializedName("total_stock_value")
    var totalStockValue: Double? = null,
    @SerializedName("total_stock_diff_value")
    var totalStockDiffValue: Double? = null,
    @SerializedName("updated_at")
    var updatedAt: Date? = null,
) {
    /**
     * True only when a resolution action is present and its link is non-null.
     */
    fun existsLink(): Boolean = nextResolutionAction?.link != null

    /**
     * The ignoreCase flag lets "submitted" or "SUBMITTED" match; the elvis turns a null status
     * into false.
     */
    fun isSubmitted(): Boolean = status?.equals("Submitted", true) ?: false

    fun isApproved(): Boolean = status?.equals("Approved", true) ?: false

    fun isConfirmed(): Boolean = status?.equals("Confirmed", true) ?: false

    fun isShipped(): Boolean = status?.equals("Shipped", true) ?: false

    fun isProcessed(): Boolean = status?.equals("Processed", true) ?: false

    fun isCancelled(): Boolean = status?.equals("Cancelled", true) ?: false

    fun isReceived(): Boolean = status?.equals("Received", true) ?: false

    fun isPartiallyReceived(): Boolean = status?.equals("Partially received", true) ?: false

    fun isPartiallyPicked(): Boolean = status?.equals("Partially picked", true) ?: false

    fun isRejected(): Boolean = status?.equals("Rejected", true) ?: false

    fun isPlaced(): Boolean = status?.equals("Placed", true) ?: false

    /**
     * A placed stock take without a resolution link cannot be approved from here.
     */
    fun isPlacedButCantApprove(): Boolean = isPlaced() && !existsLink()

    /**
     * The first matching status wins. Approved and Processed map to the success colour and
     * Cancelled to the error colour. Every other status, including null, falls through to
     * reef_content_dark.
     */
    fun getColorIdForStatus(): Int {
        if (isApproved()) {
            return R.color.reef_utility_success_pressed
        }
        if (isSubmitted()) {
            return R.color.reef_content_dark
        }
        if (isProcessed()) {
            return R.color.reef_utility_success_pressed
        }
        if (isCancelled()) {
            return R.color.reef_utility_error_pressed
        }
        if (isShipped()) {
            return R.color.reef_content_dark
        }
        return R.color.reef_content_dark
    }

    /**
     * Matching ignores case, so "AD_HOC" gives the ad hoc string. "config" returns the config
     * name, which can be null. Any unknown type, such as "weekly", is returned raw.
     */
    fun getType(context: Context?): String? {
        if (stockTakeType != null && context != null) {
            if (stockTakeType.equals("all_items", true)) {
                return context.getString(R.string.im_info_all_items)
            }
            if (stockTakeType.equals("ad_hoc", true)) {
                return context.getString(R.string.im_info_ad_hoc)
            }
            if (stockTakeType.equals("config", true)) {
                return stockTakeConfig?.name
            }
            context.getString(R.string.im_info_all_items)
            return stockTakeType
        }
        // Reached when the type or the context is null. With a null context, a present config name
        // wins even when the type is "all_items".
        return stockTakeConfig?.name ?: stockTakeType
    }
}
