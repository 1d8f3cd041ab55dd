package com.av.ol.common.utils

import java.util.Locale

/**
 * Prices with their currency symbol, two decimal places.
 */
object CommonPriceUtils {

    /**
     * The symbol follows the price: 52.0 and "€" give "52.00 €".
     */
    fun formatCurrency(price: Double, currencySymbol: String?): String =
        formatPriceAndCurrency(true, price, currencySymbol)

    /**
     * currencyAfterPrice puts the symbol after the price ("52.00 €"), otherwise before it ("€52.00").
     * Without a symbol only the price is given.
     */
    fun formatPriceAndCurrency(currencyAfterPrice: Boolean, price: Double, currencySymbol: String?): String {
        val formattedPrice = String.format(Locale.getDefault(), "%.2f", price)
        if (CommonStringUtils.isEmpty(currencySymbol)) return formattedPrice
        return if (currencyAfterPrice) "$formattedPrice $currencySymbol" else "$currencySymbol$formattedPrice"
    }
}
