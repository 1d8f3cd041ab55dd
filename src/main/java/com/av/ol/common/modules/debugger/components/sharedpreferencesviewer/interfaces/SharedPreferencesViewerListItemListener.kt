package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.interfaces

import java.io.File

/**
 * Click on a shared preferences file of the list.
 */
interface SharedPreferencesViewerListItemListener {
    fun onFileClick(file: File)
}
