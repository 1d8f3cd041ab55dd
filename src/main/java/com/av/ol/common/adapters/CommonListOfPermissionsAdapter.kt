/*
 * Shows a permissions list in a RecyclerView built from header, delimiter and info rows. Each
 * model's getRowType value picks the layout: 0 a header, 1 a delimiter, and any other value an
 * info row. onBindViewHolder then casts the model to the class for that same value. The holders
 * only set text and handle no clicks.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemListOfPermissionsDelimiterBinding
import com.av.ol.common.databinding.CommonItemListOfPermissionsHeaderBinding
import com.av.ol.common.databinding.CommonItemListOfPermissionsInfoBinding
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissions
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissionsDelimiter
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissionsHeader
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissionsInfo

import java.util.ArrayList

class CommonListOfPermissionsAdapter(val data: ArrayList<ModelListOfPermissions>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list gives zero rows, so getItem is never called on it.
     */
    override fun getItemCount(): Int {
        return if (hasData()) {
            data.size
        } else {
            0
        }
    }

    fun hasData(): Boolean {
        return data.isNotEmpty()
    }

    /**
     * This value is the viewType passed to onCreateViewHolder, so a model's row type fixes both
     * its layout and the class it is cast to when bound.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getRowType()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CommonItemListOfPermissionsHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonListOfPermissionsHeaderHolder(binding)
            }
            1 -> {
                val binding = CommonItemListOfPermissionsDelimiterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonListOfPermissionsDelimiterHolder(binding)
            }
            else -> {
                val binding = CommonItemListOfPermissionsInfoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonListOfPermissionsInfoHolder(binding)
            }
        }
    }

    /**
     * The row type is read from the model at each bind. A model whose class does not match its row
     * type throws ClassCastException in the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == 0) {
            (holder as CommonListOfPermissionsHeaderHolder).onBind(holder, getItem(position) as ModelListOfPermissionsHeader)
        } else if(getItemViewType(position) == 1) {
            (holder as CommonListOfPermissionsDelimiterHolder).onBind(holder, getItem(position) as ModelListOfPermissionsDelimiter)
        } else {
            (holder as CommonListOfPermissionsInfoHolder).onBind(holder, getItem(position) as ModelListOfPermissionsInfo)
        }
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until data.size.
     */
    private fun getItem(position: Int): ModelListOfPermissions {
        return data[position] as ModelListOfPermissions
    }

    inner class CommonListOfPermissionsHeaderHolder(val binding: CommonItemListOfPermissionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(holder: RecyclerView.ViewHolder, model: ModelListOfPermissionsHeader) {
            // For example, position 2 and header name Storage show as "2. Storage".
            binding.txtTitle.text = "${model.position}. ${model.headerName}"
        }
    }

    inner class CommonListOfPermissionsDelimiterHolder(val binding: CommonItemListOfPermissionsDelimiterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Delimiter rows take nothing from the model, and the inflated layout is shown as is.
         */
        fun onBind(holder: RecyclerView.ViewHolder, model: ModelListOfPermissionsDelimiter) {

        }
    }

    inner class CommonListOfPermissionsInfoHolder(val binding: CommonItemListOfPermissionsInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(holder: RecyclerView.ViewHolder, model: ModelListOfPermissionsInfo) {
            // Info rows show only the model's text, with no numbering.
            binding.txtDesc.text = model.text
        }
    }
}
