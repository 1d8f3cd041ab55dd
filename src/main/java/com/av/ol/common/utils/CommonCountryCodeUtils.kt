/*
 * Turns an integer country key into an English name, a two-letter code, a three-letter code or a
 * number, and turns a three-letter code string into a two-point latitude/longitude box. Four when
 * tables (name, alpha-2, alpha-3, numeric) share the same integer keys: 0 to 249 for countries,
 * plus sparse blocks for regions of Andorra, the United Arab Emirates, Australia and Malaysia. The
 * upper- and lower-case helpers call one of the string tables and only change letter case, passing
 * null for unknown keys straight through. The box lookup is keyed by the three-letter strings, so
 * the usual path is key, then getCountryCodeAlpha3Code, then getCountryCodeBoundingBox. Nothing is
 * stored between calls, so the methods can be called in any order.
 */
package com.av.ol.common.utils

import com.av.ol.common.models.holders.models.CommonLatLng
import java.util.Locale

/**
 * Being a Kotlin object, it has one shared instance and callers use its methods without
 * constructing anything; it declares no properties, so every result depends only on the argument
 * passed in.
 */
object CommonCountryCodeUtils {

    /*
    Countries
     */
    fun getCountryCodeNameUpper(countryCode: Int): String? {
        // A null from getCountryCodeName (any key outside its table) stops the safe call, so this
        // method returns null rather than an empty string. Inside run, this is the looked-up name,
        // and return@run leaves only the lambda, not the method. Example: key 0 gives "Andorra",
        // which becomes "ANDORRA".
        return getCountryCodeName(countryCode)?.run {
            // A string that CommonStringUtils.isEmpty reports as empty is handed back as it is,
            // skipping the case conversion. No entry in the name table is the empty string, so
            // this branch only matters if such an entry is added.
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            // Locale.ROOT gives the same result on every device. With a Turkish default locale,
            // for example, uppercase would turn the i in "Mali" into a dotted capital İ, giving
            // "MALİ" instead of "MALI".
            return@run uppercase(Locale.ROOT)
        }
    }
    /**
     * Lower-case counterpart of getCountryCodeNameUpper, with the same null and empty handling.
     * Example: key 10001 gives "Andorra - Andorra la Vella", returned as "andorra - andorra la
     * vella". The spaced hyphen passes through untouched because lowercase only changes letters.
     */
    fun getCountryCodeNameLower(countryCode: Int): String? {
        val countryCodeName = getCountryCodeName(countryCode)
        CommonLatLng(12.1702998, -70.2809842)
        CommonLatLng(12.8102998, -69.6409842)
        // The lambda runs only for keys that getCountryCodeName knows; every other key, including
        // negative ones, makes the safe call yield null directly.
        return countryCodeName?.run {
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            return@run lowercase(Locale.ROOT)
        }
    }
    /**
     * Turns a set of keys into upper-case two-letter codes, one entry per distinct code. Keys with
     * no alpha-2 entry, such as 300, are dropped by mapNotNull instead of becoming null items, and
     * an empty input set yields an empty list. Example: {13, 130001, 999} gives "AU" and "AU-NSW",
     * while 999 disappears.
     */
    fun getCountryCodesAlpha2CodeUpper(countryCodes: HashSet<Int>): ArrayList<String> {
        // toHashSet removes repeated codes before the copy into ArrayList. The list's order is
        // therefore the set's iteration order, which a HashSet does not tie to the input order;
        // sort the result if callers need a stable sequence.
        return ArrayList<String>(countryCodes.mapNotNull {
            // takeIf drops any code that isEmpty flags, so unlike the single-key helpers below,
            // empty codes never reach the result; uppercase with Locale.ROOT runs after the
            // filter. Every alpha-2 entry is already upper case, so the conversion changes nothing
            // today but keeps the output upper case if lower-case entries are added.
            getCountryCodeAlpha2Code(it)?.takeIf { code -> !CommonStringUtils.isEmpty(code) }?.uppercase(Locale.ROOT)
        }.toHashSet())
    }
    /**
     * Returns the two-letter code for a key in upper case, or null for unknown keys. Example: key
     * 77 gives "GB" and key 11005 gives "AE-DU". All table entries are already upper case, so
     * today the conversion leaves the letters as they are.
     */
    fun getCountryCodeAlpha2CodeUpper(countryCode: Int): String? {
        return getCountryCodeAlpha2Code(countryCode)?.run {
            // If an entry ever tested empty, it would come back unconverted, so the result would
            // be neither null nor upper-cased text; callers that need a usable code should check
            // for both.
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            return@run uppercase(Locale.ROOT)
        }
    }
    /**
     * Lower-case form of the alpha-2 lookup, returning null for unknown keys. Example: key 68
     * gives "es" and key 130007 gives "au-act", with the hyphen passing through unchanged.
     */
    fun getCountryCodeAlpha2CodeLower(countryCode: Int): String? {
        return getCountryCodeAlpha2Code(countryCode)?.run {
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            // The root locale turns codes that hold an I, such as "IT", "IN" and "ID", into plain
            // "it", "in" and "id" whatever the device language. This matters when the result is
            // compared with fixed lower-case strings.
            return@run lowercase(Locale.ROOT)
        }
    }
    /**
     * Upper-case three-letter code, or null. Sub-region keys return the parent's three letters
     * plus a suffix, for example 130004 gives "AUS-TAS". That is the form
     * getCountryCodeBoundingBox matches, so the result can be passed straight to it.
     */
    fun getCountryCodeAlpha3CodeUpper(countryCode: Int): String? {
        return getCountryCodeAlpha3Code(countryCode)?.run {
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            return@run uppercase(Locale.ROOT)
        }
    }
    /**
     * Lower-case three-letter code, or null for unknown keys. Example: 158002 gives "mys-west".
     * Because getCountryCodeBoundingBox compares with ignoreCase, this lower-case result still
     * finds the box.
     */
    fun getCountryCodeAlpha3CodeLower(countryCode: Int): String? {
        return getCountryCodeAlpha3Code(countryCode)?.run {
            if (CommonStringUtils.isEmpty(this)) {
                return@run this
            }
            return@run lowercase(Locale.ROOT)
        }
    }
    /**
     * Returns the numeric code for a key, or -1 when the key is unknown, unlike the string
     * lookups, which return null; callers must test for -1 before using the value. The result is a
     * plain Int, so leading zeros are not kept: key 2 returns 4, and a three-digit text form needs
     * formatting such as "%03d".format(4), which gives "004".
     */
    fun getCountryCodeNumeric(countryCode: Int): Int {
        // Keys 0 to 249 must line up with the rows of the name, alpha-2 and alpha-3 tables; key 57
        // is 276 here and "Germany", "DE" and "DEU" there. If a key appeared in two branches, the
        // first would win, so each key must be listed once.
        return when (countryCode) {
            // Countries
            0 -> 20
            // Key 1 gives 784. The sub-region keys 11001 to 11007 further down return the same
            // 784, so the number alone cannot tell an emirate from the whole country.
            1 -> 784
            2 -> 4
            3 -> 28
            4 -> 660
            5 -> 8
            6 -> 51
            7 -> 530
            8 -> 24
            9 -> 10
            10 -> 32
            11 -> 16
            12 -> 40
            // Key 13 gives 36, the value the Australian region keys 130001 to 130008 below also
            // return; only the string tables tell the states apart.
            13 -> 36
            14 -> 533
            15 -> 248
            16 -> 31
            17 -> 70
            18 -> 52
            19 -> 50
            20 -> 56
            21 -> 854
            22 -> 100
            23 -> 48
            24 -> 108
            // This object has no reverse mapping from number to key, and the values are not sorted
            // (0 gives 20, 1 gives 784, 2 gives 4), so finding a key from a number would mean
            // scanning every branch.
            25 -> 204
            26 -> 652
            27 -> 60
            28 -> 96
            29 -> 68
            30 -> 535
            31 -> 76
            32 -> 44
            33 -> 64
            34 -> 74
            35 -> 72
            36 -> 112
            37 -> 84
            38 -> 124
            39 -> 166
            40 -> 180
            41 -> 140
            42 -> 178
            43 -> 756
            44 -> 384
            45 -> 184
            46 -> 152
            47 -> 120
            48 -> 156
            49 -> 170
            50 -> 188
            51 -> 192
            52 -> 132
            53 -> 531
            54 -> 162
            55 -> 196
            56 -> 203
            57 -> 276
            58 -> 262
            59 -> 208
            60 -> 212
            61 -> 214
            62 -> 12
            63 -> 218
            64 -> 233
            65 -> 818
            66 -> 732
            67 -> 232
            68 -> 724
            69 -> 231
            70 -> 246
            71 -> 242
            72 -> 238
            73 -> 583
            74 -> 234
            75 -> 250
            76 -> 266
            77 -> 826
            78 -> 308
            79 -> 268
            80 -> 254
            81 -> 831
            82 -> 288
            83 -> 292
            84 -> 304
            85 -> 270
            86 -> 324
            87 -> 312
            88 -> 226
            89 -> 300
            90 -> 239
            91 -> 320
            92 -> 316
            93 -> 624
            94 -> 328
            95 -> 344
            96 -> 334
            97 -> 340
            98 -> 191
            99 -> 332
            100 -> 348
            101 -> 360
            102 -> 372
            103 -> 376
            104 -> 833
            105 -> 356
            106 -> 86
            107 -> 368
            108 -> 364
            109 -> 352
            110 -> 380
            111 -> 832
            112 -> 388
            113 -> 400
            114 -> 392
            115 -> 404
            116 -> 417
            117 -> 116
            118 -> 296
            119 -> 174
            120 -> 659
            121 -> 408
            122 -> 410
            123 -> 414
            124 -> 136
            125 -> 398
            126 -> 418
            127 -> 422
            128 -> 662
            129 -> 438
            130 -> 144
            131 -> 430
            132 -> 426
            133 -> 440
            134 -> 442
            135 -> 428
            136 -> 434
            137 -> 504
            138 -> 492
            139 -> 498
            140 -> 499
            141 -> 663
            142 -> 450
            143 -> 584
            144 -> 807
            145 -> 466
            146 -> 104
            147 -> 496
            148 -> 446
            149 -> 580
            150 -> 474
            151 -> 478
            152 -> 500
            153 -> 470
            154 -> 480
            155 -> 462
            // Key 158 gives 458, the value shared with the two Malaysian region keys 158001 and
            // 158002 at the end of this table.
            156 -> 454
            157 -> 484
            158 -> 458
            159 -> 508
            160 -> 516
            161 -> 540
            162 -> 562
            163 -> 574
            164 -> 566
            165 -> 558
            166 -> 528
            167 -> 578
            168 -> 524
            169 -> 520
            170 -> 570
            171 -> 554
            172 -> 512
            173 -> 591
            174 -> 604
            175 -> 258
            176 -> 598
            177 -> 608
            178 -> 586
            179 -> 616
            180 -> 666
            181 -> 612
            182 -> 630
            183 -> 275
            184 -> 620
            185 -> 585
            186 -> 600
            187 -> 634
            188 -> 638
            189 -> 642
            190 -> 688
            191 -> 643
            192 -> 646
            193 -> 682
            194 -> 90
            195 -> 690
            196 -> 729
            197 -> 752
            198 -> 702
            199 -> 654
            200 -> 705
            201 -> 744
            202 -> 703
            203 -> 694
            204 -> 674
            205 -> 686
            206 -> 706
            207 -> 740
            208 -> 728
            209 -> 678
            210 -> 222
            211 -> 534
            212 -> 760
            213 -> 748
            214 -> 796
            215 -> 148
            216 -> 260
            217 -> 768
            218 -> 764
            219 -> 762
            220 -> 772
            221 -> 626
            222 -> 795
            223 -> 788
            224 -> 776
            225 -> 792
            226 -> 780
            227 -> 798
            228 -> 158
            229 -> 834
            230 -> 804
            231 -> 800
            232 -> 581
            233 -> 840
            234 -> 858
            235 -> 860
            236 -> 336
            237 -> 670
            238 -> 862
            239 -> 92
            240 -> 850
            241 -> 704
            242 -> 548
            243 -> 876
            244 -> 882
            245 -> 887
            246 -> 175
            247 -> 710
            248 -> 894
            // Key 249 is the last country key. A country appended as 250 must get the same key in
            // all four tables, plus a branch in getCountryCodeBoundingBox under its three-letter
            // code if a box is wanted.
            249 -> 716

            // Sub Countries
            10001 -> 20
            // Keys 10001..10007 return 20, the same value key 0 returns, so every Andorra region
            // reports the parent's number.
            10002 -> 20
            10003 -> 20
            10004 -> 20
            10005 -> 20
            10006 -> 20
            10007 -> 20

            // The emirate keys 11001 to 11007 all return 784, the value of key 1, in the same way
            // as the Andorra block returns the value of key 0.
            11001 -> 784
            11002 -> 784
            11003 -> 784
            11004 -> 784
            11005 -> 784
            11006 -> 784
            11007 -> 784

            // The Australian state and territory keys 130001 to 130008 return 36, as key 13 does.
            // The blocks are sparse, so a neighbouring value such as 130009 or 131000 matches
            // nothing and falls through to -1.
            130001 -> 36
            130002 -> 36
            130003 -> 36
            130004 -> 36
            130005 -> 36
            130006 -> 36
            130007 -> 36
            130008 -> 36

            // Both Malaysian regional keys return 458, the value of key 158; any other key near
            // 158000 gives -1.
            158001 -> 458
            158002 -> 458
            else -> -1
        }
    }
    /**
     * Returns the English display name for a key, or null when the key is neither a country key
     * from 0 to 249 nor one of the listed sub-region keys; negative keys also give null.
     * Sub-region names are the parent name, a spaced hyphen and the region.
     */
    fun getCountryCodeName(countryCode: Int): String? {
        // Row order follows the two-letter code, not the name. Key 7, "Netherlands Antilles", sits
        // between Armenia and Angola because "AN" sorts between "AM" and "AO", so listing names
        // alphabetically for display needs an explicit sort.
        return when (countryCode) {

            // Countries
            0 -> "Andorra"
            1 -> "United Arab Emirates"
            2 -> "Afghanistan"
            3 -> "Antigua and Barbuda"
            4 -> "Anguilla"
            5 -> "Albania"
            6 -> "Armenia"
            7 -> "Netherlands Antilles"
            8 -> "Angola"
            9 -> "Antarctica"
            10 -> "Argentina"
            11 -> "American Samoa"
            12 -> "Austria"
            13 -> "Australia"
            14 -> "Aruba"
            15 -> "\u212bland Islands"
            16 -> "Azerbaijan"
            17 -> "Bosnia and Herzegovina"
            18 -> "Barbados"
            19 -> "Bangladesh"
            20 -> "Belgium"
            21 -> "Burkina Faso"
            22 -> "Bulgaria"
            23 -> "Bahrain"
            24 -> "Burundi"
            25 -> "Benin"
            26 -> "Saint Barth\u00e9lemy"
            27 -> "Bermuda"
            28 -> "Brunei Darussalam"
            29 -> "Plurinational State of Bolivia"
            // Some names contain commas (keys 30, 199, 228 and 240), so text built by joining
            // names with commas, such as CSV rows, must quote them or the row splits wrongly.
            30 -> "Bonaire, Sint Eustatius and Saba"
            31 -> "Brazil"
            32 -> "Bahamas"
            33 -> "Bhutan"
            34 -> "Bouvet Island"
            35 -> "Botswana"
            36 -> "Belarus"
            37 -> "Belize"
            38 -> "Canada"
            39 -> "Cocos Islands"
            40 -> "The Democratic Republic of the Congo"
            41 -> "Central African Republic"
            42 -> "Congo"
            43 -> "Switzerland"
            44 -> "C\u00f4te d'Ivoire"
            45 -> "Cook Islands"
            46 -> "Chile"
            47 -> "Cameroon"
            48 -> "China"
            49 -> "Colombia"
            50 -> "Costa Rica"
            51 -> "Cuba"
            52 -> "Cape Verde"
            53 -> "Cura/u00E7ao"
            54 -> "Christmas Island"
            55 -> "Cyprus"
            56 -> "Czech Republic"
            57 -> "Germany"
            58 -> "Djibouti"
            59 -> "Denmark"
            60 -> "Dominica"
            61 -> "Dominican Republic"
            62 -> "Algeria"
            63 -> "Ecuador"
            64 -> "Estonia"
            65 -> "Egypt"
            66 -> "Western Sahara"
            67 -> "Eritrea"
            68 -> "Spain"
            69 -> "Ethiopia"
            70 -> "Finland"
            71 -> "Fiji"
            72 -> "Falkland Islands"
            73 -> "Federated States of Micronesia"
            74 -> "Faroe Islands"
            75 -> "France"
            76 -> "Gabon"
            77 -> "United Kingdom"
            78 -> "Grenada"
            79 -> "Georgia"
            80 -> "French Guiana"
            81 -> "Guemsey"
            82 -> "Ghana"
            83 -> "Gibraltar"
            84 -> "Greenland"
            85 -> "Gambia"
            86 -> "Guinea"
            87 -> "Guadeloupe"
            88 -> "Equatorial Guinea"
            89 -> "Greece"
            90 -> "South Georgia and the South Sandwich Islands"
            91 -> "Guatemala"
            92 -> "Guam"
            93 -> "Guinea-Bissau"
            94 -> "Guyana"
            95 -> "Hong Kong"
            96 -> "Heard Island and McDonald Islands"
            97 -> "Honduras"
            98 -> "Croatia"
            99 -> "Haiti"
            100 -> "Hungary"
            101 -> "Indonesia"
            102 -> "Ireland"
            103 -> "Israel"
            104 -> "Isle of Man"
            105 -> "India"
            106 -> "British Indian Ocean Territory"
            107 -> "Iraq"
            108 -> "Islamic Republic of Iran"
            109 -> "Iceland"
            110 -> "Italy"
            111 -> "Jersey"
            112 -> "Jamaica"
            113 -> "Jordan"
            114 -> "Japan"
            115 -> "Kenya"
            116 -> "Kyrgyzstan"
            117 -> "Cambodia"
            118 -> "Kiribati"
            119 -> "Comoros"
            120 -> "Saint Kitts and Nevis"
            121 -> "Democratic People's Republic of Korea"
            122 -> "Republic of Korea"
            123 -> "Kuwait"
            124 -> "Cayman Islands"
            125 -> "Kazakhstan"
            126 -> "Lao People's Democratic Republic"
            127 -> "Lebanon"
            128 -> "Saint Lucia"
            129 -> "Liechtenstein"
            130 -> "Sri Lanka"
            131 -> "Liberia"
            132 -> "Lesotho"
            133 -> "Lithuania"
            134 -> "Luxembourg"
            135 -> "Latvia"
            136 -> "Libya"
            137 -> "Morocco"
            138 -> "Monaco"
            139 -> "Republic of Moldova"
            140 -> "Montenegro"
            141 -> "Saint Martin"
            142 -> "Madagascar"
            143 -> "Marshall Islands"
            144 -> "The former Yugoslav Republic of Macedonia"
            145 -> "Mali"
            146 -> "Myanmar"
            147 -> "Mongolia"
            148 -> "Macao"
            149 -> "Northern Mariana Islands"
            150 -> "Martinique"
            151 -> "Mauritania"
            152 -> "Montserrat"
            153 -> "Malta"
            154 -> "Mauritius"
            155 -> "Maldives"
            156 -> "Malawi"
            157 -> "Mexico"
            158 -> "Malaysia"
            159 -> "Mozambique"
            160 -> "Namibia"
            161 -> "New Caledonia"
            162 -> "Niger"
            163 -> "Norfolk Island"
            164 -> "Nigeria"
            165 -> "Nicaragua"
            166 -> "Netherlands"
            167 -> "Norway"
            168 -> "Nepal"
            169 -> "Nauru"
            170 -> "Niue"
            171 -> "New Zealand"
            172 -> "Oman"
            173 -> "Panama"
            174 -> "Peru"
            175 -> "French Polynesia"
            176 -> "Papua New Guinea"
            177 -> "Philippines"
            178 -> "Pakistan"
            179 -> "Poland"
            180 -> "Saint Pierre and Miquelon"
            181 -> "Pitcairn"
            182 -> "Puerto Rico"
            183 -> "Occupied Palestinian Territory"
            184 -> "Portugal"
            185 -> "Palau"
            186 -> "Paraguay"
            187 -> "Qatar"
            188 -> "R\u00e9union"
            189 -> "Romania"
            190 -> "Serbia"
            191 -> "Russian Federation"
            192 -> "Rwanda"
            193 -> "Saudi Arabia"
            194 -> "Solomon Islands"
            195 -> "Seychelles"
            196 -> "Sudan"
            197 -> "Sweden"
            198 -> "Singapore"
            199 -> "Saint Helena, Ascension and Tristan da Cunha"
            200 -> "Slovenia"
            201 -> "Svalbard and Jan Mayen"
            202 -> "Slovakia"
            203 -> "Sierra Leone"
            204 -> "San Marino"
            205 -> "Senegal"
            206 -> "Somalia"
            207 -> "Suriname"
            208 -> "South Sudan"
            209 -> "Sao Tome and Principe"
            210 -> "El Salvador"
            211 -> "Sint Maarten"
            212 -> "Syrian Arab Republic"
            213 -> "Swaziland"
            214 -> "Turks and Caicos Islands"
            215 -> "Chad"
            216 -> "French Southern Territories"
            217 -> "Togo"
            218 -> "Thailand"
            219 -> "Tajikistan"
            220 -> "Tokelau"
            221 -> "Timor-Leste"
            222 -> "Turkmenistan"
            223 -> "Tunisia"
            224 -> "Tonga"
            225 -> "Turkey"
            226 -> "Trinidad and Tobago"
            227 -> "Tuvalu"
            228 -> "Taiwan, Province of China"
            229 -> "United Republic of Tanzania"
            230 -> "Ukraine"
            231 -> "Uganda"
            232 -> "United States Minor Outlying Islands"
            233 -> "United States"
            234 -> "Uruguay"
            235 -> "Uzbekistan"
            236 -> "Holy See"
            237 -> "Saint Vincent and the Grenadines"
            238 -> "Bolivarian Republic of Venezuela"
            239 -> "British Virgin Islands"
            240 -> "Virgin Islands, U.S."
            241 -> "Viet Nam"
            242 -> "Vanuatu"
            243 -> "Wallis and Futuna"
            244 -> "Samoa"
            245 -> "Yemen"
            246 -> "Mayotte"
            247 -> "South Africa"
            248 -> "Zambia"
            249 -> "Zimbabwe"

            // Sub Countries
            10001 -> "Andorra - Andorra la Vella"
            // Each region name repeats the parent name exactly as in the country rows ("Andorra"
            // for key 0), so a prefix match on the parent name finds both the country and its
            // regions.
            10002 -> "Andorra - Canillo"
            10003 -> "Andorra - Encamp"
            // Escaldes-Engordany contains a bare hyphen. Splitting on the spaced " - " keeps it
            // whole, while splitting on "-" alone turns "Andorra - Escaldes-Engordany" into three
            // pieces.
            10004 -> "Andorra - Escaldes-Engordany"
            10005 -> "Andorra - La Massana"
            10006 -> "Andorra - Ordino"
            // The escaped à and ò become real accented letters, and the root-locale upper helper
            // converts them too, giving "ANDORRA - SANT JULIÀ DE LÒRIA".
            10007 -> "Andorra - Sant Juli\u00e0 de L\u00f2ria"
            // The emirate names follow the same "parent - region" pattern with "United Arab
            // Emirates" as the prefix, matching the text of key 1.
            11001 -> "United Arab Emirates - Abu Dhabi"
            11002 -> "United Arab Emirates - Ajman"
            11003 -> "United Arab Emirates - Fujairah"
            11004 -> "United Arab Emirates - Sharjah"
            11005 -> "United Arab Emirates - Dubai"
            11006 -> "United Arab Emirates - Ras Al Khaimah"
            11007 -> "United Arab Emirates - Umm Al Quwain"
            // Australian region names use the same prefix rule; key 130007's region part,
            // "Australian Capital Territory", itself starts with "Australia", so a search for
            // "Australia" anywhere in the text matches it twice.
            130001 -> "Australia - New South Wales"
            130002 -> "Australia - Queensland"
            130003 -> "Australia - South Australia"
            130004 -> "Australia - Tasmania"
            130005 -> "Australia - Victoria"
            130006 -> "Australia - Western Australia"
            130007 -> "Australia - Australian Capital Territory"
            130008 -> "Australia - Northern Territory"
            // The Malaysian entries carry a bracketed description after the region word. It is
            // part of the returned string, so the case helpers convert it as well: key 158001
            // lower-cased begins "malaysia - east (sabah".
            158001 -> "Malaysia - East (Sabah, Sarawak and Labuan/Malaysian Borneo)"
            158002 -> "Malaysia - West (Peninsular Malaysia/Malaysian Peninsula)"
            else -> null
        }
    }
    /**
     * Returns the two-letter code or, for sub-region keys, the parent's two letters, a hyphen and
     * a region part; null for unknown keys. The rows are in alphabetical order of these codes,
     * which is why keys count up from "AD" at 0 to "ZW" at 249.
     */
    fun getCountryCodeAlpha2Code(countryCode: Int): String? {
        // Appending new countries after 249 keeps existing keys. Inserting a row in its
        // alphabetical place while keeping keys consecutive would renumber every later key in all
        // four tables, and any key saved elsewhere would then name a different country.
        return when (countryCode) {
            // Countries
            0 -> "AD"
            1 -> "AE"
            2 -> "AF"
            3 -> "AG"
            4 -> "AI"
            5 -> "AL"
            6 -> "AM"
            7 -> "AN"
            8 -> "AO"
            9 -> "AQ"
            10 -> "AR"
            11 -> "AS"
            12 -> "AT"
            13 -> "AU"
            14 -> "AW"
            15 -> "AX"
            16 -> "AZ"
            17 -> "BA"
            18 -> "BB"
            19 -> "BD"
            20 -> "BE"
            21 -> "BF"
            22 -> "BG"
            23 -> "BH"
            24 -> "BI"
            25 -> "BJ"
            26 -> "BL"
            27 -> "BM"
            28 -> "BN"
            29 -> "BO"
            30 -> "BQ"
            31 -> "BR"
            32 -> "BS"
            33 -> "BT"
            34 -> "BV"
            35 -> "BW"
            36 -> "BY"
            37 -> "BZ"
            38 -> "CA"
            39 -> "CC"
            40 -> "CD"
            41 -> "CF"
            42 -> "CG"
            43 -> "CH"
            44 -> "CI"
            45 -> "CK"
            46 -> "CL"
            47 -> "CM"
            48 -> "CN"
            49 -> "CO"
            50 -> "CR"
            51 -> "CU"
            52 -> "CV"
            53 -> "CW"
            54 -> "CX"
            55 -> "CY"
            56 -> "CZ"
            57 -> "DE"
            58 -> "DJ"
            59 -> "DK"
            60 -> "DM"
            61 -> "DO"
            62 -> "DZ"
            63 -> "EC"
            64 -> "EE"
            65 -> "EG"
            66 -> "EH"
            67 -> "ER"
            68 -> "ES"
            69 -> "ET"
            70 -> "FI"
            71 -> "FJ"
            72 -> "FK"
            73 -> "FM"
            74 -> "FO"
            75 -> "FR"
            76 -> "GA"
            77 -> "GB"
            78 -> "GD"
            79 -> "GE"
            80 -> "GF"
            81 -> "GG"
            82 -> "GH"
            83 -> "GI"
            84 -> "GL"
            85 -> "GM"
            86 -> "GN"
            87 -> "GP"
            88 -> "GQ"
            89 -> "GR"
            90 -> "GS"
            91 -> "GT"
            92 -> "GU"
            93 -> "GW"
            94 -> "GY"
            95 -> "HK"
            96 -> "HM"
            97 -> "HN"
            98 -> "HR"
            99 -> "HT"
            100 -> "HU"
            101 -> "ID"
            102 -> "IE"
            103 -> "IL"
            104 -> "IM"
            105 -> "IN"
            106 -> "IO"
            107 -> "IQ"
            108 -> "IR"
            109 -> "IS"
            110 -> "IT"
            111 -> "JE"
            112 -> "JM"
            113 -> "JO"
            114 -> "JP"
            115 -> "KE"
            116 -> "KG"
            117 -> "KH"
            118 -> "KI"
            119 -> "KM"
            120 -> "KN"
            121 -> "KP"
            122 -> "KR"
            123 -> "KW"
            124 -> "KY"
            125 -> "KZ"
            126 -> "LA"
            127 -> "LB"
            128 -> "LC"
            129 -> "LI"
            130 -> "LK"
            131 -> "LR"
            132 -> "LS"
            133 -> "LT"
            134 -> "LU"
            135 -> "LV"
            136 -> "LY"
            137 -> "MA"
            138 -> "MC"
            139 -> "MD"
            140 -> "ME"
            141 -> "MF"
            142 -> "MG"
            143 -> "MH"
            144 -> "MK"
            145 -> "ML"
            146 -> "MM"
            147 -> "MN"
            148 -> "MO"
            149 -> "MP"
            150 -> "MQ"
            151 -> "MR"
            152 -> "MS"
            153 -> "MT"
            154 -> "MU"
            155 -> "MV"
            156 -> "MW"
            157 -> "MX"
            158 -> "MY"
            159 -> "MZ"
            160 -> "NA"
            161 -> "NC"
            162 -> "NE"
            163 -> "NF"
            164 -> "NG"
            165 -> "NI"
            166 -> "NL"
            167 -> "NO"
            168 -> "NP"
            169 -> "NR"
            170 -> "NU"
            171 -> "NZ"
            172 -> "OM"
            173 -> "PA"
            174 -> "PE"
            175 -> "PF"
            176 -> "PG"
            177 -> "PH"
            178 -> "PK"
            179 -> "PL"
            180 -> "PM"
            181 -> "PN"
            182 -> "PR"
            183 -> "PS"
            184 -> "PT"
            185 -> "PW"
            186 -> "PY"
            187 -> "QA"
            188 -> "RE"
            189 -> "RO"
            190 -> "RS"
            191 -> "RU"
            192 -> "RW"
            193 -> "SA"
            194 -> "SB"
            195 -> "SC"
            196 -> "SD"
            197 -> "SE"
            198 -> "SG"
            199 -> "SH"
            200 -> "SI"
            201 -> "SJ"
            202 -> "SK"
            203 -> "SL"
            204 -> "SM"
            205 -> "SN"
            206 -> "SO"
            207 -> "SR"
            208 -> "SS"
            209 -> "ST"
            210 -> "SV"
            211 -> "SX"
            212 -> "SY"
            213 -> "SZ"
            214 -> "TC"
            215 -> "TD"
            216 -> "TF"
            217 -> "TG"
            218 -> "TH"
            219 -> "TJ"
            220 -> "TK"
            221 -> "TL"
            222 -> "TM"
            223 -> "TN"
            224 -> "TO"
            225 -> "TR"
            226 -> "TT"
            227 -> "TV"
            228 -> "TW"
            229 -> "TZ"
            230 -> "UA"
            231 -> "UG"
            232 -> "UM"
            233 -> "US"
            234 -> "UY"
            235 -> "UZ"
            236 -> "VA"
            237 -> "VC"
            238 -> "VE"
            239 -> "VG"
            240 -> "VI"
            241 -> "VN"
            242 -> "VU"
            243 -> "WF"
            244 -> "WS"
            245 -> "YE"
            246 -> "YT"
            247 -> "ZA"
            248 -> "ZM"
            249 -> "ZW"

            // Sub Countries
            10001 -> "AD-07"
            // Region suffixes do not follow key order: 10001 is "AD-07" and 10002 is "AD-02". The
            // suffix cannot be worked out from the key, so each row is kept by hand, and the
            // alpha-3 table repeats the same suffixes after "AND".
            10002 -> "AD-02"
            10003 -> "AD-03"
            10004 -> "AD-08"
            10005 -> "AD-04"
            10006 -> "AD-05"
            10007 -> "AD-06"
            // The emirate codes use letter suffixes, and the alpha-3 table repeats each one after
            // "ARE"; for example, 11001 is "AE-AZ" here and "ARE-AZ" there.
            11001 -> "AE-AZ"
            11002 -> "AE-AJ"
            11003 -> "AE-FU"
            11004 -> "AE-SH"
            11005 -> "AE-DU"
            11006 -> "AE-RK"
            11007 -> "AE-UQ"
            // Suffix length varies ("AU-SA" has two letters, "AU-NSW" three), so code that
            // extracts the region must split at the hyphen rather than cut at a fixed position.
            130001 -> "AU-NSW"
            130002 -> "AU-QLD"
            130003 -> "AU-SA"
            130004 -> "AU-TAS"
            130005 -> "AU-VIC"
            130006 -> "AU-WA"
            130007 -> "AU-ACT"
            130008 -> "AU-NT"
            // The Malaysian suffixes are the four-letter words EAST and WEST, and the alpha-3
            // table uses the same words after "MYS".
            158001 -> "MY-EAST"
            158002 -> "MY-WEST"
            else -> null
        }
    }
    /**
     * Returns the three-letter code or, for sub-region keys, the parent's three letters with the
     * same suffix used in the alpha-2 table; null for unknown keys. These strings are what
     * getCountryCodeBoundingBox matches, so a changed code here needs a matching branch there.
     * Example: 10004 gives "AND-08", and a box branch for "AND-08" exists.
     */
    fun getCountryCodeAlpha3Code(countryCode: Int): String? {
        return when (countryCode) {
            // Countries
            0 -> "AND"
            // The alpha-3 rows keep the alpha-2 order, so they are not alphabetical among
            // themselves: key 13, "AUS", is followed by key 14, "ABW".
            1 -> "ARE"
            2 -> "AFG"
            3 -> "ATG"
            4 -> "AIA"
            5 -> "ALB"
            6 -> "ARM"
            7 -> "ANT"
            8 -> "AGO"
            9 -> "ATA"
            10 -> "ARG"
            11 -> "ASM"
            12 -> "AUT"
            13 -> "AUS"
            14 -> "ABW"
            15 -> "ALA"
            16 -> "AZE"
            17 -> "BIH"
            18 -> "BRB"
            19 -> "BGD"
            20 -> "BEL"
            21 -> "BFA"
            22 -> "BGR"
            23 -> "BHR"
            24 -> "BDI"
            25 -> "BEN"
            26 -> "BLM"
            27 -> "BMU"
            28 -> "BRN"
            29 -> "BOL"
            30 -> "BES"
            31 -> "BRA"
            32 -> "BHS"
            33 -> "BTN"
            34 -> "BVT"
            35 -> "BWA"
            36 -> "BLR"
            37 -> "BLZ"
            38 -> "CAN"
            39 -> "CCK"
            40 -> "COD"
            41 -> "CAF"
            42 -> "COG"
            43 -> "CHE"
            44 -> "CIV"
            45 -> "COK"
            46 -> "CHL"
            47 -> "CMR"
            48 -> "CHN"
            49 -> "COL"
            50 -> "CRI"
            51 -> "CUB"
            52 -> "CPV"
            53 -> "CUW"
            54 -> "CXR"
            55 -> "CYP"
            56 -> "CZE"
            57 -> "DEU"
            58 -> "DJI"
            59 -> "DNK"
            60 -> "DMA"
            61 -> "DOM"
            62 -> "DZA"
            63 -> "ECU"
            64 -> "EST"
            65 -> "EGY"
            66 -> "ESH"
            67 -> "ERI"
            68 -> "ESP"
            69 -> "ETH"
            70 -> "FIN"
            71 -> "FJI"
            72 -> "FLK"
            73 -> "FSM"
            74 -> "FRO"
            75 -> "FRA"
            76 -> "GAB"
            77 -> "GBR"
            78 -> "GRD"
            79 -> "GEO"
            80 -> "GUF"
            81 -> "GGY"
            82 -> "GHA"
            83 -> "GIB"
            84 -> "GRL"
            85 -> "GMB"
            86 -> "GIN"
            87 -> "GLP"
            88 -> "GNQ"
            89 -> "GRC"
            // Key 90 sits among the G rows because its two-letter code is "GS", while its
            // three-letter code begins with S. Keys 119, 121, 124, 180 and 216 are other rows
            // whose two codes start with different letters.
            90 -> "SGS"
            91 -> "GTM"
            92 -> "GUM"
            93 -> "GNB"
            94 -> "GUY"
            95 -> "HKG"
            96 -> "HMD"
            97 -> "HND"
            98 -> "HRV"
            99 -> "HTI"
            100 -> "HUN"
            101 -> "IDN"
            102 -> "IRL"
            103 -> "ISR"
            104 -> "IMN"
            105 -> "IND"
            106 -> "IOT"
            107 -> "IRQ"
            108 -> "IRN"
            109 -> "ISL"
            110 -> "ITA"
            111 -> "JEY"
            112 -> "JAM"
            113 -> "JOR"
            114 -> "JPN"
            115 -> "KEN"
            116 -> "KGZ"
            117 -> "KHM"
            118 -> "KIR"
            119 -> "COM"
            120 -> "KNA"
            121 -> "PRK"
            122 -> "KOR"
            123 -> "KWT"
            124 -> "CYM"
            125 -> "KAZ"
            126 -> "LAO"
            127 -> "LBN"
            128 -> "LCA"
            129 -> "LIE"
            130 -> "LKA"
            131 -> "LBR"
            132 -> "LSO"
            133 -> "LTU"
            134 -> "LUX"
            135 -> "LVA"
            136 -> "LBY"
            137 -> "MAR"
            138 -> "MCO"
            139 -> "MDA"
            140 -> "MNE"
            141 -> "MAF"
            142 -> "MDG"
            143 -> "MHL"
            144 -> "MKD"
            145 -> "MLI"
            146 -> "MMR"
            147 -> "MNG"
            148 -> "MAC"
            149 -> "MNP"
            150 -> "MTQ"
            151 -> "MRT"
            152 -> "MSR"
            153 -> "MLT"
            154 -> "MUS"
            155 -> "MDV"
            156 -> "MWI"
            157 -> "MEX"
            158 -> "MYS"
            159 -> "MOZ"
            160 -> "NAM"
            161 -> "NCL"
            162 -> "NER"
            163 -> "NFK"
            164 -> "NGA"
            165 -> "NIC"
            166 -> "NLD"
            167 -> "NOR"
            168 -> "NPL"
            169 -> "NRU"
            170 -> "NIU"
            171 -> "NZL"
            172 -> "OMN"
            173 -> "PAN"
            174 -> "PER"
            175 -> "PYF"
            176 -> "PNG"
            177 -> "PHL"
            178 -> "PAK"
            179 -> "POL"
            180 -> "SPM"
            181 -> "PCN"
            182 -> "PRI"
            183 -> "PSE"
            184 -> "PRT"
            185 -> "PLW"
            186 -> "PRY"
            187 -> "QAT"
            188 -> "REU"
            189 -> "ROU"
            190 -> "SRB"
            191 -> "RUS"
            192 -> "RWA"
            193 -> "SAU"
            194 -> "SLB"
            195 -> "SYC"
            196 -> "SDN"
            197 -> "SWE"
            198 -> "SGP"
            199 -> "SHN"
            200 -> "SVN"
            201 -> "SJM"
            202 -> "SVK"
            203 -> "SLE"
            204 -> "SMR"
            205 -> "SEN"
            206 -> "SOM"
            207 -> "SUR"
            208 -> "SSD"
            209 -> "STP"
            210 -> "SLV"
            211 -> "SXM"
            212 -> "SYR"
            213 -> "SWZ"
            214 -> "TCA"
            215 -> "TCD"
            // Key 216, "ATF", appears among the T rows here but among the A rows of
            // getCountryCodeBoundingBox, which is ordered by the three-letter string itself.
            216 -> "ATF"
            217 -> "TGO"
            218 -> "THA"
            219 -> "TJK"
            220 -> "TKL"
            221 -> "TLS"
            222 -> "TKM"
            223 -> "TUN"
            224 -> "TON"
            225 -> "TUR"
            226 -> "TTO"
            227 -> "TUV"
            228 -> "TWN"
            229 -> "TZA"
            230 -> "UKR"
            231 -> "UGA"
            232 -> "UMI"
            233 -> "USA"
            234 -> "URY"
            235 -> "UZB"
            236 -> "VAT"
            237 -> "VCT"
            238 -> "VEN"
            239 -> "VGB"
            240 -> "VIR"
            241 -> "VNM"
            242 -> "VUT"
            243 -> "WLF"
            244 -> "WSM"
            245 -> "YEM"
            246 -> "MYT"
            247 -> "ZAF"
            248 -> "ZMB"
            249 -> "ZWE"

            // Sub Countries
            10001 -> "AND-07"
            // Each region code here is the alpha-2 region code with its two-letter prefix replaced
            // by the three-letter one; "AD-02" for key 10002 becomes "AND-02".
            10002 -> "AND-02"
            10003 -> "AND-03"
            10004 -> "AND-08"
            10005 -> "AND-04"
            10006 -> "AND-05"
            10007 -> "AND-06"
            11001 -> "ARE-AZ"
            11002 -> "ARE-AJ"
            11003 -> "ARE-FU"
            11004 -> "ARE-SH"
            11005 -> "ARE-DU"
            11006 -> "ARE-RK"
            11007 -> "ARE-UQ"
            // The "AUS-" prefixed codes are the exact strings the box lookup matches; "AUS-NSW"
            // from key 130001 returns the New South Wales box.
            130001 -> "AUS-NSW"
            130002 -> "AUS-QLD"
            130003 -> "AUS-SA"
            130004 -> "AUS-TAS"
            130005 -> "AUS-VIC"
            130006 -> "AUS-WA"
            130007 -> "AUS-ACT"
            130008 -> "AUS-NT"
            // "MYS-EAST" and "MYS-WEST" are matched by the box lookup like any other code; see
            // there for the point order of their boxes.
            158001 -> "MYS-EAST"
            158002 -> "MYS-WEST"
            else -> null
        }
    }
    /**
     * Returns a two-point box for a three-letter code or region code from
     * getCountryCodeAlpha3Code. It returns null for a null argument or for any code without a
     * branch, such as "BES" (key 30), "CUW" (key 53), "SSD" (key 208) or "SXM" (key 211). Matching
     * ignores case. Each call builds a new ArrayList, so a caller may change the returned list
     * without affecting later calls.
     */
    fun getCountryCodeBoundingBox(countryCode: String?): ArrayList<CommonLatLng>? {
        // For a null argument, countryCode?.equals yields null, and "== true" turns that into
        // false, so null falls through every branch to the final return null. Two-letter codes
        // such as "AW" match nothing, because each comparison is against the whole string. This
        // first box spans 12.8102998 − 12.1702998 = 0.64 degrees of latitude and 0.64 of
        // longitude.
        if (countryCode?.equals("ABW", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.1702998, -70.2809842), CommonLatLng(12.8102998, -69.6409842))
        if (countryCode?.equals("AFG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(29.3772, 60.5176034), CommonLatLng(38.4910682, 74.889862))
        if (countryCode?.equals("AGO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-18.038945, 11.4609793), CommonLatLng(-4.3880634, 24.0878856))
        if (countryCode?.equals("AIA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(18.0615454, -63.6391992), CommonLatLng(18.7951194, -62.7125449))
        // This box shares its first point (59.4541578, 19.0832098) with the FIN box further down
        // and lies wholly inside it, so a point in this box also falls in FIN's.
        if (countryCode?.equals("ALA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(59.4541578, 19.0832098), CommonLatLng(60.87665, 21.3456556))
        if (countryCode?.equals("ALB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(11.081041, -72.6598913), CommonLatLng(11.408791, -72.4039128))
        // Top-level codes run in alphabetical order, with each country's regions right after it.
        // Because the matching is exact, the order affects only how many comparisons run before a
        // hit, not which box comes back.
        if (countryCode?.equals("AND", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.4288238, 1.4135781), CommonLatLng(42.6559357, 1.7863837))
        // AND-07 lies inside the AND box: latitude 42.468746 to 42.522866 falls within 42.4288238
        // to 42.6559357, and longitude 1.460331 to 1.559118 falls within 1.4135781 to 1.7863837.
        if (countryCode?.equals("AND-07", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.468746, 1.460331), CommonLatLng(42.522866, 1.559118))
        // AND-02's east edge, 1.7863837, is exactly AND's east edge, so this region's box sets the
        // country's eastern limit.
        if (countryCode?.equals("AND-02", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.543562, 1.562015), CommonLatLng(42.630316, 1.7863837))
        if (countryCode?.equals("AND-03", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.489802, 1.546048), CommonLatLng(42.559197, 1.738923))
        if (countryCode?.equals("AND-08", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.449886, 1.521509), CommonLatLng(42.523796, 1.663289))
        // AND-04's west edge, 1.413578, is AND's 1.4135781 rounded to six decimals, so this
        // region's box is the one that reaches the country's western side.
        if (countryCode?.equals("AND-04", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.509996, 1.413578), CommonLatLng(42.606918, 1.562015))
        // AND-05's north edge, 42.655936, is AND's 42.6559357 rounded to six decimals; AND-06
        // below does the same with the south edge, 42.428824.
        if (countryCode?.equals("AND-05", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.545847, 1.468019), CommonLatLng(42.655936, 1.607452))
        if (countryCode?.equals("AND-06", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.428824, 1.417389), CommonLatLng(42.504474, 1.561141))
        if (countryCode?.equals("ANT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.1544542, -68.940593), CommonLatLng(12.1547472, -68.9403518))
        // Region boxes are separate literals, not derived from the parent row. ARE-AZ's south
        // edge, 22.6316, is 0.0128 degrees south of ARE's 22.6444, so a point inside a region's
        // box need not be inside the country's box.
        if (countryCode?.equals("ARE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(22.6444, 51.498), CommonLatLng(26.2822, 56.3834))
        if (countryCode?.equals("ARE-AZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(22.6316, 51.4161), CommonLatLng(25.4529, 56.0174))
        if (countryCode?.equals("ARE-AJ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.7395, 55.2351), CommonLatLng(25.623, 56.1056))
        if (countryCode?.equals("ARE-FU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.974476, 56.153159), CommonLatLng(25.31752, 56.375923))
        if (countryCode?.equals("ARE-SH", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.7534, 55.0979), CommonLatLng(25.699, 56.6024))
        if (countryCode?.equals("ARE-DU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.6231, 54.7154), CommonLatLng(25.5251, 56.2036))
        if (countryCode?.equals("ARE-RK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.8203, 55.5987), CommonLatLng(26.1517, 56.2717))
        if (countryCode?.equals("ARE-UQ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.275555, 55.37579), CommonLatLng(25.853066, 55.928055))
        if (countryCode?.equals("ARG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-55.1850761, -73.5600329), CommonLatLng(-21.781168, -53.6374515))
        if (countryCode?.equals("ARM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.3951997, -75.7854388), CommonLatLng(4.5895768, -75.6325211))
        if (countryCode?.equals("ASM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-14.7608358, -171.2951296), CommonLatLng(-10.8449746, -167.9322899))
        // Longitude runs from -180.0 to 180.0, the whole range, so any longitude test passes and
        // only latitude narrows the box; FJI and TUV below use the same span.
        if (countryCode?.equals("ATA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-85.0511287, -180.0), CommonLatLng(-60.0, 180.0))
        if (countryCode?.equals("ATF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-50.2187169, 39.4138676), CommonLatLng(-11.3139928, 77.8494974))
        if (countryCode?.equals("ATG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(16.7573901, -62.5536517), CommonLatLng(17.929, -61.447857))
        // The AUS box also contains the HMD box (west edge 72.2460938 on both) and the NFK box
        // (east edge 168.2249543 on both), so a point in either of those territories falls in
        // AUS's box as well.
        if (countryCode?.equals("AUS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-55.3228175, 72.2460938), CommonLatLng(-9.0882278, 168.2249543))
        // NSW's west edge, 141.0, equals SA's east edge, so a point at exactly longitude 141.0
        // within both latitude ranges falls in both boxes when the bounds are inclusive.
        if (countryCode?.equals("AUS-NSW", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-37.53, 141.0), CommonLatLng(-28.14, 159.34))
        if (countryCode?.equals("AUS-QLD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-29.18, 138.0), CommonLatLng(-9.09, 153.61))
        // SA's north edge, -26.0, equals NT's south edge, and both start at longitude 129.0. WA's
        // east edge, 129.02, overlaps SA and NT by 0.02 degrees.
        if (countryCode?.equals("AUS-SA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-38.11, 129.0), CommonLatLng(-26.0, 141.0))
        // TAS's south edge, -55.17, lies inside AUS's -55.3228175, and its north edge, -39.2, sits
        // just south of VIC's -39.1985, so the two boxes do not touch.
        if (countryCode?.equals("AUS-TAS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-55.17, 143.75), CommonLatLng(-39.2, 159.08))
        if (countryCode?.equals("AUS-VIC", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-39.1985, 140.9619), CommonLatLng(-33.9808, 150.0333))
        if (countryCode?.equals("AUS-WA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-35.24, 112.87), CommonLatLng(-13.51, 129.02))
        // The ACT box spans only -35.92053 to -35.124413 in latitude, 0.796117 degrees, and lies
        // entirely inside the NSW box (-37.53 to -28.14, 141.0 to 159.34), so an ACT point also
        // matches NSW.
        if (countryCode?.equals("AUS-ACT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-35.92053, 148.762799), CommonLatLng(-35.124413, 149.399297))
        if (countryCode?.equals("AUS-NT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-26.0, 129.0), CommonLatLng(-10.85, 138.03))
        if (countryCode?.equals("AUT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(46.3722761, 9.5307487), CommonLatLng(49.0205305, 17.160776))
        if (countryCode?.equals("AZE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(38.3929551, 44.7633701), CommonLatLng(41.9502947, 51.0090302))
        if (countryCode?.equals("BDI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-4.4693155, 29.0007401), CommonLatLng(-2.3096796, 30.8498462))
        if (countryCode?.equals("BEL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(49.4969821, 2.3889137), CommonLatLng(51.5516667, 6.408097))
        if (countryCode?.equals("BEN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(6.1730586, 5.4621058), CommonLatLng(6.4930586, 5.7821058))
        if (countryCode?.equals("BFA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(9.4104718, -5.5132416), CommonLatLng(15.084, 2.4089717))
        if (countryCode?.equals("BGD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(20.3756582, 88.0075306), CommonLatLng(26.6382534, 92.6804979))
        if (countryCode?.equals("BGR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.2353929, 22.3571459), CommonLatLng(44.2167064, 28.8875409))
        if (countryCode?.equals("BHR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.1878012, 72.5273968), CommonLatLng(35.2278012, 72.5673968))
        if (countryCode?.equals("BHS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(20.7059846, -80.7001941), CommonLatLng(27.4734551, -72.4477521))
        if (countryCode?.equals("BIH", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.5553114, 15.7287433), CommonLatLng(45.2764135, 19.6237311))
        if (countryCode?.equals("BLM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.670931, -63.06639), CommonLatLng(18.1375569, -62.5844019))
        if (countryCode?.equals("BLR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(51.2575982, 23.1783344), CommonLatLng(56.17218, 32.7627809))
        if (countryCode?.equals("BLZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(15.8857286, -89.2262083), CommonLatLng(18.496001, -87.3098494))
        if (countryCode?.equals("BMU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(32.0469651, -65.1232222), CommonLatLng(32.5913693, -64.4109842))
        if (countryCode?.equals("BOL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-22.8982742, -69.6450073), CommonLatLng(-9.6689438, -57.453))
        if (countryCode?.equals("BRA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-33.8689056, -73.9830625), CommonLatLng(5.2842873, -28.6341164))
        if (countryCode?.equals("BRB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.845, -59.8562115), CommonLatLng(13.535, -59.2147175))
        if (countryCode?.equals("BRN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.002508, 114.0758734), CommonLatLng(5.1011857, 115.3635623))
        if (countryCode?.equals("BTN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(26.702016, 88.7464724), CommonLatLng(28.246987, 92.1252321))
        if (countryCode?.equals("BVT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-54.654, 2.9345531), CommonLatLng(-54.187, 3.7791099))
        if (countryCode?.equals("BWA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-26.9059669, 19.9986474), CommonLatLng(-17.778137, 29.375304))
        if (countryCode?.equals("CAF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.217277, 55.1742999), CommonLatLng(25.2194356, 55.1762608))
        if (countryCode?.equals("CAN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.6765556, -141.00275), CommonLatLng(83.3362128, -52.3231981))
        if (countryCode?.equals("CCK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-12.4055983, 96.612524), CommonLatLng(-11.6213132, 97.1357343))
        if (countryCode?.equals("CHE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(45.817995, 5.9559113), CommonLatLng(47.8084648, 10.4922941))
        if (countryCode?.equals("CHL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-56.725, -109.6795789), CommonLatLng(-17.4983998, -66.0753474))
        if (countryCode?.equals("CHN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.0671341, -99.4612273), CommonLatLng(25.9161824, -98.421576))
        if (countryCode?.equals("CIV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.1621205, -8.601725), CommonLatLng(10.740197, -2.493031))
        if (countryCode?.equals("CMR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(1.6546659, 8.3822176), CommonLatLng(13.083333, 16.1921476))
        if (countryCode?.equals("COD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-4.2726671, 15.2829578), CommonLatLng(-4.2723703, 15.283136))
        if (countryCode?.equals("COG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-5.149089, 11.0048205), CommonLatLng(3.713056, 18.643611))
        if (countryCode?.equals("COK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-22.15807, -166.0856468), CommonLatLng(-8.7168792, -157.1089329))
        if (countryCode?.equals("COL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-4.2316872, -82.1243666), CommonLatLng(16.0571269, -66.8511907))
        if (countryCode?.equals("COM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-12.621, 43.025305), CommonLatLng(-11.165, 44.7451922))
        if (countryCode?.equals("CPV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(14.8031546, -25.3609478), CommonLatLng(17.2053108, -22.6673416))
        if (countryCode?.equals("CRI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(5.3329698, -87.2722647), CommonLatLng(11.2195684, -82.5060208))
        if (countryCode?.equals("CUB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(19.6275294, -85.1679702), CommonLatLng(23.4816972, -73.9190004))
        if (countryCode?.equals("CXR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-10.5698515, 105.5336422), CommonLatLng(-10.4123553, 105.7130159))
        if (countryCode?.equals("CYM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(19.0620619, -81.6313748), CommonLatLng(19.9573759, -79.5110954))
        if (countryCode?.equals("CYP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(27.4823018, 25.6451285), CommonLatLng(42.4823018, 40.6451285))
        if (countryCode?.equals("CZE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(48.5518083, 12.0905901), CommonLatLng(51.0557036, 18.859216))
        if (countryCode?.equals("DEU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(47.2701114, 5.8663153), CommonLatLng(55.099161, 15.0419319))
        if (countryCode?.equals("DJI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.9149547, 41.7713139), CommonLatLng(12.7923081, 43.6579046))
        if (countryCode?.equals("DMA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(15.0074207, -61.6869184), CommonLatLng(15.7872222, -61.0329895))
        if (countryCode?.equals("DNK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(54.4516667, 7.7153255), CommonLatLng(57.9524297, 15.5530641))
        if (countryCode?.equals("DOM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.2701708, -72.0574706), CommonLatLng(21.303433, -68.1101463))
        if (countryCode?.equals("DZA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(18.968147, -8.668908), CommonLatLng(37.2962055, 11.997337))
        if (countryCode?.equals("ECU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-5.0159314, -92.2072392), CommonLatLng(1.8835964, -75.192504))
        if (countryCode?.equals("EGY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(22.0, 24.6499112), CommonLatLng(31.8330854, 37.1153517))
        if (countryCode?.equals("ERI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2197993, 55.1720522), CommonLatLng(25.2220008, 55.1736716))
        if (countryCode?.equals("ESH", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.1597324, -13.7867848), CommonLatLng(24.1997324, -13.7467848))
        if (countryCode?.equals("ESP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(27.4335426, -18.3936845), CommonLatLng(43.9933088, 4.5918885))
        if (countryCode?.equals("EST", ignoreCase = true) == true) return arrayListOf(CommonLatLng(57.5092997, 21.3826069), CommonLatLng(59.9383754, 28.2100175))
        if (countryCode?.equals("ETH", ignoreCase = true) == true) return arrayListOf(CommonLatLng(3.397448, 32.9975838), CommonLatLng(14.8940537, 47.9823797))
        // FIN's box contains the whole ALA box listed earlier, since both start at (59.4541578,
        // 19.0832098) and FIN's far corner, (70.0922939, 31.5867071), lies beyond ALA's.
        if (countryCode?.equals("FIN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(59.4541578, 19.0832098), CommonLatLng(70.0922939, 31.5867071))
        // Like ATA, the longitude edges are -180.0 and 180.0, so this box covers every longitude
        // between latitudes -21.9434274 and -12.2613866.
        if (countryCode?.equals("FJI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-21.9434274, -180.0), CommonLatLng(-12.2613866, 180.0))
        if (countryCode?.equals("FLK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-53.1186766, -61.7726772), CommonLatLng(-50.7973007, -57.3662367))
        if (countryCode?.equals("FRA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.2632185, -5.4534286), CommonLatLng(51.268318, 9.8678344))
        if (countryCode?.equals("FRO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(61.3915553, -7.6882939), CommonLatLng(62.3942991, -6.2565525))
        if (countryCode?.equals("FSM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(0.827, 137.2234512), CommonLatLng(10.291, 163.2364054))
        if (countryCode?.equals("GAB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-4.1012261, 8.5002246), CommonLatLng(2.3182171, 14.539444))
        if (countryCode?.equals("GBR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2223186, 55.1579517), CommonLatLng(25.2241651, 55.1606916))
        if (countryCode?.equals("GEO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(30.355757, -85.6051201), CommonLatLng(35.0013544, -80.7514321))
        if (countryCode?.equals("GGY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(49.4155331, -2.6751703), CommonLatLng(49.5090776, -2.501814))
        if (countryCode?.equals("GHA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.5392525, -3.260786), CommonLatLng(11.1748562, 1.2732942))
        if (countryCode?.equals("GIB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(36.100807, -5.3941295), CommonLatLng(36.180807, -5.3141295))
        if (countryCode?.equals("GIN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(38.1240893, -77.4591124), CommonLatLng(38.1640893, -77.4191124))
        if (countryCode?.equals("GLP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(15.8320085, -61.809764), CommonLatLng(16.5144664, -61.0003663))
        if (countryCode?.equals("GMB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(13.061, -17.0288254), CommonLatLng(13.8253137, -13.797778))
        if (countryCode?.equals("GNB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.6514215, -16.894523), CommonLatLng(12.6862384, -13.6348777))
        if (countryCode?.equals("GNQ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-1.6732196, 5.4172943), CommonLatLng(3.989, 11.3598628))
        if (countryCode?.equals("GRC", ignoreCase = true) == true) return arrayListOf(CommonLatLng(34.7006096, 19.2477876), CommonLatLng(41.7488862, 29.7296986))
        if (countryCode?.equals("GRD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(11.786, -62.0065868), CommonLatLng(12.5966532, -61.1732143))
        if (countryCode?.equals("GRL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(43.0015105, -70.907562), CommonLatLng(43.0770931, -70.805801))
        if (countryCode?.equals("GTM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(13.6345804, -92.3105242), CommonLatLng(17.8165947, -88.1755849))
        if (countryCode?.equals("GUF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(2.112222, -54.60278), CommonLatLng(5.7507111, -51.6346139))
        if (countryCode?.equals("GUM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(13.182335, 144.563426), CommonLatLng(13.706179, 145.009167))
        if (countryCode?.equals("GUY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(1.1710017, -61.414905), CommonLatLng(8.6038842, -56.4689543))
        if (countryCode?.equals("HKG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(22.1193278, 114.0028131), CommonLatLng(22.4393278, 114.3228131))
        if (countryCode?.equals("HMD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-53.394741, 72.2460938), CommonLatLng(-52.7030677, 74.1988754))
        if (countryCode?.equals("HND", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.9808485, -89.3568207), CommonLatLng(17.619526, -82.1729621))
        if (countryCode?.equals("HRV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.1765993, 13.2104814), CommonLatLng(46.555029, 19.4470842))
        if (countryCode?.equals("HTI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(21.7470269, -78.1147805), CommonLatLng(21.7870269, -78.0747805))
        if (countryCode?.equals("HUN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(45.737128, 16.1138867), CommonLatLng(48.585257, 22.8977094))
        if (countryCode?.equals("IDN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-11.2085669, 94.7717124), CommonLatLng(6.2744496, 141.0194444))
        if (countryCode?.equals("IMN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(54.0539576, -4.7946845), CommonLatLng(54.4178705, -4.3076853))
        if (countryCode?.equals("IND", ignoreCase = true) == true) return arrayListOf(CommonLatLng(6.5546079, 68.1113787), CommonLatLng(35.6745457, 97.395561))
        if (countryCode?.equals("IOT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-7.6454079, 71.036504), CommonLatLng(-5.037066, 72.7020157))
        if (countryCode?.equals("IRL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(51.222, -11.0133788), CommonLatLng(55.636, -5.6582363))
        if (countryCode?.equals("IRN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.8465103, 44.0318908), CommonLatLng(39.7816502, 63.3332704))
        if (countryCode?.equals("IRQ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(29.0585661, 38.7936719), CommonLatLng(37.380932, 48.8412702))
        if (countryCode?.equals("ISL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(51.3863696, 0.5475318), CommonLatLng(51.3868275, 0.5479162))
        if (countryCode?.equals("ISR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(29.4533796, 34.2674994), CommonLatLng(33.3356317, 35.8950234))
        if (countryCode?.equals("ITA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.2889616, 6.6272658), CommonLatLng(47.0921462, 18.7844746))
        if (countryCode?.equals("JAM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(16.5899443, -78.5782366), CommonLatLng(18.7256394, -75.7541143))
        if (countryCode?.equals("JEY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(49.1625179, -2.254512), CommonLatLng(49.2621288, -2.0104193))
        if (countryCode?.equals("JOR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.5378127, 122.4078085), CommonLatLng(10.6910595, 122.6356296))
        if (countryCode?.equals("JPN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(20.2145811, 122.7141754), CommonLatLng(45.7112046, 154.205541))
        if (countryCode?.equals("KAZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(40.5686476, 46.4932179), CommonLatLng(55.4421701, 87.3156316))
        if (countryCode?.equals("KEN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-4.8995204, 33.9098987), CommonLatLng(4.62, 41.899578))
        if (countryCode?.equals("KGZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(39.1728437, 69.2649523), CommonLatLng(43.2667971, 80.2295793))
        if (countryCode?.equals("KHM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(9.4752639, 102.3338282), CommonLatLng(14.6904224, 107.6276788))
        if (countryCode?.equals("KIR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-7.0516717, -179.1645388), CommonLatLng(7.9483283, -164.1645388))
        if (countryCode?.equals("KNA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(16.895, -63.051129), CommonLatLng(17.6158146, -62.3303519))
        if (countryCode?.equals("KOR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(37.52806, 126.89575), CommonLatLng(37.52816, 126.89585))
        if (countryCode?.equals("KWT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-12.0494672, -72.8801102), CommonLatLng(-12.0094672, -72.8401102))
        if (countryCode?.equals("LAO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(13.9096752, 100.0843247), CommonLatLng(22.5086717, 107.6349989))
        if (countryCode?.equals("LBN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(40.3199193, -76.4508668), CommonLatLng(40.355802, -76.391965))
        if (countryCode?.equals("LBR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.1555907, -11.6080764), CommonLatLng(8.5519861, -7.367323))
        if (countryCode?.equals("LBY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(19.5008138, 9.391081), CommonLatLng(33.3545898, 25.3770629))
        if (countryCode?.equals("LCA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(13.508, -61.2853867), CommonLatLng(14.2725, -60.6669363))
        if (countryCode?.equals("LIE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(47.0484291, 9.4716736), CommonLatLng(47.270581, 9.6357143))
        if (countryCode?.equals("LKA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2287738, 55.1813071), CommonLatLng(25.2303051, 55.1828523))
        if (countryCode?.equals("LSO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-30.6772773, 27.0114632), CommonLatLng(-28.570615, 29.4557099))
        if (countryCode?.equals("LTU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(53.8967893, 20.653783), CommonLatLng(56.4504213, 26.8355198))
        if (countryCode?.equals("LUX", ignoreCase = true) == true) return arrayListOf(CommonLatLng(49.4969821, 4.9684415), CommonLatLng(50.430377, 6.0344254))
        if (countryCode?.equals("LVA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(55.6746505, 20.6715407), CommonLatLng(58.0855688, 28.2414904))
        if (countryCode?.equals("MAC", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2349583, 55.1803834), CommonLatLng(25.2368385, 55.1821684))
        if (countryCode?.equals("MAF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.8963535, -63.3605643), CommonLatLng(18.1902778, -62.7644063))
        if (countryCode?.equals("MAR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(21.3365321, -17.2551456), CommonLatLng(36.0505269, -0.998429))
        if (countryCode?.equals("MCO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(43.7247599, 7.4090279), CommonLatLng(43.7519311, 7.4398704))
        if (countryCode?.equals("MDA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(46.6744934, 29.7521496), CommonLatLng(46.6745934, 29.7522496))
        if (countryCode?.equals("MDG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-25.6071002, 43.2202072), CommonLatLng(-11.9519693, 50.4862553))
        if (countryCode?.equals("MDV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2252959, 55.1823199), CommonLatLng(25.2263769, 55.1837469))
        if (countryCode?.equals("MEX", ignoreCase = true) == true) return arrayListOf(CommonLatLng(19.2726009, -99.2933416), CommonLatLng(19.5926009, -98.9733416))
        if (countryCode?.equals("MHL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-0.5481258, 163.4985095), CommonLatLng(14.4518742, 178.4985095))
        if (countryCode?.equals("MKD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(40.8536596, 20.4529023), CommonLatLng(42.3735359, 23.034051))
        if (countryCode?.equals("MLI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.147811, -12.2402835), CommonLatLng(25.001084, 4.2673828))
        if (countryCode?.equals("MLT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.6029696, 13.9324226), CommonLatLng(36.2852706, 14.8267966))
        if (countryCode?.equals("MMR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(9.4399432, 92.1719423), CommonLatLng(28.547835, 101.1700796))
        if (countryCode?.equals("MNE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-29.8446455, -51.662), CommonLatLng(-29.5743342, -51.3498193))
        if (countryCode?.equals("MNG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.5800276, 87.73762), CommonLatLng(52.1496, 119.931949))
        if (countryCode?.equals("MNP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(14.036565, 144.813338), CommonLatLng(20.616556, 146.154418))
        if (countryCode?.equals("MOZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(19.038889, -96.274167), CommonLatLng(19.078889, -96.234167))
        if (countryCode?.equals("MRT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2143602, 55.1665334), CommonLatLng(25.2163939, 55.1690669))
        if (countryCode?.equals("MSR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(16.475, -62.450667), CommonLatLng(17.0152978, -61.9353818))
        if (countryCode?.equals("MTQ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(14.3948596, -61.2290815), CommonLatLng(14.8787029, -60.8095833))
        if (countryCode?.equals("MUS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-20.725, 56.3825151), CommonLatLng(-10.138, 63.7151319))
        if (countryCode?.equals("MWI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-17.1296031, 32.6703616), CommonLatLng(-9.3683261, 35.9185731))
        // Both spans are exactly 15 degrees: 9.8923759 − (-5.1076241) = 15.0 in latitude and
        // 120.3471939 − 105.3471939 = 15.0 in longitude.
        if (countryCode?.equals("MYS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-5.1076241, 105.3471939), CommonLatLng(9.8923759, 120.3471939))
        // In this row the first point carries the higher latitude and longitude (7.3634071 >
        // 0.8539281, 119.2675019 > 109.5383516), so code reading the pair should take the minimum
        // and maximum on each axis rather than trust position.
        if (countryCode?.equals("MYS-EAST", ignoreCase = true) == true) return arrayListOf(CommonLatLng(7.3634071, 119.2675019), CommonLatLng(0.8539281000000001, 109.5383516))
        // Same point order as MYS-EAST: 6.726748 > 1.2657329 in latitude and 104.3057377 >
        // 100.1205184 in longitude.
        if (countryCode?.equals("MYS-WEST", ignoreCase = true) == true) return arrayListOf(CommonLatLng(6.726748000000001, 104.3057377), CommonLatLng(1.2657329, 100.1205184))
        if (countryCode?.equals("MYT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-13.0210119, 45.0183298), CommonLatLng(-12.6365902, 45.2999917))
        if (countryCode?.equals("NAM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-28.96945, 11.5280384), CommonLatLng(-16.9634855, 25.2617671))
        if (countryCode?.equals("NCL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(33.0351363, -92.6876556), CommonLatLng(33.0751363, -92.6476556))
        if (countryCode?.equals("NER", ignoreCase = true) == true) return arrayListOf(CommonLatLng(11.693756, 0.1689653), CommonLatLng(23.517178, 15.996667))
        if (countryCode?.equals("NFK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-29.333, 167.6873878), CommonLatLng(-28.796, 168.2249543))
        if (countryCode?.equals("NGA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.0690959, 2.676932), CommonLatLng(13.885645, 14.678014))
        if (countryCode?.equals("NIC", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.7076565, -87.901532), CommonLatLng(15.0331183, -82.6227023))
        if (countryCode?.equals("NIU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-19.0840514, -169.9383436), CommonLatLng(-19.0739661, -169.9129672))
        if (countryCode?.equals("NLD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(11.825, -68.6255319), CommonLatLng(53.7253321, 7.2274985))
        if (countryCode?.equals("NOR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(57.7590052, 4.0875274), CommonLatLng(71.3848787, 31.7614911))
        if (countryCode?.equals("NPL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(26.3477581, 80.0586226), CommonLatLng(30.446945, 88.2015257))
        if (countryCode?.equals("NRU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-0.5541334, 166.9091794), CommonLatLng(-0.5025906, 166.9589235))
        // The longitude edges, -179.059153 and 179.3643594, are 358.4235124 degrees apart, so a
        // plain interval test treats almost every longitude as inside.
        if (countryCode?.equals("NZL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-52.8213687, -179.059153), CommonLatLng(-29.0303303, 179.3643594))
        if (countryCode?.equals("OMN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2268538, 55.1759911), CommonLatLng(25.2291352, 55.1773672))
        if (countryCode?.equals("PAK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(23.5393916, 60.872855), CommonLatLng(37.084107, 77.1203914))
        if (countryCode?.equals("PAN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.246906, -119.0767707), CommonLatLng(35.286906, -119.0367707))
        if (countryCode?.equals("PCN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-25.1306736, -130.8049862), CommonLatLng(-23.8655769, -124.717534))
        if (countryCode?.equals("PER", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.309511, -89.164781), CommonLatLng(41.38197, -89.105652))
        if (countryCode?.equals("PHL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(4.2158064, 114.0952145), CommonLatLng(21.3217806, 126.8072562))
        if (countryCode?.equals("PLW", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.5481153, 2.9351868), CommonLatLng(42.5844284, 2.9840518))
        if (countryCode?.equals("PNG", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-13.1816069, 136.7489081), CommonLatLng(1.8183931, 151.7489081))
        if (countryCode?.equals("POL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(49.0020468, 14.1229707), CommonLatLng(55.0336963, 24.145783))
        if (countryCode?.equals("PRI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.9268695, -67.271492), CommonLatLng(18.5159789, -65.5897525))
        if (countryCode?.equals("PRK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(37.5867855, 124.0913902), CommonLatLng(43.0089642, 130.924647))
        if (countryCode?.equals("PRT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(29.8288021, -31.5575303), CommonLatLng(42.1543112, -6.1891593))
        if (countryCode?.equals("PRY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-27.6063935, -62.6442036), CommonLatLng(-19.2876472, -54.258))
        if (countryCode?.equals("PSE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(31.2201289, 34.0689732), CommonLatLng(32.5521479, 35.5739235))
        if (countryCode?.equals("PYF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-28.0990232, -154.9360599), CommonLatLng(-7.6592173, -134.244799))
        if (countryCode?.equals("QAT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2271767, 55.1726803), CommonLatLng(25.2289841, 55.1741485))
        if (countryCode?.equals("REU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-21.3897308, 55.2164268), CommonLatLng(-20.8717136, 55.8366924))
        if (countryCode?.equals("ROU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(43.618682, 20.2619773), CommonLatLng(48.2653964, 30.0454257))
        // The east edge is 180.0, the largest longitude value, so this box reaches the
        // antimeridian.
        if (countryCode?.equals("RUS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.1850968, 19.6389), CommonLatLng(82.0586232, 180.0))
        if (countryCode?.equals("RWA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-2.8389804, 28.8617546), CommonLatLng(-1.0474083, 30.8990738))
        if (countryCode?.equals("SAU", ignoreCase = true) == true) return arrayListOf(CommonLatLng(14.4840316, 121.0177023), CommonLatLng(14.4846897, 121.0265441))
        if (countryCode?.equals("SDN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(10.88, 6.48), CommonLatLng(10.92, 6.52))
        if (countryCode?.equals("SEN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.2372838, -17.7862419), CommonLatLng(16.6919712, -11.3458996))
        if (countryCode?.equals("SGP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(1.1304753, 103.6920359), CommonLatLng(1.4504753, 104.0120359))
        if (countryCode?.equals("SGS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-59.684, -42.354739), CommonLatLng(-53.3500755, -25.8468303))
        if (countryCode?.equals("SHN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-16.23, -5.9973424), CommonLatLng(-15.704, -5.4234153))
        if (countryCode?.equals("SJM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(70.6260825, -9.6848146), CommonLatLng(81.028076, 34.6891253))
        if (countryCode?.equals("SLB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-13.2424298, 155.3190556), CommonLatLng(-4.81085, 170.3964667))
        if (countryCode?.equals("SLE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(6.755, -13.5003389), CommonLatLng(9.999973, -10.271683))
        if (countryCode?.equals("SLV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.976046, -90.1790975), CommonLatLng(14.4510488, -87.6351394))
        if (countryCode?.equals("SMR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(43.8937002, 12.4033246), CommonLatLng(43.992093, 12.5160665))
        if (countryCode?.equals("SOM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-13.200556, 15.246667), CommonLatLng(-13.160556, 15.286667))
        if (countryCode?.equals("SPM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(46.5507173, -56.6972961), CommonLatLng(47.365, -55.9033333))
        if (countryCode?.equals("SRB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(42.2322435, 18.8142875), CommonLatLng(46.1900524, 23.006309))
        if (countryCode?.equals("STP", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-0.2135137, 6.260642), CommonLatLng(1.9257601, 7.6704783))
        if (countryCode?.equals("SUR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(1.8312802, -58.070833), CommonLatLng(6.225, -53.8433358))
        if (countryCode?.equals("SVK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(47.7314286, 16.8331891), CommonLatLng(49.6138162, 22.56571))
        if (countryCode?.equals("SVN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(45.4214242, 13.3754696), CommonLatLng(46.8766816, 16.5967702))
        if (countryCode?.equals("SWE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(55.1331192, 10.5930952), CommonLatLng(69.0599699, 24.1776819))
        if (countryCode?.equals("SWZ", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2156672, 55.1807318), CommonLatLng(25.217255, 55.18286))
        if (countryCode?.equals("SYC", ignoreCase = true) == true) return arrayListOf(CommonLatLng(25.2237725, 55.1816849), CommonLatLng(25.2250726, 55.184065))
        if (countryCode?.equals("SYR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(27.1401861, 31.5494106), CommonLatLng(42.1401861, 46.5494106))
        if (countryCode?.equals("TCA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(20.9553418, -72.6799046), CommonLatLng(22.1630989, -70.8643591))
        if (countryCode?.equals("TCD", ignoreCase = true) == true) return arrayListOf(CommonLatLng(7.44107, 13.47348), CommonLatLng(23.4975, 24.0))
        if (countryCode?.equals("TGO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(5.926547, -0.1439746), CommonLatLng(11.1395102, 1.8087605))
        if (countryCode?.equals("THA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(5.612851, 97.3438072), CommonLatLng(20.4648337, 105.636812))
        if (countryCode?.equals("TJK", ignoreCase = true) == true) return arrayListOf(CommonLatLng(36.6711153, 67.3332775), CommonLatLng(41.0450935, 75.1539563))
        if (countryCode?.equals("TKL", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-9.6442499, -172.7213673), CommonLatLng(-8.3328631, -170.9797586))
        if (countryCode?.equals("TKM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.129093, 52.335076), CommonLatLng(42.7975571, 66.6895177))
        if (countryCode?.equals("TLS", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-6.3294157, 106.9549541), CommonLatLng(-6.3284839, 106.9551755))
        if (countryCode?.equals("TON", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-24.1034499, -179.3866055), CommonLatLng(-15.3655722, -173.5295458))
        if (countryCode?.equals("TTO", ignoreCase = true) == true) return arrayListOf(CommonLatLng(9.8732106, -62.083056), CommonLatLng(11.5628372, -60.2895848))
        if (countryCode?.equals("TUN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(30.230236, 7.5219807), CommonLatLng(37.7612052, 11.8801133))
        if (countryCode?.equals("TUR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(35.8076804, 25.6212891), CommonLatLng(42.297, 44.8176638))
        // As with ATA and FJI, the longitude span is the full -180.0 to 180.0, leaving latitude,
        // -10.9939389 to -5.4369611, as the only limit.
        if (countryCode?.equals("TUV", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-10.9939389, -180.0), CommonLatLng(-5.4369611, 180.0))
        if (countryCode?.equals("TWN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(50.8832129, 6.0296969), CommonLatLng(50.8833129, 6.0297969))
        if (countryCode?.equals("TZA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-6.8127308, 39.2895223), CommonLatLng(-6.812538, 39.2897105))
        if (countryCode?.equals("UGA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-1.4823179, 29.573433), CommonLatLng(4.2340766, 35.000308))
        if (countryCode?.equals("UKR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(44.184598, 22.137059), CommonLatLng(52.3791473, 40.2275801))
        if (countryCode?.equals("UMI", ignoreCase = true) == true) return arrayListOf(CommonLatLng(6.1779744, -162.6816297), CommonLatLng(6.6514388, -162.1339885))
        if (countryCode?.equals("URY", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-35.7824481, -58.4948438), CommonLatLng(-30.0853962, -53.0755833))
        // This box spans 49.5904 − 24.9493 = 24.6411 degrees of latitude and -66.9326 −
        // (-125.0011) = 58.0685 of longitude.
        if (countryCode?.equals("USA", ignoreCase = true) == true) return arrayListOf(CommonLatLng(24.9493, -125.0011), CommonLatLng(49.5904, -66.9326))
        if (countryCode?.equals("UZB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(37.1821164, 55.9977865), CommonLatLng(45.590118, 73.1397362))
        if (countryCode?.equals("VAT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(41.9002044, 12.4457442), CommonLatLng(41.9073912, 12.4583653))
        if (countryCode?.equals("VCT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(12.5166548, -61.6657471), CommonLatLng(13.583, -60.9094146))
        if (countryCode?.equals("VEN", ignoreCase = true) == true) return arrayListOf(CommonLatLng(0.647529, -73.3529632), CommonLatLng(15.9158431, -59.5427079))
        if (countryCode?.equals("VGB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.623468, -65.159094), CommonLatLng(18.464984, -64.512674))
        if (countryCode?.equals("VIR", ignoreCase = true) == true) return arrayListOf(CommonLatLng(17.623468, -65.159094), CommonLatLng(18.464984, -64.512674))
        if (countryCode?.equals("VNM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(8.1790665, 102.14441), CommonLatLng(23.393395, 114.3337595))
        if (countryCode?.equals("VUT", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-20.4627425, 166.3355255), CommonLatLng(-12.8713777, 170.449982))
        if (countryCode?.equals("WLF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-14.5630748, -178.3873749), CommonLatLng(-12.9827961, -175.9190391))
        if (countryCode?.equals("WSM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(40.7987372, -124.2064518), CommonLatLng(40.8387372, -124.1664518))
        if (countryCode?.equals("YEM", ignoreCase = true) == true) return arrayListOf(CommonLatLng(11.9084802, 41.60825), CommonLatLng(19.0, 54.7389375))
        if (countryCode?.equals("ZAF", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-47.1788335, 16.3335213), CommonLatLng(-22.1250301, 38.2898954))
        if (countryCode?.equals("ZMB", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-18.0765945, 21.9993509), CommonLatLng(-8.2712822, 33.701111))
        if (countryCode?.equals("ZWE", ignoreCase = true) == true) return arrayListOf(CommonLatLng(-22.4241096, 25.2373), CommonLatLng(-15.6097033, 33.0683413))
        // Reached for null, for codes spelled differently (spaces are not trimmed, so " AUS"
        // misses) and for three-letter codes that have no branch above; callers must handle a null
        // result.
        return null
    }
}
