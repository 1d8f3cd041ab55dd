/*
 * Translates per-element print styles between a map keyed by element type and a JSON string for
 * storage. Writing goes through convertLinkedHashMapToString, which stores each style's own
 * generateJson output under its key. Reading goes through convertStringToLinkedHashMap. There the
 * dbType picks the receipt or label element list from CommonAnnotationUtils, and each listed
 * element is rebuilt from its stored JSON object, with annotation defaults filling gaps and
 * standing in for elements that have no stored object. Empty or unparsable settings yield a map
 * built only from those defaults, via generateDefaultReceiptStyle or generateDefaultLabelStyle,
 * and the result's keys and order follow the element list, not the stored JSON.
 */
package com.av.ol.common.modules.printers.general.utils

import com.av.ol.common.modules.printers.general.models.holders.LabelImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.LabelPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.PrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptImagePrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptItemPrintStyleInfo
import com.av.ol.common.modules.printers.general.models.holders.ReceiptPrintStyleInfo
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state of its own; the constants below are the field names read inside each
 * element's JSON object when settings are parsed.
 */
object PrinterStyleUtils {

    //----------------------------------------------------------------------------------------------
    // Common ENUM

    const val JSON_KEY_SIZE_TYPE = "size_type"
    /**
     * Read with a default of true rather than the annotation default, so a stored object without
     * this key makes the element visible.
     */
    const val JSON_KEY_VISIBILITY = "visibility"

    /**
     * The four image keys are read only for image styles, and a missing key falls back to the
     * matching value of the annotation default. For example, a stored object holding only
     * image_width 200 keeps the default height and offsets.
     */
    const val JSON_KEY_IMAGE_WIDTH = "image_width"
    const val JSON_KEY_IMAGE_HEIGHT = "image_height"
    const val JSON_KEY_IMAGE_OFFSET_X = "image_offset_x"
    const val JSON_KEY_IMAGE_OFFSET_Y = "image_offset_y"

    /**
     * Missing style, case and align keys read as 0, and a missing size type reads as 1, whatever
     * the annotation default holds.
     */
    const val JSON_KEY_TEXT_STYLE_TYPE = "text_style_type"
    const val JSON_KEY_TEXT_CASE_STYLE_TYPE = "text_case_style_type"
    const val JSON_KEY_ALIGN_TYPE = "align_type"

    /**
     * A missing font key reads as 1 for both receipt and label text styles.
     */
    const val JSON_KEY_TEXT_FONT_TYPE = "text_font_type"

    /**
     * Missing limit keys read as -1 in every text style branch.
     */
    const val JSON_KEY_MAX_CHARACTERS_PER_LINE = "max_characters_per_line"
    const val JSON_KEY_MAX_LINES_TO_PRINT = "max_lines_to_print"
    /**
     * Prefix and suffix become null when the key is missing or holds JSON null; any other value
     * goes through optString, so a stored number 5 becomes the text "5".
     */
    const val JSON_KEY_PREFIX = "prefix"
    const val JSON_KEY_SUFFIX = "suffix"

    /**
     * Read only for receipt item styles: missing or JSON null means true, while a value optBoolean
     * cannot read as a boolean, such as "yes", means false.
     */
    const val JSON_KEY_CAN_DISPLAY_QUANTITY = "can_display_quantity"

    //----------------------------------------------------------------------------------------------
    // Common Customizable

    const val JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE = "is_visibility_customizable"

    /**
     * Each customizable flag falls back to the annotation default's flag, or to false when the
     * element type has no annotation default.
     */
    const val JSON_KEY_IS_TEXT_SIZE_CUSTOMIZABLE = "is_text_size_customizable"
    const val JSON_KEY_IS_TEXT_STYLE_CUSTOMIZABLE = "is_text_style_customizable"
    const val JSON_KEY_IS_TEXT_CASE_STYLE_CUSTOMIZABLE = "is_text_case_style_customizable"
    const val JSON_KEY_IS_ALIGNING_CUSTOMIZABLE = "is_aligning_customizable"

