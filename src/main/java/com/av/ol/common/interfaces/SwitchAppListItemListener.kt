/*
 * Single callback raised when the switch-app list data changes.
 */
package com.av.ol.common.interfaces

interface SwitchAppListItemListener {
	fun onDataChanged()
}
