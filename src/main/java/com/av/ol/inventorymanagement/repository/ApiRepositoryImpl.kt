/*
 * Implements ApiRepository by forwarding each call to ApiSource with a fixed endpoint constant
 * from ApiUtils and a bearer authorization header built from the stored user token. The header is
 * rebuilt on every call, so a token changed in AccountsSettingsUtils is used by the next request
 * without recreating the repository. Buffer requests take a separate path: the stored model's
 * method type selects the GET, POST or PATCH source call, and its request body string, if present,
 * is sent as JSON.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.models.api.BaseItemShowFilterResponse
import com.av.ol.inventorymanagement.models.api.InternalTransferShowFilterResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderDiscrepancyReasonsResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureShowFilterResponse
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * apiSource performs the HTTP calls; this class only supplies URLs, headers and bodies.
 */
class ApiRepositoryImpl(val apiSource: ApiSource): BaseRepository(), ApiRepository{

    override fun getDiscrepancyReasonsForPurchaseOrder(): Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>> =
            apiSource.getDiscrepancyReasonsForPurchaseOrder(ApiUtils.API_URL_GET_DISCREPANCY_REASONS_FOR_PURCHASE_ORDER,
                    authorization = getToken())

    override fun getDiscrepancyReasonsForInternalTransfer(): Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>> =
            apiSource.getDiscrepancyReasonsForInternalTransfer(ApiUtils.API_URL_GET_DISCREPANCY_REASONS_FOR_INTERNAL_TRANSFER,
                    authorization = getToken())

    /**
     * V2 calls the same source method with the same internal-transfer show-filter URL as
     * loadFiltersForInternalTransfer, so both send an identical request.
     */
    override fun getDiscrepancyReasonsForInternalTransferV2(): Single<Response<InternalTransferShowFilterResponse>> =
            apiSource.loadFiltersForInternalTransfer(ApiUtils.API_URL_GET_INTERNAL_TRANSFERS_SHOW_FILTER,
                    authorization = getToken())

    override fun loadFiltersForBaseItems(): Single<Response<BaseItemShowFilterResponse>> =
            apiSource.loadFiltersForBaseItems(ApiUtils.API_URL_GET_BASE_ITEMS_SHOW_FILTER,
                    authorization = getToken())

    override fun loadFiltersForPurchaseOrder(): Single<Response<PurchaseOrderShowFilterResponse>> =
            apiSource.loadFiltersForPurchaseOrder(ApiUtils.API_URL_GET_PURCHASE_ORDERS_SHOW_FILTER,
                    authorization = getToken())

    override fun loadFiltersForInternalTransfer(): Single<Response<InternalTransferShowFilterResponse>> =
            apiSource.loadFiltersForInternalTransfer(ApiUtils.API_URL_GET_INTERNAL_TRANSFERS_SHOW_FILTER,
                    authorization = getToken())


    /**
     * locationId is passed through unchanged, null included, so the source decides how a missing
     * location is sent.
     */
    override fun loadFiltersForStockTake(locationId: Int?): Single<Response<StockTakeProcedureShowFilterResponse>> =
            apiSource.loadFiltersForStockTake(ApiUtils.API_URL_STOCK_TAKE_PROCEDURE_SHOW_FILTER,
                    authorization = getToken(), locationId = locationId)

    override fun loadFiltersForStockTakeConfiguration(locationId: Int?): Single<Response<StockTakeConfigurationShowFilterResponse>> =
            apiSource.loadFiltersForStockTakeConfiguration(ApiUtils.API_URL_STOCK_TAKE_CONFIGURATIONS_LOAD_FILTERS,
                    authorization = getToken(), locationId = locationId)

    /**
     * Checks GET first, then POST, then PATCH, so if a model reported more than one type the
     * earlier match wins. Any other type yields a Single that fails with a plain Exception when
     * subscribed, because the error supplier runs at subscription.
     */
    override fun sendBufferRequest(apiBufferRequestMdl: ApiBufferRequestMdl): Single<Response<ResponseBody>> =
            if (apiBufferRequestMdl.isGetApiMethodType())
                /**
                 * GET sends no body, so any stored requestBody is ignored here.
                 */
                apiSource.sendGetBufferRequest(url = apiBufferRequestMdl.url, authorization = getToken())
            else if (apiBufferRequestMdl.isPostApiMethodType())
                /**
                 * The safe call keeps a null requestBody null, so the source gets no body instead
                 * of an empty one; a non-null string is wrapped with media type application/json.
                 */
                apiSource.sendPostBufferRequest(url = apiBufferRequestMdl.url, authorization = getToken(),
                        requestBody = apiBufferRequestMdl.requestBody?.toRequestBody(
                                "application/json".toMediaTypeOrNull())
                )
            else if (apiBufferRequestMdl.isPatchApiMethodType())
                /**
                 * PATCH builds its body the same way as POST.
                 */
                apiSource.sendPatchBufferRequest(url = apiBufferRequestMdl.url, authorization = getToken(),
                        requestBody = apiBufferRequestMdl.requestBody?.toRequestBody(
                                "application/json".toMediaTypeOrNull())
                )
            else { Single.error { Exception() } }


    /**
     * Same dispatch order as sendBufferRequest, but an unknown method type yields null rather than
     * a failing Single, so callers must check for null.
     */
    override fun sendBufferRequestSync(apiBufferRequestMdl: ApiBufferRequestMdl): Response<ResponseBody>?  =
            if(apiBufferRequestMdl.isGetApiMethodType())
                apiSource.sendGetBufferRequestSynch(
                        url = apiBufferRequestMdl.url, authorization = getToken())
            else if (apiBufferRequestMdl.isPostApiMethodType())
                apiSource.sendPostBufferRequestSynchronized(url = apiBufferRequestMdl.url, authorization = getToken(),
                        requestBody = apiBufferRequestMdl.requestBody?.toRequestBody(
                                "application/json".toMediaTypeOrNull()))
            else if (apiBufferRequestMdl.isPatchApiMethodType())
                apiSource.sendPatchBufferRequestSync(url = apiBufferRequestMdl.url, authorization = getToken(),
                    requestBody = apiBufferRequestMdl.requestBody?.toRequestBody(
                            "application/json".toMediaTypeOrNull()))
            else
                null


    /**
     * Builds the Authorization value as the word Bearer, a space and the token; for example a
     * token abc123 gives "Bearer abc123". The token is read anew on each call.
     */
    private fun getToken(): String {
        return "Bearer ${AccountsSettingsUtils.userToken}"
    }

}
