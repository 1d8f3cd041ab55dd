/*
 * Holds the result of checkIfUserCanRestoreSettings and tells callers which settings source and
 * synchronization mode apply.
 */
package com.av.ol.inventorymanagement.repository

data class RestoreSettingsHolder(
    var settingsSourceType: Int? = null,
    var synchronizationType: String? = null,
    var settings: String? = null
) {
    // Source type 0 marks user settings, 1 marks global settings
    fun hasUserSettings() = settingsSourceType != null && settingsSourceType == 0
    fun hasGlobalSettings() = settingsSourceType != null && settingsSourceType == 1
    /**
     * Matches the exact lowercase string. Null or any other value makes both synchronization
     * checks false.
     */
    fun isOptionSynchronizationType() = synchronizationType != null && synchronizationType == "optional"
    fun isRequiredSynchronizationType() = synchronizationType != null && synchronizationType == "required"
}
