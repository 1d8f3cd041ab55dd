/*
 * Shows the items already prepared on a preparation sheet as RecyclerView rows, each with its
 * name, IDs, location, category, costs, classification chips, preparation time and quantity. The
 * adapter owns one `items` list, and every public mutator changes it and then re-sorts it in place
 * through `applyFiltering`. The order comes from the filter type stored in `PreferencesUtil`. The
 * adapter then calls `notifyDataSetChanged`, so every row is rebound and its number prefix matches
 * the new order. Print taps and newly added items go out through
 * `PreparationSheetPreparedItemsListListener`, and `getSectionText` supplies the row name to the
 * fast-scroll indicator.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.views.CommonSimpleTypefaceSpan
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemPreparationSheetPreparedItemBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * `accountPermissions` is only read when formatting total preparation costs, and it may be null. A
 * null value is handed on to `customNumberToCurrency` as a null account.
 */
class PreparationSheetPreparedItemsListAdapter(
    val accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?,
    val listener: PreparationSheetPreparedItemsListListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {
    /**
     * This is the backing list for every row, and it is kept in the sorted order set by
     * `applyFiltering`. Callers that change it directly must re-sort it and notify the adapter
     * themselves.
     */
    var items: ArrayList<GetPreparationSheetPreparedSheet> = arrayListOf()
    /**
     * This formatter is read on each `bind`, so assigning a new one changes only rows bound after
     * the assignment.
     */
    var dateFormatter: SimpleDateFormat = CommonDateTimeUtils.getDateTimeFormatter()
    /**
     * This value is read from preferences once, when the adapter is built. A preference change
     * made later does not affect this adapter's rows.
     */
    val displayImages = PreferencesUtil.displayImages

    /**
     * This holder is an inner class, so its listeners and `bind` read the adapter's current
     * `items`, `listener`, `dateFormatter` and `displayImages` directly.
     */
    inner class ItemRowHolder(private val binding: ItemPreparationSheetPreparedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder here rather than in `bind`. They look up the row
         * through `bindingAdapterPosition` at click time, so a recycled holder always acts on the
         * item it currently shows.
         */
        init {
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            binding.imgLogo.isEnabled = false

            // A pending removal or layout can make the position `NO_POSITION` (-1), and indexing
            // `items` with -1 would throw. The click is dropped in that case.
            binding.imgPrint.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onPrintItem(items[bindingAdapterPosition])
                }
            }
            // Each of these chips turns a plain tap into a long click. A `TooltipCompat` tooltip
            // is shown on long click, so tapping a chip reveals its full text.
            binding.imgInventoryManagementClass.setOnSafeClickListener { binding.imgInventoryManagementClass.performLongClick() }
            binding.txtInventoryManagementClass.setOnSafeClickListener { binding.txtInventoryManagementClass.performLongClick() }
            binding.imgReplenishmentClass.setOnSafeClickListener { binding.imgReplenishmentClass.performLongClick() }
            binding.txtReplenishmentClass.setOnSafeClickListener { binding.txtReplenishmentClass.performLongClick() }
            binding.imgStorageType.setOnSafeClickListener { binding.imgStorageType.performLongClick() }
            binding.txtStorageName.setOnSafeClickListener { binding.txtStorageName.performLongClick() }
            binding.txtBrandValue.setOnSafeClickListener { binding.txtBrandValue.performLongClick() }
        }

        /**
         * `bind` fills every optional field by showing or hiding its view. Because views are
         * recycled, each visible branch must set its text and each empty branch must hide its
         * view.
         */
        fun bind(model: GetPreparationSheetPreparedSheet) {
            // The prefix is the one-based position, so row 0 reads "1. Flour". With `NO_POSITION`
            // only the name is shown, and a missing name gives an empty string.
            binding.txtName.text =
                "${if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else ""}${model.baseItem?.name ?: ""}"

            setBrands(model)

            if (model.hasItemId()) {
                binding.txtItemIdValue.show()
                binding.txtItemIdValue.text =
                    "${itemView.context.getString(R.string.im_info_type_item_id)}: ${model.baseItem?.itemId}"
            } else {
                binding.txtItemIdValue.gone()
            }

            // `hasLocationName` is relied on to guarantee a non-null `location.name`.
            // `checkNotNull` throws `IllegalStateException` if that guarantee fails.
            if (model.hasLocationName()) {
                binding.txtLocationValue.text =
                    "${itemView.context.getString(R.string.im_stock_info_type_location)}: ${
                        checkNotNull(model.location?.name)
                    }"
                binding.txtLocationValue.show()
            } else {
                binding.txtLocationValue.gone()
            }

            if (model.hasItemCategory()) {
                binding.txtCategory.text =
                    "${itemView.context.getString(R.string.im_stock_info_type_category)}: ${model.itemCategory?.name}"
                binding.txtCategory.show()
            } else {
                binding.txtCategory.gone()
            }

            // As with location, `hasBarcode` is relied on here to imply a non-null `baseItem`.
            if (model.hasBarcode()) {
                binding.txtBarcode.show()
                binding.txtBarcode.text =
                    "${itemView.context.getString(R.string.im_stock_info_type_barcode)}: ${
                        checkNotNull(model.baseItem).barcode
                    }"
            } else {
                binding.txtBarcode.gone()
            }

            if (model.baseItem != null && model.baseItem?.hasRecipeId() == true) {
                binding.txtRecipeId.show()
                binding.txtRecipeId.text =
                    "${itemView.context.getString(R.string.im_make_screen_info_recipe_id)}: ${
                        checkNotNull(checkNotNull(model.baseItem).recipeId)
                    }"
            } else {
                binding.txtRecipeId.gone()
            }

            // When the currency formatter returns null, the view stays shown but with empty text.
            // It is hidden only when the cost itself is null.
            if (model.totalPrepCosts != null) {
                binding.txtTotalPrepCosts.show()
                val value = model.totalPrepCosts
                val amount = ApplicationHelperUtils.customNumberToCurrency(
                    value, accountPermissions?.account
                )
                if (amount != null) {
                    binding.txtTotalPrepCosts.text = "${
                        itemView.context.getString(R.string.im_make_screen_info_total_preparation_costs)
                    }: $amount"
                } else {
                    binding.txtTotalPrepCosts.text = ""
                }
            } else {
                binding.txtTotalPrepCosts.gone()
            }

            // Only the four listed strings match a branch. "none" and a null value hide the chip,
            // and any other string matches no branch, so this call neither sets nor hides the
            // storage views.
            if (model.storageType != null) {
                when (model.storageType) {
                    "frozen" -> {
                        setStorageType(R.drawable.ic_common_ims_snowflakes,
                            R.color.reef_brand_summer_sky,
                            R.string.im_status_info_frozen,
                            R.string.im_status_info_frozen_full)
                    }
                    "dry" -> {
                        setStorageType(R.drawable.ic_common_ims_food_containers,
                            R.color.reef_content_black,
                            R.string.im_status_info_dry,
                            R.string.im_status_info_dry_full)
                    }
                    "none" -> {
                        setStorageType()
                    }
                    "chilled" -> {
                        setStorageType(R.drawable.ic_common_ims_snowflake,
                            R.color.reef_utility_success,
                            R.string.im_status_info_chilled,
                            R.string.im_status_info_chilled_full)
                    }
                }
            } else {
                setStorageType()
            }

            // The rules are the same as for storage type. "none" and null hide the chip, and an
            // unlisted value leaves the replenishment views as they are.
            if (model.replenishmentItemClass != null) {
                when (model.replenishmentItemClass) {
                    "target_selection" -> {
                        setReplenishmentClass(R.drawable.ic_common_bullseye,
                            R.color.reef_utility_error,
                            R.string.im_status_info_target_selection,
                            R.string.im_status_info_target_selection_full)
                    }
                    "depletion" -> {
                        setReplenishmentClass(R.drawable.ic_common_ims_signal_flipped,
                            R.color.reef_content_black,
                            R.string.im_status_info_depletion,
                            R.string.im_status_info_depletion_full)
                    }
                    "none" -> {
                        setReplenishmentClass()
                    }
                    "new_product_introduction" -> {
                        setReplenishmentClass(R.drawable.ic_common_ims_rocket,
                            R.color.reef_utility_success,
                            R.string.im_status_info_new_product_introduction,
                            R.string.im_status_info_new_product_introduction_full)
                    }
                }
            } else {
                setReplenishmentClass()
            }
            // "none" and null hide this chip, while unlisted values match no branch. Each branch
            // passes a short label as the chip text and a longer string as its tooltip.
            if (model.inventoryManagementClass != null) {
                when (model.inventoryManagementClass) {
                    "vendor_managed_inventory" -> {
                        setInventoryManagementClass(R.drawable.ic_common_ims_vendor_managed_inventory,
                            R.color.reef_content_black,
                            R.string.im_status_info_vendor_manager_inventory_shortcut,
                            R.string.im_status_info_vendor_managed_inventory)
                    }
                    "none" -> {
                        setInventoryManagementClass()
                    }
                    "consignment_inventory" -> {
                        setInventoryManagementClass(R.drawable.ic_common_ims_consignment_inventory,
                            R.color.reef_content_black,
                            R.string.im_status_info_consignment_inventory_shortcut,
                            R.string.im_status_info_consignment_inventory)
                    }
                }
            } else {
                setInventoryManagementClass()
            }

            // The label is always shown. A null `preparedAt` leaves the part after the colon
            // empty.
            binding.txtPreparedValue.text =
                "${itemView.context.getString(R.string.im_make_screen_info_prepared)}: ${
                    if (model.preparedAt != null) dateFormatter.format(model.preparedAt) else ""
                }"


            // A null quantity gives an empty middle segment, and the unit gets a leading space
            // only when present. For example, "Qty: " + "12" + " kg".
            setUnitValue(
                binding.txtQtyValue,
                "${itemView.context.getString(R.string.im_stock_info_type_qty)}: ",
                model.quantity?.formatNumber() ?: "",
                if (model.uom != null) " ${model.uom}" else ""
            )
        }

        /**
         * The brand label, icon and value are shown together only when `baseItem` reports brands.
         * Otherwise all three are hidden.
         */
        fun setBrands(model: GetPreparationSheetPreparedSheet) {
            if (model.baseItem != null && model.baseItem?.hasBrands() == true) {
                binding.txtBrand.text =
                    "${itemView.context.getString(R.string.im_filter_title_brand)}:"
                binding.txtBrand.show()

                binding.txtBrandValue.show()
                // With more than one brand, the value shows the "multiple" string in the info
                // colour with a tinted icon. The full list is moved into a tooltip that the
                // value's tap handler opens.
                if (checkNotNull(model.baseItem?.brands).size > 1) {
                    binding.txtBrandValue.setTextColor(
                        R.color.reef_utility_info.getColor(itemView.context)
                    )
                    binding.imgBrandIcon.show()
                    binding.imgBrandIcon.setColorFilter(
                        R.color.reef_utility_info.getColor(itemView.context)
                    )
                    binding.txtBrandValue.text =
                        itemView.context.getString(R.string.im_make_screen_info_multiple)
                    TooltipCompat.setTooltipText(binding.txtBrandValue, model.baseItem?.getBrandsAsText())
                } else {
                    binding.imgBrandIcon.gone()
                    binding.txtBrandValue.setTextColor(
                        R.color.reef_content_dark.getColor(itemView.context)
                    )
                    // With exactly one brand, the full text goes straight into the value in the
                    // dark content colour, and the icon is hidden.
                    binding.txtBrandValue.text = model.baseItem?.getBrandsAsText()
                }
            } else {
                binding.txtBrand.gone()
                binding.imgBrandIcon.gone()
                binding.txtBrandValue.gone()
            }
        }

        /**
         * Builds one styled string from three parts, giving the label and unit one
         * `CommonFontUtils` typeface code and the value another. The view is always shown, even if
         * every part is empty.
         */
        private fun setUnitValue(
            textView: CommonTextView,
            textLeft: String = "",
            textCenter: String = "",
            textRight: String = ""
        ) {
            // The first span covers the label exactly. For "Qty: 12 kg" it runs from 0 to 5.
            val builder = SpannableStringBuilder(textLeft + textCenter + textRight)
            builder.setSpan(
                CommonSimpleTypefaceSpan(
                    "",
                    CommonFontUtils.getTypeface(itemView.context, 42)
                ), 0, textLeft.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )


            // The span bounds come from `indexOf` on the combined text. In the example, "12" gives
            // 5 to 7. An empty value makes `indexOf` return 0, which yields a zero-length span.
            builder.setSpan(
                CommonSimpleTypefaceSpan(
                    "",
                    CommonFontUtils.getTypeface(itemView.context, 35)
                ),
                builder.indexOf(textCenter),
                builder.indexOf(textCenter) + textCenter.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )


            // In the example, " kg" gives 7 to 10. `SPAN_EXCLUSIVE_INCLUSIVE` makes each span also
            // cover text later inserted at its end.
            builder.setSpan(
                CommonSimpleTypefaceSpan(
                    "",
                    CommonFontUtils.getTypeface(itemView.context, 42)
                ),
                builder.indexOf(textRight),
                builder.indexOf(textRight) + textRight.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            textView.text = builder
            textView.show()
        }

        /**
         * The chip is shown only when the icon, colour and text are all given. Calling with no
         * arguments hides both views. The tooltip is optional.
         */
        private fun setStorageType(
            img: Int? = null,
            colorId: Int? = null,
            textId: Int? = null,
            tooltipTextId: Int? = null
        ) {
            if (img != null &&
                colorId != null && textId != null
            ) {
                binding.imgStorageType.show()
                binding.txtStorageName.show()
                binding.imgStorageType.setImageResource(img)
                binding.imgStorageType.setColorFilter(
                    colorId.getColor(binding.root.context)
                )
                binding.txtStorageName.setText(textId)
                // A null `tooltipTextId` passes null, which clears any tooltip left from an
                // earlier bind of this recycled view.
                TooltipCompat.setTooltipText(binding.imgStorageType, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })
                TooltipCompat.setTooltipText(binding.txtStorageName, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })
            } else {
                binding.imgStorageType.gone()
                binding.txtStorageName.gone()
            }
        }

        /**
         * This follows the same show-or-hide rules as `setStorageType`, applied to the
         * replenishment icon and text.
         */
        private fun setReplenishmentClass(
            img: Int? = null,
            colorId: Int? = null,
            textId: Int? = null,
            tooltipTextId: Int? = null
        ) {
            if (img != null &&
                colorId != null && textId != null
            ) {
                binding.imgReplenishmentClass.show()
                binding.txtReplenishmentClass.show()
                binding.imgReplenishmentClass.setImageResource(img)
                binding.imgReplenishmentClass.setColorFilter(
                    colorId.getColor(binding.root.context)
                )
                binding.txtReplenishmentClass.setText(textId)
                TooltipCompat.setTooltipText(binding.imgReplenishmentClass, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })
                TooltipCompat.setTooltipText(binding.txtReplenishmentClass, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })
            } else {
                binding.imgReplenishmentClass.gone()
                binding.txtReplenishmentClass.gone()
            }
        }

        /**
         * This follows the same show-or-hide rules as `setStorageType`, applied to the
         * inventory-management icon and text.
         */
        private fun setInventoryManagementClass(
            img: Int? = null,
            colorId: Int? = null,
            textId: Int? = null,
            tooltipTextId: Int? = null
        ) {
            if (img != null &&
                colorId != null && textId != null
            ) {
                binding.imgInventoryManagementClass.show()
                binding.txtInventoryManagementClass.show()
                binding.imgInventoryManagementClass.setImageResource(img)
                binding.imgInventoryManagementClass.setColorFilter(
                    colorId.getColor(binding.root.context)
                )
                binding.txtInventoryManagementClass.setText(textId)
                TooltipCompat.setTooltipText(binding.imgInventoryManagementClass, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })
                TooltipCompat.setTooltipText(binding.txtInventoryManagementClass, tooltipTextId?.let {
                    binding.root.context.getString(it)
                })

            } else {
                binding.imgInventoryManagementClass.gone()
                binding.txtInventoryManagementClass.gone()
            }
        }
    }

    /**
     * The layout is inflated without attaching it, because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPreparationSheetPreparedItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemRowHolder(binding)
    }

    /**
     * The cast always holds because `onCreateViewHolder` creates only `ItemRowHolder` instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRowHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and re-sorts it before notifying, so the first layout already uses
     * the stored order.
     */
    fun setData(data: ArrayList<GetPreparationSheetPreparedSheet>) {
        items.clear()
        items.addAll(data)
        applyFiltering()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<GetPreparationSheetPreparedSheet>) {
        // New items are appended and then the whole list is sorted, so they end up in their sorted
        // places rather than at the end.
        items.addAll(data)
        applyFiltering()
        // Re-sorting can move existing rows as well as the new ones, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Adds one item and sorts it into place. The listener is then asked to scroll to it and print
     * it, in that order.
     */
    fun addPreparedItem(model: GetPreparationSheetPreparedSheet) {
        items.add(model)
        applyFiltering()
        notifyDataSetChanged()
        // `indexOf` runs after sorting, so it finds the item's new position. It matches by
        // `equals`, so an equal item earlier in the list yields that earlier index instead.
        listener.onScrollToItem(items.indexOf(model))
        listener.onPrintItem(model)
    }

    /**
     * Call this after the stored filter type changes, to re-sort the current rows without
     * replacing them.
     */
    fun filterData() {
        applyFiltering()
        notifyDataSetChanged()
    }

    // Filter types: 1/2 name, 3/4 prepared at, 23/24 item id, 25/26 location name;
    // the first code of each pair sorts ascending, the second descending.
    private fun applyFiltering() {
        // The filter type is read fresh on every sort, so the current stored preference decides
        // the order.
        val filterType = PreferencesUtil.getFilterType(1)
        items.sortWith { model1: GetPreparationSheetPreparedSheet,
                         model2: GetPreparationSheetPreparedSheet ->
            var result = -1
            when (filterType) {
                // Names are compared ignoring case, so "apple" sorts before "Banana".
                1, 2 -> {
                    val first =
                        if (model1.baseItem?.name != null && model2.baseItem?.name != null) {
                            checkNotNull(model1.baseItem?.name).compareTo(
                                checkNotNull(model2.baseItem?.name),
                                ignoreCase = true
                            )
                        } else if (model1.baseItem?.name == null && model2.baseItem?.name != null) {
                            // An item without a name sorts after one with a name, and two nameless
                            // items compare equal. Ascending [null, "b", "A"] becomes ["A", "b",
                            // null].
                            1
                        } else if (model1.baseItem?.name != null) {
                            -1
                        } else {
                            0
                        }
                    if (filterType == 1) {
                        result = first
                    } else {
                        // Negating the whole result also moves the missing values. Descending
                        // [null, "b", "A"] becomes [null, "b", "A"], with the null first.
                        result = first * -1
                    }
                }
                3, 4 -> {
                    // Preparation times use their natural `compareTo` order, so ascending means
                    // earliest first. A missing time follows the same last-then-first rule as a
                    // missing name.
                    val first = if (model1.preparedAt != null && model2.preparedAt != null) {
                        checkNotNull(model1.preparedAt).compareTo(checkNotNull(model2.preparedAt))
                    } else if (model1.preparedAt == null && model2.preparedAt != null) {
                        1
                    } else if (model1.preparedAt != null) {
                        -1
                    } else {
                        0
                    }
                    if (filterType == 3) {
                        result = first
                    } else {
                        result = first * -1
                    }
                }
                // Item IDs are compared as strings ignoring case, so "10" sorts before "9". Items
                // without an ID go last when ascending and first when descending.
                23, 24 -> {
                    val first =
                        if (model1.hasItemId() && model2.hasItemId()) {
                            checkNotNull(model1.baseItem?.itemId).compareTo(
                                checkNotNull(model2.baseItem?.itemId),
                                ignoreCase = true
                            )
                        } else if (!model1.hasItemId() && model2.hasItemId()) {
                            1
                        } else if (model1.hasItemId()) {
                            -1
                        } else {
                            0
                        }
                    if (filterType == 23) {
                        result = first
                    } else {
                        result = first * -1
                    }
                }
                // Location names are compared ignoring case. `hasLocationName` decides which items
                // count as having one.
                25, 26 -> {
                    val first =
                        if (model1.hasLocationName() && model2.hasLocationName()) {
                            checkNotNull(model1.location?.name).compareTo(
                                checkNotNull(model2.location?.name),
                                ignoreCase = true
                            )
                        } else if (!model1.hasLocationName() && model2.hasLocationName()) {
                            1
                        } else if (model1.hasLocationName()) {
                            -1
                        } else {
                            0
                        }
                    if (filterType == 25) {
                        result = first
                    } else {
                        result = first * -1
                    }
                }
            }
            result
        }
    }

    /**
     * Notifies only when something was actually removed, so clearing an empty list triggers no
     * redraw.
     */
    fun clearAll() {
        if (items.isEmpty().not()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the row name shown beside the fast-scroll thumb. A missing name gives an empty
     * string, and an empty list gives null.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0) {
            "${items[position].baseItem?.name ?: ""}"
        } else {
            null
        }
    }

    /**
     * `itemCount` is `items.size`, so this returns true as soon as one row is held.
     */
    fun hasData() = this.itemCount > 0
}
