/*
 * Shows the list of REST calls and, for the selected call, a detail pane where the URL can be
 * edited and the call sent. Clicking a row in the adapter calls displayCall, which records the
 * model in selectedCall and swaps the two panes. Send saves the edited URL into the model, resets
 * it with startRun and hands it to ApiCallTask, which reports back through onApiCallResult. The
 * ApiCallModel objects are the shared state: the adapter, the task and this view all read and
 * write the same instances, so a result written by the task shows in both the row and the pane.
 */
package com.av.ol.common.modules.debugger.components.restclient

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.av.ol.common.databinding.CommonDialogRestHeadersBinding
import com.av.ol.common.databinding.CommonItemRestHeaderRowBinding
import com.av.ol.common.databinding.CommonViewRestClientBinding
import com.av.ol.common.modules.debugger.components.restclient.adapters.RestClientListAdapter
import com.av.ol.common.modules.debugger.components.restclient.interfaces.RestClientResultListener
import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel
import com.av.ol.common.modules.debugger.components.restclient.models.ApiGeneralModel
import com.av.ol.common.modules.debugger.components.restclient.tasks.ApiCallTask
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.common.modules.debugger.utils.AnnotationUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils

/**
 * The REST client: the list of calls; a call opens with its URL editable (to fill in ids), Send
 * runs it with the general headers and shows the response code, time, length and body.
 */
class RestClientView(
    context: Context,
    private val generalModel: ApiGeneralModel?,
    private val calls: ArrayList<ApiCallModel>
) : FrameLayout(context), RestClientResultListener {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child
     * without a separate addView.
     */
    private val binding = CommonViewRestClientBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter holds the same calls list instance, so results written into a model reach its
     * row once the row is notified.
     */
    private val adapter = RestClientListAdapter(calls) { model -> displayCall(model) }
    private var componentListener: ComponentListener? = null
    /**
     * A null value means the list pane is showing; send and onApiCallResult use this to decide
     * whether there is a detail pane to update.
     */
    private var selectedCall: ApiCallModel? = null

    init {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(context))
        binding.recyclerView.adapter = adapter
        binding.txtCancel.setOnClickListener { componentListener?.closeComponent() }
        binding.txtHeaders.setOnClickListener { displayHeaders() }
        binding.txtClose.setOnClickListener { displayList() }
        binding.txtSend.setOnClickListener { send() }
        displayList()
    }

    fun setComponentListener(componentListener: ComponentListener?) {
        this.componentListener = componentListener
    }

    private fun displayList() {
        // Clearing the selection means a result that arrives after going back only refreshes the
        // call's row, not the hidden detail pane.
        selectedCall = null
        binding.ltList.visibility = VISIBLE
        binding.ltData.visibility = GONE
        binding.txtCancel.visibility = VISIBLE
        // Every row is redrawn because a URL may have been edited, or a call may have finished,
        // while the detail pane was open.
        adapter.notifyDataSetChanged()
    }

    private fun displayCall(model: ApiCallModel) {
        selectedCall = model
        binding.ltList.visibility = GONE
        binding.ltData.visibility = VISIBLE
        binding.txtCancel.visibility = GONE
        // The field starts from the stored URL; edits are only written back to the model when Send
        // is pressed.
        binding.editTxtUrl.setText(model.url)
        displayResult(model)
    }

    @Suppress("DEPRECATION")
    private fun send() {
        // Nothing is sent without a selected call, and a call that is still running is ignored, so
        // each model has at most one task started from here at a time.
        val model = selectedCall ?: return
        if (model.running) return
        model.url = binding.editTxtUrl.text.toString().trim()
        // startRun clears the old result before displayResult runs, so the pane shows the running
        // state and Send is disabled until the result comes back.
        model.startRun()
        displayResult(model)
        ApiCallTask(generalModel, model, this).execute()
    }

    override fun onApiCallResult(model: ApiCallModel) {
        // indexOf returns -1 for a model that is not in the list; in that case no row is
        // refreshed.
        calls.indexOf(model).takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
        // This is an identity check: the pane is redrawn only while it is still showing this same
        // call.
        if (model === selectedCall) {
            displayResult(model)
        }
    }

    private fun displayResult(model: ApiCallModel) {
        binding.txtSend.isEnabled = !model.running
        // Branch order matters. Running is checked first, since startRun zeroes the code; a code
        // above 0 means a response; a code of 0 with endTime set means the call finished without
        // one; anything else has never run. For example, code 404 with endTime set takes the
        // second branch, and code 0 with endTime set takes the third.
        when {
            model.running -> {
                binding.txtResponseCode.text = "[RUNNING]"
                binding.txtResponseInfo.text = ""
                binding.txtData.text = ""
            }
            model.hasResponse() -> {
                binding.txtResponseCode.text = "[CODE] ${model.responseCode}"
                binding.txtResponseCode.setTextColor(
                    ContextCompat.getColor(context, AnnotationUtils.getTextColorFromResponseCode(model.responseCode))
                )
                // The duration is endTime minus startTime, so a start of 1000 and an end of 1250
                // shows 250 ms.
                binding.txtResponseInfo.text = "[TIME] ${model.getDuration()} ms [LENGTH] ${model.responseLength}"
                // Shows the response body, falling back to the error body and then to empty text.
                binding.txtData.text = model.responseData ?: model.responseError ?: ""
            }
            model.endTime > 0 -> {
                // Finished without a response: the connection failed.
                binding.txtResponseCode.text = "[NO RESPONSE]"
                binding.txtResponseCode.setTextColor(ContextCompat.getColor(context, AnnotationUtils.getTextColorFromResponseCode(0)))
                binding.txtResponseInfo.text = "[TIME] ${model.getDuration()} ms"
                binding.txtData.text = ""
            }
            else -> {
                binding.txtResponseCode.text = ""
                binding.txtResponseInfo.text = ""
                binding.txtData.text = ""
            }
        }
    }

    /**
     * The general headers, then the selected call's own ones.
     */
    private fun displayHeaders() {
        val dialogBinding = CommonDialogRestHeadersBinding.inflate(LayoutInflater.from(context))
        val inflater = LayoutInflater.from(context)
        // Rows follow the keys and each is paired with the value at the same index; with 3 keys
        // and 2 values, the third row's value is null and shows blank. Nothing is added when
        // either list is null.
        fun addRows(keys: List<String>?, values: List<String>?) {
            if (keys == null || values == null) return
            for (i in keys.indices) {
                val row = CommonItemRestHeaderRowBinding.inflate(inflater, dialogBinding.ltHeaders, true)
                row.txtKey.text = keys[i]
                row.txtValue.text = values.getOrNull(i)
            }
        }
        // The general headers come first, then the selected call's own; with no call selected,
        // only the general ones appear.
        addRows(generalModel?.headersKey, generalModel?.headersValue)
        addRows(selectedCall?.headersKey, selectedCall?.headersValue)
        val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).create()
        dialogBinding.txtClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
