/*
 * Resolves integer type ids to Typeface objects for Android views. A fixed table, built when the
 * object is initialized, maps ids to font files under the assets fonts folder. getTypeface first
 * translates public ids, including alias ids, into ids of that table, and then getCustomTypeface
 * loads the asset. Loaded faces are kept in a cache keyed by id, so later calls with the same id
 * reuse the face already created. Ids 24 to 26 return the platform's monospace, sans serif and
 * serif faces, and the small getters at the end hand out the OpenSans ids for bold, light, medium
 * and regular.
 */
package com.av.ol.common.utils

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray

object CommonFontUtils {
    /**
     * Table from type id to asset path; only ids put in init have a path.
     */
    private val fontMap = SparseArray<String>()
    /**
     * Loaded faces by type id, filled lazily by getCustomTypeface.
     */
    private val typefaceCache = SparseArray<Typeface?>()

    init {
        /*
        Fonts
        */
        fontMap.put(1, "fonts/MaterialIcons-Regular.ttf")

        fontMap.put(33, "fonts/OpenSans-SemiBold.ttf")
        fontMap.put(34, "fonts/OpenSans-SemiBoldItalic.ttf")
        fontMap.put(35, "fonts/OpenSans-Bold.ttf")
        fontMap.put(36, "fonts/OpenSans-BoldItalic.ttf")
        fontMap.put(37, "fonts/OpenSans-Italic.ttf")
        fontMap.put(38, "fonts/OpenSans-Light.ttf")
        fontMap.put(39, "fonts/OpenSans-LightItalic.ttf")
        fontMap.put(40, "fonts/OpenSans-Medium.ttf")
        fontMap.put(41, "fonts/OpenSans-MediumItalic.ttf")
        fontMap.put(42, "fonts/OpenSans-Regular.ttf")

        // getTypeface maps 48 to 57 onto 33 to 42 before loading, so it never looks up these
        // entries and the cache holds one face per OpenSans file.
        fontMap.put(48, "fonts/OpenSans-SemiBold.ttf")
        fontMap.put(49, "fonts/OpenSans-SemiBoldItalic.ttf")
        fontMap.put(50, "fonts/OpenSans-Bold.ttf")
        fontMap.put(51, "fonts/OpenSans-BoldItalic.ttf")
        fontMap.put(52, "fonts/OpenSans-Italic.ttf")
        fontMap.put(53, "fonts/OpenSans-Light.ttf")
        fontMap.put(54, "fonts/OpenSans-LightItalic.ttf")
        fontMap.put(55, "fonts/OpenSans-Medium.ttf")
        fontMap.put(56, "fonts/OpenSans-MediumItalic.ttf")
        fontMap.put(57, "fonts/OpenSans-Regular.ttf")

        fontMap.put(22, "fonts/orderlord-icons.ttf")
        fontMap.put(23, "fonts/Simple-Line-Icons.ttf")

        fontMap.put(100, "fonts/RobotoMono-Regular.ttf")
        fontMap.put(102, "fonts/RobotoMono-Bold.ttf")
        fontMap.put(103, "fonts/RobotoMono-BoldItalic.ttf")
        fontMap.put(101, "fonts/RobotoMono-Italic.ttf")

        // Montserrat ids skip 7; getTypeface has no branch for 7 and sends it to the fallback.
        fontMap.put(2, "fonts/Montserrat-Black.otf")
        fontMap.put(3, "fonts/Montserrat-Bold.otf")
        fontMap.put(4, "fonts/Montserrat-ExtraBold.otf")
        fontMap.put(5, "fonts/Montserrat-ExtraLight.otf")
        fontMap.put(6, "fonts/Montserrat-Light.otf")
        fontMap.put(8, "fonts/Montserrat-Medium.otf")
        fontMap.put(9, "fonts/Montserrat-Regular.otf")
        fontMap.put(10, "fonts/Montserrat-SemiBold.otf")
        fontMap.put(11, "fonts/Montserrat-Thin.otf")
    }

