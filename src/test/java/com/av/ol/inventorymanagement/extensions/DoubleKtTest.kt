package com.av.ol.inventorymanagement.extensions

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
    fun typedQuantityIsRoundedToThePrecisionAlsoWhereTheDecimalSeparatorIsAComma() {
        for (where in listOf(Locale.US, Locale.GERMANY)) {
            Locale.setDefault(where)
            assertEquals(where.toString(), 1.26, 1.256.formatNumberToDouble()!!, 0.0)
        }
    }
}
