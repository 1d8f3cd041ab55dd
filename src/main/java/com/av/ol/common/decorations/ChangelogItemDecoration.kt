package com.av.ol.common.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.utils.CommonScreenUtils

/**
 * Spacing of the changelog list by row type (0 header, 1 delimiter, 2 subheader, other info):
 * a release header stands apart from the release above, a type subheader from the notes above it,
 * and the notes of one type sit close together.
 */
class ChangelogItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacingSmall = CommonScreenUtils.dpToPx(context, 4)
    private val spacingNormal = CommonScreenUtils.dpToPx(context, 8)
    private val spacingLarge = CommonScreenUtils.dpToPx(context, 16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val type = parent.adapter?.getItemViewType(position) ?: return
        outRect.top = when {
            position == 0 -> spacingNormal
            type == 0 -> spacingLarge
            type == 1 -> spacingNormal
            type == 2 -> spacingNormal
            else -> spacingSmall
        }
        outRect.bottom = if (position == state.itemCount - 1) spacingLarge else 0
    }
}
