/*
 * On a yes answer in the restore dialog, resets stored preferences, restarts the settings screen
 * so it is rebuilt from the reset values, then shows a success message.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.PreferencesUtil

internal class RestoreSettingsDialogListener(private val settingsFragment: SettingsFragment) : CommonSimpleDialogListener {
    override fun onYes() {
        PreferencesUtil.restoreSettings()

        settingsFragment.restartSettings()

        settingsFragment.displayLLMSuccess(errorTextId = R.string.toast_default_local_settings_restored_success)
    }
}
