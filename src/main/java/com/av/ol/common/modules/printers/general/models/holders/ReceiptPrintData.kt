/*
 * Models one entry of a receipt print list: a numeric kind code plus a string type, text
 * formatting codes, optional text content and an optional logo holder. Constructors take these
 * values directly or look the formatting up in a PrintStyle keyed by the string type. The
 * companion helpers append entries to a list the caller owns, skipping types the style marks
 * invisible, and refuse a divider line unless the list already ends in a non-line entry. The is*
 * queries classify an entry so that printing and preview code can branch on its kind.
 */
package com.av.ol.common.modules.printers.general.models.holders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.av.ol.common.R
import com.av.ol.common.utils.CommonStringUtils

class ReceiptPrintData {
    /**
     * Kind code read by the is* methods: 1 text, 10 new line, 11 drawer kick, 12 cut paper, 20
     * barcode, 21 image, 22 QR code, 1000 test image.
     */
    var receiptInfoType = 0
    var type: String? = null
    var printSizeType = 0
    var printTextStyleType = 0
    var printTextCaseStyleType = 0
    var printAlignType = 0
    var printTextTypefaceType = 0
    var content: String? = null
    /**
     * Set only through a constructor, so it stays null for every entry not built with a holder.
     */
    var logoHolder: PrintImageHolder? = null
        private set

    constructor(receiptInfoType: Int) {
        this.receiptInfoType = receiptInfoType
    }

    constructor(receiptDbInfoType: String?, receiptInfoType: Int, logoHolder: PrintImageHolder?) {
        type = receiptDbInfoType
        this.receiptInfoType = receiptInfoType
        this.logoHolder = logoHolder
    }

    /**
     * Size is fixed to 1 and text style and case to 0, so only alignment and typeface vary.
     */
    constructor(receiptDbInfoType: String?, receiptInfoType: Int, alignType: Int, printTextTypefaceType: Int, content: String?) {
        type = receiptDbInfoType
        this.receiptInfoType = receiptInfoType
        printSizeType = 1
        printTextStyleType = 0
        printTextCaseStyleType = 0
        printAlignType = alignType
        this.printTextTypefaceType = printTextTypefaceType
        this.content = content
    }

    constructor(receiptDbInfoType: String?, receiptInfoType: Int, printSizeType: Int, printTextStyleType: Int, printTextCaseStyleType: Int, printAlignType: Int,
                printTextTypefaceType: Int, content: String?) {
        type = receiptDbInfoType
        this.receiptInfoType = receiptInfoType
        this.printSizeType = printSizeType
        this.printTextStyleType = printTextStyleType
        this.printTextCaseStyleType = printTextCaseStyleType
        this.printAlignType = printAlignType
        this.printTextTypefaceType = printTextTypefaceType
        this.content = content
    }

    /**
     * Text style and case style keep their default of 0, while size and typeface are 1 and
     * alignment is 0.
     */
    constructor(receiptDbInfoType: String?, receiptInfoType: Int, content: String?) {
        type = receiptDbInfoType
        this.receiptInfoType = receiptInfoType
        printSizeType = 1
        printAlignType = 0
        printTextTypefaceType = 1
        this.content = content
    }

    /**
     * Unlike the companion helpers, this does not check style.isReceiptVisible, so the entry is
     * built even for a hidden type.
     */
    constructor(receiptDbInfoType: String, style: PrintStyle, content: String?) {
        type = receiptDbInfoType
        // text line
        receiptInfoType = 1
        printSizeType = style.getReceiptPrintSize(receiptDbInfoType)
        printTextStyleType = style.getReceiptPrintTextStyle(receiptDbInfoType)
        printTextCaseStyleType = style.getReceiptPrintTextCaseStyle(receiptDbInfoType)
        printAlignType = style.getReceiptPrintAlign(receiptDbInfoType)
        printTextTypefaceType = style.getReceiptPrintTextFontType(receiptDbInfoType)
        this.content = content
    }

    fun isText(): Boolean {
        return receiptInfoType == 1
    }

    fun isBarcode(): Boolean {
        return receiptInfoType == 20
    }

    fun isQrCode(): Boolean {
        return receiptInfoType == 22
    }

    fun isImage(): Boolean {
        return receiptInfoType == 21
    }

    fun isTestImage(): Boolean {
        return receiptInfoType == 1000
    }

    fun isNewLine(): Boolean {
        return receiptInfoType == 10
    }

    fun isCutPaper(): Boolean {
        return receiptInfoType == 12
    }

    fun isDrawerKick(): Boolean {
        return receiptInfoType == 11
    }

    /**
     * Any code except cut paper and drawer kick passes, including unknown codes.
     */
    fun canPreview(): Boolean {
        return !isCutPaper() && !isDrawerKick()
    }

    fun hasContent(): Boolean {
        return content != null
    }

    fun isAnyTypeOfLine(): Boolean {
        return isSingleLine() || isDoubleLine()
    }

