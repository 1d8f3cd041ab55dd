/*
 * Registers the REST client as component type 2. It keeps the general settings, which may be null,
 * and the list of calls for every screen it builds.
 */
package com.av.ol.common.modules.debugger.components.restclient

import android.content.Context
import android.view.View

import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel
import com.av.ol.common.modules.debugger.components.restclient.models.ApiGeneralModel
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Runs the given API calls by hand, with the general headers sent on each.
 */
class RestClientComponent(
    private val generalModel: ApiGeneralModel?,
    private val calls: ArrayList<ApiCallModel>
) : DebuggerComponent(2) {

    /**
     * Each opening builds a new RestClientView from the same settings and call list instances.
     */
    override fun createView(context: Context, listener: ComponentListener): View {
        return RestClientView(context, generalModel, calls).apply {
            setComponentListener(listener)
        }
    }
}
