/*
 * Shows preference files as a RecyclerView list, one row per file with its name and human-readable
 * size, and passes a tapped row's File to the listener. setData fills the adapter's own list and
 * redraws. Each view holder reads that same list when clicked, which is why ItemViewHolder is an
 * inner class.
 */
package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemSharedPreferencesViewerListBinding
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.interfaces.SharedPreferencesViewerListItemListener
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.models.SharedPreferencesListModel
import com.av.ol.common.utils.CommonMemoryUtils

import java.util.ArrayList

class SharedPreferencesViewerListAdapter(
    val listener: SharedPreferencesViewerListItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val array: ArrayList<SharedPreferencesListModel> = ArrayList()

    /**
     * A null or empty argument keeps the rows already shown; only a non-empty list replaces them.
     * The view is redrawn in both cases.
     */
    fun setData(data: ArrayList<SharedPreferencesListModel>?) {

        if (data?.isNotEmpty() == true) {
            this.array.clear()
            this.array.addAll(data)
        }

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonItemSharedPreferencesViewerListBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val models = this.array[position]
        (holder as ItemViewHolder).bind(models)
    }

    override fun getItemCount(): Int {
        return array.size
    }

    inner class ItemViewHolder(private val binding: CommonItemSharedPreferencesViewerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SharedPreferencesListModel) {

            binding.txtName.text = "[FILE] ${model.file.name}"
            binding.txtDesc.text =
                "[SIZE] ${CommonMemoryUtils.byteToReadableSize(model.file.length())}"

            binding.ltRoot.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so it
                // points into the current list. NO_POSITION occurs while the row is being removed
                // or a data change is still waiting for layout.
                val position = this.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val currentFileList = array[position]
                    listener.onFileClick(currentFileList.file)
                }
            }
        }
    }

}
