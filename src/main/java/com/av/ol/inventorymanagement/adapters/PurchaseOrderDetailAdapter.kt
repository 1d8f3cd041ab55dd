/*
 * Shows a purchase order or internal transfer as one RecyclerView list: labelled detail rows
 * first, then a header, then one card per ordered item. setData builds every row from a
 * PurchaseOrderHolder, copies the list into originalItems and sorts both copies. The sort keeps
 * detail rows in their build order and orders item rows by a sort type read from PreferencesUtil.
 * CustomFilter rebuilds items from originalItems, keeping every detail row and the header, and
 * only the item rows that match the search phrase and the brand, category and storage type picked
 * through the listener. Item binding and the fast-scroll section text both rely on addedDetailRows
 * to number items that lack a line number, and on searchPhrase to highlight matches.
 */
package com.av.ol.inventorymanagement.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonSimpleTypefaceSpan
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailDelimiterBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderOrderedItemDetailBinding
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils
import java.util.Locale

/**
 * Adapter with three view types, chosen by each model's type: 0 is a detail row, 1 the ordered
 * items header and 2 an ordered item. A purchaseOrderModelType of 1 marks an internal transfer,
 * which selects the sort preference and the discrepancy labels. The listener supplies the header
 * title, the filter selections and the copy action, and it is called after each filter pass.
 */
