package com.av.ol.common.models.results

import com.av.ol.common.utils.CommonStringUtils
import java.io.File

/**
 * Outcome of preparing a bug report: success with the files attached, or the exception that
 * stopped it.
 */
class SendEmailResult {
    val isSuccess: Boolean
    val files: ArrayList<File>?
    val exception: Exception?

    constructor(isSuccess: Boolean, files: ArrayList<File>?) {
        this.isSuccess = isSuccess
        this.files = files
        this.exception = null
    }

    constructor(exception: Exception?) {
        this.isSuccess = false
        this.files = null
        this.exception = exception
    }

    fun hasException(): Boolean = exception != null

    fun hasExceptionMessage(): Boolean = !CommonStringUtils.isEmpty(exception?.message)
}
