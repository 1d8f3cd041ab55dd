/*
 * Describes one login API choice: a name, an optional url and a database type string. Each
 * constructor splits the name into a spinner title and description. The is...Type properties
 * compare the database type against fixed labels, ignoring case.
 */
package com.av.ol.common.models.spinners.debug

import com.av.ol.common.utils.CommonStringUtils.isEmpty

class LoginApi {
    val name: String // API name
    val url: String? // API url
    val apiDbType: String?
    var isOtherInputType: Boolean
    /**
     * Filled by extractSpinnerData during construction; holds the whole name when the name has no
     * " (".
     */
    var spinnerTitle: String? = null
    var spinnerDesc: String? = null

    constructor(name: String, url: String?, dbType: String?) {
        this.name = name
        this.url = url
        apiDbType = dbType
        isOtherInputType = false
        extractSpinnerData(name)
    }

    constructor(name: String, url: String?, dbType: String?, isOtherInputType: Boolean) {
        this.name = name
        this.url = url
        apiDbType = dbType
        this.isOtherInputType = isOtherInputType
        extractSpinnerData(name)
    }

    /**
     * Splits at the first " (". For "Main (eu server)", the title is "Main", and the description "
     * (eu server)" is trimmed to "(eu server)" and then stripped of every parenthesis, giving "eu
     * server". An empty name, or any exception, leaves the whole name as the title.
     */
    private fun extractSpinnerData(data: String) {
        try {
            if (!isEmpty(data)) {
                if (data.contains(" (")) {
                    spinnerTitle = data.substring(0, data.indexOf(" ("))
                    spinnerDesc = data.substring(data.indexOf(" ("))
                    // and remove left and right spaces
                    var endindex = spinnerDesc!!.length - 1
                    // The loop trims characters at or below a space from both ends. index first
                    // advances past leading ones; once a non-blank character is found, endindex
                    // moves back past trailing ones until another non-blank character stops it.
                    var index = 0
                    var inside = false
                    while (index <= endindex) {
                        val charAt = if (inside) spinnerDesc!![endindex].toInt() else spinnerDesc!![index].toInt()
                        val wentTested = charAt <= ' '.toInt() // whitespace or control character
                        if (!inside) {
                            if (!wentTested) inside = true else index++
                        } else {
                            if (!wentTested) break //if not white space stop
                            endindex--
                        }
                    }
                    spinnerDesc =
                        spinnerDesc!!.subSequence(index, endindex + 1).toString() // remove spaces, breaks and tabs
                    spinnerDesc = spinnerDesc!!.replace("\\(".toRegex(), "") // remove left parenthesis
                    spinnerDesc = spinnerDesc!!.replace("\\)".toRegex(), "") // remove right parenthesis
                } else {
                    spinnerTitle = data
                }
            } else {
                spinnerTitle = data
            }
        } catch (e: Exception) {
            spinnerTitle = data
        }
    }

    fun hasSpinnerTitle(): Boolean {
        return !isEmpty(spinnerTitle)
    }

    fun hasSpinnerDesc(): Boolean {
        return !isEmpty(spinnerDesc)
    }

    fun hasApiDbType(): Boolean {
        return !isEmpty(apiDbType)
    }

    val isProductionType: Boolean
        get() = hasApiDbType() && apiDbType.equals("production", ignoreCase = true)
    val isStagingType: Boolean
        get() = hasApiDbType() && apiDbType.equals("staging", ignoreCase = true)
    val isTestingType: Boolean
        get() = hasApiDbType() && apiDbType.equals("testing", ignoreCase = true)
    val isReefType: Boolean
        get() = hasApiDbType() && apiDbType.equals("reef", ignoreCase = true)
    val isUsaType: Boolean
        get() = hasApiDbType() && apiDbType.equals("usa", ignoreCase = true)

    override fun toString(): String {
        // Returns the full name, including any bracketed part, rather than spinnerTitle.
        return name
    }
}
