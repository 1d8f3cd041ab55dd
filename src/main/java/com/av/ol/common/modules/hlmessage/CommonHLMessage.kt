/*
 * Builds and shows a transient banner message inside an existing view hierarchy, styled by one of
 * four message types. A static make or display* call picks a parent container by walking up from a
 * given view, inflates the banner layout, applies text, action and colours, and registers with
 * CommonHLMessageManager through mManagerCallback. That callback posts to a main-looper Handler,
 * so attaching, sliding in, sliding out and removal happen on the main thread in showView,
 * animateViewIn, hideView and onViewHidden. Touches, swipes and attach/detach events feed back
 * into the manager to pause, restore or end the display timeout.
 */
package com.av.ol.common.modules.hlmessage

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.av.ol.common.R
import com.av.ol.common.modules.hlmessage.CommonHLMessage.HLMessageType.Companion.ERROR
import com.av.ol.common.modules.hlmessage.CommonHLMessage.HLMessageType.Companion.INFORMATIONAL
import com.av.ol.common.modules.hlmessage.CommonHLMessage.HLMessageType.Companion.SUCCESS
import com.av.ol.common.modules.hlmessage.CommonHLMessage.HLMessageType.Companion.WARNING
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonTextView
import com.google.android.material.behavior.SwipeDismissBehavior

import kotlin.annotation.AnnotationRetention

/**
 * Each instance wraps one inflated banner bound to one parent. The constructor is private, so
 * instances come only from the companion's make. The builder-style setters return this for
 * chaining.
 */
class CommonHLMessage private constructor(private val mParent: ViewGroup) {
    private val mContext: Context = mParent.context
    /**
     * Stored here and read only by show(), which hands it to the manager; changing it after show()
     * is not forwarded to a message that is already queued.
     */
    private var duration = 0
    private var mCallback: Callback? = null
    /**
     * Inflated with mParent as the root but not attached, so the parent generates its layout
     * params; showView relies on this to see CoordinatorLayout.LayoutParams when the parent is a
     * CoordinatorLayout.
     */
    private val mView: CommonHLMessageLayout = LayoutInflater.from(mContext).inflate(R.layout.common_hl_message_layout, mParent, false) as CommonHLMessageLayout
    /**
     * Serves as this message's identity in the manager: every manager query and update from this
     * class passes this same object. Its show and dismiss only post messages to sHandler, so
     * whatever thread calls them, showView and hideView run on the main looper.
     */
    private val mManagerCallback: CommonHLMessageManager.Callback = object : CommonHLMessageManager.Callback {
        override fun show() {
            sHandler.sendMessage(sHandler.obtainMessage(MSG_SHOW, this@CommonHLMessage))
        }

        override fun dismiss(event: Int) {
            // The dismiss event code travels in arg1, and the handler reads it back as the
            // argument to hideView.
            sHandler.sendMessage(sHandler.obtainMessage(MSG_DISMISS, event, 0, this@CommonHLMessage))
        }
    }

    fun getDuration(): Int {
        return this.duration
    }

    /**
     * Requires the resource to be a BitmapDrawable, because the cast fails for other drawable
     * types. The bitmap is rescaled to size by size pixels and set as the only compound drawable,
     * which clears any top, right or bottom icons.
     */
    @Deprecated("")
    fun addIcon(resource_id: Int, size: Int): CommonHLMessage {
        val messageView = this.mView!!.getMessageView()
        val resources = this.mView!!.getContext().getResources()
        var drawable = ContextCompat.getDrawable(this.mContext, resource_id)
        val bitmap = Bitmap.createScaledBitmap((drawable as BitmapDrawable?)!!.bitmap, size, size, true)
        drawable = BitmapDrawable(resources, bitmap)
        messageView!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return this
    }

    fun setBackgroundResource(bgResId: Int): CommonHLMessage {
        this.mView!!.setBackgroundResource(bgResId)
        return this
    }

    fun setIconPadding(padding: Int): CommonHLMessage {
        val messageView = this.mView!!.getMessageView()
        messageView!!.setCompoundDrawablePadding(padding)
        return this
    }

    /**
     * Replaces only the left compound drawable and keeps the other three. The size is in dp and is
     * converted with convertDpToPixel, so 20 dp on a 320 dpi screen becomes 20 * 320 / 160 = 40
     * px. It uses setCompoundDrawables rather than the intrinsic-bounds variant so that the bounds
     * set by fitDrawable decide the drawn size.
     */
    fun setIconLeft(@DrawableRes drawableRes: Int, sizeDp: Float): CommonHLMessage {
        val messageView = this.mView!!.getMessageView()
        val drawable = ContextCompat.getDrawable(mContext, drawableRes)
                ?: throw IllegalArgumentException("resource_id is not a valid drawable!")
        val d = fitDrawable(drawable, convertDpToPixel(sizeDp, mContext).toInt())
        val drawables = messageView!!.getCompoundDrawables()
        messageView.setCompoundDrawables(d, drawables[1], drawables[2], drawables[3])
        return this
    }

    /**
     * Works like setIconLeft but fills the right slot; a drawable id that does not resolve throws
     * IllegalArgumentException.
     */
    fun setIconRight(@DrawableRes drawableRes: Int, sizeDp: Float): CommonHLMessage {
        val messageView = this.mView!!.getMessageView()
        val drawable = ContextCompat.getDrawable(mContext, drawableRes)
                ?: throw IllegalArgumentException("resource_id is not a valid drawable!")
        val d = fitDrawable(drawable, convertDpToPixel(sizeDp, mContext).toInt())
        val drawables = messageView!!.getCompoundDrawables()
        messageView.setCompoundDrawables(drawables[0], drawables[1], d, drawables[3])
        return this
    }

