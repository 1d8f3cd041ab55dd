/*
 * Shows a list of integer option codes as tappable rows and reports the tapped code to a
 * CustomizeSettingsBottomListener. onCreateViewHolder inflates a row binding and wraps it in
 * SimpleRowHolder, and onBindViewHolder passes the code at that position to onBind. onBind fills
 * in an icon, a numbered title and an optional subtitle, each looked up by code through getIcon,
 * getTitle and getSubtitle. The three lookups must cover the same codes, and any code they do not
 * list gets the question-mark icon and null text.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemCustomizeSettingsBottomSimpleRowListBinding
import com.av.ol.common.dialogs.CustomizeSettingsBottomListener
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonStringUtils

import java.util.ArrayList

/**
 * The caller's list is used as is, and both the row count and each lookup read it by position, so
 * any change to it must be followed by a RecyclerView notify call before the rows match.
 */
class CommonCustomizeSettingsOptionBottomAdapter(
    val array: ArrayList<Int>,
    val listener: CustomizeSettingsBottomListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = array.size
    /**
     * Indexes the list directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(pos: Int) = array[pos]

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemCustomizeSettingsBottomSimpleRowListBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )

        // This is the only holder type ever created, which is why onBindViewHolder can cast
        // without checking viewType.
        return SimpleRowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleRowHolder).onBind(getItem(position))
    }

    inner class SimpleRowHolder(val binding: CommonItemCustomizeSettingsBottomSimpleRowListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is attached once per holder rather than on each bind, so it reads
            // the holder's current position at click time and stays correct after the holder is
            // recycled or moved.
            binding.ltRoot.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while the holder is being removed or is not yet laid
                // out, and skipping that case keeps getItem from being called with -1.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    listener.onOptionSelected(item)
                    // Rebinds only this row after the listener has run, so it redraws from
                    // whatever code the list holds at that position by then.
                    notifyItemChanged(position)
                }
            }
        }

        fun onBind(item: Int) {
            binding.imgLeftIcon.setImageResource(getIcon(item))
            // The number shown is the 1-based adapter position. For example, position 0 holding
            // code 7 shows "1. " followed by the delete-default-settings title.
            binding.txtName.text = "${bindingAdapterPosition + 1}. ${getTitle(binding.root.context, item)}"
            val subtitle = getSubtitle(binding.root.context, item)
            // Both branches are needed because holders are recycled, and without gone() a row with
            // no subtitle would keep the subtitle of an earlier row.
            if (!CommonStringUtils.isEmpty(subtitle)) {
                binding.txtSubtitle.show()
                binding.txtSubtitle.text = subtitle
            } else
                binding.txtSubtitle.gone()
        }

    }

    // Option codes: 1-3 reload, 6 overwrite local, 7-9 delete, 100-105 block/unblock
    private fun getIcon(item: Int): Int {
        // Icons are shared by group: refresh for 1 to 3, edit for 6 and delete for 7 to 9. From
        // 100 to 105, even codes get the lock icon and odd codes get lock_off. Codes 4 and 5, or
        // any other unlisted value, fall through to the question-mark icon.
        if (item == 1)
            return R.drawable.ic_common_refresh
        if (item == 2)
            return R.drawable.ic_common_refresh
        if (item == 3)
            return R.drawable.ic_common_refresh
        if (item == 6)
            return R.drawable.ic_common_edit
        if (item == 7)
            return R.drawable.ic_common_delete
        if (item == 8)
            return R.drawable.ic_common_delete
        if (item == 9)
            return R.drawable.ic_common_delete
        if (item == 100)
            return R.drawable.ic_common_lock
        if (item == 101)
            return R.drawable.ic_common_lock_off
        if (item == 102)
            return R.drawable.ic_common_lock
        if (item == 103)
            return R.drawable.ic_common_lock_off
        if (item == 104)
            return R.drawable.ic_common_lock
        if (item == 105)
            return R.drawable.ic_common_lock_off
        return R.drawable.ic_common_question_mark
    }

    /**
     * Resolves the code to a localized string through the given context and returns null for any
     * code not listed. A new code has to be added here, in getIcon and in getSubtitle to show
     * fully.
     */
    private fun getTitle(context: Context, item: Int): String? {
        if (item == 1)
            return context.getString(R.string.setting_synchronization_reload_default_settings_for_every_user)
        if (item == 2)
            return context.getString(R.string.setting_synchronization_reload_settings_for_logged_user)
        if (item == 3)
            return context.getString(R.string.setting_synchronization_reload_settings_for_specific_user)
        if (item == 6)
            return context.getString(R.string.setting_synchronization_overwrite_current_local_settings)
        if (item == 7)
            return context.getString(R.string.setting_synchronization_delete_default_settings_for_every_user)
        if (item == 8)
            return context.getString(R.string.setting_synchronization_delete_settings_for_logged_user_from_server)
        if (item == 9)
            return context.getString(R.string.setting_synchronization_delete_settings_for_specific_user_from_server)
        if (item == 100)
            return context.getString(R.string.setting_synchronization_block_all)
        if (item == 101)
            return context.getString(R.string.setting_synchronization_unblock_all)
        if (item == 102)
            return context.getString(R.string.setting_synchronization_block_all_settings)
        if (item == 103)
            return context.getString(R.string.setting_synchronization_unblock_all_settings)
        if (item == 104)
            return context.getString(R.string.setting_synchronization_block_all_setting_options)
        if (item == 105)
            return context.getString(R.string.setting_synchronization_unblock_all_setting_options)
        return null
    }

    /**
     * Follows getTitle code for code but uses the matching _desc strings, and returns null for
     * unlisted codes.
     */
    private fun getSubtitle(context: Context, item: Int): String? {
        if (item == 1)
            return context.getString(R.string.setting_synchronization_reload_default_settings_for_every_user_desc)
        if (item == 2)
            return context.getString(R.string.setting_synchronization_reload_settings_for_logged_user_desc)
        if (item == 3)
            return context.getString(R.string.setting_synchronization_reload_settings_for_specific_user_desc)
        if (item == 6)
            return context.getString(R.string.setting_synchronization_overwrite_current_local_settings_desc)
        if (item == 7)
            return context.getString(R.string.setting_synchronization_delete_default_settings_for_every_user_desc)
        if (item == 8)
            return context.getString(R.string.setting_synchronization_delete_settings_for_logged_user_from_server_desc)
        if (item == 9)
            return context.getString(R.string.setting_synchronization_delete_settings_for_specific_user_from_server_desc)
        if (item == 100)
            return context.getString(R.string.setting_synchronization_block_all_desc)
        if (item == 101)
            return context.getString(R.string.setting_synchronization_unblock_all_desc)
        if (item == 102)
            return context.getString(R.string.setting_synchronization_block_all_settings_desc)
        if (item == 103)
            return context.getString(R.string.setting_synchronization_unblock_all_settings_desc)
        if (item == 104)
            return context.getString(R.string.setting_synchronization_block_all_setting_options_desc)
        if (item == 105)
            return context.getString(R.string.setting_synchronization_unblock_all_setting_options_desc)
        return null
    }
}
