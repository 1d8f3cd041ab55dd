/*
 * Gives each debug option an Int code that @DebugAdditionalOptionType admits; lint checks
 * annotated Int values against all twenty-six listed constants at build time, and SOURCE retention
 * leaves plain ints at run time. Codes are grouped by hundreds, so the hundred a code falls in
 * shows its group, not its place in the file. Every code here is distinct.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    DebugAdditionalOptionType.ENABLE_BLOCK_APP_IF_LOCATION_IS_MOCKED,
    DebugAdditionalOptionType.ENABLE_IS_REEF_ACCOUNT_SETTING,
    DebugAdditionalOptionType.ENABLE_HR_APP_UKG_ENABLED_ACCOUNT_SETTING,

    // HR section
    DebugAdditionalOptionType.HR_VERIFICATION_ENABLE_FACE_DETECTION,
    DebugAdditionalOptionType.HR_VERIFICATION_ENABLE_VOICE_RECOGNITION,
    DebugAdditionalOptionType.HR_VERIFICATION_ENABLE_FACE_ROTATION,
    DebugAdditionalOptionType.HR_VERIFICATION_DISPLAY_DEBUG_INFO,

    DebugAdditionalOptionType.HR_AUTHENTICATION_ENABLE_BLOCK_MOCKING_LOCATION,
    DebugAdditionalOptionType.HR_AUTHENTICATION_ENABLE_GPS_LOCATING_USER,
    DebugAdditionalOptionType.HR_PHOTO_UPLOAD_TO_SERVER,

    // other
    DebugAdditionalOptionType.DISPLAY_OPTION_TO_CREATE_TEST_ORDERS,
    DebugAdditionalOptionType.DISPLAY_DEBUGGER_IN_MENU,
    DebugAdditionalOptionType.DISPLAY_HELPDESK_IN_MENU,

    DebugAdditionalOptionType.DISPLAY_HISTORY_OF_CHECKED_IN_USERS_IN_MENU,

    DebugAdditionalOptionType.DISPLAY_DEBUG_BANNER,
    DebugAdditionalOptionType.REMOVE_DEBUG_BANNER,

    DebugAdditionalOptionType.SHOW_DEVICE_STATUS_IN_TOOLBAR,

    DebugAdditionalOptionType.SHOW_DEBUG_CALCULATIONS,
    DebugAdditionalOptionType.SHOW_ADDITIONAL_DATABASE_DEBUG_INFO,

    DebugAdditionalOptionType.SHOW_FOOD_COOK_PREPARE_STATUS,
    DebugAdditionalOptionType.SHOW_USE_SIMULATED_STRIPE_DEVICE,

    DebugAdditionalOptionType.SHOW_UPDATE_PROGRESS_STATUS_ON_BOTTOM,
    DebugAdditionalOptionType.SHOW_UPDATES_WITHIN_TOP_RIGHT_CORNER,

    DebugAdditionalOptionType.SHOW_ADDITIONAL_DEBUG_INFO,

    DebugAdditionalOptionType.DISPLAY_DEBUG_CATEGORY_IN_SETTINGS,

    DebugAdditionalOptionType.DISPLAY_DEBUG_BUTTONS_FOR_CALLER_ID_FOR_FAKE_CALL,
)
@Retention(AnnotationRetention.SOURCE)
annotation class DebugAdditionalOptionType {
    companion object {
        const val ENABLE_BLOCK_APP_IF_LOCATION_IS_MOCKED = 1
        const val ENABLE_IS_REEF_ACCOUNT_SETTING = 2
        /**
         * Though it is listed with 1 and 2, this code is 607, so it lies directly after the HR
         * codes 600 to 606.
         */
        const val ENABLE_HR_APP_UKG_ENABLED_ACCOUNT_SETTING = 607

        /**
         * The 100 block holds codes 101 to 104; 100 itself is unused.
         */
        const val DISPLAY_OPTION_TO_CREATE_TEST_ORDERS = 101
        const val DISPLAY_DEBUGGER_IN_MENU = 102
        const val DISPLAY_HELPDESK_IN_MENU = 103

        const val DISPLAY_HISTORY_OF_CHECKED_IN_USERS_IN_MENU = 104

        /**
         * 300 and 301 are two separate codes, not two states of one code.
         */
        const val DISPLAY_DEBUG_BANNER = 300
        const val REMOVE_DEBUG_BANNER = 301

        /**
         * The 200 block runs without gaps from 200 to 207, so the next free code there is 208.
         */
        const val SHOW_DEVICE_STATUS_IN_TOOLBAR = 200
        const val SHOW_DEBUG_CALCULATIONS = 201
        const val SHOW_FOOD_COOK_PREPARE_STATUS = 202

        const val SHOW_ADDITIONAL_DATABASE_DEBUG_INFO = 203

        const val SHOW_USE_SIMULATED_STRIPE_DEVICE = 204

        const val SHOW_UPDATE_PROGRESS_STATUS_ON_BOTTOM = 205
        const val SHOW_UPDATES_WITHIN_TOP_RIGHT_CORNER = 206

        const val SHOW_ADDITIONAL_DEBUG_INFO = 207

        /**
         * 400 is the only code in its hundred.
         */
        const val DISPLAY_DEBUG_CATEGORY_IN_SETTINGS = 400

        // hr section
        const val HR_VERIFICATION_ENABLE_FACE_DETECTION = 600
        const val HR_VERIFICATION_ENABLE_VOICE_RECOGNITION = 601
        const val HR_VERIFICATION_ENABLE_FACE_ROTATION = 602
        const val HR_VERIFICATION_DISPLAY_DEBUG_INFO = 603

        const val HR_AUTHENTICATION_ENABLE_BLOCK_MOCKING_LOCATION = 604
        const val HR_AUTHENTICATION_ENABLE_GPS_LOCATING_USER = 605
        const val HR_PHOTO_UPLOAD_TO_SERVER = 606

        // fake call
        const val DISPLAY_DEBUG_BUTTONS_FOR_CALLER_ID_FOR_FAKE_CALL = 500
    }
}
