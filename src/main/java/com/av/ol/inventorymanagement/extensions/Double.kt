/*
 * Rounds, formats and steps Double values using the app's configured decimal precision, which is
 * read from CommonPreferencesUtil on each call that passes no explicit count. Formatting to text
 * is handed to ApplicationHelperUtils. isWholeNumber decides which branch the stepping and string
 * helpers take.
 */
package com.av.ol.inventorymanagement.extensions

import com.av.ol.common.extensions.round
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import kotlin.math.ceil
import kotlin.math.floor
import java.util.Locale

fun Double?.formatNumberToDouble(
    decimals: Int = CommonPreferencesUtil.getNumberDecimalPrecision()
): Double? {
    if (this != null) {

        // Rounds with the root locale, so the text has ASCII digits and a dot whatever the
        // device's locale prints.
        var formatedDouble = String.format(Locale.ROOT, "%." + decimals + "f", this)

        if (formatedDouble.contains(',')) {
            formatedDouble = formatedDouble.replace(',', '.')
        }

        // Example: 1.256 with 2 decimals becomes the text 1.26 and is parsed back to 1.26. A null
        // receiver returns null before any formatting.
        return formatedDouble.toDouble()
    }
    return null
}

fun Double.formatNumber(
    isDecimalSeparatorAlwaysShown: Boolean = true,
    decimals: Int = CommonPreferencesUtil.getNumberDecimalPrecision()
): String {
    return ApplicationHelperUtils.formatNumber(this, isDecimalSeparatorAlwaysShown, decimals)
}

fun Double.formatNumberToCurrency(
    account: AccountMdl?,
    decimals: Int = CommonPreferencesUtil.getNumberDecimalPrecision()
): String? {
    return ApplicationHelperUtils.customNumberToCurrency(this, account, decimals)
}

fun Double.increaseToNextWholeNumber(): Double {
    // A whole value moves up a full step, e.g. 3.0 to 4.0, while a fractional one is only ceiled,
    // e.g. 3.2 to 4.0. Either result is rounded again to the configured precision.
    return if (this.isWholeNumber()) {
        (this + 1).round(CommonPreferencesUtil.getNumberDecimalPrecision())
    } else {
        ceil(this).round(CommonPreferencesUtil.getNumberDecimalPrecision())
    }
}

fun Double.decreaseToNextWholeNumber(): Double {
    // Mirrors the increase: 3.0 gives 2.0, 3.2 gives 3.0 and -2.5 gives -3.0.
    return if (this.isWholeNumber()) {
        (this - 1).round(CommonPreferencesUtil.getNumberDecimalPrecision())
    } else {
        floor(this).round(CommonPreferencesUtil.getNumberDecimalPrecision())
    }
}

fun Double.formatNumberToString(): String {
    // Whole values print with no decimals and no forced separator, e.g. 5.0 as 5. Other values
    // keep the default shown separator and the configured precision.
    return if (this.isWholeNumber()) {
        this.formatNumber(false, decimals = 0)
    } else this.formatNumber(
        decimals = CommonPreferencesUtil.getNumberDecimalPrecision()
    )
}

fun Double.isWholeNumber(): Boolean {
    // The remainder is NaN for NaN or infinite values, so those never count as whole. -2.0 gives
    // -0.0, which equals 0.0, so it counts as whole.
    return this % 1 == 0.0
}
