/*
 * Int constants naming PIN requirement kinds. The IntDef lets lint check that annotated Int values
 * come only from this set. With SOURCE retention, the annotation is dropped after compilation and
 * only the plain ints remain.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.annotation.IntDef

@IntDef(
    PinSecurityRequirementType.SETUP_PIN,

    PinSecurityRequirementType.PIN_LENGTH_4,
    PinSecurityRequirementType.PIN_LENGTH_6,
    PinSecurityRequirementType.PIN_LENGTH_8,
    PinSecurityRequirementType.PIN_LENGTH_10,

    PinSecurityRequirementType.NO_REPEATING_DIGITS,
    PinSecurityRequirementType.NO_TYPICAL_COMBINATIONS,
    PinSecurityRequirementType.NO_CONSECUTIVE_NUMBERS_ASC,
    PinSecurityRequirementType.NO_CONSECUTIVE_NUMBERS_DESC,

    PinSecurityRequirementType.HIGH_SECURITY
)
@Retention(AnnotationRetention.SOURCE)
annotation class PinSecurityRequirementType {

    companion object {

        const val SETUP_PIN = 1

        const val PIN_LENGTH_4 = 2
        const val PIN_LENGTH_6 = 3
        const val PIN_LENGTH_8 = 4
        const val PIN_LENGTH_10 = 5

        const val NO_REPEATING_DIGITS = 6
        const val NO_TYPICAL_COMBINATIONS = 7
        const val NO_CONSECUTIVE_NUMBERS_ASC = 8
        const val NO_CONSECUTIVE_NUMBERS_DESC = 9

        /**
         * Sits apart at 100, outside the 1–9 run of the other constants.
         */
        const val HIGH_SECURITY = 100
    }
}
