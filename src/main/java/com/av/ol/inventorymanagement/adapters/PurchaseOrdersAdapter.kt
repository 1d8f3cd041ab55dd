/*
 * Shows purchase orders in a RecyclerView, one card per PurchaseOrderHolder, and reports row taps
 * to a PurchaseOrderListener. The adapter keeps one mutable items list. setData, addData, addRow,
 * clearAll and deleteRowByPurchaseOrderId change that list in place, and each follows the change
 * with the matching notify call so the RecyclerView stays in step with it. onCreateViewHolder
 * inflates a single layout, and onBindViewHolder hands the item at a position to
 * PurchaseOrderListHolder.bind, which fills every view from the order's fields. getSectionText
 * gives the fast-scroll label.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderBinding
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PurchaseOrderHelperUtils

import java.util.ArrayList

/**
 * items is the list the caller passes in, not a copy, so the mutators here also change the
 * caller's list.
 */
class PurchaseOrdersAdapter(var items: ArrayList<PurchaseOrderHolder>, val listener: PurchaseOrderListener)
    : RecyclerView.Adapter<ViewHolder>(), ViewFastScrollSectionIndexListener {

    /**
     * The fast-scroll label is the order number, or an empty string when the number is null. It
     * returns null only when there are no items at all.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        if (items.size > 0) {
            val currentItem = items[position]
            return currentItem.purchaseOrder.orderNumber ?: ""
        }
        return null
    }

    /**
     * There is only one view type, so every holder is a PurchaseOrderListHolder, and the cast in
     * onBindViewHolder relies on that.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPurchaseOrderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PurchaseOrderListHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as PurchaseOrderListHolder
        val currentItem = items[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole content and redraws everything, since positions can shift in any way.
     */
    fun setData(purchaseOrders: List<PurchaseOrderHolder>) {
        items.clear()
        for (purchaseOrder in purchaseOrders) {
            items.add(purchaseOrder)
        }
        notifyDataSetChanged()
    }

    /**
     * The new rows start at the old size. For example, with 10 items, adding 3 reports an
     * insertion of 3 at position 10, which covers positions 10 to 12.
     */
    fun addData(purchaseOrders: List<PurchaseOrderHolder>) {
        val previousLastIndex = items.size
        for (purchaseOrder in purchaseOrders) {
            items.add(purchaseOrder)
        }
        notifyItemRangeInserted(previousLastIndex, purchaseOrders.size)
    }

    /**
     * New orders go to the top, at position 0, and everything below shifts down by one.
     */
    fun addRow(purchaseOrderHolder: PurchaseOrderHolder) {
        items.add(0, purchaseOrderHolder)
        notifyItemInserted(0)
    }

    /**
     * When the list is already empty, this skips the refresh.
     */
    fun clearAll() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Removes only the first order with a matching id and leaves any later duplicates in place. An
     * unknown id leaves the list and the view untouched.
     */
    fun deleteRowByPurchaseOrderId(deletedPurchaseOrderId: Int) {
        val indexToRemove = items.indexOfFirst {
            it.purchaseOrder.id == deletedPurchaseOrderId
        }
        if (indexToRemove > -1) {
            items.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    fun hasData() = itemCount > 0

    /**
     * This is an inner class so that the click handler can read the adapter's items and listener.
     */
    inner class PurchaseOrderListHolder(
            private var binding: ItemPurchaseOrderBinding
    ) : ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each optional view is either shown and filled or hidden on
         * every bind. Without the else branches, a row would keep text from the order it showed
         * before.
         */
        fun bind(model: PurchaseOrderHolder) {
            binding.txtSupplier.text = model.getSupplierName()
            binding.txtOrderNumber.text = "#" + model.purchaseOrder.orderNumber

            if (model.locationMdl?.name != null) {
                binding.txtLocation.show()
                binding.txtLocation.text = model.locationMdl.name
            } else {
                binding.txtLocation.gone()
            }

            // The creator line is hidden both when there is no creator and when the creator lacks
            // a full name.
            model.purchaseOrder.creator?.let { purchaseOrderCreator ->
                if (purchaseOrderCreator.hasFullName()) {
                    binding.txtCreatedBy.show()
                    binding.txtCreatedBy.text = (purchaseOrderCreator.fullName)
                } else {
                    binding.txtCreatedBy.gone()
                }
            } ?: binding.txtCreatedBy.gone()

            model.purchaseOrder.run {
                // getIconForType returns a drawable resource id, or null for types without an
                // icon, which hides the image.
                PurchaseOrderHelperUtils.getIconForType(isBlindOrder, poType)?.let {
                    binding.imgType.setImageDrawable(ContextCompat.getDrawable(itemView.context, it))
                    binding.imgType.show()
                } ?: binding.imgType.gone()
            }

            model.purchaseOrder.run {
                // The checks run in this order and the first one that is true wins, so an order
                // awaiting receipt never shows the confirmation, approval or shipment text.
                if (isAwaitingReceipt()) {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_receipt)
                } else if (isAwaitingConfirmation()) {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_confirmation)
                } else if (isAwaitingApproval()) {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_approval)
                } else if (isAwaitingShipment()) {
                    binding.txtInfo.show()
                    binding.txtInfo.setText(R.string.im_status_awaiting_shipment)
                } else {
                    binding.txtInfo.gone()
                }
            }

            // The status text falls back to empty when there is no translation, and the status
            // color is reused for the email-sent line below.
            binding.txtStatus.text = PurchaseOrderHelperUtils.getStatusTranslation(itemView.context, model.purchaseOrder.status, true, model.purchaseOrder.isTypeInternalTransfer()) ?: ""
            binding.txtStatus.setTextColor(model.purchaseOrder.getColorIdForStatus().getColor(itemView.context))

            // The sent-on date appears only for approved orders that have an emailed timestamp.
            if (model.purchaseOrder.isApproved() && model.purchaseOrder.emailedOrderAt != null) {
                binding.txtEmailSent.show()
                binding.txtEmailSent.text = itemView.context.getString(R.string.im_stock_info_type_sent_on_date, CommonDateTimeUtils.getDateTimeFormatter().format(model.purchaseOrder.emailedOrderAt))
                binding.txtEmailSent.setTextColor(model.purchaseOrder.getColorIdForStatus().getColor(itemView.context))
            } else {
                binding.txtEmailSent.gone()
            }

            model.purchaseOrder.requestedDeliveryTime?.let { requestedDeliveryTime ->
                binding.txtRequestedDeliveryTime.show()
                binding.txtRequestedDeliveryTime.text = itemView.context.getString(R.string.im_stock_info_type_requested_short) + ": " + CommonDateTimeUtils.getDateTimeFormatter().format(requestedDeliveryTime)
            } ?: run {
                binding.txtRequestedDeliveryTime.gone()
            }

            model.purchaseOrder.deliveredAt?.let { realTime ->
                binding.txtRealDeliveryTime.show()
                binding.txtRealDeliveryTime.text = itemView.context.getString(R.string.im_stock_info_type_real) + ": " + CommonDateTimeUtils.getDateTimeFormatter().format(realTime)
            } ?: run {
                binding.txtRealDeliveryTime.gone()
            }

            // Each price line is shown only when customNumberToCurrency returns a formatted value
            // for the account. When it returns null, the line is hidden.
            ApplicationHelperUtils.customNumberToCurrency(model.purchaseOrder.price, model.accountMdl)?.let { price ->
                binding.txtExpectedOrderPrice.show()
                binding.txtExpectedOrderPrice.text = itemView.context.getString(R.string.im_stock_info_type_expected_short) + ": " + price
            } ?: run {
                binding.txtExpectedOrderPrice.gone()
            }

            ApplicationHelperUtils.customNumberToCurrency(model.purchaseOrder.realPrice, model.accountMdl)?.let { price ->
                binding.txtRealOrderPrice.show()
                binding.txtRealOrderPrice.text = itemView.context.getString(R.string.im_stock_info_type_real) + ": " + price
            } ?: run {
                binding.txtRealOrderPrice.gone()
            }

            // Only internal transfers and regular or blind purchase orders leave the row enabled.
            // Other types disable it and make the arrow invisible, so the arrow's space is kept
            // and the layout does not shift.
            if (model.purchaseOrder.isTypeInternalTransfer() || model.purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder()) {
                binding.imgArrow.show()
                binding.ltRoot.isEnabled = true
            } else {
                binding.imgArrow.invisible()
                binding.ltRoot.isEnabled = false
            }

        }

        private fun updateRowAlpha(applyAlpha: Boolean) {
            binding.imgType.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtOrderNumber.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtStatus.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtEmailSent.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtSupplier.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtRequestedDeliveryTime.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtExpectedOrderPrice.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtRealDeliveryTime.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.txtRealOrderPrice.alpha = if (applyAlpha) 0.6f else 1.0f
            binding.imgArrow.alpha = if (applyAlpha) 0.6f else 1.0f
        }

        init {
            // The position is read at tap time rather than at bind time, so later inserts and
            // removals are taken into account.
            binding.ltRoot.setOnSafeClickListener {
                // A value of -1 means the holder is no longer tied to an adapter position, for
                // example right after its row was removed. Skipping that case avoids an invalid
                // index into items.
                if (bindingAdapterPosition != -1) {
                    listener.onClick(items[bindingAdapterPosition])
                }
            }
        }
    }
}
