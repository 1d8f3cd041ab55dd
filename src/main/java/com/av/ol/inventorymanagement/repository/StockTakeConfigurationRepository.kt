/*
 * Declares paged listing, creation, editing and deletion of stock take configurations, each
 * returning an RxJava Single that wraps a Retrofit Response.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.GetListOfStockTakeConfigurationsResponse
import com.av.ol.inventorymanagement.models.holders.LocationFilter

import io.reactivex.Single

import java.util.HashSet

import retrofit2.Response

interface StockTakeConfigurationRepository {
    /**
     * Every filter is nullable, locationId included, whereas create and edit require a non-null
     * LocationFilter.
     */
    fun getStockTakesConfigurations(
        searchPhraseType: String?,
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        activeDay: String?,
        page: Int
    ): Single<Response<GetListOfStockTakeConfigurationsResponse>>

    /**
     * activeDays is a HashSet, so each day can appear at most once.
     */
    fun createStockTakeConfiguration(
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ): Single<Response<CreateStockTakeConfigurationResponse>>

    /**
     * Response<Void> carries no body, so callers judge deletion from the HTTP status alone.
     */
    fun deleteStockTakeConfiguration(id: Int): Single<Response<Void>>

    fun editStockTakeConfiguration(
        stockTakeConfigurationId: Int,
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ): Single<Response<EditStockTakeConfigurationResponse>>
}
