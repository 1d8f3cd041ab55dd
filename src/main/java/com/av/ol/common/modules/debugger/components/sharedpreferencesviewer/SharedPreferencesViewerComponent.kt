/*
 * Plugs the shared preferences viewer into the debugger by building its view and passing it the
 * host's listener.
 */
package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer

import android.content.Context
import android.view.View

import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Shows the app's shared preferences files and their entries.
 */
class SharedPreferencesViewerComponent : DebuggerComponent(1) {

    /**
     * A new view is built on each call, so the file list is read again every time the component is
     * opened.
     */
    override fun createView(context: Context, listener: ComponentListener): View {
        return SharedPreferencesViewerView(context).apply {
            setComponentListener(listener)
        }
    }
}
