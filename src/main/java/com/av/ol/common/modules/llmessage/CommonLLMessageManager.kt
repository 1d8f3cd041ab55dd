package com.av.ol.common.modules.llmessage

import com.av.ol.common.modules.hlmessage.CommonHLMessageManager

/**
 * The LL messages' own queue, kept apart from the HL messages' one: the same rules as
 * [CommonHLMessageManager] (one message on screen, one waiting, timeouts by duration).
 */
class CommonLLMessageManager private constructor() : CommonHLMessageManager() {

    companion object {
        private val manager: CommonLLMessageManager by lazy { CommonLLMessageManager() }

        fun getInstance(): CommonLLMessageManager = manager
    }
}
