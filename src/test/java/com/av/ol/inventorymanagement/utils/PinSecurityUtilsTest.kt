/*
 * Tests the strict PIN checks in PinSecurityUtils. A helper runs all five checks and names each
 * one the PIN fails, so every case shows exactly which rules a PIN breaks and that the others
 * pass.
 */
package com.av.ol.inventorymanagement.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The strict PIN rules (requirement 100) a set-up PIN is checked against before the PIN dialog accepts it. */
class PinSecurityUtilsTest {

    /**
     * The minimum length is 10 digits, and null input is passed straight to each check.
     */
    private fun broken(pin: String?) = listOfNotNull(
        "short".takeIf { !PinSecurityUtils.hasPinMinimumLength(pin, 10) },
        "repeats".takeIf { PinSecurityUtils.hasPinRepeatingDigits(pin) },
        "typical".takeIf { PinSecurityUtils.containsTypicalCombinations(pin) },
        "ascending".takeIf { PinSecurityUtils.hasPinAscendingConsecutiveDigits(pin) },
        "descending".takeIf { PinSecurityUtils.hasPinDescendingConsecutiveDigits(pin) }
    )

    @Test
    fun eachStrictRuleRejectsItsKindOfPin() {
        assertEquals(listOf<String>(), broken("1357924680"))
        assertEquals(listOf("short"), broken("13579"))
        assertEquals(listOf("repeats"), broken("1358813579"))
        assertEquals(listOf("typical"), broken("5069613579"))
        // One PIN can break two rules: 0123456789 is both a typical combination and an ascending
        // run.
        assertEquals(listOf("typical", "ascending"), broken("0123456789"))
        // A descending run alone is not counted as a typical combination.
        assertEquals(listOf("descending"), broken("9876543210"))
    }
}
