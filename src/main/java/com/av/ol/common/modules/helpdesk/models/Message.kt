/*
 * Holds one helpdesk chat message: its text, sender details, timestamps, and the device SDK level
 * and app version code captured when it is built. The no-argument constructor leaves every field
 * at its default. The full constructor sets the sender fields from its arguments, reads the SDK
 * level from Build.VERSION and gets the version code through CommonAppUtils with the nullable
 * context. The helper methods only read fields and never change state.
 */
package com.av.ol.common.modules.helpdesk.models

import android.content.Context
import android.os.Build

import com.av.ol.common.utils.CommonAppUtils
import com.av.ol.common.utils.CommonStringUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Message {

    var id: String? = null
    var text: String? = null
    var name: String? = null
    var appEmail: String? = null
    var photoUrl: String? = null
    var buildVersionSdkInt: Int = 0
    var appVersionCode: Long? = null
    var isAdmin: Boolean = false
    var createdAt: Long = 0L
    /**
     * Zero means not seen; hasSeenAt treats any positive value as seen.
     */
    var seenAt: Long = 0L

    constructor() {}

    constructor(context: Context?, text: String?, name: String?, appEmail: String?, photoUrl: String?, isAdmin: Boolean, createdAt: Long) {
        this.text = text
        this.name = name
        this.appEmail = appEmail
        this.photoUrl = photoUrl
        this.isAdmin = isAdmin
        this.createdAt = createdAt
        this.buildVersionSdkInt = Build.VERSION.SDK_INT
        this.appVersionCode = CommonAppUtils.getVersionCode(context)
    }

    fun hasSeenAt(): Boolean {
        return this.seenAt > 0
    }

    fun hasPhotoUrl(): Boolean {
        return !CommonStringUtils.isEmpty(this.photoUrl)
    }

    fun generateAccountEmailFirstLetter(): String {
        return if (!CommonStringUtils.isEmpty(this.appEmail)) this.appEmail!!.substring(0, 1).uppercase(Locale.ROOT) else "-"
    }

    fun generateClipboardMessage(): String? {
        return this.text
    }

    fun generateClipboardMessageWithDebug(): String? {

        val dateFormatm = SimpleDateFormat("HH:mm:ss, dd.MM.yyyy", Locale.getDefault())
        val date = Date(this.createdAt)
        val time = dateFormatm.format(date)

        return null
    }

    override fun toString(): String {
        return "Message{" +
                "id='" + id + '\''.toString() +
                ", text='" + text + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", appEmail='" + appEmail + '\''.toString() +
                ", photoUrl='" + photoUrl + '\''.toString() +
                ", buildVersionSdkInt=" + buildVersionSdkInt +
                ", appVersionCode=" + appVersionCode +
                ", isAdmin=" + isAdmin +
                ", createdAt=" + createdAt +
                ", seenAt=" + seenAt +
                '}'.toString()
    }
}
