/*
 * Builds the on/off screen for the frame counter. The counter itself lives in FpsStage, which
 * outlives this view, so each newly built screen reads the current state.
 */
package com.av.ol.common.modules.debugger.components.fps

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.av.ol.common.databinding.CommonViewFpsBinding
import com.av.ol.common.modules.debugger.components.DebuggerComponent
import com.av.ol.common.modules.debugger.interfaces.ComponentListener

/**
 * Shows or hides a frames-per-second label over the current activity.
 */
class FpsComponent : DebuggerComponent(4) {

    override fun createView(context: Context, listener: ComponentListener): View {
        val binding = CommonViewFpsBinding.inflate(LayoutInflater.from(context))
        // Only the button that would change the current state is enabled. This runs once at build
        // time and again after each click.
        fun applyState() {
            binding.txtEnable.isEnabled = !FpsStage.isShown
            binding.txtDisable.isEnabled = FpsStage.isShown
        }
        binding.txtEnable.setOnClickListener {
            // Without an activity nothing is shown, and applyState leaves both buttons as they
            // were.
            listener.getActivity()?.let { FpsStage.show(it) }
            applyState()
        }
        binding.txtDisable.setOnClickListener {
            FpsStage.hide()
            applyState()
        }
        binding.txtClose.setOnClickListener { listener.closeComponent() }
        applyState()
        return binding.root
    }
}
