/*
 * Declares settings backup, restore, server deletion and per-user upload, along with fetches of
 * the current account, suppliers, locations, brands and permissions. The settings operations take
 * an Application and return plain values such as Boolean or holders, so their result is ready when
 * the call returns rather than arriving through a stream. The lookups return RxJava Singles
 * wrapping Retrofit Responses. checkIfUserCanRestoreSettings yields a RestoreSettingsHolder that
 * callers can inspect before calling restoreSettings.
 */
package com.av.ol.inventorymanagement.repository

import android.app.Application

import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.ServerUserIdsHolder
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.SetForServerSettingsUserId
import com.av.ol.inventorymanagement.viewmodels.UploadLocalSettingsListener

import java.util.ArrayList

import org.json.JSONException

import retrofit2.Response

interface SettingsRepository {
    fun backupSettings(application: Application, types: IntArray): Boolean
    fun checkIfUserCanRestoreSettings(application: Application): RestoreSettingsHolder
    fun restoreSettings(application: Application): Boolean
    /**
     * userId defaults to null but comes before the required userIdType, so a caller that omits
     * userId must pass userIdType by name.
     */
    fun deleteSettingsFromServer(
        application: Application,
        userId: Int? = null,
        userIdType: Int
    ): Boolean

    fun reloadSettingsForUserId(application: Application, userId: Int? = null, userIdType: Int):
            ServerUserIdsHolder

    fun loadAllServerUserIds(application: Application): ServerUserIdsHolder

    @Throws(JSONException::class)
    fun storeUserServerSettings(application: Application, userSettings: String?): Boolean

    /**
     * Takes a listener in addition to returning a Boolean, so results can reach the caller both
     * ways.
     */
    fun uploadSettingsForListOfUsers(
        application: Application,
        selectedUserIdOptions: ArrayList<SetForServerSettingsUserId>,
        settings: ArrayList<SettingHolder>,
        settingOptions: ArrayList<SettingOptionHolder>,
        listener: UploadLocalSettingsListener
    ): Boolean

    fun getAccountsMy(): io.reactivex.Single<Response<AccountMdl>>
    fun getSuppliers(): io.reactivex.Single<Response<GetSuppliersResponse>>
    fun getLocations(): io.reactivex.Single<Response<GetLocationsResponse>>
    fun getBrands(): io.reactivex.Single<Response<GetBrandsResponse>>
    fun getAccountsPermissions(): io.reactivex.Single<Response<List<AccountsPermission>>>
}
