/*
 * Shows a fixed list of strings, one text row per entry. The strings come either from resource
 * ids, resolved once in the constructor, or from a given array, and the list is never changed
 * afterwards. The dark-mode flag is also fixed at construction and only decides whether the text
 * is turned white.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSimpleBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonStringUtils

class CommonSimpleMultiInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private val data = ArrayList<String>()
    private val isDarkMode: Boolean

    /**
     * Resolves each id in array order, so two ids give two rows in that order, as text in the
     * context's current locale.
     */
    constructor(context: Context, intArray: IntArray, isDarkMode: Boolean) {
        this.isDarkMode = isDarkMode
        for (id in intArray) {
            data.add(context.getString(id))
        }
    }

    constructor(stringArray: Array<String>, isDarkMode: Boolean) {
        this.isDarkMode = isDarkMode
        data.addAll(stringArray)
    }

    /**
     * Returns the same value as data.size, with 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (hasData()) {
            data.size
        } else 0
    }

    fun hasData(): Boolean {
        return data.isNotEmpty()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemSimpleBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    private fun getItem(position: Int): String {
        return data[position]
    }

    inner class ItemViewHolder(val binding: CommonItemSimpleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: String?) {

            // A null or empty entry hides the text with invisible() instead of showing it.
            if (!CommonStringUtils.isEmpty(model)) {
                binding.txtInfo.show()
                binding.txtInfo.text = model
                // Without dark mode the colour is left untouched, so the layout's own colour
                // applies.
                if (isDarkMode) {
                    binding.txtInfo.setTextColor(R.color.identity_white.getColor(itemView.context))
                }
            } else {
                binding.txtInfo.invisible()
            }

        }
    }
}
