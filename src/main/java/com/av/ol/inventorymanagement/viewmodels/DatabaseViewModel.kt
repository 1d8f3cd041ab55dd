/*
 * Loads accounts, permissions, locations, brands and suppliers from the local database through
 * DatabaseRepository. Each outcome goes into its own MutableLiveData as a result model that holds
 * either the data or an error. Every public loader wraps its reactive chain in launch. Some
 * loaders apply the scheduler with with(scheduler) and assign value. Others run on the io
 * scheduler and use postValue. Callers observe the matching LiveData field after calling a loader,
 * and no loader depends on another, so they can be called in any order.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DatabaseViewModel(private val databaseRepository: DatabaseRepository, private val scheduler: SchedulerProvider) :
    AbstractViewModel() {

    /**
     * Account result for loadAccountData. When that load fails, both fields stay null, because the
     * loader publishes an empty instance instead of the error.
     */
    data class ResultAccountsMyModel(
        val accountWithUserRoleMdl: AccountWithUserRoleMdl? = null,
        val error: Throwable? = null
    )

    /**
     * This is the only model whose error is typed as GeneralException.
     * loadAccountWithPermissionsData builds that error with unexpectedError.
     */
    data class ResultAccountWithPermissionsModel(
        val account: AccountMdl? = null,
        val accountPermissions: List<AccountPermissionMdl>? = null,
        val error: GeneralException? = null
    )

    data class ResultBrandsModel(val brands: List<BrandMdl>? = null, val error: Throwable? = null)

    data class ResultBrandsForLocationForTypesModel(val brands: List<BrandMdl>? = null, val error: Throwable? = null)

    data class ResultSuppliersModel(val suppliers: List<SupplierMdl>? = null, val error: Throwable? = null)

    data class ResultLocationsModel(val locations: List<LocationMdl>? = null, val error: Throwable? = null)

    data class ResultLocationModel(val location: LocationMdl? = null, val error: Throwable? = null)

    /**
     * Each LiveData below holds the latest result of its loader, and a later call overwrites the
     * earlier one.
     */
    val accountWithPermissionsData: MutableLiveData<ResultAccountWithPermissionsModel> = MutableLiveData()

    val accountData: MutableLiveData<ResultAccountsMyModel> = MutableLiveData()

    val locations: MutableLiveData<ResultLocationsModel> = MutableLiveData()

    val brands: MutableLiveData<ResultBrandsModel> = MutableLiveData()

    val brandsForLocationForTypes: MutableLiveData<ResultBrandsForLocationForTypesModel> = MutableLiveData()

    val locationData: MutableLiveData<ResultLocationModel> = MutableLiveData()

    val suppliers: MutableLiveData<ResultSuppliersModel> = MutableLiveData()

    /**
     * Assigning value is allowed by LiveData only on the main thread, so the chain returned by
     * with(scheduler) must deliver its callbacks there. The brand and supplier loaders follow the
     * same pattern. Errors are logged with their stack trace and converted by parseError before
     * they are published.
     */
    fun getLocationsFromDb() {
        launch {
            databaseRepository.getLocationsFromDb()
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        locations.value = ResultLocationsModel(error = parseError(it))
                    },
                    onSuccess = {
                        locations.value = ResultLocationsModel(it)
                    }
                )
        }
    }

    fun getBrandsFromDb() {
        launch {
            databaseRepository.getBrandsFromDb()
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        brands.value = ResultBrandsModel(error = parseError(it))
                    },
                    onSuccess = {
                        brands.value = ResultBrandsModel(it)
                    }
                )
        }
    }

    /**
     * locationServerId may be null, and both arguments are passed to the repository unchanged.
     */
    fun getBrandsForLocationForTypesFromDb(
        locationServerId: Int? = null,
        linkingTypes: List<Int>
    ) {
        launch {
            // fromCallable runs the repository call when it is subscribed on the io scheduler and
            // emits the return value once. In RxJava 2 a null return becomes an error, which lands
            // in onError. Delivery stays on io, so both branches use postValue. Errors are wrapped
            // with unexpectedError rather than parseError.
            Observable.fromCallable {
                databaseRepository.getBrandsForLocationForTypesFromDb(locationServerId, linkingTypes)
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeBy(
                onError = {
                    brandsForLocationForTypes.postValue(
                        ResultBrandsForLocationForTypesModel(
                            error = GeneralException.unexpectedError(it)
                        )
                    )
                    Timber.e(it)
                },
                onNext = {
                    brandsForLocationForTypes.postValue(ResultBrandsForLocationForTypesModel(it))
                }
            )
        }
    }

    fun getSuppliersFromDb() {
        launch {
            databaseRepository.getSuppliersFromDb()
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        suppliers.value = ResultSuppliersModel(error = parseError(it))
                    },
                    onSuccess = {
                        suppliers.value = ResultSuppliersModel(it)
                    }
                )
        }
    }

    /**
     * Unlike the location, brand and supplier loaders, a failure here publishes
     * ResultAccountsMyModel() with no error attached, so observers see a null account and a null
     * error.
     */
    fun loadAccountData() {
        launch {
            databaseRepository.getAccountWithUserRoleFromDb()
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        accountData.value = ResultAccountsMyModel()
                    },
                    onSuccess = {
                        accountData.value = ResultAccountsMyModel(it)
                    }
                )
        }
    }

    fun loadAccountWithPermissionsData() {
        launch {
            // Both sources are subscribed on the io scheduler, so zip can run the account and
            // permission reads concurrently.
            val account = databaseRepository.getAccountFromDbSync().subscribeOn(Schedulers.io())

            val permissions =
                databaseRepository.getAccountPermissionsFromDbSync().subscribeOn(Schedulers.io())

            // zip waits for one item from each source and pairs them in order, for example the
            // first account with the first permission list. If either source fails, the error
            // callback receives that failure and no pair is built. If either source completes
            // empty, nothing is published.
            Observable.zip(
                account,
                permissions,
                { accounts, accountPermissions -> AccountWithPermissionsDbData(accounts, accountPermissions) }
            ).observeOn(scheduler.io()).subscribe(
                {
                    // Results arrive on scheduler.io() rather than the main thread, so postValue
                    // is required instead of assigning value.
                    accountWithPermissionsData.postValue(
                        ResultAccountWithPermissionsModel(account = it.accountsMy, accountPermissions = it.accountsPermission)
                    )
                },
                {
                    val e = GeneralException.unexpectedError(it)
                    accountWithPermissionsData.postValue(
                        ResultAccountWithPermissionsModel(
                            error = e
                        )
                    )
                }
            )
        }
    }

    /**
     * A failed lookup is logged and then publishes an empty ResultLocationModel, leaving both
     * location and error null.
     */
    fun loadLocationForId(locationId: Int) {
        launch {
            databaseRepository.getLocationForIdAsync(locationId)
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        locationData.value = ResultLocationModel()
                    },
                    onSuccess = {
                        locationData.value = ResultLocationModel(it)
                    }
                )
        }
    }
}
