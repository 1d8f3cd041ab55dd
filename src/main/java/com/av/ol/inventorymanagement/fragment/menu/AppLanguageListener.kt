/*
 * Saves a chosen app language, reports the change as an analytics user property and restarts the
 * settings screen so it picks up the new value; a null choice does nothing.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.inventorymanagement.utils.AnalyticsHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil

internal class AppLanguageListener(private val settingsFragment: SettingsFragment) : CommonChangeIntValueListener {
    override fun valueChanged(value: Int?) {
        value?.let { language ->
            PreferencesUtil.appLanguage = language

            AnalyticsHelperUtils.updateUserProperty("app_language")

            settingsFragment.restartSettings()
        }
    }
}
