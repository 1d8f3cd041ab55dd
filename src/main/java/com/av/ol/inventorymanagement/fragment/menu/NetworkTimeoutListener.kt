/*
 * Writes the interval dialog's value to the network timeout preference and redraws settings row
 * 2700. It then has the fragment show the changes-applied message that asks for an application
 * restart.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class NetworkTimeoutListener(private val fragment: SettingsFragment) : CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        PreferencesUtil.networkTimeout = value
        fragment.binding.viewSettingListView.reloadRow(2700)
        fragment.displayLLMInfo(null, R.string.toast_changes_applied_restart_application)
    }
}
