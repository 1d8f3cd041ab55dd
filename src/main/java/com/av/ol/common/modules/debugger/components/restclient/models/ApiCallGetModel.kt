package com.av.ol.common.modules.debugger.components.restclient.models

/**
 * A GET call of the REST client.
 */
class ApiCallGetModel private constructor(url: String) : ApiCallModel(url, TYPE_GET) {

    class Builder(private val url: String) {
        fun build(): ApiCallGetModel = ApiCallGetModel(url)
    }
}
