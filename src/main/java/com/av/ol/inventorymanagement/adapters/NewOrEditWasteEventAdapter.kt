/*
 * Shows the rows of a waste event being created or edited in a RecyclerView and holds their
 * editable state. Rows come in two ways: setMultipleData appends rows built from saved
 * WasteEventModel records, and addItemFromList puts rows picked from the item list on top. Taps in
 * a row go to the listener with the row's position and item. The caller then calls an update
 * method that changes one field and notifies that position with a string payload. The payload bind
 * refreshes only the matching view in RowHolder, while a full bind sets every view, including the
 * row number that comes from the position.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemNewOrEditWasteEventBinding
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent
import com.av.ol.inventorymanagement.models.holders.WastageItemFilter
import com.av.ol.inventorymanagement.models.holders.WasteEventModel
import com.av.ol.inventorymanagement.utils.WastageReasonHelperUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey

import java.io.File

/**
 * The context is read only in init, to size the thumbnails. The items list may be null until the
 * first row is added, and every accessor checks it through hasData. When isEditing is set, each
 * row's delete button is hidden.
 */
class NewOrEditWasteEventAdapter(context: Context?,
                                 var items: ArrayList<NewOrEditWasteEvent>? = null,
                                 var isEditing: Boolean,
                                 val listener: NewOrEditWasteEventListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {

    var accountMdl: AccountMdl? = null

    /**
     * The update methods pass these strings to notifyItemChanged, and the payload bind compares
     * them with ==, which compares String content in Kotlin.
     */
    private val PAYLOAD_WASTAGE_REASON_CHANGED = "PAYLOAD_WASTAGE_REASON_CHANGED"
    private val PAYLOAD_ATTACHMENT_CHANGED = "PAYLOAD_ATTACHMENT_CHANGED"
    private val PAYLOAD_NOTE_CHANGED = "PAYLOAD_NOTE_CHANGED"
    private val PAYLOAD_UOM_CHANGED = "PAYLOAD_UOM_CHANGED"
    private val PAYLOAD_QUANTITY_CHANGED = "PAYLOAD_QUANTITY_CHANGED"

    /**
     * Stays -1 when the context is null. Otherwise it holds the dimension resource in pixels, and
     * setAttachment passes it to Glide's override.
     */
    private var imgDim = -1

    init {
        this.imgDim = -1
        context?.resources?.let {
            imgDim = it.getDimensionPixelSize(R.dimen.waste_event_row_img_dim)
        }
    }

    /**
     * The fast-scroll bubble uses this text. It returns the row's name, or an empty string when
     * the name is null, and it returns null only when the list is empty or null. The position is
     * not range-checked here.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        if (this.items != null && this.items!!.size > 0) {
            return this.items!![position].name ?: ""
        }
        return null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemNewOrEditWasteEventBinding = ItemNewOrEditWasteEventBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RowHolder(binding)
    }

    /**
     * With no payloads, super falls through to the two-argument onBindViewHolder, which rebinds
     * the whole row. Several payloads for one position can arrive together, so each one refreshes
     * its own view in turn. Unknown payloads are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (holder is RowHolder) {
                    if (payload == PAYLOAD_NOTE_CHANGED) {
                        holder.setNote(getItem(position))
                    } else if (payload == PAYLOAD_ATTACHMENT_CHANGED) {
                        holder.setAttachment(getItem(position))
                    } else if (payload == PAYLOAD_WASTAGE_REASON_CHANGED) {
                        holder.setWastageReason(getItem(position))
                    } else if (payload == PAYLOAD_UOM_CHANGED) {
                        holder.setUom(getItem(position))
                    } else if (payload == PAYLOAD_QUANTITY_CHANGED) {
                        holder.setQuantity(getItem(position))
                    }
                }
            }
        }
    }

    /**
     * Throws when items is null or the position is out of range.
     */
    fun getItem(position: Int): NewOrEditWasteEvent {
        return this.items!![position]
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a RowHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(getItem(position))
    }

    override fun getItemCount(): Int {
        if (hasData()) {
            return items!!.size
        }
        return 0
    }

    /**
     * Builds one row from a saved model and appends it. The reason name is the translation of the
     * wastage type that the listener looks up by the model's wastageType key. For example, with
     * three rows already present, the new row is inserted and notified at index 3.
     */
    fun setMultipleData(context: Context?,
                       model: WasteEventModel) {
        if (this.items == null) {
            this.items = arrayListOf()
        }
        this.items!!.add(
                NewOrEditWasteEvent(null,
                null,
                model,
                null,
                model.attachmentLink,
                null,
                model.enteredQuantity,
                model.note,
                model.enteredUom,
                model.wastedItemType,
                model.wastedItemIdentifier,
                model.wastageType,
                WastageReasonHelperUtils.getWastageReasonTranslation(context, listener.getWastageTypeForKey(model.wastageType))
        ))
        this.notifyItemInserted(this.items!!.size - 1)
    }

    /**
     * The size is read before clear(), because the removal notice needs the number of rows that
     * were dropped.
     */
    fun clearAll() {
        if (hasData()) {
            val size: Int = items!!.size
            items!!.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    fun canSaveWasteEvent(): Boolean {
        //Every base or POS item needs a quantity and a wastage reason before the event can be saved.
        if (hasData()) {
            for (item in items!!) {
                if(item.isBaseItem() || item.isPosItem()) {
                    if (item.addedQuantity == null || item.addedWastageReasonKey == null) {
                        return false
                    }
                }
            }
            // Rows that are neither base nor POS are not checked, so a list made only of such rows
            // still passes.
            return true
        }
        // An empty or null list can never be saved.
        return false
    }

    fun hasData(): Boolean {
        return this.items != null && this.items!!.isNotEmpty()
    }

    /**
     * Counts along the list until the index equals the position and changes only that row. An
     * empty list, or a position past the end, changes nothing and sends no notice. The other
     * update methods below use the same walk.
     */
    fun updateNote(position: Int,
                   note: String?) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    item.note = note
                    notifyItemChanged(i, PAYLOAD_NOTE_CHANGED)
                    break
                }

                i++
            }
        }
    }

    /**
     * Stores the new unit and refreshes only the unit view through its payload.
     */
    fun updateUom(position: Int,
                  uom: String?) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    item.uom = uom
                    notifyItemChanged(i, PAYLOAD_UOM_CHANGED)
                    break
                }

                i++
            }
        }
    }

    /**
     * Writes the quantity and rebinds only the quantity text through its payload.
     */
    fun updateQuantity(position: Int,
                  quantity: Double) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    item.quantity = quantity
                    notifyItemChanged(i, PAYLOAD_QUANTITY_CHANGED)
                    break
                }

                i++
            }
        }
    }

    /**
     * Clears both attachment sources of the row. Any photo file is first deleted from disk, then
     * the reference is dropped, so the row falls back to the placeholder image.
     */
    fun deleteAttachment(position: Int) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    item.imgLogoUri = null
                    if (item.imgLogoFile != null) {
                        item.imgLogoFile!!.delete()
                    }

                    item.imgLogoFile = null

                    notifyItemChanged(i, PAYLOAD_ATTACHMENT_CHANGED)
                    break
                }

                i++
            }
        }
    }

    fun updateAttachmentFromFile(position: Int,
                                 photoFile: File) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    // A file attachment replaces any URI attachment.
                    item.imgLogoUri = null
                    // A photo retaken for the row is written over the old one at the same path,
                    // so the old file is deleted only when the new one lies elsewhere.
                    if (item.imgLogoFile != null && item.imgLogoFile!!.absolutePath != photoFile.absolutePath) {
                        item.imgLogoFile!!.delete()
                    }

                    // Stores a new File for the same path rather than keeping the caller's object.
                    val newFile = File(photoFile.absolutePath)
                    item.imgLogoFile = newFile
                    notifyItemChanged(i, PAYLOAD_ATTACHMENT_CHANGED)
                    break
                }

                i++
            }
        }
    }

    /**
     * A picked URI becomes the row's attachment, and any photo file stored for the row is deleted
     * from disk first.
     */
    fun updateAttachmentFromUri(position: Int, uri: Uri) {
        var i = 0

        if (hasData()) {
            for (item in items!!) {
                if (i == position) {
                    if (item.imgLogoFile != null) {
                        item.imgLogoFile!!.delete()
                    }
                    item.imgLogoUri = uri

                    notifyItemChanged(i, PAYLOAD_ATTACHMENT_CHANGED)
                    break
                }

                i++
            }
        }
    }

    /**
     * Does nothing when reasonFilter or position is null. Otherwise it stores the reason key,
     * which canSaveWasteEvent checks, and the translated name that the row shows.
     */
    fun updateWastageReason(context: Context?,
                            position: Int?,
                            reasonFilter: GetWastageTypesResponse?) {
        if(reasonFilter != null) {
            if (hasData()) {
                var i = 0
                for (item in items!!) {
                    if (position != null && i == position) {
                        item.addedWastageReasonKey = reasonFilter.key
                        item.addedWastageReasonName = WastageReasonHelperUtils.getWastageReasonTranslation(context, reasonFilter)
                        notifyItemChanged(i, PAYLOAD_WASTAGE_REASON_CHANGED)
                        break
                    }

                    i++
                }
            }
        }
    }

    /**
     * Adds one to the current value, and a missing value counts as zero. For example, null becomes
     * 1.0 and 2.5 becomes 3.5. A null position changes nothing.
     */
    fun increaseQuantityForItem(position: Int?) {
        if (hasData()) {
            var i = 0
            for (item in items!!) {
                if (position != null && i == position) {
                    item.quantity = (item.addedQuantityAsValue ?: 0.0) + 1.0
                    notifyItemChanged(i, PAYLOAD_QUANTITY_CHANGED)
                    break
                }

                i++
            }
        }
    }

    fun addItemFromList(item: WastageItemFilter, defaultQuantity: Double? = null) {
        if (items == null) {
            items = arrayListOf()
        }

        // Items picked from the list go on top at index 0, while setMultipleData appends at the
        // end. The rows below are rebound so that their numbers move down by one. Items that are
        // neither POS nor base are dropped without a notify.
        if (item.isPosItem()) {
            items!!.add(0,
                NewOrEditWasteEvent(posItem = item.posItem,
                addedQuantity = defaultQuantity,
                addedUom = "pc"
            ))
            notifyItemInserted(0)
            // itemCount already includes the new row. With four rows after the insert, positions 1
            // to 3 are rebound, which is a count of 3.
            notifyItemRangeChanged(1, itemCount - 1)
        } else if (item.isBaseItem()) {
            items!!.add(0,
                NewOrEditWasteEvent(baseItem = item.baseItem,
                addedQuantity = defaultQuantity,
                addedUom = item.baseItem!!.uom
            ))
            notifyItemInserted(0)
            notifyItemRangeChanged(1, itemCount - 1)
        }
    }

    /**
     * The photo file is deleted from disk before the row goes, and the rows below are rebound so
     * that their numbers close the gap. Unlike the update methods, an out-of-range position here
     * throws.
     */
    fun deleteRow(position: Int) {
        if (hasData()) {
            val item = items?.get(position)
            item?.imgLogoFile?.delete()
            items?.removeAt(position)
            notifyItemRemoved(position)
            // After the removal, itemCount is the new size. For example, deleting position 1 from
            // five rows leaves four, so positions 1 to 3 are rebound to renumber them.
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    /**
     * Click handlers are set once per holder, but each one reads bindingAdapterPosition at tap
     * time. The listener therefore gets the row's current position and item even after rows above
     * it were inserted or removed. Taps while the position is NO_POSITION, for example while the
     * row is being removed, are ignored.
     */
    inner class RowHolder(private var binding: ItemNewOrEditWasteEventBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.imgLogo.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeLogo(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }

            binding.imgDelete.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onDeleteItem(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }

            binding.txtNote.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeNote(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }

            binding.txtQuantity.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeQuantity(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }

            binding.txtUom.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeUom(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }

            binding.txtWastageReason.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeWastageReason(bindingAdapterPosition, items!![bindingAdapterPosition])
                }
            }
        }

        fun bind(model: NewOrEditWasteEvent) {

            // The name gets a one-based number from the position, for example position 2 shows "3.
            // ". When the holder has no position yet, the number is left out.
            binding.txtName.text = (if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                "${bindingAdapterPosition + 1}. "
            } else {
                ""
            }) + (model.name ?: "")
            // A base row shows its barcode and a POS row shows its UPC, each only when present.
            // Otherwise the line is hidden, so a recycled view keeps no stale text.
            if (model.isBaseItem() && model.hasBarcode()) {
                binding.txtBarcodeUpc.show()
                binding.txtBarcodeUpc.text = binding.root.context.getString(R.string.im_stock_info_type_barcode) + ": ${model.barcode}"
            } else if (model.isPosItem() && model.hasUpc()) {
                binding.txtBarcodeUpc.show()
                binding.txtBarcodeUpc.text = binding.root.context.getString(R.string.im_stock_info_type_upc) + ": ${model.upc}"
            } else {
                binding.txtBarcodeUpc.gone()
            }

            // In the same way, the second line shows the item id for base rows or the PLU for POS
            // rows, or it is hidden.
            if(model.isBaseItem() && model.hasItemId()) {
                binding.txtPluItemId.show()
                binding.txtPluItemId.text = binding.root.context.getString(R.string.im_info_type_item_id) + ": ${model.itemId}"
            } else if(model.isPosItem() && model.hasPlu()) {
                binding.txtPluItemId.show()
                binding.txtPluItemId.text = binding.root.context.getString(R.string.im_stock_info_type_plu) + ": ${model.plu}"
            } else {
                binding.txtPluItemId.gone()
            }

            if(isEditing) {
                binding.imgDelete.gone()
            } else {
                binding.imgDelete.show()
            }

            // These are the same setters the payload bind calls one by one, so a full bind and a
            // partial refresh show a row the same way.
            setAttachment(model)
            setNote(model)
            setWastageReason(model)
            setUom(model)
            setQuantity(model)
        }

        fun setAttachment(model: NewOrEditWasteEvent) {
            if (model.hasImage()) {
                binding.imgLogo.apply {
                    // The signature is the current time, so each load gets a new cache key. A
                    // photo rewritten at the same path is then loaded again instead of being
                    // served from Glide's cache.
                    Glide.with(binding.imgLogo)
                            .load(model.image)
                            .override(imgDim)
                            .signature(ObjectKey(System.currentTimeMillis().toString()))
                            .transform(MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(CommonScreenUtils.dpToPx(binding.imgLogo.context, 3))
                            ))
                            .into(binding.imgLogo)
                    binding.imgLogo.visibility = View.VISIBLE
                }
            } else {
                // Cancels any pending Glide load on this recycled view before the placeholder is
                // set, so a late result cannot replace it.
                Glide.with(binding.imgLogo).clear(binding.imgLogo)
                binding.imgLogo.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_image)
                }
            }
        }

        fun setNote(model: NewOrEditWasteEvent) {
            binding.txtNote.setText(model.note)
        }

        fun setWastageReason(model: NewOrEditWasteEvent) {
            binding.txtWastageReason.setText(model.wastageReasonName)
        }

        fun setUom(model: NewOrEditWasteEvent) {
            binding.txtUom.setText(model.uom)
            // Whether the unit can be changed is decided per row by the model.
            binding.txtUom.isEnabled = model.hasEnabledUomChange()
        }

        fun setQuantity(model: NewOrEditWasteEvent) {
            binding.txtQuantity.setText(model.getAddedQuantity())
        }
    }
}
