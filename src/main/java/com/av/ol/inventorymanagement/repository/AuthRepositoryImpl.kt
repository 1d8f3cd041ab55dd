/*
 * Implements AuthRepository on top of a remote ApiSource and a local AppDatabase. Each network
 * call pairs an ApiUtils URL with a bearer authorization header from the private getToken
 * overloads and returns the ApiSource's Single or Observable of a Retrofit Response unchanged, so
 * status checks and subscription are left to callers. The account is read back through the account
 * DAO. storeAccountsDbDataToDb takes a LoginAccountDbData bundle of responses and writes it into
 * the database, AccountsSettingsUtils and PreferencesUtil, while getToken reads the user token
 * from AccountsSettingsUtils.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetMetricsOverridesResponse
import com.av.ol.inventorymanagement.models.api.GetMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetSupplierResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.api.GetUserResponse
import com.av.ol.inventorymanagement.models.api.GetUserRoleResponse
import com.av.ol.inventorymanagement.models.api.GetUsersResponse
import com.av.ol.inventorymanagement.models.api.LoginRequest
import com.av.ol.inventorymanagement.models.api.LoginResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.models.database.UserRoleMdl
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.utils.DatabaseUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.LoginAccountDbData
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class AuthRepositoryImpl(val apiSource: ApiSource,
                         val database: AppDatabase):
    BaseRepository(), AuthRepository {

        // --------------------  FEATURE START: AUTH ---------------------------------------------
    override fun loginUser(email: String, password: String): Single<Response<LoginResponse>> {
        // Sends the credentials in the request body, and unlike the other API calls in this class
        // passes no authorization header.
        return apiSource.login(url = ApiUtils.API_URL_LOGIN, LoginRequest(email, password))
    }

    override fun logoutUser(): Single<Response<JSONObject>> {
        // The stored token is read when logoutUser is called, so the header carries whatever
        // AccountsSettingsUtils.userToken holds at that moment.
        return apiSource.logout(url = ApiUtils.API_URL_LOGOUT, authorization = getToken())
    }

    override fun loadAccountData(): Single<AccountMdl>{
        // storeAccountsDbDataToDb deletes every account before inserting, so after it runs the
        // first row returned here is the account it inserted.
        return database.accountDao().getFirst()
    }
    // -------------------- FEATURE END: AUTH -------------------------------------------------

    override fun loadAccountWithUserRoleFromDb(): Single<AccountWithUserRoleMdl>{
        return database.accountDao().getAccountWithUserRole()
    }

// ---------------------------- Endpoints FEATURE START ------------------------------------------

    override fun getSuppliers(token: String): Observable<Response<GetSuppliersResponse>>{
        // The list endpoints wrap a token supplied by the caller, while the lookups by id read the
        // stored token, so callers of these variants decide which token is sent.
        return apiSource.getSuppliers(url = ApiUtils.API_URL_GET_SUPPLIERS,
                                      authorization = getToken(token))
    }

    override fun getSupplier(id: Int): Observable<Response<GetSupplierResponse>>{
        // String.format puts id into the template's format specifier, e.g. id 42 fills the single
        // placeholder; a template with a second specifier throws MissingFormatArgumentException
        // here.
        val url = String.format(ApiUtils.API_URL_GET_SUPPLIER,id)
        return apiSource.getSupplier(url = url,
                                     authorization = getToken())
    }

    override fun getLocations(token: String): Observable<Response<GetLocationsResponse>>{
        return apiSource.getLocations(url = ApiUtils.API_URL_GET_LOCATIONS,
                                      authorization = getToken(token))
    }

    override fun getBrands(token: String): Observable<Response<GetBrandsResponse>>{
        return apiSource.getBrands(url = ApiUtils.API_URL_GET_BRANDS,
            authorization = getToken(token))
    }

    override fun getLocation(id: Int): Observable<Response<GetLocationResponse>>{
        // Same id substitution as getSupplier, using the stored token.
        val url = String.format(ApiUtils.API_URL_GET_LOCATION,id)
        return apiSource.getLocation(url = url,
                                     authorization = getToken())
    }

    override fun getUsers(token: String): Observable<Response<GetUsersResponse>>{
        return apiSource.getUsers(url = ApiUtils.API_URL_GET_USERS,
                                  authorization = getToken(token))
    }

    override fun getUser(id: Int): Observable<Response<GetUserResponse>>{
        val url = String.format(ApiUtils.API_URL_GET_USER,id)
        return apiSource.getUser(url = url,
                                 authorization = getToken())
    }

    /**
     * The response body is a plain list of UserRoleMdl rather than a wrapper response type.
     */
    override fun getUserRoles(token: String): Observable<Response<List<UserRoleMdl>>>{
        return apiSource.getUserRoles(url = ApiUtils.API_URL_GET_USER_ROLES,
                                      authorization = getToken(token))
    }

    override fun getUserRole(id: Int): Observable<Response<GetUserRoleResponse>>{
        val url = String.format(ApiUtils.API_URL_GET_USER_ROLE,id)
        return apiSource.getUserRole(url = url,
                                     authorization = getToken())
    }

    override fun getMetrics(token: String): Observable<Response<GetMetricsResponse>>{
        return apiSource.getMetrics(url = ApiUtils.API_URL_METRICS_GET,
                                    authorization = getToken(token))
    }

    override fun getMetricsOverrides(token: String): Observable<Response<GetMetricsOverridesResponse>>{
        return apiSource.getMetricsOverrides(url = ApiUtils.API_URL_METRICS_GET_METRICS,
                                             authorization = getToken(token))
    }

    /**
     * Like getUserRoles, the body is a bare list, here of AccountsPermission.
     */
    override fun getAccountsPermissions(token: String): Observable<Response<List<AccountsPermission>>>{
        return apiSource.getAccountsPermissions(url = ApiUtils.API_URL_GET_ACCOUNTS_PERMISSIONS,
                                              authorization = getToken(token))
    }

    override fun getAccountsMy(token: String): Observable<Response<AccountMdl>>{
        return apiSource.getAccountsMy(url = ApiUtils.API_URL_GET_ACCOUNTS_MY,
                                       authorization = getToken(token))
    }

    // ---------------------------- Endpoints FEATURE END -------------------------------------

