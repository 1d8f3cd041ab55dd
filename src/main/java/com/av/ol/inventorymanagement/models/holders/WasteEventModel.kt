/*
 * Holds one waste event as Gson maps it from the JSON keys named in each @SerializedName, plus
 * helpers that turn raw fields into UI decisions. Permission checks read permittedGuiActions,
 * status checks compare the status string ignoring case, and the colour and type helpers map these
 * results to Android resource ids. No method changes a field, so each result depends only on
 * values set by the deserializer or a caller.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.google.gson.annotations.SerializedName
import java.util.Date

data class WasteEventModel(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("creator_id")
    var creatorId: Int? = null,

    @SerializedName("creator_type")
    var creatorType: String? = null,

    @SerializedName("wasted_item_id")
    var wastedItemId: Int? = null,

    @SerializedName("wasted_item_type")
    var wastedItemType: String? = null,

    @SerializedName("wastage_type")
    var wastageType: String? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("updated_at")
    var updatedAt: Date? = null,

    @SerializedName("total_price")
    var totalPrice: Double? = null,

    @SerializedName("wasted_item_unit_price")
    var wastedItemUnitPrice: Double? = null,

    @SerializedName("wasted_item_uom")
    var wastedItemUom: String? = null,

    @SerializedName("wasted_item_unit_cost")
    var wastedItemUnitCost: Double? = null,

    @SerializedName("total_cost")
    var totalCost: Double? = null,

    @SerializedName("wasted_item_identifier")
    var wastedItemIdentifier: String? = null,

    @SerializedName("wasted_item_plu")
    var wastedItemPlu: String? = null,

    @SerializedName("entered_uom")
    var enteredUom: String? = null,  // entered unit of measurement = "entered_uom"

    @SerializedName("entered_quantity")
    var enteredQuantity: Double? = null,  // entered quantity = "entered_quantity"

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("attachment_link")
    var attachmentLink: String? = null,

    @SerializedName("creator")
    var creator: WasteEventCreator? = null,

    @SerializedName("wasted_item")
    var wastedItem: WastedItem? = null,

    @SerializedName("permitted_gui_actions")
    var permittedGuiActions: List<String>? = null
) {
    // Each permission check returns true when permittedGuiActions is null, so a payload without
    // the list allows every action, while an empty list allows none.
    fun canOrderCreate(): Boolean {
        return permittedGuiActions?.contains("create") ?: true
    }

    fun canOrderUpdate(): Boolean {
        return permittedGuiActions?.contains("update") ?: true
    }

    fun canOrderEdit(): Boolean {
        return permittedGuiActions?.contains("edit") ?: true
    }

    fun canOrderDelete(): Boolean {
        return permittedGuiActions?.contains("delete") ?: true
    }

    // Returns a string resource id, not text. A null or unknown type falls back to the menu item
    // label, so only "BaseItem" gives the inventory item label.
    fun getWastedItemTypeAsText(): Int {
        return if (wastedItemType != null) {
            when (wastedItemType) {
                "PosItem" -> R.string.im_stock_info_type_menu_item
                "BaseItem" -> R.string.im_stock_info_type_inventory_item
                else -> R.string.im_stock_info_type_menu_item
            }
        } else {
            R.string.im_stock_info_type_menu_item
        }
    }

    // Matching ignores case, so "submitted" counts; a null status makes every status check return
    // false.
    fun isSubmitted(): Boolean {
        return status?.equals("Submitted", true) ?: false
    }

    fun isApproved(): Boolean {
        return status?.equals("Approved", true) ?: false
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

    // Only one status check can match, since each compares the same string. Submitted, Confirmed,
    // Shipped and unknown or null statuses share the dark content colour; for example "approved"
    // gives the success pressed colour and "CANCELLED" the error pressed colour.
    fun getColorIdForStatus(): Int {
        return when {
            isSubmitted() -> R.color.reef_content_dark
            isConfirmed() -> R.color.reef_content_dark
            isApproved() -> R.color.reef_utility_success_pressed
            isProcessed() -> R.color.reef_utility_success_pressed
            isCancelled() -> R.color.reef_utility_error_pressed
            isShipped() -> R.color.reef_content_dark
            else -> R.color.reef_content_dark
        }
    }

    // Prefers the nested item's name and falls back to the PLU when the nested item supplies none;
    // the result can still be null.
    val name: String?
        get() = wastedItem?.name ?: wastedItemPlu

    // True only for a non-null link that CommonStringUtils.isEmpty does not report as empty.
    fun hasAttachmentLink(): Boolean {
        return attachmentLink != null && !CommonStringUtils.isEmpty(attachmentLink)
    }

}
