/*
 * A RecyclerView adapter that groups purchase-order lines by supplier. Each entry in data is one
 * supplier group whose list is normally laid out as a header model, then row models, then one
 * bottom model, and each group is drawn by its own nested inner adapter. Lines come in through
 * addMultipleItems, for an existing order, or addItem, for one product at a time. The update and
 * remove methods change the groups in place and then call notifyAndReload, which redraws the list
 * and tells the listener. The adapter also implements the listener interface and passes each
 * callback from the inner adapters up to the outer listener.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.decorations.SpacesItemDecoration
import com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputListBinding
import com.av.ol.inventorymanagement.extensions.increaseToNextWholeNumber
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.utils.CrashUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import timber.log.Timber

class NewPurchaseOrderOutputAdapter(
    var data: ArrayList<PurchaseOrderOutputHolder>,
    var isBlindPurchaseOrder: Boolean,
    val listener: NewPurchaseOrderOutputListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewPurchaseOrderOutputListener {

    /**
     * Shared with every inner adapter when a group is bound. addMultipleItems always overwrites
     * it, while addItem only sets it while it is still null.
     */
    var accountMdl: AccountMdl? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemNewPurchaseOrderPageOutputListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ItemViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        data[position].apply {
            itemViewHolder.bind(this)
        }
    }

    /**
     * Appends a group keyed by the order response's supplierId but fills only the group at index
     * 0, which is the new group only when data was empty. Each row takes its count from
     * orderedAmount, or 1.0 when that is null. With an empty list, the group is still added, with
     * no models. The !! on the response or its supplierId throws if either is null.
     */
    fun addMultipleItems(accountMdl: AccountMdl?, items: EditPurchaseOrderItemsWithAccountAndDelegates) {
        this.accountMdl = accountMdl
        val list = items.mergedPurchaseOrderItemInfo
        data.add(PurchaseOrderOutputHolder(items.getPurchaseOrderResponse!!.supplierId!!, arrayListOf()))

        if (list.isNotEmpty()) {
            data.getOrNull(0)?.arrayList?.add(
                PurchaseOrderOutputHeaderModel(
                    list[0].newPurchaseOrderItemHolder.supplierName,
                    list[0].newPurchaseOrderItemHolder.supplierId!!,
                    list[0].newPurchaseOrderItemHolder.supplierName
                )
            )

            list.forEach {
                data.getOrNull(0)?.arrayList?.add(
                    PurchaseOrderOutputRowModel(
                        it.newPurchaseOrderItemHolder,
                        it.purchaseOrderItem.orderedAmount?.toDouble() ?: 1.0
                    )
                )
            }

            data.getOrNull(0)?.arrayList?.add(
                PurchaseOrderOutputBottomModel(
                    items.getPurchaseOrderResponse?.requestedDeliveryTime ?: Date(),
                    items.getPurchaseOrderResponse?.createdNote,
                    list[0].newPurchaseOrderItemHolder.supplierId!!,
                    list[0].newPurchaseOrderItemHolder.supplierName
                )
            )
        }
        notifyAndReload()
    }

    /**
     * Scans for a group with the same supplierId. If that group already has a row for the same
     * item id, the row's count is raised. Otherwise the row is added to that group, or to a new
     * group with its own header. Any exception is logged and recorded rather than thrown. Passing
     * notify=false lets a caller add several items and refresh once.
     */
    fun addItem(
        accountMdl: AccountMdl?,
        newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder,
        notify: Boolean = true
    ) {
        try {
            if (this.accountMdl == null && accountMdl != null) {
                this.accountMdl = accountMdl
            }
            // These flags and positions describe only the matching supplier group: whether it has
            // a header, the row for this item and the bottom model, and their indexes in its list.
            var addHeaderMdlFlag = false
            var headerPos = -1
            var addBottomPos = -1
            var addRowPos = -1
            var isSupplierPresentFlag = false
            var isSupplierItemPresentFlag = false
            var isBottomPresentFlag = false
            // Only the first group of the item's supplier is inspected
            data.forEachIndexed { index, holder ->
                if (!isSupplierPresentFlag && holder.supplierId == newPurchaseOrderItemHolder.supplierId) {
                    isSupplierPresentFlag = true
                    headerPos = index
                    holder.arrayList.forEachIndexed { innerIndex, element ->
                        if (element is PurchaseOrderOutputHeaderModel) {
                            addHeaderMdlFlag = true
                        } else if (element is PurchaseOrderOutputRowModel &&
                            element.newPurchaseOrderItemHolder.id == newPurchaseOrderItemHolder.id
                        ) {
                            isSupplierItemPresentFlag = true
                            addRowPos = innerIndex
                        } else if (element is PurchaseOrderOutputBottomModel) {
                            isBottomPresentFlag = true
                            addBottomPos = innerIndex
                        }
                    }
                }
            }

            if (isSupplierItemPresentFlag) {
                // addRowPos was set during the scan, so this row exists and is a row model.
                val row =
                    data.getOrNull(headerPos)?.arrayList?.getOrNull(addRowPos) as PurchaseOrderOutputRowModel
                row.apply {
                    this.count = this.count.increaseToNextWholeNumber()
                }
            } else {
                // Reached only when no group has this supplierId. addHeaderMdlFlag is then false,
                // so the next block creates the group and replaces headerPos.
                if (!isSupplierPresentFlag) {
                    headerPos = data.size - 1
                }
                if (!addHeaderMdlFlag) {
                    data.add(
                        PurchaseOrderOutputHolder(
                            newPurchaseOrderItemHolder.supplierId!!,
                            arrayListOf()
                        )
                    )
                    headerPos = data.size - 1

                    data.getOrNull(headerPos)?.arrayList?.add(
                        PurchaseOrderOutputHeaderModel(
                            newPurchaseOrderItemHolder.supplierName,
                            newPurchaseOrderItemHolder.supplierId!!,
                            newPurchaseOrderItemHolder.supplierName
                        )
                    )
                }
                // With no bottom model, the group is new, so the row and then the bottom are
                // appended to keep header, rows, bottom order. Otherwise the row is inserted at
                // the bottom's index, which pushes the bottom to the end. For example, with
                // header, row, bottom, addBottomPos is 2, and the list becomes header, row, new
                // row, bottom.
                if (!isBottomPresentFlag) {
                    data.getOrNull(headerPos)?.arrayList?.add(
                        PurchaseOrderOutputRowModel(
                            newPurchaseOrderItemHolder
                        )
                    )
                    data.getOrNull(headerPos)?.arrayList?.add(
                        PurchaseOrderOutputBottomModel(
                            supplierId = newPurchaseOrderItemHolder.supplierId!!,
                            supplierName = newPurchaseOrderItemHolder.supplierName
                        )
                    )
                } else {
                    data.getOrNull(headerPos)?.arrayList?.add(
                        addBottomPos,
                        PurchaseOrderOutputRowModel(newPurchaseOrderItemHolder)
                    )
                }
            }
            if (notify) notifyAndReload()
        } catch (e: Exception) {
            Timber.e(e)
            CrashUtils.recordError(e)
        }
    }

    /**
     * Updates every group with this supplierId, but only the first bottom model in each.
     */
    fun updateAvailableDeliveryTime(supplierId: Int, calendar: Calendar) {
        data.forEach {
            if (it.supplierId == supplierId) {
                for (itt in it.arrayList) {
                    if (itt is PurchaseOrderOutputBottomModel) {
                        itt.deliverBy = calendar.time
                        break
                    }
                }
            }
        }
        notifyAndReload()
    }

    fun updateNote(supplierId: Int, note: String?) {
        data.forEach {
            if (it.supplierId == supplierId) {
                it.arrayList.forEach { itt ->
                    if (itt is PurchaseOrderOutputBottomModel) {
                        itt.note = note
                    }
                }
            }
        }
        notifyAndReload()
    }

    /**
     * position indexes the group's whole list, header included, so the first row is at 1. An index
     * that points at the header or the bottom fails the cast and throws ClassCastException.
     */
    fun updateQuantity(supplierId: Int, position: Int, count: Double) {
        data.forEach {
            if (it.supplierId == supplierId) {
                val row = it.arrayList[position] as PurchaseOrderOutputRowModel
                row.apply {
                    this.count = count
                }
            }
        }
        notifyAndReload()
    }

    fun removeItemForSupplierId(supplierId: Int, position: Int) {
        if (data.isNotEmpty()) {
            // Walks backwards so that data.removeAt(index) does not shift groups still to be
            // visited.
            for (index in (data.size - 1).downTo(0)) {
                val holder = data[index]
                if (holder.supplierId == supplierId) {
                    holder.arrayList.removeAt(position)
                    // Two or fewer entries means only the header and the bottom remain, so the
                    // empty group is dropped. For example, removing position 1 from header, row,
                    // bottom leaves size 2.
                    if (holder.arrayList.size <= 2) {
                        data.removeAt(index)
                    }
                }
            }
            notifyAndReload()
        }
    }

    fun getPriceTotalBySupplierId(supplierId: Int): Double {
        return getTotalPrice(supplierId)
    }

    /**
     * Sums uooPrice times count over the rows of every matching group. Rows with a null price add
     * nothing. For example, price 2.5 with count 3 adds 7.5.
     */
    private fun getTotalPrice(supplierId: Int): Double {
        var totalPrice = 0.0
        data.forEach {
            if (it.supplierId == supplierId) {
                it.arrayList.forEach { itt ->
                    if (itt is PurchaseOrderOutputRowModel) {
                        val count = itt.count
                        val price = itt.newPurchaseOrderItemHolder.uooPrice
                        if (price != null) {
                            totalPrice += price.toDouble() * count
                        }
                    }
                }
            }
        }
        return totalPrice
    }

    /**
     * Returns the row models themselves, so changes to them show in the adapter's data.
     */
    fun getItemsListForSupplierId(supplierId: Int): ArrayList<PurchaseOrderOutputRowModel> {
        val list = arrayListOf<PurchaseOrderOutputRowModel>()
        data.forEach {
            if (it.supplierId == supplierId) {
                it.arrayList.forEach { itt ->
                    if (itt is PurchaseOrderOutputRowModel) {
                        list.add(itt)
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns the first bottom model's deliverBy among matching groups, or the current time when
     * there is none.
     */
    fun getDeliveryByForSupplierId(supplierId: Int): Date {
        data.forEach {
            if (it.supplierId == supplierId) {
                it.arrayList.forEach { itt ->
                    if (itt is PurchaseOrderOutputBottomModel) {
                        return itt.deliverBy
                    }
                }
            }
        }
        return Date()
    }

    /**
     * Null means either that no bottom model exists for this supplier or that its note is unset.
     */
    fun getNoteBySupplierId(supplierId: Int): String? {
        data.forEach {
            if (it.supplierId == supplierId) {
                it.arrayList.forEach { itt ->
                    if (itt is PurchaseOrderOutputBottomModel) {
                        return itt.note
                    }
                }
            }
        }
        return null
    }

    fun hasData(): Boolean {
        return data.isNotEmpty()
    }

    /**
     * Removes every group with this supplierId, not just the first.
     */
    fun clearAllBySupplierId(supplierId: Int) {
        data.removeAll {
            it.supplierId == supplierId
        }
        notifyAndReload()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun deleteAllItems() {
        data.clear()
        notifyAndReload()
    }

    /**
     * Every mutation goes through here. notifyDataSetChanged redraws all groups because positions
     * are not tracked, and then the listener learns of the change.
     */
    private fun notifyAndReload() {
        notifyDataSetChanged()
        onDataChanged()
    }

    /**
     * These overrides receive the inner adapters' callbacks and pass them unchanged to the outer
     * listener.
     */
    override fun onDataChanged() {
        listener.onDataChanged()
    }

    override fun onChangeDate(supplierId: Int, date: Date) {
        listener.onChangeDate(supplierId, date)
    }

    override fun onAddNote(supplierId: Int, note: String?) {
        listener.onAddNote(supplierId, note)
    }

    override fun clearSupplier(supplierId: Int) {
        listener.clearSupplier(supplierId)
    }

    override fun checkToRemoveDataForSupplierId(supplierId: Int) {
        listener.checkToRemoveDataForSupplierId(supplierId)
    }

    /**
     * Unlike the clearSupplier override, which only forwards, this removes the supplier's groups
     * locally first and then informs the listener.
     */
    fun removeDataForSupplierId(supplierId: Int) {
        clearAllBySupplierId(supplierId)
        listener.clearSupplier(supplierId)
    }

    override fun onChangeQuantityByInput(
        supplierId: Int,
        position: Int,
        count: Double,
        holder: NewPurchaseOrderItemHolder
    ) {
        listener.onChangeQuantityByInput(supplierId, position, count, holder)
    }

    override fun onSubmit(supplierId: Int, supplierName: String?) {
        listener.onSubmit(supplierId, supplierName)
    }

    override fun displayDialogForRemoveItem(supplierId: Int, position: Int) {
        listener.displayDialogForRemoveItem(supplierId, position)
    }

    /**
     * Declared inner so that it reads the outer accountMdl and isBlindPurchaseOrder.
     */
    inner class ItemViewHolder(binding: ItemNewPurchaseOrderPageOutputListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder with isBlindPurchaseOrder as it stood then, so changing the flag
         * later does not reach holders that already exist.
         */
        private var adapter = NewPurchaseOrderOutputInnerAdapter(
            arrayListOf(),
            isBlindPurchaseOrder = isBlindPurchaseOrder,
            listener = this@NewPurchaseOrderOutputAdapter
        )

        init {
            binding.recyclerView.adapter = adapter
            // Added in init so that each holder gets one decoration. Adding it in bind would stack
            // another one on every rebind.
            binding.recyclerView.addItemDecoration(SpacesItemDecoration(1))
        }

        fun bind(model: PurchaseOrderOutputHolder) {
            // Passes the group's own list, not a copy made here, together with the current
            // accountMdl.
            adapter.updateItems(accountMdl, model.arrayList)
        }
    }
}