    fun isSingleLine(): Boolean {
        // A type that CommonStringUtils.isEmpty accepts counts as a line here and in isDoubleLine,
        // so an entry built with only a kind code is treated as both kinds of line.
        return CommonStringUtils.isEmpty(type) || type == "single_new_line" || type == "single_empty_line" || type == "single_full_line" || type == "single_dotted_line"
    }

    fun isDoubleLine(): Boolean {
        // An empty type returns true before the comparison, which matches isSingleLine's empty
        // case.
        return if (CommonStringUtils.isEmpty(type)) true else type == "double_line"
    }

    fun loadLogoAsBitmap(): Bitmap? {
        // The path stays null when there is no holder or the holder has no filePath; decodeFile
        // then has nothing to read.
        var logoPath: String? = null
        if (logoHolder != null) {
            if (logoHolder!!.filePath != null) {
                logoPath = logoHolder!!.filePath!!.path
            }
        }
        return BitmapFactory.decodeFile(logoPath)
    }

    fun loadTestLogoAsBitmap(context: Context): Bitmap {
        // Uses a bundled drawable and ignores logoHolder, so it works with no logo configured.
        return BitmapFactory.decodeResource(context.resources, R.drawable.logo_square_small)
    }

    fun hasValidLogoHolderData(): Boolean {
        // No holder means invalid; otherwise the holder decides.
        return if (logoHolder != null) {
            logoHolder!!.hasValidData()
        } else false
    }

    companion object {
        ///////////////////////////////////////////////////////////////////////////
        // helpers
        ///////////////////////////////////////////////////////////////////////////
        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, receiptDbInfoType: String, style: PrintStyle, arrayList: ArrayList<String?>?) {
            if (arrayList != null) {
                for (data in arrayList) {
                    createReceiptPrintData(printDataArrayList, receiptDbInfoType, style, data)
                }
            }
        }

        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, receiptDbInfoType: String, style: PrintStyle, content: String?) {
            // A hidden type adds nothing; otherwise a text entry (kind 1) takes all formatting
            // from the style.
            if (style.isReceiptVisible(receiptDbInfoType)) {
                printDataArrayList.add(ReceiptPrintData(
                        receiptDbInfoType,
                        1,
                        style.getReceiptPrintSize(receiptDbInfoType),
                        style.getReceiptPrintTextStyle(receiptDbInfoType),
                        style.getReceiptPrintTextCaseStyle(receiptDbInfoType),
                        style.getReceiptPrintAlign(receiptDbInfoType),
                        style.getReceiptPrintTextFontType(receiptDbInfoType),
                        content))
            }
        }

        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, receiptDbInfoType: String, style: PrintStyle, printSizeType: Int,
                                   printTextStyleType: Int, printTextCaseStyleType: Int, printAlignType: Int, printTextTypefaceType: Int, content: String?) {
            // The style only decides visibility here; the explicit formatting arguments replace
            // the style's values.
            if (style.isReceiptVisible(receiptDbInfoType)) {
                printDataArrayList.add(ReceiptPrintData(
                        receiptDbInfoType,
                        1,
                        printSizeType,
                        printTextStyleType,
                        printTextCaseStyleType,
                        printAlignType,
                        printTextTypefaceType,
                        content))
            }
        }

        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, receiptDbInfoType: String, style: PrintStyle, printSizeType: Int,
                                   printTextStyleType: Int, printTextCaseStyleType: Int, printAlignType: Int, printTextTypefaceType: Int, arrayList: ArrayList<String?>?) {
            // Visibility and emptiness are checked once, before the loop, and every element then
            // gets the same formatting.
            if (style.isReceiptVisible(receiptDbInfoType) && arrayList != null && !arrayList.isEmpty()) {
                for (content in arrayList) {
                    printDataArrayList.add(ReceiptPrintData(
                            receiptDbInfoType,
                            1,
                            printSizeType,
                            printTextStyleType,
                            printTextCaseStyleType,
                            printAlignType,
                            printTextTypefaceType,
                            content))
                }
            }
        }

        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, receiptPrintData: ReceiptPrintData) {
            // Appends only when canAddLine allows it, so a line is never placed directly after
            // another line.
            if (canAddLine(printDataArrayList)) printDataArrayList.add(receiptPrintData)
        }

        fun createReceiptPrintData(printDataArrayList: ArrayList<ReceiptPrintData>, forceAdd: Boolean, receiptPrintData: ReceiptPrintData) {
            // forceAdd skips the check, which is the only way to add an entry to an empty list or
            // after a line.
            if (forceAdd || canAddLine(printDataArrayList)) printDataArrayList.add(receiptPrintData)
        }

        private fun canAddLine(data: ArrayList<ReceiptPrintData>?): Boolean {
            // With an empty or null list the answer is false, so an entry can't open a list
            // through the non-forced overload. Example: for [text, single_full_line] the last
            // entry is a line, giving false; for [text] it gives true.
            if (data != null && !data.isEmpty()) {
                val lastReceiptData = data[data.size - 1]
                // can not add line if last item was a line
                return !lastReceiptData.isAnyTypeOfLine()
            }
            return false
        }
    }
}
