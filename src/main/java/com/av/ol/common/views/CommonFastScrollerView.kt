/*
 * Two paths move the handle. When the list scrolls, the listener registered by setRecyclerView
 * maps the scroll offset to a y and calls setViewPositions. When the user drags the scrollbar
 * column, onTouchEvent calls onDrag, which places the handle first and then scrolls the list to
 * the matching item. The isDragging flag, set between touch down and up, keeps the scroll listener
 * from fighting the finger and keeps the delayed hide from firing mid-drag. viewHeight, taken in
 * onSizeChanged, scales both paths. Until it is set and setRecyclerView has been called, a drag
 * moves nothing in the list.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonViewFastscrollerBinding
import kotlin.math.roundToInt

/**
 * Fast scroller placed beside a RecyclerView: a handle on a track follows the list's scroll
 * position, and dragging the handle scrolls the list, with a bubble showing the section text that
 * the section indexer gives for the reached position. Styled by the FastScroller attributes.
 */
class CommonFastScrollerView : LinearLayout {
    /**
     * Set in init, which every constructor calls, so it is initialised before any other member
     * uses it.
     */
    private lateinit var binding: CommonViewFastscrollerBinding

    /**
     * Kept so that setRecyclerView can unregister the listener from the previous list before
     * attaching to a new one.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * When null, or when it returns empty text, the bubble stays hidden.
     */
    private var sectionIndexer: ViewFastScrollSectionIndexListener? = null

    private var hideScrollbar = true
    private var showBubble = true
    private var showBubbleAlways = false
    /**
     * Zero until the first layout; setRecyclerViewPosition returns early while it is zero.
     */
    private var viewHeight = 0
    private var isDragging = false

