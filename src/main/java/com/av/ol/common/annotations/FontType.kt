/*
 * Numbers each typeface choice that @FontType admits; lint checks annotated Int values against all
 * fifty listed constants at build time, and with SOURCE retention only the plain ints reach run
 * time. Codes are grouped by family in separate ranges with unused gaps between them, so the range
 * a number falls in shows its family.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    FontType.MONTSERRAT_BLACK,
    FontType.MONTSERRAT_BOLD,
    FontType.MONTSERRAT_EXTRABOLD,
    FontType.MONTSERRAT_EXTRALIGHT,
    FontType.MONTSERRAT_LIGHT,
    FontType.MONTSERRAT_MEDIUM,
    FontType.MONTSERRAT_REGULAR,
    FontType.MONTSERRAT_SEMIBOLD,
    FontType.MONTSERRAT_THIN,

    FontType.BASISGROTESQUEPRO_BLACK,
    FontType.BASISGROTESQUEPRO_BLACK_ITALIC,
    FontType.BASISGROTESQUEPRO_BOLD,
    FontType.BASISGROTESQUEPRO_BOLD_ITALIC,
    FontType.BASISGROTESQUEPRO_ITALIC,
    FontType.BASISGROTESQUEPRO_LIGHT,
    FontType.BASISGROTESQUEPRO_LIGHT_ITALIC,
    FontType.BASISGROTESQUEPRO_MEDIUM,
    FontType.BASISGROTESQUEPRO_MEDIUM_ITALIC,
    FontType.BASISGROTESQUEPRO_REGULAR,
    FontType.BASISGROTESQUEPRO_WEIGHT_300,
    FontType.BASISGROTESQUEPRO_WEIGHT_400,
    FontType.BASISGROTESQUEPRO_WEIGHT_500,
    FontType.BASISGROTESQUEPRO_WEIGHT_700,
    FontType.BASISGROTESQUEPRO_WEIGHT_900,

    FontType.OPENSANS_BLACK,
    FontType.OPENSANS_BLACK_ITALIC,
    FontType.OPENSANS_BOLD,
    FontType.OPENSANS_BOLD_ITALIC,
    FontType.OPENSANS_ITALIC,
    FontType.OPENSANS_LIGHT,
    FontType.OPENSANS_LIGHT_ITALIC,
    FontType.OPENSANS_MEDIUM,
    FontType.OPENSANS_MEDIUM_ITALIC,
    FontType.OPENSANS_REGULAR,
    FontType.OPENSANS_WEIGHT_300,
    FontType.OPENSANS_WEIGHT_400,
    FontType.OPENSANS_WEIGHT_500,
    FontType.OPENSANS_WEIGHT_700,
    FontType.OPENSANS_WEIGHT_900,

    FontType.ORDERLORD_ICONS,
    FontType.SIMPLE_LINE_ICONS,
    FontType.MATERIALICONS_REGULAR,

    FontType.SANS_SERIF,
    FontType.SERIF,
    FontType.MONOSPACE,

    FontType.DEFAULT,

    FontType.CUSTOM_MONOSPACE_NORMAL,
    FontType.CUSTOM_MONOSPACE_ITALIC,
    FontType.CUSTOM_MONOSPACE_BOLD,
    FontType.CUSTOM_MONOSPACE_BOLD_ITALIC,
)
@Retention(AnnotationRetention.SOURCE)
annotation class FontType {
    companion object {
        /**
         * Montserrat uses 2 to 11 but skips 7, so 7 is not a valid code.
         */
        const val MONTSERRAT_BLACK = 2
        const val MONTSERRAT_BOLD = 3
        const val MONTSERRAT_EXTRABOLD = 4
        const val MONTSERRAT_EXTRALIGHT = 5
        const val MONTSERRAT_LIGHT = 6
        const val MONTSERRAT_MEDIUM = 8
        const val MONTSERRAT_REGULAR = 9
        const val MONTSERRAT_SEMIBOLD = 10
        const val MONTSERRAT_THIN = 11

        /**
         * The three icon fonts do not share one range: MATERIALICONS_REGULAR is 1, while the other
         * two are 22 and 23.
         */
        const val MATERIALICONS_REGULAR = 1
        const val ORDERLORD_ICONS = 22
        const val SIMPLE_LINE_ICONS = 23

        /**
         * BasisGrotesquePro fills 33 to 47 with no gaps.
         */
        const val BASISGROTESQUEPRO_BLACK = 33
        const val BASISGROTESQUEPRO_BLACK_ITALIC = 34
        const val BASISGROTESQUEPRO_BOLD = 35
        const val BASISGROTESQUEPRO_BOLD_ITALIC = 36
        const val BASISGROTESQUEPRO_ITALIC = 37
        const val BASISGROTESQUEPRO_LIGHT = 38
        const val BASISGROTESQUEPRO_LIGHT_ITALIC = 39
        const val BASISGROTESQUEPRO_MEDIUM = 40
        const val BASISGROTESQUEPRO_MEDIUM_ITALIC = 41
        const val BASISGROTESQUEPRO_REGULAR = 42
        /**
         * Weight codes count up as the weight goes down, so WEIGHT_900 is 43 and WEIGHT_300 is 47;
         * the OpenSans weights below follow the same order from 58 to 62.
         */
        const val BASISGROTESQUEPRO_WEIGHT_900 = 43
        const val BASISGROTESQUEPRO_WEIGHT_700 = 44
        const val BASISGROTESQUEPRO_WEIGHT_500 = 45
        const val BASISGROTESQUEPRO_WEIGHT_400 = 46
        const val BASISGROTESQUEPRO_WEIGHT_300 = 47

        /**
         * OpenSans fills 48 to 62, starting right after the last BasisGrotesquePro code.
         */
        const val OPENSANS_BLACK = 48
        const val OPENSANS_BLACK_ITALIC = 49
        const val OPENSANS_BOLD = 50
        const val OPENSANS_BOLD_ITALIC = 51
        const val OPENSANS_ITALIC = 52
        const val OPENSANS_LIGHT = 53
        const val OPENSANS_LIGHT_ITALIC = 54
        const val OPENSANS_MEDIUM = 55
        const val OPENSANS_MEDIUM_ITALIC = 56
        const val OPENSANS_REGULAR = 57
        const val OPENSANS_WEIGHT_900 = 58
        const val OPENSANS_WEIGHT_700 = 59
        const val OPENSANS_WEIGHT_500 = 60
        const val OPENSANS_WEIGHT_400 = 61
        const val OPENSANS_WEIGHT_300 = 62

        /**
         * The generic families take 24 to 26, with MONOSPACE at 24 even though it is declared
         * last.
         */
        const val SANS_SERIF = 25
        const val SERIF = 26
        const val MONOSPACE = 24

        /**
         * DEFAULT is the only code with the value 0.
         */
        const val DEFAULT = 0

        /**
         * The custom monospace styles take 100 to 103: normal, italic, bold and bold italic, in
         * that order.
         */
        const val CUSTOM_MONOSPACE_NORMAL = 100
        const val CUSTOM_MONOSPACE_ITALIC = 101
        const val CUSTOM_MONOSPACE_BOLD = 102
        const val CUSTOM_MONOSPACE_BOLD_ITALIC = 103
    }
}
