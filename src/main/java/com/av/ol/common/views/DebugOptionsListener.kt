package com.av.ol.common.views

import com.av.ol.common.interfaces.DebugLoginBottomListener
import com.av.ol.common.interfaces.DebugLoginListener

/**
 * Passes the debug options sheet's calls on to the debug login listener. onCloseDialog runs after
 * a menu action (demo mode, reset), after which the sheet closes.
 */
class DebugOptionsListener(
    private val listener: DebugLoginListener?,
    private val onCloseDialog: () -> Unit
) : DebugLoginBottomListener {

    override fun getAdditionalOptionValue(additionalOptionType: Int): Boolean {
        return listener?.getAdditionalOptionValue(additionalOptionType) ?: false
    }

    override fun onAdditionalOptionChanged(additionalOptionType: Int, newValue: Boolean) {
        listener?.onAdditionalOptionChanged(additionalOptionType, newValue)
    }

    override fun applyDemoMode() {
        listener?.applyDemoMode()
        onCloseDialog()
    }

    override fun resetToDefaultValues() {
        listener?.resetToDefaultValues()
        onCloseDialog()
    }
}
