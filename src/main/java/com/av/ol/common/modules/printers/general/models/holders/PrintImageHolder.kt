package com.av.ol.common.modules.printers.general.models.holders

import android.net.Uri

import java.io.File

/**
 * An image to print (a logo) with its geometry in printer dots. A width or height of 0 or less
 * keeps the image's own size; the offsets move it from the current origin.
 */
class PrintImageHolder @JvmOverloads constructor(
    var filePath: Uri?,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var imageOffsetX: Int = 0,
    var imageOffsetY: Int = 0
) {

    /**
     * True when the path points to an existing file, so it can be decoded.
     */
    fun hasValidData(): Boolean {
        val path = filePath?.path
        return !path.isNullOrEmpty() && File(path).isFile
    }
}
