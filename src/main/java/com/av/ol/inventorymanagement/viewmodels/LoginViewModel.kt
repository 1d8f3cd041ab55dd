/*
 * Handles sign-in and the first data load for a session, and publishes each outcome through
 * LiveData result models. loginUser checks the credentials and puts a JWT or an error into
 * loginData. getDbData takes an email and token, runs five remote requests at the same time, and
 * checks the account and permission responses. It then hands the bundle to
 * storeAccountsDbDataToDb, which saves it through AuthRepository, records the email and token in
 * AccountsSettingsUtils and reports to storeDbData. loadAccountData reads the stored account with
 * its role into accountData.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.repository.AuthRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

/**
 * The scheduler supplied here gives the threads used by with() and by the combined request
 * stream's observer.
 */
class LoginViewModel
internal constructor(
    private val authRepository: AuthRepository,
    private val scheduler: SchedulerProvider
) :
    AbstractViewModel() {

    // Holds the latest sign-in outcome; on success token carries the JWT, on failure error holds a
    // GeneralException.
    val loginData: MutableLiveData<ResultLoginModel> = MutableLiveData()
    // Written with postValue because the fetch and store callbacks run on background io threads,
    // not the main thread.
    val storeDbData: MutableLiveData<ResultDbDataModel> = MutableLiveData()
    val accountData: MutableLiveData<ResultAccountsMyModel> = MutableLiveData()

    fun loginUser(email: String, password: String) {
        launch {
            // Failed or unparsable calls go to onError and become a GeneralException through
            // parseError. A response that does arrive counts as a login only when its body says
            // success and has a non-empty jwt. A body with success false or a blank jwt, or a
            // missing body, is reported through GeneralException.httpError instead.
            authRepository.loginUser(email, password)
                .with(scheduler).subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        loginData.value =
                            ResultLoginModel(false, null, parseError(it))
                    },
                    onSuccess = {
                        if (it.body()?.success == true && !CommonStringUtils.isEmpty(it.body()?.jwt)) {
                            loginData.value = ResultLoginModel(true, it.body()?.jwt, null)
                        } else {
                            loginData.value =
                                ResultLoginModel(
                                    false, null,
                                    GeneralException.httpError(it, RetrofitApiService.getInstance())
                                )
                        }

                    }
                )
        }

    }

    fun getDbData(email: String, token: String) {

        launch {

            // Each request subscribes on the io pool, so the five run concurrently rather than one
            // after another.
            val accountsMyObservable: Observable<Response<AccountMdl>> =
                authRepository
                    .getAccountsMy(token)
                    .subscribeOn(Schedulers.io())

            val accountsPermissionObservable: Observable<Response<List<AccountsPermission>>> =
                authRepository
                    .getAccountsPermissions(token)
                    .subscribeOn(Schedulers.io())

            val suppliersObservable: Observable<Response<SuppliersList>> =
                authRepository
                    .getSuppliers(token)
                    .subscribeOn(Schedulers.io())

            val locationsObservable: Observable<Response<LocationsList>> =
                authRepository
                    .getLocations(token)
                    .subscribeOn(Schedulers.io())

            val brandsObservable: Observable<Response<BrandsList>> =
                authRepository
                    .getBrands(token)
                    .subscribeOn(Schedulers.io())

            // Waits for all five requests and bundles their responses
            val accountsDbObservable: Observable<LoginAccountDbData> = Observable.zip(
                accountsMyObservable,
                accountsPermissionObservable,
                suppliersObservable,
                locationsObservable,
                brandsObservable,
                Function5 { accountsMy: Response<AccountMdl>,
                            accountsPermission: Response<List<AccountsPermission>>,
                            suppliers: Response<SuppliersList>,
                            locations: Response<LocationsList>,
                            brands: Response<BrandsList> ->
                    LoginAccountDbData(accountsPermission, accountsMy, suppliers, locations, brands)
                }).observeOn(scheduler.io())

            // If any one of the five requests fails, the whole zip ends in onError and nothing is
            // stored. Only the account and permission bodies are checked, and a null body reports
            // that response's HTTP error. The supplier, location and brand responses are passed on
            // as they are.
            accountsDbObservable.subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    storeDbData.postValue(ResultDbDataModel(false, parseError(it)))
                },
                onNext = { it ->

                if (it.accountsMy?.body() == null) {
                    storeDbData.postValue(
                        ResultDbDataModel(
                            false, GeneralException.httpError(
                                it.accountsMy!!, RetrofitApiService.getInstance()
                            )
                        )
                    )
                } else if (it.accountsPermission?.body() == null) {
                    storeDbData.postValue(
                        ResultDbDataModel(
                            false, GeneralException.httpError(
                                it.accountsPermission!!, RetrofitApiService.getInstance()
                            )
                        )
                    )
                } else {
                    // Storage runs as its own subscription, so storeDbData gets its final success
                    // or failure value from there.
                    storeAccountsDbDataToDb(it, email, token)
                }


            })

        }

    }


    private fun storeAccountsDbDataToDb(data: LoginAccountDbData, email: String, token: String) {


        launch {

            // fromCallable runs the block once, on subscription. The email and token are saved
            // only if the repository write returns without throwing; a throw skips them and goes
            // to onError.
            val callable: Observable<Unit> =
                Observable.fromCallable {

                    authRepository.storeAccountsDbDataToDb(data)

                    AccountsSettingsUtils.userEmail = email
                    AccountsSettingsUtils.userToken = token

                }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

            // The callable emits a single Unit, so onNext fires once to report success. Storage
            // failures are wrapped as unexpected errors rather than HTTP errors.
            callable.subscribeBy(
                onError = {
                    storeDbData.postValue(
                        ResultDbDataModel(
                            false, GeneralException.unexpectedError(it)
                        )
                    )
                    Timber.e(it)
                },
                onNext = {
                    storeDbData.postValue(ResultDbDataModel(true, null))
                }
            )
        }

    }

    // On failure accountData gets a model whose account is null and whose error is unset, so
    // observers must read a null account as failure.
    fun loadAccountData() {
        launch {
            authRepository.loadAccountWithUserRoleFromDb()
                .with(scheduler).subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        accountData.value = ResultAccountsMyModel(null)
                    },
                    onSuccess = {
                        accountData.value = ResultAccountsMyModel(it)
                    }
                )
        }

    }

    // Default values describe a failed login with no token and no error.
    data class ResultLoginModel(
        val success: Boolean = false,
        val token: String? = null,
        val error: GeneralException? = null
    )

    // Carries only success and, on failure, the error, because the fetched data goes to storage
    // instead of to observers.
    data class ResultDbDataModel(
        val success: Boolean = false,
        val error: GeneralException? = null
    )

    // loadAccountData fills only accountWithUserRoleMdl and leaves error at its default.
    data class ResultAccountsMyModel(
        val accountWithUserRoleMdl: AccountWithUserRoleMdl? = null,
        val error: Throwable? = null
    )


}
