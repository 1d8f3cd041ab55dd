/*
 * A header bar that shows a title, an optional subtitle, a menu icon and an optional right icon,
 * all from one layout inflated into this view. Taps on the menu area and the right icon are wired
 * once during construction and passed to whichever listener is set when the tap happens. Subtitle
 * setters hide the subtitle when given null or empty input instead of showing blank space.
 */
package com.av.ol.inventorymanagement.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ViewHeaderBinding

class HeaderView : ConstraintLayout {

    /**
     * This property initializer runs after the super constructor and before each secondary
     * constructor body, so init can already use binding.
     */
    private var _binding: ViewHeaderBinding? = ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Throws if _binding is null, though this class never assigns null to it.
     */
    private val binding get() = _binding!!


    /**
     * Read at tap time, so setListener works whenever it is called; null turns taps into no-ops.
     */
    private var listener: HeaderListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        setListeners()
    }

    private fun setListeners() {
        binding.imgRightOption.setOnSafeClickListener {
            listener?.clickOnRightIcon()
        }
        // Taps on the whole viewMenu area, not only on imgMenu, go to clickOnMenu.
        binding.viewMenu.setOnSafeClickListener {
            listener?.clickOnMenu()
        }
    }

    fun setTitle(titleId: Int) {
        binding.txtTitle.setText(titleId)
    }

    fun setTitle(title: String) {
        binding.txtTitle.setText(title)
    }

    fun setSubtitle(subtitleId: Int) {
        // Resource id 0 means "no subtitle": setSubtitle(0) hides the subtitle instead of looking
        // up a string.
        if (subtitleId != 0) {
            setSubtitle(context.resources.getString(subtitleId))
        } else {
            // The cast selects the String? overload, because a bare null would match both nullable
            // overloads.
            setSubtitle(null as String?)
        }
    }

    fun setSubtitle(subtitle: String?) {
        if (CommonStringUtils.isEmpty(subtitle).not()) {
            binding.txtSubtitle.text = subtitle
            binding.txtSubtitle.show()
        } else {
            binding.txtSubtitle.hide()
        }
    }

    fun setSubtitle(spannableStringBuilder: SpannableStringBuilder?) {
        // Null counts as length 0, so null and empty text both hide the subtitle.
        if ((spannableStringBuilder?.length ?: 0) > 0) {
            binding.txtSubtitle.text = spannableStringBuilder
            binding.txtSubtitle.show()
        } else {
            binding.txtSubtitle.hide()
        }
    }

    fun setMenuIcon(menuIconImgId: Int, rotation: Float? = null) {
        binding.imgMenu.setImageResource(menuIconImgId)
        // Null keeps the previous rotation, so after showBackMenuIcon a later setMenuIcon(id)
        // stays turned -90 degrees.
        if (rotation != null) {
            binding.imgMenu.rotation = rotation
        }
    }

    fun setRightIcon(menuIconImgId: Int) {
        binding.imgRightOption.setImageResource(menuIconImgId)
        // Setting an icon also shows it; hideRightIcon only changes its visibility.
        binding.imgRightOption.show()
    }

    fun hideMenuIcon() {
        binding.imgMenu.gone()
    }

    fun setInvisible() {
        // The header stays invisible but keeps its layout space, unlike setGone.
        visibility = View.INVISIBLE
    }

    fun hideSubtitle(){
        binding.txtSubtitle.hide()
    }

    fun setGone() {
        visibility = View.GONE
    }

    fun setVisible() {
        visibility = View.VISIBLE
    }

    fun showMenuIcon() {
        binding.imgMenu.visible()
    }

    fun hideRightIcon() {
        binding.imgRightOption.gone()
    }

    fun setListener(listener: HeaderListener?) {
        this.listener = listener
    }

    fun showBackMenuIcon() {
        // Rotates the up arrow by -90 degrees so it serves as a back icon.
        setMenuIcon(R.drawable.ic_common_arrow_up, rotation = -90f)
    }
}
