package com.av.ol.common.modules.debugger.components.restclient.interfaces

import com.av.ol.common.modules.debugger.components.restclient.models.ApiCallModel

/**
 * An API call of the REST client has finished (or was cancelled); the model holds its result.
 */
interface RestClientResultListener {
    fun onApiCallResult(model: ApiCallModel)
}
