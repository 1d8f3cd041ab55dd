package com.av.ol.common.modules.helpdesk.models

/**
 * A message with its row type: 1 is a message of the conversation's own account (shown as
 * incoming), 0 any other (outgoing).
 */
class HolderMessage(val type: Int, val message: Message) {

    val isIncoming: Boolean
        get() = type == TYPE_INCOMING

    companion object {
        const val TYPE_OUTGOING = 0
        const val TYPE_INCOMING = 1
    }
}
