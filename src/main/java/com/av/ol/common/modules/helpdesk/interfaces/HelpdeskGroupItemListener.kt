package com.av.ol.common.modules.helpdesk.interfaces

import com.av.ol.common.modules.helpdesk.models.MessageGroup

/**
 * Click on a row of the admin's list of conversations (one group per account).
 */
interface HelpdeskGroupItemListener {
    fun onItem(item: MessageGroup?)
}
