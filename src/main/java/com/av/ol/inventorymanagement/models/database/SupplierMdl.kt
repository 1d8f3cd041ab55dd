/*
 * Describes one supplier record that serves both as a Room row in the "suppliers" table and as a
 * Gson-mapped object, since each field carries the same name for its column and its JSON key. Most
 * fields are nullable strings; the two booleans default to false. The only behaviour is a
 * membership check on the stored location id list.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.av.ol.common.extensions.splitIdsToArray
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An id of 0 lets Room generate the key on insert, so new records should leave it at its default.
 * createdAt and updatedAt default to the moment the object is constructed, and Gson or Room
 * replace them when they supply a value.
 */
@Entity(tableName = "suppliers")
data class SupplierMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @field:SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,

    @field:SerializedName("code")
    @ColumnInfo(name = "code")
    var code: String? = null,

    @field:SerializedName("contact_number")
    @ColumnInfo(name = "contact_number")
    var contactNumber: String? = null,

    @field:SerializedName("contact_email")
    @ColumnInfo(name = "contact_email")
    var contactEmail: String? = null,

    @field:SerializedName("ordering_email")
    @ColumnInfo(name = "ordering_email")
    var orderingEmail: String? = null,

    @field:SerializedName("cc_email_list")
    @ColumnInfo(name = "cc_email_list")
    var ccEmailList: String? = null,

    @field:SerializedName("contract_number")
    @ColumnInfo(name = "contract_number")
    var contractNumber: String? = null,

    @field:SerializedName("currency")
    @ColumnInfo(name = "currency")
    var currency: String? = null,

    @field:SerializedName("terms_of_payment")
    @ColumnInfo(name = "terms_of_payment")
    var termsOfPayment: String? = null,

    @field:SerializedName("terms_of_delivery")
    @ColumnInfo(name = "terms_of_delivery")
    var termsOfDelivery: String? = null,

    @field:SerializedName("cut_off_times")
    @ColumnInfo(name = "cut_off_times")
    var cutOffTimes: String? = null,

    @field:SerializedName("other")
    @ColumnInfo(name = "other")
    var other: String? = null,

    @field:SerializedName("purchaser_phone")
    @ColumnInfo(name = "purchaser_phone")
    var purchaserPhone: String? = null,

    @field:SerializedName("customer_id")
    @ColumnInfo(name = "customer_id")
    var customerId: String? = null,

    @field:SerializedName("purchaser_email")
    @ColumnInfo(name = "purchaser_email")
    var purchaserEmail: String? = null,

    @field:SerializedName("deleted")
    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,

    @field:SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @field:SerializedName("default_delivery_time")
    @ColumnInfo(name = "default_delivery_time")
    var defaultDeliveryTime: Double? = null,

    @field:SerializedName("has_weekend_delivery")
    @ColumnInfo(name = "has_weekend_delivery")
    var hasWeekendDelivery: Boolean = false,

    @field:SerializedName("supplier_location_ids")
    @ColumnInfo(name = "supplier_location_ids")
    var supplierLocationIds: String? = null,

    @field:SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(), // Nullable with default

    @field:SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date() // Nullable with default
){
    // Checks the given number against the ids parsed from supplierLocationIds by the
    // splitIdsToArray extension, so the result depends on how that extension splits and converts
    // the stored text.
    fun containsLocationId(supplierId: Int): Boolean {
        // Returns false, not an exception, when supplierLocationIds is null or the split yields
        // null; otherwise it returns true only if the parsed ids contain the argument.
        return supplierLocationIds?.splitIdsToArray()?.contains(supplierId) ?: false
    }
}
