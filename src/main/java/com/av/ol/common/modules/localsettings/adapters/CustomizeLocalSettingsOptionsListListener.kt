/*
 * Callbacks the adapter uses to report one option's lock toggle and any change to the list or its
 * counts.
 */
package com.av.ol.common.modules.localsettings.adapters

import com.av.ol.common.modules.localsettings.models.SettingOptionHolder

interface CustomizeLocalSettingsOptionsListListener {
    fun onBlockStatusForOptionChanged(settingOptionHolder: SettingOptionHolder)

    fun onDataChanged()
}
