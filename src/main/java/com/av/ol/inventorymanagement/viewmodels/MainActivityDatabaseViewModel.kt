/*
 * Loads the stored account together with its permissions, and logs the user out, reporting each
 * outcome through LiveData as a result object that carries either data or an error. Loading runs
 * two database queries on io threads, pairs their results, reinitialises RetrofitApiService and
 * posts the pair. Logout first calls the auth repository; only an HTTP 200 leads to clearing local
 * data in the background, which then posts success or an error to the same logoutData.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.repository.AuthRepository
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainActivityDatabaseViewModel(private val authRepository: AuthRepository,
                                    private val databaseRepository: DatabaseRepository,
                                    private val scheduler: SchedulerProvider) : AbstractViewModel() {

    /**
     * Either the account and its permissions are filled or only error is; every field defaults to
     * null.
     */
    data class ResultAccountWithPermissionsAfterLoginModel(val account: AccountMdl? = null,
                                                           val accountPermissions: List<AccountPermissionMdl>? = null,
                                                           val error: GeneralException? = null)
    val accountWithPermissionsData = MutableLiveData<ResultAccountWithPermissionsAfterLoginModel>()

    fun loadAccountWithPermissionsData() {
        Timber.d("loadAccountWithPermissionsData")
        launch {
            // zip waits for one item from each query and combines them in order, so an error from
            // either query skips the success branch and reaches the error handler instead.
            Observable.zip(
                databaseRepository.getAccountFromDbSync()
                    .subscribeOn(Schedulers.io()),

                databaseRepository.getAccountPermissionsFromDbSync()
                    .subscribeOn(Schedulers.io())
            ) {
                    accounts, accountPermissions ->
                AccountWithPermissionsAfterLoginDbData(accounts, accountPermissions)
            }
                .observeOn(scheduler.io())
                .subscribe({ data ->
                    Timber.d("loadAccountWithPermissionsData info ${data.accountsMy}")
                    Timber.d("loadAccountWithPermissionsData info ${data.accountsPermission}")
                    // The Retrofit service is reinitialised on each successful load, before
                    // observers receive the account.
                    RetrofitApiService.reinitInstance()
                    // postValue is used because observeOn(scheduler.io()) delivers on a background
                    // thread, where setting value directly on LiveData would throw.
                    accountWithPermissionsData.postValue(
                        ResultAccountWithPermissionsAfterLoginModel(
                            data.accountsMy,
                            data.accountsPermission
                        )
                    )
                }, { e ->
                    accountWithPermissionsData.postValue(
                        ResultAccountWithPermissionsAfterLoginModel(
                            error = GeneralException.unexpectedError(e)
                        )
                    )
                })
        }
    }

    data class ResultLogoutModel(
        val success: Boolean = false,
        val error: GeneralException? = null
    )
    val logoutData = MutableLiveData<ResultLogoutModel>()

    fun logout() {
        launch {
            // A failed call is logged and turned into a GeneralException by parseError; a
            // completed call still has its status code checked below.
            authRepository.logoutUser().with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    logoutData.value = ResultLogoutModel(
                        error = parseError(it)
                    )
                },
                onSuccess = {
                    // Local data is cleared only once the server has accepted the logout
                    if (it.code() == 200) {
                        // Success is posted by clearDataDuringLogout, not here, so observers see
                        // success only after the local clear ends.
                        clearDataDuringLogout()
                    } else {
                        // Any other status, for example 204 or 401, counts as a failed logout and
                        // local data is kept.
                        logoutData.value = ResultLogoutModel(
                            error = GeneralException.httpError(
                                it,
                                RetrofitApiService.getInstance()
                            )
                        )
                    }
                })
        }
    }

    /**
     * Runs the repository's clear on an io thread; onNext posts success when the callable's result
     * is emitted, and an exception is posted as an unexpected error and logged.
     */
    private fun clearDataDuringLogout() {
        launch {
            Observable.fromCallable {
                databaseRepository.clearDataDuringLogout()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = { e ->
                        logoutData.postValue(
                            ResultLogoutModel(
                                error = GeneralException.unexpectedError(e)
                            )
                        )
                        Timber.e(e)
                    },
                    onNext = {
                        logoutData.postValue(
                            ResultLogoutModel(success = true)
                        )
                    }
                )
        }
    }
}
