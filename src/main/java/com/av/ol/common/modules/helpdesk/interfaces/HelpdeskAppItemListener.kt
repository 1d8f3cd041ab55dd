package com.av.ol.common.modules.helpdesk.interfaces

import com.av.ol.common.modules.helpdesk.models.MessageApp

/**
 * Click on a row of the admin's list of apps.
 */
interface HelpdeskAppItemListener {
    fun onItem(item: MessageApp?)
}
