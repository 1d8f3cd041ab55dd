package com.av.ol.common.views

import android.content.Context

/**
 * Supplies the text that CommonFastScrollerView shows in its bubble for an adapter position.
 * A null text hides the bubble.
 */
interface ViewFastScrollSectionIndexListener {
    fun getSectionText(context: Context, position: Int): String?
}
