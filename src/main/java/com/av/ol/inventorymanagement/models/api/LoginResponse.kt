package com.av.ol.inventorymanagement.models.api

/**
 * The server's response to a LoginRequest.
 */


data class LoginResponse (
    val success : Boolean?,
    val jwt : String?,
    val response : String?
)
