package com.av.ol.inventorymanagement.models.api

/**
 * This class is needed because the server expects a request in the following
 * format : {
 *      user : {
 *          email : email,
 *          password : User's Password
 *      }}.
 * The credentials are therefore wrapped in a nested "user" object.
 */
class LoginRequest (email: String?, password: String?)
{
    // instance serialized as the "user" object of the request
    private val user: LoginUser = LoginUser(email, password)

    // Inner class for properly formatting LoginRequest
    private inner class LoginUser
    /**
     * These private fields are read only when serialized; renaming email or password changes the
     * JSON keys the server expects.
     */
    internal constructor( private val email: String?, private val password: String?)
}
