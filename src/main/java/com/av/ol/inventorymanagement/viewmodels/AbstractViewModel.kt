/*
 * Base ViewModel that keeps every Rx subscription started through launch in one
 * CompositeDisposable and clears it when the ViewModel is cleared, so that work does not outlive
 * the screen. Subclasses turn failures into GeneralException values with parseError, which sorts
 * them into HTTP, network and other errors.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.HttpException

abstract class AbstractViewModel : ViewModel() {
    protected var TAG: String = AbstractViewModel::class.java.simpleName
    val disposables: CompositeDisposable = CompositeDisposable()

    fun log(message: String) {
    }

    /**
     * Calls job at once and stores the Disposable it returns, so job must subscribe its own chain;
     * that subscription is cancelled by clearDisposables or onCleared.
     */
    fun launch(job: () -> Disposable) {
        disposables.add(job())
    }

    protected fun parseError(throwable: Throwable): GeneralException {
        log("parseError: $throwable")
        throwable.printStackTrace()

        // error parsing
        return when (throwable) {
            is HttpException -> {
                val response = throwable.response()
                val url = response!!.raw().request.url.toString()
                val error: GeneralException = GeneralException.httpError(url, response, RetrofitApiService.getInstance())
                error
            }
            is IOException -> GeneralException.networkError(throwable)
            else -> GeneralException.unexpectedError(throwable)
        }
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Unlike clearDisposables, this leaves the container disposed, so any later launch has its job
     * disposed as soon as it is added.
     */
    fun dispose() {
        if (disposables.isDisposed) return
        disposables.dispose()
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }

}
