/*
 * Backs a searchable RecyclerView list of settings whose rows can be blocked, edited and tapped.
 * The adapter keeps two lists holding the same SettingHolder objects. originalArray is the full
 * data set, and array is the subset currently shown. setData fills both lists. The filter searches
 * originalArray and swaps the result into array. Block and value updates walk both lists and then
 * refresh as few rows as possible. Row binding highlights the accent-stripped search phrase in
 * each text field and flashes a row once after updateValue marks it.
 */
package com.av.ol.common.modules.localsettings.adapters

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils

class CustomizeLocalSettingsListAdapter(private val listener: CustomizeLocalSettingsListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
  /**
   * Rows currently displayed; publishResults replaces this reference outright, so callers should
   * not hold on to the list object.
   */
  var array: ArrayList<SettingHolder> = arrayListOf()
  /**
   * Full data set; filtering always starts from here, and the "ForAll" counts read it.
   */
  var originalArray: ArrayList<SettingHolder> = arrayListOf()
  /**
   * Written by performFiltering (on Filter's worker thread) with accents removed, then read during
   * binding to decide what to highlight.
   */
  private var searchPhrase: String? = null
  private var filter: BaseFilter? = null

  init {
    setHasStableIds(false)
  }

  /**
   * Entries are copied into both lists, so the caller's list is not kept; null or empty input
   * clears both. The shown list becomes the full list even if a search phrase was active.
   */
  fun setData(data: ArrayList<SettingHolder>?) {
    array.clear()
    if (data != null && data.isNotEmpty()) {
      for (settingHolder in data) {
        array.add(settingHolder)
      }
    }
    originalArray.clear()
    if (array.isNotEmpty()) {
      for (settingHolder in array) {
        originalArray.add(settingHolder)
      }
    }
    listener.onDataChanged()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return array.size
  }

  /**
   * Names without "ForAll" count shown rows, and names with it count the full set; with 10
   * settings, 3 blocked, and a filter showing 4 rows of which 1 is blocked, blockedSettingsCount
   * is 1 and blockedSettingsCountForAll is 3.
   */
  val totalItemCount: Int
    get() = originalArray.size
  val blockedSettingsCount: Int
    get() = array.count { it.isBlocked }
  val blockedSettingsCountForAll: Int
    get() = originalArray.count { it.isBlocked }
  val unblockedSettingsCount: Int
    get() = array.count { !it.isBlocked }
  val unblockedSettingsCountForAll: Int
    get() = originalArray.count { !it.isBlocked }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = CommonItemCustomizeLocalSettingsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    return ItemHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ItemHolder).bind(array[position])
  }

  fun hasData(): Boolean {
    return itemCount > 0
  }

  /**
   * Created on first use and then reused for every later filter call.
   */
  override fun getFilter(): Filter {
    if (filter == null) {
      filter = BaseFilter()
    }
    return filter!!
  }

  fun changeBlockStatusForAll(isBlocked: Boolean) {
    for (settingHolder in array) {
      settingHolder.isBlocked = isBlocked
    }
    for (settingHolder in originalArray) {
      settingHolder.isBlocked = isBlocked
    }
    notifyDataSetChanged()
  }

  /**
   * Every setting whose settingRowTypes contains the option's row type takes its block state. Two
   * or more matching shown rows trigger a full refresh, and exactly one refreshes that row only.
   * With no shown match nothing is notified, not even the listener, although hidden entries in
   * originalArray may still have changed.
   */
  fun updateBlockStatus(settingOptionHolder: SettingOptionHolder) {
    val positions = hashSetOf<Int>()
    array.forEachIndexed { index, holder ->
      if (holder.settingRowTypes.contains(settingOptionHolder.settingRowType)) {
        holder.isBlocked = settingOptionHolder.isBlocked
        positions.add(index)
      }
    }
    originalArray.forEach {
      if (it.settingRowTypes.contains(settingOptionHolder.settingRowType)) {
        it.isBlocked = settingOptionHolder.isBlocked
      }
    }
    if (positions.size > 1) {
      notifyDataSetChanged()
      listener.onDataChanged()
    } else if (positions.size == 1) {
      notifyItemChanged(positions.first())
      listener.onDataChanged()
    }
  }

  /**
   * Settings are matched with isSameAs. Only shown rows are marked animateHighlighted, so bind
   * flashes them. If several shown rows match, position ends on the last one and only that row is
   * refreshed. The listener is not called here.
   */
  fun updateValue(settingHolder: SettingHolder, value: Any?) {
    var position: Int? = null
    array.forEachIndexed { index, holder ->
      if (holder.isSameAs(settingHolder)) {
        holder.value = value
        holder.animateHighlighted = true
        position = index
      }
    }
    originalArray.forEach {
      if (it.isSameAs(settingHolder)) {
        it.value = value
      }
    }
    if (position != null) {
      notifyItemChanged(position!!)
    }
  }

  /**
   * Also true when the list is empty. The emptiness check uses itemCount, the number of shown
   * rows, before scanning originalArray.
   */
  fun hasAllBlocked(): Boolean {
    if (hasData()) {
      for (settingHolder in originalArray) {
        if (!settingHolder.isBlocked) {
          return false
        }
      }
    }
    return true
  }

  private inner class BaseFilter : Filter() {
    /**
     * Matching is case-insensitive and checks name, key, type name, space-joined row types and
     * value text in that order. The first hit adds the setting once, so no duplicates arise.
     * Accents are removed from the phrase only, not from the item texts.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
      searchPhrase = constraint.toString()
      if (!CommonStringUtils.isEmpty(searchPhrase)) {
        searchPhrase = CommonStringUtils.removeAccents(searchPhrase)
      }
      val filterResults = FilterResults()
      if (!CommonStringUtils.isEmpty(searchPhrase) && searchPhrase!!.isNotEmpty()) {
        val newArray = java.util.ArrayList<SettingHolder>()
        for (settingHolder in originalArray) {
          if (settingHolder.name?.lowercase()?.contains(searchPhrase!!.lowercase()) == true) {
            newArray.add(settingHolder)
          } else if (settingHolder.key.lowercase().contains(searchPhrase!!.lowercase())) {
            newArray.add(settingHolder)
          } else if (settingHolder.getTypeAsName().lowercase().contains(searchPhrase!!.lowercase())) {
            newArray.add(settingHolder)
          } else if (settingHolder.settingRowTypes.joinToString(" ").lowercase().contains(searchPhrase!!.lowercase())) {
            newArray.add(settingHolder)
          } else if (settingHolder.value?.toString()?.lowercase()?.contains(searchPhrase!!.lowercase()) == true) {
            newArray.add(settingHolder)
          }
        }
        filterResults.values = newArray
        filterResults.count = newArray.size
      } else {
        // A copy is needed here: if array were originalArray itself, setData's array.clear() would
        // also empty originalArray before it is refilled.
        val allItems = java.util.ArrayList<SettingHolder>(originalArray)
        filterResults.values = allItems
        filterResults.count = allItems.size
      }
      return filterResults
    }

    /**
     * Runs on the main thread after performFiltering; the listener is told before the list
     * redraws.
     */
    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
      array = filterResults.values as java.util.ArrayList<SettingHolder>
      listener.onDataChanged()
      notifyDataSetChanged()
    }
  }

  inner class ItemHolder(private var binding: CommonItemCustomizeLocalSettingsBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context
      get() = binding.root.context

    /**
     * Listeners are attached once per holder and look up the row by bindingAdapterPosition at
     * click time. The NO_POSITION check drops clicks on rows that are being removed or rebound.
     */
    init {
      binding.imgBlockStatus.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          // Toggles the shown row, then copies the new state into the matching full-list entry;
          // the listener receives the shown holder.
          array[bindingAdapterPosition].switchBlockStatus()
          val settingHolderToUpdate = originalArray.firstOrNull { it.isSameAs(array[bindingAdapterPosition]) }
          settingHolderToUpdate?.isBlocked = array[bindingAdapterPosition].isBlocked
          listener.onBlockStatusForSettingChanged(array[bindingAdapterPosition])
          notifyItemChanged(bindingAdapterPosition)
        }
      }
      binding.ltRoot.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          listener.onSettingSelected(array[bindingAdapterPosition])
        }
      }
    }

    /**
     * Row numbers come from bindingAdapterPosition + 1, so they follow the filtered list: the
     * third visible row reads "3." whatever its place in the full set.
     */
    fun bind(holder: SettingHolder) {
      if (holder.name != null) {
        binding.txtName.setTextColor(R.color.reef_content_black.getColor(context))
        setAndHighlightText(binding.txtName, "${bindingAdapterPosition + 1}. ${holder.name}")
      } else {
        binding.txtName.text = "${bindingAdapterPosition + 1}. -----"
        binding.txtName.setTextColor(R.color.reef_utility_error.getColor(context))
        binding.txtName.show()
      }
      setAndHighlightText(binding.txtSettingKey, holder.key)
      setAndHighlightText(binding.txtType, "${holder.getTypeAsName()}, ${holder.settingRowTypes.joinToString()}")
      // A null value shows the label followed by nothing.
      setAndHighlightText(binding.txtValue, "${binding.root.context.getString(R.string.base_info_value)}: ${holder.value ?: ""}")
      binding.imgBlockStatus.setImageResource(if (holder.isBlocked) R.drawable.ic_common_lock else R.drawable.ic_common_lock_open_outline)
      binding.imgBlockStatus.setColorFilter((if (holder.isBlocked) R.color.reef_utility_error else R.color.reef_utility_success).getColor(context))
      setBg(holder)
      animateHighlightedRow(holder)
    }

    /**
     * Empty text hides the view. Highlighting needs the text to contain the phrase
     * case-insensitively, so accented text may stay plain because only the phrase had accents
     * removed.
     */
    private fun setAndHighlightText(textView: TextView, text: String?) {
      if (!CommonStringUtils.isEmpty(text)) {
        textView.visible()
        if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase().contains(searchPhrase!!.lowercase())) {
          textView.text = CommonStringUtils.highlightSearchKey(
            text, searchPhrase!!,
            true, true, true,
            CommonFontUtils.getTypeface(textView.context, 35)
          )
        } else {
          textView.text = text
        }
      } else {
        textView.gone()
      }
    }

    fun setBg(holder: SettingHolder) {
      binding.ltRoot.setBackgroundResource(R.drawable.common_white_selector)
    }

    /**
     * Fades white, success, white, success, white within 700 ms, giving two flashes. With
     * repeatCount 0, REVERSE never takes effect.
     */
    fun animateHighlightedRow(holder: SettingHolder) {
      if (holder.animateHighlighted) {
        // The flag is cleared before animating, so a later rebind of this row does not replay the
        // flash.
        array[bindingAdapterPosition].animateHighlighted = false
        val colorFrom = R.color.reef_background_white.getColor(context)
        val colorTo = R.color.reef_utility_success.getColor(context)
        val colorAnimation = ObjectAnimator.ofInt(
          binding.ltRoot,
          "backgroundColor",
          colorFrom,
          colorTo,
          colorFrom,
          colorTo,
          colorFrom
        )
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.duration = 700L
        colorAnimation.repeatCount = 0
        colorAnimation.repeatMode = ObjectAnimator.REVERSE
        colorAnimation.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            // Animating backgroundColor replaces the selector drawable with a plain color, so the
            // selector is restored once the flash ends.
            setBg(holder)
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }
        })
        colorAnimation.start()
      }
    }
  }
}
