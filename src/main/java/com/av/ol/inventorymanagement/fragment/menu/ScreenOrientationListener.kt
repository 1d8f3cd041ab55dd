/*
 * Stores the chosen screen orientation, redraws settings row 2515, then posts BaseActivityEvent(3)
 * on the default EventBus so subscribers to that event are notified; a null value skips all three
 * steps.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.utils.PreferencesUtil

import org.greenrobot.eventbus.EventBus

class ScreenOrientationListener(private val fragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let {
            PreferencesUtil.screenOrientation = value
            fragment.binding.viewSettingListView.reloadRow(2515)
            EventBus.getDefault().post(BaseActivityEvent(3))
        }
    }
}
