/*
 * Source-only annotation grouping two integer codes that tell a setting apart from a category.
 */
package com.av.ol.common.modules.localsettings.annotations

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SettingViewType {
    companion object {
        const val Setting = 0
        const val Category = 1
    }
}
