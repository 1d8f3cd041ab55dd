/*
 * Shows a strip of image thumbnails from either resource ids or URL strings, loaded through Glide,
 * and highlights the one at selectedPos. A tap stores the position, reports it through
 * listener.selectImage, then notifies every item with a selection payload. Rows therefore refresh
 * only their selected state instead of reloading images. updateSelection moves the highlight the
 * same way but does not call the listener.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemImageListPreviewBinding
import com.av.ol.common.extensions.toPx
import com.av.ol.common.interfaces.CommonImageListPreviewItemListener
import com.bumptech.glide.RequestManager

class CommonPreviewImageDetailAdapter(
    val requestManager: RequestManager,
    val imagesUrlInt: IntArray?,
    val imagesUrlString: Array<String>?,
    val listener: CommonImageListPreviewItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val PAYLOAD_SELECTION_CHANGED = "PAYLOAD_SELECTION_CHANGED"
    }

    /**
     * Shared by all holders; both the full bind and the payload path compare it with the row
     * position.
     */
    private var selectedPos: Int = 0

    inner class ItemViewHolder(val binding: CommonItemImageListPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.viewSelection.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    selectedPos = pos
                    listener.selectImage(bindingAdapterPosition)
                    notifyItemRangeChanged(
                        0,
                        itemCount,
                        PAYLOAD_SELECTION_CHANGED
                    )
                }
            }
        }

        fun bind(position: Int) {
            // A row with no image at this position in either array gets no load and no selection
            // update.
            if (imagesUrlInt?.getOrNull(position) == null && imagesUrlString?.getOrNull(position) == null) {
                return
            }

            // The load is posted to the view's message queue, so it starts after the current pass
            // instead of inside bind.
            binding.imgPreview.post {
                requestManager
                    .load(if (imagesUrlInt != null) imagesUrlInt[position] else imagesUrlString!![position])
                    .centerCrop()
                    .override(80.toPx(binding.root.context))
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(binding.imgPreview)
            }

            setSelection(position)
        }

        fun setSelection(pos: Int) {
            binding.viewSelection.isSelected = selectedPos == pos
            // Disabling the selected thumbnail stops further taps on it from running the click
            // listener.
            binding.viewSelection.isEnabled = selectedPos != pos
        }
    }


    /**
     * Follows the same priority as loading: a non-null but empty int array gives 0 even when
     * strings exist, and both null gives 0.
     */
    override fun getItemCount(): Int = imagesUrlInt?.size ?: imagesUrlString?.size ?: 0


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemViewHolder {

        val binding = CommonItemImageListPreviewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ItemViewHolder).bind(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        if (payloads.isEmpty()) {
            // With no payload, the base call forwards to the two-argument onBindViewHolder for a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)

        } else {
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_SELECTION_CHANGED -> {
                        (holder as ItemViewHolder).setSelection(position)
                    }

                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Does not call listener.selectImage, so a caller that syncs the highlight from its own
     * selection change gets no callback.
     */
    fun updateSelection(position: Int) {
        selectedPos = position
        notifyItemRangeChanged(
            0,
            itemCount,
            PAYLOAD_SELECTION_CHANGED
        )
    }
}
