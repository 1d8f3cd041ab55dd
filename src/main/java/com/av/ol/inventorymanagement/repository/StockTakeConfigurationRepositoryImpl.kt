/*
 * Wraps the stock-take configuration endpoints of ApiSource so callers get list, create, edit and
 * delete requests as RxJava Singles of Retrofit Responses. Each method picks a URL from ApiUtils,
 * formats the configuration id into it where one is needed, adds a bearer authorization header and
 * hands the request to ApiSource. Nothing is cached or read from the database. Create and edit
 * share one request body, built from the name, the location id of the LocationFilter and the
 * active days.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfiguration
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.GetListOfStockTakeConfigurationsResponse
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils

import io.reactivex.Single

import java.util.HashSet

import retrofit2.Response

class StockTakeConfigurationRepositoryImpl(
    val apiSource: ApiSource,
    val database: AppDatabase
) :
    StockTakeConfigurationRepository {

    override fun getStockTakesConfigurations(
        searchPhraseType: String?,
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        activeDay: String?,
        page: Int
    ): Single<Response<GetListOfStockTakeConfigurationsResponse>> {
        // Null filters are replaced with fixed defaults, so the API always receives every
        // parameter: text searches become empty strings and the others become -1 or "-1". brandId
        // is kept only if it parses as an integer, so "12" is sent as "12", "007" as "7", and
        // "abc" or " 7" as "-1". itemCategoryId and activeDay are passed through without checks.
        return apiSource.getStockTakeConfigurations(
            ApiUtils.API_URL_GET_STOCK_TAKE_CONFIGURATIONS,
            getToken(),
            searchPhraseType ?: "",
            searchPhraseNameOrItemId ?: "",
            searchPhraseRecipeIdOrBarcode ?: "",
            locationId ?: -1,
            brandId?.toIntOrNull()?.toString() ?: "-1",
            itemCategoryId ?: "-1",
            activeDay ?: "-1",
            page
        )
    }

    override fun createStockTakeConfiguration(
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ): Single<Response<CreateStockTakeConfigurationResponse>> {
        // Only locationId is taken from the filter. activeDays is copied into a list whose order
        // follows the HashSet's iteration order, and the set already rules out duplicates.
        val maskedLocationFilter = CreateStockTakeConfiguration(
            name,
            locationFilter.locationId,
            activeDays.toMutableList()
        )
        return apiSource.createStockTakeConfigurations(
            ApiUtils.API_URL_CREATE_STOCK_TAKE_CONFIGURATIONS,
            getToken(),
            maskedLocationFilter
        )
    }

    override fun editStockTakeConfiguration(
        stockTakeConfigurationId: Int,
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ): Single<Response<EditStockTakeConfigurationResponse>> {
        val url = String.format(
            ApiUtils.API_URL_EDIT_STOCK_TAKE_CONFIGURATIONS,
            stockTakeConfigurationId
        )
        // The body is the same as in create. The configuration id travels only in the formatted
        // URL.
        val maskedLocationFilter = CreateStockTakeConfiguration(
            name,
            locationFilter.locationId,
            activeDays.toMutableList()
        )
        return apiSource.editStockTakeConfigurations(
            url,
            getToken(),
            maskedLocationFilter
        )
    }

    override fun deleteStockTakeConfiguration(
        id: Int
    ): Single<Response<Void>> {
        val url = String.format(
            ApiUtils.API_URL_DELETE_STOCK_TAKE_CONFIGURATIONS,
            id
        )
        return apiSource.deleteStockTakeConfiguration(
            url,
            getToken()
        )
    }

    /**
     * The header is built on every call, so each request uses whatever token AccountsSettingsUtils
     * holds at that moment.
     */
    private fun getToken(): String
            = "Bearer ${AccountsSettingsUtils.userToken}"

}
