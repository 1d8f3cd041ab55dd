/*
 * Names seven integer outcome codes, 1 through 7, for buffered-request handling; with SOURCE
 * retention the annotation is kept only in source, while the constants stay plain ints.
 */
package com.av.ol.inventorymanagement.viewmodels

@Retention(AnnotationRetention.SOURCE)
annotation class BufferRequestResultType {
    companion object {
        const val Success = 1
        const val NoData = 2
        const val ErrorDuringLoadingData = 3
        const val SuccessIncreasedAttempt = 4
        const val ErrorDuringIncreasingAttempt = 5
        const val ErrorDuringDeletingData = 6
        const val NoNetworkAvailable = 7
    }
}
