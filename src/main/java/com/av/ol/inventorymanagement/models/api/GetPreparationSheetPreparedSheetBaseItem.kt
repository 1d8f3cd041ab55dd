/*
 * Item on a prepared sheet, filled by Gson and made Parcelable; its helpers test for a recipe and
 * for brands and join brand names into one string.
 */
package com.av.ol.inventorymanagement.models.api

import android.os.Parcelable
import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GetPreparationSheetPreparedSheetBaseItem(
    @SerializedName("barcode")
    val barcode: String? = null,

    @SerializedName("item_id")
    val itemId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("recipe_id")
    var recipeId: String? = null,

    @SerializedName("brands")
    var brands: ArrayList<GetPreparationSheetPreparedItemBrand?>? = null,

    @SerializedName("shelf_life_in_days")
    val shelfLifeInDays: String? = null,

    @SerializedName("storage_type")
    val storageType: String? = null,

    @SerializedName("use_by")
    val useBy: Date? = null,
):Parcelable {

    /**
     * True only when recipeId is non-null and CommonStringUtils.isEmpty reports it non-empty; the
     * null check runs first so the !! is reached only with a value.
     */
    fun hasRecipeId(): Boolean {
        return this.recipeId != null && !CommonStringUtils.isEmpty(this.recipeId!!)
    }

    fun hasBrands(): Boolean {
        return this.brands != null && !brands!!.isEmpty()
    }

    /**
     * Returns null when brands is null or empty; otherwise names join with ", ", e.g. Acme and
     * Best give "Acme, Best", and a null entry or name prints as "null".
     */
    fun getBrandsAsText(): String? {
        return if (hasBrands()) this.brands?.map { brand -> brand?.name }?.joinToString(", ") else null
    }
}
