package com.av.ol.common.modules.printers.general.models.holders

import com.av.ol.common.modules.printers.general.utils.PrinterStyleUtils

import org.json.JSONObject

/**
 * Style of an image item (a logo) on a receipt: only visibility and geometry, in printer dots. A
 * width or height of 0 or less keeps the image's own size; the offsets move it from the line's
 * origin. The text values keep their defaults and are never customizable.
 */
class ReceiptImagePrintStyleInfo(
    printStyleDbType: String?,
    type: String,
    isVisible: Boolean,
    isVisibilityCustomizable: Boolean,
    var imageWidth: Int,
    var imageHeight: Int,
    var imageOffsetX: Int,
    var imageOffsetY: Int
) : ReceiptPrintStyleInfo(
    printStyleDbType, type, isVisible, isVisibilityCustomizable, false, false, false, false,
    false, false, 1, 0, 0, 0, 1
) {

    constructor(other: ReceiptImagePrintStyleInfo) : this(
        other.printStyleDbType, other.type, other.isVisible, other.isVisibilityCustomizable,
        other.imageWidth, other.imageHeight, other.imageOffsetX, other.imageOffsetY
    )

    override fun generateJson(): JSONObject {
        val json = JSONObject()
        json.put(PrinterStyleUtils.JSON_KEY_VISIBILITY, isVisible)
        json.put(PrinterStyleUtils.JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, isVisibilityCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IMAGE_WIDTH, imageWidth)
        json.put(PrinterStyleUtils.JSON_KEY_IMAGE_HEIGHT, imageHeight)
        json.put(PrinterStyleUtils.JSON_KEY_IMAGE_OFFSET_X, imageOffsetX)
        json.put(PrinterStyleUtils.JSON_KEY_IMAGE_OFFSET_Y, imageOffsetY)
        return json
    }
}
