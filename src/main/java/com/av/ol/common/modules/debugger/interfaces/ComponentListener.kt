package com.av.ol.common.modules.debugger.interfaces

import android.app.Activity
import android.app.Application

/**
 * What the debugger components need from their host. DebuggerComponentConstructor passes the
 * components a listener of its own that adds closeComponent (back to the list of components);
 * a host's listener keeps the default.
 */
interface ComponentListener {
    fun getApplication(): Application

    fun getActivity(): Activity?

    /**
     * File name of the app's main database, highlighted in the database viewer.
     */
    fun getDbFileName(): String

    fun closeComponent() {}
}
