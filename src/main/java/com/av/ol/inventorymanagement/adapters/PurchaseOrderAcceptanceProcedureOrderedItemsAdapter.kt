/*
 * Backs a RecyclerView for accepting, receiving or shipping a purchase order by turning a
 * PurchaseOrderHolder into rows, each bound by its own ViewHolder. The rows are detail lines, a
 * delivered-at date, a header and one row per ordered item. originalItems holds the full sorted
 * set, and items holds what is shown: either those rows or a CustomFilter search result drawn from
 * originalItems. Update methods find a row in items by item id, change its PurchaseOrderItem,
 * mirror the change into originalItems and post a payload for a partial rebind. The holder's order
 * type picks shipping, receiving or plain mode, which switches the fields read and written, so
 * setData must run first.
 */
package com.av.ol.inventorymanagement.adapters

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureDetailBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureDetailDateBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import java.util.Date
import java.util.Locale

/**
 * Rows are BasePurchaseOrderAcceptanceDetailMdl subclasses whose type field doubles as the view
 * type. The listener supplies the filter choices and receives every user action. The adapter
 * itself only edits the in-memory PurchaseOrderItem objects held by its rows.
 */
class PurchaseOrderAcceptanceProcedureOrderedItemsAdapter(val listener: PurchaseOrderAcceptanceProcedureOrderedItemsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {

    /**
     * Payload tokens passed to notifyItemChanged. The three-argument onBindViewHolder matches them
     * by string equality and updates only the quantity, comment or discrepancy views of an item
     * row instead of rebinding all of it.
     */
    private val PAYLOAD_QUANTITY_CHANGED = "PAYLOAD_QUANTITY_CHANGED"
    private val PAYLOAD_QUANTITY_CHANGED_WITH_ANIMATION = "PAYLOAD_QUANTITY_CHANGED_WITH_ANIMATION"
    private val PAYLOAD_DISCREPANCY_REASON_CHANGED = "PAYLOAD_DISCREPANCY_REASON_CHANGED"
    private val PAYLOAD_COMMENT_CHANGED = "PAYLOAD_COMMENT_CHANGED"
    /**
     * Trimmed, lower-cased search text set by CustomFilter.performFiltering, or null when the
     * search is empty. ItemRowHolder reads it to highlight matches in the name, item id and
     * barcode.
     */
    private var searchPhrase: String? = null

    /**
     * Read once when the adapter is constructed, so a later change to the preference only applies
     * to a new adapter instance.
     */
    private val displayImages = PreferencesUtil.displayImages
    /**
     * Set in setData. Until then it is null, which makes isShippingInternalTransfer and
     * isReceivingInternalTransfer return false, so every mode-dependent branch takes the
     * plain-order path.
     */
    private var holder: PurchaseOrderHolder? = null

    /**
     * Rows currently shown. After setData it holds the very same model objects as originalItems.
     * After a search it is the new list built by CustomFilter.
     */
    var items: ArrayList<BasePurchaseOrderAcceptanceDetailMdl> = arrayListOf()
    /**
     * Full row set that searches draw from. Confirmation checks and getPurchaseOrderItemData read
     * it. Rows hidden by a search stay here; rows removed as unavailable do not.
     */
    var originalItems: ArrayList<BasePurchaseOrderAcceptanceDetailMdl> = arrayListOf()
    /**
     * Number of item rows: counted by setData over all non-null items, or by performFiltering over
     * the matching items only.
     */
    var purchaseOrderItemsCount: Int = 0
    /**
     * How many item rows the last removeUnavailable call took out of originalItems. setData and
     * every add or remove call reset it to 0.
     */
    var hiddenUnavailableItemsCount: Int = 0
    /**
     * Created lazily by getFilter and reused afterwards.
     */
    private var filter: CustomFilter? = null

    private var accountMdl: AccountMdl? = null
    private var locationMdl: LocationMdl? = null

    /**
     * Delegates to the row model's own type field, so each model class decides which layout it
     * gets.
     */
    override fun getItemViewType(position: Int) = items[position].type

    // view types: 0 - detail, 1 - date, 2 - item header, 3 - item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls back to the header holder, which has no bind step, so such a
        // row shows the header layout with nothing bound.
        return when (viewType) {
            0 -> RowHolder(
                ItemPurchaseOrderAcceptanceProcedureDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            1 -> RowDateHolder(
                ItemPurchaseOrderAcceptanceProcedureDetailDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            2 -> ItemHeaderHolder(
                ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            3 -> ItemRowHolder(
                ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> ItemHeaderHolder(
                ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 2 rows are not bound, because the header holder has no bind method. Each cast
        // relies on the model class reporting the type that matches it; a mismatch throws
        // ClassCastException.
        if (getItemViewType(position) == 0) {
            (holder as RowHolder).bind(items[position] as PurchaseOrderAcceptanceDetailMdl)
        } else if (getItemViewType(position) == 1) {
            (holder as RowDateHolder).bind(items[position] as PurchaseOrderAcceptanceProcedureDetailDateMdl)
        } else if (getItemViewType(position) == 3) {
            (holder as ItemRowHolder).bind(items[position] as PurchaseOrderAcceptanceItemMdl)
        }
    }

    /**
     * notifyItemChanged calls with a payload arrive here. RecyclerView may merge several payloads
     * for one row into this list, so each one is applied in turn. With no payload, the superclass
     * call runs the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Holders of other row types ignore payloads.
                if (holder is ItemRowHolder) {
                    when {
                        // A plain quantity change also re-evaluates the discrepancy views, because
                        // a new amount can make the compared amounts equal or different.
                        payload == PAYLOAD_QUANTITY_CHANGED -> {
                            holder.setQuantity(getPurchaseOrderItem(position))
                            holder.setDiscrepancyReasonVisibility(getPurchaseOrderItem(position))
                        }
                        // Posted by updateQuantityFromScanning. It does the same refresh plus a
                        // background flash whose colour shows whether the amounts now match.
                        payload == PAYLOAD_QUANTITY_CHANGED_WITH_ANIMATION -> {
                            holder.setQuantity(getPurchaseOrderItem(position))
                            holder.setDiscrepancyReasonVisibility(getPurchaseOrderItem(position))
                            holder.animateChange(getPurchaseOrderItem(position))
                        }
                        payload == PAYLOAD_COMMENT_CHANGED -> {
                            holder.setComment(getPurchaseOrderItem(position))
                        }
                        // Changing the reason can change whether the comment group is shown in
                        // shipping mode, which is why visibility is refreshed too.
                        payload == PAYLOAD_DISCREPANCY_REASON_CHANGED -> {
                            holder.setDiscrepancyReason(getPurchaseOrderItem(position))
                            holder.setDiscrepancyReasonVisibility(getPurchaseOrderItem(position))
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Rebuilds both row lists from the holder. Detail and date rows get increasing position values
     * in the order they are added, and the sort later uses these to keep that order above the
     * header. With notifyData false, the caller must refresh the view itself.
     */
    fun setData(context: Context, purchaseOrderHolder: PurchaseOrderHolder, notifyData: Boolean = true) {
        accountMdl = purchaseOrderHolder.accountMdl
        locationMdl = purchaseOrderHolder.locationMdl
        holder = purchaseOrderHolder
        hiddenUnavailableItemsCount = 0

        this.items.clear()
        var position = 0

        // The order number and supplier rows are added only when their values are non-null.
        val orderNumber = purchaseOrderHolder.purchaseOrder.orderNumber
        if (orderNumber != null) {
            this.items.add(
                PurchaseOrderAcceptanceDetailMdl(
                    position++,
                    nameId = R.string.im_stock_info_type_order_number,
                    value = orderNumber,
                    nameAllCaps = true
                )
            )
        }

        val supplierMdl = purchaseOrderHolder.supplierMdl
        val supplierNumber = supplierMdl?.name
        if (supplierMdl != null && supplierNumber != null) {
            this.items.add(
                PurchaseOrderAcceptanceDetailMdl(
                    position++,
                    nameId = R.string.im_stock_info_type_supplier,
                    value = supplierNumber,
                    nameAllCaps = true
                )
            )
        }

        // Shipping transfers get no delivered-at row. Otherwise a missing deliveredAt falls back
        // to the current time via Date(), so the row always shows a date.
        if (!isShippingInternalTransfer()) {
            this.items.add(
                PurchaseOrderAcceptanceProcedureDetailDateMdl(
                    position++,
                    nameId = R.string.im_stock_info_type_delivered_at,
                    date = purchaseOrderHolder.purchaseOrder.deliveredAt ?: Date()
                )
            )
        }

        // The header is added before the created-note row, but the comparator puts every detail or
        // date row ahead of the header. The note therefore ends up above the header, after the
        // other details in position order.
        this.items.add(PurchaseOrderAcceptanceItemHeaderMdl())

        val createdNote = purchaseOrderHolder.purchaseOrder.createdNote
        // A note that is null or empty by CommonStringUtils.isEmpty adds no row.
        if (createdNote != null && !CommonStringUtils.isEmpty(createdNote)) {
            this.items.add(
                PurchaseOrderAcceptanceDetailMdl(
                    position++,
                    nameId = R.string.im_stock_info_type_created_note,
                    value = createdNote
                )
            )
        }

        this.purchaseOrderItemsCount = 0
        // Missing line numbers are filled from a running counter that advances for every non-null
        // item, numbered or not. For example, items with line numbers null, 7 and null become 1, 7
        // and 3. Null entries are skipped and do not advance the counter.
        var lineNumber = 1
        purchaseOrderHolder.purchaseOrder.purchaseOrderItems?.let {
            for (item in it) {
                if (item != null) {
                    if (item.lineNumber == null) {
                        item.lineNumber = lineNumber
                    }
                    lineNumber++
                    purchaseOrderItemsCount++
                    this.items.add(PurchaseOrderAcceptanceItemMdl(item))
                }
            }
        }

        // originalItems receives the same model objects as items, not copies, so for rows built
        // here an edit made through either list is seen in both.
        this.originalItems.clear()
        if (this.items.isNotEmpty()) {
            for (item in this.items) {
                this.originalItems.add(item)
            }
        }

        // applyFiltering sorts each list in place and returns it, so these assignments keep the
        // same list objects.
        this.items = applyFiltering(this.items)
        this.originalItems = applyFiltering(this.originalItems)

        if (notifyData) notifyDataSetChanged()
    }

    /**
     * Tests the shown list, not originalItems. Every method guarded by it does nothing while items
     * is empty.
     */
    fun hasData() = items.isNotEmpty()

    /**
     * Applies a chosen discrepancy reason to the first shown row whose item id matches; a null
     * reason or an id not in items changes nothing. In shipping mode it sets the shipping reason
     * fields and, unless the reason is of the other type, clears both comment fields. Otherwise it
     * sets discrepancyReason and its name.
     */
    fun updateDiscrepancyReason(orderItemId: Int?, reason: DiscrepancyReasonFilter?) {
        if (reason != null) {
            if (hasData()) {
                for (i in items.indices) {
                    val item = items[i]
                    if (item is PurchaseOrderAcceptanceItemMdl) {
                        if (item.purchaseOrderItem.id == orderItemId) {
                            if (isShippingInternalTransfer()) {
                                item.purchaseOrderItem.shippingDiscrepancyReason = reason.id
                                item.purchaseOrderItem.shippingDiscrepancyReasonName = reason.name
                                if (!reason.isOtherType()) {
                                    item.purchaseOrderItem.comment = null
                                    if (isShippingInternalTransfer()) item.purchaseOrderItem.supplierDiscrepancyComment = null
                                }
                            } else {
                                item.purchaseOrderItem.discrepancyReason = reason.id
                                item.purchaseOrderItem.discrepancyReasonName = reason.name
                            }

                            // Mirrors the changed shipping and comment fields into the
                            // originalItems row with the same id. That row may be a different
                            // wrapper object from the shown one.
                            val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                            if (originalItem != null) {
                                (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                    purchaseOrderItem.shippingDiscrepancyReason = item.purchaseOrderItem.shippingDiscrepancyReason
                                    purchaseOrderItem.shippingDiscrepancyReasonName = item.purchaseOrderItem.shippingDiscrepancyReasonName
                                    purchaseOrderItem.comment = item.purchaseOrderItem.comment
                                    purchaseOrderItem.supplierDiscrepancyComment = item.purchaseOrderItem.supplierDiscrepancyComment
                                }
                            }

                            // Both payloads are posted because the comment may have just been
                            // cleared.
                            notifyItemChanged(i, PAYLOAD_DISCREPANCY_REASON_CHANGED)
                            notifyItemChanged(i, PAYLOAD_COMMENT_CHANGED)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks originalItems, so item rows hidden by the current search must also be accepted. It
     * returns false while items is empty, and true when there are rows but none of them are item
     * rows.
     */
    fun hasAllConfirmedData(): Boolean {
        if (hasData()) {
            for (item in originalItems) {
                if (item is PurchaseOrderAcceptanceItemMdl && !item.purchaseOrderItem.accepted) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Looks through the shown rows for the first unaccepted item whose ordered base item matches
     * the barcode. It asks the listener to scroll there and returns that PurchaseOrderItem; it
     * returns null for a null barcode or when no unaccepted row matches. Skipping accepted rows
     * lets a second scan reach the next unaccepted line with the same barcode. Rows hidden by a
     * search are not searched.
     */
    fun checkScannedBarcode(barcode: String?): PurchaseOrderItem? {
        if (barcode != null) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (!item.purchaseOrderItem.accepted && item.purchaseOrderItem.orderedBaseItem?.isSameBarcode(barcode) == true) {
                        listener.scrollToPosition(i)
                        return item.purchaseOrderItem
                    }
                }
            }
        }
        return null
    }

    /**
     * Sets the received amount for the first row with the given id, and in shipping mode sets the
     * shipped amount to the same value. It then mirrors both into originalItems, refreshes the
     * quantity views and tells the listener the status changed. A null amount shows as a blank
     * quantity.
     */
    fun updateQuantity(purchaseOrderItemId: Int?, receivedAmount: Double?) {
        if (hasData()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (item.purchaseOrderItem.id == purchaseOrderItemId) {
                        item.purchaseOrderItem.realAmountInUoo = receivedAmount
                        if (isShippingInternalTransfer()) item.purchaseOrderItem.shippedAmountInUoo = receivedAmount

                        val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                        if (originalItem != null) {
                            (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                purchaseOrderItem.realAmountInUoo = item.purchaseOrderItem.realAmountInUoo
                                purchaseOrderItem.shippedAmountInUoo = item.purchaseOrderItem.shippedAmountInUoo
                            }
                        }

                        notifyItemChanged(i, PAYLOAD_QUANTITY_CHANGED)
                        listener.onStatusChanged()
                        break
                    }
                }
            }
        }
    }

    /**
     * Same as updateQuantity, but posts the animated payload so the row flashes after a scan.
     */
    fun updateQuantityFromScanning(purchaseOrderItemId: Int?, receivedAmount: Double?) {
        if (hasData()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (item.purchaseOrderItem.id == purchaseOrderItemId) {
                        item.purchaseOrderItem.realAmountInUoo = receivedAmount
                        if (isShippingInternalTransfer()) item.purchaseOrderItem.shippedAmountInUoo = receivedAmount

                        val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                        if (originalItem != null) {
                            (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                purchaseOrderItem.realAmountInUoo = item.purchaseOrderItem.realAmountInUoo
                                purchaseOrderItem.shippedAmountInUoo = item.purchaseOrderItem.shippedAmountInUoo
                            }
                        }

                        notifyItemChanged(i, PAYLOAD_QUANTITY_CHANGED_WITH_ANIMATION)
                        listener.onStatusChanged()
                        break
                    }
                }
            }
        }
    }

    /**
     * Writes the comment for the first matching row. In shipping mode the same text also goes to
     * supplierDiscrepancyComment, the field the row displays in that mode. Unlike the quantity
     * updates, it does not notify the listener of a status change.
     */
    fun updateComment(purchaseOrderItemId: Int?, comment: String?) {
        if (hasData()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (item.purchaseOrderItem.id == purchaseOrderItemId) {
                        item.purchaseOrderItem.comment = comment
                        if (isShippingInternalTransfer()) item.purchaseOrderItem.supplierDiscrepancyComment = comment

                        val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                        if (originalItem != null) {
                            (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                purchaseOrderItem.comment = item.purchaseOrderItem.comment
                                purchaseOrderItem.supplierDiscrepancyComment = item.purchaseOrderItem.supplierDiscrepancyComment
                            }
                        }

                        notifyItemChanged(i, PAYLOAD_COMMENT_CHANGED)
                        break
                    }
                }
            }
        }
    }

    /**
     * Returns references to the PurchaseOrderItem objects in originalItems, in its current sort
     * order. Rows hidden by a search are included; rows removed as unavailable are not.
     */
    fun getPurchaseOrderItemData(): ArrayList<PurchaseOrderItem> {
        val purchaseOrderItems = ArrayList<PurchaseOrderItem>()
        for (item in originalItems) {
            if (item is PurchaseOrderAcceptanceItemMdl) {
                purchaseOrderItems.add(item.purchaseOrderItem)
            }
        }
        return purchaseOrderItems
    }

    fun getItem(position: Int) = items[position]

    /**
     * Requires the position of an item row; any other row type throws ClassCastException.
     */
    fun getPurchaseOrderItem(position: Int): PurchaseOrderItem {
        return (items[position] as PurchaseOrderAcceptanceItemMdl).purchaseOrderItem
    }

    /**
     * Marks the item at position accepted, moves its row to the end of items and mirrors the flag
     * into originalItems. originalItems keeps its order until the next applyFiltering, whose item
     * ordering for the recognised filter types also places accepted rows last.
     */
    fun blockAccepted(position: Int) {
        if (hasData()) {
            getPurchaseOrderItem(position).blockAccepted()

            val item = items[position]
            this.items.removeAt(position)

            this.items.add(item)

            val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == (item as PurchaseOrderAcceptanceItemMdl).purchaseOrderItem.id }
            if (originalItem != null) {
                (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                    purchaseOrderItem.blockAccepted()
                }
            }

            notifyItemRemoved(position)
            notifyItemRangeChanged(position, this.items.size)
        }
    }

    /**
     * Like blockAccepted, but finds the row by id and also sets the status string "received" on
     * both the shown and the original row.
     */
    fun blockAcceptedForPurchaseOrderId(id: Int?) {
        if (hasData()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (item.purchaseOrderItem.id == id) {
                        getPurchaseOrderItem(i).blockAccepted()
                        getPurchaseOrderItem(i).status = "received"

                        val item1 = items[i]
                        this.items.removeAt(i)

                        this.items.add(item1)

                        val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                        if (originalItem != null) {
                            (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                purchaseOrderItem.blockAccepted()
                                purchaseOrderItem.status = "received"
                            }
                        }

                        notifyItemRemoved(i)
                        notifyItemRangeChanged(i, this.items.size)
                        break
                    }
                }
            }
        }
    }

    /**
     * Clears acceptance and status for the matching row in both lists without moving it.
     * filterData then re-sorts and redraws everything, so the row returns to its sorted place.
     * filterData runs even when no row matched.
     */
    fun unblockAcceptedForPurchaseOrderId(id: Int?) {
        if (hasData()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (item.purchaseOrderItem.id == id) {
                        getPurchaseOrderItem(i).unblockAccepted()
                        getPurchaseOrderItem(i).removeStatus()

                        val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.id == item.purchaseOrderItem.id }
                        if (originalItem != null) {
                            (originalItem as PurchaseOrderAcceptanceItemMdl).run {
                                purchaseOrderItem.unblockAccepted()
                                purchaseOrderItem.removeStatus()
                            }
                        }
                        break
                    }
                }
            }

            filterData()
        }
    }

    /**
     * Checks the entered amount against the ordered item's availability, with null availability
     * read as 0.0. An entered 0.0 passes when availability is negative; otherwise the amount, null
     * read as 0.0, must not exceed availability. Examples: 0.0 against -2 gives true, 5 against 3
     * gives false, and nothing entered against 0 gives true.
     */
    fun hasAvailableForShip(position: Int): Boolean {
        if (hasData()) {
            val availabilityInUoo = getPurchaseOrderItem(position).orderedBaseItem?.availabilityInUoo ?: 0.0
            if (getPurchaseOrderItem(position).realAmountInUoo == 0.0 && availabilityInUoo < 0) return true
            val realAmountInUoo = getPurchaseOrderItem(position).realAmountInUoo ?: 0.0
            if (realAmountInUoo <= availabilityInUoo) return true
        }
        return false
    }

    /**
     * Only re-sorts both lists with the current filter type and redraws. It does not rerun the
     * search, so a current search result stays as it is, just reordered.
     */
    fun filterData() {
        this.items = applyFiltering(this.items)
        this.originalItems = applyFiltering(this.originalItems)
        notifyDataSetChanged()
    }

    /**
     * Sorts the given list in place using the listener's current filter type and returns the same
     * list. Detail and date rows come first in position order, then the header, then item rows.
     * For filter types other than 1, 2, 9, 10, 33 and 34, item rows compare equal, and because the
     * sort is stable they keep their current order.
     */
    private fun applyFiltering(items: ArrayList<BasePurchaseOrderAcceptanceDetailMdl>): ArrayList<BasePurchaseOrderAcceptanceDetailMdl> {
        val filteringType = PreferencesUtil.getFilterType(listener.getFilterDataType())

        // view types: 0 - detail, 1 - date, 2 - item header, 3 - item
        items.sortWith(kotlin.Comparator { m1: BasePurchaseOrderAcceptanceDetailMdl, m2: BasePurchaseOrderAcceptanceDetailMdl ->
            when {
                // first is date or detail and second is item header
                (m1.type == 0 || m1.type == 1) && m2.type == 2 -> -1
                // first is date or detail and second is date or detail
                (m1.type == 0 || m1.type == 1) && (m2.type == 0 || m2.type == 1) -> {
                    // Detail and date rows share the position counter from setData, so comparing
                    // positions restores insertion order across both kinds.
                    val m1position = if (m1.type == 0) (m1 as PurchaseOrderAcceptanceDetailMdl).position else (m1 as PurchaseOrderAcceptanceProcedureDetailDateMdl).position
                    val m2position = if (m2.type == 0) (m2 as PurchaseOrderAcceptanceDetailMdl).position else (m2 as PurchaseOrderAcceptanceProcedureDetailDateMdl).position
                    m1position.compareTo(m2position)
                }
                // first is date or detail and second is item
                (m1.type == 0 || m1.type == 1) && m2.type == 3 -> -1
                // first is item header and second is date or detail
                m1.type == 2 && (m2.type == 0 || m2.type == 1) -> 1
                // first is item header and second is item header
                m1.type == 2 && m2.type == 2 -> 0
                // first is item header and second is date or detail (already handled above)
                m1.type == 2 && (m2.type == 0 || m2.type == 1) -> -1
                // first is item and second is date or detail
                m1.type == 3 && (m2.type == 0 || m2.type == 1) -> 1
                // first is item header and second is item
                m1.type == 2 && m2.type == 3 -> -1
                // first is item and second is item
                m1.type == 3 && m2.type == 3 -> {
                    val item1 = (m1 as PurchaseOrderAcceptanceItemMdl)
                    val item2 = (m2 as PurchaseOrderAcceptanceItemMdl)

                    // Item rows: unaccepted before accepted, then by name ignoring case, with a
                    // named item before an unnamed one. Type 2 negates only this name result, so
                    // accepted rows stay last. Example for type 2, with unaccepted apple and
                    // cherry and accepted Banana: cherry, apple, Banana.
                    if (filteringType == 1 || filteringType == 2) {
                        if (item1.purchaseOrderItem.accepted && !item2.purchaseOrderItem.accepted) {
                            1
                        } else if (!item1.purchaseOrderItem.accepted && item2.purchaseOrderItem.accepted) {
                            -1
                        } else {
                            val result = if (item1.purchaseOrderItem.name != null && item2.purchaseOrderItem.name != null) {
                                item1.purchaseOrderItem.name!!.compareTo(item2.purchaseOrderItem.name!!, true)
                            } else if (item1.purchaseOrderItem.name == null && item2.purchaseOrderItem.name != null) {
                                1
                            } else {
                                -1
                            }
                            if (filteringType == 1) result else (result * -1)
                        }
                    } else if (filteringType == 9 || filteringType == 10) {
                        if (item1.purchaseOrderItem.accepted && !item2.purchaseOrderItem.accepted) {
                            1
                        } else if (!item1.purchaseOrderItem.accepted && item2.purchaseOrderItem.accepted) {
                            -1
                        } else {
                            val result = if (item1.purchaseOrderItem.hasAvailabilityHigherThanZero() && item2.purchaseOrderItem.hasAvailabilityHigherThanZero()) {
                                if (item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    item1.purchaseOrderItem.lineNumber!!.compareTo(item2.purchaseOrderItem.lineNumber!!)
                                } else if (item1.purchaseOrderItem.hasLineNumber() && !item2.purchaseOrderItem.hasLineNumber()) {
                                    -1
                                } else if (!item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    1
                                } else {
                                    item1.purchaseOrderItem.name!!.compareTo(item2.purchaseOrderItem.name!!, true)
                                }
                            } else if (item1.purchaseOrderItem.hasAvailabilityHigherThanZero() && !item2.purchaseOrderItem.hasAvailabilityHigherThanZero()) {
                                -1
                            } else if (!item1.purchaseOrderItem.hasAvailabilityHigherThanZero() && item2.purchaseOrderItem.hasAvailabilityHigherThanZero()) {
                                1
                            } else {
                                if (item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    item1.purchaseOrderItem.lineNumber!!.compareTo(item2.purchaseOrderItem.lineNumber!!)
                                } else if (item1.purchaseOrderItem.hasLineNumber() && !item2.purchaseOrderItem.hasLineNumber()) {
                                    -1
                                } else if (!item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    1
                                } else {
                                    item1.purchaseOrderItem.name!!.compareTo(item2.purchaseOrderItem.name!!, true)
                                }
                            }
                            if (filteringType == 9) result else (result * -1)
                        }
                    } else if (filteringType == 33 || filteringType == 34) {
                        if (item1.purchaseOrderItem.accepted && !item2.purchaseOrderItem.accepted) {
                            1
                        } else if (!item1.purchaseOrderItem.accepted && item2.purchaseOrderItem.accepted) {
                            -1
                        } else {
                            val result = if (item1.purchaseOrderItem.hasShippingQuantityHigherThanZero() && item2.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                                if (item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    item1.purchaseOrderItem.lineNumber!!.compareTo(item2.purchaseOrderItem.lineNumber!!)
                                } else if (item1.purchaseOrderItem.hasLineNumber() && !item2.purchaseOrderItem.hasLineNumber()) {
                                    -1
                                } else if (!item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    1
                                } else {
                                    item1.purchaseOrderItem.name!!.compareTo(item2.purchaseOrderItem.name!!, true)
                                }
                            } else if (item1.purchaseOrderItem.hasShippingQuantityHigherThanZero() && !item2.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                                -1
                            } else if (!item1.purchaseOrderItem.hasShippingQuantityHigherThanZero() && item2.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                                1
                            } else {
                                if (item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    item1.purchaseOrderItem.lineNumber!!.compareTo(item2.purchaseOrderItem.lineNumber!!)
                                } else if (item1.purchaseOrderItem.hasLineNumber() && !item2.purchaseOrderItem.hasLineNumber()) {
                                    -1
                                } else if (!item1.purchaseOrderItem.hasLineNumber() && item2.purchaseOrderItem.hasLineNumber()) {
                                    1
                                } else {
                                    item1.purchaseOrderItem.name!!.compareTo(item2.purchaseOrderItem.name!!, true)
                                }
                            }
                            if (filteringType == 33) result else (result * -1)
                        }
                    } else {
                        0
                    }
                }
                else -> 0
            }
        })

        return items
    }

    /**
     * Picks the unavailable-item count for the current transfer mode, or 0 for plain orders and
     * while items is empty. It counts originalItems, so it is 0 right after the matching
     * removeUnavailable call.
     */
    fun getHiddenUnavailableItems(): Int {
        if (hasData()) {
            when {
                isShippingInternalTransfer() -> {
                    return getUnavailableItemsCountForShippingInternalTransfer()
                }
                isReceivingInternalTransfer() -> {
                    return getUnavailableItemsCountForReceivingInternalTransfer()
                }
            }
        }
        return 0
    }

    /**
     * True when any item row in originalItems reports no availability above zero. Rows hidden by a
     * search count too.
     */
    fun hasVisibleUnavailableItemsForShippingInternalTransfer(): Boolean {
        if (hasData()) {
            return originalItems.any { it is PurchaseOrderAcceptanceItemMdl && !it.purchaseOrderItem.hasAvailabilityHigherThanZero() }
        }
        return false
    }

    /**
     * Counts the same rows that the check above looks for.
     */
    fun getUnavailableItemsCountForShippingInternalTransfer(): Int {
        if (hasData()) {
            return originalItems.count { it is PurchaseOrderAcceptanceItemMdl && !it.purchaseOrderItem.hasAvailabilityHigherThanZero() }
        }
        return 0
    }

    /**
     * Receiving counterpart: item rows in originalItems whose shipping quantity is not above zero.
     */
    fun hasVisibleUnavailableItemsForReceivingInternalTransfer(): Boolean {
        if (hasData()) {
            return originalItems.any { it is PurchaseOrderAcceptanceItemMdl && !it.purchaseOrderItem.hasShippingQuantityHigherThanZero() }
        }
        return false
    }

    /**
     * Counts the same rows that the receiving check above looks for.
     */
    fun getUnavailableItemsCountForReceivingInternalTransfer(): Int {
        if (hasData()) {
            return originalItems.count { it is PurchaseOrderAcceptanceItemMdl && !it.purchaseOrderItem.hasShippingQuantityHigherThanZero() }
        }
        return 0
    }

    /**
     * Removes item rows without availability from both lists, but counts only those removed from
     * originalItems, since items may be a search subset. Example: with 10 items, 3 unavailable,
     * and a search showing 5 of which 1 is unavailable, items loses 1, originalItems loses 3 and
     * the count becomes 3.
     */
    fun removeUnavailableItemsForShippingInternalTransfer() {
        hiddenUnavailableItemsCount = 0
        if (hasData()) {
            var iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is PurchaseOrderAcceptanceItemMdl && !item.purchaseOrderItem.hasAvailabilityHigherThanZero()) {
                    iterator.remove()
                }
            }

            iterator = originalItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is PurchaseOrderAcceptanceItemMdl && !item.purchaseOrderItem.hasAvailabilityHigherThanZero()) {
                    hiddenUnavailableItemsCount++
                    iterator.remove()
                }
            }

            this.items = applyFiltering(this.items)
            this.originalItems = applyFiltering(this.originalItems)
            notifyDataSetChanged()
        }
    }

    /**
     * Receiving counterpart of the removal above, keyed on shipping quantity instead of
     * availability.
     */
    fun removeUnavailableItemsForReceivingInternalTransfer() {
        hiddenUnavailableItemsCount = 0
        if (hasData()) {
            var iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is PurchaseOrderAcceptanceItemMdl && !item.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                    iterator.remove()
                }
            }

            iterator = originalItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is PurchaseOrderAcceptanceItemMdl && !item.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                    hiddenUnavailableItemsCount++
                    iterator.remove()
                }
            }

            this.items = applyFiltering(this.items)
            this.originalItems = applyFiltering(this.originalItems)
            notifyDataSetChanged()
        }
    }

    /**
     * Re-adds the holder's unavailable items as new rows, creating a separate wrapper for each
     * list, so from here on the two lists hold different wrapper objects for these items. It
     * appends without checking for rows already present, so it expects a prior
     * removeUnavailableItemsForShippingInternalTransfer. The rows are added to items even while a
     * search is active.
     */
    fun addUnavailableItemsForShippingInternalTransfer(purchaseOrderHolder: PurchaseOrderHolder?) {
        hiddenUnavailableItemsCount = 0

        purchaseOrderHolder?.let {
            purchaseOrderHolder.purchaseOrder.purchaseOrderItems?.let {
                for (item in it) {
                    if (item != null) {
                        if (!item.hasAvailabilityHigherThanZero()) {
                            this.items.add(PurchaseOrderAcceptanceItemMdl(item))
                            this.originalItems.add(PurchaseOrderAcceptanceItemMdl(item))
                        }
                    }
                }
            }
        }

        this.items = applyFiltering(this.items)
        this.originalItems = applyFiltering(this.originalItems)
        notifyDataSetChanged()
    }

    /**
     * Receiving counterpart of the re-add above, keyed on shipping quantity, with the same
     * expectation of a prior removal.
     */
    fun addUnavailableItemsForReceivingInternalTransfer(purchaseOrderHolder: PurchaseOrderHolder?) {
        hiddenUnavailableItemsCount = 0

        purchaseOrderHolder?.let {
            purchaseOrderHolder.purchaseOrder.purchaseOrderItems?.let {
                for (item in it) {
                    if (item != null) {
                        if (!item.hasShippingQuantityHigherThanZero()) {
                            this.items.add(PurchaseOrderAcceptanceItemMdl(item))
                            this.originalItems.add(PurchaseOrderAcceptanceItemMdl(item))
                        }
                    }
                }
            }
        }

        this.items = applyFiltering(this.items)
        this.originalItems = applyFiltering(this.originalItems)
        notifyDataSetChanged()
    }

    /**
     * Reads originalItems, so an accepted row hidden by a search still counts.
     */
    fun hasAnyItemConfirmed(): Boolean {
        if (hasData()) {
            return originalItems.any { it is PurchaseOrderAcceptanceItemMdl && it.purchaseOrderItem.accepted }
        }
        return false
    }

    /**
     * Sets the date on the first shown date row and on the first date row in originalItems, then
     * rebinds that row fully. Shipping transfers have no date row, so there the call changes
     * nothing.
     */
    fun updateDeliveredAtDate(date: Date) {
        if (itemCount > 0) {
            for (i in items.indices) {
                val item = items[i]
                if (item is PurchaseOrderAcceptanceProcedureDetailDateMdl) {
                    item.date = date

                    val originalItem = originalItems.firstOrNull { it is PurchaseOrderAcceptanceProcedureDetailDateMdl }
                    if (originalItem != null) {
                        (originalItem as PurchaseOrderAcceptanceProcedureDetailDateMdl).run {
                            this.date = item.date
                        }
                    }

                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread. The same instance is returned on every call.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }

    /**
     * Builds the search result from originalItems. Detail and date rows are always kept. An item
     * row is kept when the search text matches and every selected brand, category and storage type
     * applies. Rows of any other class are not copied into the result.
     */
    private inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val brandFilter = listener.getSelectedBrand()
            val categoryFilter = listener.getSelectedCategory()
            val storageTypeFilter = listener.getSelectedStorageType()
            // The phrase is stored on the adapter so that rebinds after publishResults highlight
            // the same text. Example: " ABC " becomes "abc", which matches the barcode "0ABC12"
            // once it is lower-cased too.
            searchPhrase = if (!CommonStringUtils.isEmpty(constraint.toString()))
                constraint.toString().trim().lowercase(Locale.ROOT)
            else
                null

            val results = FilterResults()
            val suggestions: ArrayList<BasePurchaseOrderAcceptanceDetailMdl> = arrayListOf()
            purchaseOrderItemsCount = 0

            for (item in originalItems) {
                if (item is PurchaseOrderAcceptanceDetailMdl || item is PurchaseOrderAcceptanceProcedureDetailDateMdl) {
                    suggestions.add(item)
                } else if (item is PurchaseOrderAcceptanceItemMdl) {
                    // An item matches when its name, the ordered item's itemId or its barcode
                    // contains the phrase, all compared in lower case. With no phrase, every item
                    // matches.
                    var isOk = if (!CommonStringUtils.isEmpty(searchPhrase)) {
                        if (item.purchaseOrderItem.name != null && item.purchaseOrderItem.name!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                            true
                        } else if (item.purchaseOrderItem.orderedBaseItem?.itemId != null && item.purchaseOrderItem.orderedBaseItem?.itemId!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                            true
                        } else item.purchaseOrderItem.orderedBaseItem?.barcode != null && item.purchaseOrderItem.orderedBaseItem?.barcode!!.lowercase(Locale.ROOT).contains(searchPhrase!!)
                    } else true

                    // filtering by brand, category and storage type
                    if (isOk && brandFilter != null && !item.purchaseOrderItem.containsBrand(brandFilter)) {
                        // A null brand, category or storage type means no restriction, and each
                        // later check runs only while isOk is still true.
                        isOk = false
                    }
                    if (isOk && categoryFilter != null && !item.purchaseOrderItem.containsCategory(categoryFilter)) {
                        isOk = false
                    }
                    if (isOk && storageTypeFilter != null && !item.purchaseOrderItem.containsStorageType(storageTypeFilter)) {
                        isOk = false
                    }

                    if (isOk) {
                        // purchaseOrderItemsCount was reset above and now counts only the matching
                        // items.
                        purchaseOrderItemsCount++
                        suggestions.add(item)
                    }
                }
            }
            results.values = suggestions
            results.count = suggestions.size

            return results
        }

        /**
         * Replaces the shown list with the result and tells the listener before redrawing.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            items = results.values as ArrayList<BasePurchaseOrderAcceptanceDetailMdl>
            listener.onFilterChanged()
            notifyDataSetChanged()
        }
    }

    /**
     * Shows one name and value detail line. A long press on the value hands it to the listener for
     * copying; the view is long-clickable only when bind found canCopyValue true.
     */
    inner class RowHolder(private val binding: ItemPurchaseOrderAcceptanceProcedureDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtValue.setOnLongClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    (items[bindingAdapterPosition] as PurchaseOrderAcceptanceDetailMdl).run {
                        if (value != null) {
                            listener.onCopyToClipboard(value)
                        }
                    }
                }
                true
            }
        }

        /**
         * The model must carry the caps flag, both colours, both text sizes and the font type,
         * since each is read with !!. Sizes are dimension resources already converted to pixels,
         * hence COMPLEX_UNIT_PX.
         */
        fun bind(model: PurchaseOrderAcceptanceDetailMdl) {
            binding.txtName.text = itemView.context.getString(model.nameId).let {
                if (model.nameAllCaps!!) it.uppercase() else it
            }
            binding.txtValue.text = model.value ?: ""
            binding.txtName.setTextColor((model.nameTxtColor!!).getColor(itemView.context))
            binding.txtName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimensionPixelSize(model.nameTxtSize!!).toFloat()
            )
            binding.txtValue.setTextColor((model.valueTxtColor!!).getColor(itemView.context))
            binding.txtValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimensionPixelSize(model.valueTxtSize!!)
                    .toFloat()
            )
            binding.txtValue.setCustomFont(model.valueFontType!!)
            binding.txtValue.setLongClickable(model.canCopyValue == true)
        }
    }

    /**
     * Shows the delivered-at date; tapping the value asks the listener to change it.
     */
    inner class RowDateHolder(private val binding: ItemPurchaseOrderAcceptanceProcedureDetailDateBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtDateValue.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onDeliverAtChange()
                }
            }
        }

        fun bind(model: PurchaseOrderAcceptanceProcedureDetailDateMdl) {
            binding.txtName.text = getString(model.nameId)
            // Uses the shared date-time formatter; a null date shows an empty value.
            if (model.date != null) {
                binding.txtDateValue.text = CommonDateTimeUtils.getDateTimeFormatter().format(model.date!!)
            } else {
                binding.txtDateValue.text = ""
            }
        }

        private fun getString(textResId: Int): String = itemView.context.getString(textResId)
    }

    /**
     * The header row has nothing to bind.
     */
    inner class ItemHeaderHolder(binding: ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows one ordered item with its quantity controls, discrepancy reason, comment, status and
     * product details. Click handlers are set once in init and look up the current item through
     * bindingAdapterPosition on each click, so they follow the row after moves or re-sorts. A
     * click is ignored while the position is NO_POSITION.
     */
    inner class ItemRowHolder(private val binding: ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Image visibility follows the preference captured when the adapter was created.
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            binding.imgLogo.isEnabled = false

            // The plus button changes the amount through PurchaseOrderItem's own increase methods,
            // keeping the shipped amount in step in shipping mode. It then refreshes only the
            // quantity views.
            binding.imgIncreaseValue.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getPurchaseOrderItem(bindingAdapterPosition).increaseReceivedAmount()
                    if (isShippingInternalTransfer()) getPurchaseOrderItem(bindingAdapterPosition).increaseShippedAmount()
                    listener.onStatusChanged()
                    notifyItemChanged(bindingAdapterPosition, PAYLOAD_QUANTITY_CHANGED)
                }
            }

            // When canDecreaseReceivedAmount is false, the amount is set to 0.0 instead of being
            // lowered, and in shipping mode the shipped amount is too.
            binding.imgDecreaseValue.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (getPurchaseOrderItem(bindingAdapterPosition).canDecreaseReceivedAmount()) {
                        getPurchaseOrderItem(bindingAdapterPosition).decreaseReceivedAmount()
                        if (isShippingInternalTransfer()) getPurchaseOrderItem(bindingAdapterPosition).decreaseShippedAmount()
                        listener.onStatusChanged()
                        notifyItemChanged(bindingAdapterPosition, PAYLOAD_QUANTITY_CHANGED)
                    } else {
                        getPurchaseOrderItem(bindingAdapterPosition).realAmountInUoo = 0.0
                        if (isShippingInternalTransfer()) getPurchaseOrderItem(bindingAdapterPosition).shippedAmountInUoo = 0.0
                        listener.onStatusChanged()
                        notifyItemChanged(bindingAdapterPosition, PAYLOAD_QUANTITY_CHANGED)
                    }
                }
            }

            // The reason, value and comment taps only hand the current item to the listener; the
            // adapter changes nothing itself here.
            binding.txtDiscrepancyReason.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.pickDiscrepancyReason(getPurchaseOrderItem(bindingAdapterPosition))
                }
            }

            binding.txtValue.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onQuantityChange(getPurchaseOrderItem(bindingAdapterPosition))
                }
            }

            binding.txtComment.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onCommentClick(getPurchaseOrderItem(bindingAdapterPosition))
                }
            }

            // With no received amount, confirm shows an error asking for a scan if the item has a
            // barcode, or for a typed quantity otherwise. With an amount, the reference is the
            // ordered amount for shipping and plain orders, or the shipped amount when receiving.
            // A null reference or an exact match confirms; a mismatch confirms only when a reason
            // is set (shippingDiscrepancyReason when shipping, discrepancyReason otherwise).
            // Example: ordered 10, received 8, no reason gives an error.
            binding.imgConfirm.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {

                    if (getPurchaseOrderItem(bindingAdapterPosition).realAmountInUoo == null) {
                        if (getPurchaseOrderItem(bindingAdapterPosition).orderedBaseItem?.hasBarcode() == true) {
                            listener.displayError(R.string.im_warning_scan_item_upc_or_manually_input)
                        } else {
                            listener.displayError(R.string.im_warning_add_quantity_for_item)
                        }
                    } else {
                        when {
                            isShippingInternalTransfer() -> {
                                if (getPurchaseOrderItem(bindingAdapterPosition).orderedAmountInUoo == null || getPurchaseOrderItem(bindingAdapterPosition).orderedAmountInUoo == getPurchaseOrderItem(bindingAdapterPosition).realAmountInUoo) {
                                    listener.onConfirmClicked(bindingAdapterPosition)
                                } else {
                                    if (CommonStringUtils.isEmpty(getPurchaseOrderItem(bindingAdapterPosition).shippingDiscrepancyReason)) {
                                        listener.displayError(R.string.im_warning_add_discrepancy_reason_for_item)
                                    } else {
                                        listener.onConfirmClicked(bindingAdapterPosition)
                                    }
                                }
                            }
                            isReceivingInternalTransfer() -> {
                                if (getPurchaseOrderItem(bindingAdapterPosition).shippedAmountInUoo == null || getPurchaseOrderItem(bindingAdapterPosition).shippedAmountInUoo == getPurchaseOrderItem(bindingAdapterPosition).realAmountInUoo) {
                                    listener.onConfirmClicked(bindingAdapterPosition)
                                } else {
                                    if (CommonStringUtils.isEmpty(getPurchaseOrderItem(bindingAdapterPosition).discrepancyReason)) {
                                        listener.displayError(R.string.im_warning_add_discrepancy_reason_for_item)
                                    } else {
                                        listener.onConfirmClicked(bindingAdapterPosition)
                                    }
                                }
                            }
                            else -> {
                                if (getPurchaseOrderItem(bindingAdapterPosition).orderedAmountInUoo == null || getPurchaseOrderItem(bindingAdapterPosition).orderedAmountInUoo == getPurchaseOrderItem(bindingAdapterPosition).realAmountInUoo) {
                                    listener.onConfirmClicked(bindingAdapterPosition)
                                } else {
                                    if (CommonStringUtils.isEmpty(getPurchaseOrderItem(bindingAdapterPosition).discrepancyReason)) {
                                        listener.displayError(R.string.im_warning_add_discrepancy_reason_for_item)
                                    } else {
                                        listener.onConfirmClicked(bindingAdapterPosition)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reset passes only the position to the listener.
            binding.txtReset.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onResetClicked(bindingAdapterPosition)
                }
            }

            // a click shows the tooltip by performing a long click
            binding.imgStorageType.setOnSafeClickListener {
                binding.imgStorageType.performLongClick()
            }
            binding.txtStorageName.setOnSafeClickListener {
                binding.txtStorageName.performLongClick()
            }
            binding.imgBrandIcon.setOnSafeClickListener {
                binding.txtBrand.performLongClick()
            }
            binding.txtBrandValue.setOnSafeClickListener {
                binding.txtBrandValue.performLongClick()
            }
        }

        private fun getString(textResId: Int): String = itemView.context.getString(textResId)

        fun bind(model: PurchaseOrderAcceptanceItemMdl) {
            with(model.purchaseOrderItem) {
                // Set item name
                setAndHighlightText(binding.txtInfoName, (if (lineNumber != null) "$lineNumber. " else "") + name)

                // Set item values (ordered, shipped, unit)
                binding.txtOrderedValue.text = orderedAmountInUoo?.formatNumberToString() ?: "-"
                binding.txtOrderedUnit.text = uoo ?: "-"
                binding.txtShippedValue.text = shippedAmountInUoo?.formatNumberToString() ?: "-"
                binding.txtShippedUnit.text = uoo ?: "-"
            }

            // Set unit price
            val unitPrice = ApplicationHelperUtils.customNumberToCurrency(model.purchaseOrderItem.uooPrice, holder?.accountMdl)
            if (unitPrice != null) {
                binding.txtUnitValue.text = getString(R.string.im_popup_option_price_per_unit) + ": " + unitPrice
            } else {
                binding.txtUnitValue.text = getString(R.string.im_popup_option_price_per_unit) + ": " + "-"
            }

            setQuantity(model.purchaseOrderItem)
            setStatus(model.purchaseOrderItem)
            setDiscrepancyReason(model.purchaseOrderItem)
            setComment(model.purchaseOrderItem)
            setDiscrepancyReasonVisibility(model.purchaseOrderItem)

            // Set received amount views enabled state
            binding.imgIncreaseValue.isEnabled = canChangeValue(model.purchaseOrderItem)
            binding.imgDecreaseValue.isEnabled = canChangeValue(model.purchaseOrderItem)
            binding.viewReceivedQuantity.isEnabled = canChangeValue(model.purchaseOrderItem)

            // In shipping mode the shipped column is hidden and the editable value is titled as
            // shipped, because setQuantity shows the shipped amount there.
            if (isShippingInternalTransfer()) {
                binding.txtShippedTitle.gone()
                binding.txtShippedValue.gone()
                binding.txtShippedUnit.gone()
                binding.txtValueTitle.setText(R.string.im_stock_info_type_shipped)
            } else {
                binding.txtShippedTitle.show()
                binding.txtShippedValue.show()
                binding.txtShippedUnit.show()
            }

            when {
                // For purchase orders, blind purchase orders and internal transfers, confirm and
                // reset swap visibility with the accepted flag. For any other order type, confirm
                // is only disabled once accepted and reset stays hidden.
                holder?.purchaseOrder?.isTypePurchaseOrderOrBlindPurchaseOrder() == true -> {
                    binding.imgConfirm.isVisible = !model.purchaseOrderItem.accepted
                    binding.txtReset.isVisible = model.purchaseOrderItem.accepted
                }
                holder?.purchaseOrder?.isTypeInternalTransfer() == true -> {
                    binding.imgConfirm.isVisible = !model.purchaseOrderItem.accepted
                    binding.txtReset.isVisible = model.purchaseOrderItem.accepted
                }
                else -> {
                    binding.imgConfirm.isEnabled = !model.purchaseOrderItem.accepted
                    binding.txtReset.isVisible = false
                }
            }

            // Availability is shown only when shipping.
            if (isShippingInternalTransfer()) {
                binding.txtAvailability.text = getString(R.string.im_filter_title_availability) + ": " + model.purchaseOrderItem.getAvailability()
                binding.txtAvailability.show()
            } else {
                binding.txtAvailability.hide()
            }

            if (model.purchaseOrderItem.orderedBaseItem?.hasItemId() == true) {
                // The item id and barcode lines go through setAndHighlightText so search matches
                // stand out; the category line is not highlighted.
                setAndHighlightText(binding.txtItemId, getString(R.string.im_info_type_item_id) + ": " + model.purchaseOrderItem.orderedBaseItem?.itemId)
                binding.txtItemId.show()
            } else {
                binding.txtItemId.hide()
            }

            if (model.purchaseOrderItem.orderedBaseItem?.hasBarcode() == true) {
                setAndHighlightText(binding.txtBarcode, getString(R.string.im_stock_info_type_barcode) + ": " + model.purchaseOrderItem.orderedBaseItem?.barcode)
                binding.txtBarcode.show()
            } else {
                binding.txtBarcode.hide()
            }

            // The category line is always shown, using the uncategorized label when the ordered
            // item has no category name.
            if (model.purchaseOrderItem.orderedBaseItem?.hasCategoryName() == true) {
                binding.txtCategory.show()
                binding.txtCategory.text = getString(R.string.im_stock_info_type_category) + ": " + model.purchaseOrderItem.orderedBaseItem?.itemCategory?.name
            } else {
                binding.txtCategory.show()
                binding.txtCategory.text = getString(R.string.im_stock_info_type_category) + ": " + getString(R.string.im_purchase_order_filter_uncategorized)
            }

            // Each known storage value picks an icon, a tint and a label; "none" shows only the
            // label. A null storage type hides both views.
            if (model.purchaseOrderItem.orderedBaseItem?.storageType != null) {
                when (model.purchaseOrderItem.orderedBaseItem!!.storageType) {
                    "dry" -> setStorageType(R.drawable.ic_common_ims_food_containers, R.color.reef_content_black, R.string.im_status_info_dry, R.string.im_status_info_dry_full)
                    "frozen" -> setStorageType(R.drawable.ic_common_ims_snowflakes, R.color.reef_brand_summer_sky, R.string.im_status_info_frozen, R.string.im_status_info_frozen_full)
                    "chilled" -> setStorageType(R.drawable.ic_common_ims_snowflake, R.color.reef_utility_success, R.string.im_status_info_chilled, R.string.im_status_info_chilled_full)
                    "none" -> setStorageType(textId = R.string.im_status_info_none, tooltipTextId = R.string.im_status_info_none)
                }
            } else {
                setStorageType()
            }

            setBrands(model.purchaseOrderItem)
        }

        /**
         * Hides the view for empty text. Otherwise it highlights the search phrase when the text
         * contains it, ignoring case, using the typeface CommonFontUtils returns for the code
         * passed.
         */
        private fun setAndHighlightText(textView: TextView, text: String?) {
            if (!CommonStringUtils.isEmpty(text)) {
                textView.visibility = View.VISIBLE
                if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                    textView.text = CommonStringUtils.highlightSearchKey(
                        text, searchPhrase!!,
                        true, true, true,
                        CommonFontUtils.getTypeface(textView.context, 35)
                    )
                } else {
                    textView.text = text
                }
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * The icon appears only when both a drawable and a colour are given, and the label only
         * when a text id is given; called with no arguments, both are hidden. These tooltip texts
         * are what the click handlers in init reveal through performLongClick.
         */
        private fun setStorageType(
            @DrawableRes imgRes: Int? = null,
            @ColorRes colorRes: Int? = null,
            @StringRes textId: Int? = null,
            @StringRes tooltipTextId: Int? = null
        ) {
            if (imgRes != null && colorRes != null) {
                binding.imgStorageType.show()
                binding.imgStorageType.setImageResource(imgRes)
                binding.imgStorageType.setColorFilter(colorRes.getColor(binding.root.context))
                TooltipCompat.setTooltipText(binding.imgStorageType, tooltipTextId?.let { binding.root.context.getString(it) })
            } else {
                binding.imgStorageType.gone()
            }

            if (textId != null) {
                binding.txtStorageName.show()
                binding.txtStorageName.text = getString(R.string.im_status_info_storage_type) + ": " + getString(textId)
                TooltipCompat.setTooltipText(binding.txtStorageName, tooltipTextId?.let { binding.root.context.getString(it) })
            } else {
                binding.txtStorageName.gone()
            }
        }

        /**
         * A single brand shows its name in dark text. More than one shows the multiple label in
         * info colour, with an icon and a tooltip listing all brands. With no brands, all brand
         * views are hidden.
         */
        fun setBrands(model: PurchaseOrderItem) {
            if (model.orderedBaseItem != null && model.orderedBaseItem!!.hasBrands()) {
                binding.txtBrand.text = getString(R.string.im_filter_title_brands) + ":"
                binding.txtBrand.show()
                binding.txtBrandValue.show()

                if (model.orderedBaseItem!!.brands!!.size > 1) {
                    // Multiple
                    binding.txtBrandValue.setTextColor(R.color.reef_utility_info.getColor(itemView.context))
                    binding.imgBrandIcon.show()
                    binding.imgBrandIcon.setColorFilter(R.color.reef_utility_info.getColor(itemView.context))
                    binding.txtBrandValue.text = getString(R.string.im_make_screen_info_multiple)
                    TooltipCompat.setTooltipText(binding.txtBrandValue, model.orderedBaseItem!!.getBrandsAsText())
                } else {
                    // Single
                    binding.imgBrandIcon.gone()
                    binding.txtBrandValue.setTextColor(R.color.reef_content_dark.getColor(itemView.context))
                    binding.txtBrandValue.text = model.orderedBaseItem!!.getBrandsAsText()
                }
            } else {
                binding.txtBrand.gone()
                binding.imgBrandIcon.gone()
                binding.txtBrandValue.gone()
            }
        }

        /**
         * When the amounts differ, the reason group is shown. When shipping, the comment group
         * appears only for an other-type shipping reason and is titled as a comment; otherwise the
         * title becomes discrepancy comment. Outside shipping, the comment group is always shown
         * with the comment title. Matching or missing amounts hide both groups; for example,
         * shipping with ordered 10 and shipped 10 hides them.
         */
        fun setDiscrepancyReasonVisibility(model: PurchaseOrderItem) {
            if (hasDifferentRealAmount(model)) {
                if (isShippingInternalTransfer()) {
                    if (model.isShippingDiscrepancyReasonTypeOther()) {
                        binding.txtCommentTitle.setText(R.string.im_filter_title_comment)
                        binding.groupComment.show()
                    } else {
                        binding.groupComment.hide()
                    }
                } else {
                    binding.groupComment.show()
                }

                if (isShippingInternalTransfer()) {
                    if (model.isShippingDiscrepancyReasonTypeOther()) {
                        binding.txtCommentTitle.setText(R.string.im_filter_title_comment)
                    } else {
                        binding.txtCommentTitle.setText(R.string.im_filter_title_discrepancy_comment)
                    }
                    binding.groupDiscrepancyReason.show()
                } else {
                    binding.txtCommentTitle.setText(R.string.im_filter_title_comment)
                    binding.groupDiscrepancyReason.show()
                }
            } else {
                binding.groupDiscrepancyReason.gone()
                binding.groupComment.gone()
            }
        }

        /**
         * Both amounts must be known to count as different, so an item with no amount entered
         * shows no reason prompt. The pair compared is ordered against shipped when shipping,
         * shipped against received when receiving, and ordered against received otherwise.
         * Example: receiving with shipped 5 and received 4 gives true.
         */
        private fun hasDifferentRealAmount(model: PurchaseOrderItem): Boolean {
            return when {
                isShippingInternalTransfer() -> model.orderedAmountInUoo != null && model.shippedAmountInUoo != null && model.orderedAmountInUoo != model.shippedAmountInUoo
                isReceivingInternalTransfer() -> model.shippedAmountInUoo != null && model.realAmountInUoo != null && model.shippedAmountInUoo != model.realAmountInUoo
                else -> model.orderedAmountInUoo != null && model.realAmountInUoo != null && model.orderedAmountInUoo != model.realAmountInUoo
            }
        }

        /**
         * The editable value shows the shipped amount when shipping and the received amount
         * otherwise, blank when null.
         */
        fun setQuantity(model: PurchaseOrderItem) {
            if (isShippingInternalTransfer()) {
                binding.txtValue.setText(model.shippedAmountInUoo?.formatNumberToString() ?: "")
            } else {
                binding.txtValue.setText(model.realAmountInUoo?.formatNumberToString() ?: "")
            }
            binding.txtValue.isEnabled = canChangeValue(model)
        }

        /**
         * A processed status takes priority over received; when neither holds, the label is
         * hidden.
         */
        fun setStatus(model: PurchaseOrderItem) {
            if (model.isProcessedStatus) {
                binding.txtStatus.show()
                binding.txtStatus.setBackgroundColor(R.color.reef_utility_success.getColor(binding.root.context))
                binding.txtStatus.setText(R.string.im_please_acceptance_procedure_item_is_processed)
            } else if (model.isReceivedStatus) {
                binding.txtStatus.show()
                binding.txtStatus.setBackgroundColor(R.color.reef_utility_info.getColor(binding.root.context))
                binding.txtStatus.setText(R.string.im_please_acceptance_procedure_item_is_being_processed)
            } else {
                binding.txtStatus.gone()
            }
        }

        /**
         * Flashes the row background from white to orange when the amounts differ, or to green
         * when they match, and back to white over 750 ms. One reversed repeat plays it back again,
         * about 1.5 s in all. ArgbEvaluator blends each colour channel instead of the packed int.
         */
        fun animateChange(model: PurchaseOrderItem) {
            val colorFrom = R.color.reef_content_white.getColor(itemView.context)
            val colorTo = if (hasDifferentRealAmount(model)) R.color.md_orange_200.getColor(itemView.context) else R.color.md_green_200.getColor(itemView.context)
            val colorFinal = R.color.reef_content_white.getColor(itemView.context)
            val colorAnimation = ObjectAnimator.ofInt(binding.ltRoot, "backgroundColor", colorFrom, colorTo, colorFinal)
            colorAnimation.setEvaluator(ArgbEvaluator())
            colorAnimation.duration = 750
            colorAnimation.repeatCount = 1
            colorAnimation.repeatMode = ValueAnimator.REVERSE
            colorAnimation.start()
        }

        /**
         * The comment shown is supplierDiscrepancyComment when shipping and comment otherwise,
         * matching where updateComment writes. Accepted rows show it greyed out and disabled.
         */
        fun setComment(model: PurchaseOrderItem) {
            if (isShippingInternalTransfer()) {
                binding.txtComment.text = model.supplierDiscrepancyComment ?: ""
            } else {
                binding.txtComment.text = model.comment ?: ""
            }
            binding.txtComment.setTextColor((if (model.accepted) R.color.reef_content_dark else R.color.reef_content_black).getColor(itemView.context))
            binding.txtComment.isEnabled = !model.accepted
        }

        /**
         * Shows the reason name for the current mode. When receiving, a reason recorded at
         * shipping time appears as an extra line if the item has one. A supplier discrepancy
         * comment, when present, gets its own line, labelled as a plain comment for transfers and
         * as a supplier comment otherwise.
         */
        fun setDiscrepancyReason(model: PurchaseOrderItem) {
            if (isShippingInternalTransfer()) {
                binding.txtDiscrepancyReason.text = model.shippingDiscrepancyReasonName ?: ""
            } else {
                binding.txtDiscrepancyReason.text = model.discrepancyReasonName ?: ""
            }

            if (isReceivingInternalTransfer() && model.hasShippingDiscrepancyReasonNameOrKey()) {
                binding.txtShippingDiscrepancyReasonValue.show()
                binding.txtShippingDiscrepancyReasonValue.text = getString(R.string.im_filter_title_shipping_discrepancy_reason) + ": " + model.getShippingDiscrepancyReasonNameOrKey()
            } else {
                binding.txtShippingDiscrepancyReasonValue.gone()
            }

            binding.txtDiscrepancyReason.setTextColor((if (model.accepted) R.color.reef_content_dark else R.color.reef_content_black).getColor(itemView.context))

            if (model.hasSupplierDiscrepancyComment()) {
                binding.txtDiscrepancyReasonCommentValue.show()
                when {
                    isShippingInternalTransfer() -> {
                        binding.txtDiscrepancyReasonCommentValue.text = getString(R.string.im_filter_title_comment) + ": " + model.supplierDiscrepancyComment
                    }
                    isReceivingInternalTransfer() -> {
                        binding.txtDiscrepancyReasonCommentValue.text = getString(R.string.im_filter_title_comment) + ": " + model.supplierDiscrepancyComment
                    }
                    else -> {
                        binding.txtDiscrepancyReasonCommentValue.text = getString(R.string.im_stock_info_type_supplier_discrepancy_comment) + ": " + model.supplierDiscrepancyComment
                    }
                }
            } else {
                binding.txtDiscrepancyReasonCommentValue.gone()
            }

            binding.txtDiscrepancyReason.isEnabled = !model.accepted
        }

        /**
         * Once accepted, the quantity can no longer be changed from the row.
         */
        fun canChangeValue(model: PurchaseOrderItem): Boolean {
            if (model.accepted) return false
            return true
        }
    }

    /**
     * No fast-scroll section text is shown for any row.
     */
    override fun getSectionText(context: Context, position: Int) = null

    /**
     * Shipping mode means an internal transfer for which canToShip is true; it is false while
     * holder is null.
     */
    private fun isShippingInternalTransfer() = holder?.purchaseOrder?.isTypeInternalTransfer() == true && holder?.purchaseOrder?.canToShip() == true

    /**
     * Receiving mode means an internal transfer for which canReceive is true; it is false while
     * holder is null.
     */
    private fun isReceivingInternalTransfer() = holder?.purchaseOrder?.isTypeInternalTransfer() == true && holder?.purchaseOrder?.canReceive() == true

    /**
     * Marks item rows in originalItems with no shipped quantity as accepted, so
     * hasAllConfirmedData no longer waits on them. It posts no notification, so rows on screen
     * show the change only at their next bind.
     */
    fun setUnavailableItemsAsAcceptedForReceivingInternalTransfer() {
        if (hasData()) {
            for (item in originalItems) {
                if (item is PurchaseOrderAcceptanceItemMdl) {
                    if (!item.purchaseOrderItem.hasShippingQuantityHigherThanZero()) {
                        item.purchaseOrderItem.accepted = true
                    }
                }
            }
        }
    }
}
