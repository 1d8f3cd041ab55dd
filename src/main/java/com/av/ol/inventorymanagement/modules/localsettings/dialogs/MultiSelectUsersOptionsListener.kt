/*
 * Rebuilds the fragment's selectedUserIdOptions from the holders picked in a multi-select dialog,
 * pairing each holder with its matching entry in serverObjects, then refreshes the apply info.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder

internal class MultiSelectUsersOptionsListener(private val fragment: CustomizeLocalSettingsDialogFragment): CustomizeLocalSettingsMultiSelectUsersDialogListener {

    override fun onOptionsSelected(arrayList: ArrayList<SetForServerSettingHolder>) {
        // Cleared first so the list holds only the latest selection, one entry per input holder,
        // duplicates included.
        fragment.selectedUserIdOptions.clear()
        arrayList.forEach { holder ->
            // The server entry shared by every user type is stored under user id -999
            if(holder.isDefaultForEveryUserType())
                // A null serverObjects or no matching id still adds an entry, wrapping null; flag
                // 1 here versus 0 for per-user holders.
                fragment.selectedUserIdOptions.add(SetForServerSettingsUserId(fragment.serverObjects?.firstOrNull { it.userId == -999 }, 1))
            else
                fragment.selectedUserIdOptions.add(SetForServerSettingsUserId(fragment.serverObjects?.firstOrNull { it.userId == holder.userIdFromDirectory }, 0))
        }
        fragment.updateApplyInfo()
    }
}
