/*
 * On confirmation, shows a loading progress message and asks the view model to reload the
 * logged-in user's settings, passing AccountsSettingsUtils.userId and 0.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils

internal class ReloadLoggedUserSettingsConfirm(private val fragment: CustomizeLocalSettingsDialogFragment): CommonSimpleDialogListener {

    override fun onYes() {
        // With no network available, neither progress nor reload happens.
        if(fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.setting_synchronization_loading_settings_progress)
            fragment.settingsViewModel.reloadSettingsForUserId(AccountsSettingsUtils.userId, 0)
        }
    }
}
