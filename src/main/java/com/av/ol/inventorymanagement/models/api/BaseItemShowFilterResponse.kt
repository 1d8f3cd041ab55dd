/*
 * Gson-mapped payload of the filter options for the item list, one nullable list per filter
 * category, each keyed by its JSON name.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to null, so a category absent from the JSON stays null rather than empty;
 * callers must check for null before iterating any category.
 */
data class BaseItemShowFilterResponse(
    @SerializedName("warningTypes")
    var warningTypes: ArrayList<BaseItemShowFilterWarningType>? = null,
    @SerializedName("itemCategories")
    var itemCategories: ArrayList<BaseItemShowFilterItemCategory>? = null,
    @SerializedName("suppliers")
    var suppliers: ArrayList<BaseItemShowFilterItemSupplier>? = null,
    @SerializedName("storageTypes")
    var storageTypes: ArrayList<BaseItemShowFilterStorageType>? = null,
    @SerializedName("replenishmentItemClasses")
    var replenishmentItemClasses: ArrayList<BaseItemShowFilterReplenishmentItemClass>? = null,
    @SerializedName("inventoryManagementClasses")
    var inventoryManagementClasses: ArrayList<BaseItemShowFilterInventoryManagementClass>? = null,
    @SerializedName("creators")
    var creators: ArrayList<BaseItemShowFilterCreator>? = null,
    @SerializedName("brands")
    var brands: ArrayList<BaseItemShowFilterBrand>? = null

)
