package com.av.ol.common.modules.helpdesk.models

/**
 * One app node under the helpdesk root; name is the node's key (for example "android_pos").
 */
class MessageApp {
    var name: String? = null
}
