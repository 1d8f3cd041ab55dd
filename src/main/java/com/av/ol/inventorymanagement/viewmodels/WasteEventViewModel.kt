/*
 * Runs each waste-event request through WasteEventRepository and publishes its outcome to a
 * dedicated MutableLiveData, one per operation, so a screen observes only the results it needs.
 * Every public method starts one reactive chain inside launch, subscribes and observes on IO
 * threads, and therefore publishes with postValue. Each posted result object fills either its data
 * fields or its error field, never both. A null body or unsuccessful response becomes an HTTP
 * GeneralException, and a thrown error becomes a parsed or unexpected GeneralException. The only
 * state shared between calls is these LiveData fields, and a later call of the same method
 * overwrites the earlier value.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.av.ol.common.extensions.normalizeForSorting
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.extractTotalPages
import com.av.ol.inventorymanagement.models.api.CancelWasteEventResponse
import com.av.ol.inventorymanagement.models.api.CreateWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetEditWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventEditProcedureItemMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventFindBaseAndPosItemsResponse
import com.av.ol.inventorymanagement.models.api.UpdateWasteEventResponse
import com.av.ol.inventorymanagement.models.api.WasteEventDefaultLocationResponse
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent
import com.av.ol.inventorymanagement.models.holders.WasteEventHolder
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.WasteEventRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import timber.log.Timber

/**
 * The context is passed only to the create and update repository calls, and databaseRepository is
 * used only to attach a location to each listed waste event.
 */
