/*
 * Backs the settings screen: it backs up and restores settings, manages settings stored on the
 * server per user id, and downloads reference data into the local database. Each operation method
 * runs inside launch. It wraps one blocking repository call in a single-shot Observable on the
 * RxJava io scheduler, then posts either the result or a GeneralException to that operation's own
 * LiveData. Downloads take two steps: a network call through settingsRepository, then a matching
 * save method that writes the body through databaseRepository. Both steps report to the shared
 * downloadData stream, tagged with the caller's row type.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.ServerUserIdsHolder
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.SetForServerSettingsUserId
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.RestoreSettingsHolder
import com.av.ol.inventorymanagement.repository.SettingsRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SettingsViewModel(
    private val application: Application,
    private val settingsRepository: SettingsRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Every result wrapper below follows one pattern. On success the payload field is set and
     * error is null. On failure the payload is null and error holds what parseError or a
     * GeneralException factory produced.
     */
    data class ResultRestoreSettingsModel(val success: Boolean? = null, val error: GeneralException? = null)
    /**
     * types echoes the vararg given to backupSettings, so an observer can tell which types a
     * result refers to. Because it is an IntArray, the generated equals and hashCode compare the
     * array by identity, not by content.
     */
    data class ResultBackupSettingsModel(val success: Boolean? = null, val types: IntArray? = null, val error: GeneralException? = null)
    data class ResultCheckIfUserCanRestoreSettingsModel(val restoreSettingsHolder: RestoreSettingsHolder? = null, val error: GeneralException? = null)
    data class ResultServerUserIdsModel(val serverUserIdsModel: ServerUserIdsHolder? = null, val error: GeneralException? = null)
    data class ResultStoreUserServerSettingsModel(val success: Boolean? = null, val error: GeneralException? = null)
    data class ResultDeleteServerSettingsModel(val success: Boolean? = null, val error: GeneralException? = null)
    data class ResultReloadSettingsForUserIdDataModel(val serverUserIdsModel: ServerUserIdsHolder? = null, val error: GeneralException? = null)
    data class ResultUploadSettingsForListOfUsersDataModel(val success: Boolean? = null, val error: GeneralException? = null)

    /**
     * Shared by both steps of all five downloads. settingsRowType travels unchanged from the
     * download call into its save call, so downloadBrands(3) yields results with settingsRowType
     * 3. success defaults to false, so a model built with only a row type and an error reads as a
     * failure.
     */
    data class ResultDownloadDataModel(val settingsRowType: Int,
                                       val success: Boolean = false,
                                       val error: GeneralException? = null)

    /**
     * Each of these fields is written only by its matching method below, always via postValue from
     * an io thread.
     */
    val restoreSettingsData = MutableLiveData<ResultRestoreSettingsModel>()
    val storeUserServerSettingsData = MutableLiveData<ResultStoreUserServerSettingsModel>()
    val deleteServerSettingsData = MutableLiveData<ResultDeleteServerSettingsModel>()
    val backupSettingsData = MutableLiveData<ResultBackupSettingsModel>()
    val checkIfUserCanRestoreSettingsData = MutableLiveData<ResultCheckIfUserCanRestoreSettingsModel>()
    val serverUserIdsData = MutableLiveData<ResultServerUserIdsModel>()
    val reloadSettingsForUserIdData = MutableLiveData<ResultReloadSettingsForUserIdDataModel>()
    val uploadSettingsForListOfUsersData = MutableLiveData<ResultUploadSettingsForListOfUsersDataModel>()

    // Download settings
    val downloadData = MutableLiveData<ResultDownloadDataModel>()


    /**
     * Runs settingsRepository.restoreSettings off the main thread and posts its Boolean return as
     * success. Anything the call throws is logged and converted by parseError.
     */
    fun restoreSettings() {
        launch {
            // fromCallable defers the repository call until subscription and emits its one return
            // value. In RxJava 2 a null return reaches onError as a NullPointerException instead.
            // Both subscribeOn and observeOn use io, so the callbacks run off the main thread,
            // which is why they use postValue rather than assigning value.
            val observable = Observable.fromCallable { settingsRepository.restoreSettings(application) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            // No onComplete handler is needed, since the Observable completes right after its
            // single onNext.
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    restoreSettingsData.postValue(ResultRestoreSettingsModel(success = null, error = parseError(it)))
                }, onNext = {
                    restoreSettingsData.postValue(ResultRestoreSettingsModel(success = it, error = null))
                }
            )
        }
    }

    /**
     * The vararg arrives as an IntArray, is passed as-is to the repository, and is placed into
     * both the success and the error result. A call with no arguments passes an empty array
     * through the same path.
     */
    fun backupSettings(vararg types: Int) {
        launch {
            val observable = Observable.fromCallable { settingsRepository.backupSettings(application, types) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    backupSettingsData.postValue(ResultBackupSettingsModel(success = null, types = types, error = parseError(it)))
                }, onNext = {
                    backupSettingsData.postValue(ResultBackupSettingsModel(success = it, types = types, error = null))
                }
            )
        }
    }

    /**
     * Only forwards the RestoreSettingsHolder built by the repository, or the parsed error; this
     * method makes no decision about restoring itself.
     */
    fun checkIfUserCanRestoreSettings() {
        launch {
            val observable = Observable.fromCallable { settingsRepository.checkIfUserCanRestoreSettings(application) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    checkIfUserCanRestoreSettingsData.postValue(ResultCheckIfUserCanRestoreSettingsModel(restoreSettingsHolder = null, error = parseError(it)))
                }, onNext = {
                    checkIfUserCanRestoreSettingsData.postValue(ResultCheckIfUserCanRestoreSettingsModel(restoreSettingsHolder = it, error = null))
                }
            )
        }
    }

    /**
     * Posts to serverUserIdsData. reloadSettingsForUserId returns the same holder type but posts
     * to its own LiveData, so an observer of one stream never sees results from the other.
     */
    fun loadAllServerUserIds() {
        launch {
            val observable = Observable.fromCallable { settingsRepository.loadAllServerUserIds(application) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    serverUserIdsData.postValue(ResultServerUserIdsModel(serverUserIdsModel = null, error = parseError(it)))
                }, onNext = {
                    serverUserIdsData.postValue(ResultServerUserIdsModel(serverUserIdsModel = it, error = null))
                }
            )
        }
    }

    /**
     * userSettings may be null and is forwarded untouched; any check on it happens in the
     * repository.
     */
    fun storeUserServerSettings(userSettings: String?) {
        launch {
            val observable = Observable.fromCallable { settingsRepository.storeUserServerSettings(application, userSettings) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    storeUserServerSettingsData.postValue(ResultStoreUserServerSettingsModel(success = null, error = parseError(it)))
                }, onNext = {
                    storeUserServerSettingsData.postValue(ResultStoreUserServerSettingsModel(success = it, error = null))
                }
            )
        }
    }

    /**
     * userId defaults to null and, like type, is forwarded unchanged to the repository. The
     * Boolean the repository returns becomes success.
     */
    fun deleteSettingsFromServer(userId: Int? = null, type: Int) {
        launch {
            val observable = Observable.fromCallable { settingsRepository.deleteSettingsFromServer(application, userId, type) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    deleteServerSettingsData.postValue(ResultDeleteServerSettingsModel(success = null, error = parseError(it)))
                }, onNext = {
                    deleteServerSettingsData.postValue(ResultDeleteServerSettingsModel(success = it, error = null))
                }
            )
        }
    }

    /**
     * Same flow as deleteSettingsFromServer, except the repository returns a ServerUserIdsHolder,
     * which is posted to reloadSettingsForUserIdData.
     */
    fun reloadSettingsForUserId(userId: Int? = null, type: Int) {
        launch {
            val observable = Observable.fromCallable { settingsRepository.reloadSettingsForUserId(application, userId, type) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    reloadSettingsForUserIdData.postValue(ResultReloadSettingsForUserIdDataModel(serverUserIdsModel = null, error = parseError(it)))
                }, onNext = {
                    reloadSettingsForUserIdData.postValue(ResultReloadSettingsForUserIdDataModel(serverUserIdsModel = it, error = null))
                }
            )
        }
    }

    /**
     * The listener is handed to the repository call, which runs on an io thread; this method never
     * invokes it itself.
     */
    fun uploadSettingsForListOfUsers(
        selectedUserIdOptions: ArrayList<SetForServerSettingsUserId>,
        settings: ArrayList<SettingHolder>,
        settingOptions: ArrayList<SettingOptionHolder>,
        listener: UploadLocalSettingsListener) {
        launch {
            val observable = Observable.fromCallable { settingsRepository.uploadSettingsForListOfUsers(
                application, selectedUserIdOptions, settings, settingOptions, listener
            ) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            // onNext ignores the repository's return value and always posts success = true. Only
            // an exception thrown by the repository produces a failure result.
            observable.subscribeBy(
                onError = {
                    Timber.e(it)
                    uploadSettingsForListOfUsersData.postValue(ResultUploadSettingsForListOfUsersDataModel(success = null, error = parseError(it)))
                }, onNext = {
                    uploadSettingsForListOfUsersData.postValue(ResultUploadSettingsForListOfUsersDataModel(success = true, error = null))
                }
            )
        }
    }

    // All functions for downloading settings from server
    fun downloadAccountSettings(settingsRowType: Int) {
        // First step of the account download: it calls getAccountsMy and, if the HTTP response
        // succeeded with a non-null body, hands that body to saveAccountSettings with the same row
        // type. Otherwise it reports the failure directly on downloadData.
        launch {
            // Two kinds of failure are reported differently. A non-2xx status or a missing body
            // goes through GeneralException.httpError with the response. An exception from the
            // call itself goes to onError and parseError.
            val obs = settingsRepository.getAccountsMy()
            // These callbacks assign downloadData.value directly, which LiveData allows only on
            // the main thread. So this step depends on with(scheduler) delivering results there.
            // The onSuccess callback implies a source that emits a single result.
            obs.with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    downloadData.value = ResultDownloadDataModel(settingsRowType, false, parseError(it))
                },
                onSuccess = {
                    if (it.isSuccessful && it.body() != null)
                        saveAccountSettings(settingsRowType, it.body()!!)
                    else
                        downloadData.value = ResultDownloadDataModel(
                            settingsRowType, false, GeneralException.httpError(it, RetrofitApiService.getInstance()))
                })
        }
    }

    /**
     * Second step: it writes the account through databaseRepository on io and posts the final
     * result for the row. Database failures are wrapped with unexpectedError rather than
     * parseError, and the error is posted before it is logged. The method is public, so it can
     * also be called without the download step, with any row type.
     */
    fun saveAccountSettings(optionType: Int, result: AccountMdl) {
        launch {
            val observable = Observable.fromCallable { databaseRepository.saveAccountSettings(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            // In every save method, onNext ignores the value returned by the database call.
            // Success only means the call returned without throwing.
            observable.subscribeBy(
                onError = {
                    downloadData.postValue(ResultDownloadDataModel(
                        optionType, false, GeneralException.unexpectedError(it)))
                    Timber.e(it)
                }, onNext = {
                    downloadData.postValue(ResultDownloadDataModel(optionType, true, null))
                    Timber.d("Save account settings success")
                }
            )
        }
    }

    /**
     * Same two-step flow as downloadAccountSettings, for the permissions list. An empty list is
     * still a non-null body, so it proceeds to saveAccountPermissions.
     */
    fun downloadAccountPermissions(settingsRowType: Int) {
        launch {
            val obs = settingsRepository.getAccountsPermissions()
            obs.with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    downloadData.value = ResultDownloadDataModel(settingsRowType, false, parseError(it))
                },
                onSuccess = {
                    if (it.isSuccessful && it.body() != null)
                        saveAccountPermissions(settingsRowType, it.body()!!)
                    else
                        downloadData.value = ResultDownloadDataModel(
                            settingsRowType, false, GeneralException.httpError(it, RetrofitApiService.getInstance()))
                })
        }
    }

    /**
     * Posts the final permissions result under optionType. Database errors become unexpectedError,
     * as in saveAccountSettings.
     */
    fun saveAccountPermissions(optionType: Int, result: List<AccountsPermission>) {
        launch {
            val observable = Observable.fromCallable { databaseRepository.saveAccountPermissions(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    downloadData.postValue(ResultDownloadDataModel(
                        optionType, false, GeneralException.unexpectedError(it)))
                    Timber.e(it)
                }, onNext = {
                    downloadData.postValue(ResultDownloadDataModel(optionType, true, null))
                    Timber.d("Save account permissions success")
                }
            )
        }
    }

    /**
     * Brands download. A successful response with a body continues to saveBrands; any other
     * outcome posts a failed ResultDownloadDataModel for this row.
     */
    fun downloadBrands(settingsRowType: Int) {
        launch {
            val obs = settingsRepository.getBrands()
            obs.with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    downloadData.value = ResultDownloadDataModel(settingsRowType, false, parseError(it))
                },
                onSuccess = {
                    if (it.isSuccessful && it.body() != null)
                        saveBrands(settingsRowType, it.body()!!)
                    else
                        downloadData.value = ResultDownloadDataModel(
                            settingsRowType, false, GeneralException.httpError(it, RetrofitApiService.getInstance()))
                })
        }
    }

    /**
     * Stores the brands response and posts success under the same row type that downloadBrands
     * received.
     */
    fun saveBrands(optionType: Int, result: GetBrandsResponse) {
        launch {
            val observable = Observable.fromCallable { databaseRepository.saveBrands(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    downloadData.postValue(ResultDownloadDataModel(
                        optionType, false, GeneralException.unexpectedError(it)))
                    Timber.e(it)
                }, onNext = {
                    downloadData.postValue(ResultDownloadDataModel(optionType, true, null))
                    Timber.d("Save brands success")
                }
            )
        }
    }

    /**
     * Suppliers download, following the same two-step pattern. A missing body counts as an HTTP
     * error even when the status is successful.
     */
    fun downloadSuppliers(settingsRowType: Int) {
        launch {
            val obs = settingsRepository.getSuppliers()
            obs.with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    downloadData.value = ResultDownloadDataModel(settingsRowType, false, parseError(it))
                },
                onSuccess = {
                    if (it.isSuccessful && it.body() != null)
                        saveSuppliers(settingsRowType, it.body()!!)
                    else
                        downloadData.value = ResultDownloadDataModel(
                            settingsRowType, false, GeneralException.httpError(it, RetrofitApiService.getInstance()))
                })
        }
    }

    /**
     * Stores the suppliers response, then posts the outcome through postValue because it runs on
     * an io thread.
     */
    fun saveSuppliers(optionType: Int, result: GetSuppliersResponse) {
        launch {
            val observable = Observable.fromCallable { databaseRepository.saveSuppliers(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    downloadData.postValue(ResultDownloadDataModel(
                        optionType, false, GeneralException.unexpectedError(it)))
                    Timber.e(it)
                }, onNext = {
                    downloadData.postValue(ResultDownloadDataModel(optionType, true, null))
                    Timber.d("Save suppliers success")
                }
            )
        }
    }

    /**
     * Locations download. The result of this step is posted only on failure; on success,
     * saveLocations posts the outcome.
     */
    fun downloadLocations(settingsRowType: Int) {
        launch {
            val obs = settingsRepository.getLocations()
            obs.with(scheduler).subscribeBy(
                onError = {
                    log(it.stackTraceToString())
                    downloadData.value = ResultDownloadDataModel(settingsRowType, false, parseError(it))
                },
                onSuccess = {
                    if (it.isSuccessful && it.body() != null)
                        saveLocations(settingsRowType, it.body()!!)
                    else
                        downloadData.value = ResultDownloadDataModel(
                            settingsRowType, false, GeneralException.httpError(it, RetrofitApiService.getInstance()))
                })
        }
    }

    /**
     * Stores the locations response. For a successful download this is the only place downloadData
     * gets its result for the row.
     */
    fun saveLocations(optionType: Int, result: GetLocationsResponse) {
        launch {
            val observable = Observable.fromCallable { databaseRepository.saveLocations(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            observable.subscribeBy(
                onError = {
                    downloadData.postValue(ResultDownloadDataModel(
                        optionType, false, GeneralException.unexpectedError(it)))
                    Timber.e(it)
                }, onNext = {
                    downloadData.postValue(ResultDownloadDataModel(optionType, true, null))
                    Timber.d("Save locations success")
                }
            )
        }
    }


}
