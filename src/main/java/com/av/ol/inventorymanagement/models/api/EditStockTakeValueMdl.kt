/*
 * Gson-mapped stock take row pairing one base item's expected and actual counts with its average
 * cost. The derived values treat a missing count, expected count or cost as zero, then pass the
 * result through tidy.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.extensions.tidy
import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EditStockTakeValueMdl(

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("stock_take_procedure_id")
        var stockTakeProcedureId: Int? = null,

        @SerializedName("base_item_id")
        var baseItemId: Int? = null,

        @SerializedName("expected_count")
        var expectedCount: Double? = null,

        @SerializedName("count")
        var count: Double? = null,

        @SerializedName("stock_value")
        var stockValue: Double? = null,
        @SerializedName("processed")
        var processed: Boolean? = false,

        @SerializedName("created_at")
        var createdAt: Date? = null,

        @SerializedName("updated_at")
        var updatedAt: Date? = null,


        @SerializedName("base_item")
        var baseItem: EditBaseItemMdl? = null,

        var disabledAmountTaken: Boolean = false
) {
    fun hasBarcode(): Boolean {
        // True only when the base item exists and CommonStringUtils reports its barcode as not
        // empty.
        return baseItem?.barcode != null && !CommonStringUtils.isEmpty(baseItem?.barcode ?: null)
    }

    /**
     * Example: a count of 4 and an average cost of 2.5 give 10.0 before tidy.
     */
    fun getInventoryValue(): Double =
            ((count?.toDouble() ?: 0.0) * (baseItem?.averageCost ?: 0.0)).tidy()

    /**
     * Example: count 3, expected 5 and cost 2.0 give -4.0, so a shortfall is negative.
     */
    fun getDiffValue(): Double =
            (((count?.toDouble() ?: 0.0) - (expectedCount?.toDouble() ?: 0.0)) * (baseItem?.averageCost ?: 0.0)).tidy()
}
