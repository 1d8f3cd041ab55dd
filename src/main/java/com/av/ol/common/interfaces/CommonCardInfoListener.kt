package com.av.ol.common.interfaces

/**
 * Click on a card info view.
 */
interface CommonCardInfoListener {
    fun onClick()
}
