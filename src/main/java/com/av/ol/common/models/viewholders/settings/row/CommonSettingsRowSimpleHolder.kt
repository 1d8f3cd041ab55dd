/*
 * Binds a plain settings row: icon and its color, title font, search path, title and description
 * with highlighting, pin marker, enabled state and the option indicator. Taps on the content
 * layout go to onRowClick and long presses to onRowLongClick. Both resolve the item from the
 * holder's current adapter position through the listener and ignore NO_POSITION or a null item.
 * onBind sets each of these views in both of its branches, so a recycled holder does not keep the
 * previous item's visibility.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemSettingsSimpleBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRow

class CommonSettingsRowSimpleHolder(
    private val binding: CommonItemSettingsSimpleBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root,
    binding.ltRoot,
    binding.ltCnt,
    binding.includeSettingsOption.txtCheckSwitch,
    viewListener
) {

    init {
        // Click listener
        binding.ltCnt.setOnClickListener {
            val pos = bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(pos)
                if (item != null) {
                    listener!!.onRowClick(item)
                }
            }
        }
        // Long click listener
        binding.ltCnt.setOnLongClickListener {
            val pos = bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(pos)
                if (item != null) {
                    listener!!.onRowLongClick(item)
                }
            }
            // Returning true consumes the long press, so on release the click listener
            // above does not also fire onRowClick.
            return@setOnLongClickListener true
        }
    }

    fun onBind(
        context: Context?,
        model: ModelSettingsSimpleRow,
        searchPhrase: String?
    ) {
        setTextIcon(binding.txtIconLeft, model.iconId)
        // The color is applied even when an iconId of 0 has hidden the icon.
        setTextIconColor(context, binding.txtIconLeft, model.leftIconColor)

        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)

        setPathText(context, binding.txtInfoPath, model, searchPhrase)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)
        // listener!! makes a non-null listener a precondition of onBind here.
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))

        setRowEnabled(ltCnt, model)
        setSwitchEnabled(context, txtCheckSwitch, model)

        // Overrides the clickable flag that setOnClickListener turned on in init, so a false value
        // stops taps from reaching onRowClick. Long presses are governed by the separate
        // long-clickable flag and still reach onRowLongClick.
        binding.ltCnt.isClickable = model.isClickable
    }
}
