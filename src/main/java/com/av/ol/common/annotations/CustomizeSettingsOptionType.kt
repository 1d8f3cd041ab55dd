/*
 * Defines the Int codes that @CustomizeSettingsOptionType admits; with SOURCE retention, lint
 * checks annotated Int parameters and return values against the thirteen listed constants at build
 * time, and at run time the values are plain ints.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    CustomizeSettingsOptionType.ReloadDefaultSettingsForEveryUser,
    CustomizeSettingsOptionType.ReloadSettingsForLoggedUser,
    CustomizeSettingsOptionType.ReloadSettingsForSpecificUser,
    CustomizeSettingsOptionType.UnblockAll,

    CustomizeSettingsOptionType.BlockAll,
    CustomizeSettingsOptionType.UnblockAllSettings,
    CustomizeSettingsOptionType.BlockAllSettings,

    CustomizeSettingsOptionType.BlockAllSettingOptions,
    CustomizeSettingsOptionType.UnblockAllSettingOptions,

    CustomizeSettingsOptionType.OverwriteCurrentLocalSettings,

    CustomizeSettingsOptionType.DeleteDefaultSettingsForEveryUser,
    CustomizeSettingsOptionType.DeleteSettingsForLoggedUserFromServer,
    CustomizeSettingsOptionType.DeleteSettingsForSpecificUserFromServer,
)
@Retention(AnnotationRetention.SOURCE)
annotation class CustomizeSettingsOptionType {
    companion object {
        const val ReloadDefaultSettingsForEveryUser = 1
        const val ReloadSettingsForLoggedUser = 2
        const val ReloadSettingsForSpecificUser = 3

        /**
         * No constant uses 4 or 5, so lint rejects those literals; the reload codes are 1 to 3 and
         * the delete codes are 7 to 9.
         */
        const val OverwriteCurrentLocalSettings = 6

        const val DeleteDefaultSettingsForEveryUser = 7
        const val DeleteSettingsForLoggedUserFromServer = 8
        const val DeleteSettingsForSpecificUserFromServer = 9

        /**
         * From 100 up the codes run in pairs, an even one for the block action and the next odd
         * one for its unblock, as with 102 and 103; declaration order has no effect.
         */
        const val BlockAll = 100
        const val UnblockAll = 101

        const val UnblockAllSettings = 103
        const val BlockAllSettings = 102

        const val BlockAllSettingOptions = 104
        const val UnblockAllSettingOptions = 105
    }
}
