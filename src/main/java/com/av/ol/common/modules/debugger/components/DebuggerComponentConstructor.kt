/*
 * Assembles the debugger inside a caller's container from components added through a fluent
 * builder, and setListener must be called before build. build wraps the host's listener, so a
 * component's closeComponent reaches the host first and then redraws the list in the same
 * container. displayList and the row click handlers take turns owning the container, and each
 * clears it before adding its own view.
 */
package com.av.ol.common.modules.debugger.components

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.common.modules.debugger.utils.AnnotationUtils

/**
 * Builds the debugger into a container: first a list of the added components, one row each in the
 * order added; a click replaces the list with that component's screen, and the component's
 * closeComponent brings the list back.
 */
class DebuggerComponentConstructor private constructor() {

    /**
     * Rows follow this list's order, and the same instance added twice gets two rows.
     */
    private val components = ArrayList<DebuggerComponent>()
    private var listener: ComponentListener? = null

    fun add(component: DebuggerComponent): DebuggerComponentConstructor {
        components.add(component)
        return this
    }

    fun setListener(listener: ComponentListener): DebuggerComponentConstructor {
        this.listener = listener
        return this
    }

    /**
     * Throws IllegalStateException when no listener was set.
     */
    fun build(context: Context, container: ViewGroup) {
        val hostListener = checkNotNull(listener) { "setListener must be called before build" }
        // Forwards every call to the host listener. Only closeComponent adds a step: it redraws
        // the component list.
        val componentListener = object : ComponentListener {
            override fun getApplication(): Application = hostListener.getApplication()

            override fun getActivity(): Activity? = hostListener.getActivity()

            override fun getDbFileName(): String = hostListener.getDbFileName()

            override fun closeComponent() {
                hostListener.closeComponent()
                // Passing this wrapper rather than hostListener means a component opened from the
                // redrawn list also returns to the list.
                displayList(context, container, this)
            }
        }
        displayList(context, container, componentListener)
    }

    private fun displayList(context: Context, container: ViewGroup, componentListener: ComponentListener) {
        container.removeAllViews()
        val scrollView = ScrollView(context)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        scrollView.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val inflater = LayoutInflater.from(context)
        for (component in components) {
            // attachToParent is true, so each row goes straight into list and the on-screen order
            // matches components.
            val row = CommonItemDebuggerComponentRowBinding.inflate(inflater, list, true)
            row.txtIcon.setText(AnnotationUtils.getTextIconIdForComponentType(component.componentType))
            row.txtName.text = AnnotationUtils.getTextForComponentType(context, component.componentType)
            row.ltRoot.setOnClickListener {
                // Clearing drops the list and its ScrollView so the component's screen fills the
                // container alone. createView runs on every click, so each opening gets a fresh
                // view.
                container.removeAllViews()
                container.addView(
                    component.createView(context, componentListener),
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
        // The list is attached only after all its rows have been built.
        container.addView(scrollView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance, and each call
         * starts with no components and no listener.
         */
        fun builder(): DebuggerComponentConstructor = DebuggerComponentConstructor()
    }
}
