/*
 * Runs the stock-take procedure operations for the screens that use this view model: listing,
 * detail, item metrics, approve, delete, loading configurations, and starting, creating and
 * editing a procedure, both online and offline. Online calls go through StockTakeRepository and
 * come back as Retrofit responses. A response with a body becomes a payload; one without a body
 * becomes a GeneralException built by httpError; a thrown error goes through parseError. List and
 * detail results are enriched with account and location rows read from DatabaseRepository. Offline
 * create and edit call DatabaseRepository directly on an RxJava io thread. Each operation reports
 * only to its own LiveData field, so an observer must be attached to that field to receive the
 * outcome.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.common.extensions.optIntOrDefault
import com.av.ol.common.extensions.optJSONArrayOrDefault
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl
import com.av.ol.inventorymanagement.models.api.GetItemMetricsForStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetNewStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.StockTakeConfigHolder
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureForEditResponse
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureDetailHolder
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureHolder
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.StockTakeRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONObject
import timber.log.Timber

/**
 * stockTakeRepository is the source for all server calls, and databaseRepository serves local
 * lookups and offline writes. The scheduler provider sets the threads for every online call.
 */
class StockTakeProcedureViewModel(
    private val stockTakeRepository: StockTakeRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Each result model leaves both its payload and its error as null by default, so observers
     * should check error first and not treat a null payload alone as a failure.
     */
    val stockTakeProcedures = MutableLiveData<ResultStockTakeProceduresModel>()
    val stockTakeProcedureApprove = MutableLiveData<ResultStockTakeProcedureApproveModel>()
    val stockTakeProcedureDetail = MutableLiveData<ResultStockTakeProcedureDetailModel>()
    val stockTakeProcedureEdit = MutableLiveData<ResultStockTakeProcedureForEditModel>()
    val stockTakeConfiguration = MutableLiveData<ResultStockTakeConfigurationModel>()
    val stockTakeProcedureUpdate = MutableLiveData<ResultEditStockTakeProcedureModel>()
    val stockTakeProcedureUpdateOffline = MutableLiveData<ResultEditStockTakeProcedureOfflineModel>()
    val stockTakeProcedureDelete = MutableLiveData<ResultStockTakeProcedureDeleteModel>()

    val newStockTakeProcedure = MutableLiveData<ResultNewStockTakeProcedureModel>()
    val itemMetricsForStockTakeProcedure = MutableLiveData<ResultItemMetricsForStockTakeProcedureModel>()
    val createNewStockTakeProcedure = MutableLiveData<ResultCreateStockTakeProcedureModel>()
    val createNewStockTakeProcedureOffline = MutableLiveData<ResultCreateStockTakeProcedureOfflineModel>()

    /**
     * Every filter is passed to the repository as it arrives, null included, with page selecting
     * which page of results to fetch. Results are posted to stockTakeProcedures together with the
     * configurations from the same response.
     */
    fun getStockTakeProcedures(
        searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?,
        calendarFrom: Calendar?, calendarTo: Calendar?,
        locationId: Int?, brandId: String?, itemCategoryId: String?, stockTakeConfig: String?,
        status: String?, page: Int
    ) = launch {
        // Both subscribing and observing happen on io, so the database lookups in onSuccess run
        // off the main thread. For the same reason, results must be published with postValue
        // rather than setValue.
        stockTakeRepository.getStockTakesProcedures(searchPhraseNameOrItemId, searchPhraseRecipeIdOrBarcode,
                                                    calendarFrom, calendarTo,
                                                    locationId, brandId, itemCategoryId, stockTakeConfig,
                                                    status, page)
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedures.postValue(ResultStockTakeProceduresModel(error = parseError(it)))
            }, onSuccess = {
                if (it.body() != null) {
                    // Null entries in stockTakes are skipped, so the posted list can be shorter
                    // than the response. If stockTakes itself is null, an empty list is still
                    // posted along with stockTakeConfigs.
                    val items: ArrayList<StockTakeProcedureHolder> = ArrayList()
                    it.body()!!.stockTakes?.forEach { take ->
                        if (take == null) return@forEach
                        // Each take costs two local queries, one for its account and one for its
                        // location, so a page of 20 takes performs 40 lookups on this io thread.
                        val account = databaseRepository.getAccountForId(take.accountId)
                        val location = databaseRepository.getLocationForId(take.locationId)
                        val holder = StockTakeProcedureHolder(take, location, account)
                        items.add(holder)
                    }
                    stockTakeProcedures.postValue(ResultStockTakeProceduresModel(items, it.body()!!.stockTakeConfigs))
                } else {
                    // Retrofit leaves body() null for non-2xx responses, so this branch turns
                    // server error responses into a GeneralException using the raw response and
                    // the Retrofit instance.
                    stockTakeProcedures.postValue(ResultStockTakeProceduresModel(
                        error = GeneralException.httpError(
                            it,
                            RetrofitApiService.getInstance()
                        )
                    ))
                }
            })
    }

    /**
     * Only an exact 200 counts as approved. Any other code, including other 2xx codes such as 204,
     * is reported as an HTTP error.
     */
    fun approveStockTakeProcedures(id: Int) = launch {
        stockTakeRepository.approveStockTakeProcedure(id).with(scheduler)
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedureApprove.setValue(
                    ResultStockTakeProcedureApproveModel(
                        success = false,
                        error = parseError(it)
                    )
                )
            }, onSuccess = {
                if (it.code() == HttpURLConnection.HTTP_OK) {
                    // setValue is only allowed on the main thread under LiveData's rules, so this
                    // callback depends on with(scheduler) delivering results there.
                    stockTakeProcedureApprove.setValue(ResultStockTakeProcedureApproveModel(success = true))
                } else {
                    stockTakeProcedureApprove.setValue(
                        ResultStockTakeProcedureApproveModel(
                            success = false,
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                }
            })
    }

    /**
     * Loads a single procedure by id and wraps it, together with its local account and location,
     * into a detail holder for stockTakeProcedureDetail.
     */
    fun getStockTakeProcedure(id: Int) = launch {
        stockTakeRepository.getStockTakeProcedure(id)
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io()).subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedureDetail.postValue(ResultStockTakeProcedureDetailModel(error = parseError(it)))
            }, onSuccess = {
                if (it.body() != null) {
                    // These lookups run on the io thread because of the subscribeOn and observeOn
                    // calls above. The body is read again for each field, and it is already known
                    // to be non-null here.
                    val account =
                        databaseRepository.getAccountForId(it.body()!!.accountId)
                    val location =
                        databaseRepository.getLocationForId(it.body()!!.locationId)
                    val holder = StockTakeProcedureDetailHolder(
                        it.body()!!,
                        location,
                        account
                    )
                    stockTakeProcedureDetail.postValue(ResultStockTakeProcedureDetailModel(stockTakeProcedureDetail = holder))
                } else {
                    stockTakeProcedureDetail.postValue(
                        ResultStockTakeProcedureDetailModel(
                            error = GeneralException.httpError(
                                it,
                                RetrofitApiService.getInstance()
                            )
                        )
                    )
                }
            })
    }

    /**
     * The metrics response body is passed through unchanged. No local enrichment is done, unlike
     * the list and detail calls.
     */
    fun getItemMetricsForStockTakeProcedureId(id: Int) = launch {
        stockTakeRepository.getItemMetricsForStockTakeProcedureId(id)
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io()).subscribeBy(onError = {
                log(it.stackTraceToString())
                itemMetricsForStockTakeProcedure.postValue(ResultItemMetricsForStockTakeProcedureModel(error = parseError(it)))
            }, onSuccess = {
                if (it.body() != null) {
                    // Any 2xx response with a body counts as success here; this call does not
                    // check for a specific status code.
                    itemMetricsForStockTakeProcedure.postValue(ResultItemMetricsForStockTakeProcedureModel(itemMetricsForStockTakeProcedureResponse = it.body()))
                } else {
                    itemMetricsForStockTakeProcedure.postValue(
                        ResultItemMetricsForStockTakeProcedureModel(
                            error = GeneralException.httpError(
                                it,
                                RetrofitApiService.getInstance()
                            )
                        )
                    )
                }
            })
    }

    /**
     * Success requires exactly 204 No Content, so a 200 reply is reported as an error. The id
     * passed in is returned in the result so the observer knows which row to remove.
     */
    fun deleteStockTakeProcedure(id: Int) = launch {
        stockTakeRepository.deleteStockTakeProcedure(id).with(scheduler)
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedureDelete.setValue(
                    ResultStockTakeProcedureDeleteModel(
                        success = false,
                        error = parseError(it)
                    )
                )
            }, onSuccess = {
                if (it.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    stockTakeProcedureDelete.setValue(
                        ResultStockTakeProcedureDeleteModel(
                            success = true,
                            deletedStockTakeProcedureId = id
                        )
                    )
                } else {
                    stockTakeProcedureDelete.setValue(
                        ResultStockTakeProcedureDeleteModel(
                            success = false,
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                }
            })
    }

    /**
     * stockTakeConfigType is not sent to the server. It is only used below to decide whether to
     * overlay a saved draft and whether that draft matches.
     */
    fun getNewStockTakeProcedure(
        locationId: Int,
        stockTakeConfigId: Int?,
        stockTakeConfigType: Int?,
        hideDeactivated: Boolean
    ) = launch {
        stockTakeRepository.getNewStockTakeProcedure(
            locationId,
            stockTakeConfigId,
            hideDeactivated
        )
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                newStockTakeProcedure.postValue(ResultNewStockTakeProcedureModel(error = parseError(it)))
            }, onSuccess = { res ->
                if (res.body() != null) {
                    // The response object is changed in place, and that same instance is what gets
                    // posted at the end.
                    val newProcedure = res.body()!!
                    // Item names are normalised before posting, for example " Flour " becomes
                    // "Flour". A missing amountTaken becomes 0.0, so every non-null item carries a
                    // numeric amount.
                    newProcedure.baseItems.forEach { i ->
                        if (i == null) return@forEach
                        i.name = i.name?.trim()
                        if (i.amountTaken == null) {
                            i.amountTaken = 0.0
                        }
                    }

                    // A type of 2 skips the draft overlay entirely. A null type or any other value
                    // goes on to try the draft.
                    if (stockTakeConfigType == null || stockTakeConfigType != 2) {
                        // Assign draft amounts to base items
                        val draft = PreferencesUtil.stockTakeDraft
                        // Parsing starts only when a draft string exists. The draft!! below relies
                        // on this check having passed.
                        if (!CommonStringUtils.isEmpty(draft)) {
                            try {
                                // A malformed draft makes JSONObject throw. That exception is
                                // caught below, and the procedure is still posted with the server
                                // amounts.
                                val jsonDraft = JSONObject(draft!!)
                                val draftLocationId =
                                    jsonDraft.optIntOrDefault("location_id")
                                val draftConfigType =
                                    jsonDraft.optIntOrDefault("stock_take_config_type")
                                val draftConfigId =
                                    jsonDraft.optIntOrDefault("stock_take_config_id")

                                Timber.d(
                                    "Compare " + draftLocationId + " == " + locationId + ", " +
                                            draftConfigType + " == " + stockTakeConfigType + ", " +
                                            draftConfigId + " == " + stockTakeConfigId
                                )

                                // The location must be present and equal. The type and id
                                // comparisons are on nullable values, so a null in the draft
                                // matches a null argument. Example: a draft with location 5, type
                                // 1 and id 12 applies to the call (5, 12, 1). A call with a null
                                // configuration id applies only if the draft id is also null.
                                if (draftLocationId != null && draftLocationId == locationId &&
                                    draftConfigType == stockTakeConfigType &&
                                    draftConfigId == stockTakeConfigId
                                ) {
                                    val jsonItems =
                                        jsonDraft.optJSONArrayOrDefault("items")
                                    // For each base item, the draft items are scanned in order.
                                    // The first entry that has both item_id and amount and whose
                                    // item_id equals the item's id sets amountTaken; items with no
                                    // match keep the value they already had.
                                    newProcedure.baseItems.forEach { i ->
                                        if (i == null) return@forEach
                                        jsonItems?.let { items ->
                                            for (j in 0 until items.length()) {
                                                val jsonItem = items.optJSONObject(j)
                                                if (jsonItem.has("item_id") &&
                                                    jsonItem.has("amount") &&
                                                    jsonItem.optInt("item_id") == i.id
                                                ) {
                                                    // optDouble falls back to 0.0 when amount is not a
                                                    // number. The draft value replaces whatever the
                                                    // server sent for this item.
                                                    i.amountTaken =
                                                        jsonItem.optDouble("amount", 0.0)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Items updated before the exception keep their draft amounts,
                                // because changes are made in place. A failure partway through
                                // therefore leaves a partial overlay that is still posted.
                                Timber.e(ex)
                            }
                        }
                    }
                    // The procedure is posted whether or not a draft was found, matched or
                    // applied.
                    newStockTakeProcedure.postValue(ResultNewStockTakeProcedureModel(newProcedure))
                } else {
                    newStockTakeProcedure.postValue(
                        ResultNewStockTakeProcedureModel(
                            error = GeneralException.httpError(
                                res,
                                RetrofitApiService.getInstance()
                            )
                        )
                    )
                }
            })
    }

    /**
     * The parameter stockTakeConfigId is passed on as it is, and the response body is forwarded
     * unchanged to stockTakeProcedureEdit.
     */
    fun getCreatedStockTakeProcedureForEdit(stockTakeConfigId: Int) = launch {
        stockTakeRepository.getCreatedStockTakeProcedureForEdit(stockTakeConfigId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedureEdit.postValue(ResultStockTakeProcedureForEditModel(error = parseError(it)))
            }, onSuccess = {
                if (it.body() != null) {
                    stockTakeProcedureEdit.postValue(ResultStockTakeProcedureForEditModel(stockTakeProcedureForEditModel = it.body()))
                } else {
                    stockTakeProcedureEdit.postValue(
                        ResultStockTakeProcedureForEditModel(
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                }
            })
    }

    /**
     * On success, the location id asked for is posted alongside the configurations so the observer
     * can tell which location they belong to. Error results leave locationServerId null.
     */
    fun loadStockTakeConfigsForLocationId(locationServerId: Int) = launch {
        stockTakeRepository.loadStockTakeConfigsForLocationId(locationServerId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeConfiguration.postValue(ResultStockTakeConfigurationModel(error = parseError(it)))
            }, onSuccess = {
                if (it.body() != null) {
                    // The body is passed positionally as stockTakeConfigurationResponse, and
                    // locationServerId is the second constructor argument.
                    stockTakeConfiguration.postValue(
                        ResultStockTakeConfigurationModel(
                            it.body(),
                            locationServerId
                        )
                    )
                } else {
                    stockTakeConfiguration.postValue(
                        ResultStockTakeConfigurationModel(
                            error = GeneralException.httpError(
                                it,
                                RetrofitApiService.getInstance()
                            )
                        )
                    )
                }
            })
    }

    /**
     * Only an exact 200 counts as created. The response body is ignored, so the result carries no
     * identifier for the new procedure.
     */
    fun createNewStockTakeProcedure(
        stockTakeConfigId: Int,
        locationId: Int,
        stockTakeConfigType: Int,
        items: List<BaseItemResponse>
    ) = launch {
        stockTakeRepository.createStockTakeProcedure(
            stockTakeConfigId,
            locationId,
            stockTakeConfigType,
            items
        )
            .with(scheduler)
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                createNewStockTakeProcedure.setValue(
                    ResultCreateStockTakeProcedureModel(
                        success = false,
                        error = parseError(it)
                    )
                )
            }, onSuccess = {
                if (it.code() == HttpURLConnection.HTTP_OK) {
                    createNewStockTakeProcedure.setValue(ResultCreateStockTakeProcedureModel(success = true))
                } else {
                    createNewStockTakeProcedure.setValue(
                        ResultCreateStockTakeProcedureModel(
                            success = false,
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                }
            })
    }

    /**
     * The database write runs inside fromCallable on an RxJava io thread, so results go out
     * through postValue. This path uses Schedulers.io() directly, so replacing the
     * SchedulerProvider does not change the thread used here.
     */
    fun createNewStockTakeProcedureOffline(
        stockTakeConfigId: Int, locationId: Int,
        stockTakeConfigType: Int, items: List<BaseItemResponse>
    ) = launch {
        // fromCallable emits the database call's return value once, and onNext then reports
        // success. If that value were null, RxJava 2 would raise a NullPointerException and the
        // onError branch would report a failure instead.
        Observable.fromCallable {
            // Create stock take procedure with items
            databaseRepository.createStockTakeProcedureOffline(
                stockTakeConfigId,
                locationId, stockTakeConfigType, items
            )}
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    createNewStockTakeProcedureOffline.postValue(
                        ResultCreateStockTakeProcedureOfflineModel(
                            success = true
                        )
                    )
                },
                onError = {
                    createNewStockTakeProcedureOffline.postValue(
                        ResultCreateStockTakeProcedureOfflineModel(
                            error = GeneralException.unexpectedError(it)
                        )
                    )
                    Timber.e(it)
                }
            )
    }


    /**
     * A 200 response posts its body as the updated procedure. If a 200 arrives with no body, the
     * result has both the payload and the error set to null.
     */
    fun editStockTakeProcedure(
        stockTakeProcedureId: Int,
        items: List<EditStockTakeValueMdl>
    ) = launch {
        stockTakeRepository.editStockTakeProcedure(stockTakeProcedureId, items)
            .with(scheduler)
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                stockTakeProcedureUpdate.setValue(
                    ResultEditStockTakeProcedureModel(
                        error = parseError(
                            it
                        )
                    )
                )
            }, onSuccess = {
                if (it.code() == HttpURLConnection.HTTP_OK) {
                    // The edited procedure returned by the server is passed to the observer,
                    // presumably so the screen can refresh without a new request.
                    stockTakeProcedureUpdate.setValue(
                        ResultEditStockTakeProcedureModel(
                            stockTakeProcedureForEditModel = it.body()
                        )
                    )
                } else {
                    stockTakeProcedureUpdate.setValue(
                        ResultEditStockTakeProcedureModel(
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                }
            })
    }

    /**
     * Mirrors the offline create path: the local edit runs on an io thread, success is posted from
     * onNext, and any exception is wrapped by unexpectedError rather than parseError.
     */
    fun editStockTakeProcedureOffline(
        stockTakeProcedureId: Int, items: List<EditStockTakeValueMdl>
    ) = launch {
        Observable.fromCallable {
            // The return value of the database edit is discarded. Only whether the call completes
            // or throws decides the posted result.
            databaseRepository.editStockTakeProcedureOffline(stockTakeProcedureId, items)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    stockTakeProcedureUpdateOffline.postValue(
                        ResultEditStockTakeProcedureOfflineModel(
                            success = true
                        )
                    )
                },
                onError = {
                    stockTakeProcedureUpdateOffline.postValue(
                        ResultEditStockTakeProcedureOfflineModel(
                            error = GeneralException.unexpectedError(it)
                        )
                    )
                    Timber.e(it)
                }
            )
    }

    /**
     * On success, both lists are set. The list of holders is non-null, though it may be empty,
     * while stockTakeConfigs is whatever the response contained. On failure, only error is set.
     */
    data class ResultStockTakeProceduresModel(
        val stockTakeProcedures: ArrayList<StockTakeProcedureHolder>? = null,
        val stockTakeConfigs: List<StockTakeConfigHolder>? = null,
        val error: GeneralException? = null
    )

    /**
     * success is true only for a 200 response. Every false result carries an error from either
     * parseError or httpError.
     */
    data class ResultStockTakeProcedureApproveModel(
        val success: Boolean = false,
        val error: GeneralException? = null
    )

    /**
     * On success, the holder combines the server detail with the locally looked-up location and
     * account.
     */
    data class ResultStockTakeProcedureDetailModel(
        val stockTakeProcedureDetail: StockTakeProcedureDetailHolder? = null,
        val error: GeneralException? = null
    )

    data class ResultStockTakeProcedureForEditModel(
        val stockTakeProcedureForEditModel: StockTakeProcedureForEditResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * locationServerId echoes the id the configurations were requested for, and it is only filled
     * on success.
     */
    data class ResultStockTakeConfigurationModel(
        val stockTakeConfigurationResponse: GetStockTakeConfigurationResponse? = null,
        val locationServerId: Int? = null,
        val error: GeneralException? = null
    )

    data class ResultEditStockTakeProcedureModel(
        val stockTakeProcedureForEditModel: StockTakeProcedureForEditResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Filled by the offline edit path, where any exception is reported through unexpectedError.
     */
    data class ResultEditStockTakeProcedureOfflineModel(
        val success: Boolean = false, val error: GeneralException? = null
    )

    /**
     * success has no default and must always be given. deletedStockTakeProcedureId is set only
     * when the server replied 204.
     */
    data class ResultStockTakeProcedureDeleteModel(
        val success: Boolean, val deletedStockTakeProcedureId: Int? = null,
        val error: GeneralException? = null
    )

    /**
     * Holds the new procedure after name trimming, amount defaulting and any draft overlay have
     * been applied.
     */
    data class ResultNewStockTakeProcedureModel(
        val getNewStockTakeProcedureResponse: GetNewStockTakeProcedureResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Holds the metrics response exactly as received, with no local changes.
     */
    data class ResultItemMetricsForStockTakeProcedureModel(
        val itemMetricsForStockTakeProcedureResponse: GetItemMetricsForStockTakeProcedureResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * success has no default. On failure, error comes from parseError for thrown errors or from
     * httpError for non-200 codes.
     */
    data class ResultCreateStockTakeProcedureModel(
        val success: Boolean, val error: GeneralException? = null
    )

    /**
     * Filled by the offline create path. success stays false whenever error is set.
     */
    data class ResultCreateStockTakeProcedureOfflineModel(
        val success: Boolean = false, val error: GeneralException? = null
    )
}
