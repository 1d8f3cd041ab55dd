/*
 * Routes option codes chosen in the bottom settings menu to actions on the local-settings dialog
 * fragment it was built with. Codes 1, 2, 6, 7 and 8 only open a confirmation dialog in the
 * fragment's child fragment manager, and the action runs later in that dialog's confirm listener,
 * which wraps the same fragment. Codes 3 and 9 open the fragment's user picker, each with a
 * different follow-up action. Codes 100 to 105 change block status in the settings and options
 * adapters and then refresh the fragment's status. Any other code matches no branch and does
 * nothing.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.dialogs.CustomizeSettingsBottomListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.inventorymanagement.R

class CustomizeLocalSettingsOptionListener(
    private val fragment: CustomizeLocalSettingsDialogFragment
) : CustomizeSettingsBottomListener {

    /**
     * Each branch reads state from the fragment when the option is picked, so this listener can
     * outlive a rebuild of the adapters without holding stale references.
     */
    override fun onOptionSelected(type: Int) {
        when (type) {
            // Reload for every user and reload for the logged user (code 2) show the same
            // description message and differ only in title and confirm listener.
            1 -> {
                CommonDialogUtils.displaySimple(
                    fragmentManager = fragment.childFragmentManager,
                    title = R.string.setting_synchronization_reload_default_settings_for_every_user,
                    message = R.string.setting_synchronization_reload_settings_dialog_desc,
                    btnOk = R.string.action_apply,
                    btnCancel = R.string.action_cancel,
                    listener = ReloadDefaultSettingsConfirm(fragment)
                )
            }
            2 -> {
                CommonDialogUtils.displaySimple(
                    fragmentManager = fragment.childFragmentManager,
                    title = R.string.setting_synchronization_reload_settings_for_logged_user,
                    message = R.string.setting_synchronization_reload_settings_dialog_desc,
                    btnOk = R.string.action_apply,
                    btnCancel = R.string.action_cancel,
                    listener = ReloadLoggedUserSettingsConfirm(fragment)
                )
            }
            3 -> {
                // Codes 3 and 9 use the same picker and differ only in the listener that receives
                // the chosen user.
                fragment.selectUser(
                    listener = SelectUserAction(fragment)
                )
            }
            6 -> {
                CommonDialogUtils.displaySimple(
                    fragmentManager = fragment.childFragmentManager,
                    title = R.string.setting_synchronization_overwrite_current_local_settings,
                    message = R.string.setting_synchronization_overwrite_current_local_settings_desc,
                    btnOk = R.string.setting_synchronization_overwrite,
                    btnCancel = R.string.action_cancel,
                    listener = OverwriteCurrentSettingsConfirm(fragment)
                )
            }
            7 -> {
                // Both delete dialogs (7 and 8) use the delete button label instead of apply, and
                // share one description message.
                CommonDialogUtils.displaySimple(
                    fragmentManager = fragment.childFragmentManager,
                    title = R.string.setting_synchronization_delete_default_settings_for_every_user,
                    message = R.string.setting_synchronization_delete_settings_dialog_desc,
                    btnOk = R.string.action_delete,
                    btnCancel = R.string.action_cancel,
                    listener = DeleteDefaultSettingsConfirm(fragment)
                )
            }
            8 -> {
                CommonDialogUtils.displaySimple(
                    fragmentManager = fragment.childFragmentManager,
                    title = R.string.setting_synchronization_delete_settings_for_logged_user_from_server,
                    message = R.string.setting_synchronization_delete_settings_dialog_desc,
                    btnOk = R.string.action_delete,
                    btnCancel = R.string.action_cancel,
                    listener = DeleteLoggedUserSettingsConfirm(fragment)
                )
            }
            9 -> {
                fragment.selectUser(
                    listener = SelectUserForSettingsAction(fragment)
                )
            }

            //Block or unblock all settings and options
            100 -> {
                // Either adapter may be null, in which case its call is skipped, but
                // updateSettingsStatus still runs.
                fragment.adapterSettings?.changeBlockStatusForAll(true)
                fragment.adapterSettingOptions?.changeBlockStatusForAll(true)
                // Called once, after both adapters have changed, so the fragment refreshes against
                // their final state.
                fragment.updateSettingsStatus()
            }
            101 -> {
                fragment.adapterSettings?.changeBlockStatusForAll(false)
                fragment.adapterSettingOptions?.changeBlockStatusForAll(false)
                fragment.updateSettingsStatus()
            }
            //Block or unblock all settings and sync the options with them
            102 -> {
                fragment.adapterSettings?.changeBlockStatusForAll(true)
                // Each setting is passed to the options adapter only after the bulk change above,
                // so the options are synced against settings that already carry the new status.
                fragment.adapterSettings?.array?.forEach {
                    fragment.adapterSettingOptions?.updateBlockStatus(it)
                }
                fragment.updateSettingsStatus()
            }
            103 -> {
                fragment.adapterSettings?.changeBlockStatusForAll(false)
                // Unblocking follows the same order as code 102: settings first, then each setting
                // passed to the options adapter.
                fragment.adapterSettings?.array?.forEach {
                    fragment.adapterSettingOptions?.updateBlockStatus(it)
                }
                fragment.updateSettingsStatus()
            }
            //Block or unblock all options and sync the settings with them
            104 -> {
                fragment.adapterSettingOptions?.changeBlockStatusForAll(true)
                // The reverse of 102 and 103: options are changed first and each option is passed
                // to the settings adapter.
                fragment.adapterSettingOptions?.array?.forEach {
                    fragment.adapterSettings?.updateBlockStatus(it)
                }
                fragment.updateSettingsStatus()
            }
            105 -> {
                fragment.adapterSettingOptions?.changeBlockStatusForAll(false)
                fragment.adapterSettingOptions?.array?.forEach {
                    fragment.adapterSettings?.updateBlockStatus(it)
                }
                fragment.updateSettingsStatus()
            }
        }
    }

}
