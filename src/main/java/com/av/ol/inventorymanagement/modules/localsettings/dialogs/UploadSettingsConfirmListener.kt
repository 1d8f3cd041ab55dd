/*
 * When the upload dialog is confirmed, checks the network, shows a progress message, applies the
 * current local settings, then starts an upload of both adapters' originalArray data for the
 * selected users.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.inventorymanagement.R

class UploadSettingsConfirmListener(
    private val fragment: CustomizeLocalSettingsDialogFragment
) : CommonSimpleDialogListener {

    override fun onYes() {
        // Without a network, the call does nothing further.
        if (fragment.isNetworkAvailable(true)) {
            fragment.displayProgress(R.string.setting_synchronization_uploading_settings_progress)
            // Runs before the upload starts, with false as its argument.
            fragment.overwriteCurrentLocalSettings(false)

            // The UploadProgressListener replaces the progress text shown above with running
            // counts as items upload.
            fragment.settingsViewModel.uploadSettingsForListOfUsers(
                selectedUserIdOptions = fragment.selectedUserIdOptions,
                settings = fragment.adapterSettings!!.originalArray,
                settingOptions = fragment.adapterSettingOptions!!.originalArray,
                listener = UploadProgressListener(
                    fragment = fragment
                )
            )
        }
    }

}
