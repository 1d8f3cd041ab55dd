/*
 * Lists selectable options in a dialog, each row numbered by its position and showing an optional
 * description. A tap on a row passes that option's id to the listener supplied at construction.
 * The array is shown exactly as given.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemDialogOptionBinding
import com.av.ol.common.dialogs.CommonDisplayOptionsListener
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelIntRow

class CommonDisplayOptionsAdapter(
    val array: ArrayList<ModelIntRow>,
    val listener: CommonDisplayOptionsListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getItem(pos: Int): ModelIntRow {
        return array[pos]
    }

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDialogOptionBinding.inflate(LayoutInflater.from(viewGroup.context),
            viewGroup, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ItemViewHolder).bind(getItem(position))
    }

    inner class ItemViewHolder(private val binding: CommonItemDialogOptionBinding):
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is set once per holder and reads the position at tap time, so it
            // stays correct when the holder is rebound to another item; taps while the position is
            // NO_POSITION, as during a pending update, are ignored.
            binding.ltRoot.setOnClickListener { _ ->
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(getItem(pos).id)
                }
            }
        }

        fun bind(m: ModelIntRow) {
            // Numbering starts at 1, so the first option reads "1. " followed by its name.
            binding.txtName.text = "${bindingAdapterPosition + 1}. ${m.name}"

            // Rows without a description collapse that view, so no blank line is left.
            if (m.hasDesc()) {
                show(binding.txtDesc)
                binding.txtDesc.text = m.desc
            } else {
                gone(binding.txtDesc)
            }
        }
    }
}
