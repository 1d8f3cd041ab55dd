/*
 * Shows an update row in a settings list by binding a ModelSettingsUpdateRow into the icon, title,
 * description, path and right text views, and reports taps on the content area to the listener. A
 * fade animation is loaded once per holder in the constructor and restarted on the left icon at
 * the end of every onBind. Only plain clicks are wired here, not long presses.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsUpdateBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsUpdateRow

class CommonSettingsRowUpdateHolder(
    private val binding: CommonItemSettingsUpdateBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root, binding.ltRoot, binding.ltCnt, binding.includeSettingsOption.txtCheckSwitch, viewListener
) {

    /**
     * Loaded once in init and reused for every bind of this holder.
     */
    protected var animation: Animation
    init {
        val ctx = binding.root.context
        animation = AnimationUtils.loadAnimation(ctx, R.anim.common_anim_fade_in_out)
        ltCnt!!.setOnClickListener { view: View? ->
            val pos = bindingAdapterPosition
            // Taps are ignored when there is no listener or the holder has no valid adapter
            // position.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val model = listener!!.getItem(pos)
                model?.let {
                    listener!!.onRowClick(model)
                }
            }
        }
    }

    /**
     * Reads the pinned state through listener!!, so a listener must be set before binding.
     */
    fun onBind(ctx: Context?, model: ModelSettingsUpdateRow, searchPhrase: String?) {
        // ICONS
        setTextIcon(binding.txtIconLeft, model.iconId)

        // FONT TYPES
        setTextFontType(ctx, binding.txtInfoTitle, model.centerTitleFontType)
        setTextFontType(ctx, binding.txtRightText, model.rightFontType)

        // PATH
        setPathText(ctx, binding.txtInfoPath, model, searchPhrase)

        // TEXTS
        setText(ctx, binding.txtInfoTitle, model.title, searchPhrase)
        setText(ctx, binding.txtInfoDesc, model.desc, searchPhrase)
        // The right text gets no search phrase, so search does not apply to it.
        setText(binding.txtRightText, model.rightText)

        // PINNED
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))

        // ENABLED
        setRowEnabled(ltCnt, model)
        setSwitchEnabled(ctx, txtCheckSwitch, model)
        // Started after all other setup, so the icon animates again each time the row is bound.
        binding.txtIconLeft.startAnimation(animation)
    }
}
