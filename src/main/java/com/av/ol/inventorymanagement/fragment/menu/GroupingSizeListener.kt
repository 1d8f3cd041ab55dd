/*
 * Stores a new number grouping size in common preferences, has the number formatter rebuild its
 * grouping size, and then redraws settings row 3503.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.controllers.NumberFormatController
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.dialogs.CustomIntervalClickListener

class GroupingSizeListener(val fragment: SettingsFragment): CustomIntervalClickListener {
    override fun onIntervalChanged(value: Int) {
        CommonPreferencesUtil.setNumberGroupingSize(value)
        // Runs after the preference write, so the formatter reads the new grouping size rather
        // than the previous one.
        NumberFormatController.reinitGroupingSize()

        fragment.binding.viewSettingListView.reloadRow(3503)
    }
}
