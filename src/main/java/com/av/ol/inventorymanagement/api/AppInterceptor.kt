package com.av.ol.inventorymanagement.api

import com.av.ol.inventorymanagement.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request to the inventory API carries: the app version, the app marker
 * and, when the request names none, Accept: application/json. Authorization, Content-Type and the
 * account query parameters are set by ApiSource and ApiUtils and are left as they are.
 */
class AppInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("VERSION", BuildConfig.VERSION_NAME)
            .header("INVENTORY_MANAGEMENT", "true")
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json")
        }
        return chain.proceed(builder.build())
    }
}
