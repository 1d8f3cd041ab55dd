/*
 * Stores a chosen back button navigation type and redraws only the settings row given at
 * construction; a null value leaves preferences and the list untouched.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.PreferencesUtil

internal class BackButtonNavigationListener(private val settingsFragment: SettingsFragment, private val rowType: Int) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let { backButtonNavigationType ->
            PreferencesUtil.backButtonNavigationType = backButtonNavigationType

            settingsFragment.binding.viewSettingListView.reloadRow(rowType)
        }
    }
}
