/*
 * Holds one row of stock-take report data, mapping each snake_case JSON key to a mutable Kotlin
 * property through Gson's SerializedName annotations. The class has no logic of its own, so
 * callers read and change the fields directly, and as a data class it gets value-based equality,
 * copy and toString.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. When
 * Gson uses that constructor, a missing key leaves id at 0, processed at false, and every other
 * field at null.
 */
data class StockTakeProcedureReportModel(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("unit_cost")
    var unitCost:Double? = null,
    @SerializedName("base_item_name")
    var baseItemName:String? = null,
    @SerializedName("base_item_uom")
    var baseItemUom:String? = null,
    @SerializedName("opening_quantity")
    var openingQuantity:Int? = null,
    @SerializedName("closing_quantity")
    var closingQuantity:Int? = null,
    @SerializedName("expected_quantity")
    var expectedQuantity:Int? = null,
    @SerializedName("usage")
    var usage:Int? = null,
    @SerializedName("difference_quantity")
    var differenceQuantity:Int? = null,
    @SerializedName("inventory_value")
    var inventoryValue:Double? = null,
    @SerializedName("difference_value")
    var differenceValue:Double? = null,
    @SerializedName("category_name")
    var categoryName:String? = null,
    @SerializedName("category_type")
    var categoryType:String? = null,
    @SerializedName("processed")
    var processed:Boolean = false,
    @SerializedName("date")
    var date:Date? = null,
    @SerializedName("base_item_id")
    var baseItemId:Int? = null,
    @SerializedName("stock_take_procedure_id")
    var stockTakeProcedureId:Int? = null,
    @SerializedName("stock_take_value_id")
    var stockTakeValueId:Int? = null,
    @SerializedName("account_id")
    var accountId:Int? = null,
    @SerializedName("location_id")
    var locationId:Int? = null,
    @SerializedName("created_at")
    var createdAt:Date? = null,
    @SerializedName("updated_at")
    var updatedAt:Date? = null,
    @SerializedName("base_item_plu")
    var baseItemPlu:String? = null,
)
