/*
 * Maps the account's primary country code, and the secondary codes kept in preferences, to fixed
 * integer ids, and tells whether the primary code is in one of several hard-coded code lists. Each
 * boolean property reads the primary code again through compareWithCountryCode, which does a
 * case-insensitive match against that property's own list, so results follow the account setting
 * on every access and nothing is cached. countryCodeAsAnnotation and countryCodesAsAnnotation both
 * pass codes through getCountryCodeAsAnnotation, a long if/else chain where the first
 * case-insensitive match sets the id and anything unmatched or empty keeps the default 233. The
 * object keeps no state of its own, so its members can be called in any order.
 */
package com.av.ol.common.utils

/**
 * @description 国家相关信息工具类
 *
 */
object CommonCountryUtils {
    /**
     * True when the primary code equals any listed value, ignoring case. A stored "CZ" matches
     * "cz" and "CS_cz" matches "cs_CZ", but a hyphenated form such as "cz-CZ" matches none of
     * these underscore forms.
     */
    val isCzechCountry: Boolean
        /**
         * 捷克CZECH
         */
        get() = compareWithCountryCode("cz", "cs", "cz_CZ", "cs_CZ")

    /**
     * Every listed value starts with "ae", including regional forms like "ae_SA". The match is on
     * the whole string, not a prefix, so a primary code of "SA" or "ar_SA" matches nothing here
     * and the result is false.
     */
    val isArabicCountry: Boolean
        /**
         * 阿拉伯
         */
        get() = compareWithCountryCode(
            "ae",
            "ae_001",
            "ae_AE",
            "ae_BH",
            "ae_DJ",
            "ae_DZ",
            "ae_EG",
            "ae_EH",
            "ae_ER",
            "ae_IL",
            "ae_IQ",
            "ae_JO",
            "ae_KM",
            "ae_KW",
            "ae_LB",
            "ae_LY",
            "ae_MA",
            "ae_MR",
            "ae_OM",
            "ae_PS",
            "ae_QA",
            "ae_SA",
            "ae_SD",
            "ae_SO",
            "ae_SS",
            "ae_SY",
            "ae_TD",
            "ae_TN",
            "ae_YE"
        )

    /**
     * Only these seven whole strings are accepted. "DE" and "de_DE" give true, while a regional
     * form that is not listed, such as "de_IT", gives false.
     */
    val isGermanyCountry: Boolean
        /**
         * 德国
         */
        get() = compareWithCountryCode("de", "de_AT", "de_BE", "de_CH", "de_DE", "de_LI", "de_LU")

    /**
     * There are two accepted values. A primary code "BG" equals "bg" when case is ignored, so the
     * property returns true.
     */
    val isBulgariaCountry: Boolean
        /**
         * 保加利亚
         */
        get() = compareWithCountryCode("bg", "bg_BG")

    /**
     * Accepts the bare "it" and three regional forms. A primary code "it_VA" is not listed and
     * gives false.
     */
    val isItalyCountry: Boolean
        /**
         * 意大利
         */
        get() = compareWithCountryCode("it", "it_CH", "it_IT", "it_SM")

    /**
     * Accepts "el" and its two regional forms. A primary code "GR" is not in this list, so the
     * property is false for it, even though getCountryCodeAsAnnotation maps "GR" to 89.
     */
    val isGreekCountry: Boolean
        /**
         * 希腊
         */
        get() = compareWithCountryCode("el", "el_CY", "el_GR")

    /**
     * Entries are compared in the order written until one equals the primary code, ignoring case.
     * A primary "ES" matches the bare "es" on the first comparison; "es_VE" is only reached after
     * every earlier entry has been tried.
     */
    val isSpainCountry: Boolean
        /**
         * 西班牙
         */
        get() = compareWithCountryCode(
            "es", "es_ES", "es_41", "es_AR", "es_BO", "es_CL", "es_CO", "es_CR", "es_CU",
            "es_DO", "es_EA", "es_EC", "es_ES", "es_GQ", "es_GT", "es_HN", "es_IC", "es_MX",
            "es_NI", "es_PA", "es_PE", "es_PH", "es_PR", "es_PY", "es_SV", "es_US", "es_UY",
            "es_VE"
        )

    /**
     * Accepts "uk" and "uk_UA". A primary code "UA" matches neither, although
     * getCountryCodeAsAnnotation maps "UA" to 230. A primary "UK" is true here but gets no branch
     * of its own there and falls to the default 233.
     */
    val isUkraineCountry: Boolean
        /**
         * 乌克兰
         */
        get() = compareWithCountryCode("uk", "uk_UA")

