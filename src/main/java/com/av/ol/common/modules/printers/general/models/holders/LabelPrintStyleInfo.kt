package com.av.ol.common.modules.printers.general.models.holders

/**
 * Style of a text item on a label.
 */
open class LabelPrintStyleInfo(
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
    @PrintSize sizeType: Int,
    textStyleType: Int,
    @TextCase textCaseStyleType: Int,
    alignType: Int,
    textFontType: Int,
    maxCharactersPerLine: Int,
    maxLinesToPrint: Int,
    prefix: String?,
    suffix: String?
) : PrintStyleInfo(
    printStyleDbType, type, isVisible, isVisibilityCustomizable, isTextSizeCustomizable,
    isTextStyleCustomizable, isTextCaseStyleCustomizable, isAligningCustomizable,
    isMaxCharactersPerLineCustomizable, isMaxLinesToPrintCustomizable, isPrefixCustomizable,
    isSuffixCustomizable, sizeType, textStyleType, textCaseStyleType, alignType, textFontType,
    maxCharactersPerLine, maxLinesToPrint, prefix, suffix
) {

    /**
     * The short form of the default tables: the last two flags say whether max characters per
     * line and max lines can be changed; prefix and suffix are neither set nor customizable, and
     * the line limits stay -1 (none).
     */
    constructor(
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
        @PrintSize sizeType: Int,
        textStyleType: Int,
        @TextCase textCaseStyleType: Int,
        alignType: Int,
        textFontType: Int
    ) : this(
        printStyleDbType, type, isVisible, isVisibilityCustomizable, isTextSizeCustomizable,
        isTextStyleCustomizable, isTextCaseStyleCustomizable, isAligningCustomizable,
        isMaxCharactersPerLineCustomizable, isMaxLinesToPrintCustomizable, false, false,
        sizeType, textStyleType, textCaseStyleType, alignType, textFontType, -1, -1, null, null
    )

    /**
     * Copy, so a PrintStyle never shares an entry with the default tables.
     */
    constructor(other: LabelPrintStyleInfo) : this(
        other.printStyleDbType, other.type, other.isVisible, other.isVisibilityCustomizable,
        other.isTextSizeCustomizable, other.isTextStyleCustomizable,
        other.isTextCaseStyleCustomizable, other.isAligningCustomizable,
        other.isMaxCharactersPerLineCustomizable, other.isMaxLinesToPrintCustomizable,
        other.isPrefixCustomizable, other.isSuffixCustomizable, other.sizeType,
        other.textStyleType, other.textCaseStyleType, other.alignType, other.textFontType,
        other.maxCharactersPerLine, other.maxLinesToPrint, other.prefix, other.suffix
    )
}
