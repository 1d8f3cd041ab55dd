/*
 * Loads preparation-sheet data and confirms batch items through PreparationSheetRepository, then
 * publishes each outcome to a LiveData field that the UI observes. Every public method subscribes
 * to a single-response Rx call on the scheduler's io thread and posts exactly one result object.
 * That result holds a payload when the HTTP body is present. Otherwise it holds an error, built
 * from the thrown exception or from the bodiless HTTP response. Before publishing, list responses
 * drop null entries and call fixTexts on each item, and batch items are also passed through
 * sortIngredients.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.api.PreparationSheetConfirmItemResponse
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PreparationSheetRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar

class PreparationSheetViewModel(private val preparationSheetRepository: PreparationSheetRepository,
                                private val databaseRepository: DatabaseRepository,
                                private val scheduler: SchedulerProvider): AbstractViewModel() {
    /**
     * Holds the latest getBaseItems result. Each field here is updated with postValue because the
     * subscribers run on the io scheduler, and LiveData.setValue may only be called on the main
     * thread.
     */
    val preparationSheetItems = MutableLiveData<ResultPreparationSheetBatchItemsModel>()
    /**
     * Holds the latest getPreparedSheets result, one page at a time.
     */
    val preparationSheetPreparedSheets = MutableLiveData<ResultPreparationSheetPreparedSheetsModel>()
    /**
     * Holds the latest confirmItem result, tagged with the id of the item that was confirmed.
     */
    val preparationSheetConfirmItem = MutableLiveData<ResultPreparationSheetConfirmItemModel>()


    /**
     * Every filter is nullable and is passed to the repository unchanged and in the same order;
     * page selects which page is requested.
     */
    fun getPreparedSheets(
        searchPhraseNameOrItemId: String?, searchPhraseRecipeIdOrBarcode: String?, locationId: Int?, brandId: String?,
        itemCategoryId: String?, storageType: String?, replenishmentItemClass: String?,
        inventoryManagementClass: String?, dateFrom: Calendar?, dateTo: Calendar?, page: Int
    ) = launch {
        preparationSheetRepository.getPreparedSheets(
            searchPhraseNameOrItemId,
            searchPhraseRecipeIdOrBarcode,
            locationId,
            brandId,
            itemCategoryId,
            storageType,
            replenishmentItemClass,
            inventoryManagementClass,
            dateFrom,
            dateTo,
            page
        )
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                preparationSheetPreparedSheets.postValue(
                    ResultPreparationSheetPreparedSheetsModel(
                        error = parseError(
                            it
                        )
                    )
                )
            }, onSuccess = {
                if(it.body() != null)
                {
                    // Built as a list of nullable elements, then cast when posted. The cast is
                    // unchecked, but only non-null sheets are ever added. If prepSheets is null,
                    // the loop does nothing and an empty list is posted with the body's page and
                    // totalPages.
                    val data = arrayListOf<GetPreparationSheetPreparedSheet?>()
                    it.body()!!.prepSheets?.forEach {
                        if(it != null)
                        {
                            // Called before the sheet is added, so observers only ever see sheets
                            // after fixTexts has run.
                            it.fixTexts()
                            data.add(it)
                        }
                    }
                    // Copies page and totalPages from the body so the observer knows where this
                    // page sits in the full result set.
                    preparationSheetPreparedSheets.postValue(
                        ResultPreparationSheetPreparedSheetsModel(
                            data as ArrayList<GetPreparationSheetPreparedSheet>, it.body()!!.page, it.body()!!.totalPages)
                    )
                }
                else
                    preparationSheetPreparedSheets.postValue(ResultPreparationSheetPreparedSheetsModel(error = GeneralException.httpError(it, RetrofitApiService.getInstance())))
            })
    }

    fun getBaseItems(searchPhrase: String?, locationId: Int?, brandId: String?,
                     itemCategoryId: String?, storageType: String?, replenishmentItemClass: String?,
                     inventoryManagementClass: String?, page: Int
    ) = launch {
        preparationSheetRepository.getBaseItems(
            searchPhrase,
            locationId,
            brandId,
            itemCategoryId,
            storageType,
            replenishmentItemClass,
            inventoryManagementClass,
            page
        )
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                preparationSheetItems.postValue(
                    ResultPreparationSheetBatchItemsModel(
                        error = parseError(
                            it
                        )
                    )
                )
            }, onSuccess = {
                if(it.body() != null)
                {
                    // Same null-skipping approach as getPreparedSheets: a null batchItems yields
                    // an empty list, and no null entries reach the cast.
                    val data = arrayListOf<GetPreparationSheetBatchItem?>()
                    it.body()!!.batchItems?.forEach {
                        if(it != null)
                        {
                            it.fixTexts()
                            // Sorts each item's ingredients before publishing, so observers
                            // receive them already ordered.
                            it.sortIngredients()
                            data.add(it)
                        }
                    }
                    // Safe calls on body() give the same values here, because the body was already
                    // checked to be non-null.
                    preparationSheetItems.postValue(ResultPreparationSheetBatchItemsModel(data as ArrayList<GetPreparationSheetBatchItem>,
                        it.body()?.page,
                        it.body()?.totalPages))
                }
                else
                    preparationSheetItems.postValue(ResultPreparationSheetBatchItemsModel(error = GeneralException.httpError(it, RetrofitApiService.getInstance())))
            })
    }

    /**
     * The confirmed model is captured by the success callback so that its id can be posted
     * alongside the server response.
     */
    fun confirmItem(model: GetPreparationSheetBatchItem
    ) = launch {
        preparationSheetRepository.confirmItem(model)
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribeBy(onError = {
                log(it.stackTraceToString())
                preparationSheetConfirmItem.postValue(
                    ResultPreparationSheetConfirmItemModel(
                        error = parseError(
                            it
                        )
                    )
                )
            }, onSuccess = {
                if(it.body() != null)
                {
                    // Pairs model.id with the body so an observer can tell which batch item this
                    // confirmation belongs to.
                    preparationSheetConfirmItem.postValue(ResultPreparationSheetConfirmItemModel(model.id, it.body()))
                }
                else
                    preparationSheetConfirmItem.postValue(ResultPreparationSheetConfirmItemModel(error = GeneralException.httpError(it, RetrofitApiService.getInstance())))
            })
    }

    /**
     * Result model from getBaseItems
     * @property preparedItems Batch items returned by the API
     * @property page Current page number
     * @property totalPages Total number of pages
     * @property error Request or HTTP error
     */
    data class ResultPreparationSheetBatchItemsModel(
        val preparedItems: ArrayList<GetPreparationSheetBatchItem>? = null,
        val page: Int? = null,
        val totalPages: Int? = null,
        val error: GeneralException? = null
    )

    /**
     * On every path in this class, either preparedItems is set together with the paging fields, or
     * only error is set.
     */
    data class ResultPreparationSheetPreparedSheetsModel(
        val preparedItems: ArrayList<GetPreparationSheetPreparedSheet>? = null,
        val page: Int? = null,
        val totalPages: Int? = null,
        val error: GeneralException? = null
    )

    /**
     * On success, batchItemId and response are set together; on failure, only error is set.
     */
    data class ResultPreparationSheetConfirmItemModel(
        val batchItemId: Int? = null,
        val response: PreparationSheetConfirmItemResponse? = null,
        val error: GeneralException? = null
    )
}
