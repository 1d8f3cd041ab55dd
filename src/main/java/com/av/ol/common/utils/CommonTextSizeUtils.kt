/*
 * Scales text sizes by a percentage preference read from CommonPreferencesUtil.getAppTextSize,
 * where 100 means no change. Integer and float sizes are multiplied by the derived factor. A
 * TextView can be rescaled in place, together with its uniform autosize bounds. Two identical when
 * tables map small integer codes to percentages.
 */
package com.av.ol.common.utils

import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

object CommonTextSizeUtils {

    /**
     * With a preference of 125, a size of 16 becomes 20.0.
     */
    fun applyTextSizeForSize(size: Int): Float {
        return size * applyTextSize(CommonPreferencesUtil.getAppTextSize())
    }

    fun applyTextSizeForSize(size: Float): Float {
        return size * applyTextSize(CommonPreferencesUtil.getAppTextSize())
    }

    fun applyTextSize(): Float{
        return applyTextSize(CommonPreferencesUtil.getAppTextSize())
    }

    /**
     * Multiplies the view's current pixel size, so calling this twice on the same view compounds
     * the factor: 125 applied twice gives 1.5625 times the original size.
     */
    fun applyTextSize(textView: TextView){
        val prefTextSize = CommonPreferencesUtil.getAppTextSize()
        if (prefTextSize != 100) {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.textSize * applyTextSize(prefTextSize)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above, the min and max of uniform autosize are scaled by the same
                // factor and truncated to whole pixels. The step becomes 1 when the current
                // granularity is not positive.
                if (textView.autoSizeTextType == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        textView,
                        (textView.autoSizeMinTextSize * applyTextSize(prefTextSize)).toInt(),
                        (textView.autoSizeMaxTextSize * applyTextSize(prefTextSize)).toInt(),
                        if (textView.autoSizeStepGranularity > 0) textView.autoSizeStepGranularity else 1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
        }
    }

    fun applyTextSize(prefTextSize: Int): Float {
        // Converts a percentage to a multiplier, so 75 gives 0.75. A value of 0 yields 0, and
        // negative values are not rejected.
        return prefTextSize / 100f
    }

    // Maps legacy text size preference indices to percentages
    fun convertDeprecatedTextSizePrefs(prefTextSize: Int): Int {
        // Code 1 and any unlisted value fall through to 100; for example, 3 gives 150 and 21 gives
        // 25.
        return when (prefTextSize) {
            0 -> 75
            2 -> 125
            3 -> 150
            4 -> 175
            5 -> 200
            6 -> 225
            7 -> 250
            8 -> 275
            9 -> 300
            20 -> 50
            21 -> 25
            else -> 100
        }
    }

    /**
     * Holds the same table as convertDeprecatedTextSizePrefs, so a change to one mapping needs the
     * same change in the other to keep the two in step.
     */
    fun getAppTextSizeText(prefTextSize: Int): Int {
        return when (prefTextSize) {
            0 -> {
                75
            }
            2 -> {
                125
            }
            3 -> {
                150
            }
            4 -> {
                175
            }
            5 -> {
                200
            }
            6 -> {
                225
            }
            7 -> {
                250
            }
            8 -> {
                275
            }
            9 -> {
                300
            }
            20 -> {
                50
            }
            21 -> {
                25
            }
            else -> {
                100
            }
        }
    }
}
