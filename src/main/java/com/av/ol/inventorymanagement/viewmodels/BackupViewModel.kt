/*
 * Clears three kinds of buffered data through the repository and reports each outcome through its
 * own LiveData. Each method wraps one repository call in a fromCallable Observable. The call runs
 * on an io thread and ends in a single success or error. Success posts a model with result true.
 * An exception posts a model that wraps it as error, and the exception is logged.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.repository.BackupRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BackupViewModel(
    private val context: Application,
    private val backupRepository: BackupRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Each LiveData keeps only the latest posted model, so an observer that attaches later still
     * gets the last outcome.
     */
    val clearFirstBufferedRequestData = MutableLiveData<ResultClearFirstBufferedRequestModel>()
    val clearAllBufferedRequestData = MutableLiveData<ResultClearAllBufferedRequestModel>()
    val clearBufferedReceiptsToPrintData = MutableLiveData<ResultClearBufferedReceiptsToPrintModel>()

    /**
     * result defaults to true and the error branches set only error, so a failure still reads
     * result true; callers must test error for null instead.
     */
    data class ResultClearFirstBufferedRequestModel(val result: Boolean = true, val error: GeneralException? = null)
    data class ResultClearAllBufferedRequestModel(val result: Boolean = true, val error: GeneralException? = null)
    data class ResultClearBufferedReceiptsToPrintModel(val result: Boolean = true, val error: GeneralException? = null)

    fun clearFirstBufferedRequest() {
        launch {
            // fromCallable defers the repository call until subscription, and observeOn keeps the
            // callbacks on an io thread, so they must use postValue rather than setValue.
            val observable = Observable.fromCallable { backupRepository.clearFirstBufferedRequest() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            observable.subscribeBy(onNext = {
                clearFirstBufferedRequestData.postValue(ResultClearFirstBufferedRequestModel(true))
                Timber.d("Clear first buffered request success")
            }, onError = {
                clearFirstBufferedRequestData.postValue(ResultClearFirstBufferedRequestModel(error = GeneralException.unexpectedError(it)))
                Timber.e(it)
            })
        }
    }


    /**
     * Same flow as clearFirstBufferedRequest, but it calls clearAllBufferedRequest and posts to
     * clearAllBufferedRequestData.
     */
    fun clearAllBufferedRequest() {
        launch {
            val observable = Observable.fromCallable { backupRepository.clearAllBufferedRequest()}
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            observable.subscribeBy(onNext = {
                clearAllBufferedRequestData.postValue(ResultClearAllBufferedRequestModel(true))
                Timber.d("Clear all buffered request success")
            }, onError = {
                clearAllBufferedRequestData.postValue(ResultClearAllBufferedRequestModel(error = GeneralException.unexpectedError(it)))
                Timber.e(it)
            })
        }
    }

    /**
     * Same flow for clearBufferedReceiptsToPrint, whose outcome goes to
     * clearBufferedReceiptsToPrintData.
     */
    fun clearBufferedReceiptsToPrint() {
        launch {
            val observable = Observable.fromCallable { backupRepository.clearBufferedReceiptsToPrint()}
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            observable.subscribeBy(onNext = {
                clearBufferedReceiptsToPrintData.postValue(ResultClearBufferedReceiptsToPrintModel(true))
                Timber.d("Clear buffered receipts to print success")
            }, onError = {
                clearBufferedReceiptsToPrintData.postValue(ResultClearBufferedReceiptsToPrintModel(error = GeneralException.unexpectedError(it)))
                Timber.e(it)
            })
        }
    }
}
