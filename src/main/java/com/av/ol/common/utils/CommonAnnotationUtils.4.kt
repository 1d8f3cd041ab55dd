package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import java.util.Locale

// Functions that map a language position to its localized string, locale, acronym,
// name and English name.
object CommonAnnotationUtils {


    /**
     * Resolves a language position to its display string. Positions 0 to 14 name base languages
     * and 100 to 108 name regional variants; any other value, including 15 to 99, falls back to
     * the English string.
     */
    fun Context?.getAppLanguagesToString(@AppLanguages pos: Int): String {
        // run is inline, so the return inside its block leaves the whole function with the when
        // result, not just the lambda.
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_ar)
                1 -> this.getString(R.string.app_language_en)
                2 -> this.getString(R.string.app_language_cs)
                3 -> this.getString(R.string.app_language_de)
                4 -> this.getString(R.string.app_language_es)
                5 -> this.getString(R.string.app_language_fr)
                6 -> this.getString(R.string.app_language_it)
                7 -> this.getString(R.string.app_language_sk)
                8 -> this.getString(R.string.app_language_bg)
                9 -> this.getString(R.string.app_language_hr)
                10 -> this.getString(R.string.app_language_uk)
                11 -> this.getString(R.string.app_language_ru)
                12 -> this.getString(R.string.app_language_pt)
                13 -> this.getString(R.string.app_language_hu)
                14 -> this.getString(R.string.app_language_nl)

                // Variants are numbered apart from base languages: 100 is en_us while base English
                // is 1, so no fixed offset links the two ranges.
                100 -> this.getString(R.string.app_language_en_us)
                101 -> this.getString(R.string.app_language_en_gb)
                102 -> this.getString(R.string.app_language_es_es)
                103 -> this.getString(R.string.app_language_es_mx)
                104 -> this.getString(R.string.app_language_es_us)
                105 -> this.getString(R.string.app_language_fr_ca)
                106 -> this.getString(R.string.app_language_fr_fr)
                107 -> this.getString(R.string.app_language_pt_pt)
                108 -> this.getString(R.string.app_language_pt_br)