    const val JSON_KEY_IS_MAX_CHARACTERS_PER_LINE_CUSTOMIZABLE = "is_max_characters_per_line_customizable"
    const val JSON_KEY_IS_MAX_LINES_TO_PRINT_CUSTOMIZABLE = "is_max_lines_to_print_customizable"
    const val JSON_KEY_IS_PREFIX_CUSTOMIZABLE = "is_prefix_customizable"
    const val JSON_KEY_IS_SUFFIX_CUSTOMIZABLE = "is_suffix_customizable"

    /**
     * Read only for receipt item styles, falling back to the annotation default's flag.
     */
    const val JSON_KEY_IS_QUANTITY_VISIBILITY_CUSTOMIZABLE = "is_quantity_visibility_customizable"

    //----------------------------------------------------------------------------------------------

    fun convertLinkedHashMapToString(hashMap: LinkedHashMap<String, PrintStyleInfo>): String {
        // Built fresh on each call; each map entry becomes one member named by its map key.
        val settings = JSONObject()
        for ((key, value) in hashMap) {
            // The try wraps a single entry, so a failing generateJson drops only that entry and
            // the loop goes on with the rest.
            try {
                // Each branch stores value.generateJson() under the same key, so the JSON written
                // for an entry is whatever its own style class produces.
                if (value is ReceiptImagePrintStyleInfo) {
                    settings.put(key, value.generateJson())
                } else if (value is ReceiptItemPrintStyleInfo) {
                    settings.put(key, value.generateJson())
                } else if (value is LabelImagePrintStyleInfo) {
                    settings.put(key, value.generateJson())
                } else {
                    settings.put(key, value.generateJson())
                }
            } catch (e: JSONException) {
                // Printed and otherwise ignored; the caller gets no signal that an entry is
                // missing from the returned string.
                e.printStackTrace()
            }
        }
        // An empty map gives the text "{}".
        return settings.toString()
    }

