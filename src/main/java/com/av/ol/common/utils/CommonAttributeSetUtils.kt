package com.av.ol.common.utils

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import com.av.ol.common.R

/**
 * Reads the shared attributes of the common views (styleable CommonTextView) from a TypedArray
 * obtained for that styleable. The array must not be recycled yet.
 */
object CommonAttributeSetUtils {

    /**
     * Views follow the app text size unless the layout turns it off.
     */
    fun getApplyAppTextSize(typedArray: TypedArray): Boolean =
        typedArray.getBoolean(R.styleable.CommonTextView_applyAppTextSize, true)

    fun getApplyBearingFromSensors(typedArray: TypedArray): Boolean =
        typedArray.getBoolean(R.styleable.CommonTextView_applyBearingFromSensors, true)

    /**
     * Gives the view the tooltip the layout sets, shown on long click: the text of
     * longClickTooltipId when it names a string, else longClickTooltipText. Without either the
     * view keeps no tooltip.
     */
    fun getLongClickTooltip(typedArray: TypedArray, view: View, context: Context?) {
        val textId = typedArray.getResourceId(R.styleable.CommonTextView_longClickTooltipId, 0)
        val text: CharSequence? = if (textId != 0 && context != null) {
            context.getText(textId)
        } else {
            typedArray.getText(R.styleable.CommonTextView_longClickTooltipText)
        }
        if (!text.isNullOrEmpty()) {
            TooltipCompat.setTooltipText(view, text)
        }
    }
}
