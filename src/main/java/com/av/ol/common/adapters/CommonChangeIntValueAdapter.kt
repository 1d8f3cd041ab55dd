/*
 * Lists integer-keyed rows as a single-choice checkbox list. The adapter keeps the chosen row id
 * in selectedValue. Tapping a row or calling updateSelected replaces that id and redraws every
 * row, so bind shows only rows with that id as checked. getSelectedPos maps the id back to a list
 * position.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDialogCheckboxBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelIntRow

@Suppress("MemberVisibilityCanBePrivate")
class CommonChangeIntValueAdapter(val array: ArrayList<ModelIntRow>, var selectedValue: Int? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateSelected(value: Int?) {
        selectedValue = value
        notifyDataSetChanged()
    }

    fun getItem(pos: Int): ModelIntRow = array[pos]

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDialogCheckboxBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    inner class ItemViewHolder(private val binding: CommonItemDialogCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                // The position is NO_POSITION while the holder is detached or waiting for a
                // layout, so taps made then are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedValue = getItem(bindingAdapterPosition).id
                    // A full refresh is needed because the row that was checked before must also
                    // be redrawn as unchecked.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(model: ModelIntRow) {
            // Numbering is one-based: the row at position 0 shows as "1. name".
            binding.txtName.text = "${bindingAdapterPosition + 1}. ${model.name}"

            if (model.hasDesc()) {
                binding.txtDesc.show()
                binding.txtDesc.text = model.desc
            } else {
                binding.txtDesc.gone()
            }

            // A null selectedValue leaves every row unchecked.
            binding.imgCheck.setImageResource(if (selectedValue == null || selectedValue != model.id) R.drawable.ic_common_checkbox_unchecked else R.drawable.ic_common_checkbox_checked)
        }
    }

    fun getSelectedPos(): Int {
        if (itemCount > 0) {
            for ((i, value) in array.withIndex()) {
                if (value.id == selectedValue) {
                    return i
                }
            }
        }
        // Falls back to 0 both for an empty list and when no row's id matches, such as when
        // selectedValue is null.
        return 0
    }
}
