/*
 * Binds each ApiCallModel of the REST client to a list row and turns a row click into a call of
 * onCallClick with that row's model. The list is held by reference, not copied, so the owner must
 * notify the adapter after a model changes.
 */
package com.av.ol.common.modules.debugger.components.restclient.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemRestClientListBinding
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel
import com.av.ol.common.modules.debugger.utils.AnnotationUtils

/**
 * The REST client's calls: method, URL and, once run, the last response code and time.
 */
class RestClientListAdapter(
    private val calls: List<ApiCallModel>,
    private val onCallClick: (ApiCallModel) -> Unit
) : RecyclerView.Adapter<RestClientListAdapter.ItemViewHolder>() {

    /**
     * Inner, so the click listener can reach the adapter's calls and onCallClick.
     */
    inner class ItemViewHolder(private val binding: CommonItemRestClientListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                // The position is read at click time rather than captured at bind time;
                // NO_POSITION, for an item that was removed or is not yet laid out, is skipped so
                // calls is never indexed with -1.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCallClick(calls[position])
                }
            }
        }

        /**
         * These are the same states RestClientView shows: running, a response with its code and
         * time, or nothing yet. A call that finished without a response hides the description line
         * just like one that never ran.
         */
        fun bind(model: ApiCallModel) {
            binding.txtType.text = model.type
            binding.txtName.text = model.url
            if (model.running) {
                binding.txtDesc.visibility = View.VISIBLE
                binding.txtDesc.text = "[RUNNING]"
            } else if (model.hasResponse()) {
                binding.txtDesc.visibility = View.VISIBLE
                binding.txtDesc.text = "[CODE] ${model.responseCode} [TIME] ${model.getDuration()} ms"
                binding.txtDesc.setTextColor(
                    ContextCompat.getColor(binding.txtDesc.context, AnnotationUtils.getTextColorFromResponseCode(model.responseCode))
                )
            } else {
                binding.txtDesc.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(CommonItemRestClientListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(calls[position])
    }

    /**
     * The count is read from the shared list on each call, so it follows changes once the adapter
     * is notified.
     */
    override fun getItemCount(): Int = calls.size
}
