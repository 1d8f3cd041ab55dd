package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R

class CommonAnnotationUtils {
    /**
     * Base languages use positions 0-14 and regional variants use 100-108. Any other position
     * falls back to "en". These keys must stay in step with getAppLanguagesName.
     */
    fun getAppLanguageValue(pos: Int): String {
        return when (pos) {
            0 -> "ar"
            1 -> "en"
            100 -> "en_US"
            101 -> "en_GB"
            2 -> "cs"
            3 -> "de"
            4 -> "es"
            102 -> "es_ES"
            103 -> "es_MX"
            104 -> "es_US"
            5 -> "fr"
            105 -> "fr_CA"
            106 -> "fr_FR"
            6 -> "it"
            7 -> "sk"
            8 -> "bg"
            9 -> "hr"
            10 -> "uk"
            11 -> "ru"
            12 -> "pt"
            108 -> "pt_BR"
            107 -> "pt_PT"
            13 -> "hu"
            14 -> "nl"
            else -> "en"
        }
    }


    /**
     * Uses the same keys as getAppLanguageValue, and unknown positions also fall back to English.
     */
    fun getAppLanguagesName(pos: Int): String {
        return when (pos) {
            0 -> "ARABIC"
            1 -> "ENGLISH"
            100 -> "ENGLISH_US"
            101 -> "ENGLISH_GB"
            2 -> "CZECH"
            3 -> "GERMAN"
            4 -> "SPAIN"
            102 -> "SPAIN_ES"
            103 -> "SPAIN_MX"
            104 -> "SPAIN_US"
            5 -> "FRENCH"
            105 -> "FRENCH_CA"
            106 -> "FRENCH_FR"
            6 -> "ITALIAN"
            7 -> "SLOVAK"
            8 -> "BULGARIAN"
            9 -> "CROATIAN"
            10 -> "UKRAINIAN"
            11 -> "RUSSIAN"
            12 -> "PORTUGUESE"
            108 -> "PORTUGUESE_BR"
            107 -> "PORTUGUESE_PT"
            13 -> "HUNGARIAN"
            14 -> "DUTCH"
            else -> "ENGLISH"
        }
    }


