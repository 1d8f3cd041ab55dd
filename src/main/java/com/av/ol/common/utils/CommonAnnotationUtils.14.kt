package com.av.ol.common.utils

import android.content.pm.ActivityInfo

/**
 * Holds mappings between print, screen, language and response codes and their stored values,
 * plus checks that sort print status codes into error, success and warning groups.
 */
class CommonAnnotationUtils {

    // Known HTTP status codes map to themselves, anything else gives -1.
    fun getApiResponseType(responseCode: Int): Int {
        return when (responseCode) {
            226 -> 226
            431 -> 431
            451 -> 451
            428 -> 428
            429 -> 429
            510 -> 510
            511 -> 511
            100 -> 100
            101 -> 101
            102 -> 102
            103 -> 103
            200 -> 200
            201 -> 201
            202 -> 202
            203 -> 203
            204 -> 204
            205 -> 205
            206 -> 206
            207 -> 207
            208 -> 208
            300 -> 300
            301 -> 301
            302 -> 302
            303 -> 303
            304 -> 304
            305 -> 305
            306 -> 306
            307 -> 307
            308 -> 308
            400 -> 400
            401 -> 401
            402 -> 402
            403 -> 403
            404 -> 404
            405 -> 405
            406 -> 406
            407 -> 407
            408 -> 408
            409 -> 409
            410 -> 410
            411 -> 411
            412 -> 412
            413 -> 413
            414 -> 414
            415 -> 415
            416 -> 416
            417 -> 417
            418 -> 418
            421 -> 421
            422 -> 422
            423 -> 423
            424 -> 424
            425 -> 425
            426 -> 426
            500 -> 500
            501 -> 501
            502 -> 502
            503 -> 503
            504 -> 504
            505 -> 505
            506 -> 506
            507 -> 507
            508 -> 508
            else -> -1
        }
    }

