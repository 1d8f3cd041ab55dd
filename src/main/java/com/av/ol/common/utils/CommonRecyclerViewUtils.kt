/*
 * Builds vertical DividerItemDecorations whose divider can be replaced by a drawable resource.
 */
package com.av.ol.common.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.av.ol.common.R

/**
 * Dividers between the rows of a vertical list.
 */
object CommonRecyclerViewUtils {

    /**
     * When the drawable loads, it replaces the default divider set by the DividerItemDecoration
     * constructor. Otherwise that default stays.
     */
    fun getVerticalDecoration(context: Context?, drawableId: Int = R.drawable.common_list_divider): DividerItemDecoration {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let { ContextCompat.getDrawable(it, drawableId) }?.let { decoration.setDrawable(it) }
        return decoration
    }

    /**
     * Calls getVerticalDecoration with the darker divider drawable.
     */
    fun getVerticalGreyDecoration(context: Context?): DividerItemDecoration =
        getVerticalDecoration(context, R.drawable.common_list_divider_darker)
}
