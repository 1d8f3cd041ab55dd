/*
 * Shows one preparation-sheet batch item as a short list: a details row, an ingredient column
 * header, and one row per ingredient. setData flattens a GetPreparationSheetBatchItem into the
 * items list and stores its prediction and cooking quantities in adapter fields. Every ingredient
 * row reads those shared fields to compute its total cooking quantity, its preparation cost and
 * its status color. updateTotalQuantity changes only the prediction and rebinds everything. A
 * partial bind with the calculation payload refreshes just the two computed columns of ingredient
 * rows.
 */
package com.av.ol.inventorymanagement.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonSimpleTypefaceSpan
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedCntBinding
import com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedIngredientsHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedIngredientsRowBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils

import java.util.Locale

/**
 * Clicks on a details row's prep note or procedure go to the listener along with that row's model.
 * The nullable accountMdl sets currency formatting and the fallback currency sign.
 */
class PreparationSheetBatchItemsSublistAdapter(val accountMdl: AccountMdl?,
                                               val listener: PreparationSheetItemsSublistListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Payload key. When a change is posted with this key, only the center and right columns of
     * ingredient rows are rebound, not the whole row.
     */
    private val PAYLOAD_CALCULATION_CHANGED: String = "PAYLOAD_CALCULATION_CHANGED"
    /**
     * Holds models of three kinds in a fixed order set by setData: the details model at index 0,
     * the header at index 1, then ingredient rows from index 2. Each model's type value selects
     * the holder that shows it.
     */
    var items: ArrayList<BasePreparationSheetSubItemMdl> = arrayListOf()
    /**
     * Shared by all ingredient rows. If this is null, rows show only the unit in the center column
     * and only the currency sign in the right column.
     */
    var rootPredictionQuantityForDate: Double? = null
    /**
     * Passed to every ingredient calculation. Preparation cost is computed only when both this and
     * the prediction quantity are non-null.
     */
    var rootCookingQuantity: Double? = null

    /**
     * Types 0, 1 and 2 are returned as they are. Any other type is treated as a details row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    /**
     * Each view type inflates its own binding, detached from the parent. Unknown types get the
     * details layout, matching getItemViewType.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> CntRowHolder(ItemPreparationSheetItemExpandedCntBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false))
            1 -> IngredientsHeaderRowHolder(ItemPreparationSheetItemExpandedIngredientsHeaderBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false))
            2 -> IngredientsRowHolder(ItemPreparationSheetItemExpandedIngredientsRowBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false))
            else -> CntRowHolder(ItemPreparationSheetItemExpandedCntBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false))
        }
    }

    /**
     * Each cast relies on the model's type value matching its class, as setData sets it up.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val holderCnt = holder as CntRowHolder
                holderCnt.bind(items[position] as PreparationSheetItemSublistCntMdl)
            }
            1 -> {
                val holderIngredientsHeader = holder as IngredientsHeaderRowHolder
                holderIngredientsHeader.bind(items[position] as PreparationSheetItemSublistIngredientHeaderMdl)
            }
            2 -> {
                val holderIngredients = holder as IngredientsRowHolder
                holderIngredients.bind(items[position] as PreparationSheetItemSublistIngredientRowMdl)
            }
        }
    }

    /**
     * With no payloads, the base implementation performs a full bind. Payloads that are not the
     * calculation key, or that reach non-ingredient holders, change nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if (holder is IngredientsRowHolder && payload == PAYLOAD_CALCULATION_CHANGED) {
                    // Refreshes only the computed columns. The name and stock text in the left
                    // column stay as they were.
                    holder.setTotalCookingQty(items[position] as PreparationSheetItemSublistIngredientRowMdl)
                    holder.setTotalPrepCosts(items[position] as PreparationSheetItemSublistIngredientRowMdl)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cooking quantity is kept, so totals are recomputed against the new prediction only. A
     * full rebind is needed because every ingredient row reads this shared value.
     */
    fun updateTotalQuantity(predictionQuantityForDate: Double) {
        this.rootPredictionQuantityForDate = predictionQuantityForDate
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list. For example, three ingredients with one null entry give four items:
     * details, header and two ingredient rows.
     */
    fun setData(model: GetPreparationSheetBatchItem) {
        rootPredictionQuantityForDate = model.predictionQuantityForDate
        rootCookingQuantity = model.cookingQuantity
        // The root quantities are set before the rows are rebuilt, so the rebind triggered below
        // computes totals with the new values.
        items.clear()
        items.add(
            PreparationSheetItemSublistCntMdl(
                model.itemCategory?.name, model.recipeId,
                model.fullName,
                model.prepNote, model.procedure
            )
        )
        items.add(PreparationSheetItemSublistIngredientHeaderMdl())
        // A null ingredient list adds no rows, leaving only the details row and the header.
        model.ingredients?.forEach {
            if (it != null) {
                items.add(PreparationSheetItemSublistIngredientRowMdl(it))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The click listeners are attached once per holder. They look up the current model by adapter
     * position at click time instead of holding on to a bound model.
     */
    inner class CntRowHolder(private val binding: ItemPreparationSheetItemExpandedCntBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtPrepNote.setOnSafeClickListener {
                // NO_POSITION occurs while the holder is detached or its item is being removed.
                // The type check guards the cast if the list changed under the holder.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && items[bindingAdapterPosition] is PreparationSheetItemSublistCntMdl)
                    listener.onPreparationNoteClicked(items[bindingAdapterPosition] as PreparationSheetItemSublistCntMdl)
            }
            binding.txtProcedure.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && items[bindingAdapterPosition] is PreparationSheetItemSublistCntMdl)
                    listener.onProcedureClicked(items[bindingAdapterPosition] as PreparationSheetItemSublistCntMdl)
            }
        }

        fun bind(model: PreparationSheetItemSublistCntMdl) {
            binding.txtCategory.text =
                (itemView.context.getString(R.string.im_stock_info_type_category) + ": " + model.category.orEmpty())

            binding.txtFullName.text =
                (itemView.context.getString(R.string.im_make_screen_info_full_name) + ": " + model.fullName.orEmpty())

            // The recipe ID line is shown only when the ID is non-empty. Category and full name
            // are always shown, with null values printed as empty after the label.
            if (!CommonStringUtils.isEmpty(model.recipeId)) {
                binding.txtRecipeId.show()
                binding.txtRecipeId.text =
                    (itemView.context.getString(R.string.im_make_screen_info_recipe_id) + ": " + model.recipeId)
            } else {
                binding.txtRecipeId.gone()
            }

            // Prep note and procedure only switch visibility here; their text is not set in bind.
            // Tapping them hands the model to the listener.
            if (!CommonStringUtils.isEmpty(model.prepNote)) {
                binding.txtPrepNote.show()
            } else {
                binding.txtPrepNote.gone()
            }

            if (!CommonStringUtils.isEmpty(model.procedure)) {
                binding.txtProcedure.show()
            } else {
                binding.txtProcedure.gone()
            }
        }
    }

    inner class IngredientsHeaderRowHolder(private val binding: ItemPreparationSheetItemExpandedIngredientsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the header in the same shape as an ingredient row's left column: a name label at
         * full size, then the on-hand/cooking-quantity label and the cost label at 75 percent
         * size. This way the captions line up with the rows below.
         */
        fun bind(model: PreparationSheetItemSublistIngredientHeaderMdl) {
            val name =
                itemView.context.getString(R.string.im_stock_info_type_name).uppercase(Locale.ROOT) + "\n"
            val stock =
                itemView.context.getString(R.string.im_stock_info_type_on_hand).uppercase(Locale.ROOT)
            val unitCost =
                itemView.context.getString(R.string.im_make_screen_info_unit_cooking_qty)
                    .uppercase(Locale.ROOT)
            val prepCost =
                itemView.context.getString(R.string.im_make_screen_info_preparation_cost)
                    .uppercase(Locale.ROOT)

            val stockUnitCost = "$stock/$unitCost"
            val content = "$stockUnitCost\n$prepCost"

            // The name comes first, so its span starts at index 0. The content span runs from the
            // end of the name to the end of the text.
            val concatenatedStr = SpannableStringBuilder(name + content)
            concatenatedStr.setSpan(
                RelativeSizeSpan(1f),
                concatenatedStr.indexOf(name),
                concatenatedStr.indexOf(name) + name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            concatenatedStr.setSpan(
                RelativeSizeSpan(.75f),
                concatenatedStr.indexOf(content),
                concatenatedStr.indexOf(content) + content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.txtColumnLeft.text = concatenatedStr
        }
    }

    inner class IngredientsRowHolder(private val binding: ItemPreparationSheetItemExpandedIngredientsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The left column holds the ingredient name at full size, then a smaller block with the
         * stock line and the unit preparation cost. The center and right columns are filled by the
         * total methods called at the end.
         */
        fun bind(model: PreparationSheetItemSublistIngredientRowMdl) {
            val name = model.ingredient.name + "\n"
            // A null preparation cost is formatted as 0. A null result from the currency formatter
            // leaves the cost line empty.
            val cost =
                ApplicationHelperUtils.customNumberToCurrency(
                    (model.ingredient.preparationCost ?: 0.0) * 1,
                    accountMdl
                )
                    ?: ""

            // Reads as on-hand quantity and unit, a slash, then per-unit cooking quantity and
            // unit. A null quantity leaves its number blank but keeps the unit.
            val stock =
                "${model.ingredient.ingredientOnHand?.formatNumber() ?: ""} ${model.ingredient.uom}/${model.ingredient.cookingQuantity?.formatNumber() ?: ""} ${model.ingredient.uom}"

            val unitCost = cost

            val stockUnitCost = "$stock\n$unitCost"

            val concatenatedStr = SpannableStringBuilder(name + stockUnitCost)
            concatenatedStr.setSpan(
                RelativeSizeSpan(1f),
                concatenatedStr.indexOf(name),
                concatenatedStr.indexOf(name) + name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            concatenatedStr.setSpan(
                RelativeSizeSpan(.75f),
                concatenatedStr.indexOf(stockUnitCost),
                concatenatedStr.indexOf(stockUnitCost) + stockUnitCost.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Name and detail text get the same status color, so the whole left column turns to
            // the error color when the ingredient cannot proceed.
            concatenatedStr.setSpan(
                ForegroundColorSpan(getStatusColor(model)),
                concatenatedStr.indexOf(name),
                concatenatedStr.indexOf(name) + name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            concatenatedStr.setSpan(
                ForegroundColorSpan(getStatusColor(model)),
                concatenatedStr.indexOf(stockUnitCost),
                concatenatedStr.indexOf(stockUnitCost) + stockUnitCost.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // The name and detail parts use different typefaces, chosen by the numeric codes
            // passed to CommonFontUtils.
            concatenatedStr.setSpan(
                CommonSimpleTypefaceSpan(
                    "",
                    CommonFontUtils.getTypeface(itemView.context, 40)
                ),
                concatenatedStr.indexOf(name),
                concatenatedStr.indexOf(name) + name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            concatenatedStr.setSpan(
                CommonSimpleTypefaceSpan(
                    "",
                    CommonFontUtils.getTypeface(
                        itemView.context,
                        42
                    )
                ),
                concatenatedStr.indexOf(stockUnitCost),
                concatenatedStr.indexOf(stockUnitCost) + stockUnitCost.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.txtColumnLeft.text = concatenatedStr

            setTotalCookingQty(model)
            setTotalPrepCosts(model)
        }

        /**
         * Needs only the prediction quantity. The cooking quantity is passed on even when it is
         * null, and getTotalCookingQty decides how to handle that.
         */
        fun setTotalCookingQty(model: PreparationSheetItemSublistIngredientRowMdl) {
            if (rootPredictionQuantityForDate != null) {
                val totalCookingQty =
                    model.ingredient.getTotalCookingQty(
                        rootPredictionQuantityForDate,
                        rootCookingQuantity
                    )
                binding.txtColumnCenter.text =
                    "${totalCookingQty.formatNumber()} ${model.ingredient.uom}"
            } else {
                binding.txtColumnCenter.text = model.ingredient.uom ?: ""
            }
            binding.txtColumnCenter.setTextColor(getStatusColor(model))
        }

        /**
         * Both root quantities must be present. Otherwise the column shows only the account's
         * currency sign, or nothing if there is no account.
         */
        fun setTotalPrepCosts(model: PreparationSheetItemSublistIngredientRowMdl) {
            if (rootPredictionQuantityForDate != null && rootCookingQuantity != null) {
                val prepCosts =
                    model.ingredient.getTotalPrepCosts(
                        rootPredictionQuantityForDate,
                        rootCookingQuantity
                    )
                val formattedPrepCosts =
                    ApplicationHelperUtils.customNumberToCurrency(prepCosts, accountMdl)
                if (formattedPrepCosts != null) {
                    binding.txtColumnRight.text = formattedPrepCosts
                } else {
                    binding.txtColumnRight.text = ""
                }
            } else {
                binding.txtColumnRight.text = accountMdl?.currencySign ?: ""
            }
            binding.txtColumnRight.setTextColor(getStatusColor(model))
        }

        /**
         * Shared by all three columns so their colors always agree. It is recomputed from the
         * current root quantities on every call, so payload refreshes update the center and right
         * colors as well.
         */
        fun getStatusColor(model: PreparationSheetItemSublistIngredientRowMdl): Int {
            return (if (model.ingredient.canProceed(
                    rootPredictionQuantityForDate,
                    rootCookingQuantity
                )
            ) R.color.reef_content_black
            else R.color.reef_utility_error
            ).getColor(binding.root.context)
        }
    }
}
