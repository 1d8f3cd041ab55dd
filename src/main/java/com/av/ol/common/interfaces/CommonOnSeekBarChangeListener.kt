package com.av.ol.common.interfaces

import android.widget.SeekBar

/**
 * A SeekBar listener where only progress changes need handling; the tracking callbacks are
 * optional.
 */
interface CommonOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
