/*
 * Translates between numeric setting-row types and string preference keys, reads the current
 * stored value for a key, and builds the set of row types to show on the local settings screen.
 * The two conversion methods mirror each other for the app-wide keys and for the per-scanner keys
 * of four barcode scanners. Both pass any input they do not list to CommonBackupUtils, so this
 * object only extends the shared tables. convertPrefKeyToPreferenceValue reads live values from
 * the preference helpers for the same keys, plus several keys that have no row type here.
 * getListOfSettingRowTypes starts from the shared content rows and adds fixed rows, then rows that
 * depend on the owner flag, on each scanner's saved scanning type and on the label printer
 * configuration passed in.
 */
package com.av.ol.inventorymanagement.modules.localsettings.utils

import android.content.Context
import com.av.ol.common.utils.CommonBackupUtils
import com.av.ol.common.utils.CommonSettingsRowUtils
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.PreferencesUtil

/**
 * Holds no fields, so every method reads the preference helpers at call time and its results
 * reflect whatever was saved last.
 */
object LocalSettingsUtils {

    /**
     * Returns the preference key behind a setting row. Barcode scanner rows follow the pattern
     * 7X0Y: X is the scanner index from 1 to 4 and becomes the key's numeric suffix, and Y from 1
     * to 6 picks the key family. For example, 7304 yields
     * PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_3. Any other code, including 7107 or 7501, which
     * lie outside this pattern, is passed to CommonBackupUtils. That fallback is the only branch
     * whose result can be null.
     */
    fun convertSettingRowTypeToPrefKey(key: Int): String? {
        // The branches compare against constant Int codes, so each code maps to exactly one key.
        // Keep this table in step with convertPrefKeyToSettingRowType so that a round trip returns
        // the same row.
        return when (key) {
            100 -> "PREFERENCES_APP_LANGUAGE"
            329 -> "PREFERENCES_DISPLAY_IMAGES"
            2515 -> "PREFERENCES_SCREEN_ORIENTATION"
            2700 -> "PREFERENCES_NETWORK_TIMEOUT"
            370 -> "PREFERENCES_ENABLE_VIBRATION"
            371 -> "PREFERENCES_ENABLE_SOUND"
            372 -> "PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE"
            2543 -> "PREFERENCES_APPLY_FULLSCREEN_MODE"
            2544 -> "PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE"
            2545 -> "PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS"
            // Barcode Scanner
            7101 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                1
            )
            // The six families appear in the same order for every scanner: scanning types, code
            // types, camera window height, workflow type, type of triggering scanning and display
            // scanned barcode, numbered 1 to 6 in the last digit.
            7102 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                1
            )
            7103 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                1
            )
            7104 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                1
            )
            7105 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                1
            )
            7106 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                1
            )
            // Scanner 2 rows use the same six families as scanner 1, with 72 as the prefix and 2
            // as the key suffix.
            7201 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                2
            )
            7202 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                2
            )
            7203 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                2
            )
            7204 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                2
            )
            7205 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                2
            )
            7206 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                2
            )
            // Scanner 3 rows use the 73 prefix and the suffix 3.
            7301 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                3
            )
            7302 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                3
            )
            7303 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                3
            )
            7304 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                3
            )
            7305 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                3
            )
            7306 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                3
            )
            // Scanner 4 rows use the 74 prefix and the suffix 4. They are the last barcode entries
            // in this table.
            7401 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                4
            )
            7402 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                4
            )
            7403 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                4
            )
            7404 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                4
            )
            7405 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                4
            )
            7406 -> String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                4
            )
            else -> CommonBackupUtils.convertSettingRowTypeToPrefKey(key)
        }
    }

    /**
     * Reverse of convertSettingRowTypeToPrefKey. It returns a list, and every branch here produces
     * zero or one element. An unknown key yields an empty list rather than null, so callers test
     * for emptiness.
     */
    fun convertPrefKeyToSettingRowType(key: String): List<Int> {
        // Branch conditions that call String.format are evaluated on each call, in order, until
        // one equals key. A key near the end therefore pays for formatting every earlier pattern.
        return when (key) {
            "PREFERENCES_APP_LANGUAGE" -> listOf(100)
            "PREFERENCES_DISPLAY_IMAGES" -> listOf(329)
            "PREFERENCES_SCREEN_ORIENTATION" -> listOf(2515)
            "PREFERENCES_NETWORK_TIMEOUT" -> listOf(2700)
            "PREFERENCES_ENABLE_VIBRATION" -> listOf(370)
            "PREFERENCES_ENABLE_SOUND" -> listOf(371)
            "PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE" -> listOf(372)
            "PREFERENCES_APPLY_FULLSCREEN_MODE" -> listOf(2543)
            "PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE" -> listOf(2544)
            "PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS" -> listOf(2545)
            // Barcode Scanner
            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                1
            ) -> listOf(7101)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                1
            ) -> listOf(7102)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                1
            ) -> listOf(7103)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                1
            ) -> listOf(7104)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                1
            ) -> listOf(7105)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                1
            ) -> listOf(7106)
            // Scanner 2 keys, with suffix 2, map back to the 72xx rows in the same family order.
            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                2
            ) -> listOf(7201)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                2
            ) -> listOf(7202)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                2
            ) -> listOf(7203)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                2
            ) -> listOf(7204)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                2
            ) -> listOf(7205)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                2
            ) -> listOf(7206)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                3
            ) -> listOf(7301)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                3
            ) -> listOf(7302)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                3
            ) -> listOf(7303)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                3
            ) -> listOf(7304)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                3
            ) -> listOf(7305)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                3
            ) -> listOf(7306)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                4
            ) -> listOf(7401)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                4
            ) -> listOf(7402)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                4
            ) -> listOf(7403)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                4
            ) -> listOf(7404)
            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                4
            ) -> listOf(7405)
            // This is the last scanner key. Keys with suffix 5 or higher match nothing here and go
            // to CommonBackupUtils.
            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                4
            ) -> listOf(7406)
            else -> {
                // The shared table signals an unknown key with -1 instead of null.
                val convertPrefKeyToSettingRowType: Int =
                    CommonBackupUtils.convertPrefKeyToSettingRowType(key)
                // The if branch returns the one-element list directly. The else value becomes the
                // result of the when, which the outer return passes on, so both paths end the
                // method.
                if (convertPrefKeyToSettingRowType != -1) return listOf(
                    convertPrefKeyToSettingRowType
                ) else emptyList()
            }
        }
    }

    /**
     * Reads the currently stored value for a preference key. The return type is Any? because the
     * helpers return different types; getBarcodeScannerScanningType, for instance, yields an Int,
     * as its use below shows. This method also covers keys that have no row type here: the
     * per-scanner flash type, expand columns, filter expanded state, filter type, label printer
     * configuration and stock take draft.
     */
    fun convertPrefKeyToPreferenceValue(key: String): Any? {
        // The when is used as a statement and each matched branch returns on its own. Reaching the
        // line after the block therefore means no branch matched.
        when (key) {
            "PREFERENCES_APP_LANGUAGE" -> return PreferencesUtil.appLanguage
            "PREFERENCES_DISPLAY_IMAGES" -> return PreferencesUtil.displayImages
            "PREFERENCES_SCREEN_ORIENTATION" -> return PreferencesUtil.screenOrientation
            "PREFERENCES_NETWORK_TIMEOUT" -> return PreferencesUtil.networkTimeout
            "PREFERENCES_ENABLE_VIBRATION" -> return PreferencesUtil.enableVibration
            "PREFERENCES_ENABLE_SOUND" -> return PreferencesUtil.enableSound
            "PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE" -> return PreferencesUtil.backButtonNavigationType
            "PREFERENCES_APPLY_FULLSCREEN_MODE" -> return PreferencesUtil.applyFullscreenMode
            "PREFERENCES_SYSTEM_BARS_VISIBILITY_TYPE" -> return PreferencesUtil.systemBarsVisibilityType
            "PREFERENCES_FORCE_MAXIMUM_BRIGHTNESS" -> return PreferencesUtil.forceMaximumBrightness
            // Barcode Scanner
            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypes(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(
                1
            )

            // Flash type keys have no row type in either conversion method. They can be read here,
            // but this object never lists them as setting rows.
            String.format(
                "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d",
                1
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(
                1
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypes(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d",
                2
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(
                2
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypes(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d",
                3
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(
                3
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_SCANNING_TYPES_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CODE_TYPES_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypes(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_CAMERA_WINDOW_HEIGHT_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_WORKFLOW_TYPE_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_TYPE_OF_TRIGGERING_SCANNING_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_DISPLAY_SCANNED_BARCODE_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(
                4
            )

            String.format(
                "PREFERENCES_BARCODE_SCANNER_FLASH_TYPE_%d",
                4
            ) -> return BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(
                4
            )

            // Only suffix 1 is handled for the expand columns type; any other suffix falls through
            // to CommonBackupUtils.
            String.format(
                "PREFERENCES_EXPAND_COLUMNS_TYPE_%d",
                1
            ) -> return PreferencesUtil.getExpandColumnsType(
                1
            )

            // Filter expanded state suffixes 1 to 4 are all covered. Their order does not matter,
            // because each formatted key string is distinct.
            String.format(
                "PREFERENCES_FILTER_EXPANDED_STATE_%d",
                4
            ) -> return PreferencesUtil.getFilterExpandedState(
                4
            )

            String.format(
                "PREFERENCES_FILTER_EXPANDED_STATE_%d",
                2
            ) -> return PreferencesUtil.getFilterExpandedState(
                2
            )

            String.format(
                "PREFERENCES_FILTER_EXPANDED_STATE_%d",
                3
            ) -> return PreferencesUtil.getFilterExpandedState(
                3
            )

            String.format(
                "PREFERENCES_FILTER_EXPANDED_STATE_%d",
                1
            ) -> return PreferencesUtil.getFilterExpandedState(
                1
            )

            // Filter type suffixes 1, 2, 3 and 5 to 11 are read here. Suffix 4 has no branch and
            // so reaches CommonBackupUtils.
            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                11
            ) -> return PreferencesUtil.getFilterType(
                11
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                10
            ) -> return PreferencesUtil.getFilterType(
                10
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                10
            ) -> return PreferencesUtil.getFilterType(
                10
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                6
            ) -> return PreferencesUtil.getFilterType(
                6
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                2
            ) -> return PreferencesUtil.getFilterType(
                2
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                7
            ) -> return PreferencesUtil.getFilterType(
                7
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                3
            ) -> return PreferencesUtil.getFilterType(
                3
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                8
            ) -> return PreferencesUtil.getFilterType(
                8
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                1
            ) -> return PreferencesUtil.getFilterType(
                1
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                5
            ) -> return PreferencesUtil.getFilterType(
                5
            )

            String.format(
                "PREFERENCES_FILTER_TYPE_%d",
                9
            ) -> return PreferencesUtil.getFilterType(
                9
            )

            "PREFERENCES_LABEL_PRINTER_CONFIGURATION" -> return LabelPrinterPreferencesUtil.getLabelPrinterConfiguration()
            "PREFERENCES_STOCK_TAKE_DRAFT" -> return PreferencesUtil.stockTakeDraft
        }
        // Fallback for every key that no branch above matched. Its result is returned unchanged.
        return CommonBackupUtils.convertPrefKeyToPreferenceValue(key)
    }

    /**
     * Builds the set of setting row types to show. context is passed only to
     * CommonSettingsRowUtils, which supplies the starting set. labelPrinterConfiguration decides
     * the printer rows, and the barcode rows depend on scanning types read from storage during the
     * call. Because the result is a HashSet, adding a code twice has no effect and the order of
     * the addAll calls carries no ordering.
     */
    fun getListOfSettingRowTypes(
        context: Context?,
        labelPrinterConfiguration: LabelPrinterConfiguration
    ): HashSet<Int> {
        // This method adds to the instance that CommonSettingsRowUtils returns and hands back that
        // same instance.
        val listOfSettingRowTypes =
            CommonSettingsRowUtils.getListOfContentSettingRowTypes(context)

        // These rows are always included, whatever the owner flag, scanner or printer state.
        // Several of them, namely 100, 329, 370 to 372, 2515, 2544, 2545 and 2700, are among the
        // codes that convertSettingRowTypeToPrefKey maps to preference keys.
        listOfSettingRowTypes.addAll(
            listOf(
                27,
                84,
                34,
                2700,
                3,
                13,
                15,
                17,
                20,
                25,
                23,
                2515,
                2544,
                2516,
                2003,
                2545,
                100,
                305,
                329,
                372,
                371,
                370,
                374,
                2500,
                3500,
                3501,
                3502,
                3503,
                2100,
                2105,
                2101,
                2102,
                2103,
                2104
            )
        )

        // A second group of unconditional rows, added before the owner check. Their position here
        // has no effect on the resulting set.
        listOfSettingRowTypes.addAll(
            listOf(
                206,
                224,
                223,
                203,
                211,
                220,
                221
            )
        )
        // Row 225 is the only row here gated on ownership, and it is added only when isUserOwner
        // is true.
        if (isUserOwner()) {
            listOfSettingRowTypes.addAll(listOf(225))
        }
        listOfSettingRowTypes.addAll(
            listOf(
                80, 81,
                82,
                83, 33
            )
        )

        // Barcode Scanner
        listOfSettingRowTypes.addAll(
            listOf(
                7101
            )
        )
        // Each scanner block always adds its 7X01 row and then reads that scanner's stored
        // scanning type, where -1 stops the block. With any other type, 7X02, 7X04 and 7X06 are
        // added, 7X03 only for types 1 and 3, and 7X05 only for type 2. For example, type 2 on
        // scanner 1 gives 7101, 7102, 7104, 7106 and 7105.
        var barcodeScannerScanningType: Int =
            BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(1)
        if (barcodeScannerScanningType != -1) {
            listOfSettingRowTypes.addAll(
                listOf(
                    7102,
                    7104
                )
            )
            if (barcodeScannerScanningType != -1) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7106
                    )
                )
            }
            // Types 1 and 3 share the 7X03 row, which maps to the camera window height key. Any
            // other set value, such as 0 or 4, adds neither 7X03 nor 7X05.
            if (barcodeScannerScanningType == 1 || barcodeScannerScanningType == 3) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7103
                    )
                )
            }
            // Type 2 alone adds 7X05, which maps to the type of triggering scanning key, so 7X03
            // and 7X05 are never both added for one scanner.
            if (barcodeScannerScanningType == 2) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7105
                    )
                )
            }
        }

        listOfSettingRowTypes.addAll(
            listOf(
                7201
            )
        )
        // The variable is reused for scanner 2. Each block reads the value fresh from storage, so
        // a -1 for one scanner does not hide another scanner's rows.
        barcodeScannerScanningType =
            BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(2)
        if (barcodeScannerScanningType != -1) {
            listOfSettingRowTypes.addAll(
                listOf(
                    7202,
                    7204
                )
            )
            if (barcodeScannerScanningType != -1) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7206
                    )
                )
            }
            if (barcodeScannerScanningType == 1 || barcodeScannerScanningType == 3) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7203
                    )
                )
            }
            if (barcodeScannerScanningType == 2) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7205
                    )
                )
            }
        }

        listOfSettingRowTypes.addAll(
            listOf(
                7301
            )
        )
        // Scanner 3 follows the same rules with the 73 prefix.
        barcodeScannerScanningType =
            BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(3)
        if (barcodeScannerScanningType != -1) {
            listOfSettingRowTypes.addAll(
                listOf(
                    7302,
                    7304
                )
            )
            if (barcodeScannerScanningType != -1) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7306
                    )
                )
            }
            if (barcodeScannerScanningType == 1 || barcodeScannerScanningType == 3) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7303
                    )
                )
            }
            if (barcodeScannerScanningType == 2) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7305
                    )
                )
            }
        }

        listOfSettingRowTypes.addAll(
            listOf(
                7401
            )
        )
        // Scanner 4 follows the same rules with the 74 prefix. It is the last scanner handled,
        // matching the four suffixes in the conversion tables.
        barcodeScannerScanningType =
            BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(4)
        if (barcodeScannerScanningType != -1) {
            listOfSettingRowTypes.addAll(
                listOf(
                    7402,
                    7404
                )
            )
            if (barcodeScannerScanningType != -1) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7406
                    )
                )
            }
            if (barcodeScannerScanningType == 1 || barcodeScannerScanningType == 3) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7403
                    )
                )
            }
            if (barcodeScannerScanningType == 2) {
                listOfSettingRowTypes.addAll(
                    listOf(
                        7405
                    )
                )
            }
        }

        // Label Printer
        listOfSettingRowTypes.addAll(
            listOf(
                2600
            )
        )
        // Row 2600 is always present. The other printer rows depend on isPrintingEnabled of the
        // configuration argument, not on a stored read.
        if (labelPrinterConfiguration.isPrintingEnabled) {
            listOfSettingRowTypes.addAll(
                listOf(
                    2601,
                    2602
                )
            )

            // getConnectionTypeOrDefault picks the connection-specific rows: 1 adds 2603 and 2604,
            // 3 adds 2618, and any other value adds none. The when needs no else because it is
            // used as a statement.
            when (labelPrinterConfiguration.getConnectionTypeOrDefault()) {
                1 -> listOfSettingRowTypes.addAll(
                    listOf(
                        2603,
                        2604
                    )
                )

                3 -> listOfSettingRowTypes.addAll(
                    listOf(
                        2618
                    )
                )
            }

            // These are added for every enabled configuration regardless of connection type. An
            // unmatched type therefore still yields 2600, 2601, 2602, 2605 and 74.
            listOfSettingRowTypes.addAll(
                listOf(
                    2605,
                    74
                )
            )
        }

        // Take a non-owner with every scanner type at -1 and printing disabled. The additions to
        // the base set are then the fixed rows plus 7101, 7201, 7301, 7401 and 2600.
        return listOfSettingRowTypes
    }

    /**
     * Reads the owner flag from AccountsSettingsUtils on each call. getListOfSettingRowTypes uses
     * it to decide whether row 225 is added.
     */
    fun isUserOwner(): Boolean {
        return AccountsSettingsUtils.userIsOwner
    }
}
