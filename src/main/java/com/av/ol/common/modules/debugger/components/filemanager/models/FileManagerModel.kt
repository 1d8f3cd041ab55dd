/*
 * Wraps a File with two flags that tell the adapter and comparator how to treat its row; every
 * derived property reads the file on each access.
 */
package com.av.ol.common.modules.debugger.components.filemanager.models

import java.io.File

class FileManagerModel {
    // VARIABLES
    var isRootLevel : Boolean = false
    var isJumpToParent : Boolean = false
    var file : File? = null

    constructor()

    constructor(isRootLevel : Boolean, isJumpToParent : Boolean, file : File?) {
        this.isRootLevel = isRootLevel
        this.isJumpToParent = isJumpToParent
        this.file = file
    }

    val name : String
        get() {
            return if(isJumpToParent)
                "..."
            else
                "${if(file!!.isDirectory) "[DIR]  " else "[FILE] "}${file!!.name}"
        }

    val isDirectory : Boolean
        get() {
            return file!!.isDirectory
        }

    val isFile : Boolean
        get() {
            // Unlike isDirectory and fileName, this accepts a null file and returns false.
            return file != null && !file!!.isDirectory
        }

    val fileName : String
        get() {
            return file!!.name
        }
}
