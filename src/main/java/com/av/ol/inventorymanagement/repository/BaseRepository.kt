/*
 * Gives repositories four fire-and-forget writers for API requests, API errors, app messages and
 * app errors, each backed by its own DAO. Each wraps a row-count check, an optional prune and an
 * insert in Observable.fromCallable, runs it on the RxJava io scheduler and subscribes at once
 * without keeping the Disposable. The caller therefore returns before the write happens and gets
 * no result back.
 */
package com.av.ol.inventorymanagement.repository

import android.annotation.SuppressLint
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.database.ApiErrorMdl
import com.av.ol.inventorymanagement.models.database.ApiRequestMdl
import com.av.ol.inventorymanagement.models.database.AppErrorMdl
import com.av.ol.inventorymanagement.models.database.AppMessageMdl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class BaseRepository {

    /**
     * Suppresses the lint warning about the Disposable returned by subscribeBy being discarded.
     */
    @SuppressLint("CheckResult")
    protected fun storeApiRequest(database: AppDatabase, apiRequestMdl: ApiRequestMdl){
        // Counting, pruning and inserting all run inside the callable on the io thread; a table
        // holding 5001 rows is pruned before the new row goes in, while one holding exactly 5000
        // is not and grows to 5001.
        Observable.fromCallable{
            // clean old records once the table holds more than 5 000 records
            if((database.apiRequestDao().getRowCount() > 5000)){
                // Passes 500 to the DAO's pruning query; how many rows that removes is decided by
                // the DAO.
                database.apiRequestDao().deleteOldDataForIds(500)
            }
            database.apiRequestDao().insert(apiRequestMdl)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { Timber.d("Inserted ApiRequest in DB...") }
            )
    }

    /**
     * Same pattern as storeApiRequest, applied to the API error table.
     */
    @SuppressLint("CheckResult")
    protected fun storeApiError(database: AppDatabase, apiErrorMdl: ApiErrorMdl){
        Observable.fromCallable{
            // clean old records once the table holds more than 5 000 records
            if((database.apiErrorDao().getRowCount() > 5000)){
                database.apiErrorDao().deleteOldDataForIds(500)
            }
            database.apiErrorDao().insert(apiErrorMdl)

        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { Timber.d("Inserted ApiError in DB...") }
            )
    }

    /**
     * Same pattern as storeApiRequest, applied to the app message table.
     */
    @SuppressLint("CheckResult")
    protected fun storeAppMessage(database: AppDatabase, appMessageMdl: AppMessageMdl){
        Observable.fromCallable{
            // clean old records once the table holds more than 5 000 records
            if((database.appMessageDao().getRowCount() > 5000)){
                database.appMessageDao().deleteOldDataForIds(500)
            }
            database.appMessageDao().insert(appMessageMdl)

        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { Timber.d("Inserted AppMessage in DB...") }
            )
    }

    /**
     * Same pattern as storeApiRequest, applied to the app error table; as in the others, failures
     * are only logged through Timber and never retried.
     */
    @SuppressLint("CheckResult")
    protected fun storeAppError(database: AppDatabase, appErrorMdl: AppErrorMdl){
        Observable.fromCallable{
            // clean old records once the table holds more than 5 000 records
            if((database.appErrorDao().getRowCount() > 5000)){
                database.appErrorDao().deleteOldDataForIds(500)
            }
            database.appErrorDao().insert(appErrorMdl)

        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { Timber.d("Inserted AppError in DB...") }
            )
    }
}
