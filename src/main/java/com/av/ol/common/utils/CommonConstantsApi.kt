/*
 * Holds compile-time URL constants for legal, web and store pages, most paired with a
 * REEF-suffixed variant, plus two raw-text addresses named for new versions.
 */
package com.av.ol.common.utils

object CommonConstantsApi {
    const val URL_TOS = "https://app.brand-alpha.example/tos"
    const val URL_TOS_REEF = "https://app.brand-beta.example/tos"
    const val URL_PRIVACY_POLICY = "https://app.brand-alpha.example/tos"
    const val URL_PRIVACY_POLICY_REEF = "https://app.brand-beta.example/tos"
    const val URL_GDPR = "https://app.brand-alpha.example/dpa"
    const val URL_GDPR_REEF = "https://app.brand-beta.example/dpa"

    const val URL_WEB_ORDERLORD = "https://brand-alpha.example/"
    const val URL_WEB_REEF = "https://brand-beta.example/"
    const val URL_WEB_MOBILE_APPS_ANDROID = "https://play.google.com/store/apps/developer?id=Example+Developer"

    /**
     * Changing any const val here requires recompiling callers, since Kotlin inlines these values
     * at compile time.
     */
    const val URL_NEW_VERSION = "https://pastebin.com/raw/2BbJ6gKt"
    const val URL_NEW_VERSION_3 = "https://pastebin.com/raw/mb4vdeyJ"
}
