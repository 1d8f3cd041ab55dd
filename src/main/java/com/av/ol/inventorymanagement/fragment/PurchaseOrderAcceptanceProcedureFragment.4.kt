package com.av.ol.inventorymanagement.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.view.BarcodeView

class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(), BarcodeView.ResultHandler, PurchaseOrderAcceptanceProcedureOrderedItemsListener {

  internal lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter

  private var filterBrandsListAdapter: FilterBrandsListAdapter? = null

  private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null

  internal var holder: PurchaseOrderHolder? = null

  private var selectedBrand: BrandFilter? = null

  private var selectedCategory: CategoryFilter? = null

  private lateinit var brands: ArrayList<BrandFilter>

  private lateinit var categories: ArrayList<CategoryFilter>

  override fun getFilterDataType(): Int {
    // Shipping is checked before receiving, so it wins if both flags are set.
    return when {
      isShippingInternalTransfer -> 4
      isReceivingInternalTransfer -> 10
      else -> 11
    }
  }

  internal fun showContent() {
    binding.ltScanner.isVisible = !canHideScannerView()
    binding.recyclerView.show()
    binding.viewFastScroller.gone()
    binding.ltBottom.show()
    binding.progressView.hide()
    binding.ltTxtInput.show()
    binding.imgExpandFilter.show()
    // The count both picks the plural form and fills its placeholder, e.g. 1 gives the singular
    // form.
    val items = resources.getQuantityString(R.plurals.plural_item_count, adapter.purchaseOrderItemsCount, adapter.purchaseOrderItemsCount)
    val hiddenItemsText = when {
      // The red suffix is shown only when some unavailable items are hidden; otherwise it is
      // empty.
      adapter.hiddenUnavailableItemsCount > 0 -> {
        " (${resources.getQuantityString(R.plurals.plural_hidden_items, adapter.hiddenUnavailableItemsCount, adapter.hiddenUnavailableItemsCount)})"
      }
      else -> ""
    }
    SpannableStringBuilder("$items$hiddenItemsText").apply {
      // SPAN_EXCLUSIVE_INCLUSIVE allows a zero-length span, which the second span becomes when
      // hiddenItemsText is empty; SPAN_EXCLUSIVE_EXCLUSIVE would throw on it.
      setSpan(ForegroundColorSpan(R.color.reef_content_crayola.getColor(requireContext())), indexOf(items), indexOf(items) + items.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
      setSpan(ForegroundColorSpan(R.color.reef_utility_error.getColor(requireContext())), indexOf(hiddenItemsText), indexOf(hiddenItemsText) + hiddenItemsText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
      binding.viewHeader.subtitle = this
    }
  }

  private fun filteringChanged() {
    adapter.filter.filter(binding.editTxtFilterInput.text?.toString() ?: "")
  }

  private fun setBrandFilter() {
    brands = arrayListOf()

    holder?.purchaseOrder?.purchaseOrderItems?.forEach {
      it?.orderedBaseItem?.brands?.forEach { brand ->
        if (brand != null && brands.find { filter -> filter.isSpecificBrandType && filter.brandId == brand.id.toString() } == null) {
          // A brand with a null name throws here.
          brands.add(BrandFilter(brand.id.toString(), brand.name!!, 3))
        }
      }
    }

    // Sorting happens before numbering, so positions follow the case-insensitive display order.
    brands.sortWith { first, second -> first.name.compareTo(second.name, ignoreCase = true) }
    // Positions start at 1; the "all" and "none" entries get negative ones
    brands.forEachIndexed { index, brand ->
      brand.position = index + 1
    }
    // These entries are added after numbering so that they do not shift the positions of the
    // sorted brands. "-1" is also the id getSelectedId falls back to.
    brands.add(0, BrandFilter("-1", getString(R.string.im_filter_type_all_brands), 1, -1))
    brands.add(BrandFilter("none", getString(R.string.im_status_info_none), 2, -2))

    // The previous choice is found again by id after the list is rebuilt. If it is gone, the "all
    // brands" entry at index 0 is used, which always exists.
    selectedBrand = brands.find { it.brandId == selectedBrand?.brandId } ?: brands[0]
    binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))

    binding.editTxtBrand.setAdapter(FilterBrandsListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, brands, object : FilterBrandsListListener {
      override fun getSelectedId() = selectedBrand?.brandId ?: "-1"
    }
    ).also { filterBrandsListAdapter = it })
  }

  private fun setCategoryFilter() {
    categories = arrayListOf()

    holder?.purchaseOrder?.purchaseOrderItems?.forEach {
      it?.orderedBaseItem?.itemCategory?.let { category ->
        if (categories.find { filter -> filter.categoryId == category.id?.toString() } == null) {
          categories.add(CategoryFilter(category.id.toString(), category.name!!))
        }
      }
    }

    categories.sortWith { first, second -> first.name.compareTo(second.name, ignoreCase = true) }
    categories.forEachIndexed { index, category ->
      category.position = index + 1
    }
    categories.add(0, CategoryFilter("-1", getString(R.string.im_filter_all_categories), -1))

    // This keeps the category selection by id, or falls back to the "all categories" entry added
    // just above.
    selectedCategory = categories.find { it.categoryId == selectedCategory?.categoryId } ?: categories[0]
    binding.editTxtCategory.setText(selectedCategory?.name ?: getString(R.string.im_filter_all_categories))

    binding.editTxtCategory.setAdapter(FilterCategoriesListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, categories, object : FilterCategoriesListListener {
      override fun getSelectedId() = selectedCategory?.categoryId ?: "-1"
    }
    ).also { filterCategoriesListAdapter = it })
  }
}
