/*
 * Source-only annotation grouping the integer codes for a user source and a global settings
 * source.
 */
package com.av.ol.common.modules.localsettings.annotations

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SettingsSourceType {
    companion object {
        const val User = 0
        const val GlobalSettings = 1
    }
}
