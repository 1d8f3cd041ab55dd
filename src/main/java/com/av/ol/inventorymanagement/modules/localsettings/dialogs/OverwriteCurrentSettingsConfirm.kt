/*
 * Runs the fragment's overwriteCurrentLocalSettings when the user confirms, with no network check
 * or progress message here.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.interfaces.CommonSimpleDialogListener

internal class OverwriteCurrentSettingsConfirm(private val fragment: CustomizeLocalSettingsDialogFragment): CommonSimpleDialogListener {

    override fun onYes() {
        fragment.overwriteCurrentLocalSettings()
    }
}
