/*
 * Holds the per-field print styling for one print style record and answers style queries for
 * receipt and label fields. Overrides live in `settings`, keyed by info type string. That map is
 * filled by copying a list in the constructor, by parsing text through `setSettings`, or by being
 * passed in directly. Each getter first looks for an override for the key. If none is found, it
 * asks CommonAnnotationUtils for the default style of (`printStyleDbType`, info type), and failing
 * that returns a hard-coded constant. `printStyleDbType` should be set before parsing or querying,
 * because both the parser call and the default lookups take it as input.
 */
package com.av.ol.common.modules.printers.general.models.holders

import com.av.ol.common.modules.printers.general.utils.PrinterStyleUtils
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils
import java.util.LinkedHashMap
import kotlin.math.min

/**
 * The no-arg primary constructor leaves the id at 0 and everything else null; each secondary
 * constructor delegates to it and then fills the type plus either raw text, a ready map, or a
 * copied map.
 */
class PrintStyle() {
    var id: Int = 0
    var printStyleDbType: String? = null
    /**
     * No method shown here reads or writes this text; `settings` is only filled from text when
     * `setSettings` is called with it.
     */
    var settingsAsText: String? = null

    /**
     * A null map and an empty map are treated the same by every lookup, meaning no overrides, so
     * only defaults apply.
     */
    var settings: LinkedHashMap<String, PrintStyleInfo>? = null

    constructor(printStyleDbType: String?) : this() {
        this.printStyleDbType = printStyleDbType
    }

    constructor(printStyleDbType: String?, settingsAsText: String?) : this() {
        this.printStyleDbType = printStyleDbType
        this.settingsAsText = settingsAsText
    }

    /**
     * The caller's map is stored as given, so later changes the caller makes to it are seen by
     * this style's lookups.
     */
    constructor(printStyleDbType: String?, settings: LinkedHashMap<String, PrintStyleInfo>?) : this() {
        this.printStyleDbType = printStyleDbType
        this.settings = settings
    }

    /**
     * Copies every entry with its class's copy constructor, keyed by the entry's own type.
     * "receipt" and "kitchen_receipt" use the receipt classes, and any other type string is
     * handled as a label. Null or empty data leaves `settings` null. With duplicate types the
     * later entry's value replaces the earlier one, while the map keeps the key's first insertion
     * position.
     */
    constructor(type: String, data: ArrayList<PrintStyleInfo>?) : this() {
        this.printStyleDbType = type

        if (!data.isNullOrEmpty()) {
            settings = LinkedHashMap()
            data.forEach { styleInfo ->
                when (type) {
                    "receipt", "kitchen_receipt" -> {
                        // The subclass checks run before the plain receipt branch, so image and
                        // item entries keep their subclass. Entries reaching the else branch are
                        // expected to be ReceiptPrintStyleInfo, since the cast there requires it.
                        when (styleInfo) {
                            is ReceiptImagePrintStyleInfo -> {
                                settings!![styleInfo.type] = ReceiptImagePrintStyleInfo(styleInfo)
                            }
                            is ReceiptItemPrintStyleInfo -> {
                                settings!![styleInfo.type] = ReceiptItemPrintStyleInfo(styleInfo)
                            }
                            else -> {
                                settings!![styleInfo.type] = ReceiptPrintStyleInfo(styleInfo as ReceiptPrintStyleInfo)
                            }
                        }
                    }
                    else -> {
                        when (styleInfo) {
                            is LabelImagePrintStyleInfo -> {    // must be checked first, before the plain label style
                                settings!![styleInfo.type] = LabelImagePrintStyleInfo(styleInfo)
                            }
                            else -> {    // it'd be always [LabelPrintStyleInfo]
                                settings!![styleInfo.type] = LabelPrintStyleInfo(styleInfo as LabelPrintStyleInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole map with the parser's result, which can drop earlier overrides.
     * `printStyleDbType` is passed to the parser, so set it first. `settingsAsText` is left as it
     * was.
     */
    fun setSettings(result: String?) {
        settings = PrinterStyleUtils.convertStringToLinkedHashMap(printStyleDbType, result)
    }

    fun hasSettings(): Boolean {
        return settings != null && !settings!!.isEmpty()
    }

    // ===============  Receipt Info Type =====================
    fun getReceiptPrintSize(receiptDbInfoType: String): Int {
        // Every receipt and label getter follows the same three-step fallback. For example, with
        // no "x" key in settings and no default style for (type, "x"), this returns 1.
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.sizeType
        } else {
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.sizeType ?: 1
        }
    }

    fun getReceiptPrintTextStyle(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.textStyleType
        } else {
            // The default text style is 0 when no override or default style exists.
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.textStyleType ?: 0
        }
    }

    fun getReceiptPrintTextCaseStyle(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.textCaseStyleType
        } else {
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.textCaseStyleType ?: 0
        }
    }

    fun getReceiptPrintAlign(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.alignType
        } else {
            // Receipt alignment falls back to 1, while label alignment below falls back to 0.
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.alignType ?: 1
        }
    }

    fun getReceiptPrintTextFontType(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.textFontType
        } else {
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.textFontType ?: 1
        }
    }

    fun getReceiptPrintMaxCharactersPerLine(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.maxCharactersPerLine
        } else {
            // -1 means no limit: `generateMultilineTextsForReceipt` treats any value of 0 or below
            // as "do not split".
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.maxCharactersPerLine ?: -1
        }
    }

    private fun getReceiptPrintMaxLinesToPrint(receiptDbInfoType: String): Int {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.maxLinesToPrint
        } else {
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.maxLinesToPrint ?: -1
        }
    }

    /**
     * Maps any value of 0 or below to 1, so the unlimited default -1 becomes 1 and 3 stays 3;
     * callers therefore always get at least one line.
     */
    fun getReceiptPrintMaxLinesToPrintOrDefault(receiptDbInfoType: String): Int {
        getReceiptPrintMaxLinesToPrint(receiptDbInfoType).run {
            return if (this <= 0) {
                1
            } else {
                this
            }
        }
    }

    fun getPrefixToAdd(receiptDbInfoType: String): String? {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.prefix
        } else {
            // Returns null when neither an override nor a default style supplies a prefix.
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.prefix
        }
    }

