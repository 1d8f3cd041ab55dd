package com.av.ol.common.modules.debugger.components.restclient.models

/**
 * Headers sent with every call of the REST client, before the call's own headers. Keys and values
 * are kept in two lists of the same length, in the order they were added.
 */
class ApiGeneralModel {
    var headersKey: ArrayList<String>? = null
        private set
    var headersValue: ArrayList<String>? = null
        private set

    fun addHeader(key: String, value: String) {
        if (headersKey == null || headersValue == null) {
            headersKey = ArrayList()
            headersValue = ArrayList()
        }
        headersKey!!.add(key)
        headersValue!!.add(value)
    }

    fun hasHeaders(): Boolean = !headersKey.isNullOrEmpty()
}
