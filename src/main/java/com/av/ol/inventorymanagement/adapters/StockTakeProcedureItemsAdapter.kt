/*
 * Shows one stock take procedure as a single flat list: label/value detail rows first, then one
 * header row, then one numbered row per stock take value. setData rebuilds that list from a
 * StockTakeProcedureDetailHolder, keeps its account for currency formatting and refreshes the
 * whole view. Each model's type picks the layout, and onBindViewHolder casts type 0 to
 * StockTakeDetailMdl and type 2 to StockTakeOrderItemMdl, so every model's type must match its
 * class. Long-pressing a copyable detail value hands that value to the listener.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemStockTakeOrderDetailHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureDetailBinding
import com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureItemDetailBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.extensions.formatNumberToCurrency
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureDetailHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.StockTakeHelperUtils

class StockTakeProcedureItemsAdapter(
	var data: ArrayList<BaseStockTakeDetailMdl>,
	val listener: StockTakeProcedureItemsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {

	/**
	 * Read once when the adapter is built, so a later preference change only affects a new
	 * adapter.
	 */
	private val displayImages = PreferencesUtil.displayImages

	override fun getItemViewType(position: Int) = data[position].type

	/**
	 * Set by setData and read by ItemRowHolder.bind to format stock values, so item rows bound
	 * before the first setData format with null.
	 */
	var accountMdl: AccountMdl? = null

	/**
	 * Counts only the item rows added by the last setData, leaving out detail and header rows.
	 */
	var stockTakeItemsCount: Int = 0

	/**
	 * Item rows give their numbered name, for example position 3 with no base item gives "3. ---",
	 * while every other row gives the screen title.
	 */
	override fun getSectionText(context: Context, position: Int): String {
		return if (data.size > 0 && getItemViewType(position) == 2) {
			val model = data[position] as StockTakeOrderItemMdl
			"${model.position}. ${model.stockTakeValueHolder.baseItem?.name ?: "---"}"
		} else context.getString(R.string.menu_type_im_stock_take_procedure_detail)
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> {
				val view = ItemStockTakeProcedureDetailBinding
					.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				RowHolder(view)
			}
			1 -> {
				val view = ItemStockTakeOrderDetailHeaderBinding
					.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				ItemHeaderHolder(view)
			}
			2 -> {
				val view = ItemStockTakeProcedureItemDetailBinding
					.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				ItemRowHolder(view)
			}
			else -> {
				val view = ItemStockTakeOrderDetailHeaderBinding
					.inflate(
						LayoutInflater.from(viewGroup.context),
						viewGroup,
						false
					)
				ItemHeaderHolder(view)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Header rows (type 1) are static and need no binding.
		if (getItemViewType(position) == 0) {
			(holder as RowHolder).bind(data[position] as StockTakeDetailMdl)
		} else if (getItemViewType(position) == 1) {
		} else if (getItemViewType(position) == 2) {
			(holder as ItemRowHolder).bind(data[position] as StockTakeOrderItemMdl)
		}
	}

	fun hasData(): Boolean = itemCount > 0

	override fun getItemCount() = data.size

	/**
	 * Clears the list and refills it in display order: detail rows, header, then items, so the
	 * header always follows the last detail row.
	 */
	fun setData(
		context: Context,
		holder: StockTakeProcedureDetailHolder,
		isShowingDeactivatedItems: Boolean
	) {
		accountMdl = holder.accountMdl
		data.clear()
		// Passed as each detail row's first argument and raised after each one, so detail rows get
		// consecutive numbers from 0 with no gaps for skipped fields.
		var order = 0
		// Added only when the procedure and its id exist, shown with a leading "#", so id 42
		// becomes "#42".
		holder.stockTakeProcedure?.id?.toInt()?.also {
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_identifier,
					"#${it}",
					canCopyValue = true
				)
			)
		}
		holder.stockTakeProcedure?.status?.also {

			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_status,
					StockTakeHelperUtils.getStatusTranslation(context, it, true),
					valueTxtColor = holder.stockTakeProcedure?.getColorIdForStatus()
				)
			)
		}
		holder.locationMdl?.name?.also {
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_location,
					it,
					canCopyValue = true
				)
			)
		}
		// The info row appears only when the check returns true, and a missing procedure counts as
		// false.
		if (holder.stockTakeProcedure?.isPlacedButCantApprove() == true) {
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_info,
					context.getString(R.string.im_status_awaiting_approval),
					valueTxtColor = R.color.reef_utility_warning
				)
			)
		}
		// The type row is always added, and a null type shows as empty text because RowHolder.bind
		// falls back to "".
		data.add(
			StockTakeDetailMdl(
				order++,
				R.string.im_stock_info_type_type,
				holder.stockTakeProcedure?.getType(context)
			)
		)
		holder.stockTakeProcedure?.approver?.fullName?.also { approvedBy ->
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_approved_by,
					approvedBy,
					canCopyValue = true
				)
			)
		}
		holder.stockTakeProcedure?.creator?.getFullName()?.also { fullName ->
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_creator,
					fullName,
					canCopyValue = true
				)
			)
		}
		// also returns its receiver, so the run branch runs only when createdAt is null and then
		// shows "-".
		holder.stockTakeProcedure?.createdAt?.also {
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_created_at,
					CommonDateTimeUtils.getDateTimeFormatter().format(it)
				)
			)
		} ?: run {
			data.add(
				StockTakeDetailMdl(
					order++,
					R.string.im_stock_info_type_created_at,
					"-"
				)
			)
		}
		// Both total rows are always added and show "-" whenever the currency formatter returns
		// null.
		data.add(
			StockTakeDetailMdl(
				order++,
				R.string.im_stock_info_type_total_inventory_value,
				ApplicationHelperUtils.customNumberToCurrency(
					holder.stockTakeProcedure?.totalStockValue,
					holder.accountMdl
				) ?: "-",
				canCopyValue = true
			)
		)
		data.add(
			StockTakeDetailMdl(
				order++,
				R.string.im_stock_info_type_total_inventory_diff_value,
				ApplicationHelperUtils.customNumberToCurrency(
					holder.stockTakeProcedure?.totalStockDiffValue,
					holder.accountMdl
				) ?: "-",
				canCopyValue = true
			)
		)
		// The header is added even when the procedure has no values.
		data.add(
			StockTakeOrderItemHeaderMdl()
		)
		// itemOrder rises only when a row is added, so hidden items leave no gaps: values A, B
		// (deactivated), C with hiding on become A=1, C=2, and stockTakeItemsCount ends at 2.
		var itemOrder = 1
		stockTakeItemsCount = 0

		holder.stockTakeProcedure?.stockTakeValues?.also {
			it.forEach { value ->
				value?.also { valueHolder ->
					valueHolder.baseItem?.trimName()
					when {
						// With deactivated items shown, every non-null value gets a row, whatever
						// its flag.
						isShowingDeactivatedItems -> {
							stockTakeItemsCount++
							data.add(
								StockTakeOrderItemMdl(
									itemOrder++,
									valueHolder
								)
							)
						}
						// Skips the value only when its flag is true, so a null flag or a missing
						// base item still gets a row.
						valueHolder.baseItem?.isDeactivated == true -> null
						else -> {
							stockTakeItemsCount++
							data.add(
								StockTakeOrderItemMdl(
									itemOrder++,
									valueHolder
								)
							)
						}
					}
				}
			}
		}
		// The whole list is replaced, so a full refresh is used rather than per-row change
		// notices.
		notifyDataSetChanged()
	}

	inner class ItemHeaderHolder(binding: ItemStockTakeOrderDetailHeaderBinding) :
		RecyclerView.ViewHolder(binding.root)

	inner class ItemRowHolder(
		private var binding: ItemStockTakeProcedureItemDetailBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Missing names show "---" and other missing fields show "-", so each row keeps its
		 * labels.
		 */
		fun bind(model: StockTakeOrderItemMdl) {

			val stockTakeValueHolder = model.stockTakeValueHolder

			binding.txtInfoName.text = "${model.position}. ${stockTakeValueHolder.baseItem?.name ?: "---"}"
			binding.txtCategoryValue.text =
				"${itemView.context.getString(R.string.im_stock_info_type_category)}: ${stockTakeValueHolder.baseItem?.itemCategory?.name ?: "-"}"
			binding.txtUomValue.text =
				"${itemView.context.getString(R.string.im_stock_info_type_uom)}: ${stockTakeValueHolder.baseItem?.uom ?: "-"}"
			// Unlike the other fields, a null expected count hides the line instead of showing
			// "-".
			stockTakeValueHolder.expectedCount?.also {
				binding.txtExpectedOnHandValue.text =
					"${itemView.context.getString(R.string.im_stock_info_type_expected_on_hand)}: ${it.formatNumber()}"
				binding.txtExpectedOnHandValue.show()
			} ?: binding.txtExpectedOnHandValue.gone()
			binding.txtRealOnHandValue.text =
				"${itemView.context.getString(R.string.im_stock_info_type_real_on_hand)}: ${stockTakeValueHolder.count?.formatNumber() ?: "-"}"
			binding.txtStockValueValue.text =
				"${itemView.context.getString(R.string.im_stock_info_type_stock_value)}: ${
					stockTakeValueHolder.stockValue?.formatNumberToCurrency(accountMdl) ?: "-"
				}"

			// Shown only for a true flag, so a null flag or a missing base item hides the icon.
			binding.imgDeactivated.isVisible =
				stockTakeValueHolder.baseItem?.isDeactivated != null && stockTakeValueHolder.baseItem?.isDeactivated == true

			binding.viewBatchItemBg.isVisible = stockTakeValueHolder.baseItem?.isBatch == true
			binding.txtBatchItem.isVisible = stockTakeValueHolder.baseItem?.isBatch == true

		}

		/**
		 * Runs once per holder, not per bind, so the image visibility follows the displayImages
		 * value read when the adapter was built.
		 */
		init {
			binding.imgLogo.isVisible = displayImages
			binding.imgLogo.isEnabled = false

			// TOOL_TIP
			TooltipCompat.setTooltipText(
				binding.viewBatchItemBg,
				binding.root.context.getString(R.string.im_info_type_batch_item_line)
			)

			// A tap is turned into a long click, so the tooltip that TooltipCompat attaches to
			// long presses also shows on a plain tap.
			binding.viewBatchItemBg.setOnSafeClickListener {
				binding.viewBatchItemBg.performLongClick()
			}

			TooltipCompat.setTooltipText(
				binding.imgDeactivated,
				binding.root.context.getString(R.string.im_info_type_deactivated_item_line)
			)

			binding.imgDeactivated.setOnSafeClickListener {
				binding.imgDeactivated.performLongClick()
			}

		}
	}

	inner class RowHolder(
		private var binding: ItemStockTakeProcedureDetailBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * nameAllCaps, both text colors, both text sizes and valueFontType must be set on every
		 * detail model, because a null one throws here.
		 */
		fun bind(model: StockTakeDetailMdl) {
			binding.txtName.text =
				itemView.context.getString(model.nameId)
					.let { if (model.nameAllCaps!!) it.uppercase() else it }
			binding.txtValue.text = model.value ?: ""
			binding.txtName.setTextColor(model.nameTxtColor!!.getColor(itemView.context))
			binding.txtName.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				itemView.context.resources.getDimensionPixelSize(model.nameTxtSize!!).toFloat()
			)
			binding.txtValue.setTextColor(model.valueTxtColor!!.getColor(itemView.context))
			binding.txtValue.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				itemView.context.resources.getDimensionPixelSize(model.valueTxtSize!!).toFloat()
			)
			binding.txtValue.setCustomFont(model.valueFontType!!)
			// Only rows marked canCopyValue take long presses, so other values cannot be copied.
			binding.txtValue.isLongClickable = model.canCopyValue == true
		}

		init {
			// The model is looked up by its current position at press time, so a holder reused for
			// another row copies the right value.
			binding.txtValue.setOnLongClickListener {
				// A holder that is no longer bound reports NO_POSITION and copies nothing.
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					(data[bindingAdapterPosition] as StockTakeDetailMdl).apply {
						if (value != null) {
							listener.onCopyToClipboard(value)
						}
					}
				}
				// Returning true consumes the long press even when no value was copied.
				true
			}
		}
	}

}