class PurchaseOrderDetailAdapter(val purchaseOrderModelType: Int,
                                 val listener: PurchaseOrderOrderedItemsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {
    /**
     * Rows currently shown. setData and each filter result replace this list, and filterData
     * re-sorts it in place.
     */
    var items = ArrayList<BasePurchaseOrderDetailMdl>()
    /**
     * Every row from the last setData, sorted the same way as items. CustomFilter always starts
     * from this list, so a new search never works on a result that an earlier search already
     * narrowed.
     */
    var originalItems = ArrayList<BasePurchaseOrderDetailMdl>()

    /**
     * Number of rows that sit ahead of the first ordered item, with the items header included. The
     * sort keeps types 0 and 1 first, so the first item row is at index addedDetailRows. An item's
     * 1-based number is therefore its index minus addedDetailRows plus one.
     */
    var addedDetailRows = 0
    /**
     * Number of non-null ordered items after setData, and then the number of item rows that passed
     * the last filter pass.
     */
    var purchaseOrderItemsCount = 0

    /**
     * Read once when the adapter is constructed. Holders use this stored value, so a later change
     * to the preference is not seen by this adapter.
     */
    private val displayImages = PreferencesUtil.displayImages
    /**
     * Set by setData and used by ItemRowHolder to format unit and total prices as currency.
     */
    var accountMdl: AccountMdl? = null
    /**
     * Trimmed, lowercased search text from the last filter pass, or null. setAndHighlightText
     * compares it with lowercased text, so it must stay lowercase. setData does not clear it.
     */
    private var searchPhrase: String? = null
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private var filter: CustomFilter? = null

    /**
     * Decided by the constructor argument, not by the order itself. setData instead asks the
     * purchase order for its own type when it picks the location rows.
     */
    private fun isInternalTransfer(): Boolean {
        return purchaseOrderModelType == 1
    }

    /**
     * Hides the view when the text is empty. Otherwise it shows the view and, when the text
     * contains the search phrase ignoring case, highlights the match with the typeface for font
     * type 35. Example: the text "12. Milk" matches the phrase "mil" because the text is
     * lowercased before the check.
     */
    private fun setAndHighlightText(textView: TextView, txt: String) {
        if (!CommonStringUtils.isEmpty(txt)) {
            // Made visible again here, because a recycled view may have been hidden by an earlier
            // bind.
            textView.visibility = View.VISIBLE

            // The phrase is already lowercase, so only txt needs lowering before the substring
            // check.
            if (!CommonStringUtils.isEmpty(searchPhrase) && txt.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                textView.text = CommonStringUtils.highlightSearchKey(txt, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(textView.context, 35))
            } else {
                textView.text = txt
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The row type comes straight from the model, so onCreateViewHolder and onBindViewHolder must
     * agree with the types the models carry.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Label for the fast-scroll indicator. An item row shows its line number and name. Every other
     * row, and any position when the list is empty, shows the listener's header title string.
     */
    override fun getSectionText(context: Context, position: Int): String {
        return if (items.isNotEmpty() && getItemViewType(position) == 2) {
            val orderedItem = (items[position] as PurchaseOrderItemMdl).purchaseOrderItem
            // Without a line number, the number is derived from the position. Example: with 15
            // rows before the items, position 15 gives 15 - 15 + 1 = 1.
            val lineNumber = orderedItem.lineNumber ?: (position - addedDetailRows + 1)
            "$lineNumber. ${orderedItem.name}"
        } else {
            context.getString(listener.getHeaderTitle())
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown types fall back to the header layout, which has nothing to bind.
        return when (viewType) {
            0 -> {
                RowHolder(ItemPurchaseOrderDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            1 -> {
                ItemHeaderHolder(ItemPurchaseOrderDetailHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            2 -> {
                ItemRowHolder(ItemPurchaseOrderOrderedItemDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            else -> {
                ItemHeaderHolder(ItemPurchaseOrderDetailHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header rows need no binding. Types without a branch here are left as they were inflated.
        if (getItemViewType(position) == 0) {
            (viewHolder as RowHolder).bind(items[position] as PurchaseOrderDetailMdl)
        } else if (getItemViewType(position) == 1) {
        } else if (getItemViewType(position) == 2) {
            (viewHolder as ItemRowHolder).bind(items[position] as PurchaseOrderItemMdl)
        }
    }

    /**
     * After any setData this is true even with no ordered items, because the approved-by,
     * emailed-at, section header, price and items header rows are always added.
     */
    fun hasData(): Boolean {
        return itemCount > 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds all rows from the holder. Each detail row gets a running position that the sort
     * later uses to restore the build order. Optional rows are skipped when their value is null,
     * while approved by, emailed at, both section headers, both price rows and the items header
     * are always added, showing "-" when empty. Pass false for shouldNotifyDataSetChanged when the
     * caller redraws the list itself. The previous search phrase still drives highlighting, but
     * the rebuilt list is not filtered.
     */
    fun setData(context: Context, purchaseOrderHolder: PurchaseOrderHolder, shouldNotifyDataSetChanged: Boolean = true) {
        accountMdl = purchaseOrderHolder.accountMdl

        // Reset before rebuilding so that repeated calls neither stack rows nor inflate the count
        // of detail rows.
        items.clear()
        addedDetailRows = 0

        // Advanced after each detail row except the status row, so sorting by position restores
        // the insertion order.
        var position = 0

        // Name
        if (purchaseOrderHolder.purchaseOrder.name != null) {
            // The name, order number, location, supplier and creator rows set canCopyValue, which
            // enables long-press copying in RowHolder.
            items.add(PurchaseOrderDetailMdl(position, R.string.im_stock_info_type_name, purchaseOrderHolder.purchaseOrder.name!!, canCopyValue = true))
            addedDetailRows++
            position++
        }

        // Order Number
        if (purchaseOrderHolder.purchaseOrder.orderNumber != null) {
            // The order number is taken as given and shown without formatting.
            items.add(PurchaseOrderDetailMdl(position, R.string.im_stock_info_type_order_number, purchaseOrderHolder.purchaseOrder.orderNumber!!, canCopyValue = true))
            addedDetailRows++
            position++
        }

        // Shop or location
        if (purchaseOrderHolder.purchaseOrder.isTypeInternalTransfer()) {
            // Location from
            if (purchaseOrderHolder.locationMdl != null && purchaseOrderHolder.locationMdl!!.name != null) {
                // Internal transfers show the from and to locations. Other orders show the
                // supplier and location instead.
                items.add(PurchaseOrderDetailMdl(position, R.string.im_filter_title_from_location, purchaseOrderHolder.locationMdl!!.name!!, canCopyValue = true))
                addedDetailRows++
                position++
            }

            // Location to
            if (purchaseOrderHolder.locationToMdl != null && purchaseOrderHolder.locationToMdl!!.name != null) {
                items.add(PurchaseOrderDetailMdl(position, R.string.im_filter_title_to_location, purchaseOrderHolder.locationToMdl!!.name!!, canCopyValue = true))
                addedDetailRows++
                position++
            }
        } else {
            // Supplier
            if (purchaseOrderHolder.supplierMdl != null && purchaseOrderHolder.supplierMdl?.name != null) {
                items.add(PurchaseOrderDetailMdl(position, R.string.im_stock_info_type_supplier, purchaseOrderHolder.supplierMdl!!.name!!, canCopyValue = true))
                addedDetailRows++
                position++
            }

            // Location
            if (purchaseOrderHolder.locationMdl != null && purchaseOrderHolder.locationMdl?.name != null) {
                items.add(PurchaseOrderDetailMdl(position, R.string.im_stock_info_type_location, purchaseOrderHolder.locationMdl!!.name!!, canCopyValue = true))
                addedDetailRows++
                position++
            }
        }

        // Status (shares its position with the status info row)
        if (purchaseOrderHolder.purchaseOrder.status != null) {
            // The position is not advanced here, so the status row shares its position with the
            // next row. sortWith on a list is stable, so the status row stays above that row after
            // sorting.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_status,
                    PurchaseOrderHelperUtils.getStatusTranslation(
                        context,
                        purchaseOrderHolder.purchaseOrder.status!!,
                        true,
                        purchaseOrderHolder.purchaseOrder.isTypeInternalTransfer()
                    ),
                    valueTxtColor = purchaseOrderHolder.purchaseOrder.getColorIdForStatusDetail(),
                    valueFontType = 35
                )
            )
            // Counted even though the position is not advanced, which keeps addedDetailRows equal
            // to the number of rows before the items.
            addedDetailRows++
        }

        //Status Info
        if (purchaseOrderHolder.purchaseOrder.isAwaitingReceipt() == true) {
            // At most one info row is added, taken from the first awaiting state that is true. The
            // == true checks treat a null result as false.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_info,
                    context.getString(R.string.im_status_awaiting_receipt),
                    valueTxtColor = R.color.reef_utility_warning,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        } else if (purchaseOrderHolder.purchaseOrder.isAwaitingConfirmation() == true) {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_info,
                    context.getString(R.string.im_status_awaiting_confirmation),
                    valueTxtColor = R.color.reef_utility_warning,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        } else if (purchaseOrderHolder.purchaseOrder.isAwaitingApproval() == true) {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_info,
                    context.getString(R.string.im_status_awaiting_approval),
                    valueTxtColor = R.color.reef_utility_warning,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        } else if (purchaseOrderHolder.purchaseOrder.isAwaitingShipment() == true) {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_info,
                    context.getString(R.string.im_status_awaiting_shipment),
                    valueTxtColor = R.color.reef_utility_warning,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        }

        // Delivery on weekends
        if (purchaseOrderHolder.supplierMdl != null) {
            // Added whenever a supplier is known, including internal transfers, where the supplier
            // name row itself is not added. The value is the localized yes or no string.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_supplier_weekend_delivery,
                    context.getString(if (purchaseOrderHolder.supplierMdl!!.hasWeekendDelivery) R.string.action_yes else R.string.action_no)
                )
            )
            addedDetailRows++
            position++
        }

        // Creator
        if (purchaseOrderHolder.purchaseOrder.creator != null) {
            // The creator's fullName is used as it is, with no "-" fallback.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_creator,
                    purchaseOrderHolder.purchaseOrder.creator!!.fullName,
                    canCopyValue = true
                )
            )
            addedDetailRows++
            position++
        }

        // Approved by
        items.add(
            PurchaseOrderDetailMdl(
                position,
                R.string.im_stock_info_type_approved_by,
                purchaseOrderHolder.purchaseOrder.approver?.fullName ?: "-"
            )
        )
        // The approved-by row above is always added, showing "-" when no approver is set.
        addedDetailRows++
        position++

        // Order emailed at
        if (purchaseOrderHolder.purchaseOrder.emailedOrderAt != null) {
            // Formatted with the long date-time formatter. Without a timestamp, a "-" row keeps
            // the same slot.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_order_emailed_at,
                    CommonDateTimeUtils.getDateTimeLongFormatter().format(purchaseOrderHolder.purchaseOrder.emailedOrderAt!!)
                )
            )
            addedDetailRows++
            position++
        } else {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_order_emailed_at,
                    "-"
                )
            )
            addedDetailRows++
            position++
        }

        // DELIVER TIME
        items.add(
            PurchaseOrderDetailMdl(
                position,
                R.string.im_stock_info_type_delivery_time,
                nameTxtColor = R.color.reef_content_black,
                nameTxtSize = R.dimen.common_font_icon,
                isHeader = true
            )
        )
        // The row above is a section header built with isHeader, a larger name size and a black
        // name colour, and it has no value.
        addedDetailRows++
        position++

        // Requested
        if (purchaseOrderHolder.purchaseOrder.requestedDeliveryTime != null) {
            // The requested and expected delivery rows are optional, unlike the two price rows
            // that follow.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_requested,
                    CommonDateTimeUtils.getDateTimeLongFormatter().format(purchaseOrderHolder.purchaseOrder.requestedDeliveryTime!!),
                    nameAllCaps = false
                )
            )
            addedDetailRows++
            position++
        }

        // Expected
        if (purchaseOrderHolder.purchaseOrder.expectedDeliveryTime != null) {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_expected,
                    CommonDateTimeUtils.getDateTimeLongFormatter().format(purchaseOrderHolder.purchaseOrder.expectedDeliveryTime!!),
                    nameAllCaps = false
                )
            )
            addedDetailRows++
            position++
        }

        // TOTAL ORDER PRICE
        items.add(
            PurchaseOrderDetailMdl(
                position,
                R.string.im_stock_info_type_order_price,
                nameTxtColor = R.color.reef_content_black,
                nameTxtSize = R.dimen.common_font_icon,
                isHeader = true
            )
        )
        addedDetailRows++
        position++

        // Expected
        val expectedPrice = ApplicationHelperUtils.customNumberToCurrency(purchaseOrderHolder.purchaseOrder.price, purchaseOrderHolder.accountMdl)
        if (expectedPrice != null) {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_expected,
                    expectedPrice,
                    nameAllCaps = false
                )
            )
            addedDetailRows++
            position++
        } else {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_expected,
                    "-",
                    nameAllCaps = false
                )
            )
            addedDetailRows++
            position++
        }

        // Received
        val receivedPrice = ApplicationHelperUtils.customNumberToCurrency(purchaseOrderHolder.purchaseOrder.realPrice, purchaseOrderHolder.accountMdl)
        if (receivedPrice != null) {
            // The received price uses the large value size and font type 35, unlike the expected
            // price row.
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_received,
                    receivedPrice,
                    nameAllCaps = false,
                    valueTxtSize = R.dimen.common_font_large,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        } else {
            items.add(
                PurchaseOrderDetailMdl(
                    position,
                    R.string.im_stock_info_type_received,
                    "-",
                    nameAllCaps = false,
                    valueTxtSize = R.dimen.common_font_large,
                    valueFontType = 35
                )
            )
            addedDetailRows++
            position++
        }

        // Ordered items
        items.add(PurchaseOrderItemHeaderMdl())
        // The items header counts as a detail row, so the first item sits at index
        // addedDetailRows.
        addedDetailRows++
        purchaseOrderItemsCount = 0
        // Null entries are skipped and are not counted.
        if (purchaseOrderHolder.purchaseOrder.purchaseOrderItems != null) {
            purchaseOrderHolder.purchaseOrder.purchaseOrderItems?.let {
                for (purchaseOrderItem in it) {
                    if (purchaseOrderItem != null) {
                        purchaseOrderItemsCount++
                        items.add(PurchaseOrderItemMdl(purchaseOrderItem))
                    }
                }
            }
        }

        // Clone
        originalItems.clear()
        // Both lists now hold the same row objects, but they are separate lists. Sorting or
        // filtering one does not reorder the other.
        if (items.isNotEmpty()) {
            // Clone items
            for (elem in items) {
                originalItems.add(elem)
            }
        }

        // Filter
        items = applyFiltering(items)
        // Both lists are sorted in place with the current sort type. A later filter pass keeps the
        // order of originalItems, so its results come out already sorted.
        originalItems = applyFiltering(originalItems)

        if (shouldNotifyDataSetChanged) {
            // The whole list is redrawn because every row may have changed.
            notifyDataSetChanged()
        }
    }

    /**
     * Re-sorts both lists with the sort type now stored in preferences and redraws. The shown
     * items keep their current filter result and are only reordered.
     */
    fun filterData() {
        items = applyFiltering(items)
        originalItems = applyFiltering(originalItems)

        notifyDataSetChanged()
    }

    // Detail rows keep their position order, followed by the items header and the items sorted by the chosen sort type
    private fun applyFiltering(itemsToFilter: ArrayList<BasePurchaseOrderDetailMdl>): ArrayList<BasePurchaseOrderDetailMdl> {
        // Preference key 6 is used for internal transfers and 5 otherwise, so each kind of order
        // keeps its own sort type.
        val filterType = PreferencesUtil.getFilterType(if (isInternalTransfer()) 6 else 5)
        // Orders rows by type: detail rows first, by position, then the header, then item rows by
        // the chosen sort type.
        itemsToFilter.sortWith { left, right ->
            if (left.type == 0 && right.type == 0) {
                (left as PurchaseOrderDetailMdl).position.compareTo((right as PurchaseOrderDetailMdl).position)
            } else if (left.type == 0 && right.type == 1) {
                -1
            } else if (left.type == 1 && right.type == 0) {
                1
            } else if (left.type == 1 && right.type == 1) {
                0
            } else if (left.type == 0 && right.type == 2) {
                -1
            } else if (left.type == 1 && right.type == 2) {
                -1
            } else if (left.type == 2 && right.type == 0) {
                1
            } else if (left.type == 1 && right.type == 0) {
                -1
            } else if (left.type == 2 && right.type == 2) {
                // Item rows are compared by the chosen field. In each pair of sort types the odd
                // value sorts ascending and the even value descending, by negating the result.
                // Items that lack the field therefore come last when ascending and first when
                // descending.
                val leftModel = (left as PurchaseOrderItemMdl).purchaseOrderItem
                val rightModel = (right as PurchaseOrderItemMdl).purchaseOrderItem
                when {
                    // The name comparison ignores case. Example: "apple" against "Banana" gives a
                    // negative value, so type 1 puts apple first and type 2 puts Banana first.
                    filterType == 1 || filterType == 2 -> {
                        val compare = if (leftModel.name != null && rightModel.name != null) {
                            leftModel.name!!.compareTo(rightModel.name!!, ignoreCase = true)
                        } else if (leftModel.name == null && rightModel.name == null) {
                            0
                        } else if (leftModel.name != null && rightModel.name == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 1) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 9 || filterType == 10 -> {
                        // Accepted state decides first, and the result returns straight out of the
                        // comparator without the negation. Items that are not accepted therefore
                        // come before accepted ones in both directions.
                        val compare = if (leftModel.accepted && !rightModel.accepted) {
                            return@sortWith 1
                        } else if (!leftModel.accepted && rightModel.accepted) {
                            return@sortWith -1
                        } else if (leftModel.hasAvailabilityHigherThanZero() && rightModel.hasAvailabilityHigherThanZero()) {
                            if (leftModel.hasLineNumber() && rightModel.hasLineNumber()) {
                                leftModel.lineNumber!!.compareTo(rightModel.lineNumber!!)
                            } else if (!leftModel.hasLineNumber() && !rightModel.hasLineNumber()) {
                                leftModel.name!!.compareTo(rightModel.name!!, ignoreCase = true)
                            } else if (leftModel.hasLineNumber()) {
                                -1
                            } else {
                                1
                            }
                        } else if (leftModel.hasAvailabilityHigherThanZero() && !rightModel.hasAvailabilityHigherThanZero()) {
                            -1
                        } else if (!leftModel.hasAvailabilityHigherThanZero() && !rightModel.hasAvailabilityHigherThanZero()) {
                            if (leftModel.hasLineNumber() && rightModel.hasLineNumber()) {
                                leftModel.lineNumber!!.compareTo(rightModel.lineNumber!!)
                            } else if (!leftModel.hasLineNumber() && !rightModel.hasLineNumber()) {
                                leftModel.name!!.compareTo(rightModel.name!!, ignoreCase = true)
                            } else if (leftModel.hasLineNumber()) {
                                -1
                            } else {
                                1
                            }
                        } else {
                            // Here the left item has no availability and the right one has, so the
                            // left item goes after it.
                            1
                        }
                        // Type 10 reverses only the availability, line-number and name order, not
                        // the accepted split.
                        if (filterType == 9) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 27 || filterType == 28 -> {
                        // Unit price in the order unit. Null prices go last when ascending.
                        val compare = if (leftModel.uooPrice != null && rightModel.uooPrice != null) {
                            leftModel.uooPrice!!.compareTo(rightModel.uooPrice!!)
                        } else if (leftModel.uooPrice == null && rightModel.uooPrice == null) {
                            0
                        } else if (leftModel.uooPrice != null && rightModel.uooPrice == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 27) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 29 || filterType == 30 -> {
                        // The total comes from getTotal, which is called again for each check.
                        val compare = if (leftModel.getTotal() != null && rightModel.getTotal() != null) {
                            leftModel.getTotal()!!.compareTo(rightModel.getTotal()!!)
                        } else if (leftModel.getTotal() == null && rightModel.getTotal() == null) {
                            0
                        } else if (leftModel.getTotal() != null && rightModel.getTotal() == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 29) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 31 || filterType == 32 -> {
                        // Amount ordered, in the order unit.
                        val compare = if (leftModel.orderedAmountInUoo != null && rightModel.orderedAmountInUoo != null) {
                            leftModel.orderedAmountInUoo!!.compareTo(rightModel.orderedAmountInUoo!!)
                        } else if (leftModel.orderedAmountInUoo == null && rightModel.orderedAmountInUoo == null) {
                            0
                        } else if (leftModel.orderedAmountInUoo != null && rightModel.orderedAmountInUoo == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 31) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 33 || filterType == 34 -> {
                        // Amount shipped, in the order unit.
                        val compare = if (leftModel.shippedAmountInUoo != null && rightModel.shippedAmountInUoo != null) {
                            leftModel.shippedAmountInUoo!!.compareTo(rightModel.shippedAmountInUoo!!)
                        } else if (leftModel.shippedAmountInUoo == null && rightModel.shippedAmountInUoo == null) {
                            0
                        } else if (leftModel.shippedAmountInUoo != null && rightModel.shippedAmountInUoo == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 33) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 35 || filterType == 36 -> {
                        // Amount received, in the order unit.
                        val compare = if (leftModel.realAmountInUoo != null && rightModel.realAmountInUoo != null) {
                            leftModel.realAmountInUoo!!.compareTo(rightModel.realAmountInUoo!!)
                        } else if (leftModel.realAmountInUoo == null && rightModel.realAmountInUoo == null) {
                            0
                        } else if (leftModel.realAmountInUoo != null && rightModel.realAmountInUoo == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 35) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 37 || filterType == 38 -> {
                        // The unit name is compared ignoring case.
                        val compare = if (leftModel.uoo != null && rightModel.uoo != null) {
                            leftModel.uoo!!.compareTo(rightModel.uoo!!, ignoreCase = true)
                        } else if (leftModel.uoo == null && rightModel.uoo == null) {
                            0
                        } else if (leftModel.uoo != null && rightModel.uoo == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 37) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    filterType == 39 || filterType == 40 -> {
                        // PLU of the ordered base item, compared ignoring case. A missing base
                        // item counts as a missing PLU.
                        val compare = if (leftModel.orderedBaseItem?.plu != null && rightModel.orderedBaseItem?.plu != null) {
                            leftModel.orderedBaseItem?.plu!!.compareTo(rightModel.orderedBaseItem?.plu!!, ignoreCase = true)
                        } else if (leftModel.orderedBaseItem?.plu == null && rightModel.orderedBaseItem?.plu == null) {
                            0
                        } else if (leftModel.orderedBaseItem?.plu != null && rightModel.orderedBaseItem?.plu == null) {
                            -1
                        } else {
                            1
                        }
                        if (filterType == 39) {
                            compare
                        } else {
                            compare * -1
                        }
                    }
                    else -> {
                        // For unknown sort types, item rows compare as equal, so the stable sort
                        // leaves them in their current order.
                        0
                    }
                }
            } else {
                // Any type pair not listed above compares as equal.
                0
            }
        }

        // Returns the same list object that was passed in, now sorted.
        return itemsToFilter
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }

        // Non-null here, because the field was set just above if it was missing.
        return filter!!
    }

    /**
     * Binds one labelled detail row. A long press on the value hands the current value to the
     * listener for copying.
     */
    inner class RowHolder(private val binding: ItemPurchaseOrderDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // COPY VALUE
            binding.txtValue.setOnLongClickListener {
                // The row is looked up when the press happens, so the holder copies the row it
                // shows now. A press at NO_POSITION, during layout changes, is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val currentItem = items[bindingAdapterPosition] as PurchaseOrderDetailMdl
                    if (currentItem.value != null) {
                        listener.onCopyToClipboard(currentItem.value!!)
                    }
                }

                // Consumes the long press even when nothing is copied.
                true
            }
        }

        /**
         * Styles the row from the model: the name is optionally upper-cased, colours and sizes
         * come from resources, and the value font comes from valueFontType. The style fields are
         * non-null-asserted, so the model must supply them.
         */
        fun bind(detailMdl: PurchaseOrderDetailMdl) {
            val name = getString(detailMdl.nameId)
            // Upper-casing uses Locale.ROOT, so the result does not depend on the device language.
            binding.txtName.text = if (detailMdl.nameAllCaps!!) name.uppercase(Locale.ROOT) else name
            binding.txtValue.text = detailMdl.value ?: ""
            binding.txtName.setTextColor(detailMdl.nameTxtColor!!.getColor(binding.root.context))
            // getDimensionPixelSize already returns pixels, so the size is set in pixel units to
            // avoid scaling it twice.
            binding.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimensionPixelSize(detailMdl.nameTxtSize!!).toFloat())
            binding.txtValue.setTextColor(detailMdl.valueTxtColor!!.getColor(binding.root.context))
            binding.txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimensionPixelSize(detailMdl.valueTxtSize!!).toFloat())
            binding.txtValue.setCustomFont(detailMdl.valueFontType!!)

            // Long press is enabled only for copyable rows. The listener set in init would
            // otherwise leave every value long-clickable, because setting a long-click listener
            // turns long clicks on.
            binding.txtValue.isLongClickable = detailMdl.canCopyValue == true
        }

        private fun getString(resourceId: Int): String {
            return binding.root.context.getString(resourceId)
        }
    }

    inner class RowDelimiterHolder(binding: ItemPurchaseOrderDetailDelimiterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Header row for the ordered items. Its layout needs no data.
     */
    inner class ItemHeaderHolder(binding: ItemPurchaseOrderDetailHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds one ordered item card: the numbered name, prices, amounts, identifiers, category,
     * storage type, brands and discrepancy details. Click listeners set once in init turn taps
     * into long clicks, so the tooltips set during bind also appear on a tap.
     */
    inner class ItemRowHolder(private val binding: ItemPurchaseOrderOrderedItemDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // LOGO
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            binding.imgLogo.isEnabled = false

            // STORAGE ICON
            binding.imgStorageType.setOnSafeClickListener {
                // A tap replays a long click on the same view, which shows the tooltip set by
                // setStorageType.
                binding.imgStorageType.performLongClick()
            }

            // STORAGE NAME
            binding.txtStorageName.setOnSafeClickListener {
                binding.txtStorageName.performLongClick()
            }

            // BRAND ICON
            binding.imgBrandIcon.setOnSafeClickListener {
                // Tapping the brand icon performs a long click on txtBrand.
                binding.txtBrand.performLongClick()
            }

            // BRAND TXT
            binding.txtBrandValue.setOnSafeClickListener {
                // A tap shows the brand list tooltip that setBrands sets when there are several
                // brands.
                binding.txtBrandValue.performLongClick()
            }
        }

        fun bind(item: PurchaseOrderItemMdl) {
            // The item number uses lineNumber when present, and otherwise the same position
            // formula as getSectionText. The name, item ID and barcode lines are highlighted
            // against the search phrase.
            val purchaseOrderItem = item.purchaseOrderItem

            // NAME
            setAndHighlightText(binding.txtInfoName, "${purchaseOrderItem.lineNumber ?: (bindingAdapterPosition - addedDetailRows + 1)}. ${purchaseOrderItem.name}")

            // PRICE
            val unitPrice = ApplicationHelperUtils.customNumberToCurrency(purchaseOrderItem.uooPrice, accountMdl)
            // Prices and amounts show "-" when missing, both for the currency values and for the
            // formatted numbers below.
            if (unitPrice != null) {
                binding.txtPricePerUnitValue.text = unitPrice
            } else {
                binding.txtPricePerUnitValue.text = "-"
            }

            // TOTAL
            val totalPrice = ApplicationHelperUtils.customNumberToCurrency(purchaseOrderItem.getTotal(), accountMdl)
            if (totalPrice != null) {
                binding.txtTotalValue.text = totalPrice
            } else {
                binding.txtTotalValue.text = "-"
            }

            // ORDERED
            binding.txtOrderedValue.text = purchaseOrderItem.orderedAmountInUoo?.formatNumberToString() ?: "-"

            // SHIPPED
            binding.txtShippedValue.text = purchaseOrderItem.shippedAmountInUoo?.formatNumberToString() ?: "-"

            // RECEIVED
            binding.txtReceivedValue.text = purchaseOrderItem.realAmountInUoo?.formatNumberToString() ?: "-"

            // UNIT
            binding.txtUnitValue.text = purchaseOrderItem.uoo ?: "-"

            // ITEM ID
            if (purchaseOrderItem.orderedBaseItem?.hasItemId() == true) {
                // show() is followed by setAndHighlightText, which hides the view again if the
                // text is empty.
                binding.txtItemId.show()
                setAndHighlightText(binding.txtItemId, getString(R.string.im_info_type_item_id) + ": ${purchaseOrderItem.orderedBaseItem?.itemId}")
            } else {
                binding.txtItemId.hide()
            }

            // BARCODE
            if (purchaseOrderItem.orderedBaseItem?.hasBarcode() == true) {
                binding.txtBarcode.show()
                setAndHighlightText(binding.txtBarcode, getString(R.string.im_stock_info_type_barcode) + ": ${purchaseOrderItem.orderedBaseItem?.barcode}")
            } else {
                binding.txtBarcode.hide()
            }

            // CATEGORY
            val category = purchaseOrderItem.orderedBaseItem
            // The category line is always visible. Without a category name, it shows the
            // uncategorized label.
            if (category?.hasCategoryName() == true) {
                binding.txtCategory.show()
                binding.txtCategory.text = getString(R.string.im_stock_info_type_category) + ": ${category.itemCategory?.name}"
            } else {
                binding.txtCategory.show()
                binding.txtCategory.text = getString(R.string.im_stock_info_type_category) + ": ${getString(R.string.im_purchase_order_filter_uncategorized)}"
            }

            // STORAGE TYPE
            if (purchaseOrderItem.orderedBaseItem?.storageType != null) {
                // "none" shows only a label, with no icon. Frozen, chilled and dry each show an
                // icon tinted in their own colour and use a fuller tooltip text.
                when (purchaseOrderItem.orderedBaseItem!!.storageType) {
                    "none" -> {
                        setStorageType(
                            textId = R.string.im_status_info_none,
                            tooltipTextId = R.string.im_status_info_none
                        )
                    }
                    "frozen" -> {
                        setStorageType(
                            R.drawable.ic_common_ims_snowflakes,
                            R.color.reef_brand_summer_sky,
                            R.string.im_status_info_frozen,
                            R.string.im_status_info_frozen_full
                        )
                    }
                    "chilled" -> {
                        setStorageType(
                            R.drawable.ic_common_ims_snowflake,
                            R.color.reef_utility_success,
                            R.string.im_status_info_chilled,
                            R.string.im_status_info_chilled_full
                        )
                    }
                    "dry" -> {
                        setStorageType(
                            R.drawable.ic_common_ims_food_containers,
                            R.color.reef_content_black,
                            R.string.im_status_info_dry,
                            R.string.im_status_info_dry_full
                        )
                    }
                }
            } else {
                // With no storage type, both the icon and the label are hidden.
                setStorageType()
            }

            // BRANDS
            setBrands(purchaseOrderItem)

            // SHIPPING DISCREPANCY REASON
            if (!CommonStringUtils.isEmpty(purchaseOrderItem.getShippingDiscrepancyReasonNameOrKey())) {
                // setInfo gives the label and the value different typefaces. The supplier comment
                // is shown only together with a shipping discrepancy reason.
                setInfo(binding.txtShippingDiscrepancyReasonValue, "${getString(R.string.im_filter_title_shipping_discrepancy_reason)}: ", purchaseOrderItem.getShippingDiscrepancyReasonNameOrKey()!!)
                binding.txtShippingDiscrepancyReasonValue.show()
                if (!CommonStringUtils.isEmpty(purchaseOrderItem.supplierDiscrepancyComment)) {
                    setInfo(binding.txtShippingDiscrepancyReasonCommentValue, "${getString(R.string.im_filter_title_comment)}: ", purchaseOrderItem.supplierDiscrepancyComment!!)
                    binding.txtShippingDiscrepancyReasonCommentValue.show()
                } else {
                    binding.txtShippingDiscrepancyReasonCommentValue.gone()
                }
            } else {
                binding.txtShippingDiscrepancyReasonValue.gone()
                binding.txtShippingDiscrepancyReasonCommentValue.gone()
            }

            // RECEIVING OR GENERAL DISCREPANCY REASON
            if (isInternalTransfer()) {
                // RECEIVING DISCREPANCY REASON
                if (!CommonStringUtils.isEmpty(purchaseOrderItem.getDiscrepancyReasonNameOrKey())) {
                    // Internal transfers label the reason as a receiving discrepancy. Other orders
                    // use the general discrepancy label on the same views, and both cases show the
                    // item comment below it.
                    setInfo(binding.txtReceivingDiscrepancyReasonValue, "${getString(R.string.im_filter_title_receiving_discrepancy_reason)}: ", purchaseOrderItem.getDiscrepancyReasonNameOrKey()!!)
                    binding.txtReceivingDiscrepancyReasonValue.show()
                } else {
                    binding.txtReceivingDiscrepancyReasonValue.gone()
                }

                // COMMENT
                if (!CommonStringUtils.isEmpty(purchaseOrderItem.comment)) {
                    setInfo(binding.txtReceivingDiscrepancyReasonCommentValue, "${getString(R.string.im_filter_title_comment)}: ", purchaseOrderItem.comment!!)
                    binding.txtReceivingDiscrepancyReasonCommentValue.show()
                } else {
                    binding.txtReceivingDiscrepancyReasonCommentValue.gone()
                }
            } else {
                // DISCREPANCY REASON
                if (!CommonStringUtils.isEmpty(purchaseOrderItem.getDiscrepancyReasonNameOrKey())) {
                    setInfo(binding.txtReceivingDiscrepancyReasonValue, "${getString(R.string.im_filter_title_discrepancy_reason)}: ", purchaseOrderItem.getDiscrepancyReasonNameOrKey()!!)
                    binding.txtReceivingDiscrepancyReasonValue.show()
                } else {
                    binding.txtReceivingDiscrepancyReasonValue.gone()
                }

                // COMMENT
                if (!CommonStringUtils.isEmpty(purchaseOrderItem.comment)) {
                    setInfo(binding.txtReceivingDiscrepancyReasonCommentValue, "${getString(R.string.im_filter_title_comment)}: ", purchaseOrderItem.comment!!)
                    binding.txtReceivingDiscrepancyReasonCommentValue.show()
                } else {
                    binding.txtReceivingDiscrepancyReasonCommentValue.gone()
                }
            }
        }

        /**
         * The icon is shown only when both a drawable and a colour are given. The label needs
         * textId and is prefixed with the storage type title. Tooltips are set on both views, and
         * a null tooltipTextId clears them.
         */
        private fun setStorageType(img: Int? = null, @ColorRes color: Int? = null, textId: Int? = null, tooltipTextId: Int? = null) {
            if (img != null && color != null) {
                binding.imgStorageType.show()
                binding.imgStorageType.setImageResource(img)
                binding.imgStorageType.setColorFilter(color.getColor(binding.root.context))
                TooltipCompat.setTooltipText(binding.imgStorageType, tooltipTextId?.let { getString(it) })
            } else {
                binding.imgStorageType.gone()
            }

            if (textId != null) {
                binding.txtStorageName.show()
                binding.txtStorageName.text = "${getString(R.string.im_status_info_storage_type)}: ${getString(textId)}"
                TooltipCompat.setTooltipText(binding.txtStorageName, tooltipTextId?.let { getString(it) })
            } else {
                binding.txtStorageName.gone()
            }
        }

        @SuppressLint("SetTextI18n")
        fun setBrands(model: PurchaseOrderItem) {
            // With more than one brand, the value shows the "multiple" label in the info colour
            // with an icon, and the tooltip lists all brands. With one brand, the brand text is
            // shown directly in the dark colour without the icon.
            if (model.orderedBaseItem?.hasBrands() == true) {
                binding.txtBrand.text = "${getString(R.string.im_filter_title_brands)}:"
                binding.txtBrand.show()
                binding.txtBrandValue.show()

                if (model.orderedBaseItem!!.brands!!.size > 1) {
                    // The colour is reset on every bind, because recycled holders may have shown
                    // the other case before.
                    binding.txtBrandValue.setTextColor(R.color.reef_utility_info.getColor(itemView.context))

                    binding.imgBrandIcon.show()
                    binding.imgBrandIcon.setColorFilter(R.color.reef_utility_info.getColor(itemView.context))

                    binding.txtBrandValue.text = getString(R.string.im_make_screen_info_multiple)
                    TooltipCompat.setTooltipText(binding.txtBrandValue, model.orderedBaseItem!!.getBrandsAsText())
                } else {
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
         * Builds the label and value as one spannable string: the label gets the typeface for type
         * 43 and the value the typeface for type 40, then the view is shown. The value range
         * starts at the first occurrence of textRight in the combined text.
         */
        private fun setInfo(textView: CommonTextView, textLeft: String = "", textRight: String = "") {
            val spannable = SpannableStringBuilder("$textLeft$textRight")
            spannable.setSpan(
                CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 43)),
                0,
                textLeft.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // With the default empty textRight, this span covers an empty range.
            spannable.setSpan(
                CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 40)),
                spannable.indexOf(textRight),
                spannable.indexOf(textRight) + textRight.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            textView.text = spannable
            textView.show()
        }

        private fun getString(@StringRes id: Int): String {
            return itemView.context.getString(id)
        }
    }

    /**
     * Android's Filter calls performFiltering on a worker thread and publishResults on the main
     * thread. Each pass rebuilds items from originalItems.
     */
    private inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The selections are read once per pass. A null selection turns that check off.
            val brand = listener.getSelectedBrand()
            val category = listener.getSelectedCategory()
            val storageType = listener.getSelectedStorageType()

            // An empty constraint clears the phrase, so every item passes the text check and no
            // highlight is drawn.
            searchPhrase = if (!CommonStringUtils.isEmpty(constraint.toString())) {
                constraint.toString().trim().lowercase(Locale.ROOT)
            } else {
                null
            }
            val results = FilterResults()

            val filterItems = ArrayList<BasePurchaseOrderDetailMdl>()

            // Reset here and recounted as items pass the checks below.
            purchaseOrderItemsCount = 0
            for (currentItem in originalItems) {
                // Detail rows and the header always survive, so addedDetailRows stays valid for
                // numbering the filtered items.
                if (currentItem is PurchaseOrderDetailMdl || currentItem is PurchaseOrderItemHeaderMdl) {
                    filterItems.add(currentItem)
                } else if (currentItem is PurchaseOrderItemMdl) {
                    // CHECK IS PASS
                    var isPass = true

                    // PASS FILTERED NAME, ITEM ID OR BARCODE
                    if (!CommonStringUtils.isEmpty(searchPhrase)) {
                        // With a phrase, the item must contain it as a lowercase substring in its
                        // name, item ID or barcode. Checking stops at the first match.
                        isPass = false

                        if (currentItem.purchaseOrderItem.name?.lowercase(Locale.ROOT)?.contains(searchPhrase!!) == true) {
                            isPass = true
                        }

                        if (!isPass && currentItem.purchaseOrderItem.orderedBaseItem?.itemId?.lowercase(Locale.ROOT)?.contains(searchPhrase!!) == true) {
                            isPass = true
                        }

                        if (!isPass && currentItem.purchaseOrderItem.orderedBaseItem?.barcode?.lowercase(Locale.ROOT)?.contains(searchPhrase!!) == true) {
                            isPass = true
                        }
                    }

                    // PASS FILTERED BRAND
                    if (isPass && brand != null) {
                        // Remove if not contains
                        if (!currentItem.purchaseOrderItem.containsBrand(brand)) {
                            // The brand, category and storage type checks run only on items that
                            // have passed so far, each through the item's own contains method.
                            isPass = false
                        }
                    }

                    // PASS FILTERED CATEGORY
                    if (isPass && category != null) {
                        // Remove if not contains
                        if (!currentItem.purchaseOrderItem.containsCategory(category)) {
                            isPass = false
                        }
                    }

                    // PASS FILTERED STORAGE TYPES
                    if (isPass && storageType != null) {
                        // Remove if not contains
                        if (!currentItem.purchaseOrderItem.containsStorageType(storageType)) {
                            isPass = false
                        }
                    }

                    // Kept items stay in the order of originalItems, which is already sorted.
                    if (isPass) {
                        purchaseOrderItemsCount++
                        filterItems.add(currentItem)
                    }
                }
            }

            results.values = filterItems
            // The count matches the rows kept, detail rows and header included.
            results.count = filterItems.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Casts back to the list built in performFiltering. The listener is notified before
            // the list is redrawn.
            items = results.values as ArrayList<BasePurchaseOrderDetailMdl>
            listener.onFilterChanged()

            // A full redraw is needed because any number of rows may have been added or removed.
            notifyDataSetChanged()
        }
    }
}
