/*
 * When the user confirms, asks the fragment's settings view model to delete the logged-in user's
 * settings from the server, passing AccountsSettingsUtils.userId and 0.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils

internal class DeleteLoggedUserSettingsConfirm(private val fragment: CustomizeLocalSettingsDialogFragment): CommonSimpleDialogListener {

    override fun onYes() {
        // Without network nothing is sent and no progress message is shown.
        if(fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.setting_synchronization_deleting_settings_progress)
            fragment.settingsViewModel.deleteSettingsFromServer(AccountsSettingsUtils.userId, 0)
        }
    }
}
