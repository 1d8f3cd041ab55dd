/*
 * Binds one settings row that shows right-hand text and an icon, or a progress view while an
 * action runs, and forwards taps and long presses on the content layout to the shared row
 * listener. Listeners are set once in init and find the item by adapter position when the event
 * happens; onBind restyles the views from the model each time the holder is reused. The model's
 * isClickable and isProgressRunning together decide whether the progress view or the right icon
 * shows and whether the row reacts to taps.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightEventBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightEventRow

class CommonSettingsRowSimpleRightEventHolder(private val binding: CommonItemSettingsSimpleRightEventBinding,
                                                    viewListener: SettingsRowItemViewListener?) :
        CommonSettingsRowBaseHolder(binding.root,
                binding.ltRoot,
                binding.ltCnt,
                binding.includeSettingsOption.txtCheckSwitch,
                viewListener) {

    init {
        binding.ltCnt.setOnClickListener {
            // Reading bindingAdapterPosition inside the listener gives the item the holder shows
            // now; NO_POSITION while the holder is being removed or rebound drops the event.
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowClick(item)
                }
            }
        }

        binding.ltCnt.setOnLongClickListener {
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowLongClick(item)
                }
            }

            // Returning true consumes the long press, so the normal click does not also
            // follow.
            true
        }
    }

    fun onBind(context: Context?, model: ModelSettingsSimpleRightEventRow, searchPhrase: String?) {
        setTextIcon(binding.txtIconLeft, model.iconId)
        setTextIconColor(context, binding.txtIconLeft, model.leftIconColor)
        // The right icon and the right text share one colour, model.rightColor, applied through
        // the same helper as the left icon.
        setTextIconColor(context, binding.txtRightIcon, model.rightColor)
        setTextIconColor(context, binding.txtRightText, model.rightColor)

        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)
        setTextFontType(context, binding.txtRightText, model.rightFontType)

        setPathText(context, binding.txtInfoPath, model, searchPhrase)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)

        // Unlike the title and description, the right text is set without the search phrase.
        setText(binding.txtRightText, model.rightText)
        setTextIcon(binding.txtRightIcon, model.rightIconId)
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))
        setRowEnabled(binding.ltCnt, model)
        setSwitchEnabled(context, txtCheckSwitch, model)

        // The row is clickable only when the model allows it and no progress is running. Every
        // branch sets all four properties so recycled holders carry nothing over.
        if (model.isClickable) {
            // For example, isClickable true with isProgressRunning true shows the progress view,
            // hides the right icon and blocks both tap and long press until a later bind with the
            // flag cleared.
            if (model.isProgressRunning) {
                binding.progressView.visibility = View.VISIBLE
                binding.txtRightIcon.visibility = View.GONE
                binding.ltCnt.isClickable = false
                binding.ltCnt.isLongClickable = false
            } else {
                binding.progressView.visibility = View.GONE
                binding.txtRightIcon.visibility = View.VISIBLE
                binding.ltCnt.isClickable = true
                binding.ltCnt.isLongClickable = true
            }
        } else {
            binding.progressView.visibility = View.GONE
            binding.txtRightIcon.visibility = View.VISIBLE
            binding.ltCnt.isClickable = false
            binding.ltCnt.isLongClickable = true
        }
    }
}
