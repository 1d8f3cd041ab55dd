/*
 * Describes one helpdesk conversation tied to an account, with the account email, an optional
 * photo URL and a creation time, plus the same avatar helpers as Message. Each constructor sets
 * only the fields it takes; the rest stay null or 0.
 */
package com.av.ol.common.modules.helpdesk.models

import com.av.ol.common.utils.CommonStringUtils

import java.util.Locale

class MessageGroup {

    var id: String? = null
    var accountId: String? = null
    var accountEmail: String? = null
    var photoUrl: String? = null
    var createdAt: Long = 0L

    constructor() {

    }

    constructor(accountId: String?, accountEmail: String?) {
        this.accountId = accountId
        this.accountEmail = accountEmail
    }

    constructor(accountId: String?, accountEmail: String?, photoUrl: String?, createdAt: Long) {
        this.accountId = accountId
        this.accountEmail = accountEmail
        this.photoUrl = photoUrl
        this.createdAt = createdAt
    }

    fun hasPhotoUrl(): Boolean {
        return !CommonStringUtils.isEmpty(this.photoUrl)
    }

    fun generateAccountEmailFirstLetter(): String {
        return if (!CommonStringUtils.isEmpty(this.accountEmail)) this.accountEmail!!.substring(0, 1).uppercase(Locale.ROOT) else "-"
    }
}
