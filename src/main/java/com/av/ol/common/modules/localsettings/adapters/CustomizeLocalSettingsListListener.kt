/*
 * Declares the callbacks a settings list uses to report a chosen setting, data changes and
 * block-status changes.
 */
package com.av.ol.common.modules.localsettings.adapters

import com.av.ol.common.modules.localsettings.models.SettingHolder

interface CustomizeLocalSettingsListListener {
    fun onSettingSelected(settingHolder: SettingHolder)
    fun onDataChanged()
    fun onBlockStatusForSettingChanged(settingHolder: SettingHolder)
}