                else -> this.getString(R.string.app_language_en)
            }
        }
        // Reached only when the receiver is null, so callers get an empty string instead of an
        // exception.
        return ""
    }

    /**
     * Maps a position to a Locale. Only English (1, 100, 101), German (3), French (5, 105, 106)
     * and Italian (6) get fixed Locale constants; every other position, known or not, returns the
     * device default at call time, so the result follows the current system locale.
     */
    fun getAppLanguagesToLocale(@AppLanguages pos: Int): Locale {
        return when(pos) {
            //ITEM 1 ARABIC
            0 -> Locale.getDefault()
            1 -> Locale.ENGLISH
            2 -> Locale.getDefault()
            3 -> Locale.GERMAN
            4 -> Locale.getDefault()
            5 -> Locale.FRENCH
            6 -> Locale.ITALIAN
            7 -> Locale.getDefault()
            8 -> Locale.getDefault()
            9 -> Locale.getDefault()
            10 -> Locale.getDefault()
            11 -> Locale.getDefault()
            12 -> Locale.getDefault()
            13 -> Locale.getDefault()
            14 -> Locale.getDefault()

            // Both English variants give the language-only Locale.ENGLISH, so en_us and en_gb are
            // not told apart here; 105 and 106 likewise both give Locale.FRENCH.
            100 -> Locale.ENGLISH
            101 -> Locale.ENGLISH
            102 -> Locale.getDefault()
            103 -> Locale.getDefault()
            104 -> Locale.getDefault()
            105 -> Locale.FRENCH
            106 -> Locale.FRENCH
            107 -> Locale.getDefault()
            108 -> Locale.getDefault()

            else -> Locale.getDefault()
        }
    }


    /**
     * Uses the same position scheme and English fallback as getAppLanguagesToString. The four
     * string lookups must keep their positions aligned so one pos names the same language in each.
     * A null receiver yields an empty string.
     */
    fun Context?.getAppLanguageAcronymsToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_acronym_ar)
                1 -> this.getString(R.string.app_language_acronym_en)
                2 -> this.getString(R.string.app_language_acronym_cs)
                3 -> this.getString(R.string.app_language_acronym_de)
                4 -> this.getString(R.string.app_language_acronym_es)
                5 -> this.getString(R.string.app_language_acronym_fr)
                6 -> this.getString(R.string.app_language_acronym_it)
                7 -> this.getString(R.string.app_language_acronym_sk)
                8 -> this.getString(R.string.app_language_acronym_bg)
                9 -> this.getString(R.string.app_language_acronym_hr)
                10 -> this.getString(R.string.app_language_acronym_uk)
                11 -> this.getString(R.string.app_language_acronym_ru)
                12 -> this.getString(R.string.app_language_acronym_pt)
                13 -> this.getString(R.string.app_language_acronym_hu)
                14 -> this.getString(R.string.app_language_acronym_nl)

                100 -> this.getString(R.string.app_language_acronym_en_us)
                101 -> this.getString(R.string.app_language_acronym_en_gb)
                102 -> this.getString(R.string.app_language_acronym_es_es)
                103 -> this.getString(R.string.app_language_acronym_es_mx)
                104 -> this.getString(R.string.app_language_acronym_es_us)
                105 -> this.getString(R.string.app_language_acronym_fr_ca)
                106 -> this.getString(R.string.app_language_acronym_fr_fr)
                107 -> this.getString(R.string.app_language_acronym_pt_pt)
                108 -> this.getString(R.string.app_language_acronym_pt_br)

                else -> this.getString(R.string.app_language_acronym_en)
            }
        }
        return ""
    }


    /**
     * Returns the language's own name for a position; unknown positions give the English entry and
     * a null receiver gives an empty string.
     */
    fun Context?.getAppLanguageNamesToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_name_ar)
                1 -> this.getString(R.string.app_language_name_en)
                2 -> this.getString(R.string.app_language_name_cs)
                3 -> this.getString(R.string.app_language_name_de)
                4 -> this.getString(R.string.app_language_name_es)
                5 -> this.getString(R.string.app_language_name_fr)
                6 -> this.getString(R.string.app_language_name_it)
                7 -> this.getString(R.string.app_language_name_sk)
                8 -> this.getString(R.string.app_language_name_bg)
                9 -> this.getString(R.string.app_language_name_hr)
                10 -> this.getString(R.string.app_language_name_uk)
                11 -> this.getString(R.string.app_language_name_ru)
                12 -> this.getString(R.string.app_language_name_pt)
                13 -> this.getString(R.string.app_language_name_hu)
                14 -> this.getString(R.string.app_language_name_nl)

                100 -> this.getString(R.string.app_language_name_en_us)
                101 -> this.getString(R.string.app_language_name_en_gb)
                102 -> this.getString(R.string.app_language_name_es_es)
                103 -> this.getString(R.string.app_language_name_es_mx)
                104 -> this.getString(R.string.app_language_name_es_us)
                105 -> this.getString(R.string.app_language_name_fr_ca)
                106 -> this.getString(R.string.app_language_name_fr_fr)
                107 -> this.getString(R.string.app_language_name_pt_pt)
                108 -> this.getString(R.string.app_language_name_pt_br)

                else -> this.getString(R.string.app_language_name_en)
            }
        }
        return ""
    }

    /**
     * Returns the English name of the language for a position, with the same English fallback and
     * the same empty result on a null receiver.
     */
    fun Context?.getAppLanguageEngNamesToString(@AppLanguages pos: Int): String {
        this?.run {
            return when(pos) {
                //ITEM 1 ARABIC
                0 -> this.getString(R.string.app_language_eng_name_ar)
                1 -> this.getString(R.string.app_language_eng_name_en)
                2 -> this.getString(R.string.app_language_eng_name_cs)
                3 -> this.getString(R.string.app_language_eng_name_de)
                4 -> this.getString(R.string.app_language_eng_name_es)
                5 -> this.getString(R.string.app_language_eng_name_fr)
                6 -> this.getString(R.string.app_language_eng_name_it)
                7 -> this.getString(R.string.app_language_eng_name_sk)
                8 -> this.getString(R.string.app_language_eng_name_bg)
                9 -> this.getString(R.string.app_language_eng_name_hr)
                10 -> this.getString(R.string.app_language_eng_name_uk)
                11 -> this.getString(R.string.app_language_eng_name_ru)
                12 -> this.getString(R.string.app_language_eng_name_pt)
                13 -> this.getString(R.string.app_language_eng_name_hu)
                14 -> this.getString(R.string.app_language_eng_name_nl)

                100 -> this.getString(R.string.app_language_eng_name_en_us)
                101 -> this.getString(R.string.app_language_eng_name_en_gb)
                102 -> this.getString(R.string.app_language_eng_name_es_es)
                103 -> this.getString(R.string.app_language_eng_name_es_mx)
                104 -> this.getString(R.string.app_language_eng_name_es_us)
                105 -> this.getString(R.string.app_language_eng_name_fr_ca)
                106 -> this.getString(R.string.app_language_eng_name_fr_fr)
                107 -> this.getString(R.string.app_language_eng_name_pt_pt)
                108 -> this.getString(R.string.app_language_eng_name_pt_br)

                else -> this.getString(R.string.app_language_eng_name_en)
            }
        }
        return ""
    }

}
