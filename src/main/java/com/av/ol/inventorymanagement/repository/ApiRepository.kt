/*
 * Declares the network calls the inventory screens use to fetch discrepancy reasons and filter
 * options, and to replay stored buffer requests. Each fetch returns an RxJava Single wrapping a
 * Retrofit Response, so callers receive the result by subscribing and check the HTTP status
 * themselves. Only the sync buffer call returns a nullable Response directly.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.models.api.BaseItemShowFilterResponse
import com.av.ol.inventorymanagement.models.api.InternalTransferShowFilterResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderDiscrepancyReasonsResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureShowFilterResponse
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface ApiRepository {
    fun getDiscrepancyReasonsForPurchaseOrder(): Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>>
    fun getDiscrepancyReasonsForInternalTransfer(): Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>>
    /**
     * Unlike the two methods above, this yields the whole internal-transfer filter response rather
     * than a list of reasons.
     */
    fun getDiscrepancyReasonsForInternalTransferV2(): Single<Response<InternalTransferShowFilterResponse>>

    fun loadFiltersForBaseItems(): Single<Response<BaseItemShowFilterResponse>>
    fun loadFiltersForPurchaseOrder(): Single<Response<PurchaseOrderShowFilterResponse>>
    fun loadFiltersForInternalTransfer(): Single<Response<InternalTransferShowFilterResponse>>
    /**
     * locationId is nullable and is forwarded as given.
     */
    fun loadFiltersForStockTake(locationId: Int?): Single<Response<StockTakeProcedureShowFilterResponse>>
    fun loadFiltersForStockTakeConfiguration(locationId: Int?): Single<Response<StockTakeConfigurationShowFilterResponse>>

    fun sendBufferRequest(apiBufferRequestMdl: ApiBufferRequestMdl): Single<Response<ResponseBody>>
    /**
     * Counterpart of sendBufferRequest that returns the Response itself, and null rather than an
     * error when the stored method type is not GET, POST or PATCH.
     */
    fun sendBufferRequestSync(apiBufferRequestMdl: ApiBufferRequestMdl): Response<ResponseBody>?

}
