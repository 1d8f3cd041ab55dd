/*
 * Shows bottom-sheet options as numbered rows with a checkbox, one row per entry of data. Each
 * holder sets its click handler once, at creation, and reports the id of the row at its current
 * position to the listener. This adapter never changes isSelected or calls notify, so checkmarks
 * change only after the caller updates data and rebinds.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemBottomListCheckableBinding
import com.av.ol.inventorymanagement.dialogs.FilterUomBottomListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow

class FilterUomBottomAdapter(
    var data: java.util.ArrayList<BottomOptionCheckableRow>,
    val listener: FilterUomBottomListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBottomListCheckableBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemRowHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ItemRowHolder

        val model = data[position]

        viewHolder.bind(model)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemRowHolder(private var binding: ItemBottomListCheckableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnSafeClickListener {
                // A holder whose row was removed or not yet laid out has no position, so the click
                // is dropped rather than indexing data with it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(data[bindingAdapterPosition].id)
                }
            }
        }

        fun bind(model: BottomOptionCheckableRow) {
            // Numbering is one-based from the bound position, so position 0 reads '1. ' before the
            // name; with no known position only the name appears.
            binding.txtName.text =
                (if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else "") + model.name
            binding.imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        }
    }
}
