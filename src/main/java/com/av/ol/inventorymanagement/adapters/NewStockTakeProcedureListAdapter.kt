/*
 * Shows stock-take items as RecyclerView rows and tracks what the user selects, counts and
 * confirms. It keeps two lists: items, the rows on screen in adapter order, and originalItems, the
 * full set that filtering, draft export and the send checks read. After updateData, filtering and
 * disableAdhocType the two lists hold the same model objects, and row changes are also looked up
 * by id in originalItems. The adapter has two modes, chosen by isSelectingForAdhocType: a
 * selection mode where tapping a row toggles a checkbox, and a counting mode where amounts are
 * entered and confirmed. disableAdhocType moves from the first mode to the second by keeping only
 * the selected rows and restoring saved amounts from a stored draft. The listener is told when
 * data or selection changes, when an amount is tapped or confirmed, and where to scroll.
 */
package com.av.ol.inventorymanagement.adapters

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.optBooleanOrDefault
import com.av.ol.common.extensions.optDoubleOrDefault
import com.av.ol.common.extensions.optIntOrDefault
import com.av.ol.common.extensions.optJSONArrayOrDefault
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemNewStockTakeProcedureBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.GetNewStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.NewStockTakeItemCategory
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel

import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * items is indexed by adapter position in every click handler and bind call; while it is null,
 * getItemCount reports 0 rows.
 */
