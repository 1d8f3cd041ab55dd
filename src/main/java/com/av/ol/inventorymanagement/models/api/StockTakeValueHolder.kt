package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.holders.BaseItemHolder
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * @property baseItem (nullable)
 * @property baseItemId (nullable)
 * @property count (nullable)
 * @property createdAt (nullable)
 * @property expectedCount (nullable)
 * @property id
 * @property processed
 * @property stockTakeProcedureId (nullable)
 * @property stockValue (nullable)
 * @property updatedAt (nullable)
 */
data class StockTakeValueHolder(
    @SerializedName("base_item") var baseItem: BaseItemHolder? = null,
    @SerializedName("base_item_id") var baseItemId: Int? = null,
    @SerializedName("count") var count: Double? = null,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("expected_count") var expectedCount: Double? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("processed") var processed: Boolean = false,
    @SerializedName("stock_take_procedure_id") var stockTakeProcedureId: Int? = null,
    @SerializedName("stock_value") var stockValue: Double? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null
)
