/*
 * Stores a new decimal precision in common preferences, has the number formatter rebuild its
 * separators, and then redraws settings row 3502.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.controllers.NumberFormatController
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener

class DecimalPrecisionListener(val fragment: SettingsFragment): CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        CommonPreferencesUtil.setNumberDecimalPrecision(value)
        // Runs after the preference write, so the separators are rebuilt from the new precision
        // and not the old one.
        NumberFormatController.reinitSeparators()

        fragment.binding.viewSettingListView.reloadRow(3502)
    }
}
