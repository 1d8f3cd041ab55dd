/*
 * Turns the integer codes in LabelPrinterConstants into lists and labels for settings screens. The
 * list builders create ModelIntRow entries made of a code, a display name and an optional
 * description, then sort them case-insensitively by name. As a result the list order follows the
 * text in the current locale, not the code values. The mapping functions normalize a code or name
 * it, and each falls back to a default for codes it does not know: WIFI for connection types and
 * SLOW for speeds. Because of this, an unexpected stored code still yields a usable value.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.utils

import android.content.Context

import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.inventorymanagement.R

object LabelPrinterAnnotationUtils {
    /**
     * Offers only WIFI, BLUETOOTH and USB; COM_PORT and LAN are accepted by the mapping functions
     * but never listed. A null context gives an empty list.
     */
    fun getLabelPrinterConnectionTypeList(context: Context?): ArrayList<ModelIntRow> {
        return ArrayList<ModelIntRow>()
            .apply {
                context?.let { context ->
                    this.add(ModelIntRow(LabelPrinterConstants.Type1002.WIFI, getPrinterConnectionTypeToString(context, LabelPrinterConstants.Type1002.WIFI)))
                    this.add(ModelIntRow(LabelPrinterConstants.Type1002.BLUETOOTH, getPrinterConnectionTypeToString(context, LabelPrinterConstants.Type1002.BLUETOOTH)))
                    this.add(ModelIntRow(LabelPrinterConstants.Type1002.USB, getPrinterConnectionTypeToString(context, LabelPrinterConstants.Type1002.USB)))
                    // The order depends on the localized names, so it can change with the device
                    // language.
                    this.sortWith { o1, o2 ->
                        o1.name.compareTo(o2.name, true)
                    }
                }
            }
    }

    fun getLabelPrinterSpeedOfPrintingList(context: Context?): ArrayList<ModelIntRow> {
        return ArrayList<ModelIntRow>()
            .apply {
                // A null context gives an empty list instead of failing.
                context?.let { context ->
                    this.add(ModelIntRow(LabelPrinterConstants.SpeedOfPrintingType.SLOW, getPrinterLabelSpeedTypeToString(context, LabelPrinterConstants.SpeedOfPrintingType.SLOW), getPrinterLabelSpeedTypeDescToString(context, LabelPrinterConstants.SpeedOfPrintingType.SLOW)))
                    this.add(ModelIntRow(LabelPrinterConstants.SpeedOfPrintingType.QUICK, getPrinterLabelSpeedTypeToString(context, LabelPrinterConstants.SpeedOfPrintingType.QUICK), getPrinterLabelSpeedTypeDescToString(context, LabelPrinterConstants.SpeedOfPrintingType.QUICK)))
                    this.sortWith { o1, o2 ->
                        o1.name.compareTo(o2.name, true)
                    }
                }
            }
    }

    /**
     * Known codes are returned unchanged, and anything else becomes WIFI; for example, 0 or 7 both
     * return 1.
     */
    fun getPrinterConnectionType(type: Int): Int {
        return when (type) {
            LabelPrinterConstants.Type1002.USB -> LabelPrinterConstants.Type1002.USB
            LabelPrinterConstants.Type1002.COM_PORT -> LabelPrinterConstants.Type1002.COM_PORT
            LabelPrinterConstants.Type1002.BLUETOOTH -> LabelPrinterConstants.Type1002.BLUETOOTH
            LabelPrinterConstants.Type1002.LAN -> LabelPrinterConstants.Type1002.LAN
            LabelPrinterConstants.Type1002.WIFI -> LabelPrinterConstants.Type1002.WIFI
            else -> LabelPrinterConstants.Type1002.WIFI
        }
    }

    /**
     * An unrecognised value shows the Wi-Fi label, which matches the WIFI fallback in
     * getPrinterConnectionType.
     */
    fun getPrinterConnectionTypeToString(context: Context, value: Int): String {
        return when (value) {
            LabelPrinterConstants.Type1002.USB -> context.getString(R.string.printer_connection_type_usb)
            LabelPrinterConstants.Type1002.COM_PORT -> context.getString(R.string.printer_connection_type_com_port)
            LabelPrinterConstants.Type1002.BLUETOOTH -> context.getString(R.string.printer_connection_type_bluetooth)
            LabelPrinterConstants.Type1002.LAN -> context.getString(R.string.printer_connection_type_lan)
            LabelPrinterConstants.Type1002.WIFI -> context.getString(R.string.printer_connection_type_wifi)
            else -> context.getString(R.string.printer_connection_type_wifi)
        }
    }

    /**
     * Any value other than SLOW (0) or QUICK (1) becomes SLOW; for example, 5 returns 0.
     */
    fun getLabelPrinterSpeedOfPrinting(type: Int): Int {
        return when (type) {
            LabelPrinterConstants.SpeedOfPrintingType.SLOW -> LabelPrinterConstants.SpeedOfPrintingType.SLOW
            LabelPrinterConstants.SpeedOfPrintingType.QUICK -> LabelPrinterConstants.SpeedOfPrintingType.QUICK
            else -> LabelPrinterConstants.SpeedOfPrintingType.SLOW
        }
    }

    fun getPrinterLabelSpeedTypeToString(context: Context, value: Int): String {
        return when (value) {
            LabelPrinterConstants.SpeedOfPrintingType.SLOW -> context.getString(R.string.settings_label_printer_speed_of_printing_type_slow)
            LabelPrinterConstants.SpeedOfPrintingType.QUICK -> context.getString(R.string.settings_label_printer_speed_of_printing_type_quick)
            else -> context.getString(R.string.settings_label_printer_speed_of_printing_type_slow)
        }
    }

    /**
     * Gives fixed, non-localized names that can be used independently of locale, with "SLOW" for
     * unknown values.
     */
    fun getPrinterLabelSpeedTypeName(value: Int): String {
        return when (value) {
            LabelPrinterConstants.SpeedOfPrintingType.SLOW -> "SLOW"
            LabelPrinterConstants.SpeedOfPrintingType.QUICK -> "QUICK"
            else -> "SLOW"
        }
    }

    /**
     * Unlike the other label functions, this one accepts a null context and returns an empty
     * string for it.
     */
    fun getPrinterLabelSpeedTypeDescToString(context: Context?, value: Int): String {
        return context?.let {
            when (value) {
                LabelPrinterConstants.SpeedOfPrintingType.SLOW -> context.getString(R.string.settings_label_printer_speed_of_printing_type_slow_desc)
                LabelPrinterConstants.SpeedOfPrintingType.QUICK -> context.getString(R.string.settings_label_printer_speed_of_printing_type_quick_desc)
                else -> context.getString(R.string.settings_label_printer_speed_of_printing_type_slow_desc)
            }
        } ?: ""
    }

    /**
     * Fixed, non-localized names; any unknown code is named "WIFI", in step with the fallback in
     * getPrinterConnectionType.
     */
    fun getPrinterConnectionTypeName(type: Int): String {
        return when (type) {
            LabelPrinterConstants.Type1002.USB -> "USB"
            LabelPrinterConstants.Type1002.COM_PORT -> "COM_PORT"
            LabelPrinterConstants.Type1002.BLUETOOTH -> "BLUETOOTH"
            LabelPrinterConstants.Type1002.LAN -> "LAN"
            LabelPrinterConstants.Type1002.WIFI -> "WIFI"
            else -> "WIFI"
        }
    }

    /**
     * Takes a non-null context and has no null guard, unlike the other list builders.
     */
    fun getPrinterLabelProgrammingLanguage(context: Context): ArrayList<ModelIntRow> {
        return ArrayList<ModelIntRow>()
            .apply {
                // Only this row gets a localized name and it has no description; every other row
                // uses a fixed literal name.
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.DISABLED, context.getString(R.string.pin_data_type_disabled)))
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.EPL, "EPL", context.getString(R.string.printer_setting_programming_language_epl_desc)))
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.EPL_ZPL, "EPL_ZPL", context.getString(R.string.printer_setting_programming_language_epl_zpl_desc)))
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.ZPL, "ZPL", context.getString(R.string.printer_setting_programming_language_zpl_desc)))
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.HYBRID_XML_ZPL, "HYBRID_XML_ZPL", context.getString(R.string.printer_setting_programming_language_hybrid_xml_zpl_desc)))
                this.add(ModelIntRow(LabelPrinterConstants.Type1003.APL_O, "APL-O", context.getString(R.string.printer_setting_programming_language_apl_o_desc)))
                // Because DISABLED has a localized name and the others are literals, where
                // DISABLED sorts among them depends on the locale.
                this.sortWith { o1, o2 ->
                    o1.name.compareTo(o2.name, true)
                }
            }
    }
}
