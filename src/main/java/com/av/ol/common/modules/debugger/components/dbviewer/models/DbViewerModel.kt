/*
 * Holds one of three kinds of entry, set by the constructor used: a file, a column name or a
 * jump-to-root flag; isTableType and isColumnType report which one was given.
 */
package com.av.ol.common.modules.debugger.components.dbviewer.models

import android.text.TextUtils
import java.io.File

class DbViewerModel {
    var file: File? = null
    var columnName: String? = null
    var isJumpToRootType = false

    constructor(file: File?) {
        this.file = file
    }

    constructor(columnName: String?) {
        this.columnName = columnName
    }

    constructor(jumpToRoot: Boolean) {
        isJumpToRootType = jumpToRoot
    }

    val isTableType: Boolean
        get() = file != null
    val isColumnType: Boolean
        get() = !TextUtils.isEmpty(columnName)

    /**
     * Throws when built without a file, so check isTableType first.
     */
    fun getFileName(): String {
        return file!!.name
    }
}
