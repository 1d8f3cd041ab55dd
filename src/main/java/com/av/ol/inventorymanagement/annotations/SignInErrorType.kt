/*
 * Numbers the sign-in failure cases from 0 to 15 as Int constants on a source-only annotation, so
 * an error can travel as a plain Int. The values are consecutive and distinct, so a new case
 * should take the next free number.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class SignInErrorType {
    companion object {
        const val NoInternetConnection = 0
        const val EnterEmail = 1
        const val EnterPassword = 2
        const val EnterApiPassword = 3
        const val EmailWrongFormat = 4
        const val ServerError = 5
        const val WrongEmailOrPassword = 6
        const val WrongApiPassword = 7
        const val WrongPermissions = 8
        const val ServerUserNotExist = 9
        const val SslPeerUnverifiedException = 10
        const val UnknownHostException = 11
        const val SocketTimeoutException = 12
        const val ProtocolException = 13
        const val IoException = 14
        const val UnknownException = 15
    }
}
