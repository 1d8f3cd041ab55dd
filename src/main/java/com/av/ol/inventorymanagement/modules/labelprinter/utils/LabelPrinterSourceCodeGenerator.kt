/*
 * Builds ZPL label programs for a Zebra printer by appending commands to a ZebraPrintHolder
 * supplied by the caller, then returns that same holder. Each generator opens a label, then places
 * a series of fields, and then closes the label. To place a field it positions the cursor, writes
 * the text and moves the vertical origin down. The holder keeps the running position and the text
 * built so far between these calls. The test print writes fixed resource strings. The
 * preparation-sheet print writes caption and value rows read from a prepared sheet model and
 * passed through convertUtf8ToAscii, with an optional barcode at the bottom.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.utils

import android.content.Context

import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonStringUtils.convertUtf8ToAscii
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheetLocation
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraPrintHolder

/**
 * Zebra source code generator. Generates a source code
 * that can be sent to a Zebra printer.
 *
 */
object LabelPrinterSourceCodeGenerator {

    /**
     * Generate the most basic and simple ZPL.
     *
     * @return zebraPrintHolder
     */
    fun generateHolderForTestPrint(
        context: Context,
        zebraPrintHolder: ZebraPrintHolder
    ): ZebraPrintHolder {
        // The label is opened first, so every later command is appended inside it.
        zebraPrintHolder.appendStartLabel()
        // In ZPL, ^CI28 selects UTF-8 field encoding. The ^CF0 and ,40 pieces join to form
        // ^CF0,40, which sets font 0 with a height of 40 dots for the title.
        zebraPrintHolder.appendText("^CI28")
            .appendText("^CF0")
            .appendText(",40")
        zebraPrintHolder.addOriginXAndY()
        // Each field follows the same order: emit the origin, open a text field, write the string,
        // then close it with ^FS before the next field starts.
        zebraPrintHolder.applyStartText()
            .addAsciiText(context.resources.getString(R.string.printer_label_test_title))
            .appendText("^FS")
        zebraPrintHolder.appendText("^CF0")
            .appendText("0,30")
        // The origin moves down before it is emitted again, so the subtitle is placed below the
        // title instead of at the same position.
        zebraPrintHolder.increaseOriginY()
        zebraPrintHolder.addOriginXAndY()
        zebraPrintHolder.applyStartText()
            .addAsciiText(context.resources.getString(R.string.printer_label_test_subtitle))
            .appendText("^FS")
        zebraPrintHolder.appendText("^CF0")
            .appendText("0,30")
        // This is the same advance used before the subtitle, so the description becomes the third
        // row.
        zebraPrintHolder.increaseOriginY()
        zebraPrintHolder.addOriginXAndY()
        zebraPrintHolder.applyStartText()
            .addAsciiText(context.resources.getString(R.string.printer_label_test_desc))
            .appendText("^FS")
        // ^XZ ends the ZPL format, and this label's program is complete at that point.
        zebraPrintHolder.appendText("^XZ")
        return zebraPrintHolder
    }

    /**
     * Creates a Zebra source code instance for a preparation sheet.
     * Attaches the source code to a [ZebraPrintHolder] instance and return a holder.
     *
     * @return ZebraPrintHolder
     */
    fun generateHolderForPrepSheet(
        context: Context,
        zebraPrintHolder: ZebraPrintHolder,
        modelPrepSheet: GetPreparationSheetPreparedSheet
    ): ZebraPrintHolder {
        // Every later call in this method appends after this start, so it must stay first.
        zebraPrintHolder.appendStartLabel()

        // ########## INFORMATION GENERAL ##################### //
        val name: String = modelPrepSheet.baseItem?.name ?: "-"

        // Name from the base item...
        zebraPrintHolder.appendTextAtStart(
            name,
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(5), false
        )
        // After the name, a full-width line is drawn, with an origin advance on each side of it.
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.appendMaxWidthForLine()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## ITEM ID ##################################### //
        zebraPrintHolder.appendTextAtStart(
            "${convertUtf8ToAscii(context.resources.getString(R.string.im_info_type_item_id))}:",
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        // Captions use row-height size 2 and values use size 3. A single advance separates a
        // caption from its value. The double advance after each value spaces out the next section.
        zebraPrintHolder.increaseOriginYAndReset()

        // If the base item or its id is missing, the value falls back to "-". The value row is
        // still written, so the vertical spacing of the label stays the same.
        val itemId: String = modelPrepSheet.baseItem?.itemId ?: "-"
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(itemId),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## PRODUCED QTY ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${context.resources.getString(R.string.im_make_screen_info_produced_quantity)}:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        // The model formats the produced quantity, so its text and any fallback are decided there
        // and not in this method.
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(modelPrepSheet.getProducedQuantity()),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## PRODUCED AT ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${context.resources.getString(
                    R.string.im_make_screen_info_produced_at
                )}:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()

        // If the location or its name is null, Kotlin's toString on a nullable value gives the
        // literal text "null". The other fields fall back to "-" instead.
        val location: GetPreparationSheetPreparedSheetLocation? = modelPrepSheet.location
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(location?.name.toString()),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## PRODUCED ON ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${
                    context.resources.getString(
                        R.string.im_make_screen_info_produced_on
                    )
                }:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        // The date text, including its default when no value is set, comes from the model's
        // getProducedOnOrDefault.
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(modelPrepSheet.getProducedOnOrDefault()),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## SHELF LIVE IN DAYS ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${
                    context.resources.getString(
                        R.string.im_make_screen_info_shelf_live_in_days
                    )
                }:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()

        // If the base item or its shelf life is null, "-" is printed.
        val shelfLife: String = modelPrepSheet.baseItem?.shelfLifeInDays ?: "-"
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(shelfLife),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## USE BY ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${
                    context.resources.getString(
                        R.string.im_make_screen_info_use_by
                    )
                }:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        // As with the produced-on date, the use-by text and its default come from the model.
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(modelPrepSheet.getUseByOrDefault()),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()

        // ########## STORAGE TYPE ################################ //
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(
                "${
                    context.resources.getString(
                        R.string.im_status_info_storage_type
                    )
                }:"
            ),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(2), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        // The storage type text is built by the model from the context passed in here.
        zebraPrintHolder.appendTextAtStart(
            convertUtf8ToAscii(modelPrepSheet.getFormattedStorageType(context)),
            CommonAnnotationUtils.getPrintSizeTypeToRowHeight(3), false
        )
        zebraPrintHolder.increaseOriginYAndReset()
        zebraPrintHolder.increaseOriginYAndReset()


        // ########## Barcode (Always Last) ################################ //
        if (modelPrepSheet.baseItem?.barcode != null) {
            // The barcode is drawn only when a base item exists and its barcode is non-empty. It
            // comes after all text rows, so it appears at the bottom, preceded by a full-width
            // line and an origin advance.
            if (!CommonStringUtils.isEmpty(modelPrepSheet.baseItem?.barcode)) {
                zebraPrintHolder.appendMaxWidthForLine()
                zebraPrintHolder.increaseOriginYAndReset()
                zebraPrintHolder.appendUPC128Code(modelPrepSheet.baseItem?.barcode)
            }
        }

        // The label is closed whether or not a barcode was added, and the holder passed in by the
        // caller is returned with the whole program appended.
        zebraPrintHolder.appendEndLabel()
        return zebraPrintHolder
    }

}
