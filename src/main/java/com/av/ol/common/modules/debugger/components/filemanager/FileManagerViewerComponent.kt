package com.av.ol.common.modules.debugger.components.filemanager

import android.content.Context
import android.view.View

import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Browses, reads, edits and deletes the files of the app's private data directory.
 */
class FileManagerViewerComponent : DebuggerComponent(3) {

    override fun createView(context: Context, listener: ComponentListener): View {
        return FileManagerView(context).apply {
            setComponentListener(listener)
        }
    }
}
