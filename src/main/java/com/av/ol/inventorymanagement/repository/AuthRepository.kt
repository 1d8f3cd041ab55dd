/*
 * Declares login, logout, account loading and the lookups for users, roles, locations, suppliers,
 * brands, metrics and permissions. Login, logout and account loading return Single, while every
 * lookup returns an Observable of a Retrofit Response. Lookups by id take only the id, whereas the
 * list lookups take a token string from the caller; storeAccountsDbDataToDb takes the collected
 * login data and returns nothing.
 */
package com.av.ol.inventorymanagement.repository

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
import com.av.ol.inventorymanagement.models.api.LoginResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.models.database.UserRoleMdl
import com.av.ol.inventorymanagement.viewmodels.LoginAccountDbData

import io.reactivex.Observable
import io.reactivex.Single

import org.json.JSONObject

import retrofit2.Response

interface AuthRepository {

    fun loginUser(email: String, password: String): Single<Response<LoginResponse>>

    fun loadAccountData(): Single<AccountMdl>

    /**
     * Unlike loadAccountData, this yields the account together with its user role model.
     */
    fun loadAccountWithUserRoleFromDb(): Single<AccountWithUserRoleMdl>

    fun logoutUser(): Single<Response<JSONObject>>

    fun getUser(id: Int): Observable<Response<GetUserResponse>>

    /**
     * The list lookups receive the token as a parameter instead of taking only an id as the
     * single-item lookups do.
     */
    fun getUsers(token: String): Observable<Response<GetUsersResponse>>

    fun getUserRole(id: Int): Observable<Response<GetUserRoleResponse>>

    /**
     * Returns the role models directly as a list, not wrapped in a response type as users and
     * locations are.
     */
    fun getUserRoles(token: String): Observable<Response<List<UserRoleMdl>>>

    fun getLocation(id: Int): Observable<Response<GetLocationResponse>>

    fun getLocations(token: String): Observable<Response<GetLocationsResponse>>

    fun getSupplier(id: Int): Observable<Response<GetSupplierResponse>>

    fun getSuppliers(token: String): Observable<Response<GetSuppliersResponse>>

    fun getAccountsMy(token: String): Observable<Response<AccountMdl>>

    fun getBrands(token: String): Observable<Response<GetBrandsResponse>>

    fun getMetrics(token: String): Observable<Response<GetMetricsResponse>>

    fun getMetricsOverrides(token: String): Observable<Response<GetMetricsOverridesResponse>>

    fun getAccountsPermissions(token: String): Observable<Response<List<AccountsPermission>>>

    /**
     * Returns no value, so completion or failure is not reported through the return type.
     */
    fun storeAccountsDbDataToDb(loginData: LoginAccountDbData)

}