    /**
     * Matching stops at the first listed value equal to the primary code. A primary "FR" returns
     * true on the first comparison, against "fr". A primary "fr_CA" is also true here, while
     * isCanadaCountry gives false for it.
     */
    val isFranceCountry: Boolean
        /**
         * 法国
         */
        get() = compareWithCountryCode(
            "fr", "fr_BE", "fr_BF", "fr_BI", "fr_BJ", "fr_BL", "fr_CA", "fr_CD", "fr_CF",
            "fr_CG", "fr_CH", "fr_CI", "fr_CM", "fr_DJ", "fr_DZ", "fr_FR", "fr_GA", "fr_GF",
            "fr_GN", "fr_GP", "fr_GQ", "fr_HT", "fr_KM", "fr_LU", "fr_MA", "fr_MC", "fr_MF",
            "fr_MG", "fr_ML", "fr_MQ", "fr_MR", "fr_MU", "fr_NC", "fr_NE", "fr_PF", "fr_PM",
            "fr_RE", "fr_RW", "fr_SC", "fr_SN", "fr_SY", "fr_TD", "fr_TG", "fr_TN", "fr_VU",
            "fr_WF", "fr_YT"
        )

    /**
     * Accepts "pt" and nine regional forms. For example, "PT_br" equals "pt_BR" when case is
     * ignored, so the property returns true.
     */
    val isPortugalCountry: Boolean
        /**
         * 葡萄牙
         */
        get() = compareWithCountryCode(
            "pt",
            "pt_AO",
            "pt_BR",
            "pt_CV",
            "pt_GW",
            "pt_MO",
            "pt_MZ",
            "pt_PT",
            "pt_ST",
            "pt_TL"
        )

    /**
     * There are three accepted values. A primary "HR" matches "hr", while "BA" alone matches none
     * of them, even though "hr_BA" is listed.
     */
    val isCroatiaCountry: Boolean
        /**
         * 克罗地亚
         */
        get() = compareWithCountryCode("hr", "hr_BA", "hr_HR")

    /**
     * There are two accepted values. "SK" and "sk_sk" return true, but "sk-SK" returns false
     * because the comparison is an exact, case-insensitive string match.
     */
    val isSlovakCountry: Boolean
        /**
         * 斯洛伐克
         */
        get() = compareWithCountryCode("sk", "sk_SK")

    /**
     * Accepts only "us" and "en_US". A primary "US" is true here and also maps to 233 in
     * getCountryCodeAsAnnotation, which is the same id unmatched codes receive. Only this flag
     * tells a US account apart from an unknown code.
     */
    val isUSACountry: Boolean
        /**
         * 美国
         */
        get() = compareWithCountryCode("us", "en_US")

    /**
     * Accepts "ru" and six regional forms. "RU" and "ru_KZ" are true, but "KZ" alone is false.
     */
    val isRussiaCountry: Boolean
        /**
         * 俄罗斯
         */
        get() = compareWithCountryCode("ru", "ru_BY", "ru_KG", "ru_KZ", "ru_MD", "ru_RU", "ru_UA")

    /**
     * Only the single value "ca" is accepted. A primary code "CA" is true, while any regional form
     * such as "en_CA" or "fr_CA" is false.
     */
    val isCanadaCountry: Boolean
        /**
         * 加拿大
         */
        get() = compareWithCountryCode("ca")

    /**
     * Accepts "gb" and "en_GB", ignoring case. This property and the isGbCountry function below
     * treat letter case differently.
     */
    val isGbCountry: Boolean
        /**
         * 英国
         */
        get() = compareWithCountryCode("gb", "en_GB")

    /**
     * Tests only the passed string and never reads the account setting. The comparison is
     * case-sensitive, so "gb" returns true while "GB" or "en_GB" returns false, unlike the
     * property of the same name.
     */
    fun isGbCountry(countryCode: String): Boolean {
        return !CommonStringUtils.isEmpty(countryCode) && countryCode == "gb"
    }

    /**
     * 返回当前账号的国家code对应的注解
     */
    val countryCodeAsAnnotation: Int
        get() {
            // Read again on each access, so the id follows the account setting as it changes.
            val countryCode = CommonAccountsSettingsUtils.getAccountSettingPrimaryCountryCode()
            // A missing primary code is passed on as null.
            // countryCodesAsAnnotation passes the same value without !!, and for a missing code it
            // receives 233.
            return getCountryCodeAsAnnotation(countryCode)
        }

    /**
     * Shared matcher behind every boolean property. It scans the codes in argument order and
     * returns true on the first one equal to the primary code, ignoring case. The primary code is
     * read again for each candidate, so a list of n codes can call the getter up to n times.
     */
    private fun compareWithCountryCode(vararg codes: String): Boolean {
        // Without a primary code the loop is skipped, and every property answers false whatever
        // its list holds.
        if (CommonAccountsSettingsUtils.hasAccountSettingPrimaryCountryCode()) {
            for (code in codes) {
                // Compares the whole string with ignoreCase. "CZ" matches "cz", but a value with
                // extra characters or spaces does not.
                if (!CommonStringUtils.isEmpty(code) && code.equals(
                        CommonAccountsSettingsUtils.getAccountSettingPrimaryCountryCode(),
                        ignoreCase = true
                    )
                ) {
                    // Returns at the first match, so later entries, including any repeated ones,
                    // are never examined.
                    return true
                }
            }
        }
        // Reached both when there is no primary code and when none of the codes matched.
        return false
    }

