package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose own scrolling can be switched off, e.g. for a list nested in a row of an
 * outer list: with canTouch false it neither intercepts nor consumes touches, so its rows stay
 * clickable and drags pass to the parent.
 */
class CommonRecyclerView : RecyclerView {
    private var canTouch = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (canTouch) super.onInterceptTouchEvent(e) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (canTouch) super.onTouchEvent(e) else false
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
