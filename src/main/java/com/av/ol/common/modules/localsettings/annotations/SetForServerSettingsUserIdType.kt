/*
 * Source-only annotation whose integer codes 0 and 1 match the type values
 * SetForServerSettingHolder checks.
 */
package com.av.ol.common.modules.localsettings.annotations

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SetForServerSettingsUserIdType {
    companion object {
        const val SpecificUser = 0
        const val DefaultForEveryUser = 1
    }
}
