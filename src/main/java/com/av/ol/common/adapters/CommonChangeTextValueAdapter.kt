/*
 * Shows a numbered, single-choice list of text rows, each with an optional description and a
 * checkbox image. The chosen row is tracked only by its id in selectedValue, not by position. A
 * tap on a row or a call to updateSelected writes selectedValue and redraws every row, so the old
 * and new rows both get their check image reset in bind. getSelectedPos maps the stored id back to
 * a list index.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDialogCheckboxBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonStringUtils

class CommonChangeTextValueAdapter(
    val array: ArrayList<ModelTextRow>,
    var selectedValue: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = array.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDialogCheckboxBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    /**
     * Setting the id redraws the whole list, because the previously checked row's position is not
     * tracked.
     */
    fun updateSelected(value: String) {
        selectedValue = value
        notifyDataSetChanged()
    }

    fun getItem(pos: Int): ModelTextRow {
        return array[pos]
    }

    fun hasSelectedValue(): Boolean {
        return !CommonStringUtils.isEmpty(selectedValue)
    }

    /**
     * Scans from the start and returns the first row whose id equals selectedValue. An empty list,
     * no selection or no matching id all return 0, the same as a match on the first row.
     */
    fun getSelectedPos(): Int {
        if (itemCount > 0 && !CommonStringUtils.isEmpty(selectedValue)) {
            for (i in array.indices) if (array[i].id == selectedValue) return i
        }
        return 0
    }

    inner class ItemViewHolder(private val binding: CommonItemDialogCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or laid
                // out, and a tap in that state is ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    // Tappable rows need a non-null id, since !! throws on null.
                    val id = getItem(it).id!!
                    selectedValue = id
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(model: ModelTextRow) {
            // Numbering is one-based from the adapter position, so position 0 shows "1. " before
            // the name.
            binding.txtName.text = "${bindingAdapterPosition + 1}. ${model.name}"

            if (model.hasDesc()) {
                binding.txtDesc.show()
                binding.txtDesc.text = model.desc
            } else {
                binding.txtDesc.gone()
            }

            // A row is checked only when the selection is non-empty and equals this row's id.
            binding.imgCheck.setImageResource(
                if (!CommonStringUtils.isEmpty(selectedValue) && selectedValue == model.id) R.drawable.ic_common_checkbox_checked
                else R.drawable.ic_common_checkbox_unchecked
            )
        }
    }
}
