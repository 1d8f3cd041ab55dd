/*
 * Fills a reusable empty-list panel with an icon, a title, a description and an optional tappable
 * action text. Each preset setter (general error, unknown error, no network, no location, same
 * locations) passes fixed resources to one of the two setData overloads. The public overload turns
 * a string resource into text, and the private one writes every view and decides whether the
 * action shows. The child views are inflated while the object is being built, so any setter can be
 * called right after construction.
 */
package com.av.ol.inventorymanagement.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ViewEmptyStateBinding

/**
 * Shown in place of an empty list: an icon, a title, a description and an optional action text
 * that runs the given click (retry, open a filter or a picker). Every setter makes the view
 * visible; hiding it is left to the caller.
 */
class EmptyState : ConstraintLayout {

    /**
     * The initializer runs after whichever super constructor was used, so every constructor gets
     * the inflated children. They are attached to this layout because attachToParent is true.
     */
    private var _binding: ViewEmptyStateBinding? = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Every setter reads the views through this non-null accessor.
     */
    private val binding get() = _binding!!

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resolves the description resource with context.getString, then hands off to the private
     * overload. Because iconTextButton defaults to 0, a call such as setData(icon, title, text)
     * hides the action even if showTextButton were true.
     */
    fun setData(
        iconEmptyState: Int,
        titleEmptyState: Int,
        textEmptyState: Int,
        iconTextButton: Int = 0,
        showTextButton: Boolean = false,
        click: View.OnClickListener? = null
    ) {
        setData(iconEmptyState, titleEmptyState, context.getString(textEmptyState), iconTextButton, showTextButton, click)
    }

    /**
     * The message is already text, so this calls the private overload directly. A null message
     * leaves the description empty. The retry action is always shown here.
     */
    fun setGeneralError(message: String?, click: View.OnClickListener? = null) {
        setData(
            R.drawable.ic_common_file_question_outline,
            R.string.im_empty_state_general_error_title,
            message,
            R.string.action_try_again,
            true,
            click
        )
    }

    /**
     * The retry text appears only when showTextButton is true; by default only the icon, the title
     * and the general error text show.
     */
    fun setUnknownError(titleEmptyState: Int, showTextButton: Boolean = false, click: View.OnClickListener? = null) {
        setData(
            R.drawable.ic_common_file_question_outline,
            titleEmptyState,
            R.string.general_error,
            R.string.action_try_again,
            showTextButton,
            click
        )
    }

    /**
     * Always offers the retry action, with the no-connection text as the description.
     */
    fun setNoNetwork(click: View.OnClickListener? = null) {
        setData(
            R.drawable.ic_common_wifi_disabled,
            R.string.im_empty_state_no_network_title,
            R.string.toast_error_no_connection,
            R.string.action_try_again,
            true,
            click
        )
    }

    /**
     * The action opens location selection through the caller's click.
     */
    fun setNoLocation(click: View.OnClickListener? = null) {
        setData(
            R.drawable.ic_common_location,
            R.string.im_empty_state_no_location_title,
            R.string.im_empty_state_no_location_desc,
            R.string.im_empty_state_select_location_btn,
            true,
            click
        )
    }

    /**
     * Uses the same icon and button text as setNoLocation, but with its own title and description.
     */
    fun setSameLocationsLocation(click: View.OnClickListener? = null) {
        setData(
            R.drawable.ic_common_location,
            R.string.im_empty_state_same_locations_title,
            R.string.im_empty_state_same_locations_desc,
            R.string.im_empty_state_select_location_btn,
            true,
            click
        )
    }

    private fun setData(
        iconEmptyState: Int,
        titleEmptyState: Int,
        textEmptyState: String?,
        iconTextButton: Int,
        showTextButton: Boolean,
        click: View.OnClickListener?
    ) {
        binding.emptyStateIcon.setImageResource(iconEmptyState)
        binding.emptyStateTitle.setText(titleEmptyState)
        binding.emptyStateDescription.text = textEmptyState
        // The action text is offered only when asked for and when it has a text to show.
        if (showTextButton && iconTextButton != 0) {
            // iconTextButton is passed to setText, so it must be a string resource.
            binding.txtEmptyState.setText(iconTextButton)
            binding.txtEmptyState.setOnClickListener(click)
            binding.txtEmptyState.show()
        } else {
            // Clears any listener left from an earlier call, so a hidden action keeps no stale
            // click.
            binding.txtEmptyState.setOnClickListener(null)
            binding.txtEmptyState.gone()
        }
        // Called last, so the panel appears only once all its content is written.
        show()
    }
}