class WasteEventViewModel(
    private val context: Application,
    private val wasteEventRepository: WasteEventRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Holds the wastage types sorted by their normalized value, or the error from the last
     * getWastageTypes call.
     */
    val getWastageTypesData = MutableLiveData<ResultGetWastageTypesModel>()
    data class ResultGetWastageTypesModel(
        val wastageTypes: List<GetWastageTypesResponse>? = null,
        val error: GeneralException? = null
    )

    /**
     * Holds the default locations for a new waste event, with nulls removed and sorted by
     * normalized name.
     */
    val newWasteEventData = MutableLiveData<ResultNewWasteEventModel>()
    data class ResultNewWasteEventModel(
        val response: List<WasteEventDefaultLocationResponse>? = null,
        val error: GeneralException? = null
    )

    val loadWasteEventData = MutableLiveData<ResultLoadWasteEventModel>()
    data class ResultLoadWasteEventModel(
        val wasteEventResponse: GetEditWasteEventResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Holds one page of waste events. totalPages and isLoadingMore let the observer decide whether
     * to replace the list or append to it.
     */
    val wasteEventsDate = MutableLiveData<ResultWasteEventsModel>()
    data class ResultWasteEventsModel(
        val wasteEvents: ArrayList<WasteEventHolder>? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    val findBaseAndPosItemsData = MutableLiveData<ResultFindBaseAndPosItemsModel>()
    data class ResultFindBaseAndPosItemsModel(
        val data: GetWasteEventFindBaseAndPosItemsResponse? = null,
        val error: GeneralException? = null
    )

    val editProcedureItemMetricsData = MutableLiveData<ResultEditProcedureItemMetrics>()
    /**
     * Echoes back the row position and the NewOrEditWasteEvent that started the request, so the
     * observer can apply the metrics to the right row when several requests are in flight.
     */
    data class ResultEditProcedureItemMetrics(
        val data: GetWasteEventEditProcedureItemMetricsResponse? = null,
        val position: Int? = null,
        val newOrEditWasteEvent: NewOrEditWasteEvent? = null,
        val error: GeneralException? = null
    )

    /**
     * A non-null body posts the sorted types, a null body posts an HTTP error, and a thrown error
     * is logged and passed through parseError.
     */
    fun getWastageTypes() {
        launch {
            // Both scheduling operators target IO, so onSuccess and onError run off the main
            // thread, which is why postValue is used rather than setting the value directly.
            wasteEventRepository.getWastageTypes()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onSuccess = { response ->
                        if (response.body() != null) {
                            // sortedBy is stable, so types whose normalized values are equal keep
                            // the order the server sent them in.
                            getWastageTypesData.postValue(ResultGetWastageTypesModel(wastageTypes = response.body()
                                ?.sortedBy { it.value.normalizeForSorting() }))
                        } else {
                            // Retrofit returns a null body for a non-2xx response and also for a
                            // successful response with no content, and both cases take this error
                            // branch.
                            getWastageTypesData.postValue(ResultGetWastageTypesModel(error = GeneralException.httpError(response, RetrofitApiService.getInstance())))
                        }
                    }, onError = {
                        log(it.stackTraceToString())
                        getWastageTypesData.postValue(ResultGetWastageTypesModel(error = parseError(it)))
                    })
        }
    }

    /**
     * Fetches the defaults for starting a new waste event and posts only its location list,
     * dropping the rest of the response body.
     */
    fun newWasteEvent() {
        launch {
            wasteEventRepository.getNewWasteEvent()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onSuccess = { response ->
                        if (response.body() != null) {
                            val result: java.util.ArrayList<WasteEventDefaultLocationResponse> =
                                ArrayList()
                            // The server list may contain null entries, so they are skipped. For
                            // example, three entries with one null post a list of two.
                            for (restaurant in response.body()!!.defaultLocations) {
                                if (restaurant != null) {
                                    result.add(restaurant)
                                }
                            }

                            // sortedBy returns a new list, so the filtered result list itself
                            // stays in server order.
                            newWasteEventData.postValue(ResultNewWasteEventModel(result.sortedBy {
                                it.name.normalizeForSorting()
                            }))
                        } else {
                            newWasteEventData.postValue(ResultNewWasteEventModel(error = GeneralException.httpError(response, RetrofitApiService.getInstance())))
                        }
                    }, onError = {
                        log(it.stackTraceToString())
                        newWasteEventData.postValue(ResultNewWasteEventModel(error = parseError(it)))
                    })
        }
    }

    /**
     * Posts the response body exactly as received, with no sorting or filtering, for editing the
     * waste event with this id.
     */
    fun loadWasteEvent(id: Int) {
        launch {
            wasteEventRepository.loadWasteEvent(id)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onSuccess = { response ->
                        if (response.body() != null) {
                            loadWasteEventData.postValue(ResultLoadWasteEventModel(wasteEventResponse = response.body()))
                        } else {
                            loadWasteEventData.postValue(ResultLoadWasteEventModel(error = GeneralException.httpError(response, RetrofitApiService.getInstance())))
                        }
                    }, onError = {
                        log(it.stackTraceToString())
                        loadWasteEventData.postValue(ResultLoadWasteEventModel(error = parseError(it)))
                    })
        }
    }

    /**
     * The filters and page are forwarded unchanged to the repository. The page is also used to set
     * isLoadingMore on the result.
     */
    fun getWasteEvents(
        filterName: String?,
        locationId: Int?,
        brandId: String?,
        dateFrom: Calendar?,
        dateTo: Calendar?,
        page: Int
    ) {
        launch {
            wasteEventRepository.getWasteEvents(
                filterName,
                locationId,
                brandId,
                dateFrom,
                dateTo,
                page
            )
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onSuccess = { response ->
                    if (response.body() != null) {
                        // Each event is wrapped with the location that databaseRepository finds
                        // for its locationId, so a page of 20 events makes 20 lookups on the IO
                        // thread.
                        val wasteEvents = arrayListOf<WasteEventHolder>().apply {
                            response.body()!!.forEach {
                                add(
                                    WasteEventHolder(
                                        it,
                                        databaseRepository.getLocationForId(it.locationId)
                                    )
                                )
                            }
                        }

                        // totalPages is read from the response headers rather than the body.
                        wasteEventsDate.postValue(
                            ResultWasteEventsModel(
                                wasteEvents = wasteEvents,
                                totalPages = response.headers().extractTotalPages(),
                                isLoadingMore = page > 1
                            )
                        )

                    } else {
                        wasteEventsDate.postValue(ResultWasteEventsModel(error = GeneralException.httpError(response, RetrofitApiService.getInstance())))
                    }
                }, onError = {
                    log(it.stackTraceToString())
                    wasteEventsDate.postValue(ResultWasteEventsModel(error = parseError(it)))
                })
        }
    }

    /**
     * Loads the base and POS items available at a location, and the items are sorted before they
     * are published.
     */
    fun findBaseAndPosItems(locationId: Int) {
        launch {
            wasteEventRepository.findBaseAndPosItems(locationId)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onSuccess = { response ->
                        if (response.body() != null) {
                            // sortData is called on the body object and its return value is
                            // ignored, so the same instance is posted on the next line after
                            // sorting in place.
                            response.body()!!.sortData()
                            findBaseAndPosItemsData.postValue(ResultFindBaseAndPosItemsModel(data = response.body()))
                        } else {
                            findBaseAndPosItemsData.postValue(ResultFindBaseAndPosItemsModel(error = GeneralException.httpError(response, RetrofitApiService.getInstance())))
                        }
                    }, onError = {
                        log(it.stackTraceToString())
                        findBaseAndPosItemsData.postValue(ResultFindBaseAndPosItemsModel(error = parseError(it)))
                    })
        }
    }

    /**
     * Requires newOrEditWasteEvent.wasteEventItemId to be set, because the !! throws before any
     * request is made. The chain uses onNext and may therefore post more than once, and it uses
     * Schedulers.io directly instead of the injected scheduler provider.
     */
    fun editProcedureItemMetrics(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        launch {
            wasteEventRepository.editProcedureItemMetrics(newOrEditWasteEvent.wasteEventItemId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(onNext = { response ->
                    if (response.body() != null) {
                        // Only the success result carries position and newOrEditWasteEvent.
                        editProcedureItemMetricsData.postValue(
                            ResultEditProcedureItemMetrics(
                                data = response.body(),
                                position = position,
                                newOrEditWasteEvent = newOrEditWasteEvent
                            )
                        )
                    } else {
                        // An HTTP error result leaves position and newOrEditWasteEvent null, so
                        // the observer cannot tell which row failed from this value.
                        editProcedureItemMetricsData.postValue(
                            ResultEditProcedureItemMetrics(
                                error = GeneralException.httpError(
                                    response,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                }, onError = {
                    editProcedureItemMetricsData.postValue(
                        ResultEditProcedureItemMetrics(
                            error = GeneralException.unexpectedError(
                                it
                            )
                        )
                    )
                    Timber.e(it)
                })
        }
    }

    /**
     * Holds the outcome of the last createWasteEvents call.
     */
    val createWasteEventsData = MutableLiveData<ResultCreateWasteEvents>()

    data class ResultCreateWasteEvents(
        val success: Boolean? = null,
        val response: CreateWasteEventResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Sends all entries for one location and wastage item type in a single request. An HTTP
     * failure is reported as success = false rather than through error.
     */
    fun createWasteEvents(
        locationId: Int,
        wastageItemType: String,
        wasteEvents: ArrayList<NewOrEditWasteEvent>
    ) {
        launch {
            wasteEventRepository.createWasteEvents(context, locationId, wastageItemType, wasteEvents)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful && it.body()?.wasteEvents != null) {
                        createWasteEventsData.postValue(
                            ResultCreateWasteEvents(
                                true,
                                it.body()
                            )
                        )
                    } else {
                        // The body is still attached here and may be null, for example on a
                        // non-2xx response, so observers must check success before reading
                        // response.
                        createWasteEventsData.postValue(
                            ResultCreateWasteEvents(
                                false,
                                it.body()
                            )
                        )
                    }
                }, onError = {
                    createWasteEventsData.postValue(
                        ResultCreateWasteEvents(
                            error = GeneralException.unexpectedError(
                                it
                            )
                        )
                    )
                    Timber.e(it)
                })
        }
    }

    /**
     * Holds the cancel response or the error from the last cancelWasteEvent call.
     */
    val cancelWasteEventData = MutableLiveData<ResultCancelWasteEvents>()

    data class ResultCancelWasteEvents(
        val response: CancelWasteEventResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Unlike the other loaders, this method checks isSuccessful instead of the body, so a
     * successful response with an empty body posts a result where both response and error are
     * null.
     */
    fun cancelWasteEvent(id: Int) {
        launch {
            wasteEventRepository.cancelWasteEvent(id)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful) {
                        cancelWasteEventData.postValue(
                            ResultCancelWasteEvents(
                                it.body()
                            )
                        )
                    } else {
                        cancelWasteEventData.postValue(
                            ResultCancelWasteEvents(
                                error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            )
                        )
                    }
                }, onError = {
                    cancelWasteEventData.postValue(
                        ResultCancelWasteEvents(
                            error = GeneralException.unexpectedError(
                                it
                            )
                        )
                    )
                    Timber.e(it)
                })
        }
    }

    val updateWasteEventData = MutableLiveData<ResultUpdateWasteEvents>()

    /**
     * Has the same shape as ResultCreateWasteEvents, but for a single updated waste event.
     */
    data class ResultUpdateWasteEvents(
        val success: Boolean? = null,
        val response: UpdateWasteEventResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Sends one edited waste event. Like createWasteEvents, it reports HTTP failure through
     * success = false with the raw body, and only thrown errors are mapped to GeneralException.
     */
    fun updateWasteEvent(
        wasteEvent: NewOrEditWasteEvent
    ) {
        launch {
            wasteEventRepository.updateWasteEvent(context, wasteEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful && it.body()?.wasteEvent != null) {
                        updateWasteEventData.postValue(
                            ResultUpdateWasteEvents(
                                true,
                                it.body()
                            )
                        )
                    } else {
                        updateWasteEventData.postValue(
                            ResultUpdateWasteEvents(
                                false,
                                it.body()
                            )
                        )
                    }
                }, onError = {
                    updateWasteEventData.postValue(
                        ResultUpdateWasteEvents(
                            error = GeneralException.unexpectedError(
                                it
                            )
                        )
                    )
                    Timber.e(it)
                })
        }
    }
}
