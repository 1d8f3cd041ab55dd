/*
 * Implements the preparation-sheet repository by forwarding each call to ApiSource with a fixed
 * endpoint URL from ApiUtils and a bearer token. Nullable filters are replaced with fixed defaults
 * so the API layer receives only non-null values, and dates become yyyy-MM-dd strings. No call
 * order is needed, because each method builds its arguments fresh and reads the token at call
 * time.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.common.extensions.format
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetItemsResponse
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedItemsResponse
import com.av.ol.inventorymanagement.models.api.PreparationSheetConfirmItemResponse
import com.av.ol.inventorymanagement.models.holders.PreparationSheetConfirmItem
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils

import io.reactivex.Single

import java.util.Calendar

import retrofit2.Response

class PreparationSheetRepositoryImpl(
    val apiSource: ApiSource,
    val database: AppDatabase
) : PreparationSheetRepository {

    override fun getBaseItems(
        searchPhrase: String?, locationId: Int?,
        brandId: String?, itemCategoryId: String?, storageType: String?,
        replenishmentItemClass: String?, inventoryManagementClass: String?,
        page: Int
    ): Single<Response<GetPreparationSheetItemsResponse>> {
        // Each null filter is swapped for a default: a null searchPhrase becomes an empty string,
        // a null locationId becomes -1, and each null string filter becomes "-1". For example,
        // brandId null with page 2 sends "-1" and 2.
        return apiSource.getPreparationSheetItems(
            ApiUtils.API_URL_GET_PREPARATION_SHEET_BASE_ITEMS, getToken(),
            searchPhrase ?: "", locationId ?: -1,
            brandId ?: "-1", itemCategoryId ?: "-1",
            storageType ?: "-1",
            replenishmentItemClass ?: "-1",
            inventoryManagementClass ?: "-1", page
        )
    }


    override fun getPreparedSheets(
        searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int?, brandId: String?, itemCategoryId: String?, storageType: String?,
        replenishmentItemClass: String?, inventoryManagementClass: String?,
        dateFrom: Calendar?, dateTo: Calendar?, page: Int
    ): Single<Response<GetPreparationSheetPreparedItemsResponse>> {
        // Uses the same defaults as getBaseItems; each Calendar is formatted as a four-digit year
        // and two-digit month and day, and a null date is sent as an empty string.
        return apiSource.getPreparationSheetPreparedItems(
            ApiUtils.API_URL_GET_PREPARATION_SHEET_PREPARED_SHEETS, getToken(),
            searchPhraseNameOrItemId ?: "", searchPhraseRecipeIdOrBarcode ?: "", locationId ?: -1,
            brandId ?: "-1", itemCategoryId ?: "-1", storageType ?: "-1",
            replenishmentItemClass ?: "-1", inventoryManagementClass ?: "-1",
            dateFrom?.format("yyyy-MM-dd") ?: "",
            dateTo?.format("yyyy-MM-dd") ?: "", page
        )
    }


    override fun confirmItem(model: GetPreparationSheetBatchItem): Single<Response<PreparationSheetConfirmItemResponse>> {
        // model.id fills the URL template and only predictionQuantityForDate goes into the body;
        // both use !!, so a null in either throws NullPointerException before the request is
        // built.
        return apiSource.preparationSheetConfirmItem(
            String.format(ApiUtils.API_URL_PREPARATION_SHEET_CONFIRM_ITEM, model.id!!),
            getToken(),
            PreparationSheetConfirmItem(model.predictionQuantityForDate!!)
        )
    }


    /**
     * The token is read on every call, so a token changed later is used by the next request.
     */
    private fun getToken(): String {
        return "Bearer ${AccountsSettingsUtils.userToken}"
    }

}
