/*
 * Turns numbers into display text from the number format preferences, which formatNumber reads
 * again on every call, so a changed setting applies to the next value formatted.
 * customNumberToCurrency only puts the account's currency sign in front of formatNumber's output.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.models.database.AccountMdl
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object ApplicationHelperUtils {

    /**
     * Formats with the separators, grouping size and precision chosen in the number settings
     * (separator type 1 means none), e.g. 1234.5 with 2 decimals gives "1 234,50" by default.
     */
    fun formatNumber(
        value: Double,
        isDecimalSeparatorAlwaysShown: Boolean = true,
        decimals: Int = CommonPreferencesUtil.getNumberDecimalPrecision()
    ): String {
        val symbols = DecimalFormatSymbols()
        val decimalFormat = DecimalFormat()
        val decimalSeparatorType = CommonPreferencesUtil.getNumberFormatterDecimalSeparator()
        val groupingSeparatorType = CommonPreferencesUtil.getNumberFormatterGroupingSeparator()
        // For separator type 1 the symbol keeps the device locale's default, and the forced
        // separator is turned off below.
        if (decimalSeparatorType != 1) {
            symbols.decimalSeparator = CommonPreferencesUtil.getNumberFormatterDecimalSeparatorAsChar()
        }
        decimalFormat.isDecimalSeparatorAlwaysShown = isDecimalSeparatorAlwaysShown && decimalSeparatorType != 1
        if (groupingSeparatorType == 1) {
            decimalFormat.isGroupingUsed = false
        } else {
            symbols.groupingSeparator = CommonPreferencesUtil.getNumberFormatterGroupingSeparatorAsChar()
            val groupingSize = CommonPreferencesUtil.getNumberGroupingSize()
            decimalFormat.groupingSize = groupingSize
            // A stored grouping size of 0 turns grouping off even though a separator was chosen.
            decimalFormat.isGroupingUsed = groupingSize > 0
        }
        // Equal minimum and maximum make the precision fixed: with 2 decimals, 3.14159 gives 3.14
        // and 3.0 gives 3.00, written in the chosen symbols.
        decimalFormat.minimumFractionDigits = decimals
        decimalFormat.maximumFractionDigits = decimals
        decimalFormat.decimalFormatSymbols = symbols
        return decimalFormat.format(value)
    }

    /**
     * The formatted number preceded by the account's currency sign; null when there is no value.
     */
    fun customNumberToCurrency(
        value: Double?,
        account: AccountMdl?,
        decimals: Int = CommonPreferencesUtil.getNumberDecimalPrecision()
    ): String? {
        if (value == null) return null
        // A missing account gives the number without a sign, and the sign is joined with no space.
        return (account?.currencySign ?: "") + formatNumber(value, true, decimals)
    }
}
