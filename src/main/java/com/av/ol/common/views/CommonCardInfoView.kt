/*
 * Builds a card-like linear layout that inflates its own content, then styles it from
 * CommonCardInfoView XML attributes: background colors with an optional pressed state, the text
 * color of the icon and info text, icon visibility and pulsing, and the icon and info text
 * themselves. Only attributes that are present change anything. Taps on the content container go
 * to a listener that can be set at any time. The public setters change the inflated views later.
 * The binding exists only after init, which edit mode skips.
 */
package com.av.ol.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonCardInfoViewBinding
import com.av.ol.common.interfaces.CommonCardInfoListener

class CommonCardInfoView : LinearLayout {
    private var _binding: CommonCardInfoViewBinding? = null
    /**
     * Non-null only after init. Views in edit mode never inflate the layout, so every method that
     * uses binding throws there.
     */
    private val binding get() = _binding!!

    /**
     * Read at click time, so a listener set after construction still receives clicks; while it is
     * null, taps do nothing.
     */
    private var listener: CommonCardInfoListener? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            init(context, null)
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    private fun init(ctx: Context, attrs: AttributeSet?) {
        // Attaches the inflated layout to this view, so its children become this layout's
        // children.
        _binding = CommonCardInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val typedArray = ctx.obtainStyledAttributes(
            attrs,
            R.styleable.CommonCardInfoView
        )

        typedArray.run {
            // The default colors are never used, because each read is guarded by hasValue.
            if (hasValue(R.styleable.CommonCardInfoView_ci_bgColor)) {
                val bgColor = getColor(
                    R.styleable.CommonCardInfoView_ci_bgColor,
                    Color.WHITE
                )

                // The pressed-state drawable is built only when both colors are set; with only
                // ci_bgColor, the content container keeps its background and only the root card
                // color changes.
                if (hasValue(R.styleable.CommonCardInfoView_ci_bgColorPressed)) {
                    val bgColorPressed = getColor(
                        R.styleable.CommonCardInfoView_ci_bgColorPressed,
                        Color.WHITE
                    )
                    val shapeDrawable = StateListDrawable()
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgColor, bgColor)
                    )
                    val gradientDrawablePressed = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            bgColorPressed,
                            bgColorPressed
                        )
                    )
                    // Both shapes take the same corner radius from the card_corner_radius
                    // dimension.
                    gradientDrawable.cornerRadius =
                        ctx.resources.getDimension(R.dimen.card_corner_radius)

                    gradientDrawablePressed.cornerRadius =
                        ctx.resources.getDimension(R.dimen.card_corner_radius)

                    shapeDrawable.addState(
                        intArrayOf(android.R.attr.state_pressed),
                        gradientDrawablePressed
                    )
                    // The empty state set matches every state, and StateListDrawable uses the
                    // first matching entry, so this default must come after the pressed entry or
                    // the pressed color would never show.
                    shapeDrawable.addState(intArrayOf(), gradientDrawable)

                    binding.ltCnt.background = shapeDrawable
                }

                binding.ltRoot.run {
                    // The root card gets the normal color whether or not a pressed color was
                    // given.
                    setCardBackgroundColor(bgColor)
                }
            }

            if (hasValue(R.styleable.CommonCardInfoView_ci_txtColor)) {
                val txtColor = getColor(
                    R.styleable.CommonCardInfoView_ci_txtColor,
                    Color.WHITE
                )
                binding.txtIcon.run {
                    setTextColor(txtColor)
                }
                binding.txtInfo.run {
                    setTextColor(txtColor)
                }
            }

            if (hasValue(R.styleable.CommonCardInfoView_ci_displayIcon)) {
                val displayIcon = getBoolean(
                    R.styleable.CommonCardInfoView_ci_displayIcon,
                        true
                )
                binding.txtIcon.run {
                    visibility = if (displayIcon) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            if (hasValue(R.styleable.CommonCardInfoView_ci_animateIcon)) {
                val animateIcon = getBoolean(
                    R.styleable.CommonCardInfoView_ci_animateIcon,
                    true
                )
                // A false value leaves the icon still; true replaces any running icon animation
                // with the fade animation.
                if (animateIcon) {
                    // Add pulsing animation to the icon:
                    val anim: Animation =
                        AnimationUtils.loadAnimation(
                            ctx,
                            R.anim.common_anim_fade_in_out
                        )
                    binding.txtIcon.run {
                        clearAnimation()
                        startAnimation(anim)
                    }
                }
            }

            if (hasValue(R.styleable.CommonCardInfoView_ci_iconId)) {
                val iconId = getResourceId(
                    R.styleable.CommonCardInfoView_ci_iconId,
                    -1
                )
                binding.txtIcon.run {
                    setText(iconId)
                }
            }

            if (hasValue(R.styleable.CommonCardInfoView_ci_infoTextId)) {
                val textId = getResourceId(
                    R.styleable.CommonCardInfoView_ci_infoTextId,
                    -1
                )
                binding.txtInfo.run {
                    setText(textId)
                }
            }

            // Read after ci_infoTextId, so when both are set this string replaces the text from
            // the resource id.
            if (hasValue(R.styleable.CommonCardInfoView_ci_infoText)) {
                val text = getString(
                    R.styleable.CommonCardInfoView_ci_infoText
                )
                binding.txtInfo.run {
                    setText(text)
                }
            }

            // Recycled inside run after the last read; the TypedArray must not be touched after
            // this.
            recycle()
        }

        // Wired after inflation because it uses the binding.
        setListeners()
    }

    private fun setListeners() {
        binding.ltCnt.run {
            setOnClickListener {
                listener?.onClick()
            }
        }
    }

    fun setIcon(iconId: Int) {
        binding.txtIcon.setText(iconId)
    }

    fun showIcon() {
        binding.txtIcon.run {
            visibility = VISIBLE
        }
    }

    fun hideIcon() {
        binding.txtIcon.run {
            visibility = GONE
        }
    }

    /**
     * Does not call the superclass, so this layout's own background is left alone and only the
     * root card's color changes.
     */
    override fun setBackgroundColor(color: Int) {
        binding.ltRoot.setCardBackgroundColor(color)
    }

    fun setText(textId: Int) {
        binding.txtInfo.setText(textId)
    }

    fun setText(text: String?) {
        binding.txtInfo.text = text
    }

    /**
     * Stops the animation started from ci_animateIcon; nothing in this class restarts it.
     */
    fun stopAnimation() {
        binding.txtIcon.clearAnimation()
    }

    fun show() {
        // Visibility is assigned only when it differs, so repeated calls do not set it again.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    fun setListener(listener: CommonCardInfoListener?) {
        this.listener = listener
    }
}
