/*
 * Redraws settings row 3101 whenever the app list reports a change; nothing is stored here.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.SwitchAppListListener

class ListChangedListener(val fragment: SettingsFragment): SwitchAppListListener {
    override fun listChanged() {
        fragment.binding.viewSettingListView.reloadRow(3101)
    }
}