    /**
     * Exactly "receipt" or "kitchen_receipt" take the receipt path, and any other dbType, null
     * included, takes the label path. The result is never null; at worst it is a map of annotation
     * defaults.
     */
    fun convertStringToLinkedHashMap(dbType: String?, settings: String?): LinkedHashMap<String, PrintStyleInfo> {
        var linkedHashMap = LinkedHashMap<String, PrintStyleInfo>()

        if (dbType == "receipt" || dbType == "kitchen_receipt") {

            // This list fixes the order of the returned map, since entries are inserted while
            // walking it; keys in settings that are not on the list are ignored.
            val receiptDbInfoTypes = CommonAnnotationUtils.getReceiptDbInfoTypes(dbType)

            // Empty Settings
            if (CommonStringUtils.isEmpty(settings)) {
                // Null or empty settings skip parsing and return defaults only.
                return generateDefaultReceiptStyle(dbType, receiptDbInfoTypes)
            }

            try {
                // Throws JSONException for malformed text, which lands in the catch below and
                // replaces the whole result with defaults.
                val settingsJsonObject = JSONObject(settings)

                // Walks the known element types rather than the JSON keys, so each listed element
                // gets at most one entry.
                for (dbInfoType in receiptDbInfoTypes) {

                    when {

                        // Only a JSON object counts as stored settings; a missing key, JSON null,
                        // or a value of another type such as a string falls to the default branch.
                        settingsJsonObject.has(dbInfoType)
                                && settingsJsonObject.optJSONObject(dbInfoType) != null -> {

                            // Separator lines carry no style settings
                            if (dbInfoType == "single_new_line"
                                    || dbInfoType == "single_empty_line"
                                    || dbInfoType == "single_full_line"
                                    || dbInfoType == "single_dotted_line"
                                    || dbInfoType == "double_line") {

                                // A separator stored as an object gets no entry at all, while a
                                // separator missing from settings goes to the default branch and
                                // gets its annotation default, if one exists.
                                continue
                            }

                            val itemSettingsJsonObject = settingsJsonObject.optJSONObject(dbInfoType)
                            // The annotation default decides which style class is rebuilt and
                            // supplies fallback values. It may be null, in which case the plain
                            // receipt branch is used with false for every customizable flag.
                            val itemInfo = CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(dbType, dbInfoType)

                            // Image is tested first, then item; anything else, including a null
                            // default, becomes a plain ReceiptPrintStyleInfo.
                            val receiptPrintStyleInfo = when (itemInfo) {

                                is ReceiptImagePrintStyleInfo -> {
                                    // Image styles read only visibility, its customizable flag,
                                    // and image size and offset; text keys in the stored object
                                    // are not read here.
                                    ReceiptImagePrintStyleInfo(
                                            dbType,
                                            dbInfoType,
                                            itemSettingsJsonObject!!.optBoolean(JSON_KEY_VISIBILITY, true),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, itemInfo.isVisibilityCustomizable),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_WIDTH, itemInfo.imageWidth),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_HEIGHT, itemInfo.imageHeight),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_OFFSET_X, itemInfo.imageOffsetX),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_OFFSET_Y, itemInfo.imageOffsetY)
                                    )
                                }

                                is ReceiptItemPrintStyleInfo -> {

                                    // Computed ahead of the constructor because optBoolean alone
                                    // would return false for a missing key, while this check turns
                                    // both a missing key and JSON null into true.
                                    val canDisplayQuantity = when {
                                        itemSettingsJsonObject!!.isNull(JSON_KEY_CAN_DISPLAY_QUANTITY) -> true
                                        else -> itemSettingsJsonObject.optBoolean(JSON_KEY_CAN_DISPLAY_QUANTITY)
                                    }

                                    // Carries the plain receipt fields plus the quantity
                                    // customizable flag and canDisplayQuantity; the Int and
                                    // Boolean arguments are positional, so their order must match
                                    // the constructor.
                                    ReceiptItemPrintStyleInfo(
                                            dbType,
                                            dbInfoType,
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_VISIBILITY, true),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, itemInfo.isVisibilityCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_SIZE_CUSTOMIZABLE, itemInfo.isTextSizeCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_STYLE_CUSTOMIZABLE, itemInfo.isTextStyleCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_CASE_STYLE_CUSTOMIZABLE, itemInfo.isTextCaseStyleCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_ALIGNING_CUSTOMIZABLE, itemInfo.isAligningCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_CHARACTERS_PER_LINE_CUSTOMIZABLE, itemInfo.isMaxCharactersPerLineCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_LINES_TO_PRINT_CUSTOMIZABLE, itemInfo.isMaxLinesToPrintCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_PREFIX_CUSTOMIZABLE, itemInfo.isPrefixCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_SUFFIX_CUSTOMIZABLE, itemInfo.isSuffixCustomizable),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_QUANTITY_VISIBILITY_CUSTOMIZABLE, itemInfo.isQuantityVisibilityCustomizable),
                                            itemSettingsJsonObject.optInt(JSON_KEY_SIZE_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_CASE_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_ALIGN_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_FONT_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_CHARACTERS_PER_LINE, -1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_LINES_TO_PRINT, -1),
                                            when {
                                                // isNull is true both for a missing key and for JSON
                                                // null, so either case gives a null prefix instead
                                                // of going through optString.
                                                itemSettingsJsonObject.isNull(JSON_KEY_PREFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_PREFIX)
                                            },
                                            when {
                                                itemSettingsJsonObject.isNull(JSON_KEY_SUFFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_SUFFIX)
                                            },
                                            canDisplayQuantity)
                                }

                                else -> {
                                    // Reached for any element whose annotation default is neither
                                    // an image nor an item style, or is null; each itemInfo?.flag
                                    // ?: false gives false when there is no default.
                                    ReceiptPrintStyleInfo(
                                            dbType,
                                            dbInfoType,
                                            itemSettingsJsonObject!!.optBoolean(JSON_KEY_VISIBILITY, true),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, itemInfo?.isVisibilityCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_SIZE_CUSTOMIZABLE, itemInfo?.isTextSizeCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_STYLE_CUSTOMIZABLE, itemInfo?.isTextStyleCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_CASE_STYLE_CUSTOMIZABLE, itemInfo?.isTextCaseStyleCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_ALIGNING_CUSTOMIZABLE, itemInfo?.isAligningCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_CHARACTERS_PER_LINE_CUSTOMIZABLE, itemInfo?.isMaxCharactersPerLineCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_LINES_TO_PRINT_CUSTOMIZABLE, itemInfo?.isMaxLinesToPrintCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_PREFIX_CUSTOMIZABLE, itemInfo?.isPrefixCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_SUFFIX_CUSTOMIZABLE, itemInfo?.isSuffixCustomizable ?: false),
                                            itemSettingsJsonObject.optInt(JSON_KEY_SIZE_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_CASE_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_ALIGN_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_FONT_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_CHARACTERS_PER_LINE, -1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_LINES_TO_PRINT, -1),
                                            when {
                                                itemSettingsJsonObject.isNull(JSON_KEY_PREFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_PREFIX)
                                            },
                                            when {
                                                itemSettingsJsonObject.isNull(JSON_KEY_SUFFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_SUFFIX)
                                            })
                                }

                            }

                            // Every rebuilt style passes through checkCustomizable before
                            // insertion, as do the defaults in the else branch.
                            linkedHashMap[dbInfoType] = checkCustomizable(receiptPrintStyleInfo)
                        }

                        else -> {
                            // Not found. Generate default from Annotation
                            CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(dbType, dbInfoType)?.also { defaultStyleInfo ->
                                linkedHashMap[dbInfoType] = checkCustomizable(defaultStyleInfo)
                            }
                        }
                    }
                }

            } catch (e: JSONException) {
                // Any entries built before the exception are discarded by the reassignment below.
                e.printStackTrace()

                // Assign Default Setting
                linkedHashMap = generateDefaultReceiptStyle(dbType, receiptDbInfoTypes)
            }

        } else {


            // Unlike the receipt list, the label element list does not depend on dbType; dbType is
            // still passed on to the default lookups.
            val labelDbInfoTypes = CommonAnnotationUtils.getLabelDbInfoTypes()

            // Empty Settings
            if (CommonStringUtils.isEmpty(settings)) {
                // Same empty-settings shortcut as on the receipt side.
                return generateDefaultLabelStyle(dbType, labelDbInfoTypes)
            }

            try {
                val settingsJsonObject = JSONObject(settings)

                for (dbInfoType in labelDbInfoTypes) {

                    when {

                        // Same rule as for receipts: only a JSON object value counts as stored
                        // settings.
                        settingsJsonObject.has(dbInfoType)
                                && settingsJsonObject.optJSONObject(dbInfoType) != null -> {

                            // "single_line" is the only label element skipped: stored as an object
                            // it gets no entry, and if missing it takes the default branch.
                            if (dbInfoType == "single_line") {
                                continue
                            }

                            val itemSettingsJsonObject = settingsJsonObject.optJSONObject(dbInfoType)
                            // A null default sends the element to the plain label branch with
                            // every customizable flag false.
                            val itemInfo = CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(dbType, dbInfoType)

                            val labelPrintStyleInfo = when (itemInfo) {

                                is LabelImagePrintStyleInfo -> {
                                    // Image labels read the same subset as receipt images; each
                                    // field falls back to the annotation default except
                                    // visibility, which falls back to true.
                                    LabelImagePrintStyleInfo(
                                            dbType,
                                            dbInfoType,
                                            itemSettingsJsonObject!!.optBoolean(JSON_KEY_VISIBILITY, true),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, itemInfo.isVisibilityCustomizable),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_WIDTH, itemInfo.imageWidth),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_HEIGHT, itemInfo.imageHeight),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_OFFSET_X, itemInfo.imageOffsetX),
                                            itemSettingsJsonObject.optInt(JSON_KEY_IMAGE_OFFSET_Y, itemInfo.imageOffsetY)
                                    )
                                }

                                else -> {
                                    // Label text styles read the same keys and fallbacks as plain
                                    // receipt text styles, with no quantity fields.
                                    LabelPrintStyleInfo(
                                            dbType,
                                            dbInfoType,
                                            itemSettingsJsonObject!!.optBoolean(JSON_KEY_VISIBILITY, true),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_VISIBILITY_CUSTOMIZABLE, itemInfo?.isVisibilityCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_SIZE_CUSTOMIZABLE, itemInfo?.isTextSizeCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_STYLE_CUSTOMIZABLE, itemInfo?.isTextStyleCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_TEXT_CASE_STYLE_CUSTOMIZABLE, itemInfo?.isTextCaseStyleCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_ALIGNING_CUSTOMIZABLE, itemInfo?.isAligningCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_CHARACTERS_PER_LINE_CUSTOMIZABLE, itemInfo?.isMaxCharactersPerLineCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_MAX_LINES_TO_PRINT_CUSTOMIZABLE, itemInfo?.isMaxLinesToPrintCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_PREFIX_CUSTOMIZABLE, itemInfo?.isPrefixCustomizable ?: false),
                                            itemSettingsJsonObject.optBoolean(JSON_KEY_IS_SUFFIX_CUSTOMIZABLE, itemInfo?.isSuffixCustomizable ?: false),
                                            itemSettingsJsonObject.optInt(JSON_KEY_SIZE_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_CASE_STYLE_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_ALIGN_TYPE, 0),
                                            itemSettingsJsonObject.optInt(JSON_KEY_TEXT_FONT_TYPE, 1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_CHARACTERS_PER_LINE, -1),
                                            itemSettingsJsonObject.optInt(JSON_KEY_MAX_LINES_TO_PRINT, -1),
                                            when {
                                                itemSettingsJsonObject.isNull(JSON_KEY_PREFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_PREFIX)
                                            },
                                            when {
                                                itemSettingsJsonObject.isNull(JSON_KEY_SUFFIX) -> null
                                                else -> itemSettingsJsonObject.optString(JSON_KEY_SUFFIX)
                                            })
                                }

                            }

                            // Inserted in list order, so the map order matches
                            // getLabelDbInfoTypes.
                            linkedHashMap[dbInfoType] = checkCustomizable(labelPrintStyleInfo)
                        }

                        else -> {
                            // Not found. Generate default from Annotation
                            CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(dbType, dbInfoType)?.also { defaultStyleInfo ->
                                linkedHashMap[dbInfoType] = checkCustomizable(defaultStyleInfo)
                            }
                        }
                    }
                }

            } catch (e: JSONException) {
                // As on the receipt side, a parse failure replaces the partial map with label
                // defaults.
                e.printStackTrace()

                // Assign Default Setting
                linkedHashMap = generateDefaultLabelStyle(dbType, labelDbInfoTypes)
            }
        }

        // May be empty if no listed element has an annotation default.
        return linkedHashMap
    }

    //------------------------------------------------------------------------

    private fun checkCustomizable(model: PrintStyleInfo): PrintStyleInfo {
        // Returns the given model unchanged for every type: the listed item types match a branch
        // with an empty body, and all other types match no branch.
        when (model.type) {
            "item"
                , "sub_item"
                , "item_additions"
                , "item_ingredients"
                , "item_allergen"
                , "item_description"
                , "item_note"
                , "items_header" -> {
            }
        }
        return model
    }

    /**
     * Builds the fallback receipt map in list order, one entry per element whose annotation
     * default is not null. Separator elements are included whenever they have a default, whereas
     * the parse path drops a stored separator object.
     */
    private fun generateDefaultReceiptStyle(dbType: String?, receiptDbInfoTypes: ArrayList<String>): LinkedHashMap<String, PrintStyleInfo> {
        val receiptLinkedHashMapTmp = LinkedHashMap<String, PrintStyleInfo>()
        for (dbInfoType in receiptDbInfoTypes) {
            var defaultStyleInfo: ReceiptPrintStyleInfo? = null
            defaultStyleInfo = CommonAnnotationUtils.getReceiptDbInfoTypeDefaultStyle(dbType, dbInfoType)

            // Null defaults are skipped, so the map can have fewer entries than the list.
            defaultStyleInfo?.also {
                receiptLinkedHashMapTmp[dbInfoType] = it
            }
        }
        return receiptLinkedHashMapTmp
    }

    /**
     * Label counterpart of generateDefaultReceiptStyle with the same order and null-skipping
     * rules; each call returns a new map instance.
     */
    private fun generateDefaultLabelStyle(dbType: String?, labelDbInfoTypes: ArrayList<String>): LinkedHashMap<String, PrintStyleInfo> {
        val receiptLinkedHashMapTmp = LinkedHashMap<String, PrintStyleInfo>()
        for (dbInfoType in labelDbInfoTypes) {
            var defaultStyleInfo: LabelPrintStyleInfo? = null
            defaultStyleInfo = CommonAnnotationUtils.getLabelDbInfoTypeDefaultStyle(dbType, dbInfoType)

            defaultStyleInfo?.also {
                receiptLinkedHashMapTmp[dbInfoType] = it
            }
        }
        return receiptLinkedHashMapTmp
    }
}