    /**
     * A null context yields an empty string. Positions outside 0-7 yield the literal "NOT
     * TRANSLATED" rather than a resource.
     */
    fun getScreenOrientationText(context:Context?, pos: Int): String {
        if(context == null){
            return ""
        }
        return when (pos) {
            0 -> context.getString(R.string.settings_screen_orientation_option_portrait)
            1 -> context.getString(R.string.settings_screen_orientation_option_portrait_sensor)
            2 -> context.getString(R.string.settings_screen_orientation_option_landscape)
            3 -> context.getString(R.string.settings_screen_orientation_option_landscape_sensor)
            4 -> context.getString(R.string.settings_screen_orientation_option_sensor)
            5 -> context.getString(R.string.settings_screen_orientation_option_full_sensor)
            6 -> context.getString(R.string.settings_screen_orientation_option_full_user)
            7 -> context.getString(R.string.settings_screen_orientation_option_no_sensor)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Same positions 0-7 and the same null and out-of-range handling as getScreenOrientationText,
     * returning the description strings.
     */
    fun getScreenOrientationDescText(context:Context?, pos: Int): String {
        if(context == null){
            return ""
        }
        return when (pos) {
            0 -> context.getString(R.string.settings_screen_orientation_type_portrait)
            1 -> context.getString(R.string.settings_screen_orientation_type_portrait_sensor)
            2 -> context.getString(R.string.settings_screen_orientation_type_landscape)
            3 -> context.getString(R.string.settings_screen_orientation_type_landscape_sensor)
            4 -> context.getString(R.string.settings_screen_orientation_type_sensor)
            5 -> context.getString(R.string.settings_screen_orientation_type_full_sensor)
            6 -> context.getString(R.string.settings_screen_orientation_type_full_user)
            7 -> context.getString(R.string.settings_screen_orientation_type_no_sensor)
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * Context-free names for the same positions 0-7, e.g. 3 gives "LANDSCAPE_SENSOR".
     */
    fun getScreenOrientationName(pos: Int): String {
        return when (pos) {
            0 -> "PORTRAIT"
            1 -> "PORTRAIT_SENSOR"
            2 -> "LANDSCAPE"
            3 -> "LANDSCAPE_SENSOR"
            4 -> "SENSOR"
            5 -> "FULL_SENSOR"
            6 -> "FULL_USER"
            7 -> "NO_SENSOR"
            else -> "NOT TRANSLATED"
        }
    }

    /**
     * JvmOverloads also gives Java callers a two-argument version that puts title and description
     * on separate lines.
     */
    @JvmOverloads
    fun getApiResponseFullText(context:Context?, responseCode: Int, addNewline: Boolean = true): String{
        val responseIdText:Int = getApiResponseText(responseCode)
        val responseDescText:Int = getApiResponseDescText(responseCode)
        if(context != null) {
            val responseTitle: String = context.getString(responseIdText)
            val responseDesc: String = context.getString(responseDescText)
            // Both strings must be non-empty before the composed form is used; otherwise the
            // generic fallback below is returned.
            if (!CommonStringUtils.isEmpty(responseTitle) && !CommonStringUtils.isEmpty(
                    responseDesc
                )
            ) {
                return getApiResponseFullTextForInfo(responseTitle, responseDesc, responseCode, addNewline)
            }
        }
        // Reached when context is null or either string is empty: the generic unknown-error text
        // plus the code, e.g. "text (503)". With a null context this is just " (503)".
        return (context?.getString(R.string.error_message_type_unknown) ?: "") + " (" + responseCode + ")"
    }

    private fun getApiResponseFullTextForInfo(title:String, desc:String, responseCode: Int, addNewline: Boolean): String{
        var fullText = title
        // Only codes of 100 and up get the number appended; the negative client-side codes show
        // title and description alone. For example, 404 with addNewline false gives "title - desc
        // (404)", while -7 gives "title\ndesc".
        if (responseCode >= 100) {
            // When title and description are identical the description is not repeated, so only
            // the title (and the code, if any) remains.
            if (title != desc) {
                fullText += if (addNewline) "\n" else " - "
                fullText += desc
            }
            fullText += " ($responseCode)"
        } else {
            if (title != desc) {
                fullText += if (addNewline) "\n" else " - "
                fullText += desc
            }
        }
        return fullText
    }

    /**
     * Returns a string resource id, never a string. Any code not listed, including 0 and unlisted
     * HTTP codes such as 499, maps to the general error entry, the same as -1.
     */
    fun getApiResponseText(responseCode: Int): Int {
        return when (responseCode) {
            /*INFORMATIONAL*/
            100 -> R.string.http_code_100
            101 -> R.string.http_code_101
            102 -> R.string.http_code_102
            103 -> R.string.http_code_103

            /*SUCCESS*/
            200 -> R.string.http_code_200
            201 -> R.string.http_code_201
            202 -> R.string.http_code_202
            203 -> R.string.http_code_203
            204 -> R.string.http_code_204
            205 -> R.string.http_code_205
            206 -> R.string.http_code_206
            207 -> R.string.http_code_207
            208 -> R.string.http_code_208
            226 -> R.string.http_code_226

            /*REDIRECTION*/
            300 -> R.string.http_code_300
            301 -> R.string.http_code_301
            302 -> R.string.http_code_302
            303 -> R.string.http_code_303
            304 -> R.string.http_code_304
            305 -> R.string.http_code_305
            306 -> R.string.http_code_306
            307 -> R.string.http_code_307
            308 -> R.string.http_code_308 //PERMANENT

            /*CLIENT ERROR*/
            400 -> R.string.http_code_400
            401 -> R.string.http_code_401
            402 -> R.string.http_code_402
            403 -> R.string.http_code_403
            404 -> R.string.http_code_404
            405 -> R.string.http_code_405
            406 -> R.string.http_code_406
            407 -> R.string.http_code_407
            408 -> R.string.http_code_408
            409 -> R.string.http_code_409
            410 -> R.string.http_code_410
            411 -> R.string.http_code_411
            412 -> R.string.http_code_412
            413 -> R.string.http_code_413
            414 -> R.string.http_code_414
            415 -> R.string.http_code_415
            416 -> R.string.http_code_416
            417 -> R.string.http_code_417
            418 -> R.string.http_code_418
            421 -> R.string.http_code_421
            422 -> R.string.http_code_422
            423 -> R.string.http_code_423
            424 -> R.string.http_code_424
            425 -> R.string.http_code_425
            426 -> R.string.http_code_426
            428 -> R.string.http_code_428
            429 -> R.string.http_code_429
            431 -> R.string.http_code_431
            451 -> R.string.http_code_451

            /* SERVER ERROR */
            500 -> R.string.http_code_500
            501 -> R.string.http_code_501
            502 -> R.string.http_code_502
            503 -> R.string.http_code_503
            504 -> R.string.http_code_504
            505 -> R.string.http_code_505
            506 -> R.string.http_code_506
            507 -> R.string.http_code_507
            508 -> R.string.http_code_508
            510 -> R.string.http_code_510
            511 -> R.string.http_code_511

            /*Own negative codes for client-side failures*/
            -7 -> R.string.http_code_no_internet_connection
            -2 -> R.string.http_code_unknown_host_exception
            -3 -> R.string.http_code_socket_timeout_exception
            -4 -> R.string.http_code_ssl_peer_unverified_exception
            -5 -> R.string.http_code_malformed_url_exception
            -6 -> R.string.http_code_io_exception
            -1 -> R.string.http_code_general_error

            else -> R.string.http_code_general_error
        }
    }
}
