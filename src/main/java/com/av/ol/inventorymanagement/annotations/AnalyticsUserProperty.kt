/*
 * Groups eight snake_case string keys for analytics user properties in the companion of a
 * source-only annotation.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class AnalyticsUserProperty {
    companion object {
        const val UserId = "user_id"
        const val AccountId = "account_id"
        const val AccountName = "account_name"
        const val AccountEmail = "account_email"
        const val UserEmail = "user_email"
        /**
         * Several of these strings, such as "user_id", "app_language" and "fcm_token", have the
         * same text as keys in CrashKeyName.
         */
        const val AuthorizedUser = "authorized_user"
        const val ApplicationLanguage = "app_language"
        const val FcmToken = "fcm_token"
    }
}