// ---------------------------- Database FEATURE START ------------------------------------------

    override fun storeAccountsDbDataToDb(loginData: LoginAccountDbData){

        // The account table is cleared before the null checks, so a missing accountsMy response or
        // an empty body leaves the table empty and the account settings below unchanged.
        Timber.d("storeAccountsDbDataToDb INSERT START")

        // delete the old account
        database.accountDao().deleteAll()

        // store the account
        loginData.accountsMy?.let{response ->
            response.body()?.let{account ->
                database.accountDao().insert(account)
                // The common stored account email is removed before the new account's id, name and
                // owner id are written to AccountsSettingsUtils.
                CommonAccountsSettingsUtils.removeAccountSettingAccountEmail()
                AccountsSettingsUtils.accountId = account.id
                AccountsSettingsUtils.accountName = account.name
                AccountsSettingsUtils.userId = account.ownerId!!
                // A language is only taken from the account when none is set yet, so an existing
                // choice is never overwritten; matching ignores case, e.g. "EN-us" takes the first
                // branch and stores 100, while any other locale leaves the preference unset.
                if(!PreferencesUtil.hasAppLanguage()){
                    account.locale?.let{locale ->
                        if(locale.equals("en-US",true)){
                            PreferencesUtil.appLanguage = 100
                        } else if(locale.equals("en-GB",true)){
                            PreferencesUtil.appLanguage = 101
                        } else if(locale.equals("fr",true)){
                            PreferencesUtil.appLanguage = 5
                        }
                    }
                }

                // update imsAccountType in shared preferences
                PreferencesUtil.imsAccountType = account.accountType

            } // end account body null check
        } // end account null check


        // store latest update timestamp for data type 3
        PreferencesUtil.setLastUpdateTimestampForDataTypes(
            dataTypes = arrayListOf(3)
        )

        // store permissions
        DatabaseUtils.saveAccountPermissions(database = database, response = loginData.accountsPermission?.body())

        // store the suppliers in DB
        DatabaseUtils.saveSuppliers(database = database, response = loginData.suppliers?.body())

        // store the locations in DB
        DatabaseUtils.saveLocations(database = database, response = loginData.locations?.body())

        // store the brands in DB
        DatabaseUtils.saveBrands(database = database, response = loginData.brands?.body())

        // Reached only if none of the saves above throws; the timestamp for data type 3 is
        // recorded even when no account was stored.
        Timber.d("storeAccountsDbDataToDb INSERT END")
    }

// ---------------------------- Database FEATURE END ------------------------------------------





// --------------------------------- Token Methods START -------------------------------------------
    private fun getToken(): String{
        // Falls back to an empty token when none is stored, so a header is always produced.
        return if(AccountsSettingsUtils.userToken!=null)
            getToken(AccountsSettingsUtils.userToken!!)
        else
            getToken("")
    }

    private fun getToken(token: String): String {
        // Prepends the scheme to the raw token, e.g. abc123 becomes "Bearer abc123"; the prefix is
        // not checked, so an already prefixed token would get it twice.
        return "Bearer $token"
    }
// --------------------------------- Token Methods END ---------------------------------------------
}
