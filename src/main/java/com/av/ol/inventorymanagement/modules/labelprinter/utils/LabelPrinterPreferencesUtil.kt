/*
 * Saves the label printer configuration as one string under a single preference key, which reads
 * back as null if nothing was ever saved. It also wraps that string in a LabelPrinterConfiguration
 * for callers that need the model, and writing passes the value, null included, straight to the
 * preference store.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.utils

import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration

object LabelPrinterPreferencesUtil {
    fun getLabelPrinterConfigurationAsModel(): LabelPrinterConfiguration {
        return LabelPrinterConfiguration(getLabelPrinterConfiguration())
    }

    fun getLabelPrinterConfiguration(): String? {
        return CommonPreferencesUtil.getString(
            "PREFERENCES_LABEL_PRINTER_CONFIGURATION",
            null
        )
    }

    fun setLabelPrinterConfiguration(value: String?) {
        CommonPreferencesUtil.setString(
            "PREFERENCES_LABEL_PRINTER_CONFIGURATION",
            value
        )
    }
}
