/*
 * Once PIN verification succeeds, opens the local settings customization dialog with a
 * LocalSettingsChangedListener attached, so the settings list refreshes when the dialog changes
 * something.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.dialogs.VerifyByPinListener
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.CustomizeLocalSettingsDialogFragment

class PinVerifiedListener(val fragment: SettingsFragment): VerifyByPinListener{
    override fun verified(email: String, pin: String) {
        val dialog = CustomizeLocalSettingsDialogFragment.newInstance(
            LocalSettingsChangedListener(fragment)
        )
        // Shown through the child fragment manager, so the dialog is bound to the settings
        // fragment's lifecycle.
        dialog.show(fragment.childFragmentManager, CustomizeLocalSettingsDialogFragment::class.java.simpleName)
    }

}
