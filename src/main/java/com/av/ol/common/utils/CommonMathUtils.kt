/*
 * Numeric helpers for prices and integers: adding VAT with rounding to two decimals, taking a
 * percentage of an amount, finding a least common multiple by repeated division, and rounding to a
 * fixed number of places. Each method is stateless.
 */
package com.av.ol.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

object CommonMathUtils {

    // ------------------------------------------------------------------------
    // Apply vat to the passed amount
    // ------------------------------------------------------------------------
    fun applyVAT(amount: Double, vat: Double): Double {
        // Rounds to cents: an amount of 10.0 with a vat of 19 gives 10 * 1.19 * 100 = 1190, and
        // 1190 / 100.0 = 11.9.
        return (amount * (1 + (vat / 100)) * 100).roundToInt() / 100.0
    }

    fun applyVAT(amount: Double, VAT: String): Double {

        if (!CommonStringUtils.isEmpty(VAT)) {

            try {

                val temp = VAT.replace(",".toRegex(), "").toDouble()

                return applyVAT(amount, temp)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return amount
    }

    fun calculatePercentage(amount: Double, vatPercentage: Double, isAllowNegativeValuesReturn: Boolean = false): Double {

        // An amount of 200 at 7.5 percent gives 15.0; a negative amount or rate gives a negative
        // result, which becomes 0.0 unless the flag allows it.
        val percentageValue = (amount * vatPercentage) / 100

        if (!isAllowNegativeValuesReturn && percentageValue < 0) {
            return 0.0
        }

        return percentageValue
    }

    // ------------------------------------------------------------------------
    // Return the least common multiple between the passed number/s
    // ------------------------------------------------------------------------
    fun calculateLeastCommonMultiple(vararg array: Int): Int {
        var divisor: Int
        var foundOne: Boolean
        var positiveOrOneCount: Int
        var result = 1
        divisor = 2

        do {
            positiveOrOneCount = 0
            foundOne = false

            for (i in array.indices) {
                // Any zero makes the least common multiple 0 at once; negative entries are made
                // positive before dividing.
                if (array[i] == 0) {
                    return 0
                }

                if (array[i] < 0) {
                    array[i] = array[i] * -1
                }

                if (array[i] == 1) {
                    positiveOrOneCount++
                }

                // Divide the value by the current divisor
                if (array[i] % divisor == 0) {
                    foundOne = true
                    array[i] /= divisor
                }

            }

            // Calculate the result by multiplying every prime number divisor
            if (foundOne) {
                // The divisor is multiplied in once for each pass in which it divides at least one
                // entry, so repeated factors count: [4, 6] goes to [2, 3] and [1, 3] with divisor
                // 2, then to [1, 1] with divisor 3, giving 2 * 2 * 3 = 12.
                result *= divisor
            } else {
                // Otherwise increment the value
                divisor++
            }
        } while (positiveOrOneCount != array.size)

        // The loop ends only after a pass in which every entry was already 1; an empty argument
        // list ends after one pass and returns 1.
        return result
    }

    // ------------------------------------------------------------------------
    // Return a rounded version of the specified value
    // ------------------------------------------------------------------------
    fun round(value: Double, places: Int): Double {
        // A negative number of places throws IllegalArgumentException.
        require(places >= 0)
        // BigDecimal(value) takes the exact binary value of the double, so 2.675, which is stored
        // slightly below itself, rounds to 2.67; HALF_EVEN sends exact ties to the even digit.
        return BigDecimal(value).setScale(places, RoundingMode.HALF_EVEN).toDouble()
    }
}
