package com.av.ol.common.extensions

import android.view.View
import com.av.ol.inventorymanagement.models.holders.SafeClickListener

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * hide and gone both remove the view from the layout, so it takes no space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The view keeps its space but is not drawn.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@get:JvmName("getIsVisible")
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Click listener that ignores a second click within a second of the last one it passed on.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/*
 * The same, for a view given as an argument; a missing view is ignored.
 */

@JvmName("showView")
fun show(view: View?) {
    view?.show()
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visible()
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.gone()
}
