/*
 * Receives the single holder chosen with the select-user dialog's Select button.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder

interface CustomizeLocalSettingsSelectUserDialogListener {
    fun onUserSelected(holder: SetForServerSettingHolder)
}
