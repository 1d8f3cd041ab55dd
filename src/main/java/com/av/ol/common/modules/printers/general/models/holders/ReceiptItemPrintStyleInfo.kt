/*
 * Adds two quantity fields to the receipt text style and keeps them through copying and JSON
 * output. Its constructors take every base field in the base order, with
 * isQuantityVisibilityCustomizable placed after isSuffixCustomizable and canDisplayQuantity last.
 * generateJson extends the base object instead of writing a new one, so both kinds of entry share
 * the text-style keys.
 */
package com.av.ol.common.modules.printers.general.models.holders

import com.av.ol.common.modules.printers.general.utils.PrinterStyleUtils

import org.json.JSONObject

/**
 * Style of an ordered item line on a receipt (item, sub item, additions, ingredients). On top of
 * the text style it says whether the quantity is printed and whether the user may change that.
 */
class ReceiptItemPrintStyleInfo(
    printStyleDbType: String?,
    type: String,
    isVisible: Boolean,
    isVisibilityCustomizable: Boolean,
    isTextSizeCustomizable: Boolean,
    isTextStyleCustomizable: Boolean,
    isTextCaseStyleCustomizable: Boolean,
    isAligningCustomizable: Boolean,
    isMaxCharactersPerLineCustomizable: Boolean,
    isMaxLinesToPrintCustomizable: Boolean,
    isPrefixCustomizable: Boolean,
    isSuffixCustomizable: Boolean,
    var isQuantityVisibilityCustomizable: Boolean,
    @PrintSize sizeType: Int,
    textStyleType: Int,
    @TextCase textCaseStyleType: Int,
    alignType: Int,
    textFontType: Int,
    maxCharactersPerLine: Int,
    maxLinesToPrint: Int,
    prefix: String?,
    suffix: String?,
    var canDisplayQuantity: Boolean
) : ReceiptPrintStyleInfo(
    printStyleDbType, type, isVisible, isVisibilityCustomizable, isTextSizeCustomizable,
    isTextStyleCustomizable, isTextCaseStyleCustomizable, isAligningCustomizable,
    isMaxCharactersPerLineCustomizable, isMaxLinesToPrintCustomizable, isPrefixCustomizable,
    isSuffixCustomizable, sizeType, textStyleType, textCaseStyleType, alignType, textFontType,
    maxCharactersPerLine, maxLinesToPrint, prefix, suffix
) {

    /**
     * Passes the fields positionally in the same order as the primary constructor. A new field
     * must go in the matching slot here, or values shift into the wrong parameters. prefix and
     * suffix are immutable Strings, so sharing them still leaves the copy independent of the
     * original.
     */
    constructor(other: ReceiptItemPrintStyleInfo) : this(
        other.printStyleDbType, other.type, other.isVisible, other.isVisibilityCustomizable,
        other.isTextSizeCustomizable, other.isTextStyleCustomizable,
        other.isTextCaseStyleCustomizable, other.isAligningCustomizable,
        other.isMaxCharactersPerLineCustomizable, other.isMaxLinesToPrintCustomizable,
        other.isPrefixCustomizable, other.isSuffixCustomizable,
        other.isQuantityVisibilityCustomizable, other.sizeType, other.textStyleType,
        other.textCaseStyleType, other.alignType, other.textFontType, other.maxCharactersPerLine,
        other.maxLinesToPrint, other.prefix, other.suffix, other.canDisplayQuantity
    )

    /**
     * Starts from the base object, so the text-style keys, including the rule for a null prefix or
     * suffix, stay exactly as PrintStyleInfo writes them. The two quantity Booleans are then
     * always added. This class is final, so nothing extends this output further.
     */
    override fun generateJson(): JSONObject {
        val json = super.generateJson()
        json.put(PrinterStyleUtils.JSON_KEY_IS_QUANTITY_VISIBILITY_CUSTOMIZABLE, isQuantityVisibilityCustomizable)
        json.put(PrinterStyleUtils.JSON_KEY_CAN_DISPLAY_QUANTITY, canDisplayQuantity)
        return json
    }
}