    fun getSuffixToAdd(receiptDbInfoType: String): String? {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.suffix
        } else {
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.suffix
        }
    }

    fun isReceiptVisible(receiptDbInfoType: String): Boolean {
        return if (containsReceiptInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType]!!.isVisible
        } else {
            // A field with no override and no default style is printed (visible by default).
            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType)?.isVisible ?: true
        }
    }

    private fun containsReceiptInfoType(type: String): Boolean {
        return settings?.let {
            // The inner `return` exits the whole function from inside `let`. The elvis `false` is
            // only reached when `settings` is null.
            return if (it.isEmpty()) false else settings!!.containsKey(type)
        } ?: false
    }

    // ===============  Label Info Type =====================
    @PrintSize
    fun getLabelPrintSize(labelDbInfoType: String?): Int {
        // A null type short-circuits to size 1 without consulting overrides or defaults.
        if (labelDbInfoType == null) return 1

        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.sizeType
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.sizeType ?: 1
        }
    }

    fun getLabelPrintTextStyle(labelDbInfoType: String): Int {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.textStyleType
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.textStyleType ?: 0
        }
    }

    fun getLabelPrintTextCaseStyle(labelDbInfoType: String): Int {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.textCaseStyleType
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.textCaseStyleType ?: 0
        }
    }

    fun getLabelPrintAlign(labelDbInfoType: String): Int {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.alignType
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.alignType ?: 0
        }
    }

    fun getLabelPrintMaxCharactersPerLine(labelDbInfoType: String): Int {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.maxCharactersPerLine
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.maxCharactersPerLine ?: -1
        }
    }

    fun getLabelPrintMaxLinesToPrint(labelDbInfoType: String): Int {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.maxLinesToPrint
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.maxLinesToPrint ?: -1
        }
    }

    fun generateMultilineTextsForReceipt(receiptDbInfoType: String, text: String): ArrayList<String> {
        // Splits the text into fixed-width chunks. Example: limit 4 and "abcdefghij" give "abcd",
        // "efgh", "ij". With a positive limit, empty text gives an empty list because the loop
        // never runs. With a limit of 0 or below, the text is returned as a single element, even
        // if empty.
        val textLimit = getReceiptPrintMaxCharactersPerLine(receiptDbInfoType)
        val texts = ArrayList<String>()

        if (textLimit > 0) {
            val length = text.length
            var index = 0
            while (index < length) {
                // `min` clamps the last chunk's end to the text length so `substring` never runs
                // past the end.
                texts.add(text.substring(index, min(length, index + textLimit)))

                index += textLimit
            }
        } else {
            texts.add(text)
        }

        return texts
    }

    fun generateMultilineTextsForLabel(labelDbInfoType: String?, text: String?): ArrayList<String> {
        val texts = ArrayList<String>()

        // A null type or null text yields an empty list rather than a list holding one empty
        // string.
        if (labelDbInfoType != null && text != null) {
            val textLimit = getLabelPrintMaxCharactersPerLine(labelDbInfoType)
            if (textLimit > 0) {
                val length = text.length
                var index = 0
                while (index < length) {
                    texts.add(text.substring(index, min(length, index + textLimit)))

                    index += textLimit
                }
            } else {
                texts.add(text)
            }
        }

        return texts
    }

    /**
     * Same fallback as the receipt version, using the label default table.
     */
    fun isLabelVisible(labelDbInfoType: String): Boolean {
        return if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType]!!.isVisible
        } else {
            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType)?.isVisible ?: true
        }
    }

    // =====================================================
    /**
     * @return style for image, or null if there is none.
     */
    fun getReceiptImagePrintStyleInfo(receiptDbInfoType: String): ReceiptImagePrintStyleInfo? {
        // The override is used only when the stored entry is actually an image style. Otherwise
        // the default is tried, which must also be that subclass, or the result is null. The key
        // check used here behaves the same as `containsReceiptInfoType`.
        if (containsLabelInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType].run {
                if (this is ReceiptImagePrintStyleInfo) return this
            }
        }
        return (CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType))?.run {
            if (this is ReceiptImagePrintStyleInfo) this else null
        }
    }

    /**
     * @return style for item, or null if there is none.
     */
    fun getReceiptItemPrintStyleInfo(receiptDbInfoType: String): ReceiptItemPrintStyleInfo? {
        // Same two-stage lookup as the image variant, accepting only ReceiptItemPrintStyleInfo
        // from either source.
        if (containsLabelInfoType(receiptDbInfoType)) {
            settings!![receiptDbInfoType].run {
                if (this is ReceiptItemPrintStyleInfo) return this
            }
        }
        return (CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(printStyleDbType, receiptDbInfoType))?.run {
            if (this is ReceiptItemPrintStyleInfo) this else null
        }
    }

    /**
     * @return style for image, or null if there is none.
     */
    fun getLabelImagePrintStyleInfo(labelDbInfoType: String): LabelImagePrintStyleInfo? {
        // Same two-stage lookup, accepting only LabelImagePrintStyleInfo from either the override
        // map or the label defaults.
        if (containsLabelInfoType(labelDbInfoType)) {
            settings!![labelDbInfoType].run {
                if (this is LabelImagePrintStyleInfo) return this
            }
        }
        return (CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(printStyleDbType, labelDbInfoType))?.run {
            if (this is LabelImagePrintStyleInfo) this else null
        }
    }

    private fun containsLabelInfoType(type: String): Boolean {
        return settings?.let {
            return if (it.isEmpty()) false else settings!!.containsKey(type)
        } ?: false
    }

    // =====================================================
    fun printLabelText(labelDbInfoType: String, content: String): String {
        // The label and receipt types both resolve the case style through the label lookup. A null
        // or any other type returns the content untouched.
        return when (printStyleDbType) {
            "label" -> {
                printLabelText(getLabelPrintTextCaseStyle(labelDbInfoType), content)
            }
            "receipt", "kitchen_receipt" -> {
                printLabelText(getLabelPrintTextCaseStyle(labelDbInfoType), content)
            }
            else -> {
                content
            }
        }
    }

    /**
     * Empty content returns "" before the case code is examined. Codes 0–4 mean unchanged, lower,
     * upper, each word capitalised, and first letter only; any other code yields "".
     */
    fun printLabelText(@TextCase textCaseStyleType: Int, content: String): String {
        if (CommonStringUtils.isEmpty(content))
            return ""

        return when (textCaseStyleType) {
            0 -> {
                content
            }
            1 -> {
                // Kotlin's `lowercase()` and `uppercase()` use the invariant root locale, so
                // output does not change with the device language.
                content.lowercase()
            }
            2 -> {
                content.uppercase()
            }
            3 -> {
                // If the helper returns null, the original content is kept instead of printing
                // nothing.
                CommonStringUtils.capitalizeFirstLetterInEveryWord(content) ?: content
            }
            4 -> {
                CommonStringUtils.capitalizeFirstLetterOnly(content) ?: content
            }
            else -> {
                ""
            }
        }
    }

}
