/*
 * Maps a status id to a localized label and falls back to the given name whenever it cannot
 * translate.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.inventorymanagement.R

object StatusHelperUtils {

	/**
	 * Returns name unchanged when context or id is null, or when id is not one of the listed
	 * lowercase values. Matching is exact, so "Submitted" also returns name.
	 */
	fun getStatusTranslation(context: Context?, id: String?, name: String): String {
		context ?: return name
		id ?: return name
		// Every listed status, shipped and partially_picked included, uses an
		// im_purchase_order_filter string resource.
		return when (id) {
			"submitted" -> {
				context.getString(R.string.im_purchase_order_filter_submitted)
			}
			"partially_received" -> {
				context.getString(R.string.im_purchase_order_filter_partially_received)
			}
			"received" -> {
				context.getString(R.string.im_purchase_order_filter_received)
			}
			"partially_picked" -> {
				context.getString(R.string.im_purchase_order_filter_partially_picked)
			}
			"shipped" -> {
				context.getString(R.string.im_purchase_order_filter_shipped)
			}
			"approved" -> {
				context.getString(R.string.im_purchase_order_filter_approved)
			}
			"cancelled" -> {
				context.getString(R.string.im_purchase_order_filter_cancelled)
			}
			"rejected" -> {
				context.getString(R.string.im_purchase_order_filter_rejected)
			}
			"confirmed" -> {
				context.getString(R.string.im_purchase_order_filter_confirmed)
			}
			"processed" -> {
				context.getString(R.string.im_purchase_order_filter_processed)
			}
			else -> name
		}
	}
}
