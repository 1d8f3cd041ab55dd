/*
 * Declares the stock-take procedure operations the rest of the app calls: creating, editing,
 * listing, fetching, approving and deleting procedures, loading configurations and filters per
 * location, and reading stored locations. Every operation except getLocationsFromDb returns an
 * RxJava Single of a Retrofit Response, so callers check the HTTP result themselves.
 * getLocationsFromDb returns the database rows directly. Editing takes two calls:
 * getCreatedStockTakeProcedureForEdit loads the procedure and editStockTakeProcedure saves it.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl
import com.av.ol.inventorymanagement.models.api.GetItemMetricsForStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetNewStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.GetStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureApproveResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureDetailResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureForEditResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureShowFilterResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl

import io.reactivex.Single

import java.util.Calendar

import okhttp3.ResponseBody

import retrofit2.Response

interface StockTakeRepository {
    /**
     * Returns the raw ResponseBody rather than a typed model, so the caller must parse the reply.
     */
    fun createStockTakeProcedure(
        stockTakeConfigId: Int,
        locationId: Int,
        stockTakeConfigType: Int,
        items: List<BaseItemResponse>
    ): Single<Response<ResponseBody>>
    fun editStockTakeProcedure(
        stockTakeProcedureId: Int,
        items: List<EditStockTakeValueMdl>
    ): Single<Response<StockTakeProcedureForEditResponse>>
    /**
     * Every filter is nullable, and the implementation sends a default for each null one; page is
     * always required.
     */
    fun getStockTakesProcedures(
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        calendarFrom: Calendar?,
        calendarTo: Calendar?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        stockTakeConfig: String?,
        status: String?,
        page: Int
    ): Single<Response<GetStockTakeProcedureResponse>>
    fun getStockTakeProcedure(
        id: Int
    ): Single<Response<StockTakeProcedureDetailResponse>>
    fun approveStockTakeProcedure(
        id: Int
    ): Single<Response<StockTakeProcedureApproveResponse>>
    fun getCreatedStockTakeProcedureForEdit(
        stockTakeProcedureId: Int
    ): Single<Response<StockTakeProcedureForEditResponse>>
    fun loadStockTakeConfigsForLocationId(
        locationServerId: Int
    ): Single<Response<GetStockTakeConfigurationResponse>>
    fun deleteStockTakeProcedure(
        id: Int
    ): Single<Response<Void>>
    fun showFilterStockTakeProcedure(
        locationId: Int?
    ): Single<Response<StockTakeProcedureShowFilterResponse>>
    /**
     * This is the only operation without a Response wrapper, because it reads local data rather
     * than calling the server.
     */
    fun getLocationsFromDb():
            Single<List<LocationMdl>>
    /**
     * stockTakeConfigId may be null to request a procedure for the location without naming a
     * configuration.
     */
    fun getNewStockTakeProcedure(
        locationId: Int,
        stockTakeConfigId: Int?,
        hideDeactivated: Boolean
    ): Single<Response<GetNewStockTakeProcedureResponse>>
    fun getItemMetricsForStockTakeProcedureId(
        id: Int
    ): Single<Response<GetItemMetricsForStockTakeProcedureResponse>>
}
