/*
 * Builds and shows a transient message bar inside a container found from a given view, with an
 * optional left icon and up to two text actions. A message is set up through chained setters, and
 * show() hands its duration and its manager callback to CommonLLMessageManager. The callback's
 * show and dismiss calls are posted to a main-looper Handler, which then runs showView or hideView
 * on the UI thread. showView attaches CommonLLMessageLayout to the parent, adds swipe-to-dismiss
 * when the parent is a CoordinatorLayout, and slides the bar down into place; hideView slides it
 * back up, and onViewHidden detaches it and reports the dismissal to the manager and to the user's
 * Callback. The companion's display* overloads run the whole sequence for activities, fragments
 * and views, with a fixed duration of 15000 and an icon picked by message type.
 */
package com.av.ol.common.modules.llmessage

import com.av.ol.common.modules.hlmessage.CommonHLMessageManager
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.av.ol.common.R
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonTextView
import com.google.android.material.behavior.SwipeDismissBehavior

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmOverloads

/**
 * Holds one message. mParent is the container that findSuitableParent chose, and mView is inflated
 * once in init and kept for the whole life of this instance.
 */
class CommonLLMessage private constructor(private val mParent: ViewGroup) {
    /**
     * Optional listener set by setCallback. onShown runs when the slide-in ends and onDismissed
     * runs from onViewHidden; each runs only if a callback is set at that moment.
     */
    private var mCallback: Callback? = null
    /**
     * Identity of this message toward CommonLLMessageManager: the same object is passed to every
     * manager call. Its show and dismiss only post messages, so whatever thread calls them, the
     * view work runs on the main looper.
     */
    private val mManagerCallback = object : CommonHLMessageManager.Callback {
        override fun show() {
            // obj carries this instance; the handler casts it back to CommonLLMessage and calls
            // showView.
            sHandler.sendMessage(
                sHandler.obtainMessage(
                    MSG_SHOW,
                    this@CommonLLMessage
                )
            )
        }

        override fun dismiss(event: Int) {
            // The dismiss event travels in arg1. The handler passes it unchanged to hideView, and
            // from there to Callback.onDismissed.
            sHandler.sendMessage(
                sHandler.obtainMessage(
                    MSG_DISMISS,
                    event,
                    0,
                    this@CommonLLMessage
                )
            )
        }
    }
    private val mContext: Context
    private val mView: CommonLLMessageLayout

    /**
     * Inflating with mParent as root but attachToRoot false gives mView layout params generated by
     * mParent without adding it. This lets showView test for CoordinatorLayout.LayoutParams before
     * addView. The cast throws if the layout's root view is not a CommonLLMessageLayout.
     */
    init {
        mContext = mParent.context
        mView = LayoutInflater.from(mContext)
            .inflate(R.layout.common_ll_message_layout, mParent, false) as CommonLLMessageLayout
    }

    /**
     * Value handed to the manager by show(). It is only stored here, is set by make or
     * setDuration, and stays 0 until one of them runs.
     */
    private var duration: Int = 0
    fun getDuration(): Int {
        return duration
    }

    /**
     * Changes the background of the whole bar. It returns this so calls can be chained, like every
     * setter here.
     */
    fun setBackgroundResource(bgResId: Int): CommonLLMessage {
        mView.setBackgroundResource(bgResId)
        return this
    }

    /**
     * Read by the layout's onMeasure. A value below 1 leaves the width uncapped, and a new value
     * takes effect on the next measure pass, not at once.
     */
    fun setMaxWidth(maxWidth: Int): CommonLLMessage {
        mView.mMaxWidth = maxWidth
        return this
    }

    /**
     * Returns a drawable with sizePx square bounds. A BitmapDrawable of another intrinsic size is
     * replaced by a filtered rescale of its bitmap; any other drawable keeps its content and only
     * gets its bounds set. Example: a 48×48 bitmap with sizePx 24 becomes a new 24×24
     * BitmapDrawable, and a 48×32 source is stretched to 24×24.
     */
    private fun fitDrawable(drawable: Drawable, sizePx: Int): Drawable {
        var drawable = drawable
        if ((drawable.intrinsicWidth != sizePx || drawable.intrinsicHeight != sizePx) && drawable is BitmapDrawable) {
            // Only BitmapDrawables reach this line, so getBitmap takes its BitmapDrawable branch
            // and never throws here.
            val drawableBitmap = getBitmap(drawable)!!
            val scaledBitmap =
                Bitmap.createScaledBitmap(drawableBitmap, sizePx, sizePx, true)
            drawable = BitmapDrawable(mContext.getResources(), scaledBitmap)
        }
        // Bounds are set on both paths, so even a drawable that already has the right size gets
        // bounds 0,0,sizePx,sizePx.
        drawable.setBounds(0, 0, sizePx, sizePx)
        return drawable
    }

    /**
     * Resolves the label through mContext and, through the overloads below, dismisses the bar on
     * click.
     */
    fun setAction1(@StringRes resId: Int, listener: View.OnClickListener?): CommonLLMessage {
        return setAction1(mContext.getText(resId), listener)
    }

    /**
     * Defaults shouldDismissOnClick to true.
     */
    fun setAction1(text: CharSequence?, listener: View.OnClickListener?): CommonLLMessage {
        return setAction1(text, true, listener)
    }

    /**
     * Every setAction1 overload ends here and targets the layout's first action view.
     */
    fun setAction1(
        text: CharSequence?,
        shouldDismissOnClick: Boolean,
        listener: View.OnClickListener?
    ): CommonLLMessage {
        return setAction(mView.action1, text, shouldDismissOnClick, listener)
    }

    /**
     * Resolves the label through mContext; the same rules as setAction1 apply to the second
     * action.
     */
    fun setAction2(@StringRes resId: Int, listener: View.OnClickListener?): CommonLLMessage {
        return setAction2(mContext.getText(resId), listener)
    }

    /**
     * Defaults shouldDismissOnClick to true for the second action.
     */
    fun setAction2(text: CharSequence?, listener: View.OnClickListener?): CommonLLMessage {
        return setAction2(text, true, listener)
    }

    /**
     * Every setAction2 overload ends here and targets the layout's second action view.
     */
    fun setAction2(
        text: CharSequence?,
        shouldDismissOnClick: Boolean,
        listener: View.OnClickListener?
    ): CommonLLMessage {
        return setAction(mView.action2, text, shouldDismissOnClick, listener)
    }

    /**
     * Shared body of both action setters. Null or empty text hides the action and removes its
     * click handler, so calling it with empty text clears an earlier action. Otherwise the action
     * is shown with the text; a click runs listener first and then, if shouldDismissOnClick is
     * set, dispatches DISMISS_EVENT_ACTION. tv is asserted non-null, so this throws if the layout
     * never found its action views.
     */
    private fun setAction(
        tv: TextView?,
        text: CharSequence?,
        shouldDismissOnClick: Boolean,
        listener: View.OnClickListener?
    ): CommonLLMessage {
        if (TextUtils.isEmpty(text)) {
            tv!!.setVisibility(View.GONE)
            tv.setOnClickListener(null)
        } else {
            tv!!.setVisibility(View.VISIBLE)
            tv.setText(text)
            // The wrapper is installed even when listener is null, so a click on a labelled action
            // can still dismiss the bar.
            tv.setOnClickListener(View.OnClickListener { view ->
                if (listener != null) {
                    listener.onClick(view)
                }
                // The dismiss goes through the manager, not straight to hideView, so it follows
                // the same path as swipe and manual dismissals.
                if (shouldDismissOnClick) dispatchDismiss(Callback.DISMISS_EVENT_ACTION)
            })
        }
        return this
    }

