package com.av.ol.common.modules.hlmessage

import android.os.Handler
import android.os.Looper
import android.os.Message

import java.lang.ref.WeakReference

/**
 * Keeps at most one CommonHLMessage on screen and one waiting. A new message first dismisses the
 * current one (DISMISS_EVENT_CONSECUTIVE) and is shown once the current one reports onDismissed.
 * Messages are known only by their Callback, held weakly so a forgotten message never leaks its
 * view.
 *
 * Duration: LENGTH_INDEFINITE (-2) never times out, LENGTH_SHORT (-1) and LENGTH_LONG (0) use
 * the short and long times, any positive value is in milliseconds. The timeout starts when the
 * message reports onShown.
 */
open class CommonHLMessageManager protected constructor() {

    interface Callback {
        fun show()
        fun dismiss(event: Int)
    }

    private class Record(var duration: Int, callback: Callback) {
        val callback = WeakReference(callback)
        var paused = false

        fun isFor(callback: Callback?): Boolean = callback != null && this.callback.get() === callback
    }

    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == MSG_TIMEOUT) {
            handleTimeout(message.obj as Record)
            true
        } else {
            false
        }
    }
    private var currentRecord: Record? = null
    private var nextRecord: Record? = null

    fun show(duration: Int, callback: Callback) {
        synchronized(lock) {
            val current = currentRecord
            if (current != null && current.isFor(callback)) {
                // Already on screen: only the duration changes and the timer restarts.
                current.duration = duration
                handler.removeCallbacksAndMessages(current)
                scheduleTimeoutLocked(current)
                return
            }
            val next = nextRecord
            if (next != null && next.isFor(callback)) {
                next.duration = duration
            } else {
                nextRecord = Record(duration, callback)
            }
            if (current != null && cancelLocked(current, CommonHLMessage.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                // The next one is shown when the current one reports onDismissed.
                return
            }
            currentRecord = null
            showNextLocked()
        }
    }

    fun dismiss(callback: Callback, event: Int) {
        synchronized(lock) {
            val current = currentRecord
            val next = nextRecord
            if (current != null && current.isFor(callback)) {
                cancelLocked(current, event)
            } else if (next != null && next.isFor(callback)) {
                cancelLocked(next, event)
            }
        }
    }

    /**
     * The message has left the screen; the waiting one, if any, is shown now.
     */
    fun onDismissed(callback: Callback) {
        synchronized(lock) {
            val current = currentRecord
            if (current != null && current.isFor(callback)) {
                handler.removeCallbacksAndMessages(current)
                currentRecord = null
                if (nextRecord != null) {
                    showNextLocked()
                }
            } else {
                val next = nextRecord
                if (next != null && next.isFor(callback)) {
                    nextRecord = null
                }
            }
        }
    }

    /**
     * The entrance animation has ended; the display time starts counting.
     */
    fun onShown(callback: Callback) {
        synchronized(lock) {
            val current = currentRecord
            if (current != null && current.isFor(callback)) {
                scheduleTimeoutLocked(current)
            }
        }
    }

    fun cancelTimeout(callback: Callback) {
        synchronized(lock) {
            val current = currentRecord
            if (current != null && current.isFor(callback) && !current.paused) {
                current.paused = true
                handler.removeCallbacksAndMessages(current)
            }
        }
    }

    fun restoreTimeout(callback: Callback) {
        synchronized(lock) {
            val current = currentRecord
            if (current != null && current.isFor(callback) && current.paused) {
                current.paused = false
                scheduleTimeoutLocked(current)
            }
        }
    }

    fun isCurrent(callback: Callback): Boolean {
        synchronized(lock) {
            return currentRecord?.isFor(callback) == true
        }
    }

    fun isCurrentOrNext(callback: Callback): Boolean {
        synchronized(lock) {
            return currentRecord?.isFor(callback) == true || nextRecord?.isFor(callback) == true
        }
    }

    private fun showNextLocked() {
        val next = nextRecord ?: return
        currentRecord = next
        nextRecord = null
        val callback = next.callback.get()
        if (callback != null) {
            callback.show()
        } else {
            // The message was garbage collected before its turn.
            currentRecord = null
        }
    }

    private fun cancelLocked(record: Record, event: Int): Boolean {
        val callback = record.callback.get() ?: return false
        handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    private fun scheduleTimeoutLocked(record: Record) {
        if (record.duration == LENGTH_INDEFINITE) {
            return
        }
        val durationMs = when {
            record.duration > 0 -> record.duration.toLong()
            record.duration == LENGTH_LONG -> LONG_DURATION_MS
            else -> SHORT_DURATION_MS
        }
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs)
    }

    private fun handleTimeout(record: Record) {
        synchronized(lock) {
            if (currentRecord === record || nextRecord === record) {
                cancelLocked(record, CommonHLMessage.Callback.DISMISS_EVENT_TIMEOUT)
            }
        }
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        private const val MSG_TIMEOUT = 0
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L

        private val manager: CommonHLMessageManager by lazy { CommonHLMessageManager() }

        fun getInstance(): CommonHLMessageManager = manager
    }
}
