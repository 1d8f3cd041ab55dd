/*
 * Implements StockTakeRepository by turning each call into one ApiSource request; only the
 * location list comes from AppDatabase's location DAO. StockTakeHelperUtils builds the request
 * bodies for create and edit. Ids are formatted into URL templates from ApiUtils, and null filters
 * are replaced with fixed defaults. Every network call carries a bearer header built at call time
 * from AccountsSettingsUtils.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.common.extensions.format
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.CreateStockTakeProcedure
import com.av.ol.inventorymanagement.models.api.EditStockTakeProcedure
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
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.utils.StockTakeHelperUtils

import io.reactivex.Single

import java.util.Calendar
import java.util.LinkedHashMap

import okhttp3.ResponseBody

import retrofit2.Response

class StockTakeRepositoryImpl(
    val apiSource: ApiSource,
    val database: AppDatabase
) :
    StockTakeRepository {

    override fun createStockTakeProcedure(
        stockTakeConfigId: Int,
        locationId: Int,
        stockTakeConfigType: Int,
        items: List<BaseItemResponse>
    ): Single<Response<ResponseBody>> {
        // StockTakeHelperUtils assembles the API model from the configuration, location,
        // configuration type and items. This method only sends it to the fixed create URL.
        val procedure: CreateStockTakeProcedure = StockTakeHelperUtils.generateCreateStockTakeProcedureMdl(
            stockTakeConfigId = stockTakeConfigId,
            locationId = locationId,
            stockTakeConfigType = stockTakeConfigType,
            items = items
        )
        return apiSource.createStockTakeProcedure(
            url = ApiUtils.API_URL_CREATE_STOCK_TAKE_PROCEDURE,
            authorization = getToken(),
            createStockTakeProcedure = procedure
        )
    }

    override fun editStockTakeProcedure(
        stockTakeProcedureId: Int,
        items: List<EditStockTakeValueMdl>
    ): Single<Response<StockTakeProcedureForEditResponse>> {
        // Only the edited values go into the body; the procedure id is carried by the URL,
        // formatted into the update template. The reply has the same type that
        // getCreatedStockTakeProcedureForEdit returns.
        val procedure: EditStockTakeProcedure = StockTakeHelperUtils.generateEditStockTakeProcedureMdl(items)
        val url = String.format(
            ApiUtils.API_URL_UPDATE_STOCK_TAKE_PROCEDURE,
            stockTakeProcedureId
        )
        return apiSource.updateStockTakeProcedure(
            url = url,
            authorization = getToken(),
            editStockTakeProcedure = procedure
        )
    }

    override fun getStockTakesProcedures(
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
    ): Single<Response<GetStockTakeProcedureResponse>> {
        // Search text defaults to "". Dates are formatted as yyyy-MM-dd, or sent as "" when null.
        // locationId falls back to -1 and the string filters to "-1". brandId is kept only if it
        // parses as an integer, so "15" stays "15", "015" becomes "15" and "x" becomes "-1". The
        // other string filters are not validated.
        return apiSource.getStockTakeProcedures(
            ApiUtils.API_URL_GET_STOCK_TAKE_PROCEDURES,
            getToken(),
            searchPhraseNameOrItemId ?: "",
            searchPhraseRecipeIdOrBarcode ?: "",
            calendarFrom?.format("yyyy-MM-dd") ?: "",
            calendarTo?.format("yyyy-MM-dd") ?: "",
            locationId ?: -1,
            brandId?.toIntOrNull()?.toString() ?: "-1",
            itemCategoryId ?: "-1",
            stockTakeConfig ?: "-1",
            status ?: "-1",
            page
        )
    }

    override fun getStockTakeProcedure(
        id: Int
    ): Single<Response<StockTakeProcedureDetailResponse>> {
        val url = String.format(
            ApiUtils.API_URL_GET_STOCK_TAKE_PROCEDURE,
            id
        )
        return apiSource.getStockTakeProcedure(
            url = url,
            authorization = getToken()
        )
    }

    override fun approveStockTakeProcedure(
        id: Int
    ): Single<Response<StockTakeProcedureApproveResponse>> {
        val url = String.format(
            ApiUtils.API_URL_STOCK_TAKE_PROCEDURE_APPROVE,
            id
        )
        return apiSource.approveStockTakeProcedure(
            url = url,
            authorization = getToken()
        )
    }

    override fun getCreatedStockTakeProcedureForEdit(
        stockTakeProcedureId: Int
    ): Single<Response<StockTakeProcedureForEditResponse>> {
        // Loading for edit uses the EDIT template with apiSource.editStockTakeProcedure. Saving
        // uses API_URL_UPDATE_STOCK_TAKE_PROCEDURE with updateStockTakeProcedure, so keep these
        // two pairs matched when renaming.
        val url = String.format(
            ApiUtils.API_URL_EDIT_STOCK_TAKE_PROCEDURE,
            stockTakeProcedureId
        )
        return apiSource.editStockTakeProcedure(
            url = url,
            authorization = getToken()
        )
    }

    override fun loadStockTakeConfigsForLocationId(
        locationServerId: Int
    ): Single<Response<GetStockTakeConfigurationResponse>> {
        val url = String.format(
            ApiUtils.API_URL_STOCK_TAKE_CONFIGS_GET,
            locationServerId
        )
        return apiSource.loadStockTakeConfigurations(
            url = url,
            authorization = getToken()
        )
    }

    override fun deleteStockTakeProcedure(
        id: Int
    ): Single<Response<Void>> {
        val url = String.format(
            ApiUtils.API_URL_DELETE_STOCK_TAKE_PROCEDURE,
            id
        )
        return apiSource.deleteStockTakeProcedure(
            url = url,
            authorization = getToken()
        )
    }

    override fun showFilterStockTakeProcedure(
        locationId: Int?
    ): Single<Response<StockTakeProcedureShowFilterResponse>> {
        // Unlike the list methods, a null locationId is passed to ApiSource as null rather than
        // replaced with -1.
        return apiSource.loadFiltersForStockTake(
            ApiUtils.API_URL_STOCK_TAKE_PROCEDURE_SHOW_FILTER,
            getToken(),
            locationId
        )
    }

    override fun getLocationsFromDb():
            Single<List<LocationMdl>> {
        // Returns the DAO's Single as it is, with no Response wrapper and no network call.
        return database.locationDao().loadAllSortedByName()
    }

    override fun getNewStockTakeProcedure(
        locationId: Int,
        stockTakeConfigId: Int?,
        hideDeactivated: Boolean
    ): Single<Response<GetNewStockTakeProcedureResponse>> {
        // A LinkedHashMap keeps the parameters in insertion order: location_id, then
        // stock_take_config_id if present, then hide_deactivated.
        val param = LinkedHashMap<String, String>()
        param["location_id"] = locationId.toString()
        // A null or -1 configuration id leaves the key out. For example, locationId 5,
        // stockTakeConfigId -1 and hideDeactivated true give {location_id=5, hide_deactivated=1}.
        stockTakeConfigId?.let {
            if (it != -1) {
                param["stock_take_config_id"] = it.toString()
            }
        }
        // The flag is sent as "1" or "0", not as true or false.
        param["hide_deactivated"] = if (hideDeactivated) "1" else "0"
        return apiSource.getNewStockTakeProcedure(
            ApiUtils.API_URL_GET_NEW_STOCK_TAKE_PROCEDURE,
            getToken(),
            param
        )
    }

    override fun getItemMetricsForStockTakeProcedureId(
        id: Int
    ): Single<Response<GetItemMetricsForStockTakeProcedureResponse>> {
        // Here the id goes to ApiSource as a separate argument with a fixed URL, instead of being
        // formatted into the URL as the other id-based methods do.
        return apiSource.getItemMetricsForStockTakeProcedureId(
            ApiUtils.API_URL_GET_ITEM_METRICS_FOR_STOCK_TAKE_PROCEDURE_ID,
            getToken(),
            id
        )
    }

    /**
     * The header is rebuilt for each request, so a token changed in AccountsSettingsUtils applies
     * to the next call.
     */
    private fun getToken(): String
            = "Bearer ${AccountsSettingsUtils.userToken}"

}
