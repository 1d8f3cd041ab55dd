package com.av.ol.common.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R

/**
 * Spacing of the list of permissions by row type (0 header, 1 delimiter, other info): each
 * numbered header stands apart from the group above, and its info rows sit close below it.
 */
class ListOfPermissionsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacingSmall = context.resources.getDimensionPixelSize(R.dimen.list_of_permissions_spacing_list_small)
    private val spacingNormal = context.resources.getDimensionPixelSize(R.dimen.list_of_permissions_spacing_list_normal)
    private val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.list_of_permissions_spacing_list_large)
    private val spacingVeryLarge = context.resources.getDimensionPixelSize(R.dimen.list_of_permissions_spacing_list_very_large)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val type = parent.adapter?.getItemViewType(position) ?: return
        outRect.top = when {
            position == 0 -> spacingNormal
            type == 0 -> spacingLarge
            type == 1 -> spacingNormal
            else -> spacingSmall
        }
        outRect.bottom = if (position == state.itemCount - 1) spacingVeryLarge else 0
    }
}
