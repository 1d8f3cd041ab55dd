/*
 * Runs photo decompression for a file on an io thread and reports the outcome through the
 * decompressPhoto LiveData, which shares its name with the method. A caller observes that LiveData
 * and then calls decompressPhoto(file). The subscription posts one result: success true when the
 * call returns, or false with an error built by parseError from the thrown exception.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.utils.BitmapUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class HelperViewModel : AbstractViewModel() {

    val decompressPhoto = MutableLiveData<ResultDecompressPhoto>()

    data class ResultDecompressPhoto(
        val success: Boolean = false,
        val error: GeneralException? = null
    )

    fun decompressPhoto(file: File) {
        launch {
            val observable = Observable.fromCallable { BitmapUtils.decompressPhoto(file) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            // The callbacks run on an io thread because of observeOn, so results go out with
            // postValue.
            observable.subscribeBy(onNext = {
                Timber.d("Decompressed photo")
                decompressPhoto.postValue(ResultDecompressPhoto(true))
            }, onError = {
                Timber.e(it)
                decompressPhoto.postValue(ResultDecompressPhoto(false, parseError(it)))
            })
        }
    }
}
