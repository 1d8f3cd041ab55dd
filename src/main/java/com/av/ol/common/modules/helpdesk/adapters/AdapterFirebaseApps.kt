/*
 * Shows helpdesk apps from a Firebase Realtime Database query in a list, with each row showing the
 * app name. A tapped row's MessageApp goes to the listener. FirebaseRecyclerAdapter keeps the
 * items in sync with the query. Rows appear only while it is listening, either after
 * startListening or through a lifecycle owner set in the options.
 */
package com.av.ol.common.modules.helpdesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemHelpdeskAppBinding
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskAppItemListener
import com.av.ol.common.modules.helpdesk.models.MessageApp
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class AdapterFirebaseApps(
    options: FirebaseRecyclerOptions<MessageApp>,
    private val amIAdmin: Boolean,
    private val listener: HelpdeskAppItemListener
) : FirebaseRecyclerAdapter<MessageApp, AdapterFirebaseApps.GroupViewHolder>(options) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GroupViewHolder {
        val view: CommonItemHelpdeskAppBinding = CommonItemHelpdeskAppBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int, app: MessageApp) {
        holder.bind(app)
    }

    inner class GroupViewHolder(private val binding: CommonItemHelpdeskAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once per holder, not on every bind. getItem looks up the
         * row's current snapshot when the click happens.
         */
        init {
            binding.ltRoot.setOnClickListener {
                val app: MessageApp = getItem(bindingAdapterPosition)
                listener.onItem(app)
            }
        }

        fun bind(app: MessageApp) {
            binding.txtAppName.text = app.name
        }
    }
}
