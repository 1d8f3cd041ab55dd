/*
 * Shows bottom sheet options as numbered rows and forwards the id of a tapped row to the
 * OptionBottomListener. Each holder reads the public data list both when it binds and when it is
 * tapped. Replacing or changing that list therefore needs the matching RecyclerView notify call,
 * or taps may resolve to rows the screen no longer shows. Icon visibility, text colour, tint and
 * font all come from the BottomOptionRow being bound.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.databinding.ItemBottomListBinding
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow

class OptionBottomAdapter(
    var data: ArrayList<BottomOptionRow>,
    val listener: OptionBottomListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var accountMdl: AccountMdl? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RowHolder(
            ItemBottomListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }


    inner class RowHolder(private val binding: ItemBottomListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, and the row is looked up at tap time
            // through bindingAdapterPosition, so a recycled holder reports the row it currently
            // shows rather than the first row it was bound to.
            binding.ltRoot.setOnSafeClickListener {
                // The position is NO_POSITION while a row is being removed or before it is laid
                // out, and a tap in that state is ignored instead of indexing data with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(
                        data[bindingAdapterPosition].id
                    )
                }
            }
        }

        fun bind(model: BottomOptionRow) {
            // A null or non-positive icon id hides both the icon and its barrier. A positive id is
            // used as a drawable resource and shown.
            model.imgIconId?.let {
                if (model.imgIconId!! > 0) {
                    binding.imgIcon.show()
                    binding.barrierLeft.show()
                    binding.imgIcon.setImageResource(it)
                } else {
                    binding.imgIcon.gone()
                    binding.barrierLeft.gone()
                }

            } ?: run {
                binding.imgIcon.gone()
                binding.barrierLeft.gone()
            }

            // The prefix is the 1-based position, so the third row reads "3. " followed by the
            // name; if the position is unknown the name is shown without a number.
            binding.txtName.text =
                "${if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else ""}${model.name}"
            // One colour from the row tints the text, the icon and the arrow, so they always
            // match.
            binding.txtName.setTextColor(model.txtColor.getColor(itemView.context))
            binding.imgIcon.setColorFilter(model.txtColor.getColor(itemView.context))
            binding.imgArrow.setColorFilter(model.txtColor.getColor(itemView.context))
            binding.txtName.setCustomFont(model.txtFontType)

        }

    }

}
