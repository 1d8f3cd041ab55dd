package com.av.ol.common.modules.debugger.components.filemanager.interfaces

import java.io.File

/**
 * Clicks in the file manager's list. isRootFile tells the list whether a directory is the file
 * manager's root, so its entries are marked root level.
 */
interface FileManagerViewerListItemListener {
    fun onFileClick(file: File?)

    fun isRootFile(parentFile: File): Boolean
}