    /**
     * 返回第一和第二countryCode对应的注解
     */
    val countryCodesAsAnnotation: HashSet<Int>
        get() {
            // A new set is built on each access, so a caller can change the returned HashSet
            // without affecting later reads.
            val set = HashSet<Int>()
            // Secondary codes come from preferences and are kept apart from the account's primary
            // code.
            val codes = CommonPreferencesUtil.getSecondaryCountryCodesAsHashSet()
            // With no secondary codes the loop is skipped, and the set ends up holding only the
            // primary code's id.
            if (!codes.isEmpty()) {
                for (code in codes) {
                    // Equal ids collapse in the set. For secondary codes {"US", "XX"}, both map to
                    // 233 and count once. The HashSet also keeps no order, so callers cannot tell
                    // which code an id came from.
                    set.add(getCountryCodeAsAnnotation(code))
                }
            }
            // The primary id is added last and in every case, so the set is never empty. For
            // example, secondary {"GB-P"} and primary "GB" both map to 77, giving just {77}.
            set.add(getCountryCodeAsAnnotation(CommonAccountsSettingsUtils.getAccountSettingPrimaryCountryCode()))
            return set
        }

    /**
     * 国家code对应的注解id
     */
    fun getCountryCodeAsAnnotation(countryCode: String?): Int {
        // 空值、US及未匹配的code均返回233
        var annotation = 233
        // Null and empty input return the default at once, before any comparison is made.
        if (CommonStringUtils.isEmpty(countryCode)) {
            return annotation
        }
        // Branches are tried from top to bottom, and the first case-insensitive equal code wins.
        // Input is not trimmed, so "ad " with a trailing space matches nothing and keeps 233.
        // Countries run in alphabetical order with ids rising from 0; for example, "AD" gives 0
        // and "ae" gives 1.
        if (countryCode.equals("AD", ignoreCase = true)) {
            annotation = 0
        } else if (countryCode.equals("AD-07", ignoreCase = true)) {
            // Hyphenated sub-region codes get ids of 10001 or higher, outside the 0–249 country
            // range, so they never clash with a country id. Their ids follow the order written,
            // not the suffix: "AD-07" gives 10001 and "AD-02" gives 10002.
            annotation = 10001
        } else if (countryCode.equals("AD-02", ignoreCase = true)) {
            annotation = 10002
        } else if (countryCode.equals("AD-03", ignoreCase = true)) {
            annotation = 10003
        } else if (countryCode.equals("AD-08", ignoreCase = true)) {
            annotation = 10004
        } else if (countryCode.equals("AD-04", ignoreCase = true)) {
            annotation = 10005
        } else if (countryCode.equals("AD-05", ignoreCase = true)) {
            annotation = 10006
        } else if (countryCode.equals("AD-06", ignoreCase = true)) {
            annotation = 10007
        } else if (countryCode.equals("AE", ignoreCase = true)) {
            annotation = 1
        } else if (countryCode.equals("AE-AZ", ignoreCase = true)) {
            // Codes under "AE" follow the same scheme, with ids from 11001 to 11007 in the order
            // written here.
            annotation = 11001
        } else if (countryCode.equals("AE-AJ", ignoreCase = true)) {
            annotation = 11002
        } else if (countryCode.equals("AE-FU", ignoreCase = true)) {
            annotation = 11003
        } else if (countryCode.equals("AE-SH", ignoreCase = true)) {
            annotation = 11004
        } else if (countryCode.equals("AE-DU", ignoreCase = true)) {
            annotation = 11005
        } else if (countryCode.equals("AE-RK", ignoreCase = true)) {
            annotation = 11006
        } else if (countryCode.equals("AE-UQ", ignoreCase = true)) {
            annotation = 11007
        } else if (countryCode.equals("AF", ignoreCase = true)) {
            annotation = 2
        } else if (countryCode.equals("AG", ignoreCase = true)) {
            annotation = 3
        } else if (countryCode.equals("AI", ignoreCase = true)) {
            annotation = 4
        } else if (countryCode.equals("AL", ignoreCase = true)) {
            annotation = 5
        } else if (countryCode.equals("AM", ignoreCase = true)) {
            annotation = 6
        } else if (countryCode.equals("AO", ignoreCase = true)) {
            annotation = 8
        } else if (countryCode.equals("AQ", ignoreCase = true)) {
            annotation = 9
        } else if (countryCode.equals("AR", ignoreCase = true)) {
            annotation = 10
        } else if (countryCode.equals("AS", ignoreCase = true)) {
            annotation = 11
        } else if (countryCode.equals("AT", ignoreCase = true)) {
            annotation = 12
        } else if (countryCode.equals("AU", ignoreCase = true)) {
            annotation = 13
        } else if (countryCode.equals("AU-NSW", ignoreCase = true)) {
            // The codes under "AU" use six-digit ids from 130001 to 130008. "au-nsw" matches
            // without regard to case and gives 130001.
            annotation = 130001
        } else if (countryCode.equals("AU-QLD", ignoreCase = true)) {
            annotation = 130002
        } else if (countryCode.equals("AU-SA", ignoreCase = true)) {
            annotation = 130003
        } else if (countryCode.equals("AU-TAS", ignoreCase = true)) {
            annotation = 130004
        } else if (countryCode.equals("AU-VIC", ignoreCase = true)) {
            annotation = 130005
        } else if (countryCode.equals("AU-WA", ignoreCase = true)) {
            annotation = 130006
        } else if (countryCode.equals("AU-ACT", ignoreCase = true)) {
            annotation = 130007
        } else if (countryCode.equals("AU-NT", ignoreCase = true)) {
            annotation = 130008
        } else if (countryCode.equals("AW", ignoreCase = true)) {
            annotation = 14
        } else if (countryCode.equals("AX", ignoreCase = true)) {
            annotation = 15
        } else if (countryCode.equals("AZ", ignoreCase = true)) {
            annotation = 16
        } else if (countryCode.equals("BA", ignoreCase = true)) {
            annotation = 17
        } else if (countryCode.equals("BB", ignoreCase = true)) {
            annotation = 18
        } else if (countryCode.equals("BD", ignoreCase = true)) {
            annotation = 19
        } else if (countryCode.equals("BE", ignoreCase = true)) {
            annotation = 20
        } else if (countryCode.equals("BF", ignoreCase = true)) {
            annotation = 21
        } else if (countryCode.equals("BG", ignoreCase = true)) {
            annotation = 22
        } else if (countryCode.equals("BH", ignoreCase = true)) {
            annotation = 23
        } else if (countryCode.equals("BI", ignoreCase = true)) {
            annotation = 24
        } else if (countryCode.equals("BJ", ignoreCase = true)) {
            annotation = 25
        } else if (countryCode.equals("BL", ignoreCase = true)) {
            annotation = 26
        } else if (countryCode.equals("BM", ignoreCase = true)) {
            annotation = 27
        } else if (countryCode.equals("BN", ignoreCase = true)) {
            annotation = 28
        } else if (countryCode.equals("BO", ignoreCase = true)) {
            annotation = 29
        } else if (countryCode.equals("BQ", ignoreCase = true)) {
            annotation = 30
        } else if (countryCode.equals("BR", ignoreCase = true)) {
            annotation = 31
        } else if (countryCode.equals("BS", ignoreCase = true)) {
            annotation = 32
        } else if (countryCode.equals("BT", ignoreCase = true)) {
            annotation = 33
        } else if (countryCode.equals("BV", ignoreCase = true)) {
            annotation = 34
        } else if (countryCode.equals("BW", ignoreCase = true)) {
            annotation = 35
        } else if (countryCode.equals("BY", ignoreCase = true)) {
            annotation = 36
        } else if (countryCode.equals("BZ", ignoreCase = true)) {
            annotation = 37
        } else if (countryCode.equals("CA", ignoreCase = true)) {
            // "CA" gives 38 here. isCanadaCountry also accepts "CA", since it compares "ca"
            // ignoring case.
            annotation = 38
        } else if (countryCode.equals("CC", ignoreCase = true)) {
            annotation = 39
        } else if (countryCode.equals("CD", ignoreCase = true)) {
            annotation = 40
        } else if (countryCode.equals("CF", ignoreCase = true)) {
            annotation = 41
        } else if (countryCode.equals("CG", ignoreCase = true)) {
            annotation = 42
        } else if (countryCode.equals("CH", ignoreCase = true)) {
            annotation = 43
        } else if (countryCode.equals("CI", ignoreCase = true)) {
            annotation = 44
        } else if (countryCode.equals("CK", ignoreCase = true)) {
            annotation = 45
        } else if (countryCode.equals("CL", ignoreCase = true)) {
            annotation = 46
        } else if (countryCode.equals("CM", ignoreCase = true)) {
            annotation = 47
        } else if (countryCode.equals("CN", ignoreCase = true)) {
            annotation = 48
        } else if (countryCode.equals("CO", ignoreCase = true)) {
            annotation = 49
        } else if (countryCode.equals("CR", ignoreCase = true)) {
            annotation = 50
        } else if (countryCode.equals("CU", ignoreCase = true)) {
            annotation = 51
        } else if (countryCode.equals("CV", ignoreCase = true)) {
            annotation = 52
        } else if (countryCode.equals("CW", ignoreCase = true)) {
            annotation = 53
        } else if (countryCode.equals("CX", ignoreCase = true)) {
            annotation = 54
        } else if (countryCode.equals("CY", ignoreCase = true)) {
            annotation = 55
        } else if (countryCode.equals("CZ", ignoreCase = true)) {
            annotation = 56
        } else if (countryCode.equals("DE", ignoreCase = true)) {
            annotation = 57
        } else if (countryCode.equals("DJ", ignoreCase = true)) {
            annotation = 58
        } else if (countryCode.equals("DK", ignoreCase = true)) {
            annotation = 59
        } else if (countryCode.equals("DM", ignoreCase = true)) {
            annotation = 60
        } else if (countryCode.equals("DO", ignoreCase = true)) {
            annotation = 61
        } else if (countryCode.equals("DZ", ignoreCase = true)) {
            annotation = 62
        } else if (countryCode.equals("EC", ignoreCase = true)) {
            annotation = 63
        } else if (countryCode.equals("EE", ignoreCase = true)) {
            annotation = 64
        } else if (countryCode.equals("EG", ignoreCase = true)) {
            annotation = 65
        } else if (countryCode.equals("EH", ignoreCase = true)) {
            annotation = 66
        } else if (countryCode.equals("ER", ignoreCase = true)) {
            annotation = 67
        } else if (countryCode.equals("ES", ignoreCase = true)) {
            annotation = 68
        } else if (countryCode.equals("ET", ignoreCase = true)) {
            annotation = 69
        } else if (countryCode.equals("FI", ignoreCase = true)) {
            annotation = 70
        } else if (countryCode.equals("FJ", ignoreCase = true)) {
            annotation = 71
        } else if (countryCode.equals("FK", ignoreCase = true)) {
            annotation = 72
        } else if (countryCode.equals("FM", ignoreCase = true)) {
            annotation = 73
        } else if (countryCode.equals("FO", ignoreCase = true)) {
            annotation = 74
        } else if (countryCode.equals("FR", ignoreCase = true)) {
            annotation = 75
        } else if (countryCode.equals("GA", ignoreCase = true)) {
            annotation = 76
        } else if (countryCode.equals("GB", ignoreCase = true)
            || countryCode.equals("GB-P", ignoreCase = true)
            || countryCode.equals("GB-A", ignoreCase = true)
        ) {
            // Three spellings share id 77: "GB", "GB-P" and "GB-A". Unlike the other hyphenated
            // codes, these sub-codes get no id of their own, so they cannot be told apart from
            // "GB" afterwards.
            annotation = 77
        } else if (countryCode.equals("GD", ignoreCase = true)) {
            annotation = 78
        } else if (countryCode.equals("GE", ignoreCase = true)) {
            annotation = 79
        } else if (countryCode.equals("GF", ignoreCase = true)) {
            annotation = 80
        } else if (countryCode.equals("GG", ignoreCase = true)) {
            annotation = 81
        } else if (countryCode.equals("GH", ignoreCase = true)) {
            annotation = 82
        } else if (countryCode.equals("GI", ignoreCase = true)) {
            annotation = 83
        } else if (countryCode.equals("GL", ignoreCase = true)) {
            annotation = 84
        } else if (countryCode.equals("GM", ignoreCase = true)) {
            annotation = 85
        } else if (countryCode.equals("GN", ignoreCase = true)) {
            annotation = 86
        } else if (countryCode.equals("GP", ignoreCase = true)) {
            annotation = 87
        } else if (countryCode.equals("GQ", ignoreCase = true)) {
            annotation = 88
        } else if (countryCode.equals("GR", ignoreCase = true)) {
            annotation = 89
        } else if (countryCode.equals("GS", ignoreCase = true)) {
            annotation = 90
        } else if (countryCode.equals("GT", ignoreCase = true)) {
            annotation = 91
        } else if (countryCode.equals("GU", ignoreCase = true)) {
            annotation = 92
        } else if (countryCode.equals("GW", ignoreCase = true)) {
            annotation = 93
        } else if (countryCode.equals("GY", ignoreCase = true)) {
            annotation = 94
        } else if (countryCode.equals("HK", ignoreCase = true)) {
            annotation = 95
        } else if (countryCode.equals("HM", ignoreCase = true)) {
            annotation = 96
        } else if (countryCode.equals("HN", ignoreCase = true)) {
            annotation = 97
        } else if (countryCode.equals("HR", ignoreCase = true)) {
            annotation = 98
        } else if (countryCode.equals("HT", ignoreCase = true)) {
            annotation = 99
        } else if (countryCode.equals("HU", ignoreCase = true)) {
            annotation = 100
        } else if (countryCode.equals("ID", ignoreCase = true)) {
            annotation = 101
        } else if (countryCode.equals("IE", ignoreCase = true)) {
            annotation = 102
        } else if (countryCode.equals("IL", ignoreCase = true)) {
            annotation = 103
        } else if (countryCode.equals("IM", ignoreCase = true)) {
            annotation = 104
        } else if (countryCode.equals("IN", ignoreCase = true)) {
            annotation = 105
        } else if (countryCode.equals("IO", ignoreCase = true)) {
            annotation = 106
        } else if (countryCode.equals("IQ", ignoreCase = true)) {
            annotation = 107
        } else if (countryCode.equals("IR", ignoreCase = true)) {
            annotation = 108
        } else if (countryCode.equals("IS", ignoreCase = true)) {
            annotation = 109
        } else if (countryCode.equals("IT", ignoreCase = true)) {
            annotation = 110
        } else if (countryCode.equals("JE", ignoreCase = true)) {
            annotation = 111
        } else if (countryCode.equals("JM", ignoreCase = true)) {
            annotation = 112
        } else if (countryCode.equals("JO", ignoreCase = true)) {
            annotation = 113
        } else if (countryCode.equals("JP", ignoreCase = true)) {
            annotation = 114
        } else if (countryCode.equals("KE", ignoreCase = true)) {
            annotation = 115
        } else if (countryCode.equals("KG", ignoreCase = true)) {
            annotation = 116
        } else if (countryCode.equals("KH", ignoreCase = true)) {
            annotation = 117
        } else if (countryCode.equals("KI", ignoreCase = true)) {
            annotation = 118
        } else if (countryCode.equals("KM", ignoreCase = true)) {
            annotation = 119
        } else if (countryCode.equals("KN", ignoreCase = true)) {
            annotation = 120
        } else if (countryCode.equals("KP", ignoreCase = true)) {
            annotation = 121
        } else if (countryCode.equals("KR", ignoreCase = true)) {
            annotation = 122
        } else if (countryCode.equals("KW", ignoreCase = true)) {
            annotation = 123
        } else if (countryCode.equals("KY", ignoreCase = true)) {
            annotation = 124
        } else if (countryCode.equals("KZ", ignoreCase = true)) {
            annotation = 125
        } else if (countryCode.equals("LA", ignoreCase = true)) {
            annotation = 126
        } else if (countryCode.equals("LB", ignoreCase = true)) {
            annotation = 127
        } else if (countryCode.equals("LC", ignoreCase = true)) {
            annotation = 128
        } else if (countryCode.equals("LI", ignoreCase = true)) {
            annotation = 129
        } else if (countryCode.equals("LK", ignoreCase = true)) {
            annotation = 130
        } else if (countryCode.equals("LR", ignoreCase = true)) {
            annotation = 131
        } else if (countryCode.equals("LS", ignoreCase = true)) {
            annotation = 132
        } else if (countryCode.equals("LT", ignoreCase = true)) {
            annotation = 133
        } else if (countryCode.equals("LU", ignoreCase = true)) {
            annotation = 134
        } else if (countryCode.equals("LV", ignoreCase = true)) {
            annotation = 135
        } else if (countryCode.equals("LY", ignoreCase = true)) {
            annotation = 136
        } else if (countryCode.equals("MA", ignoreCase = true)) {
            annotation = 137
        } else if (countryCode.equals("MC", ignoreCase = true)) {
            annotation = 138
        } else if (countryCode.equals("MD", ignoreCase = true)) {
            annotation = 139
        } else if (countryCode.equals("ME", ignoreCase = true)) {
            annotation = 140
        } else if (countryCode.equals("MF", ignoreCase = true)) {
            annotation = 141
        } else if (countryCode.equals("MG", ignoreCase = true)) {
            annotation = 142
        } else if (countryCode.equals("MH", ignoreCase = true)) {
            annotation = 143
        } else if (countryCode.equals("MK", ignoreCase = true)) {
            annotation = 144
        } else if (countryCode.equals("ML", ignoreCase = true)) {
            annotation = 145
        } else if (countryCode.equals("MM", ignoreCase = true)) {
            annotation = 146
        } else if (countryCode.equals("MN", ignoreCase = true)) {
            annotation = 147
        } else if (countryCode.equals("MO", ignoreCase = true)) {
            annotation = 148
        } else if (countryCode.equals("MP", ignoreCase = true)) {
            annotation = 149
        } else if (countryCode.equals("MQ", ignoreCase = true)) {
            annotation = 150
        } else if (countryCode.equals("MR", ignoreCase = true)) {
            annotation = 151
        } else if (countryCode.equals("MS", ignoreCase = true)) {
            annotation = 152
        } else if (countryCode.equals("MT", ignoreCase = true)) {
            annotation = 153
        } else if (countryCode.equals("MU", ignoreCase = true)) {
            annotation = 154
        } else if (countryCode.equals("MV", ignoreCase = true)) {
            annotation = 155
        } else if (countryCode.equals("MW", ignoreCase = true)) {
            annotation = 156
        } else if (countryCode.equals("MX", ignoreCase = true)) {
            annotation = 157
        } else if (countryCode.equals("MY", ignoreCase = true)) {
            annotation = 158
        } else if (countryCode.equals("MY-EAST", ignoreCase = true)) {
            // "MY-EAST" gives 158001 and "MY-WEST" gives 158002, both well above the plain "MY"
            // value of 158.
            annotation = 158001
        } else if (countryCode.equals("MY-WEST", ignoreCase = true)) {
            annotation = 158002
        } else if (countryCode.equals("MZ", ignoreCase = true)) {
            annotation = 159
        } else if (countryCode.equals("NA", ignoreCase = true)) {
            annotation = 160
        } else if (countryCode.equals("NC", ignoreCase = true)) {
            annotation = 161
        } else if (countryCode.equals("NE", ignoreCase = true)) {
            annotation = 162
        } else if (countryCode.equals("NF", ignoreCase = true)) {
            annotation = 163
        } else if (countryCode.equals("NG", ignoreCase = true)) {
            annotation = 164
        } else if (countryCode.equals("NI", ignoreCase = true)) {
            annotation = 165
        } else if (countryCode.equals("NL", ignoreCase = true)) {
            annotation = 166
        } else if (countryCode.equals("NO", ignoreCase = true)) {
            annotation = 167
        } else if (countryCode.equals("NP", ignoreCase = true)) {
            annotation = 168
        } else if (countryCode.equals("NR", ignoreCase = true)) {
            annotation = 169
        } else if (countryCode.equals("NU", ignoreCase = true)) {
            annotation = 170
        } else if (countryCode.equals("NZ", ignoreCase = true)) {
            annotation = 171
        } else if (countryCode.equals("OM", ignoreCase = true)) {
            annotation = 172
        } else if (countryCode.equals("PA", ignoreCase = true)) {
            annotation = 173
        } else if (countryCode.equals("PE", ignoreCase = true)) {
            annotation = 174
        } else if (countryCode.equals("PF", ignoreCase = true)) {
            annotation = 175
        } else if (countryCode.equals("PG", ignoreCase = true)) {
            annotation = 176
        } else if (countryCode.equals("PH", ignoreCase = true)) {
            annotation = 177
        } else if (countryCode.equals("PK", ignoreCase = true)) {
            annotation = 178
        } else if (countryCode.equals("PL", ignoreCase = true)) {
            annotation = 179
        } else if (countryCode.equals("PM", ignoreCase = true)) {
            annotation = 180
        } else if (countryCode.equals("PN", ignoreCase = true)) {
            annotation = 181
        } else if (countryCode.equals("PR", ignoreCase = true)) {
            annotation = 182
        } else if (countryCode.equals("PS", ignoreCase = true)) {
            annotation = 183
        } else if (countryCode.equals("PT", ignoreCase = true)) {
            annotation = 184
        } else if (countryCode.equals("PW", ignoreCase = true)) {
            annotation = 185
        } else if (countryCode.equals("PY", ignoreCase = true)) {
            annotation = 186
        } else if (countryCode.equals("QA", ignoreCase = true)) {
            annotation = 187
        } else if (countryCode.equals("RE", ignoreCase = true)) {
            annotation = 188
        } else if (countryCode.equals("RO", ignoreCase = true)) {
            annotation = 189
        } else if (countryCode.equals("RS", ignoreCase = true)) {
            annotation = 190
        } else if (countryCode.equals("RU", ignoreCase = true)) {
            annotation = 191
        } else if (countryCode.equals("RW", ignoreCase = true)) {
            annotation = 192
        } else if (countryCode.equals("SA", ignoreCase = true)) {
            annotation = 193
        } else if (countryCode.equals("SB", ignoreCase = true)) {
            annotation = 194
        } else if (countryCode.equals("SC", ignoreCase = true)) {
            annotation = 195
        } else if (countryCode.equals("SD", ignoreCase = true)) {
            annotation = 196
        } else if (countryCode.equals("SE", ignoreCase = true)) {
            annotation = 197
        } else if (countryCode.equals("SG", ignoreCase = true)) {
            annotation = 198
        } else if (countryCode.equals("SH", ignoreCase = true)) {
            annotation = 199
        } else if (countryCode.equals("SI", ignoreCase = true)) {
            annotation = 200
        } else if (countryCode.equals("SJ", ignoreCase = true)) {
            annotation = 201
        } else if (countryCode.equals("SK", ignoreCase = true)) {
            annotation = 202
        } else if (countryCode.equals("SL", ignoreCase = true)) {
            annotation = 203
        } else if (countryCode.equals("SM", ignoreCase = true)) {
            annotation = 204
        } else if (countryCode.equals("SN", ignoreCase = true)) {
            annotation = 205
        } else if (countryCode.equals("SO", ignoreCase = true)) {
            annotation = 206
        } else if (countryCode.equals("SR", ignoreCase = true)) {
            annotation = 207
        } else if (countryCode.equals("SS", ignoreCase = true)) {
            annotation = 208
        } else if (countryCode.equals("ST", ignoreCase = true)) {
            annotation = 209
        } else if (countryCode.equals("SV", ignoreCase = true)) {
            annotation = 210
        } else if (countryCode.equals("SX", ignoreCase = true)) {
            annotation = 211
        } else if (countryCode.equals("SY", ignoreCase = true)) {
            annotation = 212
        } else if (countryCode.equals("SZ", ignoreCase = true)) {
            annotation = 213
        } else if (countryCode.equals("TC", ignoreCase = true)) {
            annotation = 214
        } else if (countryCode.equals("TD", ignoreCase = true)) {
            annotation = 215
        } else if (countryCode.equals("TF", ignoreCase = true)) {
            annotation = 216
        } else if (countryCode.equals("TG", ignoreCase = true)) {
            annotation = 217
        } else if (countryCode.equals("TH", ignoreCase = true)) {
            annotation = 218
        } else if (countryCode.equals("TJ", ignoreCase = true)) {
            annotation = 219
        } else if (countryCode.equals("TK", ignoreCase = true)) {
            annotation = 220
        } else if (countryCode.equals("TL", ignoreCase = true)) {
            annotation = 221
        } else if (countryCode.equals("TM", ignoreCase = true)) {
            annotation = 222
        } else if (countryCode.equals("TN", ignoreCase = true)) {
            annotation = 223
        } else if (countryCode.equals("TO", ignoreCase = true)) {
            annotation = 224
        } else if (countryCode.equals("TR", ignoreCase = true)) {
            annotation = 225
        } else if (countryCode.equals("TT", ignoreCase = true)) {
            annotation = 226
        } else if (countryCode.equals("TV", ignoreCase = true)) {
            annotation = 227
        } else if (countryCode.equals("TW", ignoreCase = true)) {
            annotation = 228
        } else if (countryCode.equals("TZ", ignoreCase = true)) {
            annotation = 229
        } else if (countryCode.equals("UA", ignoreCase = true)) {
            annotation = 230
        } else if (countryCode.equals("UG", ignoreCase = true)) {
            annotation = 231
        } else if (countryCode.equals("UM", ignoreCase = true)) {
            annotation = 232
        } else if (countryCode.equals("US", ignoreCase = true)) {
            // "US" sets 233, the same value as the default. A US code and an unmatched code such
            // as "XX" therefore give equal ids.
            annotation = 233
        } else if (countryCode.equals("UY", ignoreCase = true)) {
            annotation = 234
        } else if (countryCode.equals("UZ", ignoreCase = true)) {
            annotation = 235
        } else if (countryCode.equals("VA", ignoreCase = true)) {
            annotation = 236
        } else if (countryCode.equals("VC", ignoreCase = true)) {
            annotation = 237
        } else if (countryCode.equals("VE", ignoreCase = true)) {
            annotation = 238
        } else if (countryCode.equals("VG", ignoreCase = true)) {
            annotation = 239
        } else if (countryCode.equals("VI", ignoreCase = true)) {
            annotation = 240
        } else if (countryCode.equals("VN", ignoreCase = true)) {
            annotation = 241
        } else if (countryCode.equals("VU", ignoreCase = true)) {
            annotation = 242
        } else if (countryCode.equals("WF", ignoreCase = true)) {
            annotation = 243
        } else if (countryCode.equals("WS", ignoreCase = true)) {
            annotation = 244
        } else if (countryCode.equals("YE", ignoreCase = true)) {
            annotation = 245
        } else if (countryCode.equals("YT", ignoreCase = true)) {
            annotation = 246
        } else if (countryCode.equals("ZA", ignoreCase = true)) {
            annotation = 247
        } else if (countryCode.equals("ZM", ignoreCase = true)) {
            annotation = 248
        } else if (countryCode.equals("ZW", ignoreCase = true)) {
            // "ZW" is the last branch. Any code not listed above, such as "UK" or "EU", leaves the
            // default 233 in place.
            annotation = 249
        }

        // All matched and unmatched codes leave through this one return; only null or empty input
        // returns earlier.
        return annotation
    }

}
