/*
 * Shows preparation-sheet batch items as RecyclerView rows, one per item, each with a nested
 * sublist that can be expanded. Callers push data through setData, addData, removeItem and
 * updatePreparedValue, and those methods keep the shared items list and the row notifications in
 * step. setData sorts by name and then applies the stored sort code, so name order settles ties.
 * Each ItemRowHolder fills its row through bind. Narrower setters re-run on their own when a
 * payload arrives, when a quantity changes or when the forecast columns are toggled. Row clicks
 * change items directly and then notify; actions that need a wider context go to the listener.
 */
package com.av.ol.inventorymanagement.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.views.CommonSimpleTypefaceSpan
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemHeaderBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.UserPermissionUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.google.gson.JsonElement
import java.util.ArrayList
import java.util.Calendar
import timber.log.Timber

/**
 * Acts as the adapter, as the fast-scroll section source and as the listener for every row's
 * nested sublist adapter. Note and procedure clicks from those sublists are passed through to the
 * outer listener.
 */
class PreparationSheetBatchItemsListAdapter(val accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?, val listener: PreparationSheetItemsListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, PreparationSheetItemsSublistListener {

    /**
     * Payload tokens sent with notifyItem*Changed calls, so that onBindViewHolder refreshes only
     * part of a row instead of running a full bind.
     */
    private val PAYLOAD_QUANTITY_CHANGED = "PAYLOAD_QUANTITY_CHANGED"
    private val PAYLOAD_EXPANDED_FORECASTS_DAYS = "PAYLOAD_EXPANDED_FORECASTS_DAYS"

    /**
     * Holds the displayed rows in display order. Positions in this list are the adapter positions,
     * so every change to it must be followed by a matching notify call.
     */
    var items = ArrayList<GetPreparationSheetBatchItem>()
    val displayImages = PreferencesUtil.displayImages
    /**
     * Starts from the stored preference. When true, all six forecast-day columns show; when false,
     * only the first two do.
     */
    var hasExpandedColumns = PreferencesUtil.getExpandColumnsType(1)

    /**
     * Flips the column mode, saves it, and sends every row a forecast-only payload, so no other
     * part of a row is rebound.
     */
    fun changeExpandedColumns() {
        hasExpandedColumns = !hasExpandedColumns
        PreferencesUtil.setExpandColumnsType(1, hasExpandedColumns)
        notifyItemRangeChanged(0, itemCount, PAYLOAD_EXPANDED_FORECASTS_DAYS)
    }

    /**
     * Gives the fast-scroll bubble the item's name, or an empty string when the name is null.
     * Returns null when the list is empty. The position is expected to be inside the list.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0) {
            items[position].name.orEmpty()
        } else null
    }

    /**
     * Every row uses the same header layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPreparationSheetItemHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemRowHolder(binding)
    }

    /**
     * Full bind, used for new rows, for notifyItemChanged without a payload, and for
     * notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ItemRowHolder).bind(item)
    }

    /**
     * An empty payload list goes to the base implementation, which calls the two-argument overload
     * and does a full bind. Otherwise each payload is applied in turn, and tokens it does not know
     * are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            payloads.forEach { any ->
                if (holder is ItemRowHolder) {
                    when (any) {
                        // A quantity change alters the prepared field, the total prep cost and the
                        // content of the expanded sublist, so all three are refreshed.
                        PAYLOAD_QUANTITY_CHANGED -> {
                            holder.setPreparedValue(items[position])
                            holder.setTotalPrepCost(items[position])
                            holder.setExpanded(items[position])
                        }
                        PAYLOAD_EXPANDED_FORECASTS_DAYS -> {
                            holder.setForecasts(items[position])
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list. It sorts by name first (case-insensitive, with null names treated
     * as empty), then filterData applies the stored sort and refreshes the whole view.
     */
    fun setData(data: ArrayList<GetPreparationSheetBatchItem>) {
        items.clear()
        items.addAll(data)
        items.sortWith(Comparator { lhs: GetPreparationSheetBatchItem, rhs: GetPreparationSheetBatchItem -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty(), true) })
        filterData()
    }

    fun addData(data: ArrayList<GetPreparationSheetBatchItem>) {
        // The name sort can move existing rows, so the whole list is refreshed. Only the name sort
        // is applied here, not the stored sort code from filterData.
        items.addAll(data)
        items.sortWith(Comparator { lhs: GetPreparationSheetBatchItem, rhs: GetPreparationSheetBatchItem -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty(), true) })
        notifyDataSetChanged()
    }

    /**
     * Sends no notification when the list is already empty.
     */
    fun clearAll() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    override fun onPreparationNoteClicked(model: PreparationSheetItemSublistCntMdl) {
        listener.onPreparationNoteClicked(model)
    }

    override fun onProcedureClicked(model: PreparationSheetItemSublistCntMdl) {
        listener.onProcedureClicked(model)
    }

    /**
     * Finds the row by equality with model. It updates only the first match and then sends the
     * quantity payload. If model is not in the list, nothing changes and no notification is sent.
     */
    fun updatePreparedValue(model: GetPreparationSheetBatchItem, value: Double) {
        if (hasData()) {
            items.forEachIndexed { index, getPreparationSheetBatchItem ->
                if (model == getPreparationSheetBatchItem) {
                    getPreparationSheetBatchItem.predictionQuantityForDate = value
                    notifyItemChanged(index, PAYLOAD_QUANTITY_CHANGED)
                    return
                }
            }
        }
    }

    /**
     * Removes only the first row whose id matches and notifies that one position. An unknown id
     * does nothing.
     */
    fun removeItem(batchItemId: Int) {
        if (hasData()) {
            items.forEachIndexed { index, item ->
                if (item.id == batchItemId) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                    return
                }
            }
        }
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    /**
     * Re-sorts items in place using the stored sort code and redraws every row, because any row
     * may have moved.
     */
    fun filterData() {
        items = items.applyFiltering()
        notifyDataSetChanged()
    }

    /**
     * Reads the sort code from preferences, sorts the receiver in place and returns that same
     * list. Codes come in pairs: the odd code sorts ascending, the even code sorts descending.
     * Codes outside these pairs compare every pair as equal.
     */
    private fun ArrayList<GetPreparationSheetBatchItem>.applyFiltering(): ArrayList<GetPreparationSheetBatchItem> {
        val filterType = PreferencesUtil.getFilterType(8)

        // In ascending order, entries missing the compared value go after those that have one
        fun ascendingComparator(lhs: GetPreparationSheetBatchItem, rhs: GetPreparationSheetBatchItem): Int {
            // Text keys compare case-insensitively. For descending codes the whole result is
            // negated, which also moves missing values to the front. Example with names "b", null
            // and "A": code 1 gives A, b, null; code 2 gives null, b, A.
            return when (filterType) {
                1, 2 -> {
                    val value = if (lhs.name != null && rhs.name != null) {
                        lhs.name.orEmpty().compareTo(rhs.name.orEmpty(), true)
                    } else if (lhs.name == null && rhs.name != null) {
                        1
                    } else if (lhs.name != null) {
                        -1
                    } else {
                        0
                    }
                    if (filterType == 1) value else value * -1
                }
                23, 24 -> {
                    val value = if (lhs.itemId != null && rhs.itemId != null) {
                        lhs.itemId.orEmpty().compareTo(rhs.itemId.orEmpty(), true)
                    } else if (lhs.itemId == null && rhs.itemId != null) {
                        1
                    } else if (lhs.itemId != null) {
                        -1
                    } else {
                        0
                    }
                    if (filterType == 23) value else value * -1
                }
                25, 26 -> {
                    val value = if (lhs.location?.name != null && rhs.location?.name != null) {
                        lhs.location?.name.orEmpty().compareTo(rhs.location?.name.orEmpty(), true)
                    } else if (lhs.location?.name == null && rhs.location?.name != null) {
                        1
                    } else if (lhs.location?.name != null) {
                        -1
                    } else {
                        0
                    }
                    if (filterType == 25) value else value * -1
                }
                43, 44 -> {
                    // Date-like values use their own compareTo. The pair 43/44 reads createdAt and
                    // the pair 45/46 reads updatedAt.
                    val value = if (lhs.createdAt != null && rhs.createdAt != null) {
                        lhs.createdAt?.compareTo(rhs.createdAt!!) ?: -1
                    } else if (lhs.createdAt == null && rhs.createdAt != null) {
                        1
                    } else if (lhs.createdAt != null) {
                        -1
                    } else {
                        0
                    }
                    if (filterType == 43) value else value * -1
                }
                45, 46 -> {
                    val value = if (lhs.updatedAt != null && rhs.updatedAt != null) {
                        lhs.updatedAt?.compareTo(rhs.updatedAt!!) ?: -1
                    } else if (lhs.updatedAt == null && rhs.updatedAt != null) {
                        1
                    } else if (lhs.updatedAt != null) {
                        -1
                    } else {
                        0
                    }
                    return if (filterType == 45) value else value * -1
                }
                else -> 0
            }
        }

        // List sorting is stable, so rows that compare equal keep the name order that setData
        // applied just before.
        sortWith(Comparator { lhs: GetPreparationSheetBatchItem, rhs: GetPreparationSheetBatchItem -> ascendingComparator(lhs, rhs) })
        return this
    }

    /**
     * Each holder owns its own sublist adapter and passes this outer adapter in as its listener.
     * The nested list has no item animator and touch is turned off on it, so it only displays
     * content inside the row.
     */
    inner class ItemRowHolder(private val binding: ItemPreparationSheetItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter: PreparationSheetBatchItemsSublistAdapter = PreparationSheetBatchItemsSublistAdapter(accountPermissions?.account, this@PreparationSheetBatchItemsListAdapter)

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.setCanTouch(false)

            // Lowers the prepared quantity by one cooking quantity step, using 1.0 when the step
            // is null and 0.0 when the quantity is null. Example: quantity 3.0 with step 2.0 gives
            // 1.0; pressing again would give -1.0, so the listener is told and the value is left
            // at 1.0. When the quantity is null, one press tries 0.0 minus the step, so it is
            // always blocked.
            binding.imgDecreasePrepared.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val qProceed = ((items[bindingAdapterPosition].predictionQuantityForDate
                        ?: 0.0) - (items[bindingAdapterPosition].cookingQuantity ?: 1.0))
                    if (qProceed < 0) {
                        listener.onBlockedDecreaseBelowZero()
                    } else {
                        items[bindingAdapterPosition].predictionQuantityForDate = qProceed
                        // Notifies with no payload, so the whole row is rebound, including the
                        // cost and the prepared field.
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            }

            // Adds one cooking quantity step with no upper bound. A null quantity starts from 0.0,
            // so it becomes the step itself, or 1.0 when the step is null.
            binding.imgIncreasePrepared.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val qProceed = ((items[bindingAdapterPosition].predictionQuantityForDate
                        ?: 0.0) + (items[bindingAdapterPosition].cookingQuantity ?: 1.0))
                    items[bindingAdapterPosition].predictionQuantityForDate = qProceed
                    notifyItemChanged(bindingAdapterPosition)
                }
            }

            // Leaves direct entry of the prepared value to the listener, which is expected to
            // report back through updatePreparedValue.
            binding.txtPrepared.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onChangePrepared(items[bindingAdapterPosition])
                }
            }

            binding.imgProceed.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onProceedItem(items[bindingAdapterPosition])
                }
            }

            // Works as an accordion: every other expanded row is collapsed, then the tapped row is
            // toggled. The whole view is refreshed because the row that was collapsed can be
            // anywhere in the list.
            binding.ltRoot.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val wasExpanded = items[bindingAdapterPosition].isExpanded
                    items.forEachIndexed { index, preparationSheetBatchItem ->
                        if (index != bindingAdapterPosition && preparationSheetBatchItem.isExpanded) {
                            preparationSheetBatchItem.isExpanded = false
                        }
                    }
                    items[bindingAdapterPosition].isExpanded = !wasExpanded
                    notifyDataSetChanged()
                }
            }

            // A tap is turned into a long click, which TooltipCompat uses to show the tooltip, so
            // a tap on these badges shows their full text.
            binding.imgInventoryManagementClass.setOnSafeClickListener { binding.imgInventoryManagementClass.performLongClick() }
            binding.txtInventoryManagementClass.setOnSafeClickListener { binding.txtInventoryManagementClass.performLongClick() }
            binding.imgReplenishmentClass.setOnSafeClickListener { binding.imgReplenishmentClass.performLongClick() }
            binding.txtReplenishmentClass.setOnSafeClickListener { binding.txtReplenishmentClass.performLongClick() }
            binding.imgStorageType.setOnSafeClickListener { binding.imgStorageType.performLongClick() }
            binding.txtStorageName.setOnSafeClickListener { binding.txtStorageName.performLongClick() }
            binding.txtMissingConversion.setOnSafeClickListener { binding.txtMissingConversion.performLongClick() }
            binding.txtBrandValue.setOnSafeClickListener { binding.txtBrandValue.performLongClick() }
        }

        @SuppressLint("SetTextI18n")
        fun bind(model: GetPreparationSheetBatchItem) = with(model) {
            // Puts a 1-based number before the name from the holder's current position, for
            // example "3. Soup" for the third row. The number is left out when the holder has no
            // position.
            binding.txtName.text = "${if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else ""}$name"
            binding.txtItemId.text = "${itemView.context.getString(R.string.im_info_type_item_id)}: $itemId"
            binding.txtLocation.text = "${itemView.context.getString(R.string.im_stock_info_type_location)}: ${location?.name}"

            if (hasBarcode()) {
                binding.txtBarcode.show()
                binding.txtBarcode.text = "${itemView.context.getString(R.string.im_stock_info_type_barcode)}: $barcode"
            } else {
                binding.txtBarcode.gone()
            }

            // The unit line shows "step * cookingUom" when a cooking quantity exists, for example
            // "2 * kg". Otherwise it shows only the cooking unit, with an empty center segment.
            setUnitValue(binding.txtUom, "${itemView.context.getString(R.string.im_stock_info_type_uom)}: ", "${model.cookingQuantity?.formatNumber() ?: ""}", if (model.cookingQuantity!= null) {" * ${model.cookingUom}"} else  "${model.cookingUom}")
            setUnitValue(binding.txtIdeal, "${itemView.context.getString(R.string.im_stock_info_type_ideal)}: ", "${model.convertedWarningLevel?.formatNumber() ?: ""}", " ${model.defaultUom}")
            setUnitValue(binding.txtOnHand, "${itemView.context.getString(R.string.im_stock_info_type_on_hand)}: ", "${model.convertedOnHand?.formatNumber() ?: ""}", " ${model.defaultUom}")
            setUnitValue(binding.txtMissing, "${itemView.context.getString(R.string.im_make_screen_info_missing)}: ", "${model.getMissingOnHand()?.formatNumber() ?: ""}", " ${model.defaultUom}")


            // Null and "none" both hide the badge. Each known value picks an icon, a tint, a short
            // label and a longer tooltip text.
            if (storageType != null) {
                when (storageType) {
                    "none" -> setStorageType()
                    "chilled" -> setStorageType(R.drawable.ic_common_ims_snowflake, R.color.reef_utility_success, R.string.im_status_info_chilled, R.string.im_status_info_chilled_full)
                    "frozen" -> setStorageType(R.drawable.ic_common_ims_snowflakes, R.color.reef_brand_summer_sky, R.string.im_status_info_frozen, R.string.im_status_info_frozen_full)
                    "dry" -> setStorageType(R.drawable.ic_common_ims_food_containers, R.color.reef_content_black, R.string.im_status_info_dry, R.string.im_status_info_dry_full)
                }
            } else {
                setStorageType()
            }

            if (replenishmentItemClass != null) {
                when (replenishmentItemClass) {
                    "none" -> setReplenishmentClass()
                    "target_selection" -> setReplenishmentClass(R.drawable.ic_common_bullseye, R.color.reef_utility_error, R.string.im_status_info_target_selection, R.string.im_status_info_target_selection_full)
                    "depletion" -> setReplenishmentClass(R.drawable.ic_common_ims_signal_flipped, R.color.reef_content_black, R.string.im_status_info_depletion, R.string.im_status_info_depletion_full)
                    "new_product_introduction" -> setReplenishmentClass(R.drawable.ic_common_ims_rocket, R.color.reef_utility_success, R.string.im_status_info_new_product_introduction, R.string.im_status_info_new_product_introduction_full)
                }
            } else {
                setReplenishmentClass()
            }

            if (inventoryManagementClass != null) {
                when (inventoryManagementClass) {
                    "none" -> setInventoryManagementClass()
                    "consignment_inventory" -> setInventoryManagementClass(R.drawable.ic_common_ims_consignment_inventory, R.color.reef_content_black, R.string.im_status_info_consignment_inventory_shortcut, R.string.im_status_info_consignment_inventory)
                    "vendor_managed_inventory" -> setInventoryManagementClass(R.drawable.ic_common_ims_vendor_managed_inventory, R.color.reef_content_black, R.string.im_status_info_vendor_manager_inventory_shortcut, R.string.im_status_info_vendor_managed_inventory)
                }
            } else {
                setInventoryManagementClass()
            }

            // These setters are public so that the payload paths can call each of them alone. bind
            // calls all of them so that a recycled row carries nothing over from its previous
            // item.
            setBrands(model)
            setPrepCostsPerBatch(model)
            setForecasts(model)
            setTotalPrepCost(model)
            setPreparedValue(model)
            setExpanded(model)
        }

        /**
         * A single brand is shown inline in the dark text color. More than one brand shows a
         * generic "multiple" label with an icon in the info color, and the full list goes into the
         * tooltip. brands is dereferenced with !!, so it must be non-null whenever hasBrands()
         * returns true.
         */
        fun setBrands(model: GetPreparationSheetBatchItem) {
            if (model.hasBrands()) {
                binding.txtBrand.text = "${itemView.context.getString(R.string.im_filter_title_brand)}:"
                binding.txtBrand.show()
                binding.txtBrandValue.show()
                if (model.brands!!.size > 1) {
                    binding.txtBrandValue.setTextColor(R.color.reef_utility_info.getColor(itemView.context))
                    binding.imgBrandIcon.show()
                    binding.imgBrandIcon.setColorFilter(R.color.reef_utility_info.getColor(itemView.context))
                    binding.txtBrandValue.text = itemView.context.getString(R.string.im_make_screen_info_multiple)
                    TooltipCompat.setTooltipText(binding.txtBrandValue, model.getBrandsAsText())
                } else {
                    binding.imgBrandIcon.gone()
                    binding.txtBrandValue.setTextColor(R.color.reef_content_dark.getColor(itemView.context))
                    binding.txtBrandValue.text = model.getBrandsAsText()
                }
            } else {
                binding.txtBrand.gone()
                binding.imgBrandIcon.gone()
                binding.txtBrandValue.gone()
            }
        }

        /**
         * One Calendar starts at the current date. The today column uses it unchanged, and each
         * later column moves it forward one day, so the first entry is labelled with tomorrow's
         * date.
         */
        fun setForecasts(model: GetPreparationSheetBatchItem) {
            val calendar = Calendar.getInstance()
            setForecastValue(binding.txtForecastToday, "${itemView.context.getString(R.string.im_stock_info_type_forecast_today)}: ", "${model.convertedForecastedLevel?.formatNumber() ?: "-"}", " ${model.defaultUom}", calendar)

            try {
                // Anything that is not a JSON object, or is null, leads to the else branch, which
                // hides all six day columns.
                val futureForecasts = model.convertedFutureForecastedLevel?.takeIf { it.isJsonObject }?.asJsonObject
                if (futureForecasts != null) {
                    val entrySet = futureForecasts.entrySet()
                    val iterator: MutableIterator<*> = entrySet.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        // Entries are taken in the JSON object's own order. The n-th entry fills
                        // the n-th day column, whatever its key is.
                        val value = (iterator.next() as Map.Entry<*, *>).value as JsonElement
                        val view = when (index) {
                            0 -> binding.txtForecastDay1
                            1 -> binding.txtForecastDay2
                            2 -> binding.txtForecastDay3
                            3 -> binding.txtForecastDay4
                            4 -> binding.txtForecastDay5
                            5 -> binding.txtForecastDay6
                            else -> null
                        }
                        // A JSON null or a non-primitive value gives null, which is shown as "-".
                        val forecast = value.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asDouble
                        view?.let {
                            // The date moves forward even for columns that are hidden, so when
                            // columns are expanded later each column keeps the date of its own
                            // position. Entries after the sixth have no view and do not move the
                            // calendar.
                            calendar.add(Calendar.DATE, 1)
                            // In collapsed mode, only Day 1 and Day 2 (index 0 and 1) stay
                            // visible.
                            if (index >= 2 && !hasExpandedColumns) {
                                view.gone()
                            } else {
                                setForecastValue(view, "${itemView.context.getString(R.string.im_stock_info_type_forecast_day, index + 1)}: ", "${forecast?.formatNumber() ?: "-"}", " ${model.defaultUom}", calendar)
                            }
                        }
                        index++
                    }
                } else changeVisibility(View.GONE, binding.txtForecastDay1, binding.txtForecastDay2, binding.txtForecastDay3, binding.txtForecastDay4, binding.txtForecastDay5, binding.txtForecastDay6)
            } catch (e: Exception) {
                Timber.e(e)
                changeVisibility(View.GONE, binding.txtForecastDay1, binding.txtForecastDay2, binding.txtForecastDay3, binding.txtForecastDay4, binding.txtForecastDay5, binding.txtForecastDay6)
            }
        }

        fun changeVisibility(visibilityState: Int, vararg views: View) {
            views.forEach { view -> view.visibility = visibilityState }
        }

        /**
         * Shown only when a per-batch cost exists. If the currency formatter gives null, the view
         * stays visible with empty text.
         */
        fun setPrepCostsPerBatch(model: GetPreparationSheetBatchItem) {
            if (model.prepCookingCost != null) {
                binding.txtPrepCostsPerBatch.show()
                val prepCookingCost = ApplicationHelperUtils.customNumberToCurrency(model.prepCookingCost, accountPermissions?.account)
                if (prepCookingCost != null) {
                    setUnitValue(binding.txtPrepCostsPerBatch, "${itemView.context.getString(R.string.im_stock_info_type_prep_costs_per_batch)}: ", prepCookingCost)
                } else {
                    binding.txtPrepCostsPerBatch.text = ""
                }
            } else {
                binding.txtPrepCostsPerBatch.gone()
            }
        }

        /**
         * The title and the value appear together only when a prepared quantity exists, because
         * the total is derived from that quantity.
         */
        fun setTotalPrepCost(model: GetPreparationSheetBatchItem) {
            if (model.predictionQuantityForDate != null) {
                binding.txtTotalPrepCostTitle.show()
                binding.txtTotalPrepCostValue.show()
                val totalPrep = ApplicationHelperUtils.customNumberToCurrency(model.calculateTotalPrepCost(), accountPermissions?.account)
                if (totalPrep != null) {
                    binding.txtTotalPrepCostValue.text = totalPrep
                } else {
                    binding.txtTotalPrepCostValue.text = ""
                }
            } else {
                binding.txtTotalPrepCostTitle.gone()
                binding.txtTotalPrepCostValue.gone()
            }
        }

        /**
         * A null prepared quantity switches the row to its other state. The stepper, the prepared
         * field and the title are hidden, and the missing-conversion badge is shown. Its tooltip
         * names the unit, the cooking unit, the name and the item id, with "-" or empty text in
         * place of null values.
         */
        @SuppressLint("SetTextI18n")
        fun setPreparedValue(model: GetPreparationSheetBatchItem) {
            if (model.predictionQuantityForDate != null) {
                binding.imgDecreasePrepared.show()
                binding.imgIncreasePrepared.show()
                binding.txtPrepared.show()
                binding.txtPreparedTitle.show()
                binding.viewPrepared.show()
                binding.txtMissingConversion.gone()

                // The quantity is formatted with one decimal place.
                binding.txtPrepared.text = "${model.predictionQuantityForDate?.formatNumber(decimals = 1) ?: ""}"

                val preparedString = binding.root.context.getString(R.string.im_make_screen_info_prepared)
                val cookingUomString = model.cookingUom
                // The title reads "<prepared label> (<cooking unit>)". The label and the bracketed
                // unit each get their own typeface span.
                val textToSetSpannable = SpannableStringBuilder("$preparedString ($cookingUomString)")
                textToSetSpannable.setSpan(
                    CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 42)),
                    textToSetSpannable.indexOf(preparedString), textToSetSpannable.indexOf(preparedString) + preparedString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                textToSetSpannable.setSpan(
                    CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 35)),
                    textToSetSpannable.indexOf(" ($cookingUomString)"), textToSetSpannable.indexOf(" ($cookingUomString)") + " ($cookingUomString)".length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.txtPreparedTitle.text = textToSetSpannable

                // Any one of the create, update or edit rights on make_screen shows the proceed
                // button. Whether it can be pressed then depends on the item's canProceed().
                if (UserPermissionUtils.hasPermissions("create", "make_screen", accountPermissions)
                    || UserPermissionUtils.hasPermissions("update", "make_screen", accountPermissions)
                    || UserPermissionUtils.hasPermissions("edit", "make_screen", accountPermissions)
                ) {
                    binding.imgProceed.show()
                    binding.imgProceed.isEnabled = model.canProceed()
                } else {
                    binding.imgProceed.gone()
                }
            } else {
                binding.imgDecreasePrepared.gone()
                binding.imgIncreasePrepared.gone()
                binding.txtPrepared.gone()
                binding.txtPreparedTitle.gone()
                binding.viewPrepared.gone()
                binding.txtMissingConversion.show()
                binding.imgProceed.gone()

                TooltipCompat.setTooltipText(binding.txtMissingConversion, binding.root.context.getString(R.string.im_tooltip_make_screen_missing_conversion, model.uom ?: "-", model.cookingUom ?: "-", model.name ?: "-", model.itemId ?: ""))
            }
        }

        /**
         * Builds left+center+right as one spannable. The left and right segments share one
         * typeface and the center uses another. The center and right spans are placed at the first
         * occurrence of each segment's text.
         */
        private fun setUnitValue(textView: CommonTextView, textLeft: String, textCenter: String, textRight: String = "") {
            val textToSetSpannable = SpannableStringBuilder(textLeft + textCenter + textRight)

            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 38)), 0, textLeft.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 35)), textToSetSpannable.indexOf(textCenter), textToSetSpannable.indexOf(textCenter) + textCenter.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 38)), textToSetSpannable.indexOf(textRight), textToSetSpannable.indexOf(textRight) + textRight.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            textView.text = textToSetSpannable
            textView.show()
        }

        /**
         * Like setUnitValue, but adds the calendar's date on a second line. Two RelativeSizeSpan
         * calls keep the value line at full size and shrink the date line to 0.6 of it.
         */
        private fun setForecastValue(textView: CommonTextView, textLeft: String = "", textCenter: String = "", textRight: String = "", calendar: Calendar) {
            val textUnderneath = "\n" + CommonDateTimeUtils.getDateLongFormatter().format(calendar.time)
            val textToSetSpannable = SpannableStringBuilder(textLeft + textCenter + textRight + textUnderneath)

            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 38)), 0, textLeft.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 35)), textToSetSpannable.indexOf(textCenter), textToSetSpannable.indexOf(textCenter) + textCenter.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 38)), textToSetSpannable.indexOf(textRight), textToSetSpannable.indexOf(textRight) + textRight.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(CommonSimpleTypefaceSpan("", CommonFontUtils.getTypeface(itemView.context, 35)), textToSetSpannable.indexOf(textUnderneath), textToSetSpannable.indexOf(textUnderneath) + textUnderneath.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(RelativeSizeSpan(1f), 0, textToSetSpannable.indexOf(textLeft + textCenter + textRight) + (textLeft + textCenter + textRight).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textToSetSpannable.setSpan(RelativeSizeSpan(0.6f), textToSetSpannable.indexOf(textUnderneath), textToSetSpannable.indexOf(textUnderneath) + textUnderneath.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            textView.text = textToSetSpannable
            textView.show()
        }

        /**
         * The badge appears only when the icon, the color and the label ids are all given. Calling
         * with no arguments hides it. A null tooltip id clears any tooltip left on a recycled row.
         * setReplenishmentClass and setInventoryManagementClass below follow the same show-or-hide
         * rule on their own views.
         */
        private fun setStorageType(img: Int? = null, colorId: Int? = null, textId: Int? = null, tooltipTextId: Int? = null) {
            if (img != null && colorId != null && textId != null) {
                binding.imgStorageType.show()
                binding.txtStorageName.show()
                binding.imgStorageType.setImageResource(img)
                binding.imgStorageType.setColorFilter(colorId.getColor(binding.root.context))
                binding.txtStorageName.setText(textId)
                TooltipCompat.setTooltipText(binding.imgStorageType, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
                TooltipCompat.setTooltipText(binding.txtStorageName, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
            } else {
                binding.imgStorageType.gone()
                binding.txtStorageName.gone()
            }
        }

        private fun setReplenishmentClass(img: Int? = null, colorId: Int? = null, textId: Int? = null, tooltipTextId: Int? = null) {
            if (img != null && colorId != null && textId != null) {
                binding.imgReplenishmentClass.show()
                binding.txtReplenishmentClass.show()
                binding.imgReplenishmentClass.setImageResource(img)
                binding.imgReplenishmentClass.setColorFilter(colorId.getColor(binding.root.context))
                binding.txtReplenishmentClass.setText(textId)
                TooltipCompat.setTooltipText(binding.imgReplenishmentClass, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
                TooltipCompat.setTooltipText(binding.txtReplenishmentClass, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
            } else {
                binding.imgReplenishmentClass.gone()
                binding.txtReplenishmentClass.gone()
            }
        }

        private fun setInventoryManagementClass(img: Int? = null, colorId: Int? = null, textId: Int? = null, tooltipTextId: Int? = null) {
            if (img != null && colorId != null && textId != null) {
                binding.imgInventoryManagementClass.show()
                binding.txtInventoryManagementClass.show()
                binding.imgInventoryManagementClass.setImageResource(img)
                binding.imgInventoryManagementClass.setColorFilter(colorId.getColor(binding.root.context))
                binding.txtInventoryManagementClass.setText(textId)
                TooltipCompat.setTooltipText(binding.imgInventoryManagementClass, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
                TooltipCompat.setTooltipText(binding.txtInventoryManagementClass, if (tooltipTextId != null) binding.root.context.getString(tooltipTextId) else null)
            } else {
                binding.imgInventoryManagementClass.gone()
                binding.txtInventoryManagementClass.gone()
            }
        }

        /**
         * The arrow turns 180 degrees and the root is marked selected while the row is expanded.
         * The nested adapter is filled only when the row expands; a collapsed row just hides the
         * nested list.
         */
        fun setExpanded(model: GetPreparationSheetBatchItem) {
            binding.imgArrow.rotation = if (model.isExpanded) 180f else 0f
            binding.ltRoot.isSelected = model.isExpanded

            if (model.isExpanded) {
                adapter.setData(model)
                binding.recyclerView.show()
            } else {
                binding.recyclerView.gone()
            }
        }
    }

}
