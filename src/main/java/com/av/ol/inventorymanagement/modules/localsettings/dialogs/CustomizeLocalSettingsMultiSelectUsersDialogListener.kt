/*
 * Receives the list that the multi-select dialog's Set button passes on confirmation.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder

interface CustomizeLocalSettingsMultiSelectUsersDialogListener {
    fun onOptionsSelected(arrayList: ArrayList<SetForServerSettingHolder>)
}
