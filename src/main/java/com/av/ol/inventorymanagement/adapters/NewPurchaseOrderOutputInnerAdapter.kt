/*
 * Shows purchase-order entries grouped by supplier in a RecyclerView. Each group is a header, then
 * item rows, then a bottom block with the delivery date, note, total and actions. Each entry's
 * rowType picks one of three holders. Row buttons change counts in place and redraw the whole
 * list. Date, note, cancel, submit and typed-quantity taps go to the listener, and
 * updateAvailableDeliveryTime, updateNote, updateQuantity and clearAllBySupplierId write results
 * back into the same list. addItem keeps the header, rows, bottom order by inserting new rows just
 * before the group's existing bottom.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputBottomBinding
import com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputRowBinding
import com.av.ol.inventorymanagement.extensions.decreaseToNextWholeNumber
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.extensions.increaseToNextWholeNumber
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils

import java.util.Calendar
import java.util.Date
import java.util.Locale

class NewPurchaseOrderOutputInnerAdapter(
	var data: ArrayList<PurchaseOrderOutputBaseModel>,
	var isBlindPurchaseOrder: Boolean,
	val listener: NewPurchaseOrderOutputListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Passed to every currency format call. updateItems always replaces it, while addItem sets it
	 * only while it is still null.
	 */
	var accountMdl: AccountMdl? = null
	/**
	 * One flag shared by every header; getItemCount reads it, so tapping any header collapses or
	 * expands the whole list rather than one group.
	 */
	var isExpanded = true

	/**
	 * These must equal the rowType values returned by the models, because getItemViewType passes
	 * rowType straight through.
	 */
	companion object {
		private const val TYPE_HEADER = 1
		private const val TYPE_ROW = 2
		private const val TYPE_BOTTOM_INFO = 3
	}

	inner class ItemRowHolder(private val binding: ItemNewPurchaseOrderPageOutputRowBinding) :
		RecyclerView.ViewHolder(binding.root) {
		init {
			binding.imgDecreaseQuantity.setOnClickListener {
				// A bindingAdapterPosition of -1 means the holder has no adapter position yet, so
				// the tap is ignored rather than indexing data with -1.
				if (bindingAdapterPosition == -1 || data[bindingAdapterPosition] !is PurchaseOrderOutputRowModel) {
					return@setOnClickListener
				}

				// A count of 1 or less is never lowered here; the listener is asked about removing
				// the item instead, e.g. count 1.0 opens the dialog, while 3.0 is lowered.
				if ((data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count <= 1) {
					listener.displayDialogForRemoveItem(data[bindingAdapterPosition].supplierId, bindingAdapterPosition)
				}
				else {
					(data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count =
						((data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count).decreaseToNextWholeNumber()
					// A full refresh is needed because the supplier's bottom total, bound
					// elsewhere, depends on this count too.
					notifyDataSetChanged()
				}
			}
			binding.imgIncreaseQuantity.setOnClickListener {
				if (bindingAdapterPosition == -1 || data[bindingAdapterPosition] !is PurchaseOrderOutputRowModel) {
					return@setOnClickListener
				}

				(data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count =
					((data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count).increaseToNextWholeNumber()
				notifyDataSetChanged()
			}
			binding.txtQuantity.setOnSafeClickListener {
				if (bindingAdapterPosition == -1 || data[bindingAdapterPosition] !is PurchaseOrderOutputRowModel) {
					return@setOnSafeClickListener
				}

				// The typed value is not applied here; the listener receives the current count and
				// item, and a new value comes back through updateQuantity.
				listener.onChangeQuantityByInput(
					data[bindingAdapterPosition].supplierId, bindingAdapterPosition,
					(data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).count,
					(data[bindingAdapterPosition] as PurchaseOrderOutputRowModel).newPurchaseOrderItemHolder
				)
			}
		}

		fun bind(model: PurchaseOrderOutputRowModel) {
			binding.txtName.text = model.newPurchaseOrderItemHolder.getNameAndBaseItemName(binding.root.context)

			if (model.newPurchaseOrderItemHolder.hasSkuExternal()) {
				binding.txtSupplierSku.show()
				binding.txtSupplierSku.text = "${binding.root.context.getString(R.string.im_stock_info_type_sku)}: ${model.newPurchaseOrderItemHolder.skuExternal}"
			}
			else {
				binding.txtSupplierSku.gone()
			}

			if (model.newPurchaseOrderItemHolder.hasBarcode()) {
				binding.txtSupplierBarcode.show()
				binding.txtSupplierBarcode.text = "${binding.root.context.getString(R.string.im_stock_info_type_barcode)}: ${model.newPurchaseOrderItemHolder.barcode}"
			}
			else {
				binding.txtSupplierBarcode.gone()
			}

			// A missing uooPrice is shown as zero, so such a row also totals zero.
			binding.txtPricePerUnitValue.text = ApplicationHelperUtils.customNumberToCurrency(model.newPurchaseOrderItemHolder.uooPrice ?: 0.0, accountMdl, 2)
			binding.txtQuantity.text = (model.count).formatNumberToString()
			binding.txtUnitValue.text = model.newPurchaseOrderItemHolder.uoo
			// Line total is count times unit price, e.g. 3 × 2.50 gives 7.50 before formatting.
			binding.txtTotalValue.text = ApplicationHelperUtils.customNumberToCurrency(model.count * (model.newPurchaseOrderItemHolder.uooPrice ?: 0.0), accountMdl, 2)
		}
	}

	inner class HeaderHolder(private val binding: ItemNewPurchaseOrderPageOutputHeaderBinding) :
		RecyclerView.ViewHolder(binding.root) {
		init {
			binding.txtHeaderShowHide.setOnClickListener {
				if (bindingAdapterPosition == -1 || data[bindingAdapterPosition] !is PurchaseOrderOutputHeaderModel) {
					return@setOnClickListener
				}

				// Toggles the adapter-wide flag; getItemCount and every header's label then read
				// the new value on refresh.
				isExpanded = isExpanded.not()
				notifyDataSetChanged()
			}
		}

		fun bind(model: PurchaseOrderOutputHeaderModel) {
			binding.txtHeaderItemName.text = model.name
			binding.txtHeaderShowHide.text =
				itemView.context.getString(if (this@NewPurchaseOrderOutputInnerAdapter.isExpanded) R.string.im_popup_option_row_hide else R.string.im_popup_option_row_show).uppercase(
					Locale.ROOT
				)
			// The delimiter is hidden while collapsed.
			binding.viewDelimiter.visibility = if (this@NewPurchaseOrderOutputInnerAdapter.isExpanded) View.VISIBLE else View.GONE
		}
	}

	inner class BottomInfoHolder(private val binding: ItemNewPurchaseOrderPageOutputBottomBinding) :
		RecyclerView.ViewHolder(binding.root) {
		init {
			binding.txtDeliverByValue.setOnSafeClickListener {
				// Unlike the row holder, these taps cast without a type check, relying on this
				// holder only ever being bound to bottom models.
				if (bindingAdapterPosition != -1) {
					listener.onChangeDate(
						data[bindingAdapterPosition].supplierId,
						(data[bindingAdapterPosition] as PurchaseOrderOutputBottomModel).deliverBy
					)
				}
			}
			binding.txtNoteValue.setOnSafeClickListener {
				if (bindingAdapterPosition != -1) {
					listener.onAddNote(
						data[bindingAdapterPosition].supplierId,
						(data[bindingAdapterPosition] as PurchaseOrderOutputBottomModel).note
					)
				}
			}
			// Nothing is removed here; the listener receives only the supplier id.
			binding.txtCancel.setOnSafeClickListener {
				if (bindingAdapterPosition != -1) {
					listener.checkToRemoveDataForSupplierId(data[bindingAdapterPosition].supplierId)
				}
			}
			binding.txtSubmit.setOnSafeClickListener {
				if (bindingAdapterPosition != -1) {
					listener.onSubmit(
						data[bindingAdapterPosition].supplierId,
						data[bindingAdapterPosition].supplierName
					)
				}
			}
		}

		fun bind(model: PurchaseOrderOutputBottomModel) {
			// Blind orders always show today's date and cannot be edited, while the stored
			// deliverBy stays unchanged for getDeliveryByForSupplierId.
			binding.txtDeliverByValue.isEnabled = isBlindPurchaseOrder.not()
			binding.txtDeliverByValue.text = CommonDateTimeUtils.getDateLongFormatter().format(
				if(isBlindPurchaseOrder) Date()
				else model.deliverBy
			)
			binding.txtNoteValue.text = model.note
			// The group total is recomputed by scanning all data on every bind.
			binding.txtPriceValue.text = ApplicationHelperUtils
				.customNumberToCurrency(getTotalPrice(model.supplierId), this@NewPurchaseOrderOutputInnerAdapter.accountMdl, 2)
		}
	}

	override fun getItemViewType(position: Int): Int {
		return data[position].rowType
	}

	override fun onCreateViewHolder(
		viewGroup: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		// The else branch builds a bottom holder for TYPE_BOTTOM_INFO and for any other unexpected
		// type.
		return when (viewType) {
			TYPE_HEADER -> {
				return HeaderHolder(
					ItemNewPurchaseOrderPageOutputHeaderBinding.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				)
			}
			TYPE_ROW -> {
				return ItemRowHolder(
					ItemNewPurchaseOrderPageOutputRowBinding.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				)
			}
			else -> {
				return BottomInfoHolder(
					ItemNewPurchaseOrderPageOutputBottomBinding.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				)
			}
		}
	}

	/**
	 * A type other than the three constants binds nothing.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (getItemViewType(position) == TYPE_HEADER) {
			(holder as HeaderHolder).bind(data[position] as PurchaseOrderOutputHeaderModel)
		}
		else if (getItemViewType(position) == TYPE_ROW) {
			(holder as ItemRowHolder).bind(data[position] as PurchaseOrderOutputRowModel)
		}
		else if (getItemViewType(position) == TYPE_BOTTOM_INFO) {
			(holder as BottomInfoHolder).bind(data[position] as PurchaseOrderOutputBottomModel)
		}
	}

	/**
	 * Sums unit price times count over this supplier's rows, e.g. rows 2 × 1.50 and 1 × 4.00 give
	 * 7.00; a supplier with no rows gives 0.0.
	 */
	private fun getTotalPrice(supplierId: Int): Double {
		var price = 0.0
		for (item in data) {
			if (item is PurchaseOrderOutputRowModel && item.supplierId == supplierId) {
				price += (item.newPurchaseOrderItemHolder.uooPrice ?: 0.0) * item.count
			}
		}
		return price
	}

	// when collapsed only the header row is shown
	override fun getItemCount(): Int {
		// Collapsed shows only data[0], e.g. seven entries in two groups show just the first
		// header; an empty list gives 0.
		return if (isExpanded) data.size else minOf(1, data.size)
	}

	fun updateItems(
		accountMdl: AccountMdl?,
		arrayList: ArrayList<PurchaseOrderOutputBaseModel>
	) {
		this.accountMdl = accountMdl
		// The given list is kept by reference, so later edits by this adapter change the caller's
		// list as well.
		this.data = arrayList
		notifyDataSetChanged()
	}

	fun addItem(accountMdl: AccountMdl?, newPurchaseOrderItemHolder: NewPurchaseOrderItemHolder) {
		// An already set account is kept even if a different one is passed.
		if (this.accountMdl == null && accountMdl != null) {
			this.accountMdl = accountMdl
		}

		var containsHeader = false
		var containsRow = -1
		var containsBottom = false
		var bottomIndex = -1
		// One pass finds, for this supplier only, whether a header exists, the index of a row with
		// the same item id, and the index of the bottom block.
		data.forEachIndexed { index, model ->
			if (model.supplierId == newPurchaseOrderItemHolder.supplierId) {
				if (model is PurchaseOrderOutputHeaderModel) {
					containsHeader = true
				}
				else if (model is PurchaseOrderOutputRowModel) {
					if (model.newPurchaseOrderItemHolder.id == newPurchaseOrderItemHolder.id) {
						containsRow = index
					}
				}
				else if (model is PurchaseOrderOutputBottomModel) {
					containsBottom = true
					bottomIndex = index
				}
			}
		}

		// An existing item is raised by exactly 1, not rounded like the row buttons.
		if (containsRow != -1) {
			(data[containsRow] as PurchaseOrderOutputRowModel).count = (data[containsRow] as PurchaseOrderOutputRowModel).count + 1
		}
		else {
			// create/add group
			if (containsHeader.not()) {
				// A new header is appended at the end; supplierId must be non-null or the !!
				// throws.
				data.add(
					PurchaseOrderOutputHeaderModel(
						name = newPurchaseOrderItemHolder.supplierName,
						supplierId = newPurchaseOrderItemHolder.supplierId!!,
						supplierName = newPurchaseOrderItemHolder.supplierName
					)
				)
			}

			// add to group
			when {
				// With no bottom yet, the row and a fresh bottom are appended after the header,
				// keeping header, rows, bottom order.
				containsBottom.not() -> {
					data.add(
						PurchaseOrderOutputRowModel(
							newPurchaseOrderItemHolder = newPurchaseOrderItemHolder
						)
					)
					data.add(
						PurchaseOrderOutputBottomModel(
							supplierId = newPurchaseOrderItemHolder.supplierId!!,
							supplierName = newPurchaseOrderItemHolder.supplierName
						)
					)
				}
				else -> {
					// Inserting at the bottom's index makes the new row the group's last row and
					// shifts the bottom down by one.
					data.add(
						bottomIndex,
						PurchaseOrderOutputRowModel(
							newPurchaseOrderItemHolder = newPurchaseOrderItemHolder
						)
					)
				}
			}
		}

		notifyDataSetChanged()
		// The listener is told after the list has been redrawn, both for a new row and for a
		// raised count.
		listener.onDataChanged()
	}

	fun updateAvailableDeliveryTime(supplierId: Int, calendar: Calendar) {
		for (item in data) {
			if (item is PurchaseOrderOutputBottomModel && item.supplierId == supplierId) {
				// Only the first matching bottom block is changed.
				item.deliverBy = calendar.time
				break
			}
		}
		notifyDataSetChanged()
	}

	fun updateNote(supplierId: Int, note: String) {
		data.forEach {
			if (it is PurchaseOrderOutputBottomModel && it.supplierId == supplierId) {
				it.note = note
			}
		}
		notifyDataSetChanged()
	}

	fun updateQuantity(supplierId: Int, count: Double) {
		data.forEach { item ->
			if (item is PurchaseOrderOutputRowModel && item.supplierId == supplierId) {
				item.count = count
			}
		}
		notifyDataSetChanged()
	}

	fun getPriceTotalBySupplierId(supplierId: Int): Double {
		return getTotalPrice(supplierId)
	}

	/**
	 * The returned list holds the same row objects as data, so changes to them show in the
	 * adapter.
	 */
	fun getItemsListForSupplierId(supplierId: Int): ArrayList<PurchaseOrderOutputRowModel> {
		val items = ArrayList<PurchaseOrderOutputRowModel>()
		data.forEach { item ->
			if (item is PurchaseOrderOutputRowModel && item.supplierId == supplierId) {
				items.add(item)
			}
		}
		return items
	}

	fun getDeliveryByForSupplierId(supplierId: Int): Date {
		data.forEach {
			if (it is PurchaseOrderOutputBottomModel && it.supplierId == supplierId) {
				return it.deliverBy
			}
		}
		// With no bottom block for the supplier, the current time is returned.
		return Date()
	}

	fun getNoteBySupplierId(supplierId: Int): String? {
		data.forEach {
			if (it is PurchaseOrderOutputBottomModel && it.supplierId == supplierId) {
				return it.note
			}
		}
		// Null when the supplier has no bottom block.
		return null
	}

	fun hasData(): Boolean {
		// Counts all entries, including those hidden while collapsed.
		return data.isNotEmpty()
	}

	fun clearAllBySupplierId(purchaseOrder: PurchaseOrderModel) {
		// The order must carry a supplierId, or the !! throws.
		clearAllBySupplierId(purchaseOrder.supplierId!!)
	}

	fun clearAllBySupplierId(supplierId: Int) {
		// Header, rows and bottom all carry the supplierId, so the whole group goes in one call;
		// an unknown id removes nothing but still refreshes and notifies.
		data.removeAll {
			it.supplierId == supplierId
		}
		notifyDataSetChanged()
		listener.onDataChanged()
	}
}
