/*
 * Twelve snake_case string keys for crash report custom keys. They cover the user, account and
 * language, device status for NFC, GPS and network, and app state.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class CrashKeyName {
    companion object {
        const val UserId = "user_id"
        /**
         * AuthenticatedUser and AuthorizedUser are separate keys with different values.
         */
        const val AuthenticatedUser = "authenticated_user"
        const val AccountId = "account_id"
        const val AuthorizedUser = "authorized_user"
        const val ApplicationLanguage = "app_language"
        const val MapProvider = "map_provider"
        const val FcmToken = "fcm_token"
        const val NfcStatus = "nfc_status"
        const val GpsStatus = "gps_status"
        const val NetworkStatus = "network_status"
        const val IsOnBackground = "is_on_background"
        const val ExternalNavigation = "external_navigation"
    }
}
