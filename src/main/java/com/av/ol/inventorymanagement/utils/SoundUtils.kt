/*
 * Plays a raw audio resource on the application-wide ExoPlayer held by
 * InventoryManagementApplication, but only when the enableSound preference allows it. Each call
 * replaces the player's current media item. Any exception is logged through Timber and not
 * rethrown.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import android.media.AudioManager
import com.av.ol.inventorymanagement.InventoryManagementApplication
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlin.math.ln
import timber.log.Timber

object SoundUtils {

	/**
	 * Volume changes only when setMaxVolume is true and is never reset here, so later calls
	 * without the flag keep the last volume set.
	 */
	fun playSound(context: Context?, soundId: Int, setMaxVolume: Boolean = false) {
		try {
			if (PreferencesUtil.enableSound) {
				if (context != null) {
					val exoPlayer = InventoryManagementApplication.exoPlayer
					if (exoPlayer != null) {
						val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(soundId))
						if (setMaxVolume) {
							val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
							val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
							// Passing the maximum as both arguments makes calculateVolume take
							// ln(0). For a maximum of 15 this gives 1 minus -Infinity, which is
							// Infinity, so the fallback returns 15.
							exoPlayer.volume = calculateVolume(maxVolume, maxVolume)
						}
						exoPlayer.apply {
							repeatMode = Player.REPEAT_MODE_OFF
							playWhenReady = true
							setMediaItem(mediaItem)
							prepare()
						}
					}
				}
			}
		} catch (ex: Exception) {
			Timber.e(ex)
		}
	}

	// Logarithmic volume scale; falls back to streamMaxVolume when the result is undefined.
	private fun calculateVolume(streamMaxVolume: Float, soundVolume: Float): Float {
		val maxTemp1 = ln((streamMaxVolume - soundVolume).toDouble())
		val maxTemp2 = ln(streamMaxVolume.toDouble())
		val volume = (1 - maxTemp1 / maxTemp2).toFloat()
		return if (volume.isInfinite() || volume.isNaN()) {
			streamMaxVolume
		} else {
			volume
		}
	}
}
