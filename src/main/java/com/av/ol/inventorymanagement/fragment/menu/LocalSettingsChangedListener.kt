/*
 * After the local settings dialog reports a change, loads the blocked settings from common
 * preferences into the settings list and redraws every row.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.CustomizeLocalSettingsDialogListener

class LocalSettingsChangedListener(val fragment: SettingsFragment): CustomizeLocalSettingsDialogListener {
    override fun onLocalSettingsChanged() {
        // Set before the reload, so the redrawn rows take the updated blocked list into account.
        fragment.binding.viewSettingListView.setListOfBlockedSettings(CommonPreferencesUtil.getBlockedSettings())
        fragment.binding.viewSettingListView.reloadAllRows()
    }
}
