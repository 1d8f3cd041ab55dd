/*
 * Shows a warning row in a settings list by reusing the update-row layout binding and filling it
 * from a ModelSettingsSimpleWarningRow. Taps on the content area are turned into an item through
 * the listener by adapter position and passed to onRowClick. onBind sets the icon, fonts, path,
 * texts, pin and enabled state, and starts no animation.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.databinding.CommonItemSettingsUpdateBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleWarningRow

class CommonSettingsRowWarningHolder(
    private val binding: CommonItemSettingsUpdateBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root, binding.ltRoot, binding.ltCnt, binding.includeSettingsOption.txtCheckSwitch, viewListener
) {

    init {
        binding.ltCnt.setOnClickListener { view: View? ->
            val pos = bindingAdapterPosition
            // Skips the tap when there is no listener or the holder has no valid adapter position.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val model = listener!!.getItem(pos)
                model?.let {
                    listener!!.onRowClick(it)
                }
            }
        }
    }

    /**
     * Expects a non-null listener, because the pin state is read with listener!!.
     */
    fun onBind(ctx: Context?, model: ModelSettingsSimpleWarningRow, searchPhrase: String?) {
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
        // The right text gets no search phrase, unlike the title, description and path.
        setText(binding.txtRightText, model.rightText)

        // PINNED
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))

        // ENABLED
        setRowEnabled(ltCnt, model)
        setSwitchEnabled(ctx, txtCheckSwitch, model)
    }

}
