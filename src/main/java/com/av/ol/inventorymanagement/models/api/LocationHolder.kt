package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * This LocationHolder.class is for serializing the parameters
 * of a location exchanged with the server
 */


data class LocationHolder(
        @SerializedName("id") var id : Int = 0,
        @SerializedName("pos_item_brand_ids")var posItemBrandIds: List<Int>?,
        @SerializedName("base_item_brand_ids") var baseItemBrandIds: List<Int>?,
        @SerializedName("batch_item_brand_ids") var batchItemBrandIds: List<Int>?,
        @SerializedName("name") var name: String? = null,
        @SerializedName("account_id") var accountId: Int? = null,
        @SerializedName("group_id") var groupId: Int? = null,
        @SerializedName("default") var default: Boolean? = null,
        @SerializedName("default_delivery_time") var defaultDeliveryTime: Double? = 24.0,
        @SerializedName("has_weekend_delivery") var hasWeekendDelivery: Boolean = false,
        @SerializedName("location_type") var locationType: String? = "retails",
        @SerializedName("location_supplier_ids") var locationSupplierIds: List<Int>? = null,
        @Suppress("Unused") @SerializedName("created_at") var createdAt: Date? = Date(),
        @Suppress("Unused") @SerializedName("updated_at") var updatedAt: Date? = Date(),
        @Suppress("Unused") @SerializedName("is_deactivated") var isDeactivated: Boolean = false,
        @Suppress("Unused") @SerializedName("time_zone") var timeZone: String? = null

)
