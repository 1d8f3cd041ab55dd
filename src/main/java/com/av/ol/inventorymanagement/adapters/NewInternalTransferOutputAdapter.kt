/*
 * Shows an internal transfer draft as a list of groups, one per location, and draws each group as
 * a nested list inside one outer row. Each group in data holds a location id and a list that
 * addMultipleItems and addItem build as a header, then item rows, then a bottom entry holding the
 * delivery date and note. The update, remove and get methods find groups by location id, then find
 * entries by type or by index in that list. Every change goes through notifyAndReload, which
 * redraws the whole list and tells the listener. The nested adapters report back to this class as
 * their listener, and it passes each call on unchanged to the outer listener.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.decorations.SpacesItemDecoration
import com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputListBinding
import com.av.ol.inventorymanagement.extensions.increaseToNextWholeNumber
import com.av.ol.inventorymanagement.models.api.NewInternalTransferItemResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.utils.CrashUtils
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class NewInternalTransferOutputAdapter(
    var data: ArrayList<InternalTransferOutputHolder>,
    val listener: NewInternalTransferOutputListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewInternalTransferOutputListener {

    /**
     * Passed to every nested adapter on bind. addMultipleItems always overwrites it, even with
     * null, while addItem sets it only while it is still null.
     */
    var accountMdl: AccountMdl? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val rowView = ItemNewInternalTransferPageOutputListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // Only ListHolder instances are created here, so the cast in onBindViewHolder always
        // holds.
        return ListHolder(rowView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListHolder).let { h ->
            data[position].let {
                h.bind(it)
            }
        }
    }

    fun addMultipleItems(accountMdl: AccountMdl?, delegates: EditInternalTransferItemsWithAccountAndDelegates) {
        this.accountMdl = accountMdl
        // Throws if the purchase order response or its supplier id is null, before anything is
        // added.
        val supplierId = delegates.getPurchaseOrderResponse!!.supplierId!!

        this.data.add(
            InternalTransferOutputHolder(
                supplierId, arrayListOf()
            )
        )
        // With no ordered items, an empty group keyed by the supplier id is still added.
        delegates.orderedItems?.let {
            // The header shows the source location name, or an empty string when that is null, and
            // throws if the source location is null.
            this.data.getOrNull(0)?.arrayList?.add(InternalTransferOutputHeaderModel(delegates.sourceLocationMdl?.name ?: "", delegates.sourceLocationMdl!!.id))
            for (item in it) {
                // Null items are skipped. A row's count is the ordered amount of the purchase
                // order item whose purchasableId equals the item id, or 1.0 when nothing matches.
                item?.let { item ->
                    val purchaseOrderItem = delegates.getPurchaseOrderResponse?.purchaseOrderItems?.firstOrNull { it?.purchasableId != null && it.purchasableId == item.id }

                    this.data.getOrNull(0)?.arrayList?.add(
                        InternalTransferOutputRowModel(
                            NewInternalTransferItemWithDelegates(item, delegates.destinationLocationMdl, delegates.sourceLocationMdl?.id, delegates.destinationLocationMdl?.id),
                            purchaseOrderItem?.orderedAmountInUoo ?: 1.0
                        )
                    )
                }
            }
            // The bottom entry closes the list: the requested delivery time, or the current time
            // when that is missing, and the note from the order.
            this.data.getOrNull(0)?.arrayList?.add(InternalTransferOutputBottomModel(delegates.getPurchaseOrderResponse?.requestedDeliveryTime ?: Date(), delegates.getPurchaseOrderResponse?.createdNote, delegates.sourceLocationMdl!!.id))
        }
        notifyAndReload()
    }

    /**
     * notify = false lets a caller add several items and refresh once at the end.
     */
    fun addItem(accountMdl: AccountMdl?, newInternalTransferItemWithDelegates: NewInternalTransferItemWithDelegates, notify: Boolean = true) {
        try {
            if (this.accountMdl == null && accountMdl != null)
                this.accountMdl = accountMdl

            var hasHeader = false
            var hasBottom = false
            var hasRow = false
            var rowToEdit = -1
            var mainPosition = -1
            var bottomToEditPosition = -1

            // Scans every group and every entry. hasHeader and hasBottom become true if any group
            // has one, and rowToEdit keeps the index of the last row with the same item id.
            // mainPosition ends at the last group that has any entries.
            for (i in data.indices) {
                for (j in data[i].arrayList.indices) {
                    val item = data[i].arrayList[j]
                    if (item is InternalTransferOutputHeaderModel) {
                        hasHeader = true
                    } else if (item is InternalTransferOutputRowModel) {
                        Timber.d("Compare ${item.newInternalTransferItemWithDelegates.item.id} == ${newInternalTransferItemWithDelegates.item.id}")
                        if (item.newInternalTransferItemWithDelegates.item.id == newInternalTransferItemWithDelegates.item.id) {
                            hasRow = true
                            rowToEdit = j
                        }
                    } else if (item is InternalTransferOutputBottomModel) {
                        hasBottom = true
                        bottomToEditPosition = j
                    }
                    mainPosition = i
                }
            }

            // Adding an item that is already listed bumps its count with increaseToNextWholeNumber
            // instead of adding a second row.
            if (hasRow) {
                // If this lookup finds nothing, the cast of null throws. The catch below records
                // it and the list is not refreshed.
                val row = data.getOrNull(mainPosition)?.arrayList?.getOrNull(rowToEdit) as InternalTransferOutputRowModel
                row.count = row.count.increaseToNextWholeNumber()
            } else {
                // New rows go into the last group. A new group is made only when no header exists
                // anywhere.
                var count = data.size - 1
                if (!hasHeader) {
                    this.data.add(
                        InternalTransferOutputHolder(
                            newInternalTransferItemWithDelegates.sourceLocationMdl!!,
                            arrayListOf()
                        )
                    )
                    count = data.size - 1
                    data.getOrNull(count)?.arrayList?.add(InternalTransferOutputHeaderModel(newInternalTransferItemWithDelegates.locationMdl?.name, newInternalTransferItemWithDelegates.sourceLocationMdl ?: -1))
                }
                // The row is inserted at the bottom entry's index, which pushes the bottom one
                // place down so it stays last. Example: [Header, Row A, Bottom] with the bottom at
                // 2 becomes [Header, Row A, Row B, Bottom].
                if (hasBottom)
                    data.getOrNull(count)?.arrayList?.add(bottomToEditPosition, InternalTransferOutputRowModel(newInternalTransferItemWithDelegates))
                else {
                    data.getOrNull(count)?.arrayList?.add(InternalTransferOutputRowModel(newInternalTransferItemWithDelegates))
                    // The first row of a group also creates its bottom entry, whose location id is
                    // -1 when the item has no source location.
                    data.getOrNull(count)?.arrayList?.add(InternalTransferOutputBottomModel(locationId = newInternalTransferItemWithDelegates.sourceLocationMdl ?: -1))
                }
            }

            if (notify)
                notifyAndReload()
        } catch (e: Exception) {
            // Errors are logged and recorded, not rethrown, so callers never see them.
            Timber.e(e)
            CrashUtils.recordError(e)
        }
    }

    fun updateAvailableDeliveryTime(locationId: Int, calendar: Calendar) {
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    // Only the first bottom entry of each matching group gets the new date.
                    if (data[i].arrayList[j] is InternalTransferOutputBottomModel) {
                        (data[i].arrayList[j] as InternalTransferOutputBottomModel).deliverBy = calendar.time
                        break
                    }
                }
            }
        }
        notifyAndReload()
    }

    fun updateNote(locationId: Int, note: String) {
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    // Unlike the delivery date, every bottom entry in a matching group gets the
                    // note.
                    if (data[i].arrayList[j] is InternalTransferOutputBottomModel) {
                        val model = data[i].arrayList[j] as InternalTransferOutputBottomModel
                        model.note = note
                    }
                }
            }
        }
        notifyAndReload()
    }

    /**
     * position is an index into the group's full entry list, where the header is 0. An index that
     * points at a header or bottom entry throws ClassCastException, and an index out of range
     * throws too.
     */
    fun updateQuantity(locationId: Int, position: Int, count: Double) {
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                val model = data[i].arrayList[position] as InternalTransferOutputRowModel
                model.count = count
            }
        }
        notifyAndReload()
    }

    fun removeItemForLocationId(locationId: Int, position: Int) {
        if (data.isNotEmpty()) {
            var i = data.size - 1
            // Walks from the end so that removing group i does not shift the groups not yet
            // visited.
            while (i >= 0) {
                val temp = data[i]
                if (temp.locationId == locationId) {
                    temp.arrayList.removeAt(position)
                    // Two or fewer entries left means only the header and bottom remain, so the
                    // whole group is dropped. Example: [Header, Row, Bottom] with position 1
                    // removed leaves size 2, and the group goes.
                    if (temp.arrayList.size <= 2)
                        data.removeAt(i)
                }
                i--
            }

            // When data is empty nothing happens, and the listener is not notified.
            notifyAndReload()
        }
    }

    fun getPriceTotalByLocationId(locationId: Int): Double = getTotalPrice(locationId)

    /**
     * Sums pricePerUOO times count over the rows of matching groups and skips rows without a
     * price. Example: a price of 2.5 with a count of 4 adds 10.0.
     */
    private fun getTotalPrice(locationId: Int): Double {
        var output = 0.0
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    if (data[i].arrayList[j] is InternalTransferOutputRowModel) {
                        val row = (data[i].arrayList[j] as InternalTransferOutputRowModel)
                        row.newInternalTransferItemWithDelegates.item.pricePerUOO?.let {
                            output += it * row.count
                        }
                    }
                }
            }
        }

        return output
    }

    /**
     * The list is new, but it holds the same row objects, so changing them changes what this
     * adapter shows.
     */
    fun getItemsListForLocationId(locationId: Int): ArrayList<InternalTransferOutputRowModel> {
        val output = arrayListOf<InternalTransferOutputRowModel>()
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    if (data[i].arrayList[j] is InternalTransferOutputRowModel)
                        output.add(data[i].arrayList[j] as InternalTransferOutputRowModel)
                }
            }
        }

        return output
    }

    fun getDeliveryByForLocationId(locationId: Int): Date {
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    if (data[i].arrayList[j] is InternalTransferOutputBottomModel) {
                        return (data[i].arrayList[j] as InternalTransferOutputBottomModel).deliverBy
                    }
                }
            }
        }

        // With no matching group or bottom entry, the current time is returned.
        return Date()
    }

    fun getNoteByLocationId(locationId: Int): String? {
        for (i in data.indices) {
            if (data[i].locationId == locationId) {
                for (j in data[i].arrayList.indices) {
                    if (data[i].arrayList[j] is InternalTransferOutputBottomModel) {
                        return (data[i].arrayList[j] as InternalTransferOutputBottomModel).note
                    }
                }
            }
        }

        return null
    }

    fun hasData() = data.isNotEmpty()

    fun clearAllByLocationId(purchaseOrder: PurchaseOrderModel) {
        // Rows are grouped by the source location, the transfer's supplier id; this throws without one.
        val id = purchaseOrder.supplierId!!

        clearAllByLocationId(id)
    }

    /**
     * Removes every group with this id and refreshes even when none matched.
     */
    fun clearAllByLocationId(locationId: Int) {
        data.removeAll {
            it.locationId == locationId
        }

        notifyAndReload()
    }

    fun deleteAllItems() {
        data.clear()
        notifyAndReload()
    }

    /**
     * Refreshes the whole list, because any change can move entries, then runs onDataChanged,
     * which reaches the outer listener.
     */
    private fun notifyAndReload() {
        notifyDataSetChanged()
        onDataChanged()
    }

    override fun onDataChanged() {
        listener.onDataChanged()
    }

    override fun onChangeDate(locationId: Int, date: Date) {
        listener.onChangeDate(locationId, date)
    }

    override fun onAddNote(locationId: Int, note: String?) {
        listener.onAddNote(locationId, note)
    }

    override fun clearLocation(locationId: Int) {
        listener.clearLocation(locationId)
    }

    override fun checkToRemoveDataForLocationId(locationId: Int) {
        listener.checkToRemoveDataForLocationId(locationId)
    }

    /**
     * The groups are removed and onDataChanged is sent before the listener is told to clear the
     * location.
     */
    fun remoteDataForLocationId(locationId: Int) {
        clearAllByLocationId(locationId)
        listener.clearLocation(locationId)
    }

    override fun onChangeQuantityByInput(locationId: Int, position: Int, count: Double, item: NewInternalTransferItemResponse) {
        listener.onChangeQuantityByInput(locationId, position, count, item)
    }

    override fun onSubmit(locationId: Int) {
        listener.onSubmit(locationId)
    }

    override fun displayDialogForRemoveItem(locationId: Int, position: Int) {
        listener.displayDialogForRemoveItem(locationId, position)
    }

    /**
     * Each holder owns one nested adapter made once and reused across binds. Adding the spacing
     * decoration in init keeps rebinding from stacking decorations.
     */
    inner class ListHolder(private var binding: ItemNewInternalTransferPageOutputListBinding) : RecyclerView.ViewHolder(binding.root) {
        private var adapter = NewInternalTransferOutputInnerAdapter(arrayListOf(), this@NewInternalTransferOutputAdapter)

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(SpacesItemDecoration(1))
        }

        fun bind(model: InternalTransferOutputHolder) {
            // Hands the group's own list and the current accountMdl to the nested adapter, so
            // later edits to that list reach it on the next refresh.
            adapter.updateItems(accountMdl, model.arrayList)
        }
    }
}
