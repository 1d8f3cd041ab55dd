package com.av.ol.common.interfaces

/**
 * Additional debug options of the login screen: read and change one option. Applying the demo
 * mode and resetting every option are optional.
 */
interface DebugLoginBottomListener {
    fun getAdditionalOptionValue(additionalOptionType: Int): Boolean

    fun onAdditionalOptionChanged(additionalOptionType: Int, newValue: Boolean)

    fun applyDemoMode() {}

    fun resetToDefaultValues() {}
}
