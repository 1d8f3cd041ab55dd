package com.av.ol.common.interfaces

/**
 * Told when the user changed the app text size.
 */
interface AppTextSizeListener {
    fun textSizeChanged()
}
