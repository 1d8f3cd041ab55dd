package com.av.ol.common.modules.debugger.components

import android.content.Context
import android.view.View

import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * One tool of the debugger screen. componentType picks its name and icon (see
 * debugger.utils.AnnotationUtils): 0 database viewer, 1 shared preferences viewer, 2 REST
 * client, 3 file manager, 4 FPS, 5 rebirth.
 */
abstract class DebuggerComponent(val componentType: Int) {

    /**
     * The component's screen. listener.closeComponent() takes the user back to the list of
     * components.
     */
    abstract fun createView(context: Context, listener: ComponentListener): View
}
