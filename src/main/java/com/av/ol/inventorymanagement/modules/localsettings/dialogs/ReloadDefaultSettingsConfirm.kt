/*
 * On confirmation, shows a loading progress message and asks the view model to reload settings
 * with a null user id and 1.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R

internal class ReloadDefaultSettingsConfirm(private val fragment: CustomizeLocalSettingsDialogFragment): CommonSimpleDialogListener {
    override fun onYes() {
        // With no network available, neither progress nor reload happens.
        if(fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.setting_synchronization_loading_settings_progress)
            fragment.settingsViewModel.reloadSettingsForUserId(null, 1)
        }
    }
}
