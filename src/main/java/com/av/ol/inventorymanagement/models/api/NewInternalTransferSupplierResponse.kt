/*
 * Gson-decoded supplier or location record; SerializedName maps each snake_case JSON key, and any
 * absent key leaves its field null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt is parsed into a Date, while updatedAt keeps the raw string.
 */
data class NewInternalTransferSupplierResponse (
		@SerializedName("account_id") var accountId: Int? = null,
		@SerializedName("created_at") var createdAt: Date? = null,
		@SerializedName("default_delivery_time") var defaultDeliveryTime: Double? = null,
		@SerializedName("group_id") var groupId: Int? = null,
		@SerializedName("has_weekend_delivery") var hasWeekendDelivery: Boolean? = null,
		@SerializedName("id") var id: Int? = null,
		@SerializedName("location_type") var locationType: String? = null,
		@SerializedName("name") var name: String? = null,
		@SerializedName("updated_at") var updatedAt: String? = null
)