    /**
     * The value is in pixels. It takes effect in CommonHLMessageLayout.onMeasure only when it is
     * positive and smaller than the width the layout first measures to.
     */
    fun setMaxWidth(maxWidth: Int): CommonHLMessage {
        this.mView!!.setMMaxWidth(maxWidth)
        return this
    }

    /**
     * A bitmap drawable whose intrinsic size differs from sizePx is redrawn into a new sizePx
     * square bitmap, so a 48x48 bitmap with sizePx 40 becomes a 40x40 copy. Other drawable types
     * keep their own rendering and only receive square bounds, so they scale when drawn.
     */
    private fun fitDrawable(outDrawable: Drawable, sizePx: Int): Drawable {
        var drawable = outDrawable
        if (drawable.intrinsicWidth != sizePx || drawable.intrinsicHeight != sizePx) {
            if (drawable is BitmapDrawable) {
                val resources = mContext.resources
                val bitmap = getBitmap(drawable)!!
                val bitmapOrig = Bitmap.createScaledBitmap(bitmap, sizePx, sizePx, true)
                drawable = BitmapDrawable(resources, bitmapOrig)
            }
        }
        // Bounds are set in every case because setCompoundDrawables in the icon setters draws with
        // these bounds instead of the intrinsic size.
        drawable.setBounds(0, 0, sizePx, sizePx)
        return drawable
    }

    /**
     * The string resource is resolved with getText, so any styling in the resource reaches the
     * action view.
     */
    fun setAction(@StringRes resId: Int, onClickListener: View.OnClickListener?): CommonHLMessage {
        return setAction(this.mContext.getText(resId), onClickListener)
    }

    fun setAction(text: CharSequence?, onClickListener: View.OnClickListener?): CommonHLMessage {
        return setAction(text, true, onClickListener)
    }

    /**
     * A null or empty text hides the action and drops any click listener, so calling this again on
     * the same message can remove a previously set action. Otherwise the caller's listener runs
     * first and then, if shouldDismissOnClick is set, the message dismisses with
     * DISMISS_EVENT_ACTION. The two shorter overloads always pass true.
     */
    fun setAction(text: CharSequence?, shouldDismissOnClick: Boolean, onClickListener: View.OnClickListener?): CommonHLMessage {
        val actionView = mView!!.getActionView()
        if (TextUtils.isEmpty(text)) {
            actionView!!.visibility = View.GONE
            actionView.setOnClickListener(null)
        } else {
            actionView!!.visibility = View.VISIBLE
            actionView.text = text
            actionView.setOnClickListener { view: View? ->
                onClickListener?.onClick(view)
                if (shouldDismissOnClick) {
                    dispatchDismiss(Callback.DISMISS_EVENT_ACTION)
                }
            }
        }
        return this
    }

    fun setActionTextColor(colorStateList: ColorStateList?): CommonHLMessage {
        val actionView = mView!!.getActionView()
        actionView!!.setTextColor(colorStateList)
        return this
    }

    /**
     * The int is a resolved colour value, not a resource id; displayHLMessage resolves its id with
     * ContextCompat.getColor before calling this.
     */
    fun setActionTextColor(i: Int): CommonHLMessage {
        val actionView = mView!!.getActionView()
        actionView!!.setTextColor(i)
        return this
    }

    fun setText(message: CharSequence): CommonHLMessage {
        val messageView = mView!!.getMessageView()
        messageView!!.text = message
        return this
    }

    fun setText(@StringRes resId: Int): CommonHLMessage {
        return setText(mContext.getText(resId))
    }

    fun setDuration(duration: Int): CommonHLMessage {
        this.duration = duration
        return this
    }

    /**
     * Returns the layout even before it is attached; the view has no parent until showView runs.
     */
    fun getView(): View {
        return mView
    }

    /**
     * Only hands the duration and mManagerCallback to the manager, and attaches nothing here. In
     * this class the view is attached only by showView, which runs only when mManagerCallback.show
     * posts MSG_SHOW to the main-looper handler.
     */
    fun show() {
        CommonHLMessageManager.getInstance().show(this.duration, this.mManagerCallback)
    }

