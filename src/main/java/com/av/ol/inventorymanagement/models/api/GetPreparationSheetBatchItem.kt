/*
 * Holds one batch item of a preparation sheet as Gson maps it from API JSON, along with helpers
 * that screens can call on it. The UI flag isExpanded is the one field with no JSON key.
 * canProceed gates preparation by checking, in order, the permitted GUI actions, the predicted
 * quantity and then each ingredient's own check, which is given this item's predicted and cooking
 * quantities. calculateTotalPrepCost scales the cooking cost to the predicted quantity. fixTexts
 * and sortIngredients change the item in place.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any key missing from the JSON stays null, or false for isExpanded.
 */
data class GetPreparationSheetBatchItem(
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("converted_warning_level") var convertedWarningLevel: Double? = null,
        @SerializedName("converted_on_hand") var convertedOnHand: Double? = null,
        @SerializedName("converted_missing_on_hand") var convertedMissingOnHand: Double? = null,
        @SerializedName("prep_cooking_cost") var prepCookingCost: Double? = null,
        @SerializedName("currency_sign") var currencySign: String? = null,
        @SerializedName("can_be_prepared") var canBePrepared: Boolean? = null,
        @SerializedName("cooking_quantity") var cookingQuantity: Double? = null,
        @SerializedName("prediction_quantity_for_date") var predictionQuantityForDate: Double? = null,
        @SerializedName("prediction_cost_for_date") var predictionCostForDate: Double? = null,
        @SerializedName("permitted_gui_actions") var permittedGuiActions: List<String?>? = null,
        @SerializedName("ingredients") var ingredients: ArrayList<GetPreparationSheetBatchItemIngredient?>? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("location_id") var locationId: Int? = null,
        @SerializedName("account_id") var accountId: Int? = null,
        @SerializedName("vertical_id") var verticalId: String? = null,
        @SerializedName("on_hand") var onHand: Double? = null,
        @SerializedName("min_on_hand") var minOnHand: Double? = null,
        @SerializedName("warning_level") var warningLevel: Double? = null,
        @SerializedName("average_cost") var averageCost: Double? = null,
        @SerializedName("item_category_id") var itemCategoryId: Long? = null,
        @SerializedName("uom") var uom: String? = null,
        @SerializedName("is_batch") var isBatch: Boolean? = null,
        @SerializedName("enabled") var enabled: Boolean? = null,
        @SerializedName("procedure") var procedure: String? = null,
        @SerializedName("prep_note") var prepNote: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("created_at") var createdAt: Date? = null,
        @SerializedName("updated_at") var updatedAt: Date? = null,
        @SerializedName("plu") var plu: String? = null,
        @SerializedName("default_uom") var defaultUom: String? = null,
        @SerializedName("deleted_at") var deletedAt: Date? = null,
        @SerializedName("cooking_uom") var cookingUom: String? = null,
        @SerializedName("barcode") var barcode: String? = null,
        @SerializedName("is_deactivated") var isDeactivated: Boolean? = null,
        @SerializedName("replenishment_item_class") var replenishmentItemClass: String? = null,
        @SerializedName("storage_type") var storageType: String? = null,
        @SerializedName("item_id") var itemId: String? = null,
        @SerializedName("shelf_life_in_days") var shelfLifeInDays: String? = null,
        @SerializedName("inventory_management_class") var inventoryManagementClass: String? = null,
        @SerializedName("has_missing_recipe") var hasMissingRecipe: Boolean? = null,
        @SerializedName("has_wrong_recipe") var hasWrongRecipe: Boolean? = null,
        @SerializedName("is_draft") var isDraft: Boolean? = null,
        @SerializedName("lower") var lower: String? = null,
        @SerializedName("converted_forecasted_level") var convertedForecastedLevel: Double? = null,
        @SerializedName("converted_future_forecasted_levels") var convertedFutureForecastedLevel: JsonElement? = null,
        @SerializedName("brands") var brands: ArrayList<GetPreparationSheetBatchItemBrand?>? = null,
        @SerializedName("location") var location: GetPreparationSheetBatchItemLocation? = null,
        @SerializedName("item_category") var itemCategory: GetPreparationSheetBatchItemCategory? = null,
        @SerializedName("recipe_id") var recipeId: String? = null,

        /* Custom Items */
        @Expose
        var isExpanded: Boolean = false
) {
    // The result is true only when the list exists and holds at least one entry, even if that
    // entry is null.
    fun hasBrands(): Boolean {
        return brands != null && brands!!.isNotEmpty()
    }

    // Brand names are joined with a comma and a space, so brands "A" and "B" give "A, B". The
    // result is null when there are no brands.
    fun getBrandsAsText(): String? {
        return if (hasBrands()) brands?.map { it?.name }?.joinToString(", ")
        else null
    }

    // Only an explicit isBatch of false hides the value. When isBatch is null,
    // convertedMissingOnHand is still returned.
    fun getMissingOnHand(): Double? {
        if (isBatch == false) {
            return null
        }
        return convertedMissingOnHand
    }

    // The cost of one cooking batch is divided by the batch quantity and multiplied by the
    // predicted quantity. For example, a cost of 12.0, a cookingQuantity of 4.0 and a prediction
    // of 10.0 give (12 / 4) × 10 = 30.0.
    fun calculateTotalPrepCost(): Double {
        return (((prepCookingCost ?: 0.0) / (cookingQuantity ?: 0.0)) * (predictionQuantityForDate
                ?: 0.0))
    }

    // Each check returns false as soon as it fails, so the action checks below only run on a
    // non-empty list.
    fun canProceed(): Boolean {
        if (permittedGuiActions?.isEmpty() == null ||
                permittedGuiActions!!.isEmpty()) return false
        if (!canItemCreate() && !canItemDelete() && !canItemEdit()
                && !canItemUpdate()) return false
        // Elvis binds tighter than the comparison, so a null prediction counts as 0 and blocks the
        // item, as does any value at or below zero.
        if (predictionQuantityForDate ?: 0.0 <= 0) {
            return false
        }
        // Null ingredient entries are skipped, so only real ingredients can block the item.
        if (ingredients != null) {
            for (ingredient in ingredients!!) {
                if (ingredient != null && !ingredient.canProceed(predictionQuantityForDate, cookingQuantity)) return false
            }
        }
        return true
    }

    // This and the next three checks return true when the list is null. Inside canProceed that
    // case never reaches them, because a null list has already returned false.
    fun canItemCreate(): Boolean {
        return permittedGuiActions?.contains("create") ?: true
    }

    fun canItemUpdate(): Boolean {
        return permittedGuiActions?.contains("update") ?: true
    }

    fun canItemEdit(): Boolean {
        return permittedGuiActions?.contains("edit") ?: true
    }

    fun canItemDelete(): Boolean {
        return permittedGuiActions?.contains("delete") ?: true
    }

    // Only the name is trimmed, and a null name stays null.
    fun fixTexts() {
        name = name?.trim()
    }

    fun hasBarcode(): Boolean {
        return barcode != null && !CommonStringUtils.isEmpty(barcode)
    }

    // Sorts the list in place by name, ignoring case. A pair in which either name is null compares
    // as equal.
    fun sortIngredients() {
        ingredients?.sortWith { ingredient, other ->
            if (ingredient?.name == null || other?.name == null) 0 else ingredient.name!!.compareTo(other.name!!, ignoreCase = true)
        }
    }

}
