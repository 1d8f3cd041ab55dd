/*
 * Provides the base for printer connection handlers that share a nullable Zebra Connection.
 * Subclasses decide data validity, readiness and status text. This base supplies write and
 * closeConnection.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import com.av.ol.inventorymanagement.utils.CrashUtils
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.comm.ConnectionException
import timber.log.Timber.Forest.d

abstract class ZebraConnectionHandler {

    var connection: Connection? = null

    fun hasConnection(): Boolean = connection != null

    protected fun log(s: String?){
    }

    abstract fun getStatus(): String?

    abstract fun hasValidData(): Boolean

    abstract fun isReadyToPrint(): Boolean

    open fun write(bytes: ByteArray?){
        // Throws NullPointerException when connection is null. Subclasses may override this to
        // tolerate that.
        connection!!.write(bytes)
    }

    /**
     * Returns true only if a connection was set and closed without ConnectionException. The field
     * is not cleared afterwards, so hasConnection still reports true.
     */
    fun closeConnection(): Boolean {
        if (hasConnection()) {
            try {
                d("closeConnection")
                connection?.close()
                return true
            } catch (e: ConnectionException) {
                CrashUtils.recordError(e)
                log("Test label print closeConnection ConnectionException: ${e.message}")
                return false
            }
        }
        return false
    }

}
