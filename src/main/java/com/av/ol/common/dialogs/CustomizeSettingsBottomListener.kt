/*
 * Callback contract that reports a chosen option as an integer type.
 */
package com.av.ol.common.dialogs

interface CustomizeSettingsBottomListener {
    fun onOptionSelected(type: Int)
}
