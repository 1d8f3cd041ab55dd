/*
 * Shows helpdesk chat messages from a Firebase query in a RecyclerView, with a different row
 * layout for incoming and outgoing messages. getItemViewType picks the row type from each
 * message's isIncoming flag, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then passes the message to that holder's bind. Both holders share the adapter's
 * helper methods, which show or hide views and format times based on amIAdmin. A long press on a
 * row passes that row's message to the listener.
 */
package com.av.ol.common.modules.helpdesk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding
import com.av.ol.common.databinding.CommonItemHelpdeskMessageOutgoingBinding
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskMessageItemListener
import com.av.ol.common.modules.helpdesk.models.HolderMessage
import com.av.ol.common.modules.helpdesk.models.Message
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.views.CommonTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * amIAdmin is fixed for the adapter's lifetime. It decides whether debug details and seen times
 * are shown, and whether today's times include seconds.
 */
class AdapterFirebaseMessages(
    context: Context,
    options: FirebaseRecyclerOptions<HolderMessage>,
    private val amIAdmin: Boolean,
    val listener: HelpdeskMessageItemListener,
) : FirebaseRecyclerAdapter<HolderMessage, RecyclerView.ViewHolder>(options) {

    /**
     * Format string that is filled with the message's SDK level and app version code in
     * setDebugInfo.
     */
    private val textDebugInfo: String = context.resources.getString(R.string.helpdesk_debug_info)
    /**
     * Read once at construction, so "today" in setTime means the date the adapter was created, not
     * the date when a row is bound.
     */
    private val calendarNow: Calendar = Calendar.getInstance()
    /**
     * Scratch calendar that every setTime call overwrites before reading it back.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val formattedToday: SimpleDateFormat = CommonDateTimeUtils.getTimeShortFormatter()
    private val formattedTodayWithS: SimpleDateFormat = CommonDateTimeUtils.getTimeLongFormatter()
    val formatted: SimpleDateFormat = CommonDateTimeUtils.getDateTimeFormatter()

    companion object {
        private const val ROW_TYPE_INCOMING = 1

        private const val ROW_TYPE_OUTGOING = 2
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // The viewType comes from getItemViewType, so any value other than ROW_TYPE_INCOMING gets
        // the outgoing layout.
        if (viewType == ROW_TYPE_INCOMING) {
            vh = IncomingViewHolder(CommonItemHelpdeskMessageIncomingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            vh = OutgoingViewHolder(CommonItemHelpdeskMessageOutgoingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return if (data.isIncoming) ROW_TYPE_INCOMING else ROW_TYPE_OUTGOING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, holderMessage: HolderMessage) {
        // The view type is computed again from the position, and the cast below relies on it
        // matching the type this holder was created with.
        if (getItemViewType(position) == ROW_TYPE_INCOMING) {
            (holder as IncomingViewHolder).bind(holderMessage.message)
        } else {
            (holder as OutgoingViewHolder).bind(holderMessage.message)
        }
    }

    private fun setSeen(txtSeenAtIcon: CommonTextView, txtSeenAt: CommonTextView, message: Message?) {
        // The seen time is shown only to admins, and only when the message has a seen timestamp.
        if (message!!.hasSeenAt() && amIAdmin) {
            txtSeenAtIcon.visibility = View.VISIBLE
            txtSeenAt.visibility = View.VISIBLE
            setTime(txtSeenAt, message.seenAt)
        } else {
            txtSeenAtIcon.visibility = View.GONE
            txtSeenAt.visibility = View.GONE
        }
    }

    /**
     * The message must not be null, or the !! throws.
     */
    private fun setPhoto(txtPhotoLetter: CommonTextView, imgPhoto: AppCompatImageView, message: Message?) {
        // Either the circle-cropped photo or the first-letter placeholder is shown, never both.
        // Setting both visibilities on each bind keeps a recycled row from keeping the previous
        // message's state.
        if (message!!.hasPhotoUrl()) {
            txtPhotoLetter.visibility = View.GONE
            imgPhoto.visibility = View.VISIBLE
            Glide.with(imgPhoto.context)
                .load(message.photoUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(imgPhoto)
        } else {
            txtPhotoLetter.visibility = View.VISIBLE
            imgPhoto.visibility = View.GONE
            // The placeholder letter is derived from the account email when there is no photo URL.
            txtPhotoLetter.text = message.generateAccountEmailFirstLetter()
        }
    }

    private fun setDebugInfo(txtDebugInfo: CommonTextView, txtDebugAppEmail: CommonTextView, txtDebugName: CommonTextView, ltRoot: View, message: Message) {
        if (amIAdmin) {
            txtDebugInfo.text = String.format(Locale.getDefault(), textDebugInfo, message.buildVersionSdkInt, message.appVersionCode)
            txtDebugInfo.visibility = View.VISIBLE
            txtDebugAppEmail.text = message.appEmail
            txtDebugAppEmail.visibility = View.VISIBLE
            txtDebugName.text = message.name
            txtDebugName.visibility = View.VISIBLE
            // Disabling the root for non-admins keeps the long-press options from firing for them.
            ltRoot.isEnabled = true
        } else {
            txtDebugInfo.visibility = View.GONE
            txtDebugAppEmail.visibility = View.GONE
            txtDebugName.visibility = View.GONE
            ltRoot.isEnabled = false
        }
    }

    private fun setTime(textView: TextView, time: Long) {
        calendar.timeInMillis = time
        // A time counts as today only when both the day of year and the year match calendarNow.
        // For example, day 45 of the previous year has the same day of year but a different year,
        // so it falls through to the full date-time format.
        val todayDayOfYear = calendarNow.get(Calendar.DAY_OF_YEAR)
        val messageDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val todayYear = calendarNow.get(Calendar.YEAR)
        val messageYear = calendar.get(Calendar.YEAR)
        if (messageDayOfYear == todayDayOfYear && messageYear == todayYear) {
            if (amIAdmin) {
                // Admins get the long time format (with seconds) for today's messages, and
                // everyone else gets the short one.
                textView.text = formattedTodayWithS.format(calendar.time)
            } else {
                textView.text = formattedToday.format(calendar.time)
            }
        } else {
            textView.text = formatted.format(calendar.time)
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    inner class OutgoingViewHolder(var binding: CommonItemHelpdeskMessageOutgoingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder. It looks up the message by the current
            // bindingAdapterPosition at press time, so it still finds the right message after the
            // holder is recycled for another row.
            binding.ltRoot.setOnLongClickListener { view: View ->
                listener.displayMessageOptions(view, getItem(this.bindingAdapterPosition).message)
                true
            }
        }

        fun bind(message: Message) {
            binding.txtMessage.text = message.text

            setDebugInfo(binding.txtDebugInfo, binding.txtDebugAppEmail, binding.txtDebugName, binding.ltRoot, message)
            // Outgoing rows show no photo and no seen time, only the text, debug details and
            // creation time.
            setTime(binding.txtCreatedAt, message.createdAt)
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    inner class IncomingViewHolder(var binding: CommonItemHelpdeskMessageIncomingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnLongClickListener { view: View ->
                listener.displayMessageOptions(view, getItem(this.bindingAdapterPosition).message)
                true
            }
        }

        fun bind(message: Message) {
            binding.txtMessage.text = message.text

            setDebugInfo(binding.txtDebugInfo, binding.txtDebugAppEmail, binding.txtDebugName, binding.ltRoot, message)
            // Incoming rows also show the sender's photo and the seen time, which outgoing rows
            // skip.
            setPhoto(binding.txtPhotoLetter, binding.imgPhoto, message)
            setSeen(binding.txtSeenAtIcon, binding.txtSeenAt, message)
            setTime(binding.txtCreatedAt, message.createdAt)
        }
    }
}
