/*
 * Two integer access levels for backup settings, starting at zero: one specific user or every
 * user.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BackupSettingsAccessibilityType {
    companion object {
        const val SpecificUser = 0
        const val EveryUser = 1
    }
}
