/*
 * Turns a layout's refresh spinner on or off, and from Java also through a function that ignores a
 * null layout.
 */
package com.av.ol.common.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setRefreshingView(isRefreshing: Boolean) {
    this.isRefreshing = isRefreshing
}

/**
 * A missing layout is ignored.
 */
@JvmName("setRefreshingOf")
fun setRefreshingView(view: SwipeRefreshLayout?, isRefreshing: Boolean) {
    view?.setRefreshingView(isRefreshing)
}
