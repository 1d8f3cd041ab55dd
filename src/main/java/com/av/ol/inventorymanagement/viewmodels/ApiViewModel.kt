/*
 * Fetches discrepancy-reason lists and filter options through ApiRepository and publishes each
 * outcome to a LiveData field as a small result holder. Each public method builds an Rx chain on
 * one repository call, subscribes and runs it on scheduler.io(), and hands the subscription to
 * launch from AbstractViewModel. On success the handler either maps the Retrofit response body
 * into the holder's data field or, when the body is null, builds a GeneralException from the
 * response. Stream errors are logged with log and converted with parseError into the same holder's
 * error field, so observers only ever receive holders, never exceptions.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.models.api.BaseItemShowFilterResponse
import com.av.ol.inventorymanagement.models.api.InternalTransferShowFilterResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureShowFilterResponse
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.repository.ApiRepository
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.av.ol.inventorymanagement.utils.DiscrepancyReasonHelperUtils

import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps no state besides the seven LiveData fields below. Each request writes to exactly one of
 * them, and repeated or overlapping calls post over each other, so observers see whichever request
 * finished last.
 */
class ApiViewModel(
    private val apiRepository: ApiRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider,
) : AbstractViewModel() {

    /**
     * Written by both getDiscrepancyReasonsForPurchaseOrder and
     * getDiscrepancyReasonsForInternalTransfer, so the holder alone does not tell an observer
     * which of the two requests produced it.
     */
    val discrepancyReasons = MutableLiveData<ResultDiscrepancyReasonsModel>()
    /**
     * Only getDiscrepancyReasonsForInternalTransferV2 writes here, and it carries the receiving
     * and shipping lists together in one holder.
     */
    val internalTransferDiscrepancyReasons = MutableLiveData<ResultDiscrepancyReasonsInternalTransferModel>()
    /**
     * This field and the next four are each fed by one loadFiltersFor method, which stores the
     * response body as it arrives without mapping it.
     */
    val baseItemsShowFilter = MutableLiveData<ResultPreparationSheetShowFilterModel>()
    val purchaseOrderShowFilter = MutableLiveData<ResultPurchaseOrderShowFilterModel>()
    val internalTransferShowFilter = MutableLiveData<ResultInternalTransferShowFilterModel>()
    val stockTakeShowFilter = MutableLiveData<ResultStockTakeShowFilterModel>()
    val stockTakeConfigurationShowFilter = MutableLiveData<ResultStockTakeConfigurationShowFilterModel>()

    /**
     * Translates and filters the purchase-order reasons but keeps them in server order. The
     * context is passed straight through to DiscrepancyReasonHelperUtils and may be null.
     */
    fun getDiscrepancyReasonsForPurchaseOrder(context: Context?) {
        launch {
            // Both observeOn and subscribeOn use scheduler.io(), so the request and both callbacks
            // run off the main thread. That is why every result goes through postValue, which
            // hands the value to the main thread, rather than assigning value directly.
            apiRepository.getDiscrepancyReasonsForPurchaseOrder()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    val discrepancyReasonsList: ArrayList<DiscrepancyReasonFilter> = arrayListOf()

                    // Retrofit leaves body() null for a non-2xx response, so this check separates
                    // HTTP failures from successes. An empty list body still counts as success and
                    // posts an empty list.
                    if (response.body() != null) {
                        // body() is a function call, so the null check above does not smart-cast
                        // it, and the safe call is still required here.
                        response.body()?.forEach { discrepancyReason ->
                            if (discrepancyReason.key != null && discrepancyReason.name != null) {
                                // Entries with a null key or name are skipped silently. For
                                // example, a body of three reasons where one has no key yields a
                                // list of two. The key becomes the filter id, and the helper turns
                                // key plus server name into the display name.
                                discrepancyReasonsList.add(DiscrepancyReasonFilter(
                                    id = discrepancyReason.key!!,
                                    name = DiscrepancyReasonHelperUtils.getDiscrepancyReasonTranslation(
                                        context,
                                        discrepancyReason.key!!,
                                        discrepancyReason.name!!
                                    )
                                ))
                            }
                        }

                        // On success error stays null, and on an HTTP failure the list stays null,
                        // so observers test which field is set.
                        discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                            discrepancyReasons = discrepancyReasonsList
                        ))
                    } else discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Does the same mapping as the purchase-order version against the internal-transfer endpoint,
     * then sorts the result. It posts to the shared discrepancyReasons field, not to
     * internalTransferDiscrepancyReasons.
     */
    fun getDiscrepancyReasonsForInternalTransfer(context: Context?) {
        launch {
            apiRepository.getDiscrepancyReasonsForInternalTransfer()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    val discrepancyReasonsList: ArrayList<DiscrepancyReasonFilter> = arrayListOf()

                    if (response.body() != null) {
                        response.body()?.forEach { discrepancyReason ->
                            if (discrepancyReason.key != null && discrepancyReason.name != null) {
                                discrepancyReasonsList.add(DiscrepancyReasonFilter(
                                    id = discrepancyReason.key!!,
                                    name = DiscrepancyReasonHelperUtils.getDiscrepancyReasonTranslation(
                                        context,
                                        discrepancyReason.key!!,
                                        discrepancyReason.name!!
                                    )
                                ))
                            }
                        }

                        // Case-insensitive ordering by translated name
                        discrepancyReasonsList.sortWith { first, second ->
                            first.name.compareTo(second.name, true)
                        }

                        // Posted after sorting. For example, names beta, Alpha and Gamma come out
                        // as Alpha, beta, Gamma, whereas a case-sensitive compare would give
                        // Alpha, Gamma, beta. sortWith is stable, so equal names keep their server
                        // order.
                        discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                            discrepancyReasons = discrepancyReasonsList
                        ))
                    } else discrepancyReasons.postValue(ResultDiscrepancyReasonsModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Reads one body holding two nullable lists of nullable entries. Receiving names go through
     * getDiscrepancyReasonTranslation and shipping names through
     * getShippingItDiscrepancyReasonTranslation, and neither list is sorted.
     */
    fun getDiscrepancyReasonsForInternalTransferV2(context: Context?) {
        launch {
            apiRepository.getDiscrepancyReasonsForInternalTransferV2()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        internalTransferDiscrepancyReasons.postValue(ResultDiscrepancyReasonsInternalTransferModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) {
                        // Both lists start empty, so a list missing from the body is posted as an
                        // empty list rather than null.
                        val receivingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter> = arrayListOf()
                        val shippingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter> = arrayListOf()

                        // The safe call on discrepancyReason lets null elements fall through the
                        // check, so null elements are skipped along with entries lacking a key or
                        // name.
                        response.body()!!.receivingDiscrepancyReasons?.forEach { discrepancyReason ->
                            if (discrepancyReason?.key != null && discrepancyReason.name != null) {
                                receivingDiscrepancyReasons.add(DiscrepancyReasonFilter(
                                    id = discrepancyReason.key!!,
                                    name = DiscrepancyReasonHelperUtils.getDiscrepancyReasonTranslation(
                                        context,
                                        discrepancyReason.key!!,
                                        discrepancyReason.name!!
                                    )
                                ))
                            }
                        }

                        // Shipping entries follow the same skip rule but use the shipping-specific
                        // translation helper, so the same key can show a different name in each
                        // list.
                        response.body()!!.shippingDiscrepancyReasons?.forEach { discrepancyReason ->
                            if (discrepancyReason?.key != null && discrepancyReason.name != null) {
                                shippingDiscrepancyReasons.add(DiscrepancyReasonFilter(
                                    id = discrepancyReason.key!!,
                                    name = DiscrepancyReasonHelperUtils.getShippingItDiscrepancyReasonTranslation(
                                        context,
                                        discrepancyReason.key!!,
                                        discrepancyReason.name!!
                                    )
                                ))
                            }
                        }

                        // Both lists are posted together even when one or both are empty, and
                        // error stays null.
                        internalTransferDiscrepancyReasons.postValue(ResultDiscrepancyReasonsInternalTransferModel(
                            receivingDiscrepancyReasons = receivingDiscrepancyReasons,
                            shippingDiscrepancyReasons = shippingDiscrepancyReasons
                        ))
                    } else internalTransferDiscrepancyReasons.postValue(ResultDiscrepancyReasonsInternalTransferModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Passes the base-item filter body through unchanged. A null body becomes an HTTP
     * GeneralException, and a stream error is parsed with parseError.
     */
    fun loadFiltersForBaseItems() {
        launch {
            apiRepository.loadFiltersForBaseItems()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        baseItemsShowFilter.postValue(ResultPreparationSheetShowFilterModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) baseItemsShowFilter.postValue(ResultPreparationSheetShowFilterModel(
                        baseItemShowFilterResponse = response.body()
                    )) else baseItemsShowFilter.postValue(ResultPreparationSheetShowFilterModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Same flow as loadFiltersForBaseItems, storing the purchase-order filter body in
     * purchaseOrderShowFilter.
     */
    fun loadFiltersForPurchaseOrder() {
        launch {
            apiRepository.loadFiltersForPurchaseOrder()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        purchaseOrderShowFilter.postValue(ResultPurchaseOrderShowFilterModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) purchaseOrderShowFilter.postValue(ResultPurchaseOrderShowFilterModel(
                        purchaseOrderShowFilterResponse = response.body()
                    )) else purchaseOrderShowFilter.postValue(ResultPurchaseOrderShowFilterModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Same flow, storing the internal-transfer filter body in internalTransferShowFilter.
     */
    fun loadFiltersForInternalTransfer() {
        launch {
            apiRepository.loadFiltersForInternalTransfer()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        internalTransferShowFilter.postValue(ResultInternalTransferShowFilterModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) internalTransferShowFilter.postValue(ResultInternalTransferShowFilterModel(
                        internalTransferShowFilterResponse = response.body()
                    )) else internalTransferShowFilter.postValue(ResultInternalTransferShowFilterModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * locationId is forwarded to the repository unchanged, null included. The body lands in
     * stockTakeShowFilter.
     */
    fun loadFiltersForStockTake(locationId: Int?) {
        launch {
            apiRepository.loadFiltersForStockTake(locationId)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        stockTakeShowFilter.postValue(ResultStockTakeShowFilterModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) stockTakeShowFilter.postValue(ResultStockTakeShowFilterModel(
                        stockTakeShowFilterResponse = response.body()
                    )) else stockTakeShowFilter.postValue(ResultStockTakeShowFilterModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Defaults locationId to null so callers may omit it. Otherwise it follows the same flow,
     * storing the body in stockTakeConfigurationShowFilter.
     */
    fun loadFiltersForStockTakeConfiguration(locationId: Int? = null) {
        launch {
            apiRepository.loadFiltersForStockTakeConfiguration(locationId)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        stockTakeConfigurationShowFilter.postValue(ResultStockTakeConfigurationShowFilterModel(
                            error = parseError(it)
                        ))
                    }
                ) { response ->
                    if (response.body() != null) stockTakeConfigurationShowFilter.postValue(ResultStockTakeConfigurationShowFilterModel(
                        stockTakeConfigurationShowFilterResponse = response.body()
                    )) else stockTakeConfigurationShowFilter.postValue(ResultStockTakeConfigurationShowFilterModel(
                        error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                    ))
                }
        }
    }

    /**
     * Every method in this class fills either the payload field or error, never both, and leaves
     * the other at its null default.
     */
    data class ResultDiscrepancyReasonsModel(
        val discrepancyReasons: ArrayList<DiscrepancyReasonFilter>? = null,
        val error: GeneralException? = null
    )

    /**
     * The V2 method sets both list fields together on success, or only error on failure.
     */
    data class ResultDiscrepancyReasonsInternalTransferModel(
        val receivingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter>? = null,
        val shippingDiscrepancyReasons: ArrayList<DiscrepancyReasonFilter>? = null,
        val error: GeneralException? = null
    )

    /**
     * Holds the base-item filter body exactly as returned, without copying or mapping it here.
     */
    data class ResultPreparationSheetShowFilterModel(
        val baseItemShowFilterResponse: BaseItemShowFilterResponse? = null,
        val error: GeneralException? = null
    )

    data class ResultPurchaseOrderShowFilterModel(
        val purchaseOrderShowFilterResponse: PurchaseOrderShowFilterResponse? = null,
        val error: GeneralException? = null
    )

    data class ResultInternalTransferShowFilterModel(
        val internalTransferShowFilterResponse: InternalTransferShowFilterResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * The payload type is StockTakeProcedureShowFilterResponse, even though the field is named
     * after stock take in general.
     */
    data class ResultStockTakeShowFilterModel(
        val stockTakeShowFilterResponse: StockTakeProcedureShowFilterResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Filled only by loadFiltersForStockTakeConfiguration, with the body stored as received.
     */
    data class ResultStockTakeConfigurationShowFilterModel(
        val stockTakeConfigurationShowFilterResponse: StockTakeConfigurationShowFilterResponse? = null,
        val error: GeneralException? = null
    )
}
