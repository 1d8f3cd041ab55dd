/*
 * Runs one pass over a buffered API request. It reads a held request from the local database and
 * sends it through the API repository. The request is deleted on a 2xx response, and its attempt
 * count is raised otherwise. Each step is an Rx chain kept in the inherited disposables, and the
 * steps hand over through callbacks. Each pass ends by posting one
 * ResultLoadAndSendBufferRequestModel, unless its chain is disposed first. It posts 1 after
 * deletion, 2 when nothing is held and 4 after a counted failure. It posts 3, 5 or 6 when the
 * load, the count update or the delete itself fails.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.holders.ApiBufferRequestHolder
import com.av.ol.inventorymanagement.repository.ApiRepository
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ApiBufferViewModel(
    private val context: Application,
    private val apiRepository: ApiRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {


    /**
     * Outcome code of a pass, plus the wrapped error for the failure codes 3, 5 and 6; every
     * result built here leaves dbRowsCount at 0.
     */
    data class ResultLoadAndSendBufferRequestModel(
        val resultType: Int,
        val dbRowsCount: Int = 0,
        val error: GeneralException? = null
    )

    /**
     * Set with postValue because every callback here runs on an io thread; if several results are
     * posted before the main thread dispatches, observers see only the last one.
     */
    val loadAndSendBufferRequestData =
        MutableLiveData<ResultLoadAndSendBufferRequestModel?>()

    // loadAndSendBufferRequest START
    fun loadAndSendBufferRequest(): Disposable {
        /**
         * fromCallable runs the repository read once per subscription on an io thread and emits a
         * single holder; in RxJava 2 a null return becomes an error, which ends up as result 3.
         */
        val observable = Observable
            .fromCallable<ApiBufferRequestHolder> {
                Timber.d("BUFFER loadAndSendBufferRequest fromCallable??? size -> ${disposables.size()}")
                databaseRepository.loadAndSendBufferRequest()
            }
            .subscribeOn(Schedulers.io())
            .observeOn((Schedulers.io()))

        val disposable = observable.subscribeBy(
            onError = {
                Timber.d("BUFFER loadAndSendBufferRequest onError")
                val result = ResultLoadAndSendBufferRequestModel(
                    3,
                    0,
                    error = GeneralException.unexpectedError(it)
                )
                loadAndSendBufferRequestData.postValue(result)
                Timber.e(it)
            },
            onNext = {
                if (it.apiBufferRequestMdl != null) {
                    Timber.d("BUFFER loadAndSendBufferRequest onNext PASS")
                    // Hands off to the network step, whose chain is tracked through launch, so
                    // this load subscription finishes on its own.
                    sendBufferRequest(it)
                } else {
                    // The holder carries no model, so nothing is sent and the pass ends with
                    // result 2.
                    Timber.d("BUFFER loadAndSendBufferRequest onNext ERROR")
                    val result = ResultLoadAndSendBufferRequestModel(
                        2,
                        0
                    )
                    loadAndSendBufferRequestData.postValue(result)
                }
            }
        )
        /**
         * Added to the container and also returned, so a caller can cancel just this load; the
         * later steps are tracked separately through launch.
         */
        disposables.add(disposable)
        return disposable
    }
    // loadAndSendBufferRequest END

    // sendBufferRequest START
    private fun sendBufferRequest(apiBufferRequestHolder: ApiBufferRequestHolder) {
        Timber.d("BUFFER sendBufferRequest START ${apiBufferRequestHolder.apiBufferRequestMdl}")

        launch {
            // The !! relies on loadAndSendBufferRequest having checked apiBufferRequestMdl before
            // calling this method.
            apiRepository.sendBufferRequest(apiBufferRequestHolder.apiBufferRequestMdl!!)
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        Timber.d("BUFFER sendBufferRequest onError")
                        increaseAttemptForBufferRequest(apiBufferRequestHolder)
                    },
                    onSuccess = {
                        Timber.d("BUFFER sendBufferRequest onSuccess, code: ${it.code()}")
                        if (it.isSuccessful) {
                            Timber.d("BUFFER sendBufferRequest onSuccess SUCCESSFUL")
                            // Only a 2xx response removes the stored request; any other status
                            // code, or a thrown error, keeps it and raises its attempt count
                            // instead.
                            deleteBufferRequest(apiBufferRequestHolder)
                        } else {
                            Timber.d("BUFFER sendBufferRequest onSuccess NOT SUCCESSFUL")
                            increaseAttemptForBufferRequest(apiBufferRequestHolder)
                        }
                    }
                )
        }
    }
    // sendBufferRequest END

    // increaseAttemptForBufferRequest START
    private fun increaseAttemptForBufferRequest(apiBufferRequestHolder: ApiBufferRequestHolder) {
        Timber.d("BUFFER increaseAttemptForBufferRequest START")
        launch {
            val observable = Observable
                .fromCallable {
                    Timber.d("BUFFER increaseAttemptForBufferRequest fromCallable")
                    // Runs on an io thread; on success the pass posts 4, and on failure it posts 5
                    // with the error wrapped as an unexpected error.
                    databaseRepository.increaseAttemptForBufferRequest(apiBufferRequestHolder.apiBufferRequestMdl!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn((Schedulers.io()))

            observable.subscribeBy(
                onError = {
                    Timber.d("BUFFER increaseAttemptForBufferRequest onError")
                    val result = ResultLoadAndSendBufferRequestModel(
                        5,
                        0,
                        error = GeneralException.unexpectedError(it)
                    )
                    loadAndSendBufferRequestData.postValue(result)
                    Timber.e(it)
                },
                onNext = {
                    Timber.d("BUFFER increaseAttemptForBufferRequest onNext PASS")
                    val result = ResultLoadAndSendBufferRequestModel(
                        4,
                        0
                    )
                    loadAndSendBufferRequestData.postValue(result)
                }
            )
        }
    }
    // increaseAttemptForBufferRequest END

    // deleteBufferRequest START
    private fun deleteBufferRequest(apiBufferRequestHolder: ApiBufferRequestHolder) {
        Timber.d("BUFFER deleteBufferRequest START")
        launch {
            val observable = Observable
                .fromCallable {
                    Timber.d("BUFFER deleteBufferRequest fromCallable")
                    // On success the pass posts 1, the only result meaning the request was both
                    // sent and removed; on failure it posts 6.
                    databaseRepository.deleteBufferRequest(apiBufferRequestHolder.apiBufferRequestMdl!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn((Schedulers.io()))

            observable.subscribeBy(
                onError = {
                    Timber.d("BUFFER deleteBufferRequest onError")
                    val result = ResultLoadAndSendBufferRequestModel(
                        6,
                        0,
                        error = GeneralException.unexpectedError(it)
                    )
                    loadAndSendBufferRequestData.postValue(result)
                    Timber.e(it)
                },
                onNext = {
                    Timber.d("BUFFER deleteBufferRequest onNext PASS")
                    val result = ResultLoadAndSendBufferRequestModel(
                        1,
                        0
                    )
                    loadAndSendBufferRequestData.postValue(result)
                }
            )
        }
    }
    // deleteBufferRequest END

}
