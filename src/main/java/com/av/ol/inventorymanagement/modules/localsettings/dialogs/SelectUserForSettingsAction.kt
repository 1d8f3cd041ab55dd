/*
 * After a user is picked in a select-user dialog, opens a delete confirmation dialog on the
 * fragment's child fragment manager and removes that user's settings from the server only when the
 * user says yes.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R

internal class SelectUserForSettingsAction(private val fragment: CustomizeLocalSettingsDialogFragment): CustomizeLocalSettingsSelectUserDialogListener {

    override fun onUserSelected(holder: SetForServerSettingHolder) {
        // The holder is captured by the inner listener, so its userIdFromDirectory is read at
        // confirmation time and passed with 0 to deleteSettingsFromServer.
        CommonDialogUtils.displaySimple(fragment.childFragmentManager, R.string.setting_synchronization_delete_settings_for_specific_user_from_server, R.string.setting_synchronization_delete_settings_dialog_desc, R.string.action_delete, R.string.action_cancel, null, null, null, object : CommonSimpleDialogListener {
            override fun onYes() {
                // With no network available, the confirmation shows no progress and sends no
                // delete.
                if(fragment.isNetworkAvailable(true)) {
                    fragment.displayProgress(R.string.setting_synchronization_deleting_settings_progress)
                    fragment.settingsViewModel.deleteSettingsFromServer(holder.userIdFromDirectory, 0)
                }
            }
        })
    }
}
