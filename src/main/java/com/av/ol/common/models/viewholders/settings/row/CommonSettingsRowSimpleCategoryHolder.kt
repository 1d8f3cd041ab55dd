/*
 * Binds a category heading row in the settings list: icon color and glyph, title font, title and
 * description with search highlighting, enabled state, and the option indicator under the base
 * holder's category rules. It passes true as the last constructor argument and adds a click on the
 * content layout that forwards to onCategoryClick. Subcategories swap the left icon for an offset
 * view.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemSettingsSimpleCategoryBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow

class CommonSettingsRowSimpleCategoryHolder(
    private val binding: CommonItemSettingsSimpleCategoryBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root,
    binding.ltRoot,
    binding.ltCnt,
    binding.includeSettingsOption.txtCheckSwitch,
    viewListener,
    true
) {

    init {
        // Taps use the same position and null-item checks as the base holder but call
        // onCategoryClick. They only fire while ltCnt is clickable.
        binding.ltCnt.setOnClickListener {
            val pos = bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(pos)
                if (item != null) {
                    listener!!.onCategoryClick(item)
                }
            }
        }
    }

    fun onBind(
        context: Context?,
        model: ModelSettingsSimpleCategoryRow,
        searchPhrase: String?
    ) {
        setTextIconColor(context, binding.txtIconLeft, model.leftIconColor)
        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)
        setRowEnabled(ltCnt, model)
        setSwitchEnabledForCategory(context, txtCheckSwitch, model)
        // A subcategory shows the offset view and hides the icon. A top-level category hides the
        // offset and shows the icon only when iconId is above zero.
        if (model.isSubcategory) {
            binding.txtIconLeftOffset.visibility = View.VISIBLE
            binding.txtIconLeft.visibility = View.GONE
        } else {
            binding.txtIconLeftOffset.visibility = View.GONE
            setTextIcon(binding.txtIconLeft, model.iconId)
        }
        // Set on every bind because setOnClickListener in init made ltCnt clickable. A false value
        // stops taps from reaching onCategoryClick. ltCnt!! relies on the constructor having
        // stored it.
        ltCnt!!.isClickable = model.isClickable
    }
}
