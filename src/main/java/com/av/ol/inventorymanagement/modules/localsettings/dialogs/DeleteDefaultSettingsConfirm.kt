/*
 * Confirm handler that, when the network check passes, shows a deleting progress message and asks
 * the settings view model to delete the default settings on the server.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R

internal class DeleteDefaultSettingsConfirm(private val fragment: CustomizeLocalSettingsDialogFragment): CommonSimpleDialogListener {
    override fun onYes() {
        // When the check fails, nothing further happens here.
        if(fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.setting_synchronization_deleting_settings_progress)
            // Null id with 1, unlike single-user deletes, which pass an id with 0.
            fragment.settingsViewModel.deleteSettingsFromServer(null, 1)
        }
    }
}
