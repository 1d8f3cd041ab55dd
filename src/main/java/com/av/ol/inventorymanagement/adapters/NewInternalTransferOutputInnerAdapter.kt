/*
 * Shows an internal transfer as a flat list in which each location forms a group of a header
 * (rowType 1), item rows (rowType 2) and one bottom block (rowType 3), all tied together only by
 * sharing the same locationId. addItem builds and extends these groups. The update methods change
 * models in place and then refresh the whole list. The getters let the host read per-location
 * rows, totals, notes and delivery dates. User actions are passed to
 * NewInternalTransferOutputListener, and a shared isExpanded flag collapses the list to its first
 * entry.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputBottomBinding
import com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputRowBinding
import com.av.ol.inventorymanagement.extensions.decreaseToNextWholeNumber
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.extensions.increaseToNextWholeNumber
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils

import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * The adapter keeps the list it is given and does not copy it, so the caller and the adapter share
 * later changes. Grouping never depends on position, only on locationId equality.
 */
class NewInternalTransferOutputInnerAdapter(var data: ArrayList<InternalTransferOutputBaseModel>,
                                            val listener: NewInternalTransferOutputListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One flag covers the whole adapter. Any header's show/hide toggle flips it, and while it is
     * false getItemCount exposes at most one position.
     */
    var isExpanded = true
    /**
     * Used only for currency formatting. addItem sets it only when it is still null, while
     * updateItems overwrites it even with null.
     */
    var accountMdl: AccountMdl? = null

    /**
     * Both onCreateViewHolder and onBindViewHolder branch on this value.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].rowType
    }

    /**
     * Any view type other than 1 or 2 inflates the bottom layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                HeaderHolder(ItemNewInternalTransferPageOutputHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            2 -> {
                RowHolder(ItemNewInternalTransferPageOutputRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            else -> {
                BottomInfoHolder(ItemNewInternalTransferPageOutputBottomBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
        }
    }

    /**
     * Each model's rowType must match its class (1 header, 2 row, 3 bottom), or the casts below
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("Row " + data[position].locationId)
        if (getItemViewType(position) == 1) {
            val actualHolder = holder as HeaderHolder
            actualHolder.bind(data[position] as InternalTransferOutputHeaderModel)
        } else if (getItemViewType(position) == 2) {
            val actualHolder = holder as RowHolder
            actualHolder.bind(data[position] as InternalTransferOutputRowModel)
        } else if (getItemViewType(position) == 3) {
            val actualHolder = holder as BottomInfoHolder
            actualHolder.bind(data[position] as InternalTransferOutputBottomModel)
        }
    }

    /**
     * Sums unit price times count over all rows of one location, and rows with no pricePerUOO add
     * nothing. Example: rows of 2.5 × 4 and 10 × 1 give 20.0. A location without rows gives 0.0.
     */
    private fun getTotalPrice(locationId: Int): Double {
        var total = 0.0
        data.forEach {
            if (it is InternalTransferOutputRowModel) {
                if (it.locationId == locationId) {
                    it.newInternalTransferItemWithDelegates.item.pricePerUOO?.let { price ->
                        total += (price.toDouble() * it.count)
                    }
                }
            }
        }

        return total
    }

    /**
     * When collapsed, an empty list gives 0 and any other list gives 1, so only data[0] stays
     * visible, normally the first location's header, no matter how many groups exist.
     */
    override fun getItemCount(): Int {
        return if (isExpanded) {
            data.size
        } else {
            //hidden rows
            data.size.coerceAtMost(1)
        }
    }

    /**
     * Replaces the list reference and redraws everything. Later calls to addItem and the other
     * methods change the passed list directly.
     */
    fun updateItems(accountMdl: AccountMdl?, arrayList: ArrayList<InternalTransferOutputBaseModel>) {
        this.accountMdl = accountMdl
        this.data = arrayList
        notifyDataSetChanged()
    }

    /**
     * locationMdl must be non-null, or the !! throws. The same item id at the same location raises
     * that row's count instead of adding a second row.
     */
    fun addItem(accountMdl: AccountMdl?, newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates) {
        if (this.accountMdl == null && accountMdl != null) {
            this.accountMdl = accountMdl
        }
        var isRowAlreadyThere = false
        var isHeaderAlreadyThere = false
        var position = -1
        var bottomPosition = -1
        var isBottomAlreadyThere = false
        // One pass records whether the location already has a header, the index of a row with the
        // same item id, and the index of its bottom block. If several match, the last index wins.
        data.forEachIndexed { inputPositon, item ->
            if (item.locationId == newInternalTransferItemWithDelegates.locationMdl!!.id) {
                if (item is InternalTransferOutputHeaderModel) {
                    isHeaderAlreadyThere = true
                } else if (item is InternalTransferOutputRowModel) {
                    if (item.newInternalTransferItemWithDelegates.item.id == newInternalTransferItemWithDelegates.item.id) {
                        position = inputPositon
                        isRowAlreadyThere = true
                    }
                } else if (item is InternalTransferOutputBottomModel) {
                    bottomPosition = inputPositon
                    isBottomAlreadyThere = true
                }
            }
        }
        if (isRowAlreadyThere) {
            //increase
            val model = data[position] as InternalTransferOutputRowModel
            model.count = model.count.increaseToNextWholeNumber()
        } else {
            //need to check if header is added
            if (!isHeaderAlreadyThere) {
                data.add(InternalTransferOutputHeaderModel(newInternalTransferItemWithDelegates.locationMdl?.name, newInternalTransferItemWithDelegates.locationMdl!!.id))
            }
            //add bottom info
            if (!isBottomAlreadyThere) {
                data.add(InternalTransferOutputRowModel(newInternalTransferItemWithDelegates))
                data.add(InternalTransferOutputBottomModel(locationId = newInternalTransferItemWithDelegates.locationMdl!!.id))
            } else {
                data.add(bottomPosition, InternalTransferOutputRowModel(newInternalTransferItemWithDelegates))
            }
        }
        // Every add refreshes all rows and tells the listener, even when only a count changed.
        notifyDataSetChanged()
        listener.onDataChanged()
    }

    /**
     * Only the first bottom block for the location is updated because of the break. If no block
     * matches, nothing changes, but the list still refreshes.
     */
    fun updateAvailableDeliveryTime(locationId: Int, calendar: Calendar) {
        for (model in data) {
            if (model is InternalTransferOutputBottomModel) {
                if (model.locationId == locationId) {
                    model.deliverBy = calendar.time
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike updateAvailableDeliveryTime there is no break, so every bottom block with this
     * locationId receives the note.
     */
    fun updateNote(locationId: Int, note: String) {
        data.forEach {
            if (it is InternalTransferOutputBottomModel) {
                if (it.locationId == locationId) {
                    it.note = note
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Every row of the location receives the same count, not only one item's row.
     */
    fun updateQuantity(locationId: Int, count: Double) {
        data.forEach {
            if (it is InternalTransferOutputRowModel) {
                if (it.locationId == locationId) {
                    it.count = count
                }
            }
        }
        notifyDataSetChanged()
    }

    fun getPriceTotalByLocationId(locationId: Int): Double {
        return getTotalPrice(locationId)
    }

    /**
     * The returned list is new, but it holds the adapter's own row models, so changing them
     * changes what the adapter shows.
     */
    fun getItemsListForLocationId(locationId: Int): ArrayList<InternalTransferOutputRowModel> {
        val localList = arrayListOf<InternalTransferOutputRowModel>()
        data.forEach {
            if (it is InternalTransferOutputRowModel) {
                if (it.locationId == locationId) {
                    localList.add(it)
                }
            }
        }
        return localList
    }

    /**
     * Returns the first matching bottom block's date. When the location has no bottom block, it
     * falls back to the current time.
     */
    fun getDeliveryByForLocationId(locationId: Int): Date {
        data.forEach {
            if (it is InternalTransferOutputBottomModel) {
                if (it.locationId == locationId) {
                    return it.deliverBy
                }
            }
        }
        return Date()
    }

    /**
     * Returns null both when the location has no bottom block and when its note is null.
     */
    fun getNoteByLocationId(locationId: Int): String? {
        data.forEach {
            if (it is InternalTransferOutputBottomModel) {
                if (it.locationId == locationId) {
                    return it.note
                }
            }
        }
        return null
    }

    /**
     * Counts the full data, so it stays true while the list is collapsed.
     */
    fun hasData(): Boolean = data.isNotEmpty()

    /**
     * purchaseOrder.locationId must be non-null, or the !! throws.
     */
    fun clearAllByLocationId(purchaseOrder: PurchaseOrderModel) {
        this.clearAllByLocationId(purchaseOrder.locationId!!)
    }

    /**
     * The header, rows and bottom block all carry the locationId, so one removeAll drops the whole
     * group.
     */
    fun clearAllByLocationId(locationId: Int) {
        data.removeAll {
            it.locationId == locationId
        }
        notifyDataSetChanged()
        listener.onDataChanged()
    }


    /**
     * Click handlers are set once per holder and read data at click time through
     * bindingAdapterPosition, so a recycled holder acts on whatever it currently shows. The
     * NO_POSITION checks ignore clicks while the holder is unbound or pending removal.
     */
    inner class BottomInfoHolder(private var binding: ItemNewInternalTransferPageOutputBottomBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtDeliverByValue.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeDate(data[bindingAdapterPosition].locationId, (data[bindingAdapterPosition] as InternalTransferOutputBottomModel).deliverBy)
                }
            }
            binding.txtNoteValue.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onAddNote(data[bindingAdapterPosition].locationId, (data[bindingAdapterPosition] as InternalTransferOutputBottomModel).note)
                }
            }
            binding.txtCancel.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.checkToRemoveDataForLocationId(data[bindingAdapterPosition].locationId)
                }
            }
            binding.txtSubmit.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onSubmit(data[bindingAdapterPosition].locationId)
                }
            }
        }

        fun bind(model: InternalTransferOutputBottomModel) {
            // The total is recomputed on every bind by scanning all data, so after any
            // notifyDataSetChanged it reflects the current counts.
            binding.txtDeliverByValue.text = CommonDateTimeUtils.getDateLongFormatter().format(model.deliverBy)
            binding.txtNoteValue.text = model.note
            val page = getTotalPrice(model.locationId)
            binding.txtPriceValue.text = ApplicationHelperUtils.customNumberToCurrency(page, accountMdl, 2)
        }
    }

    inner class HeaderHolder(private var binding: ItemNewInternalTransferPageOutputHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The type check makes sure only a header position toggles. The full refresh rebinds
            // every header, so each label flips together with the shared flag.
            binding.txtHeaderShowHide.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (data[bindingAdapterPosition] is InternalTransferOutputHeaderModel) {
                        isExpanded = !isExpanded
                        notifyDataSetChanged()
                    }
                }
            }
        }

        fun bind(model: InternalTransferOutputHeaderModel) {
            binding.txtHeaderItemName.text = model.name
            // Reads "hide" while expanded and "show" while collapsed. Locale.ROOT keeps the
            // uppercasing independent of the device language.
            binding.txtHeaderShowHide.text = itemView.context.getString(if (isExpanded) R.string.im_popup_option_row_hide else R.string.im_popup_option_row_show).uppercase(Locale.ROOT)
        }
    }

    inner class RowHolder(private var binding: ItemNewInternalTransferPageOutputRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // At a count of 1 or less, the listener is asked to confirm removal and given the
            // position, and the count is left unchanged. Otherwise the count drops through
            // decreaseToNextWholeNumber.
            binding.imgDecreaseQuantity.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (data[bindingAdapterPosition] is InternalTransferOutputRowModel) {
                        if ((data[bindingAdapterPosition] as InternalTransferOutputRowModel).count <= 1) {
                            listener.displayDialogForRemoveItem(data[bindingAdapterPosition].locationId, bindingAdapterPosition)
                        } else {
                            (data[bindingAdapterPosition] as InternalTransferOutputRowModel).count = (data[bindingAdapterPosition] as InternalTransferOutputRowModel).count.decreaseToNextWholeNumber()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            // Raises the count through increaseToNextWholeNumber and redraws, so the row total and
            // the bottom price total pick up the new count.
            binding.imgIncreaseQuantity.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (data[bindingAdapterPosition] is InternalTransferOutputRowModel) {
                        (data[bindingAdapterPosition] as InternalTransferOutputRowModel).count = (data[bindingAdapterPosition] as InternalTransferOutputRowModel).count.increaseToNextWholeNumber()
                        notifyDataSetChanged()
                    }
                }
            }
            // Hands the location, position, current count and item to the listener for typed
            // input. The listener is expected to write the result back, for example through
            // updateQuantity.
            binding.txtQuantity.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (data[bindingAdapterPosition] is InternalTransferOutputRowModel) {
                        listener.onChangeQuantityByInput(data[bindingAdapterPosition].locationId, bindingAdapterPosition,
                                (data[bindingAdapterPosition] as InternalTransferOutputRowModel).count,
                                (data[bindingAdapterPosition] as InternalTransferOutputRowModel).newInternalTransferItemWithDelegates.item)
                    }
                }
            }
        }

        fun bind(model: InternalTransferOutputRowModel) {
            binding.txtName.text = model.newInternalTransferItemWithDelegates.item.name
            binding.txtPricePerUnitValue.text = ApplicationHelperUtils.customNumberToCurrency(model.newInternalTransferItemWithDelegates.item.pricePerUOO?.toDouble()
                    ?: 0.0, accountMdl, 2)
            binding.txtQuantity.text = model.count.formatNumberToString()
            binding.txtUnitValue.text = model.newInternalTransferItemWithDelegates.item.uoo
            // The else branches hide the item id and barcode lines, so a recycled view never keeps
            // text from a previously bound item.
            if (model.newInternalTransferItemWithDelegates.hasItemId()) {
                binding.txtItemId.show()
                binding.txtItemId.text = binding.root.context.getString(R.string.im_info_type_item_id) + ": " + model.newInternalTransferItemWithDelegates.item.itemId
            } else {
                binding.txtItemId.gone()
            }
            if (model.newInternalTransferItemWithDelegates.hasBarcode()) {
                binding.txtBarcode.show()
                binding.txtBarcode.text = binding.root.context.getString(R.string.im_stock_info_type_barcode) + ": " + model.newInternalTransferItemWithDelegates.item.barcode
            } else {
                binding.txtBarcode.gone()
            }
            // Line total is count times unit price, with a missing price counted as 0.0. For
            // example, count 3 at 1.5 gives 4.5 before currency formatting.
            binding.txtTotalValue.text = ApplicationHelperUtils.customNumberToCurrency(model.count * (model.newInternalTransferItemWithDelegates.item.pricePerUOO?.toDouble()
                    ?: 0.0), accountMdl, 2)
        }
    }
}
