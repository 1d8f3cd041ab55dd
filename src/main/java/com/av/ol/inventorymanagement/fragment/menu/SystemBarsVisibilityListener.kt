/*
 * Stores a chosen system bars visibility type, redraws the settings row given at construction and
 * posts a BaseActivityEvent on the default EventBus; a null value does none of these.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.utils.PreferencesUtil

import org.greenrobot.eventbus.EventBus

internal class SystemBarsVisibilityListener(private val settingsFragment: SettingsFragment, private val rowType: Int) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let { systemBarsVisibilityType ->
            PreferencesUtil.systemBarsVisibilityType = systemBarsVisibilityType

            settingsFragment.binding.viewSettingListView.reloadRow(rowType)

            EventBus.getDefault().post(BaseActivityEvent(35))
        }
    }
}
