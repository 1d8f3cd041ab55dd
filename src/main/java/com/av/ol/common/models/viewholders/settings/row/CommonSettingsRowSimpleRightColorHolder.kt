/*
 * Binds one settings row whose right side shows a round colour swatch, and forwards taps and long
 * presses on the content layout to the shared row listener. Each holder makes one oval
 * GradientDrawable, sets it as the swatch background once in init, and restyles it on every bind
 * instead of replacing it. When the model has no colour, the swatch is drawn white with a close
 * icon on top; otherwise it is filled with the model colour and the icon is cleared.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightColorBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightColorRow
import com.av.ol.common.utils.CommonScreenUtils

class CommonSettingsRowSimpleRightColorHolder(private val binding: CommonItemSettingsSimpleRightColorBinding,
                                                    viewListener: SettingsRowItemViewListener?) :
        CommonSettingsRowBaseHolder(binding.root,
                binding.ltRoot,
                binding.ltCnt,
                binding.includeSettingsOption.txtCheckSwitch,
                viewListener) {

    /**
     * This drawable is owned by the holder and reused across binds, so onBind sets both stroke and
     * fill every time; otherwise the previous row's colour would remain.
     */
    private val drawable_2 = GradientDrawable()

    init {
        drawable_2.shape = GradientDrawable.OVAL

        binding.imgRightColor.background = drawable_2

        binding.ltCnt.setOnClickListener {
            // The position is looked up when the tap happens; a holder that is being removed gives
            // NO_POSITION, and nothing is sent.
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowClick(item)
                }
            }
        }

        // Returning true below consumes the long press, so no normal click follows on release.
        ltCnt!!.setOnLongClickListener {
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowLongClick(item)
                }
            }

            true
        }
    }

    fun onBind(context: Context?, model: ModelSettingsSimpleRightColorRow, searchPhrase: String?) {
        setTextIcon(binding.txtIconLeft, model.iconId)
        setTextIconColor(context, binding.txtIconLeft, model.leftIconColor)
        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)

        setPathText(context, binding.txtInfoPath, model, searchPhrase)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)

        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))
        setRowEnabled(binding.ltCnt, model)
        setSwitchEnabled(context, txtCheckSwitch, model)

        if (model.rightColor != null) {
            drawable_2.setStroke(
                CommonScreenUtils.dpToPx(binding.root.context, 1),
                ContextCompat.getColor(binding.root.context, R.color.identity_black)
            )
            // The value is passed straight to setColor, which takes an ARGB colour value, not a
            // resource id.
            drawable_2.setColor(model.rightColor!!)
            // Clearing the image removes the close icon a recycled holder may still show from a
            // no-colour row.
            binding.imgRightColor.setImageDrawable(null)
        } else {
            drawable_2.setStroke(
                CommonScreenUtils.dpToPx(binding.root.context, 1),
                ContextCompat.getColor(binding.root.context, R.color.reef_content_crayola)
            )
            // Unlike the branch above, this one turns a colour resource id into a colour value
            // through the getColor extension before filling.
            drawable_2.setColor(R.color.reef_background_white.getColor(binding.root.context))
            binding.imgRightColor.setImageResource(R.drawable.ic_common_close)
        }

        binding.ltCnt.isClickable = model.isClickable
    }
}
