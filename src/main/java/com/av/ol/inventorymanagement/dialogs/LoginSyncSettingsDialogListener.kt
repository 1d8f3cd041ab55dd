/*
 * Sync-choice callbacks; both do nothing unless overridden.
 */
package com.av.ol.inventorymanagement.dialogs

interface LoginSyncSettingsDialogListener {

    fun onSynchronize() {}

    fun onSkip() {}
}