    // Known language positions map to themselves, anything else falls back to 1.
    fun getAppLanguagesType(pos: Int): Int {
        return when (pos) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            11 -> 11
            12 -> 12
            13 -> 13
            14 -> 14
            100 -> 100
            101 -> 101
            102 -> 102
            103 -> 103
            104 -> 104
            105 -> 105
            106 -> 106
            107 -> 107
            108 -> 108
            else -> 1
        }
    }

    /**
     * True for 0 to 9 and for 99; every other value, negatives included, gives false.
     */
    fun hasValidOrderlordAppById(value: Int): Boolean {
        return when (value) {
            0,
            1,
            2,
            3,
            4,
            5,
            8,
            6,
            7,
            9,
            99 -> true

            else -> false
        }
    }

    /**
     * Only 101 and 102 pass through; any other value, 100 among them, gives 100.
     */
    fun getPrintingMomentType(pos: Int): Int {
        return when (pos) {
            101 -> 101
            102 -> 102
            else -> 100
        }
    }


    /**
     * Values 1 to 7 become platform orientation constants. 0 and any unknown value give plain
     * portrait, so stored values outside 1 to 7 never fail.
     */
    fun getScreenOrientationAsValue(pos: Int): Int {
        return when (pos) {
            1 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            3 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            4 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            5 -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            6 -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            7 -> ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Values 0 and 1 both give a plain space. 6 is a middle dot, 8 a thin space, 9 a dot above,
     * and 10 and 11 are the Arabic decimal and thousands separators. Unknown values return the
     * caller's default.
     */
    fun getNumberSeparatorTypeAsChar(
        value: Int,
        defaultCharacter: Char
    ): Char {
        return when (value) {
            0,
            1 -> ' '

            2 -> ','
            3 -> '.'
            4 -> '-'
            5 -> '_'
            6 -> '\u00b7'
            7 -> '\''
            8 -> '\u2009'
            9 -> '\u02d9'
            10 -> '\u066b'
            11 -> '\u066c'

            else -> defaultCharacter
        }
    }

    /**
     * Values 0 to 3 pass through; any other value gives 0.
     */
    fun getBackButtonNavigationTypeAsValue(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Values 0 to 3 pass through; any other value gives 0.
     */
    fun getSystemBarsVisibilityTypeAsValue(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Matches every value from 1000 to 1103 inclusive; the order of the labels has no effect.
     */
    fun isPrintStatusErrorType(type: Int): Boolean {
        return when (type) {
            1000, 1089, 1088, 1001, 1002, 1003,
            1004, 1005, 1006, 1007, 1008, 1009,
            1010, 1011, 1012, 1013, 1014, 1015,
            1016, 1017, 1018, 1019, 1020, 1021,
            1022, 1023, 1024, 1025, 1026, 1027,
            1028, 1029, 1030, 1031, 1032, 1033,
            1034, 1035, 1036, 1037, 1038, 1039,
            1040, 1041, 1042, 1043, 1044, 1045,
            1046, 1047, 1048, 1049, 1050, 1051,
            1052, 1053, 1054, 1055, 1056, 1057,
            1058, 1059, 1060, 1061, 1062, 1065,
            1066, 1067, 1068, 1069, 1070, 1071,
            1072, 1073, 1074, 1075, 1076, 1077,
            1078, 1079, 1080, 1081, 1082, 1083,
            1084, 1085, 1086, 1087, 1063, 1090,
            1091, 1064, 1092, 1093, 1095, 1094,
            1096, 1097, 1098, 1099, 1100, 1101,
            1102, 1103 -> true

            else -> false
        }
    }

    /**
     * 55 lies inside the warning span but is counted here, so no code is both success and warning.
     */
    fun isPrintStatusSuccessType(type: Int): Boolean {
        return when (type) {
            1,
            2,
            3,
            55,
            4 -> true

            else -> false
        }
    }

    /**
     * Covers 50 to 88 except 55, which counts as success, and 66, which is in no group.
     */
    fun isPrintStatusWarningType(type: Int): Boolean {
        return when (type) {
            50, 51, 52, 53, 54, 56, 57,
            59, 60, 61, 62, 63, 64, 65,
            58, 67, 88, 68, 69, 70, 71,
            72, 73, 74, 75, 76, 77, 78,
            79, 80, 81, 82, 83, 84, 85,
            86, 87 -> true

            else -> false
        }
    }

    /**
     * Steps of 0.25. Codes 0 to 9 give 0.75 + 0.25 × code (4 gives 1.75). Codes 110 to 137 give
     * 3.25 + 0.25 × (code − 110) (120 gives 5.75). Codes 20 and 21 give the smaller sizes, and
     * unknown codes give 1.0, the same as code 1.
     */
    fun getPrintSizeTypeToTextSize(value: Int): Float {
        return when (value) {
            20 -> 0.5F
            21 -> 0.25F
            0 -> 0.75F
            1 -> 1.0F
            2 -> 1.25F
            3 -> 1.5F
            4 -> 1.75F
            5 -> 2.0F
            6 -> 2.25F
            7 -> 2.5F
            8 -> 2.75F
            9 -> 3.0F
            110 -> 3.25F
            111 -> 3.5F
            112 -> 3.75F
            113 -> 4.0F
            114 -> 4.25F
            115 -> 4.5F
            116 -> 4.75F
            117 -> 5.0F
            118 -> 5.25F
            119 -> 5.5F
            120 -> 5.75F
            121 -> 6.0F
            122 -> 6.25F
            123 -> 6.5F
            124 -> 6.75F
            125 -> 7.0F
            126 -> 7.25F
            127 -> 7.5F
            128 -> 7.75F
            129 -> 8.0F
            130 -> 8.25F
            131 -> 8.5F
            132 -> 8.75F
            133 -> 9.0F
            134 -> 9.25F
            135 -> 9.5F
            136 -> 9.75F
            137 -> 10.0F
            else -> 1.0F
        }
    }

    /**
     * Only 1 is kept; any other value gives 0.
     */
    fun getPrintAddressDetailsType(pos: Int): Int {
        return when (pos) {
            1 -> 1
            else -> 0
        }
    }
}
