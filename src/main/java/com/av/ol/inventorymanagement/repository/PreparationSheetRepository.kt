/*
 * Declares the remote operations for preparation sheets: paged search of base items, paged search
 * of prepared sheets with an optional date range, and confirming one batch item, each returning a
 * Retrofit Response wrapped in a Single.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetItemsResponse
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedItemsResponse
import com.av.ol.inventorymanagement.models.api.PreparationSheetConfirmItemResponse

import io.reactivex.Single

import java.util.Calendar

import retrofit2.Response

interface PreparationSheetRepository {

    /**
     * Every filter is nullable and only page is required, so callers pass null for any filter they
     * leave unset.
     */
    fun getBaseItems(
        searchPhrase: String?, locationId: Int?,
        brandId: String?, itemCategoryId: String?, storageType: String?,
        replenishmentItemClass: String?, inventoryManagementClass: String?,
        page: Int
    ): Single<Response<GetPreparationSheetItemsResponse>>

    fun getPreparedSheets(
        searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?, locationId: Int?,
        brandId: String?, itemCategoryId: String?, storageType: String?,
        replenishmentItemClass: String?, inventoryManagementClass: String?,
        dateFrom: Calendar?, dateTo: Calendar?,
        page: Int
    ): Single<Response<GetPreparationSheetPreparedItemsResponse>>

    fun confirmItem(model: GetPreparationSheetBatchItem): Single<Response<PreparationSheetConfirmItemResponse>>

}