    /**
     * Routes through the manager with DISMISS_EVENT_MANUAL. In this class, hiding is done only by
     * hideView, and hideView is reached only through the handler's MSG_DISMISS.
     */
    fun dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL)
    }

    private fun dispatchDismiss(event: Int) {
        CommonHLMessageManager.getInstance().dismiss(this.mManagerCallback, event)
    }

    fun setCallback(callback: Callback?): CommonHLMessage {
        this.mCallback = callback
        return this
    }

    /**
     * Both this query and isShownOrQueued are answered by the manager from the identity of
     * mManagerCallback, not from the view's own visibility or parent.
     */
    fun isShown(): Boolean {
        return CommonHLMessageManager.getInstance().isCurrent(this.mManagerCallback)
    }

    fun isShownOrQueued(): Boolean {
        return CommonHLMessageManager.getInstance().isCurrentOrNext(mManagerCallback)
    }

    /**
     * Runs on the main thread from the MSG_SHOW handler. The parent check keeps the view from
     * being added twice, but the attach and layout listeners below are set again on every call.
     */
    fun showView() {
        if (mView.parent == null) {
            val lp = mView.layoutParams
            // A swipe behaviour is installed only when the parent is a CoordinatorLayout, because
            // only its layout params carry a behaviour; under any other parent the message cannot
            // be swiped away.
            if (lp is CoordinatorLayout.LayoutParams) {
                val behavior: SwipeDismissBehavior<*> = Behavior()
                // The view starts fading once it is dragged past 10% of its width and is fully
                // faded at 60%. Only swipes toward the end edge dismiss it.
                behavior.setStartAlphaSwipeDistance(0.1f)
                behavior.setEndAlphaSwipeDistance(0.6f)
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                // A completed swipe is reported as DISMISS_EVENT_SWIPE. While a drag is active or
                // settling, the manager's timeout is cancelled so the message does not expire
                // under the finger; returning to idle restores the timeout.
                behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
                    override fun onDismiss(view: View) {
                        dispatchDismiss(Callback.DISMISS_EVENT_SWIPE)
                    }

                    override fun onDragStateChanged(state: Int) {
                        when (state) {
                            SwipeDismissBehavior.STATE_DRAGGING, SwipeDismissBehavior.STATE_SETTLING -> CommonHLMessageManager.getInstance().cancelTimeout(mManagerCallback)
                            SwipeDismissBehavior.STATE_IDLE ->  // The view is no longer being dragged, so restart the
                                // timer
                                CommonHLMessageManager.getInstance().restoreTimeout(mManagerCallback)
                        }
                    }
                })
                lp.behavior = behavior
            }
            mParent.addView(this.mView)
        }
        // If the view leaves the window while the manager still counts it as current or queued,
        // onViewHidden is posted with DISMISS_EVENT_MANUAL. This clears the manager state and
        // notifies the callback. Posting moves that work out of the detach callback itself.
        mView.setOnAttachStateChangeListener(object : CommonHLMessageLayout.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {}
            override fun onViewDetachedFromWindow(v: View?) {
                if (isShownOrQueued()) {
                    // If we haven't already been animated out, expire the message now
                    sHandler.post {
                        onViewHidden(
                                Callback.DISMISS_EVENT_MANUAL)
                    }
                }
            }
        })
        // The slide-in uses the view's height, which is known only after layout. A view that has
        // not been laid out waits for its first onLayout, animates once, and then removes the
        // listener so later layouts do not replay the entrance.
        if (ViewCompat.isLaidOut(this.mView)) {
            this.animateViewIn()
        } else {
            this.mView.setOnLayoutChangeListener(object : CommonHLMessageLayout.OnLayoutChangeListener {
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
                    animateViewIn()
                    mView.setOnLayoutChangeListener(null as CommonHLMessageLayout.OnLayoutChangeListener?)
                }
            })
        }
    }

    /**
     * Places the view one full height above its resting position and slides it to 0 over
     * ANIMATION_DURATION (250 ms). The text and action fade in over 180 ms, starting 70 ms after
     * the slide begins. Only when the slide ends are the user callback's onShown and then the
     * manager's onShown called, in that order.
     */
    private fun animateViewIn() {
        this.mView!!.setTranslationY(-this.mView!!.getHeight().toFloat())
        ViewCompat.animate(this.mView!!).translationY(0.0f).setInterpolator(CommonHLMessageAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setDuration(ANIMATION_DURATION.toLong()).setListener(object : ViewPropertyAnimatorListenerAdapter() {
            override fun onAnimationStart(view: View) {
                mView.animateChildrenIn(70, ANIMATION_FADE_DURATION)
            }

            override fun onAnimationEnd(view: View) {
                if (mCallback != null) {
                    mCallback!!.onShown(this@CommonHLMessage)
                }
                CommonHLMessageManager.getInstance().onShown(mManagerCallback)
            }
        }).start()
    }

    /**
     * Mirrors animateViewIn: slides the view up by its height while the children fade out with no
     * delay. It calls onViewHidden with the original event only when the animation ends, so
     * removal waits for the animation.
     */
    private fun animateViewOut(event: Int) {
        ViewCompat.animate(this.mView!!).translationY(-this.mView!!.getHeight().toFloat()).setInterpolator(CommonHLMessageAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setDuration(ANIMATION_DURATION.toLong()).setListener(object : ViewPropertyAnimatorListenerAdapter() {
            override fun onAnimationStart(view: View) {
                mView.animateChildrenOut(0, ANIMATION_FADE_DURATION)
            }

            override fun onAnimationEnd(view: View) {
                this@CommonHLMessage.onViewHidden(event)
            }
        }).start()
    }

    /**
     * Runs on the main thread from the MSG_DISMISS handler. An invisible view has nothing to
     * animate, and a dragged view is being moved by the swipe behaviour, so both cases skip
     * straight to onViewHidden.
     */
    fun hideView(event: Int) {
        if (mView!!.getVisibility() != View.VISIBLE || isBeingDragged()) {
            this.onViewHidden(event)
        } else {
            this.animateViewOut(event)
        }
    }

    /**
     * Clears the manager state first, then tells the user callback, then removes the view from
     * whatever parent it has; a view with no ViewGroup parent is left as it is. Every hide ends on
     * this path, whether animated, immediate or triggered by detachment.
     */
    private fun onViewHidden(event: Int) {
        CommonHLMessageManager.getInstance().onDismissed(this.mManagerCallback)
        if (this.mCallback != null) {
            this.mCallback!!.onDismissed(this@CommonHLMessage, event)
        }
        val parent = this.mView!!.getParent()
        if (parent is ViewGroup) {
            parent.removeView(this.mView)
        }
    }

    /**
     * Only a SwipeDismissBehavior on CoordinatorLayout params can report dragging, and any drag
     * state other than 0 counts as dragging. Every other case returns false.
     */
    private fun isBeingDragged(): Boolean {
        val lp = this.mView!!.getLayoutParams()
        var dragging: Boolean
        if (lp is CoordinatorLayout.LayoutParams) {
            val behavior = lp.getBehavior()
            if (behavior !is SwipeDismissBehavior<*>) {
                dragging = false
            } else {
                dragging = behavior.getDragState() != 0
            }
            return dragging
        } else {
            dragging = false
            return dragging
        }
    }

    /**
     * Installed by showView. It restricts swiping to the banner layout. For touches inside the
     * banner, it pauses the timeout on press and restores it on release or cancel, so a message
     * under the finger does not time out. Each event is still passed to the base behaviour so
     * swiping keeps working.
     */
    inner class Behavior : SwipeDismissBehavior<CommonHLMessageLayout>() {

        override fun canSwipeDismissView(child: View): Boolean {
            return child is CommonHLMessageLayout
        }

        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: CommonHLMessageLayout, event: MotionEvent): Boolean {
            if (parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> CommonHLMessageManager.getInstance().cancelTimeout(this@CommonHLMessage.mManagerCallback)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> CommonHLMessageManager.getInstance().restoreTimeout(this@CommonHLMessage.mManagerCallback)
                }
            }
            return super.onInterceptTouchEvent(parent, child, event)
        }
    }

    /**
     * Source-retained marker for the four message type codes. getBackgroundResource and
     * getBtnTextColor use these codes to pick the background and action colour; any other value
     * falls back to the informational style.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class HLMessageType {
        companion object {
            const val INFORMATIONAL = 1
            const val WARNING = 2
            const val SUCCESS = 3
            const val ERROR = 4
        }
    }

    /**
     * Optional listener set through setCallback, and both methods do nothing by default. onShown
     * fires after the slide-in animation ends. onDismissed fires from onViewHidden with the event
     * code that caused the hide.
     */
    abstract class Callback {
        @IntDef(value = [DISMISS_EVENT_SWIPE, DISMISS_EVENT_ACTION, DISMISS_EVENT_TIMEOUT, DISMISS_EVENT_MANUAL, DISMISS_EVENT_CONSECUTIVE])
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        annotation class DismissEvent

        open fun onDismissed(message: CommonHLMessage?, event: Int) {}
        open fun onShown(message: CommonHLMessage?) {}

        companion object {
            /**
             * Codes passed to onDismissed. In this class, swipe comes from the swipe behaviour,
             * action comes from an action click with dismissal enabled, and manual comes from
             * dismiss() and from detachment while the message is still shown or queued.
             */
            const val DISMISS_EVENT_SWIPE = 0
            const val DISMISS_EVENT_ACTION = 1
            const val DISMISS_EVENT_TIMEOUT = 2
            const val DISMISS_EVENT_MANUAL = 3
            const val DISMISS_EVENT_CONSECUTIVE = 4
        }
    }

    /**
     * The inflated banner root is cast to this type. It inflates its own children in init. It
     * places the message and action side by side, or stacks them vertically depending on line
     * count and action width. It forwards layout and attach events to single listeners that
     * CommonHLMessage installs.
     */
    class CommonHLMessageLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

        /**
         * Both child references stay null until onFinishInflate finds them, so the accessors and
         * the !! uses in this file depend on inflation having finished.
         */
        private var txtTitle: CommonTextView? = null
        private var actionView: CommonTextView? = null
        private var mOnLayoutChangeListener: OnLayoutChangeListener? = null
        /**
         * Pixel cap on the width; -1 or any other non-positive value means no cap.
         */
        private var mMaxWidth = -1
        /**
         * Read from the maxActionInlineWidth attribute with -1 as the default; a non-positive
         * value turns off vertical stacking.
         */
        private val maxInlineActionWidth: Int
        private var mOnAttachStateChangeListener: OnAttachStateChangeListener? = null

        fun getActionView(): CommonTextView? {
            return actionView
        }

        fun getMMaxWidth(): Int {
            return mMaxWidth
        }

        fun setMMaxWidth(mMaxWidth: Int) {
            this.mMaxWidth = mMaxWidth
        }

        override fun onFinishInflate() {
            super.onFinishInflate()
            txtTitle = findViewById(R.id.txtTitle)
            actionView = findViewById(R.id.txtAction)
        }

        fun getMessageView(): TextView? {
            return txtTitle
        }

        /**
         * First measures normally. If mMaxWidth is positive and smaller than the result, it
         * measures again at exactly mMaxWidth: with mMaxWidth 600 and a first width of 900, the
         * second pass uses exactly 600. The message's line count after that pass decides the
         * arrangement, and a further pass runs only if orientation or padding changed.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var widthMeasureSpecNew = widthMeasureSpec
            super.onMeasure(widthMeasureSpecNew, heightMeasureSpec)
            val multiLineVPadding = resources.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines)
            val singleLineVPadding = resources.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical)
            val measuredWidth = this.measuredWidth
            if (this.mMaxWidth in 1..(measuredWidth - 1)) {
                widthMeasureSpecNew = MeasureSpec.makeMeasureSpec(this.mMaxWidth, MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpecNew, heightMeasureSpec)
            }
            // Reads the text layout produced by the measure pass above, so this must come after
            // super.onMeasure.
            val messageLines = this.txtTitle!!.getLayout().getLineCount() > 1
            var remeasure = false
            // A multi-line message with an action wider than maxInlineActionWidth is stacked
            // vertically. Its top padding is the two-line value and its bottom padding is the
            // difference between the two values, so paddings of 24 and 14 px give 24 on top and 10
            // at the bottom.
            if (messageLines && this.maxInlineActionWidth > 0 && this.actionView!!.getMeasuredWidth() > this.maxInlineActionWidth) {
                remeasure = updateViewsWithinLayout(LinearLayout.VERTICAL, multiLineVPadding, multiLineVPadding - singleLineVPadding)
            } else {
                // Otherwise the message and action stay side by side with equal top and bottom
                // padding: the two-line value for multi-line text, and the single-line value for
                // one line.
                val messagePadding = if (messageLines) multiLineVPadding else singleLineVPadding
                remeasure = updateViewsWithinLayout(LinearLayout.HORIZONTAL, messagePadding, messagePadding)
            }
            // Padding and orientation changes only affect the next measure, so without this pass
            // the measured size would reflect the old arrangement.
            if (remeasure) {
                super.onMeasure(widthMeasureSpecNew, heightMeasureSpec)
            }
        }

        /**
         * Alpha is set to 0 before animating, so the fade always starts from transparent even if
         * an earlier animation left it elsewhere. The action is animated only while visible, so a
         * hidden action is not touched.
         */
        fun animateChildrenIn(delay: Int, duration: Int) {
            this.txtTitle!!.alpha = 0.0f
            ViewCompat.animate(this.txtTitle as View).alpha(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            if (this.actionView!!.visibility == View.VISIBLE) {
                this.actionView!!.alpha = 0.0f
                ViewCompat.animate(this.actionView as View).alpha(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }

        /**
         * Reverses animateChildrenIn, setting alpha to 1 first so the fade always starts from
         * opaque.
         */
        fun animateChildrenOut(delay: Int, duration: Int) {
            this.txtTitle!!.alpha = 1.0f
            ViewCompat.animate(this.txtTitle as View).alpha(0.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            if (this.actionView!!.visibility == View.VISIBLE) {
                this.actionView!!.alpha = 1.0f
                ViewCompat.animate(this.actionView as View).alpha(0.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }

        /**
         * Forwards each layout pass to the single listener after the children are placed; showView
         * uses this to start the slide-in once the height is known.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            if (this.mOnLayoutChangeListener != null) {
                this.mOnLayoutChangeListener!!.onLayoutChange(this, l, t, r, b)
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            if (this.mOnAttachStateChangeListener != null) {
                this.mOnAttachStateChangeListener!!.onViewAttachedToWindow(this)
            }
        }

        /**
         * Detachment is forwarded to the listener set by showView, which ends the message if the
         * manager still holds it.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            if (this.mOnAttachStateChangeListener != null) {
                this.mOnAttachStateChangeListener!!.onViewDetachedFromWindow(this)
            }
        }

        /**
         * Setting a listener replaces any earlier one, and passing null stops forwarding.
         */
        fun setOnLayoutChangeListener(onLayoutChangeListener: OnLayoutChangeListener?) {
            this.mOnLayoutChangeListener = onLayoutChangeListener
        }

        fun setOnAttachStateChangeListener(listener: OnAttachStateChangeListener?) {
            this.mOnAttachStateChangeListener = listener
        }

        /**
         * Returns true when the orientation or the message padding had to change, which tells
         * onMeasure to measure again. When nothing differs, nothing is touched and no extra pass
         * runs.
         */
        private fun updateViewsWithinLayout(orientation: Int, messagePadTop: Int, messagePadBottom: Int): Boolean {
            var changed = false
            if (orientation != this.orientation) {
                this.orientation = orientation
                changed = true
            }
            if (this.txtTitle!!.paddingTop != messagePadTop || this.txtTitle!!.paddingBottom != messagePadBottom) {
                updateTopBottomPadding(this.txtTitle!!, messagePadTop, messagePadBottom)
                changed = true
            }
            return changed
        }

        companion object {
            /**
             * Keeps the existing horizontal padding. It uses start and end when the view's padding
             * is relative, so right-to-left layouts keep their sides.
             */
            private fun updateTopBottomPadding(view: View, topPadding: Int, bottomPadding: Int) {
                if (ViewCompat.isPaddingRelative(view)) {
                    ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), topPadding, ViewCompat.getPaddingEnd(view), bottomPadding)
                } else {
                    view.setPadding(view.paddingLeft, topPadding, view.paddingRight, bottomPadding)
                }
            }
        }

        /**
         * Reads the inline action width limit and recycles the typed array. It makes the banner
         * clickable and inflates the inner layout into this view. It also marks the view as a
         * polite accessibility live region, so changes to its content are announced without
         * interrupting current speech.
         */
        init {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout)
            this.maxInlineActionWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1)
            a.recycle()
            this.isClickable = true
            val inflater = LayoutInflater.from(context) as LayoutInflater
            inflater.inflate(R.layout.common_hl_message_layout_include, this)
            ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
        }

        interface OnLayoutChangeListener {
            fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int)
        }

        interface OnAttachStateChangeListener {
            fun onViewAttachedToWindow(v: View?)
            fun onViewDetachedFromWindow(v: View?)
        }
    }

    /**
     * Holds the shared main-looper handler and the factory and display helpers. Durations are in
     * milliseconds: 250 for the slide and 180 for the child fades.
     */
    companion object {
        private const val MSG_SHOW = 0
        private const val MSG_DISMISS = 1
        private val sHandler: Handler
        private const val ANIMATION_DURATION = 250
        private const val ANIMATION_FADE_DURATION = 180

        /**
         * The handler is bound to the main looper, so MSG_SHOW and MSG_DISMISS always run showView
         * and hideView on the UI thread. msg.obj carries the message instance and arg1 carries the
         * dismiss event. Unknown codes return false, so those messages are not treated as handled.
         */
        init {
            sHandler = Handler(Looper.getMainLooper()) { msg ->
                when (msg.what) {
                    MSG_SHOW -> {
                        (msg.obj as CommonHLMessage).showView()
                        return@Handler true
                    }
                    MSG_DISMISS -> {
                        (msg.obj as CommonHLMessage).hideView(msg.arg1)
                        return@Handler true
                    }
                    else -> return@Handler false
                }
            }
        }

        /**
         * Creates a new message on each call. The parent comes from findSuitableParent, and the !!
         * throws if the walk finds no suitable container. Nothing appears until show() is called
         * on the result.
         */
        fun make(view: View, text: CharSequence, duration: Int): CommonHLMessage {
            val parent = findSuitableParent(view)!!
            val hlMessage = CommonHLMessage(parent)
            hlMessage.setText(text)
            hlMessage.setDuration(duration)
            return hlMessage
        }

        fun make(view: View, @StringRes resId: Int, duration: Int): CommonHLMessage {
            return make(view, view.resources.getText(resId), duration)
        }

        /**
         * Walks up from view through its ancestors. A CoordinatorLayout is returned at once, as is
         * the FrameLayout with id android.R.id.content. Every other FrameLayout replaces the
         * fallback, so the outermost one passed is returned if the walk reaches the top. For a
         * toolbar, the first ViewGroup sibling placed after it in its parent is returned; if there
         * is none, the walk continues upward.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var viewCur: View? = view
            var fallbackView: FrameLayout? = null
            do {
                if (viewCur is CoordinatorLayout) {
                    return viewCur
                }
                if (viewCur is FrameLayout) {
                    fallbackView = viewCur
                    if (viewCur.getId() == android.R.id.content) {
                        return viewCur
                    }
                } else if (isViewInstanceOfToolbar(viewCur)) {
                    if (viewCur!!.parent is ViewGroup) {
                        val p = (viewCur.parent) as ViewGroup
                        if (p.childCount > 1) {
                            val childCount = p.childCount
                            for (pos in 0 until childCount) {
                                if (p.getChildAt(pos) == viewCur) {
                                    // Use the first ViewGroup placed after the toolbar
                                    for (next in pos + 1 until childCount) {
                                        val sibling = p.getChildAt(next)
                                        if (sibling is ViewGroup) {
                                            return sibling
                                        }
                                    }
                                    // Once the toolbar's own position is found, the scan stops
                                    // whether or not a later ViewGroup sibling existed.
                                    break
                                }
                            }
                        }
                    }
                }
                // The safe cast ends the walk as soon as a parent is not a View.
                val parent = viewCur?.parent as? View
                viewCur = parent
            } while (viewCur != null)
            return fallbackView
        }

        /**
         * Accepts both the AndroidX toolbar and the framework toolbar.
         */
        private fun isViewInstanceOfToolbar(view: View?): Boolean {
            return view is Toolbar || view is android.widget.Toolbar
        }

        /**
         * Scales by densityDpi over DENSITY_DEFAULT, so 16 dp at 480 dpi is 16 * 480 / 160 = 48
         * px. The result is a Float, and callers truncate it with toInt.
         */
        private fun convertDpToPixel(dp: Float, context: Context): Float {
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
            val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return bitmap
        }

        /**
         * A BitmapDrawable returns its existing bitmap, and a VectorDrawable is rasterised through
         * the overload above. Any other type throws IllegalArgumentException.
         */
        private fun getBitmap(drawable: Drawable): Bitmap? {
            val bitmap = when (drawable) {
                is BitmapDrawable -> {
                    drawable.bitmap
                }
                is VectorDrawable -> {
                    getBitmap(drawable)
                }
                else -> {
                    throw IllegalArgumentException("unsupported drawable type")
                }
            }
            return bitmap
        }

        /**
         * Activity variants anchor the message at the activity's content view. These text
         * overloads do not check the text themselves; the final displayHLMessage returns null for
         * null or empty text. Every helper passes -1 as the duration.
         */
        fun displayInfo(activity: Activity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
        }

        fun displayInfo(activity: Activity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, null, HLMessageType.INFORMATIONAL, -1)
        }

        fun displaySuccess(activity: Activity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, listener, HLMessageType.SUCCESS, -1)
        }

        fun displaySuccess(activity: Activity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, null, HLMessageType.SUCCESS, -1)
        }

        fun displayError(activity: Activity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, listener, HLMessageType.ERROR, -1)
        }

        fun displayError(activity: Activity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, null, HLMessageType.ERROR, -1)
        }

        /**
         * Warning variants reject a null activity or empty text up front and return null without
         * looking up the view hierarchy.
         */
        fun displayWarning(context: Activity?, text: String?, actionText: String?): CommonHLMessage? {
            return if (context == null || TextUtils.isEmpty(text)) null else displayHLMessage(context, findRootView(context), text, actionText, null, HLMessageType.WARNING, -1)
        }

        fun displayWarning(context: Activity?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (context == null || TextUtils.isEmpty(text)) null else displayHLMessage(context, findRootView(context), text, actionText, listener, HLMessageType.WARNING, -1)
        }

        /**
         * Resource-id variants need a non-null id greater than 0 and a non-null activity;
         * otherwise they return null. A null action id leaves actionText null, and setAction then
         * hides the action view.
         */
        fun displayWarning(context: Activity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, null, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayWarning(context: Activity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, listener, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayInfo(context: Activity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, null, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displayInfo(context: Activity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displaySuccess(context: Activity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, null, HLMessageType.SUCCESS, -1)
            } else {
                return null
            }
        }

        fun displayError(context: Activity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, null, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        fun displayError(context: Activity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && context != null) {
                val rootView = findRootView(context)
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, rootView, text, actionText, listener, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        /**
         * Generic Activity entry point for a caller-chosen type code; an unknown code gets the
         * informational style.
         */
        fun displayHLMessage(activity: Activity, text: String?, actionText: String?, listener: View.OnClickListener?, @HLMessageType hlType: Int): CommonHLMessage? {
            return displayHLMessage(activity, findRootView(activity), text, actionText, listener, hlType, -1)
        }

        /**
         * The !! throws if the activity has no content view. Callers evaluate this before entering
         * the final displayHLMessage, so that exception reaches the caller instead of the catch
         * block there.
         */
        private fun findRootView(activity: Activity): View {
            return activity.findViewById<View>(android.R.id.content)!!
        }

        /**
         * FragmentActivity is an Activity, so these overloads resolve to the same Activity root
         * lookup and follow the same checks as the Activity variants.
         */
        fun displayInfo(fragmentActivity: FragmentActivity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
        }

        fun displayInfo(fragmentActivity: FragmentActivity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, null, HLMessageType.INFORMATIONAL, -1)
        }

        fun displaySuccess(fragmentActivity: FragmentActivity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, listener, HLMessageType.SUCCESS, -1)
        }

        fun displaySuccess(fragmentActivity: FragmentActivity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, null, HLMessageType.SUCCESS, -1)
        }

        fun displayError(fragmentActivity: FragmentActivity, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, listener, HLMessageType.ERROR, -1)
        }

        fun displayError(fragmentActivity: FragmentActivity, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, null, HLMessageType.ERROR, -1)
        }

        fun displayHLMessage(fragmentActivity: FragmentActivity, text: String?, actionText: String?, listener: View.OnClickListener?, @HLMessageType hlType: Int): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, listener, hlType, -1)
        }

        fun displayHLMessage(fragmentActivity: FragmentActivity, text: String?, actionText: String?, @HLMessageType hlType: Int): CommonHLMessage? {
            return displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, null, hlType, -1)
        }

        fun displayWarning(fragmentActivity: FragmentActivity?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (fragmentActivity == null || TextUtils.isEmpty(text)) null else displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, listener, HLMessageType.WARNING, -1)
        }

        /**
         * Same resource-id rules as the Activity variants: the id must be non-null and greater
         * than 0, and the activity non-null, or the result is null.
         */
        fun displayWarning(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, listener, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayInfo(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displaySuccess(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, listener, HLMessageType.SUCCESS, -1)
            } else {
                return null
            }
        }

        fun displayError(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, listener, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        fun displayWarning(fragmentActivity: FragmentActivity?, text: String?, actionText: String?): CommonHLMessage? {
            return if (fragmentActivity == null || TextUtils.isEmpty(text)) null else displayHLMessage(fragmentActivity, findRootView(fragmentActivity), text, actionText, null, HLMessageType.WARNING, -1)
        }

        fun displayWarning(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, null, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayInfo(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, null, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displaySuccess(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, null, HLMessageType.SUCCESS, -1)
            } else {
                return null
            }
        }

        fun displayError(fragmentActivity: FragmentActivity?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && fragmentActivity != null) {
                val rootView = findRootView(fragmentActivity)
                val text = fragmentActivity.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragmentActivity.getString(actionTextResId)
                }
                return displayHLMessage(fragmentActivity, rootView, text, actionText, null, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        /**
         * Fragment variants return null when the fragment is null or not attached to an activity.
         * Otherwise they anchor at that activity's content view and pass fragment.context on.
         */
        fun displayWarning(fragment: Fragment?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || TextUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, listener, WARNING, -1)
        }

        fun displayWarning(fragment: Fragment?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, listener, WARNING, -1)
            } else {
                null
            }
        }

        fun displayInfo(fragment: Fragment?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, listener, INFORMATIONAL, -1)
        }

        fun displayInfo(fragment: Fragment?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, listener, INFORMATIONAL, -1)
            } else {
                null
            }
        }

        fun displaySuccess(fragment: Fragment?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, listener, SUCCESS, -1)
        }

        fun displaySuccess(fragment: Fragment?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, listener, SUCCESS, -1)
            } else {
                null
            }
        }

        fun displayError(fragment: Fragment?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, listener, ERROR, -1)
        }

        fun displayError(fragment: Fragment?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                // Applies the same checks as the other resource overloads, written inline; the
                // action text is resolved only when an action id is given.
                displayHLMessage(fragment, findRootView(fragment), fragment.getString(textResId), if (actionTextResId != null) fragment.getString(actionTextResId) else null, listener, ERROR, -1)
            } else {
                null
            }
        }

        /**
         * Generic fragment entry point taking any type code; an unknown code gets the
         * informational style.
         */
        fun displayHLMessage(fragment: Fragment?, text: String?, actionText: String?, listener: View.OnClickListener?, type: Int): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, listener, type, -1)
        }

        fun displayWarning(fragment: Fragment?, text: String?, actionText: String?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || TextUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, null, WARNING, -1)
        }

        fun displayWarning(fragment: Fragment?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, null, WARNING, -1)
            } else {
                null
            }
        }

        fun displayInfo(fragment: Fragment?, text: String?, actionText: String?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, null, INFORMATIONAL, -1)
        }

        fun displayInfo(fragment: Fragment?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, null, INFORMATIONAL, -1)
            } else {
                null
            }
        }

        fun displaySuccess(fragment: Fragment?, text: String?, actionText: String?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, null, SUCCESS, -1)
        }

        fun displaySuccess(fragment: Fragment?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                val rootView = findRootView(fragment)
                val text = fragment.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = fragment.getString(actionTextResId)
                }
                displayHLMessage(fragment, rootView, text, actionText, null, SUCCESS, -1)
            } else {
                null
            }
        }

        fun displayError(fragment: Fragment?, text: String?, actionText: String?): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, null, ERROR, -1)
        }

        fun displayError(fragment: Fragment?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            return if (textResId != null && textResId > 0 && fragment != null && fragment.activity != null) {
                displayHLMessage(fragment, findRootView(fragment), fragment.getString(textResId), if (actionTextResId != null) fragment.getString(actionTextResId) else null, null, ERROR, -1)
            } else {
                null
            }
        }

        fun displayHLMessage(fragment: Fragment?, text: String?, actionText: String?, @HLMessageType hlType: Int): CommonHLMessage? {
            return if (fragment == null || fragment.activity == null || CommonStringUtils.isEmpty(text)) null else displayHLMessage(fragment, findRootView(fragment), text, actionText, null, hlType, -1)
        }

        /**
         * Passes the fragment's context, which can be null for a detached fragment; the final
         * overload then returns null.
         */
        fun displayHLMessage(fragment: Fragment, view: View?, text: String?, actionText: String?, listener: View.OnClickListener?, @HLMessageType hlType: Int, duration: Int): CommonHLMessage? {
            return displayHLMessage(fragment.context, view, text, actionText, listener, hlType, duration)
        }

        /**
         * Returns null instead of throwing when the fragment has no activity, and the final
         * overload treats a null view as nothing to show.
         */
        private fun findRootView(fragment: Fragment): View? {
            return if (fragment.activity == null) {
                null
            } else {
                fragment.requireActivity().findViewById(android.R.id.content)
            }
        }

        /**
         * View variants start the parent search from the given view itself, so the message goes
         * into the nearest suitable container above that view rather than always into the content
         * view.
         */
        fun displayInfo(view: View, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
        }

        fun displayInfo(view: View, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, null, HLMessageType.INFORMATIONAL, -1)
        }

        fun displaySuccess(view: View, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, listener, HLMessageType.SUCCESS, -1)
        }

        fun displaySuccess(view: View, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, null, HLMessageType.SUCCESS, -1)
        }

        fun displayError(view: View, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, listener, HLMessageType.ERROR, -1)
        }

        fun displayError(view: View, text: String?, actionText: String?): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, null, HLMessageType.ERROR, -1)
        }

        fun displayWarning(view: View?, text: String?, actionText: String?): CommonHLMessage? {
            return if (view == null || TextUtils.isEmpty(text)) null else displayHLMessage(view.context, view, text, actionText, null, HLMessageType.WARNING, -1)
        }

        fun displayWarning(view: View?, text: String?, actionText: String?, listener: View.OnClickListener?): CommonHLMessage? {
            return if (view == null || TextUtils.isEmpty(text)) null else displayHLMessage(view.context, view, text, actionText, listener, HLMessageType.WARNING, -1)
        }

        /**
         * Strings are resolved through the view's own context, and a null view or an id that is
         * null or not above 0 returns null.
         */
        fun displayWarning(view: View?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, null, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayWarning(view: View?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, listener, HLMessageType.WARNING, -1)
            } else {
                return null
            }
        }

        fun displayInfo(view: View?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, null, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displayInfo(view: View?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, listener, HLMessageType.INFORMATIONAL, -1)
            } else {
                return null
            }
        }

        fun displaySuccess(view: View?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, null, HLMessageType.SUCCESS, -1)
            } else {
                return null
            }
        }

        fun displayError(view: View?, textResId: Int?, actionTextResId: Int?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, null, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        fun displayError(view: View?, textResId: Int?, actionTextResId: Int?, listener: View.OnClickListener?): CommonHLMessage? {
            if (textResId != null && textResId > 0 && view != null) {
                val context = view.context
                val text = context.getString(textResId)
                var actionText: String? = null
                if (actionTextResId != null) {
                    actionText = context.getString(actionTextResId)
                }
                return displayHLMessage(context, view, text, actionText, listener, HLMessageType.ERROR, -1)
            } else {
                return null
            }
        }

        /**
         * Generic view entry point for a caller-chosen type code, with the same -1 duration as the
         * other helpers.
         */
        fun displayHLMessage(view: View, text: String?, actionText: String?, listener: View.OnClickListener?, @HLMessageType hlType: Int): CommonHLMessage? {
            return displayHLMessage(view.context, view, text, actionText, listener, hlType, -1)
        }

        /**
         * Central path for every display helper. It returns null without doing anything when the
         * context or view is null, or when the text is null or empty. Otherwise it builds the
         * message, applies the type's action colour and background, sets the action with
         * dismiss-on-click, and queues the message with show(). Any exception in those steps,
         * including make finding no parent, is printed and turns the result into null.
         */
        fun displayHLMessage(context: Context?, view: View?, text: String?, actionText: String?, listener: View.OnClickListener?, @HLMessageType hlType: Int, duration: Int): CommonHLMessage? {
            var hlMessage: CommonHLMessage? = null
            if (context != null && view != null && text != null && !TextUtils.isEmpty(text)) {
                try {
                    hlMessage = make(view, text, duration)
                    // getBtnTextColor returns a colour resource id, which must be resolved to a
                    // colour value for setActionTextColor(Int).
                    hlMessage.setActionTextColor(ContextCompat.getColor(context, getBtnTextColor(hlType)))
                    hlMessage.setAction(actionText, true, listener)
                    hlMessage.setBackgroundResource(getBackgroundResource(hlType))
                    hlMessage.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hlMessage = null
                }
            }
            return hlMessage
        }

        /**
         * Maps each type code to its background drawable, and unknown codes use the informational
         * background.
         */
        private fun getBackgroundResource(@HLMessageType hlType: Int): Int {
            return when (hlType) {
                INFORMATIONAL -> R.drawable.common_hl_message_info
                WARNING -> R.drawable.common_hl_message_warning
                SUCCESS -> R.drawable.common_hl_message_success
                ERROR -> R.drawable.common_hl_message_error
                else -> R.drawable.common_hl_message_info
            }
        }

        /**
         * Maps each type code to its action text colour resource, with the same informational
         * fallback.
         */
        private fun getBtnTextColor(@HLMessageType hlType: Int): Int {
            return when (hlType) {
                INFORMATIONAL -> R.color.common_hl_message_info_color
                WARNING -> R.color.common_hl_message_warning_color
                SUCCESS -> R.color.common_hl_message_success_color
                ERROR -> R.color.common_hl_message_error_color
                else -> R.color.common_hl_message_info_color
            }
        }
    }
}
