/*
 * Registers the database viewer as component type 0. Each createView call builds a fresh
 * DbViewerView and hands it the listener, which closes the viewer and supplies the main database
 * file name.
 */
package com.av.ol.common.modules.debugger.components.dbviewer

import android.content.Context
import android.view.View

import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Browses the app's SQLite databases, their tables and rows.
 */
class DbViewerComponent : DebuggerComponent(0) {

    override fun createView(context: Context, listener: ComponentListener): View {
        return DbViewerView(context).apply {
            setComponentListener(listener)
        }
    }
}
