/*
 * Supplies a ListView-style adapter for popup options in which each row shows the option's name.
 * Row views are recycled by keeping a holder with the view binding in the root view's tag.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.av.ol.common.databinding.CommonItemPopupSimpleOptionBinding
import com.av.ol.common.models.holders.models.ModelSettingPopupOption

class CommonPopupSettingsOptionAdapter(
    val context: Context,
    val data: ArrayList<ModelSettingPopupOption>
) : BaseAdapter() {

    private val inflate: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int = data.size

    override fun getItem(position: Int): ModelSettingPopupOption = data[position]

    /**
     * Uses the option's type as the row id, so two options that share a type also share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).type.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Inflate a new row when there is no recycled view to reuse
        val view = convertView ?: run {
            val binding = CommonItemPopupSimpleOptionBinding.inflate(
                inflate, parent, false
            )

            val holder = ItemViewHolder(binding)
            binding.root.tag = holder

            binding.root
        }

        // Expects every convertView to have been made by this adapter; a view without this holder
        // in its tag fails the cast.
        val holder = view.tag as ItemViewHolder
        val model = getItem(position)

        holder.binding.txtName.text = model.name

        return view
    }

    private class ItemViewHolder(var binding: CommonItemPopupSimpleOptionBinding)

    fun hasData(): Boolean = data.isNotEmpty()
}
