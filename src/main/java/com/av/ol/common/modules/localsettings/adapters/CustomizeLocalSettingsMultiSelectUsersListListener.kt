/*
 * Declares one callback that a multi-select user list fires when a row's selection toggles.
 */
package com.av.ol.common.modules.localsettings.adapters

interface CustomizeLocalSettingsMultiSelectUsersListListener {
    fun onSelectionChanged()
}
