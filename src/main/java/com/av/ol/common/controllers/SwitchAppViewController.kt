/*
 * Places a SwitchAppView in one corner of a host's root layout, building layout params that fit
 * whether the root is a ConstraintLayout, LinearLayout, FrameLayout or RelativeLayout. The corner
 * and margin are fixed at construction. setParentAlignId() must be called before init() if the
 * view should sit beside an anchor view in a RelativeLayout. init() adds the view only once and
 * only when the switch-app preferences are on. removeView() detaches it and clears the reference,
 * which lets init() add it again. isVisible reports whether a view is currently attached.
 */
package com.av.ol.common.controllers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.av.ol.common.interfaces.SwitchAppControllerListener
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.views.SwitchAppView

class SwitchAppViewController {

	private var switchAppView: SwitchAppView? = null
	/**
	 * -1 means no anchor, so the RelativeLayout branch aligns the view to the parent's edges
	 * instead.
	 */
	private var parentAlignId = -1
	// 0 = upper start, 1 = upper end, 2 = bottom start, 3 = bottom end
	private var gravityCorner: Int
	/**
	 * Used as the top margin for corners 0 and 1 and as the bottom margin for corners 2 and 3. The
	 * side edges never get a margin.
	 */
	private var sideMargin: Int
	private val listener: SwitchAppControllerListener

	constructor(
			gravityCorner: Int,
			sideMargin: Int,
			listener: SwitchAppControllerListener
	) {
		this.gravityCorner = gravityCorner
		this.sideMargin = sideMargin
		this.listener = listener
	}

	/**
	 * The same as the primary constructor, but with no margin.
	 */
	constructor(
			gravityCorner: Int,
			listener: SwitchAppControllerListener
	) {
		this.gravityCorner = gravityCorner
		this.sideMargin = 0
		this.listener = listener
	}

	/**
	 * The null check on switchAppView guards against adding a second view on repeated calls.
	 */
	fun init() {
		val preferencesUtil = CommonPreferencesUtil

		if (preferencesUtil.hasSwitchAppEnabled()
				&& preferencesUtil.hasSwitchAppList()
				&& switchAppView == null
		) {
			// If the listener has no root layout, nothing is added and the method can be retried
			// later.
			val realRootView: ViewGroup = listener.getRootLayout() ?: return
			// Any other root type gets null params.
			val viewLayoutParams: ViewGroup.LayoutParams? =
					if (realRootView is ConstraintLayout) {
						ConstraintLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						).apply {
							// Each corner pins two edges to the root's id. Values outside 0 to 3
							// leave the view with no constraints.
							when (gravityCorner) {
								0 -> {
									startToStart = realRootView.id
									topToTop = realRootView.id
									topMargin = sideMargin
								}
								1 -> {
									endToEnd = realRootView.id
									topToTop = realRootView.id
									topMargin = sideMargin
								}
								2 -> {
									startToStart = realRootView.id
									bottomToBottom = realRootView.id
									bottomMargin = sideMargin
								}
								3 -> {
									endToEnd = realRootView.id
									bottomToBottom = realRootView.id
									bottomMargin = sideMargin
								}
							}
						}
					}
					else if (realRootView is LinearLayout) {
						LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						).apply {
							// An unknown corner falls back to bottom-end gravity but gets no
							// margin.
							gravity = getGravity(gravityCorner)
							when (gravityCorner) {
								0 -> topMargin = sideMargin
								1 -> topMargin = sideMargin
								2 -> bottomMargin = sideMargin
								3 -> bottomMargin = sideMargin
							}
						}
					}
					else if (realRootView is FrameLayout) {
						FrameLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						).apply {
							gravity = getGravity(gravityCorner)
							when (gravityCorner) {
								0 -> topMargin = sideMargin
								1 -> topMargin = sideMargin
								2 -> bottomMargin = sideMargin
								3 -> bottomMargin = sideMargin
							}
						}
					}
					else if (realRootView is RelativeLayout) {
						RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						).apply {
							// With an anchor, START_OF or END_OF places the view beside the
							// anchor, and ALIGN_TOP or ALIGN_BOTTOM lines it up with the anchor's
							// top or bottom edge.
							if (parentAlignId != -1) {
								when (gravityCorner) {
									0 -> {
										addRule(RelativeLayout.START_OF, parentAlignId)
										addRule(RelativeLayout.ALIGN_TOP, parentAlignId)
										topMargin = sideMargin
									}
									1 -> {
										addRule(RelativeLayout.END_OF, parentAlignId)
										addRule(RelativeLayout.ALIGN_TOP, parentAlignId)
										topMargin = sideMargin
									}
									2 -> {
										addRule(RelativeLayout.START_OF, parentAlignId)
										addRule(RelativeLayout.ALIGN_BOTTOM, parentAlignId)
										bottomMargin = sideMargin
									}
									3 -> {
										addRule(RelativeLayout.END_OF, parentAlignId)
										addRule(RelativeLayout.ALIGN_BOTTOM, parentAlignId)
										bottomMargin = sideMargin
									}
								}
							} else {
								// Without an anchor, these rules use absolute left and right,
								// whereas the gravity branches use start and end.
								when (gravityCorner) {
									0 -> {
										addRule(RelativeLayout.ALIGN_PARENT_TOP)
										addRule(RelativeLayout.ALIGN_PARENT_LEFT)
										topMargin = sideMargin
									}
									1 -> {
										addRule(RelativeLayout.ALIGN_PARENT_TOP)
										addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
										topMargin = sideMargin
									}
									2 -> {
										addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
										addRule(RelativeLayout.ALIGN_PARENT_LEFT)
										bottomMargin = sideMargin
									}
									3 -> {
										addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
										addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
										bottomMargin = sideMargin
									}
								}
							}
						}
					} else null

			switchAppView = SwitchAppView(realRootView.context)
			// Inserting at childCount - 1 keeps the current last child last. For example, with 3
			// children the view goes to index 2 and the old third child becomes the fourth. With
			// no children the index is -1, which appends.
			realRootView.addView(switchAppView, realRootView.childCount - 1, viewLayoutParams)
			// An elevation of 10 makes the view draw above siblings with lower elevation.
			ViewCompat.setElevation(switchAppView!!, 10F)
		}
	}

	fun setParentAlignId(id: Int) {
		parentAlignId = id
	}

	fun resetParentAlignId() {
		parentAlignId = -1
	}

	fun hide() {
		removeView()
	}

	fun removeView() {
		if (switchAppView != null) {
			(switchAppView!!.parent as ViewGroup).removeView(switchAppView!!)
			switchAppView = null
		}
	}

	val isVisible: Boolean
		get() = switchAppView != null

	/**
	 * Maps the same corner codes to Gravity flags, with bottom-end as the default.
	 */
	private fun getGravity(gravityCorner: Int): Int {
		return when (gravityCorner) {
			0 -> Gravity.TOP or Gravity.START
			1 -> Gravity.TOP or Gravity.END
			2 -> Gravity.BOTTOM or Gravity.START
			3 -> Gravity.BOTTOM or Gravity.END
			else -> Gravity.BOTTOM or Gravity.END
		}
	}
}
