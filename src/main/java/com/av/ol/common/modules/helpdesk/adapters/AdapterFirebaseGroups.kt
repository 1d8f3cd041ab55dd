/*
 * Shows helpdesk conversation groups from a Firebase query, with owner email, creation time and
 * avatar. The creation time shows only the time of day when it falls on the same calendar day as
 * the adapter's creation, and the full date and time otherwise. All holders share two Calendar
 * objects and two SimpleDateFormat objects. Binding therefore relies on running on a single
 * thread, the main thread.
 */
package com.av.ol.common.modules.helpdesk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskGroupItemListener
import com.av.ol.common.modules.helpdesk.models.MessageGroup
import com.av.ol.common.utils.CommonDateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

import java.text.SimpleDateFormat
import java.util.Calendar

class AdapterFirebaseGroups(
    options: FirebaseRecyclerOptions<MessageGroup>,
    amIAdmin: Boolean,
    listener: HelpdeskGroupItemListener
) : FirebaseRecyclerAdapter<MessageGroup, AdapterFirebaseGroups.GroupViewHolder>(options) {
    /**
     * Set once in init, so "today" means the day the adapter was built. It does not update after
     * midnight.
     */
    private val calendarNow: Calendar
    /**
     * Scratch calendar reused by every bind. Its value is meaningful only within one bind call.
     */
    private val calendar: Calendar
    private val formattedToday: SimpleDateFormat = CommonDateTimeUtils.getTimeShortFormatter()
    private val formatted: SimpleDateFormat = CommonDateTimeUtils.getDateTimeFormatter()
    private val listener: HelpdeskGroupItemListener
    private val amIAdmin: Boolean

    init {
        calendarNow = Calendar.getInstance()
        calendar = Calendar.getInstance()
        this.amIAdmin = amIAdmin
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GroupViewHolder {
        val view: CommonItemHelpdeskGroupBinding = CommonItemHelpdeskGroupBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int, group: MessageGroup) {
        holder.bind(group)
    }

    inner class GroupViewHolder(private val binding: CommonItemHelpdeskGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder. The group is read from the adapter by position at click
            // time.
            binding.ltRoot.setOnClickListener {
                val group: MessageGroup = getItem(bindingAdapterPosition)
                listener.onItem(group)
            }
        }

        fun bind(group: MessageGroup) {
            // GONE, rather than INVISIBLE, removes the email line's space when no email is
            // present.
            if (group.accountEmail != null) {
                binding.txtAccountName.text = group.accountEmail
                binding.txtAccountName.visibility = View.VISIBLE
            } else {
                binding.txtAccountName.visibility = View.GONE
            }

            // Both day of year and year must match. Comparing only the day would treat the same
            // date last year as today.
            calendar.timeInMillis = group.createdAt
            if (calendar.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)
                && calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
            ) {
                binding.txtCreatedAt.text = binding.txtCreatedAt.context.getString(
                    R.string.helpdesk_created_at,
                    formattedToday.format(calendar.time)
                )
            } else {
                binding.txtCreatedAt.text = binding.txtCreatedAt.context.getString(
                    R.string.helpdesk_created_at,
                    formatted.format(calendar.time)
                )
            }

            // Both views are set in each branch because holders are recycled. A row that showed a
            // photo before must hide it when it shows a letter, and the reverse.
            if (group.hasPhotoUrl()) {
                binding.txtPhotoLetter.visibility = View.GONE
                binding.imgPhoto.visibility = View.VISIBLE
                Glide.with(binding.imgPhoto.context)
                    .load(group.photoUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.imgPhoto)
            } else {
                binding.txtPhotoLetter.visibility = View.VISIBLE
                binding.imgPhoto.visibility = View.GONE
                binding.txtPhotoLetter.text = group.generateAccountEmailFirstLetter()
            }
        }
    }
}
