/*
 * Holds one prepared-sheet record that Gson fills from snake_case JSON keys and that Android can
 * pass between components as a Parcelable. Its methods turn the nullable fields into display text
 * or numbers, using "-" or 1 as fallbacks. The only mutating method, fixTexts, trims the name on
 * the nested base item object in place.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import android.os.Parcelable
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.utils.PreparationSheetHelperUtils
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPreparationSheetPreparedSheet(
    @SerializedName("account_id") val accountId: Int? = null,
    @SerializedName("base_item") val baseItem: GetPreparationSheetPreparedSheetBaseItem? = null,
    @SerializedName("base_item_id") val baseItemId: Long? = null,
    @SerializedName("cooking_quantity") val cookingQuantity: Double? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("creator") val creator: GetPreparationSheetPreparedSheetCreator? = null,
    @SerializedName("creator_id") val creatorId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("inventory_management_class") var inventoryManagementClass: String? = null,
    @SerializedName("item_category_id") var itemCategoryId: Long? = null,
    @SerializedName("item_category") var itemCategory: GetPreparationSheetPreparedItemCategory? = null,
    @SerializedName("location") val location: GetPreparationSheetPreparedSheetLocation? = null,
    @SerializedName("location_id") val locationId: Int? = null,
    @SerializedName("prepared_at") val preparedAt: Date? = null,
    @SerializedName("quantity") val quantity: Double? = null,
    @SerializedName("replenishment_item_class") var replenishmentItemClass: String? = null,
    @SerializedName("storage_type") var storageType: String? = null,
    @SerializedName("total_prep_costs") var totalPrepCosts: Double? = null,
    @SerializedName("uom") val uom: String? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
) : Parcelable {
    // A null cookingQuantity is shown as 1.0, and a null uom becomes empty, which leaves a
    // trailing space after the number.
    fun getProducedQuantity(): String =
        "${(cookingQuantity ?: 1.0).formatNumber()} ${uom.orEmpty()}"

    // Reads the base item's storage type, not this sheet's own storageType field, for both
    // arguments. A null translation is shown as "-".
    fun getFormattedStorageType(context: Context): String =
        PreparationSheetHelperUtils.getStorageTypeTranslation(
            context,
            baseItem?.storageType,
            this.baseItem?.storageType
        ) ?: "-"

    // A null createdAt returns "-" before any formatting; the formatter is built per call rather
    // than shared. The time is formatted in UTC, as the "(UTC)" suffix says.
    fun getProducedOnOrDefault(): String {
        return SimpleDateFormat("yyyyMMdd, HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(createdAt ?: return "-") + " (UTC)"
    }

    // Works like getProducedOnOrDefault but reads useBy from the base item. A null baseItem or
    // useBy returns "-" before any formatting.
    fun getUseByOrDefault(): String {
        return SimpleDateFormat(
            "yyyyMMdd, HH:mm",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(baseItem?.useBy ?: return "-") + " (UTC)"
    }

    // Falls back to 1 when the quantity is unknown, smaller than one cooking batch,
    // or the division yields no positive whole number.
    fun getMaxPrintedQuantity(): Int = (this.cookingQuantity?.toInt() ?: 1).let { cookingQuantity ->
        val itemQuantity = this.quantity ?: return 1
        // cookingQuantity has already been truncated by toInt, so 2.7 counts as 2. A quantity
        // below one batch, such as 1.5 against 2, returns 1 here, as does zero or a negative batch
        // size, which also keeps the division safe.
        if (cookingQuantity > itemQuantity || cookingQuantity <= 0) {
            return 1
        }
        // For example, quantity 7.0 divided by batch 2 gives 3.5, which truncates to 3 labels.
        val maxPrintedQuantity = (itemQuantity / cookingQuantity).toInt()
        if (maxPrintedQuantity > 0) maxPrintedQuantity else 1
    }

    // Does nothing when baseItem or its name is null.
    fun fixTexts() {
        baseItem?.name = baseItem?.name?.trim()
    }

    // The explicit null check returns false for a missing location or name before
    // CommonStringUtils.isEmpty is consulted. The three checks below follow the same pattern.
    fun hasLocationName(): Boolean =
        location?.name != null && !CommonStringUtils.isEmpty(location?.name)

    fun hasItemCategory(): Boolean =
        itemCategory?.name != null && !CommonStringUtils.isEmpty(itemCategory?.name)

    fun hasBarcode(): Boolean =
        baseItem?.barcode != null && !CommonStringUtils.isEmpty(baseItem?.barcode)

    fun hasItemId(): Boolean =
        baseItem?.itemId != null && !CommonStringUtils.isEmpty(baseItem?.itemId)
}
