/*
 * Backs a RecyclerView list of internal transfers, each row drawn by the inner holder from an
 * InternalTransferHolder's purchase order, from/to locations and account. Rows enter through
 * setData, addData or addRow and leave through clearAll or deleteRowByPurchaseOrderId; each call
 * changes the shared items list first and then sends the matching notify call so the view and the
 * list stay in step. Taps on a row go from the holder's init listener to listener.onClick with the
 * item at the tapped position. Order numbers also serve as fast-scroll section labels.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemInternalTransferBinding
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils

/**
 * items is a public mutable list; changing it from outside without a notify call leaves the
 * RecyclerView showing stale rows.
 */
class InternalTransfersAdapter(
    var items: ArrayList<InternalTransferHolder>,
    val listener: InternalTransferListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {

    override fun getSectionText(context: Context, position: Int): String? {
        // Returns null for an empty list and "" when the order number is null; position must be a
        // valid index.
        return if (items.size > 0) items[position].purchaseOrder.orderNumber ?: "" else null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view =
            ItemInternalTransferBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return InternalTransferListHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val details = items[position]

        (holder as InternalTransferListHolder).bind(details)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Refills the existing list rather than swapping the reference, then redraws everything with
     * notifyDataSetChanged.
     */
    fun setData(internalTransfers: List<InternalTransferHolder>) {
        items.clear()
        internalTransfers.forEach {
            items.add(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Adds the internal transfer on the top of the list
     */
    fun addRow(internalTransfer: InternalTransferHolder) {
        // Inserting at 0 shifts every existing row down by one, which notifyItemInserted(0)
        // reports.
        items.add(0, internalTransfer)
        notifyItemInserted(0)
    }

    fun addData(internalTransfers: List<InternalTransferHolder>) {
        val startPos = items.size
        internalTransfers.forEach {
            items.add(it)
        }
        // With 5 rows and 3 added, startPos is 5 and the count is 3, so notifyItemRangeInserted(5,
        // 3); an empty input gives a count of 0.
        notifyItemRangeInserted(startPos, items.size - startPos)
    }

    fun clearAll() {
        // Skips the redraw when there was nothing to clear.
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun deleteRowByPurchaseOrderId(deletedPurchaseOrderId: Int) {
        // Removes only the first row whose non-null purchase order id matches; a null id never
        // matches, and no match leaves the list untouched.
        items.forEachIndexed { index, po ->
            if (po.purchaseOrder.id != null && po.purchaseOrder.id == deletedPurchaseOrderId) {
                // Transfer found! Remove & leave...
                items.removeAt(index)
                notifyItemRemoved(index)
                // This return leaves deleteRowByPurchaseOrderId itself, so the loop never
                // continues over the list it just shrank.
                return
            }
        }
    }

    /**
     * Same as items.size > 0, since itemCount reads items.size.
     */
    fun hasData() = itemCount > 0

    /**
     * --------------------------------------------------------
     * RECYCLER VIEW HOLDER
     * --------------------------------------------------------
     */
    inner class InternalTransferListHolder(private var binding: ItemInternalTransferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is either filled or hidden in each branch, because recycled holders would
         * otherwise keep text and visibility from the row they showed before.
         */
        fun bind(model: InternalTransferHolder) {
            // Location From name
            model.locationFromMdl?.let {
                binding.txtFromLocation.show()
                // Shows "label: name", with "---" when the location has no name; a missing
                // location clears the text and hides it with invisible() rather than gone().
                binding.txtFromLocation.text = "${
                    itemView.context.getString(R.string.im_filter_title_from_location)
                }: ${it.name ?: "---"}"
            } ?: kotlin.run {
                binding.txtFromLocation.text = ""
                binding.txtFromLocation.invisible()
            }

            // Location To name
            model.locationToMdl?.let {
                binding.txtToLocation.show()
                binding.txtToLocation.text = "${
                    itemView.context.getString(R.string.im_filter_title_to_location)
                }: ${it.name ?: "---"}"
            } ?: kotlin.run {
                binding.txtToLocation.text = ""
                binding.txtToLocation.invisible()
            }

            // Order number
            binding.txtOrderNumber.text = "#${ model.purchaseOrder.orderNumber }"

            // Image type drawable
            PurchaseOrderHelperUtils.getIconForType(
                model.purchaseOrder.isBlindOrder,
                model.purchaseOrder.poType
            )?.let {
                // getIconForType gives a nullable drawable resource chosen from the blind flag and
                // PO type; a null result hides the image.
                binding.imgType.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        it
                    )
                )
                binding.imgType.show()
            } ?: kotlin.run {
                binding.imgType.gone()
            }

            // --------------------------------------------------------
            // MARK: - PO info
            // --------------------------------------------------------

            // Shown only for the awaiting sub-statuses
            when {
                // The first matching awaiting check wins, in the order receipt, confirmation,
                // approval, shipment; any other status hides txtInfo.
                model.purchaseOrder.isAwaitingReceipt() -> {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_receipt)
                }
                model.purchaseOrder.isAwaitingConfirmation() -> {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_confirmation)
                }
                model.purchaseOrder.isAwaitingApproval() -> {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_approval)
                }
                model.purchaseOrder.isAwaitingShipment() -> {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_shipment)
                }
                else -> binding.txtInfo.gone()
            }

            // Status
            binding.txtStatus.text = PurchaseOrderHelperUtils.getStatusTranslation(
                context = itemView.context,
                status = model.purchaseOrder.status,
                useShortName = true,
                isInternal = model.purchaseOrder.isTypeInternalTransfer(),
            ) ?: ""
            // The color resource comes from the order's status and is resolved against this row's
            // context.
            binding.txtStatus.setTextColor(model.purchaseOrder.getColorIdForStatus().getColor(itemView.context))

            // The sent-on line appears only when the order is approved and has an emailed time,
            // and it uses the status color.
            if (model.purchaseOrder.isApproved() && model.purchaseOrder.emailedOrderAt != null) {
                binding.txtEmailSent.show()
                binding.txtEmailSent.text = itemView.context.getString(
                    R.string.im_stock_info_type_sent_on_date,
                    CommonDateTimeUtils.getDateTimeFormatter().format(model.purchaseOrder.emailedOrderAt)
                )
                binding.txtEmailSent.setTextColor(model.purchaseOrder.getColorIdForStatus().getColor(itemView.context))
            } else {
                binding.txtEmailSent.gone()
            }

            // Requested delivery time
            model.purchaseOrder.requestedDeliveryTime?.let {
                binding.txtRequestedDeliveryTime.show()
                // Text is the short requested label, ": ", then the delivery time formatted by the
                // shared date-time formatter.
                binding.txtRequestedDeliveryTime.text =
                    itemView.context.getString(R.string.im_stock_info_type_requested_short) + ": " + CommonDateTimeUtils.getDateTimeFormatter().format(it)
            } ?: kotlin.run {
                binding.txtRequestedDeliveryTime.gone()
            }

            // Expected price
            ApplicationHelperUtils.customNumberToCurrency(
                model.purchaseOrder.price,
                model.accountMdl
            )?.let {
                // A null result from customNumberToCurrency for this price and account hides the
                // expected-price line.
                binding.txtExpectedOrderPrice.show()
                binding.txtExpectedOrderPrice.text =
                    itemView.context.getString(R.string.im_stock_info_type_expected_short) + ": " + it
            } ?: kotlin.run {
                binding.txtExpectedOrderPrice.gone()
            }

            // Real delivery time
            model.purchaseOrder.deliveredAt?.let {
                binding.txtRealDeliveryTime.show()
                // Uses the same "label: formatted time" pattern as the requested time, with
                // deliveredAt.
                binding.txtRealDeliveryTime.text =
                    itemView.context.getString(R.string.im_stock_info_type_real) + ": " + CommonDateTimeUtils.getDateTimeFormatter().format(it)
            } ?: kotlin.run {
                binding.txtRealDeliveryTime.gone()
            }

            // Real price
            ApplicationHelperUtils.customNumberToCurrency(
                model.purchaseOrder.realPrice,
                model.accountMdl
            )?.let {
                // Shares the im_stock_info_type_real label with the real delivery time; a null
                // currency result hides it.
                binding.txtRealOrderPrice.show()
                binding.txtRealOrderPrice.text =
                    itemView.context.getString(R.string.im_stock_info_type_real) + ": " + it
            } ?: kotlin.run {
                binding.txtRealOrderPrice.gone()
            }

            // Only internal transfers and purchase or blind purchase orders get the arrow and an
            // enabled root; other types get a disabled root, so tapping them does not open
            // anything.
            if (model.purchaseOrder.isTypeInternalTransfer() || model.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder()) {
                binding.imgArrow.show()
                binding.ltRoot.isEnabled = true
            } else {
                binding.imgArrow.invisible()
                binding.ltRoot.isEnabled = false
            }
        }

        init {
            // Set once per holder, not in bind; the item is looked up at tap time through
            // bindingAdapterPosition so it follows inserts and removals.
            binding.ltRoot.setOnSafeClickListener {
                // NO_POSITION means the holder no longer maps to an item, for example while it is
                // being removed, so the tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onClick(items[bindingAdapterPosition])
                }
            }
        }

        /**
         * true dims every row view to 0.6 alpha; false puts them back to full opacity at 1.
         */
        private fun updateRowAlpha(applyAlpha: Boolean) {
            binding.imgType.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtOrderNumber.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtStatus.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtEmailSent.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtFromLocation.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtToLocation.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtRequestedDeliveryTime.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtExpectedOrderPrice.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtRealDeliveryTime.alpha = if (applyAlpha) 0.6f else 1f
            binding.txtRealOrderPrice.alpha = if (applyAlpha) 0.6f else 1f
            binding.imgArrow.alpha = if (applyAlpha) 0.6f else 1f
        }
    }
}
