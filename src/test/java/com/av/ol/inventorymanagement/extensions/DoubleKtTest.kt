package com.av.ol.inventorymanagement.extensions

import com.av.ol.common.extensions.round
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** A quantity typed in (waste events) is kept at the number precision of the settings (2 unless set). */
class DoubleKtTest {

    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun typedQuantityIsRoundedToThePrecisionAlsoWhereTheDecimalSeparatorIsACommaOrTheDigitsAreNotAscii() {
        for (where in listOf(Locale.US, Locale.GERMANY, Locale("fa"))) {
            Locale.setDefault(where)
            assertEquals(where.toString(), 1.26, 1.256.formatNumberToDouble()!!, 0.0)
            assertEquals(where.toString(), 1.26, 1.256.round(), 0.0)
        }
    }
}