    /**
     * Makes the icon visible as well as setting its image, which undoes an earlier hideLeftIcon.
     */
    fun setImageForLeftIcon(imgId: Int): CommonLLMessage {
        val imgLeft = mView.imgLeft
        imgLeft!!.setImageResource(imgId)
        imgLeft.visibility = View.VISIBLE
        return this
    }

    /**
     * GONE takes the icon out of the layout, so the message text can use its space.
     */
    fun hideLeftIcon(): CommonLLMessage {
        val imgLeft: View? = mView.imgLeft
        imgLeft!!.setVisibility(View.GONE)
        return this
    }

    /**
     * Replaces the message text. Its line count later decides, in the layout's onMeasure, whether
     * the actions may stack.
     */
    fun setText(message: CharSequence): CommonLLMessage {
        val messageView = mView.messageView
        messageView!!.setText(message)
        return this
    }

    /**
     * Resolves the string through mContext and then uses the CharSequence setter.
     */
    fun setText(@StringRes resId: Int): CommonLLMessage {
        val text = mContext.getText(resId)
        return setText(text)
    }

    /**
     * Only a later show() uses this value; it is not pushed to a message that the manager already
     * holds.
     */
    fun setDuration(duration: Int): CommonLLMessage {
        this.duration = duration
        return this
    }

    /**
     * Exposes the inflated layout so callers can restyle it before or after show.
     */
    val view: View
        get() = mView

    /**
     * Does not touch the view. It only registers mManagerCallback and duration with the manager;
     * the bar appears when the callback's show posts MSG_SHOW.
     */
    fun show() {
        CommonLLMessageManager.getInstance().show(this.duration, this.mManagerCallback)
    }

