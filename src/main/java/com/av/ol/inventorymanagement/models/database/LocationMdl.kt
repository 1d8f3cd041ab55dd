/*
 * Room entity for the locations table, also read and written by Gson through the SerializedName
 * keys. Each field pairs a JSON key with a column name, and the two differ only for default and
 * is_default. The helper methods classify a location by its locationType string and check whether
 * a supplier id appears in the stored supplier id list.
 */
package com.av.ol.inventorymanagement.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.av.ol.common.extensions.splitIdsToArray
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A new instance starts with locationType "retails", a 24.0 delivery time and both timestamps set
 * to construction time. An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "locations")
data class LocationMdl(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    var accountId: Int? = null,

    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    var groupId: Int? = null,

    @SerializedName("default")
    @ColumnInfo(name = "is_default")
    var isDefault: Boolean? = null,

    @SerializedName("default_delivery_time")
    @ColumnInfo(name = "default_delivery_time")
    var defaultDeliveryTime: Double? = 24.0,

    @SerializedName("has_weekend_delivery")
    @ColumnInfo(name = "has_weekend_delivery")
    var hasWeekendDelivery: Boolean = false,

    @SerializedName("location_type")
    @ColumnInfo(name = "location_type")
    var locationType: String? = "retails",

    @SerializedName("location_supplier_ids")
    @ColumnInfo(name = "location_supplier_ids")
    var locationSupplierIds: String? = null,

    @SerializedName("is_deactivated")
    @ColumnInfo(name = "is_deactivated")
    var isDeactivated: Boolean = false,

    @SerializedName("time_zone")
    @ColumnInfo(name = "time_zone")
    var timeZone: String? = null,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date(),

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()
) {

    /**
     * The match is case-sensitive because ignoreCase is false, and a null locationType gives
     * false, so "Retails" or null counts as neither type.
     */
    fun isRetailsLocationType(): Boolean = locationType?.equals("retails", false) ?: false

    fun isCentralLocationType(): Boolean = locationType?.equals("central", false) ?: false

    /**
     * Gives false when the ids string is null or parses to a null or empty array; otherwise it
     * tests membership, so a parsed array of 3 and 7 with supplierId 7 returns true.
     */
    fun containsSupplierId(supplierId: Int): Boolean {
        val ids = locationSupplierIds?.splitIdsToArray()
        return if (ids.isNullOrEmpty()) false
        else ids.contains(supplierId)
    }
}
