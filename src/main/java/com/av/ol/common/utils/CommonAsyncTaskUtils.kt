package com.av.ol.common.utils

import android.os.AsyncTask

/**
 * Helpers for AsyncTask.
 */
@Suppress("DEPRECATION")
object CommonAsyncTaskUtils {

    /**
     * Cancels a task that has not finished yet, interrupting its thread.
     */
    fun closeTask(task: AsyncTask<*, *, *>?) {
        if (task != null && task.status != AsyncTask.Status.FINISHED && !task.isCancelled) {
            task.cancel(true)
        }
    }
}