    /**
     * Manual dismissal, reported with DISMISS_EVENT_MANUAL.
     */
    fun dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL)
    }

    /**
     * Action clicks, swipes and manual calls all meet here. The event goes to the manager together
     * with mManagerCallback, and the view is hidden only when the callback's dismiss posts
     * MSG_DISMISS.
     */
    fun dispatchDismiss(event: Int) {
        CommonLLMessageManager.getInstance().dismiss(mManagerCallback, event)
    }

    /**
     * Replaces any earlier callback; passing null stops both notifications.
     */
    fun setCallback(callback: Callback?): CommonLLMessage {
        mCallback = callback
        return this
    }

    /**
     * Delegates to the manager's isCurrent for this message's callback; nothing about the view
     * itself is checked.
     */
    fun isShown(): Boolean {
        return CommonLLMessageManager.getInstance().isCurrent(mManagerCallback)
    }

    /**
     * Delegates to the manager's isCurrentOrNext. The detach hook in showView uses it to decide
     * whether a detach still needs reporting.
     */
    fun isShownOrQueued(): Boolean {
        return CommonLLMessageManager.getInstance().isCurrentOrNext(mManagerCallback)
    }

    /**
     * Runs on the main looper from MSG_SHOW. It attaches the view if it has no parent, registers
     * the detach hook, and then starts the slide-in: at once if the view is already laid out,
     * otherwise from its next onLayout.
     */
    fun showView() {
        // A view that still has a parent is not added again, so a repeated show does not hit
        // addView's failure for a child that already has a parent.
        if (mView.parent == null) {
            val lp = mView.layoutParams
            // The params are CoordinatorLayout.LayoutParams only when mParent is a
            // CoordinatorLayout, so swipe-to-dismiss exists only in that case.
            if (lp is CoordinatorLayout.LayoutParams) {
                val behavior = Behavior()
                // Both distances are fractions of the bar's width: fading starts after 10 percent
                // of the width has been swiped and is complete at 60 percent.
                behavior.setStartAlphaSwipeDistance(0.1f)
                behavior.setEndAlphaSwipeDistance(0.6f)
                // Only a swipe toward the end edge dismisses; a swipe toward the start edge
                // settles back.
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
                    override fun onDismiss(view: View) {
                        // A completed swipe is reported as DISMISS_EVENT_SWIPE and goes through
                        // the manager like every other dismissal.
                        dispatchDismiss(Callback.DISMISS_EVENT_SWIPE)
                    }

                    override fun onDragStateChanged(state: Int) {
                        // While the bar is being dragged or is settling, the manager's timeout for
                        // this message is cancelled; it is restored once the drag state returns to
                        // idle.
                        when (state) {
                            SwipeDismissBehavior.STATE_DRAGGING, SwipeDismissBehavior.STATE_SETTLING -> CommonLLMessageManager.getInstance()
                                .cancelTimeout(mManagerCallback)

                            SwipeDismissBehavior.STATE_IDLE -> CommonLLMessageManager.getInstance()
                                .restoreTimeout(mManagerCallback)
                        }
                    }
                })
                lp.behavior = behavior
            }
            // Adds the bar with the params generated at inflation, including any behavior set just
            // above.
            mParent.addView(mView)
        }
        // The layout keeps a single listener, so each showView replaces the previous hook instead
        // of adding another.
        mView.setOnAttachStateChangeListener(object : CommonLLMessageLayout.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                // A detach while the manager still holds this message runs onViewHidden with
                // DISMISS_EVENT_MANUAL, so the manager and mCallback are still told. It is posted
                // so that it runs after the current detach dispatch has finished.
                if (isShownOrQueued()) {
                    sHandler.post {
                        onViewHidden(Callback.DISMISS_EVENT_MANUAL)
                    }
                }
            }

            // Attach events need no handling; the listener interface only requires this method.
            override fun onViewAttachedToWindow(v: View?) {
            }

        })
        // Right after addView the view is usually not laid out yet, so the slide-in waits for
        // onLayout. At that point mView.height is known and the start offset of minus height is
        // correct.
        if (ViewCompat.isLaidOut(mView)) {
            animateViewIn()
        } else {
            mView.setOnLayoutChangeListener(object : CommonLLMessageLayout.OnLayoutChangeListener {
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
                    animateViewIn()
                    // Cleared after the first call so later layout passes, such as onMeasure's
                    // remeasures, do not restart the animation.
                    mView.setOnLayoutChangeListener(null)
                }
            })
        }
    }

    /**
     * Describes a toast-type window sized to its content. The window is translucent, cannot take
     * focus or touches, and keeps the screen on while it is shown. On API 30 and later, insets are
     * applied whatever the visibility of the system bars.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        params.windowAnimations = android.R.style.Animation_Toast
        params.type = WindowManager.LayoutParams.TYPE_TOAST
        if (Build.VERSION.SDK_INT >= 30) {
            params.setFitInsetsIgnoringVisibility(true)
        }
        // Fixed window title, the same for every message.
        params.setTitle("LLMessage Title")
        params.flags =
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        return params
    }

    /**
     * Fills the placement fields of window params: gravity made absolute, fill weights, x/y
     * offsets, margins and the owning package name.
     */
    private fun adjustLayoutParams(
        context: Context,
        params: WindowManager.LayoutParams,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
        horizontalMargin: Float,
        verticalMargin: Float
    ) {
        // START and END are turned into LEFT or RIGHT for the configuration's layout direction. In
        // a right-to-left layout, START becomes RIGHT.
        val finalGravity = Gravity.getAbsoluteGravity(
            gravity, context.resources.configuration.layoutDirection
        )
        params.gravity = finalGravity
        // A fill gravity on an axis sets that axis's weight to 1 so the window stretches along it.
        // Other gravities leave the existing weights untouched.
        if ((finalGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            params.horizontalWeight = 1.0f
        }
        if ((finalGravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            params.verticalWeight = 1.0f
        }
        params.x = xOffset
        params.y = yOffset
        params.horizontalMargin = horizontalMargin
        params.verticalMargin = verticalMargin
        // The package name comes from mContext, not from the context argument.
        params.packageName = mContext.packageName
    }

    /**
     * Puts the bar one full height above its resting place and animates translationY to 0 over 250
     * ms. Child fades begin when the slide begins, with a 70 ms delay (250 minus 180), so their
     * 180 ms fades end together with the slide.
     */
    private fun animateViewIn() {
        mView.setTranslationY(-mView.height.toFloat())
        ViewCompat.animate(mView)
            .translationY(0f)
            .setInterpolator(CommonLLMessageAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
            .setDuration(ANIMATION_DURATION.toLong())
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                // Only visible children are faded, so actions and icon hidden by the setters stay
                // hidden.
                override fun onAnimationStart(view: View) {
                    mView!!.animateChildrenIn(
                        ANIMATION_DURATION - ANIMATION_FADE_DURATION,
                        ANIMATION_FADE_DURATION
                    )
                }

                // mCallback hears onShown first, then the manager's onShown is called with
                // mManagerCallback, so both learn only after the slide has finished.
                override fun onAnimationEnd(view: View) {
                    if (mCallback != null) {
                        mCallback!!.onShown(this@CommonLLMessage)
                    }
                    CommonLLMessageManager.getInstance()
                        .onShown(mManagerCallback)
                }
            }).start()
    }

    /**
     * Mirror of animateViewIn. The bar slides up by its own height over 250 ms while visible
     * children fade out at once over 180 ms, so they are gone 70 ms before the slide ends. Only
     * when the slide ends does onViewHidden run and detach the view.
     */
    private fun animateViewOut(event: Int) {
        ViewCompat.animate(mView)
            .translationY(-mView.height.toFloat())
            .setInterpolator(CommonLLMessageAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
            .setDuration(ANIMATION_DURATION.toLong())
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    mView!!.animateChildrenOut(0, ANIMATION_FADE_DURATION)
                }

                override fun onAnimationEnd(view: View) {
                    // The event captured from the hide request is passed on unchanged, so
                    // Callback.onDismissed sees why the bar was hidden.
                    onViewHidden(event)
                }
            }).start()
    }

    /**
     * Runs on the main looper from MSG_DISMISS. The animation is skipped when the bar is not
     * VISIBLE or a swipe is still under way, and onViewHidden then runs at once with the same
     * event.
     */
    fun hideView(event: Int) {
        if (mView.visibility != View.VISIBLE || isBeingDragged()) {
            onViewHidden(event)
        } else {
            animateViewOut(event)
        }
    }

    /**
     * Every hide ends here. The manager is told first, then mCallback gets the event, and last the
     * view is removed from its parent, which lets a later showView add it again.
     */
    private fun onViewHidden(event: Int) {
        CommonLLMessageManager.getInstance().onDismissed(mManagerCallback)
        if (mCallback != null) {
            mCallback!!.onDismissed(this, event)
        }
        val parent = mView.parent
        // The parent is null when the view was never added or has already been removed, and
        // removeView is then skipped.
        if (parent is ViewGroup) {
            parent.removeView(mView)
        }
    }

    /**
     * Only a SwipeDismissBehavior on CoordinatorLayout params can report dragging; with any other
     * parent, or no behavior, the result is false.
     */
    private fun isBeingDragged(): Boolean {
        val lp = mView.layoutParams
        if (lp is CoordinatorLayout.LayoutParams) {
            val behavior = lp.behavior
            if (behavior is SwipeDismissBehavior<*>) {
                // Dragging and settling both count as being dragged; only STATE_IDLE does not.
                return behavior.dragState != SwipeDismissBehavior.STATE_IDLE
            }
        }
        return false
    }

    /**
     * Type codes 1 to 5 used by the display* helpers. DEFAULT hides the left icon in
     * displayLLMessage, and the other codes choose one through getImageLeftResource. Source
     * retention means the annotation is gone after compilation.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LLMessageType {
        companion object {
            const val DEFAULT: Int = 1
            const val SUCCESS: Int = 2
            const val WARNING: Int = 3
            const val ERROR: Int = 4
            const val INFO: Int = 5
        }
    }

    /**
     * Swipe behavior installed by showView. It is an inner class so it can reach this message's
     * mManagerCallback when it pauses and restores the timeout.
     */
    inner class Behavior : SwipeDismissBehavior<CommonLLMessageLayout>() {
        /**
         * Only the message layout may be swiped away; any other child is refused.
         */
        override fun canSwipeDismissView(child: View): Boolean {
            return child is CommonLLMessageLayout
        }

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: CommonLLMessageLayout,
            event: MotionEvent
        ): Boolean {
            // The timeout is paused while a touch inside the message is in progress
            if (parent.isPointInChildBounds(
                    child,
                    event.x.toInt(),
                    event.y.toInt()
                )
            ) {
                // ACTION_DOWN cancels the timeout and UP or CANCEL restores it. MOVE events change
                // nothing, and a touch whose events fall outside the bar's bounds is not counted.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> CommonLLMessageManager.getInstance().cancelTimeout(mManagerCallback)

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> CommonLLMessageManager.getInstance()
                        .restoreTimeout(mManagerCallback)
                }
            }
            // The base class still decides whether to intercept, so watching the touch here never
            // stops the swipe from working.
            return super.onInterceptTouchEvent(parent, child, event)
        }
    }

    /**
     * Listener for the message's life cycle. Both methods are empty by default, so a subclass
     * overrides only the one it needs; onDismissed receives one of the DISMISS_EVENT codes.
     */
    abstract class Callback {
        open fun onShown(llMessage: CommonLLMessage?) {}
        open fun onDismissed(llMessage: CommonLLMessage?, event: Int) {}

        /**
         * Limits annotated ints to the five dismiss codes below, checked only at the source level.
         */
        @IntDef(
            DISMISS_EVENT_SWIPE,
            DISMISS_EVENT_ACTION,
            DISMISS_EVENT_TIMEOUT,
            DISMISS_EVENT_MANUAL,
            DISMISS_EVENT_CONSECUTIVE
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class DismissEvent

        /**
         * Codes carried in arg1 of MSG_DISMISS. This class itself raises only SWIPE, ACTION and
         * MANUAL; any other code reaches hideView only through the callback's dismiss.
         */
        companion object {
            const val DISMISS_EVENT_SWIPE: Int = 0
            const val DISMISS_EVENT_ACTION: Int = 1
            const val DISMISS_EVENT_TIMEOUT: Int = 2
            const val DISMISS_EVENT_MANUAL: Int = 3
            const val DISMISS_EVENT_CONSECUTIVE: Int = 4
        }
    }

    /**
     * LinearLayout that forms the bar. It reads Snackbar style attributes, inflates its children
     * into itself, caps its width, switches between a side-by-side and a stacked layout while
     * measuring, and forwards layout and attach events to single listeners that CommonLLMessage
     * sets.
     */
    class CommonLLMessageLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) :
        LinearLayout(context, attrs) {
        private var ltRoot: View? = null
        private var ltCnt: View? = null
        private var cardView: CardView? = null
        /**
         * These child references are assigned only in onFinishInflate. They stay null if the
         * layout is built in code rather than inflated, and the callers assert them non-null.
         */
        var imgLeft: AppCompatImageView? = null
            private set
        var messageView: CommonTextView? = null
            private set
        var action1: CommonTextView? = null
            private set
        var action2: CommonTextView? = null
            private set
        var viewDelimiter: View? = null
            private set
        var spaceRight: Space? = null
            private set
        /**
         * Minus 1 when the style does not set the attribute, and that turns off the stacked layout
         * in onMeasure.
         */
        private val mMaxInlineActionWidth: Int
        /**
         * One-slot listeners; the outer class sets and clears them, and a new value replaces the
         * old one.
         */
        private var mOnLayoutChangeListener: OnLayoutChangeListener? = null
        private var mOnAttachStateChangeListener: OnAttachStateChangeListener? = null
        /**
         * Width cap applied in onMeasure; the default of minus 1 means no cap.
         */
        var mMaxWidth: Int = -1

        init {
            // Uses the Material Snackbar styleable, so theme attributes meant for a Snackbar also
            // style this bar.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SnackbarLayout

            )
            mMaxInlineActionWidth =
                typedArray.getDimensionPixelSize(
                    R.styleable.SnackbarLayout_maxActionInlineWidth,
                    -1
                )
            // Elevation is set only when the attribute is present; otherwise the view keeps its
            // default.
            if (typedArray.hasValue(R.styleable.SnackbarLayout_elevation)) {
                ViewCompat.setElevation(
                    this,
                    typedArray.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0).toFloat()
                )
            }
            // Recycled after the last read; no attribute may be read from typedArray after this.
            typedArray.recycle()

            // Not clickable by default; displayLLMessage turns clicks on for each message.
            isClickable = false

            // Inflates the children into this view, which is why onFinishInflate can find them by
            // id.
            LayoutInflater.from(context)
                .inflate(R.layout.common_ll_message_layout_include, this)
            // A polite live region makes accessibility services announce changes to the bar
            // without interrupting current speech.
            ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
        }

        /**
         * Looks up the children once inflation has finished. An id missing from the layout leaves
         * its field null.
         */
        override fun onFinishInflate() {
            super.onFinishInflate()
            this.ltRoot = findViewById(R.id.ltRoot)
            this.ltCnt = findViewById(R.id.ltCnt)
            this.cardView = findViewById(R.id.cardView)
            this.imgLeft = findViewById(R.id.imgLeft)
            this.messageView = findViewById(R.id.txtMessage)
            this.action1 = findViewById(R.id.txtAction1)
            this.action2 = findViewById(R.id.txtAction2)
            this.viewDelimiter = findViewById(R.id.viewDelimiter)
            this.spaceRight = findViewById(R.id.spaceRight)
        }

        /**
         * Measures up to three times: once normally, again at exactly mMaxWidth when that cap is
         * below the first result, and again if updateViewsWithinLayout changed the orientation or
         * the message padding.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var widthMeasureSpec = widthMeasureSpec
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val measuredWidth = getMeasuredWidth()

            // Example: mMaxWidth 600 and a measured width of 900 give a second measure at exactly
            // 600. With mMaxWidth of minus 1 or 0, or a measured width of 500, the first result
            // stands. The capped spec stays in widthMeasureSpec, so the final remeasure keeps the
            // cap.
            if (1 <= mMaxWidth && mMaxWidth < measuredWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }

            val multiLineVPadding =
                getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines)
            val singleLineVPadding =
                getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical)
            // The line count is read from the message's text layout after the measures above; more
            // than one line counts as multi-line.
            val isMultiLine = messageView!!.getLayout().getLineCount() > 1

            var remeasure = false

            // The actions are stacked below the message only when the message wraps, a positive
            // inline limit is set, and the first action is wider than that limit. The second
            // action's width is never checked.
            if (isMultiLine && mMaxInlineActionWidth > 0
                && action1!!.getMeasuredWidth() > mMaxInlineActionWidth
            ) {
                if (updateViewsWithinLayout(
                        VERTICAL,
                        multiLineVPadding, multiLineVPadding - singleLineVPadding
                    )
                ) {
                    remeasure = true
                }
            } else {
                // The side-by-side layout uses the same padding top and bottom: 24/24 for a
                // wrapped message and 14/14 for a single line, with the example values.
                val messagePadding = if (isMultiLine) multiLineVPadding else singleLineVPadding
                if (updateViewsWithinLayout(
                        HORIZONTAL,
                        messagePadding, messagePadding
                    )
                ) {
                    remeasure = true
                }
            }

            // A remeasure happens only when something changed, so a stable layout is measured at
            // most twice.
            if (remeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }

        /**
         * Fades in the message, both actions, the delimiter, the right space and the icon. Each of
         * them is asserted non-null first, so this throws if any lookup failed.
         */
        fun animateChildrenIn(delay: Int, duration: Int) {
            animateChildrenIn(
                delay,
                duration,
                messageView!!,
                action1!!,
                action2!!,
                viewDelimiter!!,
                spaceRight!!,
                imgLeft!!
            )
        }

        /**
         * Only VISIBLE views are touched. Each starts at alpha 0 and reaches 1 at delay plus
         * duration ms; GONE or INVISIBLE views keep their current alpha.
         */
        private fun animateChildrenIn(delay: Int, duration: Int, vararg views: View) {
            for (view in views) {
                if (view.visibility == View.VISIBLE) {
                    view.alpha =
                        0f
                    ViewCompat.animate(view).alpha(1f).setDuration(duration.toLong())
                        .setStartDelay(delay.toLong()).start()
                }
            }
        }

        /**
         * Fades out the same six views; the non-null assertions apply here as well.
         */
        fun animateChildrenOut(delay: Int, duration: Int) {
            animateChildrenOut(
                delay,
                duration,
                messageView!!,
                action1!!,
                action2!!,
                viewDelimiter!!,
                spaceRight!!,
                imgLeft!!
            )
        }

        /**
         * Only VISIBLE views are touched. Each is set to alpha 1 first, so the fade starts from
         * fully opaque even if an earlier fade-in had not finished.
         */
        private fun animateChildrenOut(delay: Int, duration: Int, vararg views: View) {
            for (view in views) {
                if (view.visibility == View.VISIBLE) {
                    view.alpha =
                        1f
                    ViewCompat.animate(view).alpha(0f).setDuration(duration.toLong())
                        .setStartDelay(delay.toLong()).start()
                }
            }
        }

        /**
         * Called on every layout pass, changed or not, so the one-shot listener from showView
         * fires on the first layout after the view is attached.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            if (mOnLayoutChangeListener != null) {
                mOnLayoutChangeListener!!.onLayoutChange(this, l, t, r, b)
            }
        }

        /**
         * Called after super, so the listener sees a view that is already attached.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            if (mOnAttachStateChangeListener != null) {
                mOnAttachStateChangeListener!!.onViewAttachedToWindow(this)
            }
        }

        /**
         * Called after super. showView's detach hook depends on this call to report a message that
         * leaves the window while the manager still holds it.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            if (mOnAttachStateChangeListener != null) {
                mOnAttachStateChangeListener!!.onViewDetachedFromWindow(this)
            }
        }

        /**
         * Replaces the single layout listener; null removes it, as the one-shot listener does
         * after its first call.
         */
        fun setOnLayoutChangeListener(onLayoutChangeListener: OnLayoutChangeListener?) {
            mOnLayoutChangeListener = onLayoutChangeListener
        }

        /**
         * Replaces the single attach listener; each showView installs a new one.
         */
        fun setOnAttachStateChangeListener(listener: OnAttachStateChangeListener?) {
            mOnAttachStateChangeListener = listener
        }

        // Returns true when the orientation changed or the message padding differs from the wanted one
        private fun updateViewsWithinLayout(
            orientation: Int,
            messagePadTop: Int,
            messagePadBottom: Int
        ): Boolean {
            var changed = false
            // A change of orientation alone is reported as a change, even when the padding already
            // matches.
            if (orientation != getOrientation()) {
                setOrientation(orientation)
                changed = true
            }
            // A padding mismatch is applied and reported as a change, so onMeasure measures again.
            if (messageView!!.getPaddingTop() != messagePadTop
                || messageView!!.getPaddingBottom() != messagePadBottom
            ) {
                updateTopBottomPadding(messageView!!, messagePadTop, messagePadBottom)
                changed = true
            }
            return changed
        }

        /**
         * Gets every onLayout call of the bar with its new bounds.
         */
        interface OnLayoutChangeListener {
            fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int)
        }

        /**
         * Gets attach and detach calls of the bar, each made after the framework's own handling.
         */
        interface OnAttachStateChangeListener {
            fun onViewAttachedToWindow(v: View?)
            fun onViewDetachedFromWindow(v: View?)
        }

        companion object {
            /**
             * Changes only top and bottom. With relative padding the start and end values are
             * kept, otherwise left and right, so horizontal padding survives either way.
             */
            private fun updateTopBottomPadding(view: View, topPadding: Int, bottomPadding: Int) {
                if (ViewCompat.isPaddingRelative(view)) {
                    ViewCompat.setPaddingRelative(
                        view,
                        ViewCompat.getPaddingStart(view),
                        topPadding,
                        ViewCompat.getPaddingEnd(view),
                        bottomPadding
                    )
                } else {
                    view.setPadding(view.paddingLeft, topPadding, view.paddingRight, bottomPadding)
                }
            }
        }
    }

    companion object {
        /**
         * One Handler on the main looper, shared by every message. It moves the callback's show
         * and dismiss calls onto the UI thread.
         */
        private val sHandler: Handler
        private const val MSG_SHOW = 0
        private const val MSG_DISMISS = 1
        /**
         * The slide takes 250 ms and the child fades take 180 ms; the 70 ms between them is the
         * fade-in delay.
         */
        private const val ANIMATION_DURATION = 250
        private const val ANIMATION_FADE_DURATION = 180

        init {
            // Returns true for MSG_SHOW and MSG_DISMISS. Any other what returns false, which
            // leaves the message unhandled by this callback.
            sHandler =
                Handler(Looper.getMainLooper(), Handler.Callback { message ->
                    when (message.what) {
                        MSG_SHOW -> {
                            (message.obj as CommonLLMessage).showView()
                            return@Callback true
                        }

                        MSG_DISMISS -> {
                            (message.obj as CommonLLMessage).hideView(
                                message.arg1
                            )
                            return@Callback true
                        }
                    }
                    false
                })
        }

        /**
         * Builds but does not show. The bar is inflated for the parent that findSuitableParent
         * finds, and the non-null assertion throws when no CoordinatorLayout, FrameLayout or
         * Toolbar sibling exists up the hierarchy. Text and duration are set; actions and icon
         * keep their layout defaults.
         */
        fun make(view: View, text: CharSequence, duration: Int): CommonLLMessage {
            val llMessage = CommonLLMessage(findSuitableParent(view)!!)
            llMessage.setText(text)
            llMessage.setDuration(duration)
            return llMessage
        }

        /**
         * Resolves the text through the view's resources and then uses the CharSequence overload.
         */
        fun make(view: View, @StringRes resId: Int, duration: Int): CommonLLMessage {
            return make(
                view,
                view
                    .resources.getText(resId), duration
            )
        }

        // Walks up the hierarchy looking for a CoordinatorLayout or the content frame to host the message
        private fun findSuitableParent(view: View): ViewGroup? {
            var view: View? = view
            // Holds the last ordinary FrameLayout passed on the way up. Each later one replaces
            // it, so the highest one is returned if nothing better turns up.
            var fallback: ViewGroup? = null
            do {
                // A CoordinatorLayout ends the search at once, which makes swipe-to-dismiss
                // possible.
                if (view is CoordinatorLayout) {
                    return view
                } else if (view is FrameLayout) {
                    // The window's content frame also ends the search. Any other FrameLayout only
                    // becomes the fallback, and the walk goes on.
                    if (view.id == android.R.id.content) {
                        return view as ViewGroup
                    } else {
                        fallback = view
                    }
                } else {
                    // For a Toolbar, the first ViewGroup among the siblings after it is returned.
                    // For example, children [Toolbar, TextView, LinearLayout] give the
                    // LinearLayout. A Toolbar that is the last child, or has no ViewGroup after
                    // it, lets the walk continue upward.
                    if (isViewInstanceOfToolbar(view)) {
                        val parent = view!!.getParent()
                        if (parent is ViewGroup) {
                            val length = parent.getChildCount()
                            for (i in 0..<length) {
                                if (parent.getChildAt(i) === view) {
                                    var j = i
                                    if (j < length - 1) {
                                        // getChildAt returns null once j reaches length, and null
                                        // is not a ViewGroup, so the scan ends without a match.
                                        while (j < length) {
                                            j++
                                            val nextChild = parent.getChildAt(j)
                                            if (nextChild is ViewGroup) {
                                                return nextChild
                                            }
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                // Moves to the parent; a parent that is not a View, such as the root of the
                // hierarchy, ends the loop.
                if (view != null) {
                    val parent = view.getParent()
                    view = if (parent is View) parent else null
                }
            } while (view != null)
            // Null only when no candidate exists anywhere up the chain; make then fails on its
            // non-null assertion.
            return fallback
        }

        /**
         * Accepts both the AndroidX and the framework Toolbar class.
         */
        private fun isViewInstanceOfToolbar(view: View?): Boolean {
            return view is Toolbar || view is android.widget.Toolbar
        }

        /**
         * Multiplies dp by densityDpi divided by 160. Example: 8 dp at 480 dpi gives 8 × 3 = 24
         * px.
         */
        private fun convertDpToPixel(dp: Float, context: Context): Float {
            return dp * (context.resources
                .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * Draws the vector at its intrinsic size into a new ARGB_8888 bitmap. Drawing resets the
         * drawable's bounds to that size.
         */
        @TargetApi(21)
        private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return bitmap
        }

        /**
         * A BitmapDrawable gives back its bitmap and a VectorDrawable is drawn into a new one. Any
         * other type, null included, throws IllegalArgumentException.
         */
        private fun getBitmap(drawable: Drawable?): Bitmap? {
            val bitmap: Bitmap?
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else if (drawable is VectorDrawable) {
                bitmap = getBitmap(drawable)
            } else {
                throw IllegalArgumentException("unsupported drawable type")
            }
            return bitmap
        }

        /**
         * Info bar hosted in the activity's content view, with listeners. There is no pre-check
         * here: empty text reaches the final overload and yields null there, but an activity
         * without a content view throws from findRootView first.
         */
        fun displayInfo(
            activity: Activity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = activity,
                view = findRootView(activity),
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.INFO,
                duration = 15000,
            )
        }

        /**
         * Info bar with labels only. Both listeners are null, so a tapped action just dismisses
         * the bar.
         */
        fun displayInfo(
            activity: Activity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = activity, view = findRootView(activity), text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.INFO, duration = 15000)
        }

        /**
         * Success bar from an activity, with listeners. Text is validated only by the final
         * overload, so null or empty text returns null without any view work.
         */
        fun displaySuccess(
            activity: Activity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = activity,
                view = findRootView(activity),
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.SUCCESS,
                duration = 15000,
            )
        }

        /**
         * Success bar with labels only, for an activity; a tapped action only dismisses the bar.
         */
        fun displaySuccess(
            activity: Activity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = activity, view = findRootView(activity), text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.SUCCESS, duration = 15000)
        }

        /**
         * Error bar from an activity, with listeners. The activity must be non-null, since its
         * content view is looked up before any checks.
         */
        fun displayError(
            activity: Activity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = activity,
                view = findRootView(activity),
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.ERROR,
                duration = 15000,
            )
        }

        /**
         * Error bar with labels only, for an activity; the bar shows the error icon and actions
         * only dismiss.
         */
        fun displayError(
            activity: Activity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = activity, view = findRootView(activity), text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.ERROR, duration = 15000)
        }

        /**
         * Warning with plain labels. It returns null early for a null activity or empty text,
         * before findRootView can run.
         */
        fun displayWarning(activity: Activity?, text: String?, action1: String?, action2: String?): CommonLLMessage? {
            return if (activity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(activity, findRootView(activity), text, action1, null, action2, null, LLMessageType.WARNING, 15000)
            } else {
                null
            }
        }

        /**
         * Warning with listeners. The same early null checks keep a missing activity from reaching
         * findRootView.
         */
        fun displayWarning(
            activity: Activity?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (activity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = text,
                    action1 = action1,
                    clickListener1 = clickListener1,
                    action2 = action2,
                    clickListener2 = clickListener2,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Warning from string resources. textId must be positive; action ids are resolved only
         * when not null. These lookups run before the final overload's try, so an unknown id
         * throws to the caller instead of returning null.
         */
        fun displayWarning(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids with listeners. An action id of null leaves that action
         * hidden, because the null label counts as empty in setAction.
         */
        fun displayWarning(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar, which has no icon, with labels only. A null activity or empty text returns
         * null at once.
         */
        fun displayDefault(
            activity: Activity?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (activity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(activity, findRootView(activity), text, action1, null, action2, null, LLMessageType.DEFAULT, 15000)
            } else {
                null
            }
        }

        /**
         * Default bar with listeners. Same guards as above; the left icon is hidden by the final
         * overload.
         */
        fun displayDefault(
            activity: Activity?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (activity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = text,
                    action1 = action1,
                    clickListener1 = clickListener1,
                    action2 = action2,
                    clickListener2 = clickListener2,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids. textId 0 or negative returns null, while a non-null
         * action id is always resolved, even 0.
         */
        fun displayDefault(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids with listeners. Resolution happens in the caller's frame,
         * outside the final overload's exception handling.
         */
        fun displayDefault(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids for a nullable activity. Unlike the string versions for a
         * non-null activity, this one checks for null before anything else.
         */
        fun displayInfo(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.INFO,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids with listeners; a null activity or a textId of 0 or below
         * returns null.
         */
        fun displayInfo(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.INFO,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids, labels only; action labels come from activity.getString.
         */
        fun displaySuccess(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.SUCCESS,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids with listeners; each listener applies only if its resolved
         * label is non-empty.
         */
        fun displaySuccess(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.SUCCESS,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids, labels only; returns null unless textId is positive and the
         * activity is present.
         */
        fun displayError(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.ERROR,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids with listeners; errors in string lookup propagate, while
         * errors in building the bar become null.
         */
        fun displayError(
            activity: Activity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && activity != null) {
                displayLLMessage(
                    context = activity,
                    view = findRootView(activity),
                    text = activity.getString(textId),
                    action1 = if (actionId1 != null) activity.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) activity.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.ERROR,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Any type code for an activity, with the fixed 15000 duration. An unknown code still
         * shows a bar, with the fallback icon.
         */
        fun displayLLMessage(
            activity: Activity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int
        ): CommonLLMessage? {
            return displayLLMessage(
                context = activity,
                view = findRootView(activity),
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = type,
                duration = 15000,
            )
        }

        /**
         * Returns the window's content view; the non-null assertion throws when the activity has
         * none, for example before setContentView has installed the content.
         */
        private fun findRootView(activity: Activity): View {
            return activity.findViewById<View>(android.R.id.content)!!
        }

        /**
         * FragmentActivity arguments select these overloads over the Activity ones, and the path
         * is the same: content view, type INFO, duration 15000.
         */
        fun displayInfo(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                clickListener1,
                action2,
                clickListener2,
                LLMessageType.INFO,
                15000
            )
        }

        /**
         * Info bar with labels only, for a FragmentActivity; actions only dismiss.
         */
        fun displayInfo(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                null,
                action2,
                null,
                LLMessageType.INFO,
                15000
            )
        }

        /**
         * Success bar with listeners for a FragmentActivity, with no pre-check beyond the final
         * overload's.
         */
        fun displaySuccess(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                clickListener1,
                action2,
                clickListener2,
                LLMessageType.SUCCESS,
                15000
            )
        }

        /**
         * Success bar with labels only for a FragmentActivity.
         */
        fun displaySuccess(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                null,
                action2,
                null,
                LLMessageType.SUCCESS,
                15000
            )
        }

        /**
         * Error bar with listeners for a FragmentActivity. The content view is required, since
         * findRootView asserts it.
         */
        fun displayError(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                clickListener1,
                action2,
                clickListener2,
                LLMessageType.ERROR,
                15000
            )
        }

        /**
         * Error bar with labels only for a FragmentActivity.
         */
        fun displayError(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                null,
                action2,
                null,
                LLMessageType.ERROR,
                15000
            )
        }

        /**
         * Caller-chosen type for a FragmentActivity, with listeners and the fixed duration.
         */
        fun displayLLMessage(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                clickListener1,
                action2,
                clickListener2,
                type,
                15000
            )
        }

        /**
         * Caller-chosen type for a FragmentActivity with plain labels. Both listeners are null, so
         * the actions only dismiss.
         */
        fun displayLLMessage(
            fragmentActivity: FragmentActivity,
            text: String?,
            action1: String?,
            action2: String?,
            type: Int
        ): CommonLLMessage? {
            return displayLLMessage(
                fragmentActivity,
                findRootView(fragmentActivity),
                text,
                action1,
                null,
                action2,
                null,
                type,
                15000
            )
        }

        /**
         * Warning with listeners for a nullable FragmentActivity. A null host or empty text
         * returns null before the content view is looked up.
         */
        fun displayWarning(
            fragmentActivity: FragmentActivity?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (fragmentActivity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids with listeners. textId must be positive, and action ids are
         * resolved only when not null.
         */
        fun displayWarning(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    clickListener1,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    clickListener2,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar with listeners for a nullable FragmentActivity; the left icon stays hidden.
         */
        fun displayDefault(
            fragmentActivity: FragmentActivity?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (fragmentActivity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids with listeners. Lookups run through the FragmentActivity's
         * own getString.
         */
        fun displayDefault(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    clickListener1,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    clickListener2,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids with listeners for a FragmentActivity; null is returned when
         * textId is null, 0 or negative.
         */
        fun displayInfo(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    clickListener1,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    clickListener2,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids with listeners for a FragmentActivity.
         */
        fun displaySuccess(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    clickListener1,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    clickListener2,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids with listeners for a FragmentActivity.
         */
        fun displayError(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    clickListener1,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    clickListener2,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning with plain labels for a nullable FragmentActivity; empty text returns null
         * before any lookup.
         */
        fun displayWarning(
            fragmentActivity: FragmentActivity?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (fragmentActivity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids with labels only; the actions get no listener and just
         * dismiss.
         */
        fun displayWarning(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    null,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    null,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar with plain labels for a nullable FragmentActivity.
         */
        fun displayDefault(
            fragmentActivity: FragmentActivity?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (fragmentActivity != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids, labels only; the icon is hidden for DEFAULT.
         */
        fun displayDefault(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    null,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    null,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids, labels only, for a FragmentActivity.
         */
        fun displayInfo(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    null,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    null,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids, labels only, for a FragmentActivity.
         */
        fun displaySuccess(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    null,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    null,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids, labels only, for a FragmentActivity.
         */
        fun displayError(
            fragmentActivity: FragmentActivity?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragmentActivity != null) {
                displayLLMessage(
                    fragmentActivity,
                    findRootView(fragmentActivity),
                    fragmentActivity.getString(textId),
                    if (actionId1 != null) fragmentActivity.getString(
                        actionId1
                    ) else null,
                    null,
                    if (actionId2 != null) fragmentActivity.getString(
                        actionId2
                    ) else null,
                    null,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning for a fragment. It needs an attached activity, checked with getActivity before
         * findRootView, which calls requireActivity; the context comes from fragment.getContext.
         */
        fun displayWarning(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(
                    text
                )
            ) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids for a fragment. Strings come from fragment.getString,
         * evaluated only after the attachment check has passed.
         */
        fun displayWarning(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    clickListener1,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    clickListener2,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar with listeners for a fragment; a detached fragment or empty text returns
         * null.
         */
        fun displayDefault(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(
                    text
                )
            ) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids with listeners for a fragment.
         */
        fun displayDefault(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    clickListener1,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    clickListener2,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar for a fragment. Text emptiness is checked here with CommonStringUtils and again
         * with TextUtils in the final overload.
         */
        fun displayInfo(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids with listeners for a fragment; textId must be positive.
         */
        fun displayInfo(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    clickListener1,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    clickListener2,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar with listeners for a fragment. The text check comes first and the fragment
         * checks after it.
         */
        fun displaySuccess(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids with listeners for a fragment.
         */
        fun displaySuccess(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    clickListener1,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    clickListener2,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar with listeners for a fragment, with the same three checks as the other
         * fragment helpers.
         */
        fun displayError(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids with listeners for a fragment.
         */
        fun displayError(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    clickListener1,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    clickListener2,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Caller-chosen type for a fragment, with listeners. The nullable fragment is checked
         * before the non-null overload is called.
         */
        fun displayLLMessage(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    clickListener1,
                    action2,
                    clickListener2,
                    type,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning with plain labels for a fragment; actions only dismiss.
         */
        fun displayWarning(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(
                    text
                )
            ) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids, labels only, for a fragment.
         */
        fun displayWarning(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    null,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    null,
                    LLMessageType.WARNING,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar with plain labels for a fragment.
         */
        fun displayDefault(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(
                    text
                )
            ) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids, labels only, for a fragment.
         */
        fun displayDefault(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    null,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    null,
                    LLMessageType.DEFAULT,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar with plain labels for a fragment.
         */
        fun displayInfo(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids, labels only, for a fragment.
         */
        fun displayInfo(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    null,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    null,
                    LLMessageType.INFO,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar with plain labels for a fragment.
         */
        fun displaySuccess(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids, labels only, for a fragment.
         */
        fun displaySuccess(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    null,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    null,
                    LLMessageType.SUCCESS,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar with plain labels for a fragment.
         */
        fun displayError(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids, labels only, for a fragment.
         */
        fun displayError(
            fragment: Fragment?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    fragment.getString(textId),
                    if (actionId1 != null) fragment.getString(actionId1) else null,
                    null,
                    if (actionId2 != null) fragment.getString(actionId2) else null,
                    null,
                    LLMessageType.ERROR,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Caller-chosen type with plain labels for a nullable fragment; returns null when the
         * fragment or its activity is missing.
         */
        fun displayLLMessage(
            fragment: Fragment?,
            text: String?,
            action1: String?,
            action2: String?,
            type: Int
        ): CommonLLMessage? {
            return if (!CommonStringUtils.isEmpty(text) && fragment != null && fragment.getActivity() != null) {
                displayLLMessage(
                    fragment,
                    findRootView(fragment),
                    text,
                    action1,
                    null,
                    action2,
                    null,
                    type,
                    15000
                )
            } else {
                null
            }
        }

        /**
         * Passes fragment.getContext() as the context. For a fragment with no context this is
         * null, and the final overload then returns null.
         */
        fun displayLLMessage(
            fragment: Fragment,
            view: View?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int,
            duration: Int
        ): CommonLLMessage? {
            return displayLLMessage(
                context = fragment.getContext(),
                view = view,
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = type,
                duration = duration,
            )
        }

        /**
         * requireActivity throws when there is no activity. Every shown caller checks getActivity
         * first, so only attached fragments get here.
         */
        private fun findRootView(fragment: Fragment): View {
            return fragment.requireActivity().findViewById<View>(android.R.id.content)!!
        }

        /**
         * Info bar starting the parent search from the given view instead of a content view, so a
         * nearer CoordinatorLayout or FrameLayout can host the bar.
         */
        fun displayInfo(
            view: View,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = view.context,
                view = view,
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.INFO,
                duration = 15000,
            )
        }

        /**
         * Info bar with labels only, starting from the given view.
         */
        fun displayInfo(
            view: View,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = view.context, view = view, text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.INFO, duration = 15000)
        }

        /**
         * Success bar with listeners, started from the given view; the context is the view's own.
         */
        fun displaySuccess(
            view: View,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = view.context,
                view = view,
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.SUCCESS,
                duration = 15000,
            )
        }

        /**
         * Success bar with labels only from the given view.
         */
        fun displaySuccess(
            view: View,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = view.context, view = view, text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.SUCCESS, duration = 15000)
        }

        /**
         * Error bar with listeners from the given view.
         */
        fun displayError(
            view: View,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return displayLLMessage(
                context = view.context,
                view = view,
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = LLMessageType.ERROR,
                duration = 15000,
            )
        }

        /**
         * Error bar with labels only from the given view.
         */
        fun displayError(
            view: View,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return displayLLMessage(context = view.context, view = view, text = text, action1 = action1, clickListener1 = null, action2 = action2, clickListener2 = null, type = LLMessageType.ERROR, duration = 15000)
        }

        /**
         * Warning with plain labels for a nullable view; a null view or empty text returns null.
         */
        fun displayWarning(
            view: View?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (view != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(view.context, view, text, action1, null, action2, null, LLMessageType.WARNING, 15000)
            } else {
                null
            }
        }

        /**
         * Warning with listeners for a nullable view, with the same early checks.
         */
        fun displayWarning(
            view: View?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (view != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = text,
                    action1 = action1,
                    clickListener1 = clickListener1,
                    action2 = action2,
                    clickListener2 = clickListener2,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids for a view. Strings are resolved through view.context only
         * after the view has been checked for null.
         */
        fun displayWarning(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Warning from resource ids with listeners for a view.
         */
        fun displayWarning(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.WARNING,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar with plain labels for a view; no icon is shown.
         */
        fun displayDefault(
            view: View?,
            text: String?,
            action1: String?,
            action2: String?
        ): CommonLLMessage? {
            return if (view != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(view.context, view, text, action1, null, action2, null, LLMessageType.DEFAULT, 15000)
            } else {
                null
            }
        }

        /**
         * Default bar with listeners for a view.
         */
        fun displayDefault(
            view: View?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (view != null && !TextUtils.isEmpty(text)) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = text,
                    action1 = action1,
                    clickListener1 = clickListener1,
                    action2 = action2,
                    clickListener2 = clickListener2,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids, labels only, for a view.
         */
        fun displayDefault(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Default bar from resource ids with listeners for a view.
         */
        fun displayDefault(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.DEFAULT,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids, labels only, for a view.
         */
        fun displayInfo(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.INFO,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Info bar from resource ids with listeners for a view.
         */
        fun displayInfo(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.INFO,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids, labels only, for a view.
         */
        fun displaySuccess(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.SUCCESS,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Success bar from resource ids with listeners for a view.
         */
        fun displaySuccess(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.SUCCESS,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids, labels only, for a view.
         */
        fun displayError(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            actionId2: Int?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = null,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = null,
                    type = LLMessageType.ERROR,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Error bar from resource ids with listeners for a view.
         */
        fun displayError(
            view: View?,
            textId: Int?,
            actionId1: Int?,
            clickListener1: View.OnClickListener?,
            actionId2: Int?,
            clickListener2: View.OnClickListener?
        ): CommonLLMessage? {
            return if (textId != null && textId > 0 && view != null) {
                displayLLMessage(
                    context = view.context,
                    view = view,
                    text = view.context.getString(textId),
                    action1 = if (actionId1 != null) view.context.getString(actionId1) else null,
                    clickListener1 = clickListener1,
                    action2 = if (actionId2 != null) view.context.getString(actionId2) else null,
                    clickListener2 = clickListener2,
                    type = LLMessageType.ERROR,
                    duration = 15000,
                )
            } else {
                null
            }
        }

        /**
         * Caller-chosen type for a non-null view, with listeners and the fixed duration.
         */
        fun displayLLMessage(
            view: View,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int
        ): CommonLLMessage? {
            return displayLLMessage(
                context = view.context,
                view = view,
                text = text,
                action1 = action1,
                clickListener1 = clickListener1,
                action2 = action2,
                clickListener2 = clickListener2,
                type = type,
                duration = 15000,
            )
        }

        /**
         * Every display helper ends here. It validates the inputs, builds the bar with make, sets
         * both actions, makes the bar click-to-dismiss when there are no actions, picks the icon
         * and calls show. It returns the message, or null when the input is rejected or building
         * it throws.
         */
        fun displayLLMessage(
            context: Context?,
            view: View?,
            text: String?,
            action1: String?,
            clickListener1: View.OnClickListener?,
            action2: String?,
            clickListener2: View.OnClickListener?,
            type: Int,
            duration: Int
        ): CommonLLMessage? {
            // All four conditions must hold, or null is returned with nothing built. The explicit
            // null test also lets text be used as a non-null value below.
            if (context != null &&
                view != null &&
                text != null &&
                !TextUtils.isEmpty(text)
            ) {
                // Any exception while building or showing is printed and turned into a null
                // result, including make's failed non-null assertion when no parent is found.
                // String lookups done by the callers happen outside this try.
                return try {
                    val llMessage = make(
                        view = view,
                        text = text,
                        duration = duration,
                    )

                    // Both actions always dismiss on click. An empty label hides its action and
                    // drops the listener given with it.
                    llMessage.setAction1(action1, true, clickListener1)
                    llMessage.setAction2(action2, true, clickListener2)

                    // Without actions the whole message dismisses itself on click
                    if (TextUtils.isEmpty(action1) && TextUtils.isEmpty(action2)) {
                        // The delimiter is hidden as well, so no separator is left. A tap anywhere
                        // on the bar calls dismiss(), which is reported as DISMISS_EVENT_MANUAL.
                        llMessage.mView.viewDelimiter!!.setVisibility(View.GONE)
                        llMessage.mView.action1!!.setVisibility(View.GONE)
                        llMessage.mView.action2!!.setVisibility(View.GONE)
                        llMessage.mView.setClickable(true)
                        llMessage.mView.setOnClickListener {
                            llMessage.dismiss()
                        }
                    } else {
                        // With at least one action, the delimiter shows and each action is visible
                        // only if its label is non-empty.
                        llMessage.mView.viewDelimiter!!.setVisibility(View.VISIBLE)
                        llMessage.mView.action1!!.setVisibility(if (TextUtils.isEmpty(action1)) View.GONE else View.VISIBLE)
                        llMessage.mView.action2!!.setVisibility(if (TextUtils.isEmpty(action2)) View.GONE else View.VISIBLE)
                        // The bar stays clickable but its own listener is cleared. A tap outside
                        // the actions therefore does nothing, and no whole-bar dismiss from an
                        // earlier set-up remains.
                        llMessage.mView.setClickable(true)
                        llMessage.mView.setOnClickListener(null)
                    }

                    // DEFAULT hides the icon. Every other code, unknown ones included, gets an
                    // icon from getImageLeftResource.
                    when (type) {
                        LLMessageType.DEFAULT -> llMessage.hideLeftIcon()
                        else -> llMessage.setImageForLeftIcon(getImageLeftResource(type))
                    }

                    // The message is returned after show() has queued it with the manager, so the
                    // caller can still dismiss or restyle it; the view itself appears later
                    // through MSG_SHOW.
                    llMessage.show()
                    llMessage
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                return null
            }
        }

        /**
         * INFO and DEFAULT share ic_ll_message_blue, and unknown codes fall back to it; SUCCESS,
         * ERROR and WARNING map to ic_ll_message_green, ic_ll_message_red and
         * ic_ll_message_orange.
         */
        private fun getImageLeftResource(@LLMessageType type: Int): Int {
            return when (type) {
                LLMessageType.INFO, LLMessageType.DEFAULT -> R.drawable.ic_ll_message_blue
                LLMessageType.SUCCESS -> R.drawable.ic_ll_message_green
                LLMessageType.ERROR -> R.drawable.ic_ll_message_red
                LLMessageType.WARNING -> R.drawable.ic_ll_message_orange
                else -> R.drawable.ic_ll_message_blue
            }
        }
    }
}