class NewStockTakeProcedureListAdapter(var items: ArrayList<BaseItemResponse>? = null, val listener: NewStockTakeProcedureListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {

  /**
   * Created on the first getFilter call and reused after that.
   */
  private var filter: CustomFilter? = null
  /**
   * Filled by updateData and rebuilt by disableAdhocType; CustomFilter always builds the visible
   * list from this one, so a search never loses rows.
   */
  var originalItems: ArrayList<BaseItemResponse>? = null
  /**
   * Read by bind and setBg each time a row binds, so a change shows only after the rows are
   * rebound, for example through notifyDataSetChanged.
   */
  var isSelectingForAdhocType = false

  /**
   * Set by updateData; its account is passed to the currency formatting of inventory and
   * difference values, and while it is null those values are formatted without it.
   */
  private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

  /**
   * Listeners are attached once in init and read bindingAdapterPosition when clicked, because a
   * holder is reused for different rows; each handler ignores clicks that come while the row has
   * no position.
   */
  inner class NewStockTakeProcedureListHolder(private val binding: ItemNewStockTakeProcedureBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.imgLogo.isVisible = displayImages
      binding.imgLogo.isEnabled = false
      // Confirming marks the row as counted, clears its highlight and moves it to the end, so
      // confirmed rows gather at the bottom. With 5 rows and position 1 confirmed, the model is
      // removed at 1 and appended at 4, and notifyItemRangeChanged(1, 4) rebinds rows 1 to 4 so
      // their "n." numbers follow the new order.
      binding.imgAction.setOnSafeClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          items!![bindingAdapterPosition].disabledAmountTaken = true
          items!![bindingAdapterPosition].isHighlightedNotSet = false
          originalItems?.firstOrNull { it.id == items!![bindingAdapterPosition].id }?.let {
            it.disabledAmountTaken = true
            it.isHighlightedNotSet = false
          }
          // The model and index are read before the list and the notify calls change, so the
          // removal and the notify calls all use the row that was clicked.
          val model = items!![bindingAdapterPosition]
          val position = bindingAdapterPosition
          items!!.removeAt(bindingAdapterPosition)
          items!!.add(model)
          notifyItemRemoved(position)
          notifyItemInserted(items!!.size - 1)
          notifyItemRangeChanged(position, items!!.size - position)
          listener.onConfirmItem()
        }
      }
      // A tap calls performLongClick, which shows these tooltips on a short tap as well as a long
      // press.
      TooltipCompat.setTooltipText(binding.imgDeactivated, binding.root.context.getString(R.string.im_info_type_deactivated_item_line))
      TooltipCompat.setTooltipText(binding.viewBatchItemBg, binding.root.context.getString(R.string.im_info_type_batch_item_line))
      binding.imgDeactivated.setOnSafeClickListener {
        binding.imgDeactivated.performLongClick()
      }
      binding.viewBatchItemBg.setOnSafeClickListener {
        binding.viewBatchItemBg.performLongClick()
      }
      // Only the model is handed over; the new value comes back through updateAmountTaken or
      // updateInBaseUom.
      binding.txtAmountTaken.setOnSafeClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          listener.onAmountTakenClick(items!![bindingAdapterPosition])
        }
      }
      binding.viewAmountTakenUnit.setOnSafeClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          listener.onAmountTakenUnitClick(items!![bindingAdapterPosition])
        }
      }
      // The row is clickable only in selection mode (see setBg). Only the entry in items is
      // changed here; checks such as hasAnyItemSelectedForAdhoc read originalItems and see it when
      // both lists share the object.
      binding.ltRoot.setOnSafeClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          items!![bindingAdapterPosition].isSelectedForAdhoc = !items!![bindingAdapterPosition].isSelectedForAdhoc
          updateSelectionForAdhoc()
          notifyItemChanged(bindingAdapterPosition)
        }
      }

    }

    /**
     * The number prefix comes from the current adapter position, so the item shown third reads "3.
     * " followed by its name, whatever its place in originalItems.
     */
    fun bind(model: BaseItemResponse) {
      setAndHighlightText(binding.txtName, "${bindingAdapterPosition + 1}. ${model.name}")
      setAndHighlightText(binding.txtItemId, "${itemView.context.getString(R.string.im_info_type_item_id)}: ${model.itemId}")
      // Rows without a category name hide the category line.
      model.itemCategoryName?.let {
        binding.txtCategory.show()
        setAndHighlightText(binding.txtCategory, "${itemView.context.getString(R.string.im_status_info_category)}: $it")
      } ?: run {
        binding.txtCategory.gone()
      }
      if (model.hasBarcode()) {
        binding.txtBarcode.show()
        setAndHighlightText(binding.txtBarcode, "${itemView.context.getString(R.string.im_stock_info_type_barcode)}: ${model.barcode!!}")
      } else {
        binding.txtBarcode.gone()
      }
      binding.viewBatchItemBg.isVisible = model.isBatch
      binding.txtBatchItem.isVisible = model.isBatch
      // The expected, inventory value and difference views appear only when expectedCount is set;
      // a currency value that formats to null is shown as "---".
      model.expectedCount?.let {
        binding.txtExpectedQuantity.show()
        binding.txtExpectedQuantityTitle.show()
        binding.txtExpectedQuantity.text = "${(model.expectedCount?.formatNumber() ?: 0.0)}${if (model.hasUom()) " ${model.uom}" else ""}"
        val inventoryValue = ApplicationHelperUtils.customNumberToCurrency(model.inventoryValue, accountPermissions?.account)
        if (inventoryValue != null) {
          binding.txtInventoryValueQuantity.text = "$inventoryValue"
        } else {
          binding.txtInventoryValueQuantity.text = "---"
        }
        val diffValue = ApplicationHelperUtils.customNumberToCurrency(model.diffValue, accountPermissions?.account)
        if (diffValue != null) {
          binding.txtDiffValueQuantity.text = "$diffValue"
        } else {
          binding.txtDiffValueQuantity.text = "---"
        }
        binding.txtInventoryValueQuantityTitle.show()
        binding.txtInventoryValueQuantity.show()
        binding.txtDiffValueQuantityTitle.show()
        binding.txtDiffValueQuantity.show()
      } ?: run {
        binding.txtExpectedQuantity.gone()
        binding.txtExpectedQuantityTitle.hide()
        binding.txtInventoryValueQuantityTitle.gone()
        binding.txtInventoryValueQuantity.gone()
        binding.txtDiffValueQuantityTitle.gone()
        binding.txtDiffValueQuantity.gone()
      }
      // A missing amount shows as empty text rather than zero.
      binding.txtAmountTaken.text = "${model.amountTaken?.formatNumber() ?: ""}"
      binding.txtAmountTakenUnit.text = model.defaultUom ?: "---"
      binding.txtInBaseUom.text = "${itemView.context.getString(R.string.im_filter_title_in_base_uom)}: ${model.calculatedInBaseUom.formatNumber()} ${model.uom}"
      // Only an explicit true shows the deactivated icon; null counts as not deactivated.
      binding.imgDeactivated.isVisible = model.isDeactivated?.let { it == true } ?: false
      // A confirmed row is locked: the amount, unit picker and confirm button are disabled and
      // drawn grey until the data is reloaded.
      if (model.disabledAmountTaken) {
        binding.txtAmountTaken.setBackgroundResource(R.drawable.btn_rounded_grey_light_bordered)
        binding.txtAmountTaken.isEnabled = false
        binding.imgAction.isEnabled = false
        binding.imgAction.isClickable = false
        binding.viewAmountTakenUnit.isEnabled = false
        binding.imgAction.setBackgroundResource(R.drawable.circle_grey)
      } else {
        binding.txtAmountTaken.setBackgroundResource(R.drawable.btn_rounded_white_bordered)
        binding.txtAmountTaken.isEnabled = true
        binding.imgAction.isEnabled = true
        binding.imgAction.isClickable = true
        binding.viewAmountTakenUnit.isEnabled = true
        binding.imgAction.setBackgroundResource(R.drawable.circle_pink)
      }
      // This block runs after the quantity block on purpose, since it hides those views again in
      // selection mode. imgAction is reused as a checkbox image with no circle and no tint, and it
      // is not clickable, so selection changes through the row click.
      if (isSelectingForAdhocType) {
        binding.txtInventoryValueQuantityTitle.gone()
        binding.txtInventoryValueQuantity.gone()
        binding.txtDiffValueQuantityTitle.gone()
        binding.txtDiffValueQuantity.gone()
        binding.txtExpectedQuantity.gone()
        binding.txtExpectedQuantityTitle.gone()
        binding.txtAmountTakenTitle.gone()
        binding.txtAmountTaken.gone()
        binding.viewAmountTakenUnit.gone()
        binding.imgAmountTakenArrow.gone()
        binding.txtAmountTakenUnit.gone()
        binding.imgAction.show()
        binding.imgAction.isClickable = false
        binding.imgAction.background = null
        binding.imgAction.clearColorFilter()
        binding.imgAction.setImageResource(if (model.isSelectedForAdhoc) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)
      } else {
        binding.txtAmountTakenTitle.show()
        binding.txtAmountTaken.show()
        binding.viewAmountTakenUnit.show()
        binding.imgAmountTakenArrow.show()
        binding.txtAmountTakenUnit.show()
        binding.imgAction.setColorFilter(R.color.reef_content_white.getColor(itemView.rootView.context))
        binding.imgAction.setImageResource(R.drawable.ic_common_check)
      }
      setBg(model)
      animateHighlightedRow(model)
    }

    /**
     * In selection mode the row gets a pressable selector background; otherwise a flat colour,
     * tinted for rows that highlightNotSetRows marked as not yet set.
     */
    fun setBg(model: BaseItemResponse) {
      if (isSelectingForAdhocType) {
        binding.ltRoot.isClickable = true
        binding.ltRoot.setBackgroundResource(R.drawable.common_reef_white_selector)
      } else {
        binding.ltRoot.isClickable = false
        binding.ltRoot.setBackgroundColor((if (model.isHighlightedNotSet) R.color.reef_pastels_tiger_25 else R.color.reef_content_white).getColor(itemView.rootView.context))
      }
    }

    /**
     * The flag is cleared on the item before the animation starts, so a later rebind of the same
     * row does not flash again. The colours pass through tinted, error, tinted, error, tinted over
     * 1000 ms; ArgbEvaluator blends them per channel, and at the end setBg puts back the
     * background for the current mode.
     */
    fun animateHighlightedRow(model: BaseItemResponse) {
      if (model.animateHighlightedNotSet) {
        items!![bindingAdapterPosition].animateHighlightedNotSet = false
        val animator = ObjectAnimator.ofInt(binding.ltRoot, "backgroundColor", R.color.reef_pastels_tiger_25.getColor(itemView.context), R.color.reef_utility_error.getColor(itemView.context), R.color.reef_pastels_tiger_25.getColor(itemView.context), R.color.reef_utility_error.getColor(itemView.context), R.color.reef_pastels_tiger_25.getColor(itemView.context))
        animator.setEvaluator(ArgbEvaluator())
        animator.duration = 1000
        animator.repeatCount = 0
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(p0: Animator) {}

          override fun onAnimationEnd(p0: Animator) {
            setBg(model)
          }

          override fun onAnimationCancel(p0: Animator) {}

          override fun onAnimationStart(p0: Animator) {}
        })
        animator.start()
      }
    }

    /**
     * Colours the left part of the text dark and the right part black. Both spans start at the
     * first place their text occurs in the joined string.
     */
    private fun fillData(textView: CommonTextView, textLeft: String, textRight: String) {
      val spannable = SpannableStringBuilder("${textLeft}${textRight}")
      spannable.setSpan(
        ForegroundColorSpan(R.color.reef_content_dark.getColor(textView.context)),
        spannable.indexOf(textLeft, 0, false), spannable.indexOf(textLeft, 0, false) + textLeft.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
      )
      spannable.setSpan(
        ForegroundColorSpan(R.color.reef_content_black.getColor(textView.context)),
        spannable.indexOf(textRight, 0, false), spannable.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
      )
      textView.text = spannable
    }
  }

  /**
   * Sent by highlightNotSetRows so that onBindViewHolder redraws only the background and
   * animation, not the whole row.
   */
  private val PAYLOAD_NEW_STOCK_TAKE_REDRAW_BG = "PAYLOAD_NEW_STOCK_TAKE_REDRAW_BG"

  /**
   * Set by publishResults, already trimmed and lowercased; null when the search is empty.
   */
  private var searchPhrase: String? = null
  /**
   * -1 accepts every category; see canAddToFilteredItems for the other values.
   */
  private var filterCategoryId: Int = -1
  /**
   * Read once when the adapter is built; holders apply it in their init, so later preference
   * changes need a new adapter.
   */
  private val displayImages = PreferencesUtil.displayImages

  /**
   * Empty text hides the view. The text is lowercased before the check, while searchPhrase is
   * lowercased already, so "Flo" typed in the search matches "1. Flour".
   */
  private fun setAndHighlightText(textView: TextView, text: String?) {
    if (!CommonStringUtils.isEmpty(text)) {
      textView.visibility = View.VISIBLE
      if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase().contains(searchPhrase as String)) {
        textView.text = CommonStringUtils.highlightSearchKey(text, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(textView.context, 35))
      } else {
        textView.text = text
      }
    } else {
      textView.visibility = View.GONE
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemNewStockTakeProcedureBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    return NewStockTakeProcedureListHolder(binding)
  }

  /**
   * Without payloads the call goes to super, which runs the full two-argument bind. Otherwise only
   * the redraw-background payload is handled, and other payloads change nothing.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      payloads.forEach {
        when (holder) {
          is NewStockTakeProcedureListHolder -> {
            when (it) {
              PAYLOAD_NEW_STOCK_TAKE_REDRAW_BG -> {
                holder.setBg(items!![position])
                holder.animateHighlightedRow(items!![position])
              }
              else -> {
              }
            }
          }
        }
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as NewStockTakeProcedureListHolder).bind(items!![position])
  }

  /**
   * The fast-scroll label uses the same "n. name" form as the row title.
   */
  override fun getSectionText(context: Context, position: Int): String? {
    return if (hasData()) "${position + 1}. ${items?.get(position)?.name ?: ""}" else null
  }

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  /**
   * Clears both lists and refills them from the response, skipping null entries. Unconfirmed items
   * come before confirmed ones, then by name ignoring case, or by id when either name is null.
   * Example: confirmed "Apple", unconfirmed "beans" and "Corn" give beans, Corn, Apple.
   */
  fun updateData(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?, response: GetNewStockTakeProcedureResponse, stockTakeConfigType: Int) {
    this.accountPermissions = accountPermissions
    if (items == null) {
      items = ArrayList()
    } else {
      items?.clear()
    }
    for (model in response.baseItems.sortedWith { lhs, rhs ->
      if (lhs != null && rhs != null) {
        val order = (lhs.disabledAmountTaken).compareTo(rhs.disabledAmountTaken)
        if (order == 0) {
          if (lhs.name != null && rhs.name != null) {
            return@sortedWith lhs.name!!.compareTo(rhs.name!!, ignoreCase = true)
          } else {
            return@sortedWith lhs.id.compareTo(rhs.id)
          }
        } else {
          // A confirmed lhs sorts after rhs; an unconfirmed lhs sorts before it.
          if (lhs.disabledAmountTaken) return@sortedWith 1
          return@sortedWith if (!lhs.disabledAmountTaken) -1 else 0
        }
      }
      return@sortedWith 0
    }) {
      if (model != null) {
        items!!.add(model)
      }
    }
    if (originalItems == null) {
      originalItems = ArrayList()
    } else {
      originalItems?.clear()
    }
    // Each item gets the name of the category whose key equals its itemCategoryId; with no match
    // the name is null, which hides the category line in bind.
    items?.let { models ->
      if (models.isNotEmpty()) {
        for (model in models) {
          val category = response.itemCategories
            .firstOrNull { it?.key != null && model.itemCategoryId != null && it.key == model.itemCategoryId }
          model.updateItemCategoryName(category?.name)
          originalItems!!.add(model)
        }
      }
    }
    // The listener hears about the new data before the final sort. When stockTakeConfigType is 2
    // the confirmed-last ordering is skipped and only the stored sort preference applies.
    listener.onDataChanged()
    if (stockTakeConfigType == 2) {
      filterData(false)
    } else {
      filterData(true)
    }
  }

  /**
   * Marks only the first visible row with this id and rebinds just that row; the listener is still
   * told about the selection when nothing matched or the id is null.
   */
  fun setSelectedForAdhoc(stockTakeId: Int?) {
    if (hasData()) {
      items?.let { models ->
        for (i in models.indices) {
          if (stockTakeId != null && models[i].id == stockTakeId) {
            models[i].isSelectedForAdhoc = true
            originalItems?.firstOrNull { it.id == stockTakeId }?.let { model ->
              model.isSelectedForAdhoc = true
            }
            notifyItemChanged(i)
            break
          }
        }
      }
    }
    updateSelectionForAdhoc()
  }

  /**
   * One object per entry in originalItems, so rows hidden by a filter are saved too.
   * disableAdhocType reads back item_id, amount, is_confirmed and on_hand. org.json drops a key
   * whose value is null, so a row without an amount has no amount key. With includeNames, item_id
   * is written a second time with itemId, replacing the id.
   */
  @Throws(JSONException::class)
  fun generateDraftJsonData(includeNames: Boolean = false): JSONArray {
    val array = JSONArray()
    originalItems?.forEach {
      val json = JSONObject()
      json.put("item_id", it.id)
      json.put("amount", it.amountTaken)
      json.put("is_confirmed", it.disabledAmountTaken)
      json.put("on_hand", it.expectedCount)
      if (includeNames) {
        json.put("item_name", it.name)
        json.put("item_id", it.itemId)
        json.put("item_category_name", it.itemCategoryName)
      }
      array.put(json)
    }
    return array
  }

  /**
   * Sets the flag on every row in both lists, then rebinds all rows so every checkbox updates.
   */
  fun changeSelectionForAdhocForAllItems(isSelected: Boolean) {
    if (hasData()) {
      items?.let { models ->
        models.forEach { it.isSelectedForAdhoc = isSelected }
        originalItems!!.forEach { it.isSelectedForAdhoc = isSelected }
      }
    }
    updateSelectionForAdhoc()
    this.notifyDataSetChanged()
  }

  private fun updateSelectionForAdhoc() {
    listener.onUpdatedSelectionForAdhoc()
  }

  /**
   * Stores the amount on the first visible row with this id and rebinds it in place; the row stays
   * unconfirmed and keeps its position.
   */
  fun updateAmountTaken(stockTakeId: Int?, value: Double) {
    if (hasData()) {
      items?.let { models ->
        for (i in models.indices) {
          if (stockTakeId != null && models[i].id == stockTakeId) {
            models[i].amountTaken = value
            originalItems?.firstOrNull { it.id == stockTakeId }?.let { model ->
              model.amountTaken = value
            }
            notifyItemChanged(i)
            return
          }
        }
      }
    }
  }

  /**
   * Takes a base-unit value instead of an amount: the amount is cleared, the row is confirmed and
   * moved to the end, with the same notify sequence as the confirm button.
   */
  fun updateInBaseUom(stockTakeId: Int?, value: Double) {
    if (items != null) {
      if (hasData()) {
        for (i in items!!.indices) {
          if (stockTakeId != null && (items!![i]).id == stockTakeId) {
            (items!![i]).amountTaken = null
            (items!![i]).disabledAmountTaken = true
            (items!![i]).inBaseUom = value
            originalItems?.firstOrNull { it.id == stockTakeId }?.let { model ->
              model.amountTaken = null
              model.disabledAmountTaken = true
              model.inBaseUom = value
            }
            val model = items!![i]
            items!!.removeAt(i)
            items!!.add(model)
            notifyItemRemoved(i)
            notifyItemInserted(items!!.size - 1)
            notifyItemRangeChanged(i, items!!.size - i)
            return
          }
        }
      }
    }
  }

  /**
   * Checks the visible list; hasDataFromAll checks the full list.
   */
  fun hasData(): Boolean = items?.isNotEmpty() ?: false

  private fun hasDataFromAll(): Boolean = originalItems?.isNotEmpty() ?: false

  /**
   * Every row in the full list needs an amount and a confirmation. A null or empty list returns
   * true.
   */
  fun hasAllAmountSetForSend(): Boolean {
    if (hasDataFromAll()) {
      for (model in originalItems!!) {
        if (model.amountTaken == null || !model.disabledAmountTaken) {
          return false
        }
      }
    }
    return true
  }

  /**
   * True as soon as one row in the full list is confirmed.
   */
  fun hasAnyAmountSetToSend(): Boolean {
    if (hasDataFromAll()) {
      for (model in originalItems!!) {
        if (model.disabledAmountTaken) {
          return true
        }
      }
    }
    return false
  }

  /**
   * True as soon as one row in the full list is selected; false when there are none.
   */
  fun hasAnyItemSelectedForAdhoc(): Boolean {
    if (hasDataFromAll()) {
      for (model in originalItems!!) {
        if (model.isSelectedForAdhoc) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Only stores the id; it takes effect the next time the filter runs.
   */
  fun updateFilterCategory(categoryId: Int) {
    this.filterCategoryId = categoryId
  }

  override fun getFilter(): Filter {
    if (filter == null) filter = CustomFilter()
    return filter as CustomFilter
  }

  /**
   * Looks only at visible, unconfirmed rows and compares barcodes ignoring case. The first match
   * is scrolled to and returned, so once it is confirmed, the next scan of the same code finds the
   * next matching row.
   */
  fun checkScannedBarcode(text: String?): BaseItemResponse? {
    if (text != null) {
      items?.let { models ->
        models.forEachIndexed { index, model ->
          if (!model.disabledAmountTaken && model.barcode != null && model.barcode!!.equals(text, true)) {
            listener.scrollToPosition(index)
            return model
          }
        }
      }
    }
    return null
  }

  /**
   * Android runs performFiltering off the main thread and publishResults on it; the new list is
   * built from originalItems and only replaces items when it is published.
   */
  private inner class CustomFilter : Filter() {

    private fun normalizePhrase(constraint: CharSequence): String? =
      if (constraint.isNotEmpty()) constraint.toString().trim().lowercase() else null

    /**
     * items becomes the filter's new list, which holds the same objects as originalItems, and
     * every row is rebound.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
      searchPhrase = normalizePhrase(constraint)
      items = results.values as ArrayList<BaseItemResponse>
      listener.onDataChanged()
      notifyDataSetChanged()
    }

    /**
     * The trimmed, lowercased phrase is kept on the adapter by publishResults, with the rows it
     * goes with, so that bind can highlight matches. An empty constraint clears it and shows all
     * items in the chosen category.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
      val phrase = normalizePhrase(constraint)
      val results = FilterResults()
      if (phrase != null) {
        // Fields are tried in order: name, itemId, category name, barcode. The else-if chain adds
        // each item at most once, so a phrase such as "12" that matches both the name and the
        // barcode still gives one row.
        val searchPhrase = phrase.lowercase()
        val list = ArrayList<BaseItemResponse>()
        if (originalItems != null) {

          originalItems!!.forEach {
            if (canAddToFilteredItems(it, filterCategoryId)) {
              if (it.name?.lowercase()?.contains(searchPhrase) == true) {
                list.add(it)
              } else if (it.itemId?.lowercase()?.contains(searchPhrase) == true) {
                list.add(it)
              } else if (it.itemCategoryName?.lowercase()?.contains(searchPhrase) == true) {
                list.add(it)
              } else if (it.barcode?.lowercase()?.contains(searchPhrase) == true) {
                list.add(it)
              }
            }
          }
        }
        results.values = list
        results.count = list.size
      } else {
        // With no phrase, a new list is filled from originalItems and becomes the result.
        val list = ArrayList<BaseItemResponse>()
        if (originalItems != null) {

          originalItems!!.forEach {
            if (canAddToFilteredItems(it, filterCategoryId)) {
              list.add(it)
            }
          }
        }
        results.values = list
        results.count = list.size
      }
      return results
    }


  }

  // -1 accepts every category, -2 only items without a category
  private fun canAddToFilteredItems(item: BaseItemResponse, filterCategoryId: Int): Boolean {
    // Any other id needs an exact match, so items without a category are left out.
    when (filterCategoryId) {
      -1 -> {
      }
      -2 -> {
        if (item.itemCategoryId != null) return false
      }
      else -> {
        if (item.itemCategoryId == null || item.itemCategoryId!! != filterCategoryId) return false
      }
    }
    return true
  }

  /**
   * Does nothing when the visible list is empty, even if originalItems still holds rows.
   */
  fun clearData() {
    if (items != null) {
      if (items!!.isNotEmpty()) {
        items!!.clear()
        originalItems?.clear()
        notifyDataSetChanged()
      }
    }
  }

  /**
   * Leaves selection mode and keeps only the selected rows, then tries to restore counts from the
   * saved draft.
   */
  fun disableAdhocType(locationId: Int, stockTakeConfigId: Int?, stockTakeConfigType: Int?) {
    isSelectingForAdhocType = false
    // The selection is taken from all rows, so selected rows that the search or category filter
    // hides stay in the stock take.
    originalItems?.let { items = ArrayList(it) }
    if (items != null) {
      if (items!!.isNotEmpty()) {

        items!!.removeAll { !it.isSelectedForAdhoc }

        // restore saved amounts only when the draft matches this location and config and all its items are present
        var canRestoreDraft = false
        // The draft is JSON text from preferences; location, config type and config id must all
        // equal the arguments, and a null argument matches only a missing value.
        val data = PreferencesUtil.stockTakeDraft
        if (!CommonStringUtils.isEmpty(data)) {
          try {
            val draft = JSONObject(data!!)
            val draftLocationId = draft.optIntOrDefault("location_id")
            val draftStockTakeConfigType = draft.optIntOrDefault("stock_take_config_type")
            val draftStockTakeConfigId = draft.optIntOrDefault("stock_take_config_id")
            Timber.d("Compare $draftLocationId == $locationId, $draftStockTakeConfigType == $stockTakeConfigType, $draftStockTakeConfigId == $stockTakeConfigId")
            if (draftLocationId != null && draftLocationId == locationId && draftStockTakeConfigType == stockTakeConfigType && draftStockTakeConfigId == stockTakeConfigId) {
              canRestoreDraft = true
              val savedItems = draft.optJSONArrayOrDefault("items")
              // The draft must have exactly as many entries as there are selected rows, and each
              // saved item_id must be among them. With 3 selected rows, a draft holding ids 4, 7
              // and 9 restores only if all three are present.
              if (savedItems != null && items!!.size == savedItems.length()) {
                for (i in 0 until savedItems.length()) {
                  val item = savedItems.optJSONObject(i)
                  val itemId = item!!.optIntOrDefault("item_id")
                  if (itemId != null) {
                    if (items!!.firstOrNull { it.id == itemId } == null) {
                      canRestoreDraft = false
                      break
                    }
                  }
                }
                if (canRestoreDraft) {
                  // Amounts are always restored. A row is re-confirmed only when is_confirmed was
                  // true and the saved on_hand equals the current expectedCount, so a stock level
                  // that has changed leaves the row open for a new count.
                  for (item in items!!) {
                    for (j in 0 until savedItems.length()) {
                      val savedModel = savedItems.optJSONObject(j)
                      if (savedModel.has("item_id") && savedModel.has("amount") && savedModel.optInt("item_id") == item.id) {
                        val expectedCount = savedModel.optDoubleOrDefault("on_hand")
                        item.amountTaken = savedModel.optDouble("amount", 0.0)
                        val isConfirmed = savedModel.optBooleanOrDefault("is_confirmed")
                        if (item.expectedCount != null) {
                          if (expectedCount != null && item.expectedCount == expectedCount && isConfirmed == true) {
                            item.disabledAmountTaken = true
                          }
                        }
                        break
                      }
                    }
                  }
                }
              }
            }
          } catch (e: Exception) {
            Timber.e(e)
          }
        }

        // The full list now holds only the selected rows, so later searches and send checks work
        // on this subset.
        originalItems?.clear()
        items?.forEach { originalItems!!.add(it) }
      }
    }
    filterData(true)
  }

  fun hasAllSelectedForAdhoc(): Boolean {
    if (items != null) {
      if (items!!.isNotEmpty()) {
        items!!.forEach {
          if (!it.isSelectedForAdhoc) {
            return false
          }
        }
      }
    }
    return true
  }

  /**
   * Sorts both lists in place and rebinds everything; it changes order only and does not apply the
   * search or category filter.
   */
  fun filterData(applyConfirmedItemsSorting: Boolean) {
    items = applyFiltering(items, applyConfirmedItemsSorting)
    originalItems = applyFiltering(originalItems, applyConfirmedItemsSorting)
    notifyDataSetChanged()
  }

  /**
   * The stored sort preference chooses the key: 1 and 2 sort by name, 23 and 24 by itemId, 41 and
   * 42 by barcode, all ignoring case; the first of each pair is ascending and the second
   * descending. When the flag is set, confirmed rows go after unconfirmed ones first.
   */
  private fun applyFiltering(data: ArrayList<BaseItemResponse>?, applyConfirmedItemsSorting: Boolean): ArrayList<BaseItemResponse>? {
    val filterType = PreferencesUtil.getFilterType(7)
    data?.sortWith { lhs, rhs ->
      if (applyConfirmedItemsSorting) {
        if (lhs.disabledAmountTaken != rhs.disabledAmountTaken) {
          return@sortWith if (lhs.disabledAmountTaken) 1 else if (!lhs.disabledAmountTaken) -1 else 0
        }
      }
      when (filterType) {
        1, 2, -> {
          val compareFlag = if (lhs.name != null && rhs.name != null) {
            lhs.name!!.compareTo(rhs.name!!, ignoreCase = true)
          } else {
            // Nulls go last in ascending order, and the negation puts them first in descending
            // order. Names "b", null and "A" give A, b, null for type 1 and null, b, A for type 2.
            if (lhs.name == null && rhs.name != null) 1 else if (lhs.name != null) -1 else 0
          }
          return@sortWith if (filterType == 1) {
            compareFlag
          } else {
            -1 * compareFlag
          }
        }
        23, 24, -> {
          val compareFlag = if (lhs.itemId != null && rhs.itemId != null) {
            lhs.itemId!!.compareTo(rhs.itemId!!, ignoreCase = true)
          } else {
            if (lhs.itemId == null && rhs.itemId != null) 1 else if (lhs.itemId != null) -1 else 0
          }
          return@sortWith if (filterType == 23) {
            compareFlag
          } else {
            -1 * compareFlag
          }
        }
        41, 42, -> {
          val compareFlag = if (lhs.barcode != null && rhs.barcode != null) {
            lhs.barcode!!.compareTo(rhs.barcode!!, ignoreCase = true)
          } else {
            if (lhs.barcode == null && rhs.barcode != null) 1 else if (lhs.barcode != null) -1 else 0
          }
          return@sortWith if (filterType == 41) {
            compareFlag
          } else {
            -1 * compareFlag
          }
        }
        else -> return@sortWith 0
      }
    }
    return data
  }


  /**
   * Marks every unconfirmed visible row and its copy in originalItems; only the first one
   * animates, and its index is returned for scrolling. With rows unconfirmed, confirmed,
   * unconfirmed, rows 0 and 2 are tinted, row 0 flashes and 0 is returned; null means no data or
   * everything is confirmed.
   */
  fun highlightNotSetRows(): Int? {
    if (hasData()) {
      var scrollTo: Int? = null
      items!!.forEachIndexed { index, model ->
        if (!model.disabledAmountTaken) {
          model.isHighlightedNotSet = true
          originalItems?.firstOrNull { it.id == model.id }?.isHighlightedNotSet = true
          if (scrollTo == null) {
            model.animateHighlightedNotSet = true
            scrollTo = index
          }
        }
      }
      if (scrollTo != null) {
        notifyItemRangeChanged(0, items!!.size, PAYLOAD_NEW_STOCK_TAKE_REDRAW_BG)
        return scrollTo
      }
    }
    return null
  }
}
