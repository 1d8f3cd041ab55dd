package com.av.ol.common.interfaces

/**
 * Tap on the large image of an image preview.
 */
interface CommonImageListPreviewDetailListener {
    fun clickOnImage()
}
