/*
 * Builds a screen with a close button and a restart button. The restart takes the launch intent
 * from the application and finishes the current activity's task when an activity is available.
 */
package com.av.ol.common.modules.debugger.components.rebirth

import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import android.view.View

import com.av.ol.common.databinding.CommonViewRebirthBinding
import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Restarts the app: its launcher activity is started in a new task and the current process ends,
 * so everything held in memory starts over.
 */
class RebirthComponent : DebuggerComponent(5) {

    override fun createView(context: Context, listener: ComponentListener): View {
        val binding = CommonViewRebirthBinding.inflate(LayoutInflater.from(context))
        binding.txtClose.setOnClickListener { listener.closeComponent() }
        binding.txtRebirth.setOnClickListener { rebirth(listener) }
        return binding.root
    }

    private fun rebirth(listener: ComponentListener) {
        val application = listener.getApplication()
        // An app without a launcher activity gets no intent, and the click then does nothing.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
        // NEW_TASK lets the application context start an activity, and CLEAR_TASK removes the
        // existing activities from that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
        listener.getActivity()?.finishAffinity()
        // The process ends after the start is queued, which drops all in-memory state, and the
        // launch then comes up in a new process.
        Process.killProcess(Process.myPid())
    }
}
