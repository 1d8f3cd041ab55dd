/*
 * Declares the waste-event operations: wastage types, creating, loading, updating and cancelling
 * events, item lookups per location, and a paged, filtered list. Most calls return an RxJava
 * Single of a Retrofit Response. editProcedureItemMetrics returns an Observable instead, so
 * callers subscribe to it as a stream rather than as one result.
 */
package com.av.ol.inventorymanagement.repository

import android.content.Context

import com.av.ol.inventorymanagement.models.api.CancelWasteEventResponse
import com.av.ol.inventorymanagement.models.api.CreateWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetEditWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetNewWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventEditProcedureItemMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventFindBaseAndPosItemsResponse
import com.av.ol.inventorymanagement.models.api.UpdateWasteEventResponse
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent
import com.av.ol.inventorymanagement.models.holders.WasteEventModel

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar

import retrofit2.Response

interface WasteEventRepository {
    fun getWastageTypes(): Single<Response<List<GetWastageTypesResponse>>>
    /**
     * Creating takes a whole list of events for one location and wastage item type, plus a
     * Context. Updating takes a single event.
     */
    fun createWasteEvents(
        context: Context,
        locationId: Int,
        wastageItemType: String,
        wasteEvents: ArrayList<NewOrEditWasteEvent>
    ): Single<Response<CreateWasteEventResponse>>
    fun loadWasteEvent(id: Int): Single<Response<GetEditWasteEventResponse>>
    fun updateWasteEvent(
        context: Context,
        wasteEvent: NewOrEditWasteEvent
    ): Single<Response<UpdateWasteEventResponse>>
    fun findBaseAndPosItems(locationId: Int): Single<Response<GetWasteEventFindBaseAndPosItemsResponse>>
    fun editProcedureItemMetrics(itemId: Int): Observable<Response<GetWasteEventEditProcedureItemMetricsResponse>>
    fun getNewWasteEvent(): Single<Response<GetNewWasteEventResponse>>
    /**
     * Every filter except page is nullable, and the result is a list of holder models rather than
     * an API response class.
     */
    fun getWasteEvents(
        filterName: String?,
        locationId: Int?,
        brandId: String?,
        dateFrom: Calendar?,
        dateTo: Calendar?,
        page: Int
    ): Single<Response<List<WasteEventModel>>>
    fun cancelWasteEvent(id: Int): Single<Response<CancelWasteEventResponse>>
}
