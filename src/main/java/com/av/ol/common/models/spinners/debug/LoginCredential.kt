package com.av.ol.common.models.spinners.debug

import com.av.ol.common.utils.CommonStringUtils.isEmpty

/**
 * A debug login account. The name is split like LoginApi's for the spinner: "Admin (eu)" gives
 * title "Admin" and desc "eu". prefferedApiUrlPos is the API to pick with the account.
 */
class LoginCredential {
    val name: String
    val userName: String?
    val password: String?
    val prefferedApiUrlPos: Int
    var spinnerTitle: String? = null
    var spinnerDesc: String? = null

    /**
     * The user name also names the account.
     */
    constructor(userName: String, password: String?) {
        this.name = userName
        this.userName = userName
        this.password = password
        this.prefferedApiUrlPos = 0
        extractSpinnerData(name)
    }

    /**
     * A position that is not a number counts as 0.
     */
    constructor(name: String, userName: String?, password: String?, prefferedApiUrlPos: String?) {
        this.name = name
        this.userName = userName
        this.password = password
        this.prefferedApiUrlPos = prefferedApiUrlPos?.trim()?.toIntOrNull() ?: 0
        extractSpinnerData(name)
    }

    private fun extractSpinnerData(data: String) {
        val index = data.indexOf(" (")
        if (index != -1) {
            spinnerTitle = data.substring(0, index)
            spinnerDesc = data.substring(index).replace("(", "").replace(")", "").trim()
        } else {
            spinnerTitle = data
        }
    }

    fun hasSpinnerTitle(): Boolean = !isEmpty(spinnerTitle)

    fun hasSpinnerDesc(): Boolean = !isEmpty(spinnerDesc)

    override fun toString(): String = name
}
