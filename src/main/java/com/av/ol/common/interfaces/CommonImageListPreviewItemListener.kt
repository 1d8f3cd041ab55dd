package com.av.ol.common.interfaces

/**
 * Selection of a thumbnail in an image preview list.
 */
interface CommonImageListPreviewItemListener {
    fun selectImage(position: Int)
}
