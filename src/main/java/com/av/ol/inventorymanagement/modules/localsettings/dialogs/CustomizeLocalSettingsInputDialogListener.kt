/*
 * Callback that receives the text confirmed in the setting input dialog.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

interface CustomizeLocalSettingsInputDialogListener {
    fun onValueSet(value: String?)
}
