/*
 * Holds one supplier record mapped to and from JSON by Gson, with each Kotlin property bound to
 * its snake_case key through @SerializedName; it carries data only and has no behaviour of its
 * own.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build
 * the object through it, leaving any key absent from the JSON at its default (for example,
 * defaultDeliveryTime 24.0, and createdAt and updatedAt set to the moment of construction), while
 * a key sent as null sets the property to null.
 */
data class SupplierModelResponse(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("contact_number")
    var contactNumber: String? = null,

    @SerializedName("contact_email")
    var contactEmail: String? = null,

    @SerializedName("ordering_email")
    var orderingEmail: String? = null,

    @SerializedName("cc_email_list")
    var ccEmailList: String? = null,

    @SerializedName("contract_number")
    var contractNumber: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("terms_of_payment")
    var termsOfPayment: String? = null,

    @SerializedName("terms_of_delivery")
    var termsOfDelivery: String? = null,

    @SerializedName("cut_off_times")
    var cutOffTimes: String? = null,

    @SerializedName("other")
    var other: String? = null,

    @SerializedName("purchaser_phone")
    var purchaserPhone: String? = null,

    @SerializedName("customer_id")
    var customerId: String? = null,

    @SerializedName("purchaser_email")
    var purchaserEmail: String? = null,

    @SerializedName("deleted")
    var deleted: Boolean = false,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("default_delivery_time")
    var defaultDeliveryTime: Double? = 24.0,

    @SerializedName("has_weekend_delivery")
    var hasWeekendDelivery: Boolean = false,

    @SerializedName("supplier_location_ids")
    var supplierLocationIds: List<Int>? = null,

    @SerializedName("created_at")
    var createdAt: Date? = Date(),

    @SerializedName("updated_at")
    var updatedAt: Date? = Date(),
)