    /**
     * Re-checks isDragging when it runs, so a hide posted earlier never hides the bar under a
     * finger.
     */
    private val hideScrollbarRunnable = Runnable {
        if (!isDragging) binding.ltScrollbar.visibility = View.INVISIBLE
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isDragging) {
                // Example: scroll range 2000 and extent 1000 give range 1000; offset 250 gives
                // proportion 0.25, so with viewHeight 800 the handle is centred near y 200. When
                // the content fits, range is 0 and the handle stays at the top.
                val offset = recyclerView.computeVerticalScrollOffset()
                val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                val proportion = if (range > 0) offset.toFloat() / range else 0f
                setViewPositions(viewHeight * proportion)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A disabled scroller ignores list state, so list scrolling neither shows nor hides
            // the bar.
            if (!isEnabled) return
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    removeCallbacks(hideScrollbarRunnable)
                    binding.ltScrollbar.visibility = View.VISIBLE
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Hiding waits HIDE_DELAY (1000 ms) after the list settles; a new list drag
                    // cancels it at SCROLL_STATE_DRAGGING.
                    if (hideScrollbar && !isDragging) postDelayed(hideScrollbarRunnable, HIDE_DELAY)
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
        // Lets children draw beyond their own bounds instead of being clipped to them.
        clipChildren = false
        // Attaching to this view makes the layout's views direct children of this LinearLayout.
        binding = CommonViewFastscrollerBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.FastScroller)
        // Any bubbleSize other than BUBBLE_SMALL (1) gets the normal bubble.
        val small = a.getInt(R.styleable.FastScroller_bubbleSize, BUBBLE_NORMAL) == BUBBLE_SMALL
        binding.txtBubble.setBackgroundResource(
            if (small) R.drawable.common_fastscroll_bubble_small else R.drawable.common_fastscroll_bubble
        )
        // An explicit bubbleTextSize wins; otherwise the dimension matching the bubble size is
        // used.
        binding.txtBubble.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                R.styleable.FastScroller_bubbleTextSize,
                resources.getDimension(if (small) R.dimen.fastscroll_bubble_text_size_small else R.dimen.fastscroll_bubble_text_size)
            )
        )
        binding.txtBubble.setTextColor(a.getColor(R.styleable.FastScroller_bubbleTextColor, Color.WHITE))
        if (a.hasValue(R.styleable.FastScroller_bubbleColor)) {
            // mutate() keeps the tint from reaching other users of the same drawable resource.
            binding.txtBubble.background?.mutate()?.setTint(a.getColor(R.styleable.FastScroller_bubbleColor, Color.GRAY))
        }
        if (a.hasValue(R.styleable.FastScroller_handleColor)) {
            binding.imgHandle.setColorFilter(a.getColor(R.styleable.FastScroller_handleColor, Color.GRAY))
        }
        if (a.hasValue(R.styleable.FastScroller_trackColor)) {
            binding.imgTrack.setColorFilter(a.getColor(R.styleable.FastScroller_trackColor, Color.LTGRAY))
        }
        binding.imgTrack.visibility = if (a.getBoolean(R.styleable.FastScroller_showTrack, false)) View.VISIBLE else View.INVISIBLE
        hideScrollbar = a.getBoolean(R.styleable.FastScroller_hideScrollbar, true)
        showBubble = a.getBoolean(R.styleable.FastScroller_showBubble, true)
        showBubbleAlways = a.getBoolean(R.styleable.FastScroller_showBubbleAlways, false)
        a.recycle()

        // The bubble starts hidden, and the bar starts hidden only when auto-hide is on.
        binding.txtBubble.visibility = View.INVISIBLE
        binding.ltScrollbar.visibility = if (hideScrollbar) View.INVISIBLE else View.VISIBLE
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Removing before adding means passing the same list twice never registers the listener
        // twice.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setSectionIndexer(sectionIndexer: ViewFastScrollSectionIndexListener?) {
        this.sectionIndexer = sectionIndexer
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
    }

    override fun onDetachedFromWindow() {
        // Drops a pending hide so the runnable does not run after the view leaves the window.
        removeCallbacks(hideScrollbarRunnable)
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the scrollbar column starts a drag; touches on the bubble side
                // go to the views underneath.
                if (event.x < binding.ltScrollbar.x) return false
                // Stops a scrolling parent from taking over the gesture while the handle is
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                isDragging = true
                binding.imgHandle.isSelected = true
                removeCallbacks(hideScrollbarRunnable)
                binding.ltScrollbar.visibility = View.VISIBLE
                // The handle jumps straight to the touch point and the list follows at once.
                onDrag(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A move without an accepted ACTION_DOWN is not consumed.
                if (!isDragging) return false
                onDrag(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isDragging) return false
                parent?.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                binding.imgHandle.isSelected = false
                // The bubble stays visible after release only when showBubbleAlways is set.
                if (!showBubbleAlways) binding.txtBubble.visibility = View.INVISIBLE
                if (hideScrollbar) postDelayed(hideScrollbarRunnable, HIDE_DELAY)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun onDrag(y: Float) {
        // Order matters: setRecyclerViewPosition reads imgHandle.y, which this call has just
        // clamped, to decide whether to snap to the ends.
        setViewPositions(y)
        setRecyclerViewPosition(y)
    }

    /**
     * Scrolls the list to the item at the same proportion of its length as y of this view's
     * height, and shows that item's section text in the bubble.
     */
    private fun setRecyclerViewPosition(y: Float) {
        val list = recyclerView ?: return
        val itemCount = list.adapter?.itemCount ?: 0
        // Guards the division by viewHeight and the itemCount - 1 bound below.
        if (itemCount == 0 || viewHeight == 0) return

        val handleY = binding.imgHandle.y
        // Example: with viewHeight 800 and a 40 px handle clamped at y 760, 760 + 40 = 800 is at
        // least 795, so the proportion is 1 and the last item is reached; otherwise y 400 of 800
        // with 50 items gives 0.5.
        val proportion = when {
            handleY <= 0f -> 0f
            handleY + binding.imgHandle.height >= viewHeight - TRACK_SNAP_RANGE -> 1f
            else -> y / viewHeight
        }
        // 0.5 * 50 rounds to 25; a proportion of 1 gives 50, which is clamped to 49.
        val targetPos = (proportion * itemCount).roundToInt().coerceIn(0, itemCount - 1)
        val layoutManager = list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Offset 0 puts the target item at the top; other layout managers only bring it into
            // view.
            layoutManager.scrollToPositionWithOffset(targetPos, 0)
        } else {
            list.scrollToPosition(targetPos)
        }

        // With showBubble off, the text is null and the bubble is hidden.
        val sectionText = if (showBubble) sectionIndexer?.getSectionText(context, targetPos) else null
        if (sectionText.isNullOrEmpty()) {
            binding.txtBubble.visibility = View.INVISIBLE
        } else {
            binding.txtBubble.text = sectionText
            binding.txtBubble.visibility = View.VISIBLE
        }
    }

    private fun setViewPositions(y: Float) {
        val handleHeight = binding.imgHandle.height
        val bubbleHeight = binding.txtBubble.height
        // Example: with viewHeight 800 and a 40 px handle, y 10 gives -10, clamped to 0, and y 790
        // gives 770, clamped to 760. coerceAtLeast(0f) keeps the upper bound valid, since coerceIn
        // throws when a view shorter than the handle makes it negative.
        val handleY = (y - handleHeight / 2f).coerceIn(0f, (viewHeight - handleHeight).toFloat().coerceAtLeast(0f))
        binding.imgHandle.y = handleY
        // The bubble sits above the touch point, kept inside the view.
        binding.txtBubble.y = (y - bubbleHeight).coerceIn(0f, (viewHeight - bubbleHeight - handleHeight / 2f).coerceAtLeast(0f))
    }

    private companion object {
        /**
         * BUBBLE_NORMAL and BUBBLE_SMALL are the integer values read from bubbleSize; HIDE_DELAY
         * is in milliseconds and TRACK_SNAP_RANGE in pixels.
         */
        const val BUBBLE_NORMAL = 0
        const val BUBBLE_SMALL = 1
        const val HIDE_DELAY = 1000L
        const val TRACK_SNAP_RANGE = 5
    }
}
