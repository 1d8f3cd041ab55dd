/*
 * Asks the launcher to pin a home-screen shortcut that reopens the calling activity. It runs only
 * when CommonBuildUtils.equalOrHigherThan26() is true, when no shortcut is already pinned, and
 * when pinning is supported. Any exception is printed and swallowed, so the caller never sees a
 * failure.
 */
package com.av.ol.common.controllers

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.av.ol.common.utils.CommonBuildUtils

object ShortcutController {

	/**
	 * The fixed ID means every request describes the same shortcut.
	 */
	const val SHORTCUT_ID_DEFAULT = "SHORTCUT_ID_DEFAULT"

	fun addOnHomeScreen(activity: Activity, appNameTextId: Int, appNameIconId: Int) {
		try {
			if (CommonBuildUtils.equalOrHigherThan26()) {

				val shortcutManager = activity.getSystemService(ShortcutManager::class.java)
				// The pinnedShortcuts check stops the prompt from repeating once any shortcut has
				// been pinned.
				if (shortcutManager != null
						&& shortcutManager.pinnedShortcuts.isEmpty()
						&& ShortcutManagerCompat.isRequestPinShortcutSupported(activity)
				) {
					ShortcutManagerCompat
							.requestPinShortcut(
									activity,
									ShortcutInfoCompat.Builder(activity, SHORTCUT_ID_DEFAULT)
											.setIcon(IconCompat.createWithResource(activity, appNameIconId))
											.setShortLabel(activity.getString(appNameTextId))
											.setIntent(Intent(activity, activity.javaClass).setAction(Intent.ACTION_MAIN))
											.build(),
									null
							)
				}
			}
		} catch (exception: Exception) {
			exception.printStackTrace()
		}
	}
}
