/*
 * Shows one settings row with a left icon, title, description, path and a right-hand info text,
 * and passes taps and long presses on the content area to a SettingsRowItemViewListener. The
 * constructor sets up the click handlers once. Each onBind then copies a
 * ModelSettingsSimpleRightInfoRow into the views, giving the search phrase to the title,
 * description and path. The handlers do not keep the bound model; at tap time they look the item
 * up again from the listener by adapter position.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightInfoBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightInfoRow

class CommonSettingsRowSimpleRightInfoHolder constructor(
    private val binding: CommonItemSettingsSimpleRightInfoBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root,
    binding.ltRoot,
    binding.ltCnt,
    binding.includeSettingsOption.txtCheckSwitch,
    viewListener
) {

    init {
        binding.ltCnt.setOnClickListener { view: View? ->
            val pos = bindingAdapterPosition
            // The position is NO_POSITION when the holder no longer matches an adapter item, so
            // such a tap is dropped instead of asking the listener for an invalid index.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                // If the listener returns null for this position, the tap does nothing.
                val model = listener!!.getItem(pos)
                model?.let {
                    listener!!.onRowClick(it)
                }
            }
        }
        binding.ltCnt.setOnLongClickListener { view: View? ->
            val pos = bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val model = listener!!.getItem(pos)
                model?.let {
                    listener!!.onRowLongClick(it)
                }
            }
            // Returning true consumes the long press, so lifting the finger does not also
            // trigger the click listener.
            true
        }
    }

    /**
     * Needs a non-null listener, since the pinned state is read from it with !!.
     */
    fun onBind(ctx: Context?, model: ModelSettingsSimpleRightInfoRow, searchPhrase: String?) {
        // ICONS
        setTextIcon(binding.txtIconLeft, model.iconId)
        setTextIconColor(ctx, binding.txtIconLeft, model.leftIconColor)

        // The right info text gets its colour from the same icon-colour helper used for the left
        // icon.
        setTextIconColor(ctx, binding.txtRightInfo, model.rightColor)
        // FONT TYPES
        setTextFontType(ctx, binding.txtInfoTitle, model.centerTitleFontType)
        setTextFontType(ctx, binding.txtRightInfo, model.rightFontType)

        // PATH
        setPathText(ctx, binding.txtInfoPath, model, searchPhrase)

        // TEXTS
        setText(ctx, binding.txtInfoTitle, model.title, searchPhrase)
        setText(ctx, binding.txtInfoDesc, model.desc, searchPhrase)
        // The right text gets no search phrase, unlike the title, description and path.
        setText(binding.txtRightInfo, model.rightText)

        // PINNED
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))

        // ENABLED
        setRowEnabled(ltCnt, model)
        setSwitchEnabled(ctx, txtCheckSwitch, model)

        // CLICKABLE
        ltCnt!!.isClickable = model.isClickable
    }

}
