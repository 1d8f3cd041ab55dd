/*
 * Shows waste events as RecyclerView rows, one per WasteEventHolder, and passes row taps and image
 * taps back through WasteEventListener. setData replaces the whole list and addData appends to it.
 * Both ask the listener for each entry's wastage type and set its wastage name before storing it.
 * The inner holder reads the adapter's shared items list by its current position when clicked, so
 * every change to items must go through these methods and their notify calls. The image preference
 * is read once, when the adapter is built.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemWasteEventBinding
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.models.holders.WasteEventHolder
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.WasteEventHelperUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey

class WasteEventsAdapter(context: Context,
                        var items: ArrayList<WasteEventHolder>,
                        val listener: WasteEventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {

    /**
     * Read once at construction, so a later change to the preference only affects adapters created
     * afterwards.
     */
    private val displayImages: Boolean = PreferencesUtil.displayImages
    private var imgDim = -1

    init {
        // Falls back to -1 when resources is null. The value is passed to Glide's override as both
        // width and height.
        imgDim = context.resources?.getDimensionPixelSize(R.dimen.waste_event_row_img_dim) ?: -1
    }

    /**
     * Supplies the fast-scroll bubble text. It returns null only for an empty list and an empty
     * string for an event without a name.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0)
            items[position].wasteEvent.name ?: ""
        else null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWasteEventBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return WasteEventListHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates WasteEventListHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WasteEventListHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears the constructor's list object in place rather than replacing it, so any other
     * reference to that list sees the change too.
     */
    fun setData(context: Context?, wasteEvents: List<WasteEventHolder>) {
        items.clear()
        for (wasteEventHolder in wasteEvents) {
            // The name is set before the item is added, so getWastageName already has a value when
            // bind runs.
            wasteEventHolder.defineWastageName(context, listener.getWastageTypeForKey(wasteEventHolder.wasteEvent.wastageType))
            items.add(wasteEventHolder)
        }
        notifyDataSetChanged()
    }

    fun addData(context: Context?, wasteEvents: List<WasteEventHolder>) {
        val startSize = items.size
        for (wasteEventHolder in wasteEvents) {
            wasteEventHolder.defineWastageName(context, listener.getWastageTypeForKey(wasteEventHolder.wasteEvent.wastageType))
            items.add(wasteEventHolder)
        }
        // Notifies only the appended range. For example, with 10 existing rows and 5 new ones this
        // is (10, 5). An empty input gives a count of 0.
        notifyItemRangeInserted(startSize, items.size - startSize)
    }

    /**
     * Skips the full refresh when there is nothing to clear.
     */
    fun clearAll() {
        if(items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Matches on wasteEvent.id and removes only the first matching row. If no row matches, nothing
     * changes.
     */
    fun deleteRowByPurchaseOrderId(deletedWasteEventId: Int) {
        for ((i, holder) in items.withIndex()) {
            if(holder.wasteEvent.id == deletedWasteEventId) {
                items.removeAt(i)
                notifyItemRemoved(i)
                // Stops iterating right after removeAt, so the loop never continues over a list it
                // has just changed.
                break
            }
        }
    }

    fun hasData(): Boolean = itemCount > 0

    /**
     * Item waste event list view holder
     */
    inner class WasteEventListHolder(private val binding: ItemWasteEventBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder. They resolve the item at click time from
         * bindingAdapterPosition, which keeps clicks correct after rows shift, and they ignore
         * clicks while the holder has no position.
         */
        init {
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onClick(items[bindingAdapterPosition])
            }
            binding.imgLogo.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onDisplayImage(items[bindingAdapterPosition])
            }
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            // The image starts disabled. bind enables it only for events that have an attachment
            // link.
            binding.imgLogo.isEnabled = false
        }

        fun bind(model: WasteEventHolder) {
            // Only editable events take row clicks. The arrow uses INVISIBLE rather than GONE, so
            // the row layout keeps the same width.
            binding.ltRoot.isEnabled = model.wasteEvent.canOrderEdit()
            binding.imgArrow.visibility = if(model.wasteEvent.canOrderEdit()) View.VISIBLE else View.INVISIBLE

            binding.txtItemType.setText(model.wasteEvent.getWastedItemTypeAsText())
            binding.txtStatus.text = WasteEventHelperUtils.getStatusTranslation(itemView.context, model.wasteEvent.status)
                ?: ""
            binding.txtStatus.setTextColor(model.wasteEvent.getColorIdForStatus().getColor(itemView.context))
            
            if(model.wasteEvent.wastedItemIdentifier != null) {
                binding.txtPluItemId.show()
                fillData(
                    binding.txtPluItemId,
                    "${getString(R.string.im_stock_info_type_plu)}/${getString(R.string.im_info_type_item_id)}: ",
                    model.wasteEvent.wastedItemIdentifier.toString()
                )
            } else {
                binding.txtPluItemId.gone()
            }

            // Numbering is 1-based: position 0 shows "1. " followed by the name. The prefix is
            // left out when there is no position.
            binding.txtInfoName.text = "${if(bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else ""}${model.wasteEvent.name ?: ""}"

            // Each detail line goes through fillData, which draws the label in grey and the value
            // in black.
            fillData(binding.txtQty,
                "${itemView.context.getString(R.string.im_stock_info_type_quantity)}: ",
                "${model.wasteEvent.enteredQuantity?.formatNumberToString()} ${model.wasteEvent.enteredUom}"
            )
            fillData(binding.txtWastageType,
                "${itemView.context.getString(R.string.im_stock_info_type_wastage_type)}: ", "${model.getWastageName()}"
            )
            fillData(binding.txtLocation,
                "${itemView.context.getString(R.string.im_stock_info_type_location)}: ",
                "${model.locationMdl?.name}"
            )

            if(displayImages) {
                if(model.wasteEvent.hasAttachmentLink()) {
                    // Because the signature changes on every bind, the cache key never repeats and
                    // the image is fetched again rather than served from Glide's cache.
                    Glide.with(binding.imgLogo)
                        .load(model.wasteEvent.attachmentLink)
                        .transform(
                            MultiTransformation(
                                CenterCrop(), RoundedCorners(
                                    CommonScreenUtils.dpToPx(
                                        binding.imgLogo.context,
                                        3
                                    )
                                )
                            )
                        )
                        .override(imgDim)
                        .signature(ObjectKey(System.currentTimeMillis().toString()))
                        .into(binding.imgLogo)

                    binding.imgLogo.show()
                    binding.imgLogo.isEnabled = true
                    binding.imgLogo.isClickable = true
                    binding.imgLogo.isLongClickable = true
                } else {
                    // Cancels any load still pending for this recycled view, so an earlier row's
                    // image cannot arrive after the placeholder is set.
                    Glide.with(binding.imgLogo).clear(binding.imgLogo)
                    binding.imgLogo.show()
                    binding.imgLogo.setImageResource(R.drawable.ic_image)
                    binding.imgLogo.isEnabled = false
                    binding.imgLogo.isClickable = false
                    binding.imgLogo.isLongClickable = false
                }

            } else {
                binding.imgLogo.gone()
            }
            // Rows without a creation time hide the line entirely instead of showing an empty
            // label.
            if(model.wasteEvent.createdAt != null) {
                binding.txtCreatedAt.show()
                fillData(binding.txtCreatedAt,
                    "${itemView.context.getString(R.string.im_stock_info_type_created_at)}: ",
                    CommonDateTimeUtils.getDateTimeLongFormatter().format(model.wasteEvent.createdAt!!).toString())
            } else {
                binding.txtCreatedAt.gone()
            }
            if(model.wasteEvent.creator != null) {
                binding.txtCreator.show()
                fillData(binding.txtCreator,
                    "${itemView.context.getString(R.string.im_stock_info_type_creator)}: ",
                    model.wasteEvent.creator?.getFullName().toString())
            } else {
                binding.txtCreator.gone()
            }
        }

        private fun getString(textId: Int): String {
            return itemView.context.getString(textId)
        }

        /**
         * Joins label and value and colours each part separately. For "Qty: " and "5 kg", the grey
         * span covers 0 to 5 and the black span covers 5 to 9. SPAN_EXCLUSIVE_INCLUSIVE lets text
         * added at the end of a span take on its colour.
         */
        private fun fillData(textView: CommonTextView, textLeft: String, textRight: String) {
            val finalSpannable = SpannableStringBuilder("${textLeft}${textRight}")
            finalSpannable.setSpan(
                ForegroundColorSpan(R.color.md_grey_600.getColor(textView.context)),
                finalSpannable.indexOf(textLeft),
                finalSpannable.indexOf(textLeft) + textLeft.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The value span runs from the first occurrence of textRight to the end of the text.
            finalSpannable.setSpan(
                ForegroundColorSpan(R.color.identity_black.getColor(textView.context)),
                finalSpannable.indexOf(textRight),
                finalSpannable.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            textView.setText(finalSpannable)
        }
    }
}
