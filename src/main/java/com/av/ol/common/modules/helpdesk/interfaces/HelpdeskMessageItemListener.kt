package com.av.ol.common.modules.helpdesk.interfaces

import android.view.View

import com.av.ol.common.modules.helpdesk.models.Message

/**
 * Clicks on a message row; a long press opens the message options anchored to the row.
 */
interface HelpdeskMessageItemListener {
    fun onMessageClick(item: Message?)

    fun displayMessageOptions(view: View, item: Message?)
}
