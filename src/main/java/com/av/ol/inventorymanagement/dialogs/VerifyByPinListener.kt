/*
 * Callback for the PIN dialog; implementing cancel is optional.
 */
package com.av.ol.inventorymanagement.dialogs

interface VerifyByPinListener {
	fun verified(email: String, pin: String)

	fun cancel() {}
}
