package com.av.ol.common.interfaces

/**
 * Progress of a press-and-hold fill button: the fill started, and the button is full.
 */
interface CommonFillButtonListener {
    fun onStartedButtonFill()

    fun onButtonFilled()
}
