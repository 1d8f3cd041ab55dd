/*
 * Keeps, for one styled item, the values used when printing and the flags that allow editing them,
 * all mutable, and turns them into one flat JSONObject. Subclasses either add their own keys on
 * top of super.generateJson or, as the image style does, write a narrower object of their own. The
 * defaults are normal size 1, text style, case and align 0, font 1 and -1 for both line limits, so
 * a subclass passing only some arguments gets these values for the rest.
 */
package com.av.ol.common.modules.printers.general.models.holders

import com.av.ol.common.modules.printers.general.utils.PrinterStyleUtils

import org.json.JSONObject

/**
 * Style of one printed item (a receipt or label info type) inside a PrintStyle. The values are what
 * is printed; the is...Customizable flags say which of them the settings screen lets the user
 * change. generateJson writes the keys PrinterStyleUtils.convertStringToLinkedHashMap reads back.
 */
abstract class PrintStyleInfo(
    val printStyleDbType: String?,
    val type: String,
    var isVisible: Boolean,
    var isVisibilityCustomizable: Boolean,
    var isTextSizeCustomizable: Boolean = false,
    var isTextStyleCustomizable: Boolean = false,
    var isTextCaseStyleCustomizable: Boolean = false,
    var isAligningCustomizable: Boolean = false,
    var isMaxCharactersPerLineCustomizable: Boolean = false,
    var isMaxLinesToPrintCustomizable: Boolean = false,
    var isPrefixCustomizable: Boolean = false,
    var isSuffixCustomizable: Boolean = false,
    @PrintSize var sizeType: Int = 1,
    var textStyleType: Int = 0,
    @TextCase var textCaseStyleType: Int = 0,
    var alignType: Int = 0,
    var textFontType: Int = 1,
    var maxCharactersPerLine: Int = -1,
    var maxLinesToPrint: Int = -1,
    var prefix: String? = null,
    var suffix: String? = null
) {

    /**
     * Builds a new object on each call, one key per field, so later changes to the fields do not
     * reach an object already returned. printStyleDbType and type are not written, so the result
     * does not carry them. A subclass that overrides this and skips super, as the image style
     * does, drops every text key.
     */
    open fun generateJson(): JSONObject {
        val json = JSONObject()
        // Every Boolean and Int key is written even when it holds its default value, so a reader
        // always finds them.
        json.put(PrinterStyleUtils.JSON_KEY_VISIBILITY, isVisible)
        json.put(PrinterStyleUtils.JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, isVisibilityCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_TEXT_SIZE_CUSTOMIZABLE, isTextSizeCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_TEXT_STYLE_CUSTOMIZABLE, isTextStyleCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_TEXT_CASE_STYLE_CUSTOMIZABLE, isTextCaseStyleCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_ALIGNING_CUSTOMIZABLE, isAligningCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_MAX_CHARACTERS_PER_LINE_CUSTOMIZABLE, isMaxCharactersPerLineCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_MAX_LINES_TO_PRINT_CUSTOMIZABLE, isMaxLinesToPrintCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_PREFIX_CUSTOMIZABLE, isPrefixCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_IS_SUFFIX_CUSTOMIZABLE, isSuffixCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_SIZE_TYPE, sizeType)
        json.put(PrinterStyleUtils.JSON_KEY_TEXT_STYLE_TYPE, textStyleType)
        json.put(PrinterStyleUtils.JSON_KEY_TEXT_CASE_STYLE_TYPE, textCaseStyleType)
        json.put(PrinterStyleUtils.JSON_KEY_ALIGN_TYPE, alignType)
        json.put(PrinterStyleUtils.JSON_KEY_TEXT_FONT_TYPE, textFontType)
        // The line limits are written as they stand, so -1 is stored as -1 and is not dropped.
        json.put(PrinterStyleUtils.JSON_KEY_MAX_CHARACTERS_PER_LINE, maxCharactersPerLine)
        json.put(PrinterStyleUtils.JSON_KEY_MAX_LINES_TO_PRINT, maxLinesToPrint)
        // A null prefix or suffix is left out, so it reads back as null rather than "".
        prefix?.let { json.put(PrinterStyleUtils.JSON_KEY_PREFIX, it) }
        suffix?.let { json.put(PrinterStyleUtils.JSON_KEY_SUFFIX, it) }
        return json
    }
}
