package com.av.ol.common.utils

/**
 * When to run the next send of stored requests after the server answered.
 */
object CommonBackoffPolicyUtils {

    private const val DELAY_NOTHING_WAITING = 60_000L

    /**
     * Milliseconds from now: right away while stored requests are still waiting, a minute when
     * none are left.
     */
    fun calculateNextRunAfterSuccessResponseFromNow(dbRowsCount: Int?): Long =
        if (dbRowsCount != null && dbRowsCount > 0) 0L else DELAY_NOTHING_WAITING
}
