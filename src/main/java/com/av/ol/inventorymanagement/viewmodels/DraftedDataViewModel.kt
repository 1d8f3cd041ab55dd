/*
 * Exposes drafted records stored through DatabaseRepository to observers as LiveData results. Each
 * public method wraps one repository call in Observable.fromCallable inside launch. It runs that
 * call and its callbacks on the RxJava io scheduler, then posts a result model to one of the
 * LiveData fields below. On success the data part of the model is filled; on failure the error is
 * logged and parsed with parseError into the error part, and the data part stays null. The two
 * stock-take queries load the whole "stock_takes" section and filter it in memory rather than
 * querying by stock-take fields.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber

class DraftedDataViewModel constructor(
        private val databaseRepository: DatabaseRepository,
        private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Holds either the loaded drafts or the error. Both getDraftedDataForSectionType and
     * getDraftedDataForListOfDbIds deliver this type.
     */
    data class ResultDraftedDataModel(
            val draftedData: List<DraftedDataMdl>? = null,
            val error: GeneralException? = null
    )

    /**
     * hasData is false when no stock-take draft matches, and null only when an error is set.
     */
    data class ResultHasDraftedDataModel(
            val hasData: Boolean? = null,
            val error: GeneralException? = null
    )

    /**
     * dbIds holds the ids of matching stock-take drafts. An empty list means the query ran and
     * nothing matched, while null comes only with an error.
     */
    data class ResultDraftedDataForStockTakeModel(
            val dbIds: ArrayList<Int>? = null,
            val error: GeneralException? = null
    )

    /**
     * success is only ever set to true. On failure it stays null and error is set.
     */
    data class ResultSaveDraftedDataModel(
            val success: Boolean? = null,
            val error: GeneralException? = null
    )

    /**
     * draftedDataMdl is required, so observers can tell which item the result concerns whether the
     * delete succeeded or failed.
     */
    data class ResultDeleteDraftedDataModel(
            val success: Boolean? = null,
            val draftedDataMdl: DraftedDataMdl,
            val error: GeneralException? = null
    )

    /**
     * success is true after the repository call returns, and null when error is set.
     */
    data class ResultDeleteAllDraftedDataForSectionModel(
            val success: Boolean? = null,
            val error: GeneralException? = null
    )

    /**
     * Shared by both draft queries, so an observer cannot tell which call produced a value. With
     * postValue, if both finish before the main thread runs, only the later value is delivered.
     */
    val draftedData: MutableLiveData<ResultDraftedDataModel> = MutableLiveData()
    val hasDraftedData: MutableLiveData<ResultHasDraftedDataModel> = MutableLiveData()
    /**
     * Kotlin lets this field share its name with the method getDraftedDataForStockTake, which
     * posts its results here.
     */
    val getDraftedDataForStockTake: MutableLiveData<ResultDraftedDataForStockTakeModel> = MutableLiveData()
    val saveDraftedData: MutableLiveData<ResultSaveDraftedDataModel> = MutableLiveData()
    /**
     * Receives both outcomes of deleteDraftedData, each carrying the model that was passed in.
     */
    val deleteDraftedData: MutableLiveData<ResultDeleteDraftedDataModel> = MutableLiveData()
    val deleteAllDraftedDataForSectionType: MutableLiveData<ResultDeleteAllDraftedDataForSectionModel> = MutableLiveData()

    /**
     * Posts every draft saved under sectionType to draftedData, or the parsed error if the query
     * fails.
     */
    fun getDraftedDataForSectionType(sectionType: String) {
        launch {
            // fromCallable defers the repository call until subscription, so the query runs on the
            // io thread. Because observeOn is also io, the callbacks run off the main thread and
            // must use postValue. In RxJava 2, a null return from the callable arrives in onError,
            // not onNext.
            Observable.fromCallable { databaseRepository.getDraftedDataForSectionType(sectionType) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                draftedData.postValue(
                                        ResultDraftedDataModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                draftedData.postValue(ResultDraftedDataModel(it))
                                Timber.d("Get drafted data for section type in DB, count: " + sectionType)
                            }
                    )
        }
    }

    fun getDraftedDataForListOfDbIds(dbIds: ArrayList<Int>) {
        launch {
            // Same pipeline as the section query, but drafts are selected by explicit row ids. The
            // result goes to the shared draftedData field, not a separate one.
            Observable.fromCallable { databaseRepository.getDraftedDataForListOfDbIds(dbIds) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                draftedData.postValue(
                                        ResultDraftedDataModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                draftedData.postValue(ResultDraftedDataModel(it))
                                Timber.d("Get drafted data for list of dbIds in DB, IDs: " + dbIds)
                            }
                    )
        }
    }

    /**
     * Posts the ids of stock-take drafts for which isSameByData accepts the given location, config
     * id and config type. Example: for drafts 3, 7 and 9 where 3 and 9 match, it posts [3, 9]. If
     * nothing matches, it posts an empty list.
     */
    fun getDraftedDataForStockTake(
            locationId: Int,
            stockTakeConfigId: Int?,
            stockTakeConfigType: Int?
    ) {
        launch {
            // Loads every draft in the "stock_takes" section and matches in memory. This string
            // therefore has to equal the section type used when those drafts were saved through
            // saveDraftedData.
            Observable.fromCallable { databaseRepository.getDraftedDataForSectionType("stock_takes") }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                getDraftedDataForStockTake.postValue(
                                        ResultDraftedDataForStockTakeModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                val toReturn = arrayListOf<Int>()
                                it.filter { item ->
                                    item.isSameByData(
                                            locationId,
                                            stockTakeConfigId,
                                            stockTakeConfigType
                                    )
                                }.forEach { draftedDataMdl ->
                                    toReturn.add(draftedDataMdl.id)
                                }
                                getDraftedDataForStockTake.postValue(
                                        ResultDraftedDataForStockTakeModel(toReturn)
                                )
                                Timber.d("Has drafted data in DB finished")
                            }
                    )
        }
    }

    /**
     * Uses the same matching as getDraftedDataForStockTake but only answers whether a match
     * exists. any stops at the first match and gives false for an empty section.
     */
    fun hasDraftedDataForStockTake(
            locationId: Int,
            stockTakeConfigId: Int?,
            stockTakeConfigType: Int?
    ) {
        launch {
            // Reads the same "stock_takes" section, so both stock-take methods judge the same set
            // of drafts.
            Observable.fromCallable { databaseRepository.getDraftedDataForSectionType("stock_takes") }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                hasDraftedData.postValue(
                                        ResultHasDraftedDataModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                val has = it.any { item ->
                                    item.isSameByData(
                                            locationId,
                                            stockTakeConfigId,
                                            stockTakeConfigType
                                    )
                                }
                                hasDraftedData.postValue(ResultHasDraftedDataModel(has))
                                Timber.d("Has drafted data in DB finished")
                            }
                    )
        }
    }

    /**
     * Stores jsonObject under sectionType. The repository's return value is discarded: any emitted
     * value counts as success and posts true to saveDraftedData.
     */
    fun saveDraftedData(sectionType: String, jsonObject: JSONObject) {
        launch {
            // Both the write and the callbacks run on the io scheduler, so the result reaches
            // observers only after postValue hands it to the main thread.
            Observable.fromCallable { databaseRepository.saveDraftedData(sectionType, jsonObject) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                saveDraftedData.postValue(
                                        ResultSaveDraftedDataModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                saveDraftedData.postValue(ResultSaveDraftedDataModel(true))
                                Timber.d("Saved drafted data in DB...")
                            }
                    )
        }
    }

    /**
     * Deletes one stored draft and reports the outcome on deleteDraftedData.
     */
    fun deleteDraftedData(draftedDataMdl: DraftedDataMdl) {
        launch {
            // The model passed in is echoed back in both outcomes, letting a caller remove or
            // restore that exact item in its list.
            Observable.fromCallable { databaseRepository.deleteDraftedData(draftedDataMdl) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                deleteDraftedData.postValue(
                                        ResultDeleteDraftedDataModel(
                                                success = null, draftedDataMdl = draftedDataMdl,
                                                error = parseError(error)
                                        )
                                )
                            },
                            onNext = {
                                deleteDraftedData.postValue(
                                        ResultDeleteDraftedDataModel(
                                                success = true, draftedDataMdl = draftedDataMdl
                                        )
                                )
                                Timber.d("Deleted drafted data in DB...")
                            }
                    )
        }
    }

    /**
     * Removes every draft saved under sectionType. Success posts true, and failure posts only the
     * parsed error.
     */
    fun deleteAllDraftedDataForSectionType(sectionType: String) {
        launch {
            // Follows the same fromCallable pattern, so the delete runs on the io thread and its
            // result is posted rather than set directly.
            Observable.fromCallable {
                databaseRepository.deleteAllDraftedDataForSectionType(
                        sectionType
                )
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                                deleteAllDraftedDataForSectionType.postValue(
                                        ResultDeleteAllDraftedDataForSectionModel(error = parseError(error))
                                )
                            },
                            onNext = {
                                deleteAllDraftedDataForSectionType.postValue(
                                        ResultDeleteAllDraftedDataForSectionModel(
                                                success = true
                                        )
                                )
                                Timber.d("Deleted all drafted data for section type $sectionType in DB...")
                            }
                    )
        }
    }
}
