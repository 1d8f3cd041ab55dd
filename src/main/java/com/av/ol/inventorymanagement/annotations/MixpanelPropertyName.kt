/*
 * Declares a source-only StringDef typedef of Mixpanel property names. It covers the Firebase
 * token, user and account identity fields, and build and device details. Lint accepts only these
 * 14 texts where the annotation is applied.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [
        MixpanelPropertyName.FirebaseToken,
        MixpanelPropertyName.UserId,
        MixpanelPropertyName.UserFirstName,
        MixpanelPropertyName.UserLastName,
        MixpanelPropertyName.UserEmail,
        MixpanelPropertyName.AccountId,
        MixpanelPropertyName.AccountName,
        MixpanelPropertyName.AccountEmail,
        MixpanelPropertyName.BuildType,
        MixpanelPropertyName.BuildVariant,
        MixpanelPropertyName.Flavor,
        MixpanelPropertyName.ApiUrl,
        MixpanelPropertyName.ApplicationId,
        MixpanelPropertyName.DeviceType
    ]
)
annotation class MixpanelPropertyName {
    companion object {
        /**
         * Unlike the constant names, the texts hold spaces and capitals, such as "API URL" and
         * "User id", so a String compared against them must match exactly.
         */
        const val FirebaseToken = "Firebase token"

        const val UserId = "User id"
        const val UserFirstName = "User first name"
        const val UserLastName = "User last name"
        const val UserEmail = "User email"

        const val AccountId = "Account id"
        const val AccountName = "Account name"
        const val AccountEmail = "Account email"

        const val BuildType = "Build type"
        const val BuildVariant = "Build variant"
        const val Flavor = "Flavor"
        const val ApiUrl = "API URL"
        const val ApplicationId = "Application ID"
        const val DeviceType = "Device type"
    }
}
