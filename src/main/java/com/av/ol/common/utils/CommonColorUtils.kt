package com.av.ol.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object CommonColorUtils {
    private const val PIZZA_FACTOR = 0.3f

    /**
     * Returns `true` if the given color is dark, using the default factor of 0.5.
     *
     * @param clr Color.
     * @return `true` if the given color is dark.
     */
    fun isColorDark(
        @ColorInt clr: Int,
    ): Boolean {
        return isColorDark(clr, 0.5f)
    }

    /**
     * Returns `true` if the given color is dark.
     *
     * @param clr    Color.
     * @param factor Factor.
     * @return `true` if the given color is dark.
     */
    fun isColorDark(
        @ColorInt clr: Int,
        factor: Float,
    ): Boolean {
        // calculateLuminance gives relative luminance from 0 (black) to 1 (white), so factor is a
        // threshold on that scale.
        return ColorUtils.calculateLuminance(clr) < factor
    }

    /**
     * Returns `true` if the given color is light, using the default factor of 0.5.
     *
     * @param clr Color.
     * @return `true` if the given color is light.
     */
    fun isColorLight(
        @ColorInt clr: Int,
    ): Boolean {
        return isColorLight(clr, 0.5f)
    }

    /**
     * Returns `true` if the given color is light.
     *
     * @param clr    Color.
     * @param factor Factor.
     * @return `true` if the given color is light.
     */
    fun isColorLight(
        @ColorInt clr: Int,
        factor: Float,
    ): Boolean {
        // Uses >= where isColorDark uses <, so for the same factor every color is exactly one of
        // dark or light.
        return ColorUtils.calculateLuminance(clr) >= factor
    }

    /**
     * Returns `true` if the given color is dark.
     *
     * @param clr Color.
     * @return `true` if the given color is dark.
     */
    fun isColorDarkForPizza(
        @ColorInt clr: Int,
    ): Boolean {
        // A lower threshold than 0.5, so fewer colors count as dark here; mid grays count as
        // light.
        return isColorDark(clr, PIZZA_FACTOR)
    }

    /**
     * Returns darkness of a color in the range from 0 to 1, 0 is white, 1 is black.
     *
     * @param clr Color.
     * @return Darkness of a color.
     */
    private fun calculateDarkness(clr: Int): Double {
        // The weights sum to 1, so white gives 1 - 255/255 = 0 and black gives 1 - 0 = 1.
        val red = Color.red(clr) * 0.299
        val green = Color.green(clr) * 0.587
        val blue = Color.blue(clr) * 0.114
        return 1 - (red + green + blue) / 255
    }

    /**
     * Lightens a dark color or darkens a light one by a fraction of 0.2.
     *
     * @param color Initial color.
     * @return Adjusted color.
     */
    fun lightenOrDarkenColorHalf(
        @ColorInt color: Int,
    ): Int {
        return lightenOrDarkenColor(color, 0.2f)
    }

    /**
     * Lightens a dark color or darkens a light one by a fraction of 0.8.
     *
     * @param color Initial color.
     * @return Adjusted color.
     */
    fun lightenOrDarkenColor2x(
        @ColorInt color: Int,
    ): Int {
        return lightenOrDarkenColor(color, 0.8f)
    }

    /**
     * Lightens a color by a given fraction if color is dark or darkens it if it's light.
     *
     * @param color Initial color.
     * @param fraction Fraction to lighten or darken the color.
     * @return Lightened or darkened color.
     */
    @JvmOverloads
    fun lightenOrDarkenColor(
        @ColorInt color: Int,
        fraction: Float = 0.4f,
    ): Int {
        // Always judged with the default 0.5 threshold, whatever fraction is passed.
        val lighten = isColorDark(color)

        return if (lighten) {
            lightenColor(color, fraction)
        } else {
            darkenColor(color, fraction)
        }
    }

    /**
     * Lightens a color by a fraction of 0.2.
     *
     * @param color Initial color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColorHalf(
        @ColorInt color: Int,
    ): Int {
        return lightenColor(color, 0.2f)
    }

    /**
     * Lightens a color by a fraction of 0.4.
     *
     * @param color    Initial color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColor(
        @ColorInt color: Int,
    ): Int {
        return lightenColor(color, 0.4f)
    }

    /**
     * Lightens a color by a fraction of 0.8.
     *
     * @param color Initial color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColor2x(
        @ColorInt color: Int,
    ): Int {
        return lightenColor(color, 0.8f)
    }

    /**
     * Calculates lighten color
     *
     * @param color    Initial color
     * @param fraction Fraction to lighten the color
     * @return Lightened color
     */
    private fun lightenColor(
        color: Int,
        fraction: Double,
    ): Int {
        // Works on one channel value 0..255, proportionally: 200 with 0.4 gives 280, capped to
        // 255. A 0 channel stays 0 for any fraction.
        return min(color + color * fraction, 255.0).toInt()
    }

    /**
     * Lightens a color by a given fraction.
     *
     * @param color Initial color.
     * @param value Fraction to lighten the color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColor(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        return lighten(color, value.toDouble())
    }

    /**
     * Lightens a color by a given fraction.
     * Intuitive and simple alternative to [lightenColor]
     *
     * @param color Initial color.
     * @param value Fraction to lighten the color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColorAlt(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        // Brightness is multiplied rather than offset, so black stays black for any value.
        hsvColor[2] = hsvColor[2] * value
        return Color.HSVToColor(hsvColor)
    }

    /**
     * Lightens a color by a given fraction.
     * Intuitive and simple alternative to [lightenColor], works even if the original color is too dark.
     *
     * @param color Initial color.
     * @param value Fraction to lighten the color.
     * @return Lightened color.
     */
    @ColorInt
    fun lightenColorAltV2(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        val hsvColor = FloatArray(3)
        ColorUtils.colorToHSL(color, hsvColor)
        // Lightness is shifted by an absolute amount, not a proportion: black with 0.2 becomes
        // lightness 0.2, a dark gray.
        hsvColor[2] += value
        // Clamped so hslToColor always receives lightness within 0..1.
        hsvColor[2] = max(0f, min(hsvColor[2], 1f))
        return hslToColor(hsvColor)
    }

    /**
     * Helper method for [lightenColorAltV2].
     **/
    @ColorInt
    private fun hslToColor(hsl: FloatArray): Int {
        // Hue comes in degrees, hue2rgb expects it normalized to 0..1
        val h = hsl[0] / 360f
        val s = hsl[1]
        val l = hsl[2]

        var r: Float
        var g: Float
        var b: Float

        // With no saturation the hue is irrelevant and all three channels equal the lightness.
        if (s == 0f) {
            g = l
            b = g
            r = b
        } else {
            // q and p = 2l - q bound the channel range for this lightness and saturation.
            val q = if (l < 0.5f) l * (1 + s) else l + s - l * s
            r = hue2rgb(2 * l - q, q, h + 1f / 3f)
            g = hue2rgb(2 * l - q, q, h)
            b = hue2rgb(2 * l - q, q, h - 1f / 3f)
        }

        // toInt truncates, so lightness 0.5 gives 127.5, which becomes 127.
        r *= 255
        g *= 255
        b *= 255
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * Helper method for [hslToColor].
     **/
    private fun hue2rgb(
        p: Float,
        q: Float,
        t: Float,
    ): Float {
        var t = t
        // The hue plus or minus a third can fall outside 0..1, so it is wrapped back into range.
        if (t < 0) t += 1f
        if (t > 1) t -= 1f
        if (t < 1f / 6f) return p + (q - p) * 6f * t
        if (t < 1f / 2f) return q
        return if (t < 2f / 3f) p + (q - p) * (2f / 3f - t) * 6f else p
    }

    /**
     * Darkens a color by a fraction of 0.2.
     *
     * @param color Initial color.
     * @return Darkened color.
     */
    @ColorInt
    fun darkenColorHalf(
        @ColorInt color: Int,
    ): Int {
        return darkenColor(color, 0.2f)
    }

    /**
     * Darkens a color by a fraction of 0.4.
     *
     * @param color Initial color.
     * @return Darkened color.
     */
    @ColorInt
    fun darkenColor(
        @ColorInt color: Int,
    ): Int {
        return darkenColor(color, 0.4f)
    }

    /**
     * Darkens a color by a fraction of 0.8.
     *
     * @param color Initial color.
     * @return Darkened color.
     */
    @ColorInt
    fun darkenColor2x(
        @ColorInt color: Int,
    ): Int {
        return darkenColor(color, 0.8f)
    }

    /**
     * Calculates darken color
     *
     * @param color    Initial color
     * @param fraction Fraction to darken the color
     * @return Darkened color
     */
    private fun darkenColor(
        color: Int,
        fraction: Double,
    ): Int {
        // Works on one channel value 0..255: 100 with 0.4 gives 60. toInt truncates, so 0.5 with
        // 0.4 gives 0.
        return max(color - color * fraction, 0.0).toInt()
    }

    /**
     * Darkens a color by a given fraction.
     *
     * @param color Initial color.
     * @param value Fraction to darken the color.
     * @return Darkened color.
     */
    @ColorInt
    fun darkenColor(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        return darken(color, value.toDouble())
    }

    /**
     * Darkens a color by a given fraction.
     * Intuitive and simple alternative to [darkenColor]
     *
     * @param color Initial color
     * @param value Fraction to darken the color
     * @return Darkened color
     */
    fun darkenColorAlt(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        hsvColor[2] = hsvColor[2] * value
        return Color.HSVToColor(hsvColor)
    }

    /**
     * Darkens a color by a given fraction.
     * Intuitive and simple alternative to [darkenColorAlt], works even if the original color is too light.
     *
     * @param color Initial color.
     * @param value Fraction to darken the color.
     * @return Darkened color.
     */
    fun darkenColorAltV2(
        @ColorInt color: Int,
        value: Float,
    ): Int {
        val hsvColor = FloatArray(3)
        ColorUtils.colorToHSL(color, hsvColor)
        // Lightness is reduced by an absolute amount and clamped at 0, so 0.3 with 0.4 gives
        // black.
        hsvColor[2] -= value

        hsvColor[2] = max(0f, min(hsvColor[2], 1f))
        return hslToColor(hsvColor)
    }

    /**
     * Adjusts the alpha of a color by a factor of 0.4.
     *
     * @param color Initial color.
     * @return Color with new alpha.
     */
    @ColorInt
    fun adjustAlpha(
        @ColorInt color: Int,
    ): Int {
        return adjustAlpha(color, 0.4f)
    }

    /**
     * Adjust the alpha of a color with a given factor.
     *
     * @param color  Initial color.
     * @param factor Factor of alpha to adjust.
     * @return Color with adjusted alpha.
     */
    @ColorInt
    fun adjustAlpha(
        @ColorInt color: Int,
        factor: Float,
    ): Int {
        // Only alpha is scaled and rounded: 255 with 0.4 gives 102. RGB is kept.
        val alpha = (Color.alpha(color) * factor).roundToInt()

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return Color.argb(
            alpha,
            red,
            green,
            blue,
        )
    }

    fun lighten(
        color: Int,
        fraction: Double,
    ): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val newRed = lightenColor(red, fraction)
        val newGreen = lightenColor(green, fraction)
        val newBlue = lightenColor(blue, fraction)

        val alpha = Color.alpha(color)

        // Black or a zero fraction leaves every channel unchanged. The fallback then treats
        // fraction as an absolute HSL lightness offset. Its result comes from Color.rgb and so is
        // opaque. Only the argb branch keeps the input alpha.
        return if (red == newRed && green == newGreen && blue == newBlue) {
            // The color is too dark, yielding no change, use the alternative implementation instead.
            lightenColorAltV2(color, fraction.toFloat())
        } else {
            Color.argb(alpha, newRed, newGreen, newBlue)
        }
    }

    fun darken(
        color: Int,
        fraction: Double,
    ): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val newRed = darkenColor(red, fraction)
        val newGreen = darkenColor(green, fraction)
        val newBlue = darkenColor(blue, fraction)

        val alpha = Color.alpha(color)

        // All-zero channels or a zero fraction lead here. Subtracting lightness from black clamps
        // at 0, so black stays black.
        return if (red == newRed && green == newGreen && blue == newBlue) {
            // The channels yield no change, use the alternative implementation instead.
            darkenColorAltV2(color, fraction.toFloat())
        } else {
            Color.argb(alpha, newRed, newGreen, newBlue)
        }
    }

    fun getLuminance(
        @ColorInt color: Int,
    ): Double = ColorUtils.calculateLuminance(color)
}