    private fun getCustomTypeface(context: Context, fontType: Int): Typeface? {
        return when (fontType) {
            // These ids return system faces and never touch the table or the cache.
            24 -> getMonospace(context)
            25 -> getSansSerif(context)
            26 -> getSerif(context)
            else -> {
                val fontPath = fontMap[fontType]
                // Asset fonts are loaded once and then served from the cache
                if (typefaceCache[fontType] == null) {
                    typefaceCache.put(
                        fontType, Typeface.createFromAsset(
                            context.assets, fontPath
                        )
                    )
                }
                typefaceCache[fontType]
            }
        }
    }

    fun getTypeface(context: Context?, typeId: Int): Typeface? {
        if (context == null) return null
        return when (typeId) {
            // Id 0 means no custom face, so the caller gets null, just as it does for a null
            // context.
            0 -> {
                null
            }
            1 -> {
                getCustomTypeface(context, 1)
            }
            2 -> {
                getCustomTypeface(context, 2)
            }
            3 -> {
                getCustomTypeface(context, 3)
            }
            4 -> {
                getCustomTypeface(context, 4)
            }
            5 -> {
                getCustomTypeface(context, 5)
            }
            6 -> {
                getCustomTypeface(context, 6)
            }
            8 -> {
                getCustomTypeface(context, 8)
            }
            9 -> {
                getCustomTypeface(context, 9)
            }
            10 -> {
                getCustomTypeface(context, 10)
            }
            11 -> {
                getCustomTypeface(context, 11)
            }
            22 -> {
                getCustomTypeface(context, 22)
            }
            23 -> {
                getCustomTypeface(context, 23)
            }
            24 -> {
                getMonospace(context)
            }
            25 -> {
                getSansSerif(context)
            }
            26 -> {
                getSerif(context)
            }
            33,
            48 -> {
                getCustomTypeface(context, 33)
            }
            34,
            49 -> {
                getCustomTypeface(context, 34)
            }
            35,
            50 -> {
                getCustomTypeface(context, 35)
            }
            36,
            51 -> {
                getCustomTypeface(context, 36)
            }
            37,
            52 -> {
                getCustomTypeface(context, 37)
            }
            38,
            53 -> {
                getCustomTypeface(context, 38)
            }
            39,
            54 -> {
                getCustomTypeface(context, 39)
            }
            40,
            55 -> {
                getCustomTypeface(context, 40)
            }
            41,
            56 -> {
                getCustomTypeface(context, 41)
            }
            42,
            57 -> {
                getCustomTypeface(context, 42)
            }
            // Ids 43 to 47 and 58 to 62 have no file of their own and reuse existing weights: 43
            // SemiBold, 44 Bold, 45 Medium, 46 Regular and 47 Light.
            43,
            58 -> {
                getCustomTypeface(context, 33)
            }
            44,
            59 -> {
                getCustomTypeface(context, 35)
            }
            45,
            60 -> {
                getCustomTypeface(context, 40)
            }
            46,
            61 -> {
                getCustomTypeface(context, 42)
            }
            47,
            62 -> {
                getCustomTypeface(context, 38)
            }
            100 -> {
                getCustomTypeface(context, 100)
            }
            101 -> {
                getCustomTypeface(context, 101)
            }
            102 -> {
                getCustomTypeface(context, 102)
            }
            103 -> {
                getCustomTypeface(context, 103)
            }
            else -> {
                // Any other id falls back to id 40, OpenSans Medium; for example, 7 and 200 both
                // return the medium face.
                getTypeface(context, 40)
            }
        }
    }

    /**
     * The context argument is not read by these three getters; they return the platform's built-in
     * faces.
     */
    fun getMonospace(context: Context?): Typeface {
        return Typeface.MONOSPACE
    }

    fun getSansSerif(context: Context?): Typeface {
        return Typeface.SANS_SERIF
    }

    fun getSerif(context: Context?): Typeface {
        return Typeface.SERIF
    }

    /**
     * These getters return ids for getTypeface, not faces: 35 Bold, 38 Light, 40 Medium and 42
     * Regular, all OpenSans.
     */
    fun getBoldTypeface(): Int {
        return 35
    }

    fun getLightTypeface(): Int {
        return 38
    }

    fun getMediumTypeface(): Int {
        return 40
    }

    fun getRegularTypeface(): Int {
        return 42
    }
}
