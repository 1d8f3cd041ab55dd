/*
 * Holds one purchase order as read from JSON, with each property mapped to a snake_case key
 * through Gson's SerializedName. It also answers questions about the order's lifecycle and type by
 * comparing the status and poType strings. It maps the status to a badge drawable and a text
 * colour resource for display. The expected delivery date is worked out by
 * PurchaseOrderHelperUtils. The is-status checks ignore letter case, but the poType checks and the
 * badge lookups compare exactly.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter is a mutable var with a default, so Kotlin also generates a
 * no-argument constructor and the object can be built empty and filled later. Because this is a
 * data class, equals, hashCode and copy use all of these properties, and since they are vars an
 * order's hash can change after it is stored in a hash-based collection.
 */
data class PurchaseOrderModel(
        @SerializedName("id")
        var id: Int = 0
        ,@SerializedName("order_number")
        var orderNumber: String? = null
        ,@SerializedName("name")
        var name: String? = null
        ,@SerializedName("supplier_id")
        var supplierId: Int? = null
        ,@SerializedName("requested_delivery_time")
        var requestedDeliveryTime: Date? = null
        ,@SerializedName("cancelled_at")
        var cancelledAt: Date? = null
        ,@SerializedName("delivered_at")
        var deliveredAt: Date? = null
        ,@SerializedName("processed_at")
        var processedAt: Date? = null
        ,@SerializedName("created_note")
        var createdNote: String? = null
        ,@SerializedName("accepted_note")
        var acceptedNote: String? = null
        ,@SerializedName("creator_id")
        var creatorId: Int? = null
        ,@SerializedName("location_id")
        var locationId: Int? = null
        ,@SerializedName("creator_type")
        var creatorType: String? = null
        ,@SerializedName("account_id")
        var accountId: Int? = null
        ,@SerializedName("approver_id")
        var approverId: Int? = null
        ,@SerializedName("delivery_accepted_by_id")
        var deliveryAcceptedById: Int? = null
        ,@SerializedName("price")
        var price: Double? = null
        ,@SerializedName("real_price")
        var realPrice: Double? = null
        ,@SerializedName("status")
        var status: String? = null
        ,@SerializedName("created_at")
        var createdAt: Date? = null
        ,@SerializedName("updated_at")
        var updatedAt: Date? = null
        ,@SerializedName("deleted_at")
        var deletedAt: Date? = null

        ,@SerializedName("supplier_type")
        var supplierType: String? = null
        ,@SerializedName("po_type")
        var poType: String? = null
        ,@SerializedName("emailed_order_at")
        var emailedOrderAt: Date? = null
        ,@SerializedName("shipped_at")
        var shippedAt: Date? = null
        ,@SerializedName("supplier_confirmer_id")
        var supplierConfirmerId: Int? = null
        ,@SerializedName("supplier_shipper_id")
        var supplierShipperId: Int? = null
){

        // Each status check returns false for a null status instead of throwing. Matching ignores
        // case, so "submitted" and "SUBMITTED" both count as Submitted.
        fun isSubmitted(): Boolean{
                if(status != null){
                        return status!!.equals("Submitted", ignoreCase = true)
                }
                return false
        }

        fun isApproved(): Boolean{
                if (status != null){
                        return status!!.equals("Approved", ignoreCase = true)
                }
                return false
        }

        fun isConfirmed(): Boolean{
                if (status != null){
                        return status!!.equals("Confirmed", ignoreCase = true)
                }
                return false
        }

        fun isShipped(): Boolean{
                if (status != null){
                        return status!!.equals("Shipped", ignoreCase = true)
                }
                return false
        }

        fun isProcessed(): Boolean{
                if (status != null){
                        return status!!.equals("Processed", ignoreCase = true)
                }
                return false
        }

        fun isCancelled(): Boolean{
                if (status != null){
                        return status!!.equals("Cancelled", ignoreCase = true)
                }
                return false
        }

        fun isReceived(): Boolean{
                if (status != null){
                        return status!!.equals("Received", ignoreCase = true)
                }
                return false
        }

        // Only letter case is ignored, so the space must match exactly: "partially RECEIVED"
        // matches, but "Partially_received" does not.
        fun isPartiallyReceived(): Boolean{
                if (status != null){
                        return status!!.equals("Partially received", ignoreCase = true)
                }
                return false
        }

        fun isPartiallyPicked(): Boolean{
                if (status != null){
                        return status!!.equals("Partially picked", ignoreCase = true)
                }
                return false
        }

        fun isRejected(): Boolean{
                if (status != null){
                        return status!!.equals("Rejected", ignoreCase = true)
                }
                return false
        }

        // Unlike the status checks, the poType comparisons are case-sensitive, so "INT_PO" returns
        // false.
        fun isInternal(): Boolean{
                if (poType != null){
                        return poType == "int_po"
                }
                return false
        }
        // This is not the negation of isInternal. A null or unrecognised poType makes both methods
        // return false. A value of "stock_received" counts as not internal, so whenever
        // isStockReceived is true, isExternal is also true.
        fun isNotInternal(): Boolean{
                if (poType != null){
                        return poType == "ext_po" || poType == "stock_received"
                }
                return false
        }
        // Returns exactly the same result as isNotInternal, including false for a null or unknown
        // poType.
        fun isExternal(): Boolean{
                return isNotInternal()
        }
        fun isStockReceived(): Boolean{
                if (poType != null){
                        return poType == "stock_received"
                }
                return false
        }

        // Uses exact, case-sensitive equality, so the status "approved" gets 0 even though
        // isApproved returns true. Returns 0, meaning no drawable, for a null status and for any
        // status other than the four listed, for example Submitted or Shipped.
        fun getBadgeStatus(): Int{
                return if (status != null) {
                        if (status == "Placed") R.drawable.badge_light
                        else if (status == "Approved") R.drawable.badge_secondary
                        else if (status == "Cancelled") R.drawable.badge_danger
                        else if (status == "Received") R.drawable.badge_success
                        else 0
                } else 0
        }

        // Placed, null and unlisted statuses all get identity_grey_darker. Approved, Cancelled and
        // Received get reef_content_white. This pairs white text with the three coloured badges
        // that getBadgeStatus returns.
        fun getBadgeStatusColor(): Int{
                return if (status != null) {
                        if (status == "Placed") R.color.identity_grey_darker
                        else if (status == "Approved") R.color.reef_content_white
                        else if (status == "Cancelled") R.color.reef_content_white
                        else if (status == "Received") R.color.reef_content_white
                        else R.color.identity_grey_darker
                } else R.color.identity_grey_darker
        }

        // Passes the requested delivery time and the creation time, either of which may be null,
        // plus an optional supplier, to PurchaseOrderHelperUtils, and returns its non-null Date.
        fun getExpectedDeliveryTime(supplier: SupplierMdl?): Date{
                return PurchaseOrderHelperUtils.getExpectedDeliveryTime(requestedDeliveryTime, createdAt, supplier)
        }


}
