/*
 * Loads, creates, edits and deletes stock take configurations through the repository, and reports
 * each outcome through one of four LiveData fields that the screen observes. Each public method
 * subscribes to a repository stream that ends in onSuccess or onError and turns either end into a
 * small result data class holding a payload, a GeneralException, or both. The listing path also
 * looks up each configuration's location in the local database before publishing. The four
 * operations share no state beyond their own LiveData, so they can run in any order, and each new
 * result replaces the previous one.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.holders.ListOfStockTakeConfigHolder
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.StockTakeConfigurationRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.rxkotlin.subscribeBy

/**
 * Takes its repositories and scheduler provider from outside, so tests can pass fakes and
 * trampoline schedulers.
 */
class StockTakeConfigurationViewModel constructor(
    private val stockTakeConfigRepository: StockTakeConfigurationRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Holds the latest list result; as with any LiveData, an observer that subscribes later still
     * receives this last value.
     */
    val stockTakeConfigurations: MutableLiveData<ResultListOfStockTakeConfigsModel> = MutableLiveData()

    /**
     * The search arguments are all nullable and are passed through unchanged, so a null means
     * whatever the repository does with an absent filter; page selects which page of results the
     * repository asks for.
     */
    fun getStockTakeConfigurations(
        searchPhraseType: String?,
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        activeDay: String?,
        page: Int
    ) = launch {
        // Both subscribeOn and observeOn use the io scheduler, so the callbacks below run off the
        // main thread; that is why this path uses postValue, and why the per-item database lookup
        // below can block safely.
        stockTakeConfigRepository.getStockTakesConfigurations(
            searchPhraseType,
            searchPhraseNameOrItemId,
            searchPhraseRecipeIdOrBarcode,
            locationId,
            brandId,
            itemCategoryId,
            activeDay,
            page
        )
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    stockTakeConfigurations.postValue(
                        ResultListOfStockTakeConfigsModel(error = parseError(it))
                    )
                },
                onSuccess = {
                    if (it.body() != null) {
                        // Built fresh on every call, so one response never mixes with an earlier
                        // page.
                        var list = ArrayList<ListOfStockTakeConfigHolder>()

                        // Pair each configuration with its locally stored location
                        it.body()!!.stockTakeConfigs?.forEach { config ->
                            config?.let { cfg ->
                                val locationMdl =
                                    databaseRepository.getLocationForId(cfg.locationId)
                                // Null entries in the response list are skipped, and a null
                                // stockTakeConfigs field leaves the list empty rather than
                                // producing an error.
                                list.add(
                                    ListOfStockTakeConfigHolder(cfg, locationMdl)
                                )
                            }
                        }
                        // Posted even when empty, so a page with no matches still clears a loading
                        // state on the screen.
                        stockTakeConfigurations.postValue(ResultListOfStockTakeConfigsModel(stockTakeConfigs = list))
                    } else {
                        // A success callback with no body, for example a non-2xx response, is
                        // converted into an HTTP error by GeneralException.httpError.
                        stockTakeConfigurations.postValue(
                            ResultListOfStockTakeConfigsModel(
                                error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            )
                        )
                    }
                }
            )
    }

    /**
     * Exactly one of the two fields is set by getStockTakeConfigurations: the list on a body, the
     * error otherwise.
     */
    data class ResultListOfStockTakeConfigsModel(
        val stockTakeConfigs: List<ListOfStockTakeConfigHolder>? = null,
        val error: GeneralException? = null
    )


    /**
     * Shares its name with the method below; Kotlin allows this because one is a property and the
     * other a function.
     */
    val createNewStockTakeConfiguration: MutableLiveData<ResultCreateStockTakeConfigurationModel> = MutableLiveData()
    /**
     * On a failed call, success is false and response may still hold the server's parsed reply, so
     * observers can show its content next to the error.
     */
    data class ResultCreateStockTakeConfigurationModel(
        val success: Boolean = false,
        val response: CreateStockTakeConfigurationResponse? = null,
        val error: GeneralException? = null
    )
    /**
     * activeDays is a set, so duplicate day values are dropped before they reach the repository.
     */
    fun createNewStockTakeConfiguration(
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ) =
        launch {
            /**
             * The callbacks assign value directly, which LiveData accepts only on the main thread,
             * so they depend on with(scheduler) delivering results there.
             */
            stockTakeConfigRepository.createStockTakeConfiguration(
                name = name,
                locationFilter = locationFilter,
                activeDays = activeDays
            ).with(
                scheduler
            ).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    createNewStockTakeConfiguration.value =
                        ResultCreateStockTakeConfigurationModel(
                            success = false,
                            error = parseError(it)
                        )
                },
                onSuccess = {
                    if (it.body() != null) {
                        // Only 200 counts as success; any other code that still has a body, for
                        // example 201, is published with success false but keeps the body.
                        if (it.code() == 200) {
                            // The result is built positionally, so true fills success, the body
                            // fills response, and error stays null.
                            createNewStockTakeConfiguration.value =
                                ResultCreateStockTakeConfigurationModel(
                                    true,
                                    it.body()
                                )
                        } else {
                            // Keeps the body so the screen can still read whatever the server
                            // returned alongside the failure.
                            createNewStockTakeConfiguration.value =
                                ResultCreateStockTakeConfigurationModel(
                                    false,
                                    it.body()
                                )
                        }
                    } else {
                        // The error body carries the same response shape as a successful call
                        it.errorBody()?.string()?.let { errorBody ->
                            createNewStockTakeConfiguration.value =
                                ResultCreateStockTakeConfigurationModel(
                                    false,
                                    Gson().fromJson(
                                        errorBody,
                                        CreateStockTakeConfigurationResponse::class.java
                                    ),
                                    error = GeneralException.httpError(
                                        it,
                                        RetrofitApiService.getInstance()
                                    )
                                )
                        } ?: run {
                            // Reached when the response has neither a body nor a readable error
                            // body, so only the HTTP error is available.
                            createNewStockTakeConfiguration.value =
                                ResultCreateStockTakeConfigurationModel(
                                    success = false,
                                    error = GeneralException.httpError(
                                        it,
                                        RetrofitApiService.getInstance()
                                    )
                                )
                        }
                    }
                }
            )
        }

    /**
     * Holds the latest edit result, built the same way as the create result.
     */
    val editStockTakeConfiguration: MutableLiveData<ResultEditStockTakeConfigurationModel> =
        MutableLiveData()
    /**
     * The fields mean the same as in the create result; response is the parsed edit reply.
     */
    data class ResultEditStockTakeConfigurationModel(
        val success: Boolean = false,
        val response: EditStockTakeConfigurationResponse? = null,
        val error: GeneralException? = null
    )
    /**
     * The configuration is identified by stockTakeConfigurationId; the other arguments are sent as
     * its new values.
     */
    fun editStockTakeConfiguration(
        stockTakeConfigurationId: Int,
        name: String,
        locationFilter: LocationFilter,
        activeDays: HashSet<String>
    ) =
        launch {
            // Follows the same decision path as createNewStockTakeConfiguration: a 200 with a body
            // is success, another code with a body is failure with the body kept, and no body
            // falls through to the error body.
            stockTakeConfigRepository.editStockTakeConfiguration(
                stockTakeConfigurationId = stockTakeConfigurationId,
                name = name,
                locationFilter = locationFilter,
                activeDays = activeDays
            ).with(
                scheduler
            ).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    editStockTakeConfiguration.value = ResultEditStockTakeConfigurationModel(
                        false,
                        error = parseError(it)
                    )
                },
                onSuccess = {
                    if (it.body() != null) {
                        // For example, a 204 with an empty body skips this branch, because body()
                        // is null, and ends in the error-body path.
                        if (it.code() == 200) {
                            // Assigned with value rather than postValue, so it must run on the
                            // main thread.
                            editStockTakeConfiguration.value =
                                ResultEditStockTakeConfigurationModel(
                                    true,
                                    it.body()
                                )
                        } else {
                            // success is false, but response still carries the body.
                            editStockTakeConfiguration.value =
                                ResultEditStockTakeConfigurationModel(
                                    false,
                                    it.body()
                                )
                        }
                    } else {
                        // string() reads the error body stream, which can be read only once, so it
                        // is read a single time here and then parsed.
                        it.errorBody()?.string()?.let { errorBody ->
                            editStockTakeConfiguration.value = ResultEditStockTakeConfigurationModel(
                                success = false,
                                response = Gson().fromJson(
                                    errorBody,
                                    EditStockTakeConfigurationResponse::class.java
                                ),
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        } ?: run {
                            // Used when no error body exists, so response stays null.
                            editStockTakeConfiguration.value = ResultEditStockTakeConfigurationModel(
                                success = false,
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        }
                    }
                }
            )
        }

    /**
     * Holds the latest delete result.
     */
    val deleteStockTakeConfiguration: MutableLiveData<ResultDeleteStockTakeConfigurationModel> =
        MutableLiveData()
    /**
     * deletedStockTakeProcedureId echoes the id passed to the delete call, so observers can remove
     * that row without reloading.
     */
    data class ResultDeleteStockTakeConfigurationModel(
        val success: Boolean = false,
        val deletedStockTakeProcedureId: Int? = null,
        val error: GeneralException? = null
    )
    /**
     * Unlike the other calls, the outcome here depends only on the status code, not on whether
     * there is a body.
     */
    fun deleteStockTakeConfiguration(id: Int) =
        launch {
            // The callbacks set value directly and therefore rely on with(scheduler) delivering on
            // the main thread.
            stockTakeConfigRepository.deleteStockTakeConfiguration(
                id = id
            ).with(
                scheduler
            ).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    deleteStockTakeConfiguration.value = ResultDeleteStockTakeConfigurationModel(
                        false,
                        error = parseError(it)
                    )
                },
                onSuccess = {
                    // A successful delete answers with 204 No Content
                    if (it.code() == 204) {
                        // The id comes from the method argument, not from the response.
                        deleteStockTakeConfiguration.value =
                            ResultDeleteStockTakeConfigurationModel(
                                true,
                                id
                            )
                    } else {
                        // Any code other than 204 is treated as failure, including 200; for
                        // example, a 200 reply publishes success false with an HTTP error.
                        deleteStockTakeConfiguration.value = ResultDeleteStockTakeConfigurationModel(
                            false,
                            error = GeneralException.httpError(
                                it,
                                RetrofitApiService.getInstance()
                            )
                        )
                    }
                }
            )
        }

}
