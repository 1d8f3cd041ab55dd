/*
 * Source-only annotation grouping string codes that mark synchronization as required or optional.
 */
package com.av.ol.common.modules.localsettings.annotations

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SettingsSynchronizationType {
    companion object {
        const val Required = "required"
        const val Optional = "optional"
    }
}
