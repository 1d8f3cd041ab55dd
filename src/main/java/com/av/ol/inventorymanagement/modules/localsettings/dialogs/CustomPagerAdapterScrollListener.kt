/*
 * Hides the soft keyboard once per drag on a RecyclerView, using the adapter's
 * isKeyboardDismissedByScroll flag as shared state so that later state changes in the same gesture
 * do not call hideKeyboard again.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import androidx.recyclerview.widget.RecyclerView

internal class CustomPagerAdapterScrollListener(private val adapter: CustomizeLocalSettingsDialogFragment.CustomPagerAdapter): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // Clearing the flag only on idle re-arms hiding for the next drag, while settling
            // falls to the empty branch and leaves the flag set.
            RecyclerView.SCROLL_STATE_IDLE -> {
                adapter.isKeyboardDismissedByScroll = false
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if(!adapter.isKeyboardDismissedByScroll) {
                    adapter.hideKeyboard()
                    adapter.isKeyboardDismissedByScroll = !adapter.isKeyboardDismissedByScroll
                }
            }
            else -> {}
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
