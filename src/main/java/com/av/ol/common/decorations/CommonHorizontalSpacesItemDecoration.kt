package com.av.ol.common.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: spacing (in pixels) between neighbouring items, and with includeEdge
 * also before the first and after the last item.
 */
class CommonHorizontalSpacesItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = if (position == 0) (if (includeEdge) spacing else 0) else spacing / 2
        outRect.right = if (position == last) (if (includeEdge) spacing else 0) else spacing - spacing / 2
    }
}
