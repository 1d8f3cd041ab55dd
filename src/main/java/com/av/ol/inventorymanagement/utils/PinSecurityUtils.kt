package com.av.ol.inventorymanagement.utils

import com.av.ol.common.utils.CommonStringUtils

object PinSecurityUtils {
    /**
     * Check if the pin is setup (is not null nor empty)
     */
    fun isPinSetup(pin: String?): Boolean {
        return pin != null && !CommonStringUtils.isEmpty(pin)
    }

    /**
     * Check if the pin meets the minimum length
     */
    fun hasPinMinimumLength(pin: String?, minimumLength: Int): Boolean {
        return pin != null && isPinSetup(pin) && pin.length >= minimumLength
    }

    /**
     * Check if the pin has repeating digits
     */
    fun hasPinRepeatingDigits(pin: String?): Boolean {
        if (pin == null) return false
        // For an empty or one-character pin the range is empty, so the result is false. Only
        // adjacent characters are compared: "1212" gives false.
        for (i in 0 until pin.length - 1) {
            if (pin[i] == pin[i + 1]) return true
        }
        return false
    }

    /**
     * Check if the pin has ascending consecutive digits
     */
    fun hasPinAscendingConsecutiveDigits(pin: String?): Boolean {
        // True only when each character is exactly one code point above the previous one: "1234"
        // is true, "1243" is false. An empty or one-character pin also gives true because the loop
        // never runs.
        if (pin == null) return true
        var it = 0
        while (it < pin.length - 1) {
            // Char.inc() moves to the next code point, so '9' becomes ':' and "890" does not count
            // as ascending.
            if (pin[it].inc().code != pin[it + 1].code) return false
            it += 1
        }
        return true
    }

    /**
     * Check if the pin has descending consecutive digits
     */
    fun hasPinDescendingConsecutiveDigits(pin: String?): Boolean {
        if (pin == null) return true
        var it = 0
        while (it < pin.length - 1) {
            if (pin[it].dec().code != pin[it + 1].code) return false
            it += 1
        }
        return true
    }

    /**
     * Checks for common pin combinations
     */
    fun containsTypicalCombinations(pin: String?): Boolean {
        if (pin == null) return false

        val typicalCombinations = hashSetOf(
            "111", "1234", "000", "222", "333",
            "444", "555", "666", "777", "888",
            "999", "696", "969"
        )

        for (combination in typicalCombinations) {
            // This is a substring match anywhere in the pin, so "51112" matches "111" and "71234"
            // matches "1234".
            if (pin.contains(combination)) {
                return true
            }
        }
        return false
    }
}
