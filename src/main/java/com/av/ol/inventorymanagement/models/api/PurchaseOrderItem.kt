/*
 * Gson-mapped model of one purchase order line that holds its ordered, shipped and received (real)
 * amounts in two units, prices, status and discrepancy reasons. Its methods derive display values
 * and a line total, step the shipped and received amounts through whole numbers, and clear
 * discrepancy reasons when the line is accepted at the ordered amount. They also test the line's
 * ordered base item against brand, category and storage-type filters. The reason fields hold ids;
 * the matching name fields, when not empty, are preferred for display.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.decreaseToNextWholeNumber
import com.av.ol.inventorymanagement.extensions.increaseToNextWholeNumber
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals and hashCode cover every constructor field, so the mutating methods
 * below also change how an instance compares.
 */
data class PurchaseOrderItem(
    @SerializedName("accepted")
    var accepted: Boolean = false,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("ordered_amount")
    var orderedAmount: Double? = null,

    @SerializedName("ordered_uom")
    var orderedUom: String? = null,

    @SerializedName("ordered_uoo")
    var orderedUoo: String? = null,

    @SerializedName("ordered_amount_in_uom")
    var orderedAmountInUom: Double? = null,

    @SerializedName("ordered_amount_in_uoo")
    var orderedAmountInUoo: Double? = null,

    @SerializedName("ordered_base_item")
    var orderedBaseItem: OrderedBaseItem? = null,

    @SerializedName("ordered_base_item_id")
    var orderedBaseItemId: Int? = null,

    @SerializedName("purchasable_id")
    var purchasableId: Int? = null,

    @SerializedName("purchasable_type")
    var purchasableType: String? = null,

    @SerializedName("real_amount_in_uom")
    var realAmountInUom: Double? = null,

    @SerializedName("real_amount_in_uoo")
    var realAmountInUoo: Double? = null,

    @SerializedName("shipped_amount")
    var shippedAmount: Double? = null,

    @SerializedName("shipped_amount_in_uoo")
    var shippedAmountInUoo: Double? = null,

    @SerializedName("supplier_discrepancy_comment")
    var supplierDiscrepancyComment: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("uom")
    var uom: String? = null,

    @SerializedName("uom_price")
    var uomPrice: Double? = null,

    @SerializedName("uoo")
    var uoo: String? = null,

    @SerializedName("uoo_price")
    var uooPrice: Double? = null,

    /**
     * The discrepancyReason & shippingDiscrepancyReason contains the id of their respective discrepancy reason
     * */
    @SerializedName("discrepancy_reason")
    var discrepancyReason: String? = null,

    @SerializedName("shipping_discrepancy_reason")
    var shippingDiscrepancyReason: String? = null,

    @Expose
    var discrepancyReasonName: String? = null,

    @Expose
    var shippingDiscrepancyReasonName: String? = null,

    @SerializedName("line_number")
    var lineNumber: Int? = null
) {

    fun hasShippingDiscrepancyReason(): Boolean =
        !CommonStringUtils.isEmpty(shippingDiscrepancyReason)

    // True when either the name or the raw id is non-empty, because the getter falls back to the
    // id.
    fun hasShippingDiscrepancyReasonNameOrKey(): Boolean =
        !CommonStringUtils.isEmpty(getShippingDiscrepancyReasonNameOrKey())

    fun hasSupplierDiscrepancyComment(): Boolean =
        !CommonStringUtils.isEmpty(supplierDiscrepancyComment)

    // Returns the id whenever CommonStringUtils.isEmpty reports the name as empty, so callers get
    // a name if set and otherwise the raw key.
    fun getDiscrepancyReasonNameOrKey(): String? {
        return if (CommonStringUtils.isEmpty(discrepancyReasonName)) discrepancyReason
        else discrepancyReasonName
    }

    fun getShippingDiscrepancyReasonNameOrKey(): String? {
        return if (CommonStringUtils.isEmpty(shippingDiscrepancyReasonName)) shippingDiscrepancyReason
        else shippingDiscrepancyReasonName
    }

    // Multiplies the ordered amount in the order unit by that unit's price, for example 3.0 × 2.5
    // = 7.5; null if either value is missing.
    fun getTotal(): Double? {
        val orderedAmount = this.orderedAmountInUoo
        val uoo = this.uooPrice
        val total: Double?
        total = if (orderedAmount != null && uoo != null) orderedAmount.times(uoo)
        else null

        return total
    }

    // Kotlin's nullable equals returns false for a null status, so a line without a status matches
    // none of these three.
    val isPartiallyPickedStatus: Boolean
        get() = status.equals("partially_picked", ignoreCase = true)
    val isReceivedStatus: Boolean
        get() = status.equals("received", ignoreCase = true)
    val isProcessedStatus: Boolean
        get() = status.equals("processed", ignoreCase = true)

    // A missing received amount starts at 1.0 instead of stepping up from zero; otherwise rounding
    // is left to the extension.
    fun increaseReceivedAmount() {
        val currentAmountInUoo = realAmountInUoo
        realAmountInUoo = if (currentAmountInUoo != null) {
            currentAmountInUoo.increaseToNextWholeNumber()
        } else 1.0
    }

    // A missing amount is also set to 1.0 here, so decreasing from null gives 1.0, not a lower
    // value.
    fun decreaseReceivedAmount() {
        val currentAmountInUoo = realAmountInUoo
        if (currentAmountInUoo != null)
            realAmountInUoo = currentAmountInUoo.decreaseToNextWholeNumber()
        else
            realAmountInUoo = 1.0
    }

    fun increaseShippedAmount() {
        val currentShippedAmountInUoo = shippedAmountInUoo
        shippedAmountInUoo = if (currentShippedAmountInUoo != null) {
            currentShippedAmountInUoo.increaseToNextWholeNumber()
        } else 1.0
    }

    // Mirrors decreaseReceivedAmount: null becomes 1.0, anything else steps down through the
    // extension.
    fun decreaseShippedAmount() {
        val currentShippedAmountInUoo = shippedAmountInUoo
        shippedAmountInUoo = if (currentShippedAmountInUoo != null) {
            currentShippedAmountInUoo.decreaseToNextWholeNumber()
        } else 1.0
    }

    // False when the received amount is null, zero or negative.
    fun canDecreaseReceivedAmount(): Boolean {
        return realAmountInUoo?.let { realQuantity -> realQuantity > 0 } == true
    }

    fun isSameDiscrepancyReason(id: String): Boolean =
        discrepancyReason == id

    fun isSameShippingDiscrepancyReason(id: String): Boolean =
        shippingDiscrepancyReason == id

    // Reasons are cleared only when ordered and received amounts are exactly equal (4.0 and 4.0
    // clears, 4.0 and 3.0 keeps them); both null also counts as equal. The line is marked accepted
    // either way.
    fun blockAccepted() {
        if (orderedAmountInUoo == realAmountInUoo) {
            this.discrepancyReason = null
            this.discrepancyReasonName = null
            this.shippingDiscrepancyReason = null
            this.shippingDiscrepancyReasonName = null
        }
        accepted = true
    }

    fun unblockAccepted() {
        accepted = false
    }

    fun removeStatus() {
        this.status = null
    }

    fun getAvailabilityAsValue(): Double? {
        return orderedBaseItem?.availabilityInUoo
    }

    // A missing base item or availability is treated as 0.0, giving false.
    fun hasAvailabilityHigherThanZero(): Boolean {
        return (getAvailabilityAsValue() ?: 0.0) > 0
    }

    // A null shipped amount gives false.
    fun hasShippingQuantityHigherThanZero(): Boolean {
        return shippedAmountInUoo?.let { It -> It > 0 } ?: false
    }

    // Missing parts become empty strings, so 5.0 and "kg" give "5.0 kg", while no base item gives
    // a single space.
    fun getAvailability(): String {
        val availability: Any = orderedBaseItem?.availabilityInUoo ?: ""
        val uoo: String = orderedBaseItem?.availabilityUoo ?: ""
        return "$availability $uoo"
    }

    // Case-insensitive; a null reason gives false.
    fun isShippingDiscrepancyReasonTypeOther(): Boolean =
        shippingDiscrepancyReason.equals("other", true)

    fun hasLineNumber() =
        lineNumber != null

    // Checks are taken in order. "No brands" matches only a present, empty brand list, and a null
    // item or list fails. A specific brand matches if any listed brand's id equals
    // uniqueBrandIdOrDefault.
    fun containsBrand(selectedBrand: BrandFilter) = when {
        selectedBrand.isAllBrandsType -> true
        selectedBrand.isNoBrandsType -> orderedBaseItem?.brands?.isEmpty() == true
        selectedBrand.isSpecificBrandType ->
            orderedBaseItem?.brands?.any { it?.id == selectedBrand.uniqueBrandIdOrDefault } == true
        else -> false
    }

    // "Uncategorized" also matches when the base item itself is null. Otherwise the category id is
    // turned into a string and compared, so a missing id only equals a null categoryId.
    fun containsCategory(selectedCategory: CategoryFilter) = when {
        selectedCategory.isAllCategories -> true
        selectedCategory.isUncategorized -> orderedBaseItem?.itemCategory == null
        else -> {
            val id = orderedBaseItem?.itemCategory?.id?.toString()
            id == selectedCategory.categoryId
        }
    }

    // Any filter other than "all" compares the item's storageType with the filter id by equality,
    // so a missing base item matches only a null id.
    fun containsStorageType(selectedStorageType: StorageTypeFilter) =
        when {
            selectedStorageType.isAllStorageTypesType() -> true
            else -> orderedBaseItem?.storageType == selectedStorageType.id
        }
}
