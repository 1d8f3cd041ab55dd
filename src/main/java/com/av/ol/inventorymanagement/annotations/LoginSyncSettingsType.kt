/*
 * Declares a source-only IntDef typedef for the login sync choice: 0 to synchronize, 1 to skip,
 * and -1 for an unknown choice.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        LoginSyncSettingsType.Synchronize,
        LoginSyncSettingsType.Skip,
        LoginSyncSettingsType.Unknown
    ]
)
annotation class LoginSyncSettingsType {
    companion object {
        const val Synchronize = 0
        const val Skip = 1
        const val Unknown = -1
    }
}
