/*
 * Callback the select-user adapter fires after a row click changes the selection.
 */
package com.av.ol.common.modules.localsettings.adapters

interface CustomizeLocalSettingsSelectUserListListener {

    fun onSelectionChanged()

}
