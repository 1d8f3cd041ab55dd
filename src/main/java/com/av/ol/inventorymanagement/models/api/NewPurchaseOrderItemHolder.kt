/*
 * Holds one supplier item line for a new purchase order, as Gson maps it from API JSON keys in
 * snake_case. Delivery time and weekend delivery have defaults, and every other property starts
 * null. The helper methods count a string field as present only when it is non-null and
 * CommonStringUtils.isEmpty reports it as not empty. getNameAndBaseItemName combines the two name
 * fields into a display label with a localized caption.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NewPurchaseOrderItemHolder(
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("avg_cost")
    var avgCost: Double? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("base_item_id")
    var baseItemId: Int? = null,
    @SerializedName("created_at")
    var createdAt: Date? = null,
    @SerializedName("deleted_at")
    var deletedAt: Date? = null,
    @SerializedName("delivery_time")
    var deliveryTime: Double? = 24.0,
    @SerializedName("has_weekend_delivery")
    var hasWeekendDelivery: Boolean = false,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("last_count")
    var lastCount: Int? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("base_item_name")
    var baseItemName: String? = null,
    @SerializedName("plu")
    var plu: String? = null,
    @SerializedName("computed_warning")
    var computedWarning: Boolean? = null,
    @SerializedName("computed_critical")
    var computedCritical: Boolean? = null,
    @SerializedName("sku_external")
    var skuExternal: String? = null,
    @SerializedName("supplier_id")
    var supplierId: Int? = null,
    @SerializedName("supplier_list_id")
    var supplierListId: String? = null,
    @SerializedName("supplier_name")
    var supplierName: String? = null,
    @SerializedName("uom")
    var uom: String? = null,
    @SerializedName("uom_price")
    var uomPrice: Double? = null,
    @SerializedName("uoo")
    var uoo: String? = null,
    @SerializedName("uoo_external")
    var uooExternal: String? = null,
    @SerializedName("uoo_price")
    var uooPrice: Double? = null,
    @SerializedName("updated_at")
    var updatedAt: Date? = null,
    @SerializedName("vertical_id")
    var verticalId: String? = null,
    @SerializedName("missing_conversion")
    var missingConversion: Boolean? = null
) {
    fun hasBaseItemName(): Boolean {
        return this.baseItemName != null && !CommonStringUtils.isEmpty(this.baseItemName!!)
    }

    // Compares case-sensitively, so "Flour" and "flour" count as different. If either name is null
    // the result is false, which makes getNameAndBaseItemName add the supplier name line.
    fun hasSameBaseItemNameAndName(): Boolean {
        return this.baseItemName != null && this.name != null && this.baseItemName!!.equals(
            this.name!!,
            ignoreCase = false
        )
    }

    // Starts with the base item name and adds a second line with the supplier item name only when
    // the two differ. For example, base "Flour" and name "Flour 25kg" give "Flour", a newline, the
    // localized caption and ": Flour 25kg", while matching names give just "Flour".
    fun getNameAndBaseItemName(context: Context): String {
        val stringBuilder = java.lang.StringBuilder()

        if (this.hasBaseItemName()) {
            stringBuilder.append(this.baseItemName)
        }

        // This newline is added even when nothing was appended above, so a missing base item name
        // gives a label that starts with a line break.
        if (!this.hasSameBaseItemNameAndName()) {
            stringBuilder.append("\n")
            stringBuilder.append(context.getString(R.string.im_stock_info_type_supplier_item_name))
            stringBuilder.append(": ")
            stringBuilder.append(this.name)
        }

        return stringBuilder.toString()
    }

    // Uses the same presence rule as hasBaseItemName, here for the external SKU; hasBarcode,
    // hasUoo and hasUom below apply it to their own fields.
    fun hasSkuExternal(): Boolean {
        return this.skuExternal != null && !CommonStringUtils.isEmpty(this.skuExternal!!)
    }

    fun hasBarcode(): Boolean {
        return this.barcode != null && !CommonStringUtils.isEmpty(this.barcode!!)
    }

    fun hasUoo(): Boolean {
        return this.uoo != null && !CommonStringUtils.isEmpty(this.uoo!!)
    }

    fun hasUom(): Boolean {
        return this.uom != null && !CommonStringUtils.isEmpty(this.uom!!)
    }
}
